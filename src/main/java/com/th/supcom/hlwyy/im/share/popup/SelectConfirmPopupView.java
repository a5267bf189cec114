/*
 * Builds a centered confirmation popup that shows a given name above cancel and confirm buttons.
 * The constructor only stores the name and listener. onCreate then fills the name view and routes
 * each button tap to the matching listener method. Nothing here dismisses the popup, so closing it
 * is left to the listener.
 */
package com.th.supcom.hlwyy.im.share.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.im.R;

/**
 * <pre>
 *      desc   : 选择确认弹窗
 * </pre>
 */
public class SelectConfirmPopupView extends CenterPopupView {

    private String name;
    /**
     * Both button handlers call this without a null check, so it must be non-null before either
     * button is tapped.
     */
    private OnClickCustomViewListener onClickCustomViewListener;

    public SelectConfirmPopupView(Context context, String name, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.name = name;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tv_name, which must be an AppCompatTextView, plus tv_cancel and
        // tv_confirm; onCreate looks all three up.
        return R.layout.popup_select_confirm;
    }

    @Override
    protected void onCreate() {
        // The base popup setup runs first, and only then are the views of the layout looked up and
        // wired.
        super.onCreate();
        ((AppCompatTextView) findViewById(R.id.tv_name)).setText(name);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            onClickCustomViewListener.onClickCancelView();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            onClickCustomViewListener.onClickConfirmView();
        });
    }

    /**
     * 点击按钮监听器
     */
    public interface OnClickCustomViewListener {
        void onClickCancelView();
        void onClickConfirmView();
    }
}
