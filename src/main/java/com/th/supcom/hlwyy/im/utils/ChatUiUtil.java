/*
 * Coordinates the chat input bar, switching between the text box and the record button, and
 * between the soft keyboard and a bottom panel that holds the "add" layout. with() creates an
 * instance tied to one activity, and the bind methods attach views and install click and touch
 * listeners. Those listeners read views bound by other bind calls, so every view must be bound
 * before the user can interact. Keyboard height is measured from the window's visible frame, and
 * each positive reading is saved to private preferences.
 */
package com.th.supcom.hlwyy.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.RecordButton;

/**
 * <pre>
 *      desc   : 聊天界面相关操作
 * </pre>
 */
public class ChatUiUtil {

    private static final String SHARE_PREFERENCE_NAME = "com.chat.ui";
    private static final String SHARE_PREFERENCE_TAG = "soft_input_height";
    private static final String NAVIGATION = "navigationBarBackground";
    private Activity mActivity;
    private InputMethodManager mInputManager;
    private SharedPreferences mSp;
    private LinearLayout mContentLayout;
    private EditText mEditText;
    private ImageView mAudioIv;
    private RelativeLayout mBottomLayout;
    private Button mAudioButton;
    private View mAddButton;
    private LinearLayout mAddLayout;
    /**
     * Starts true, so taps on the audio icon and the add button are ignored until setMute(false)
     * is called.
     */
    private boolean isMute = true;

