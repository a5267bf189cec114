/*
 * A centred XPopup dialog that shows a prompt passed to the constructor and reports the user's
 * choice through OnConfirmClickListener. getImplLayoutId supplies popup_confirm as the content,
 * and onCreate fills tv_title and wires tv_cancel and tv_confirm.
 */
package com.th.supcom.hlwyy.im.audio.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.im.R;

/**
 * <pre>
 *      desc   : 确认弹窗（显示提示内容，带取消、确定按钮）
 * </pre>
 */
public class ConfirmPopupView extends CenterPopupView {

    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Read only in onCreate, so changing the field after the popup is created does not update the
     * shown text.
     */
    private String title;

    /**
     * @param onConfirmClickListener 按钮点击监听，不能为空
     * @param title                  提示内容，例如"确定删除选中的群成员?"
     */
    public ConfirmPopupView(Context context, OnConfirmClickListener onConfirmClickListener, String title) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(title);
        // Either button closes the popup first, then reports the choice.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
            // The listener is called without a null check, so a null listener throws here on the
            // first click.
            onConfirmClickListener.onCancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            onConfirmClickListener.onConfirm();
        });
    }

    /**
     * 按钮点击监听器
     */
    public interface OnConfirmClickListener {
        void onConfirm();

        void onCancel();
    }
}
