/*
 * Centered popup for managing one session. It shows the session name, a pin toggle whose label
 * follows the current pin state, and a remove action. Both clicks are only forwarded to the
 * listener given in the constructor. The popup itself neither changes the pin state nor removes
 * anything.
 */
package com.th.supcom.hlwyy.im.main.fragment.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.im.R;

/**
 * 自定义的Center弹窗
 */
public class SessionManagePopupView extends CenterPopupView {

    private String name;
    /**
     * True when the session is already pinned, which selects the cancel-pin label. The label is
     * read only once, in onCreate.
     */
    private boolean topStatus;
    private OnClickCustomViewListener onClickCustomViewListener;

    public SessionManagePopupView(Context context, String name, boolean topStatus, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.name = name;
        this.topStatus = topStatus;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_manage_session;
    }

    /**
     * 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView mTvName = findViewById(R.id.tv_name);
        mTvName.setText(name);
        AppCompatTextView mTvTop = findViewById(R.id.tv_top);
        if (topStatus) {
            mTvTop.setText("取消置顶");
        } else {
            mTvTop.setText("置顶");
        }
        // Clicks are forwarded without dismissing the popup, so closing it is left to the
        // listener.
        findViewById(R.id.tv_remove).setOnClickListener(v -> onClickCustomViewListener.onClickRemoveView());
        findViewById(R.id.tv_top).setOnClickListener(v -> onClickCustomViewListener.onClickSetTopView());
    }

    public interface OnClickCustomViewListener {
        void onClickSetTopView();

        void onClickRemoveView();
    }
}
