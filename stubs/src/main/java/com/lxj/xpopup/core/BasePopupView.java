/* Stand-in for XPopup's BasePopupView (com.lxj:xpopup 2.x, not served here): a full-screen overlay view that show()
   adds to the activity's content view and dismiss() removes again. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";
    protected static final int SHADOW_COLOR = 0x7F000000;
    // The plain light panel a custom popup's content is shown on.
    protected static final int PANEL_COLOR = 0xFFFFFFFF;

    public PopupInfo popupInfo;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private final Handler dismissHandler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private boolean created;
    private boolean showing;
    private boolean downOutside;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    // Returning true means the subclass handled the back key and the popup stays.
    protected boolean onBackPressed() {
        return false;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    // Builds the popup's views once, before onCreate. By default the impl layout goes straight into this view.
    protected void initPopupContent() {
        inflateImplLayout(this);
    }

    // Where this view sits in the host; called on every show.
    protected FrameLayout.LayoutParams createHostLayoutParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    protected void inflateImplLayout(ViewGroup parent) {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, parent, true);
        }
    }

    // A FrameLayout on the light panel that never measures wider or taller than the given maximum (0 = no limit).
    protected FrameLayout createContentContainer(int maxWidth, int maxHeight) {
        FrameLayout container = new MaxSizeFrameLayout(getContext(), maxWidth, maxHeight);
        container.setBackgroundColor(PANEL_COLOR);
        return container;
    }

    /**
     * Attaches this view to the activity's content and calls onShow and the callback's onShow at
     * once; the library first plays its show animation and calls them only when that ends.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "show() needs a running Activity context");
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        dismissHandler.removeCallbacks(dismissTask);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        host.addView(this, createHostLayoutParams(host));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findFirstEditText(this);
            if (editText != null) {
                KeyboardUtils.showSoftInput(editText);
            }
        }
        return this;
    }

    /**
     * Removes the view and calls onDismiss and the callback's onDismiss at once, where the library
     * first runs its dismiss animation and calls them only after it has finished.
     */
    public void dismiss() {
        dismissHandler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    public void delayDismiss(long delay) {
        dismissHandler.removeCallbacks(dismissTask);
        dismissHandler.postDelayed(dismissTask, Math.max(0, delay));
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                if (!onBackPressed() && popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // Only reached for touches that no child took, i.e. outside the popup's clickable content.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showing) {
            return false;
        }
        boolean outside = isOutsideContent(event);
        int action = event.getActionMasked();
        if (popupInfo.isTouchThrough) {
            // The touch goes on to the screen below; a tap outside still closes the popup.
            if (action == MotionEvent.ACTION_DOWN && outside && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downOutside = outside;
        } else if (action == MotionEvent.ACTION_UP && downOutside && outside && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        View content = getPopupContentView();
        if (content == null || content == this) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        return x < content.getLeft() || x > content.getRight() || y < content.getTop() || y > content.getBottom();
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class MaxSizeFrameLayout extends FrameLayout {
        private final int maxWidth;
        private final int maxHeight;

        MaxSizeFrameLayout(Context context, int maxWidth, int maxHeight) {
            super(context);
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
