/*
 * Centered popup that shows a content message with an optional title and confirm label, and
 * reports the user's choice to a caller-supplied listener. onCreate fills in the texts and wires
 * the close icon and the confirm text, and each of these calls its listener method before
 * dismissing the popup.
 */
package com.tencent.cloud.tuikit.roomkit.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.cloud.tuikit.roomkit.R;

public class NoticeWriteReportPopupView extends CenterPopupView {

    private final OnClickCustomViewListener onClickCustomViewListener;
    private String title;
    private String content;
    private String confirm;

    /**
     * Leaves title and confirm null, so the layout's own title and confirm texts stay in place.
     */
    public NoticeWriteReportPopupView(@NonNull Context context,
                                      OnClickCustomViewListener onClickCustomViewListener,
                                      String content) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
        this.content = content;

    }

    public NoticeWriteReportPopupView(@NonNull Context context,
                                      OnClickCustomViewListener onClickCustomViewListener,
                                      String title, String content, String confirm) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
        this.title = title;
        this.content = content;
        this.confirm = confirm;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.rm_notice_write_report_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
        // A null or empty title or confirm keeps the text defined in the layout, while content is
        // always set, even when null.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(title);
        }
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        findViewById(R.id.ivCancel).setOnClickListener(view -> {
            // The listener is called before dismiss is requested, on both the cancel and the
            // confirm path.
            onClickCustomViewListener.onClickCancelView();
            dismiss();
        });
        tvConfirm.setOnClickListener(view -> {
            onClickCustomViewListener.onClickConfirmView();
            dismiss();
        });
    }

    /**
     * Callback pair for the popup's two exits; the popup dismisses itself after either call, so
     * implementations need not dismiss it.
     */
    public interface OnClickCustomViewListener {
        void onClickCancelView();

        void onClickConfirmView();
    }


}
