/*
 * Centered confirm dialog whose texts are taken from its constructors and applied in onCreate. The
 * content is always set, while the title, cancel and confirm labels replace the layout's text only
 * when non-empty. Each button calls its listener method first and then dismisses the dialog.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class CommonConfirmPopupView extends CenterPopupView {

    private String content;
    private String title;
    private String cancel;
    private String confirm;
    /**
     * Required for both buttons; a null listener would throw a NullPointerException on the first
     * click.
     */
    private final OnClickCustomViewListener onClickCustomViewListener;

    public interface OnClickCustomViewListener {
        void onClickConfirmView();
        void onClickCancelView();
    }

    /**
     * @param context  上下文
     * @param onClickCustomViewListener 回调
     * @param content  对话框内容
     */
    public CommonConfirmPopupView(Context context, OnClickCustomViewListener onClickCustomViewListener, String content) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
        this.content = content;
    }
    /**
     * @param context  上下文
     * @param onClickCustomViewListener 回调
     * @param title 对话框标题
     * @param content  对话框内容
     * @param confirm  确定文字
     */
    public CommonConfirmPopupView(Context context, OnClickCustomViewListener onClickCustomViewListener, String title,
                                  String content, String confirm) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }
    /**
     * Sets every text; any of them may be empty to keep the layout default, except content, which
     * is always applied.
     */
    public CommonConfirmPopupView(Context context, OnClickCustomViewListener onClickCustomViewListener, String title,
                                  String content, String cancel, String confirm) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.rm_common_confirm_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_content = findViewById(R.id.tvContent);
        // Content is applied unconditionally, so a null content leaves the text view empty.
        tv_content.setText(content);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle= findViewById(R.id.tvTitle);
            tvTitle.setText(title);
        }
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }
        // The listener runs before dismiss, so its work starts while the dialog is still showing.
        tv_cancel.setOnClickListener(v -> {
            onClickCustomViewListener.onClickCancelView();
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            onClickCustomViewListener.onClickConfirmView();
            dismiss();
        });
    }
}