    /**
     * Caches the activity, its input method manager and a private preferences file; the bind calls
     * can then be chained on the returned instance.
     */
    public static ChatUiUtil with(Activity activity) {
        ChatUiUtil chatUiUtil = new ChatUiUtil();
        chatUiUtil.mActivity = activity;
        chatUiUtil.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        chatUiUtil.mSp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return chatUiUtil;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public ChatUiUtil bindContentLayout(LinearLayout contentLayout) {
        this.mContentLayout = contentLayout;
        return this;
    }

    public ChatUiUtil bindEditText(EditText editText) {
        this.mEditText = editText;
        this.mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up inside the text box, an open bottom panel is closed and the
                // keyboard is brought back. mBottomLayout must already be bound.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mBottomLayout.isShown()) hideBottomLayout(true);
                }
                // Returning false leaves the touch to the EditText itself, so focus and cursor
                // placement still happen.
                return false;
            }
        });
        return this;
    }

    public ChatUiUtil bindBottomLayout(RelativeLayout bottomLayout) {
        this.mBottomLayout = bottomLayout;
        return this;
    }

    public ChatUiUtil bindAddLayout(LinearLayout addLayout) {
        this.mAddLayout = addLayout;
        return this;
    }

    public ChatUiUtil bindAudioBtn(RecordButton audioButton) {
        this.mAudioButton = audioButton;
        return this;
    }

    public ChatUiUtil bindAudioIv(ImageView audioIv) {
        this.mAudioIv = audioIv;
        this.mAudioIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMute) {
                    return;
                }
                // A visible record button means voice mode, so the tap returns to typing with the
                // keyboard. Otherwise it enters voice mode and closes the add layout.
                if (mAudioButton.isShown()) {
                    hideAudioButton();
                    mEditText.requestFocus();
                    showSoftInput();
                } else {
                    mEditText.clearFocus();
                    showAudioButton();
                    hideMoreLayout();
                }
            }
        });
        return this;
    }

    private void hideAudioButton() {
        mAudioButton.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mAudioIv.setImageResource(R.drawable.ic_chat_audio);
    }

    private void showAudioButton() {
        mAudioButton.setVisibility(View.VISIBLE);
        mEditText.setVisibility(View.GONE);
        mAudioIv.setImageResource(R.drawable.ic_chat_keyboard);
        // When the panel is open, it is hidden without reopening the keyboard; otherwise only the
        // keyboard is closed.
        if (mBottomLayout.isShown()) hideBottomLayout(false);
        else hideSoftInput();
    }

    public ChatUiUtil bindToAddButton(View addButton) {
        this.mAddButton = addButton;
        this.mAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMute) {
                    return;
                }
                // Every unmuted tap first leaves voice mode and drops text focus, whichever branch
                // follows.
                mEditText.clearFocus();
                hideAudioButton();
                // With the panel open and the add layout showing, the tap collapses the panel and
                // reopens the keyboard. The content height is pinned during the swap and its
                // weight restored 200 ms later. With the panel open but the add layout hidden, the
                // add layout is only made visible.
                if (mBottomLayout.isShown()) {
                    if (mAddLayout.isShown()) {
                        lockContentHeight();
                        hideBottomLayout(true);
                        unlockContentHeightDelayed();
                    } else {
                        showMoreLayout();
                    }
                } else {
                    // With the panel closed, both branches end with the add layout visible and the
                    // panel shown after its 50 ms delay; only the order of the two calls differs.
                    if (isSoftInputShown()) {
                        showMoreLayout();
                        showBottomLayout();
                    } else {
                        showBottomLayout();
                        showMoreLayout();
                    }
                }
            }
        });
        return this;
    }

    private void hideMoreLayout() {
        mAddLayout.setVisibility(View.GONE);
    }

    private void showMoreLayout() {
        mAddLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The argument decides whether the keyboard is reopened after hiding. The call does nothing
     * when View.isShown() is false, which also covers an ancestor being hidden.
     */
    public void hideBottomLayout(boolean isSoftInputShown) {
        if (mBottomLayout.isShown()) {
            mBottomLayout.setVisibility(View.GONE);
            if (isSoftInputShown) {
                showSoftInput();
            }
        }
    }

    private void showBottomLayout() {
        // The keyboard is closed first, and the panel appears 50 ms later through the panel's own
        // message queue, so the two do not show at the same moment.
        hideSoftInput();
        mBottomLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBottomLayout.setVisibility(View.VISIBLE);
            }
        }, 50);
    }

    public boolean isSoftInputShown() {
        // This counts as shown whenever the computed height is nonzero.
        return getSupportSoftInputHeight() != 0;
    }

    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Height is the root view height minus the bottom of the visible frame, less the navigation
     * bar if one is found. For example, root 2340, visible bottom 1440 and nav bar 126 give 2340 -
     * 1440 - 126 = 774 px. With no keyboard, the bottom is 2214, giving 0.
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();

        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        int softInputHeight = screenHeight - r.bottom;

        if (isNavigationBarExist(mActivity)) {
            int navigationHeight = getNavigationHeight(mActivity);
            softInputHeight = softInputHeight - navigationHeight;
        }

        // Only positive readings are saved, so the stored value keeps the last real keyboard
        // height.
        if (softInputHeight > 0) {
            mSp.edit().putInt(SHARE_PREFERENCE_TAG, softInputHeight).apply();
        }
        return softInputHeight;
    }

    public void showSoftInput() {
        mEditText.requestFocus();
        // The show request is posted to run after the focus request has been processed, because
        // the input method shows only for the focused view.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /**
     * Pins the content area to its current pixel height with zero weight, so it does not resize
     * while the keyboard and panel swap.
     */
    private void lockContentHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
        params.height = mContentLayout.getHeight();
        params.weight = 0.0F;
    }

    public void unlockContentHeightDelayed() {
        // 200 ms later the content weight is set back to 1.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
                params.weight = 1;
            }
        }, 200);
    }

    public boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // -1 is View.NO_ID; children without an id are skipped before their resource name
                // is looked up.
                if (vp.getChildAt(i).getId() != -1) {
                    String id = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    // The bar is detected by a direct child of the decor view whose id entry name
                    // is navigationBarBackground.
                    if (NAVIGATION.equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public int getNavigationHeight(Context mContext) {
        if (mContext == null) {
            return 0;
        }
        Resources resources = mContext.getResources();
        // getIdentifier returns 0 when the system dimen is absent, which falls through to a height
        // of 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
