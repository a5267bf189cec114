/*
 * Shows a partial-shadow popup whose text field is pre-filled with the default text given to the
 * constructor, and forwards its cancel and save taps to the listener, with save carrying the
 * trimmed field text. The listener and the default text are fixed at construction and are read
 * only in onCreate and in the click handlers. While the listener is null, taps on either button do
 * nothing.
 */
package com.th.supcom.hlwyy.ydcf.phone.consultation.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public class ConsultationOpinionPopupView extends PartShadowPopupView {

    public interface OnClickCustomViewListener {
        void onClickCancelView();

        void onClickSaveView(String content);
    }

    private String defaultContent;
    private OnClickCustomViewListener onClickCustomViewListener;
    private AppCompatEditText etCause;

    public ConsultationOpinionPopupView(Context context, String defaultContent, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.defaultContent = defaultContent;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickCancelView();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                // etCause is read at click time, after onCreate has assigned it further down, so
                // the order of these statements is harmless; surrounding whitespace is trimmed, so
                // "  ok " is passed as "ok".
                onClickCustomViewListener.onClickSaveView(etCause.getText().toString().trim());
            }
        });

        etCause = findViewById(R.id.et_cause);
        etCause.setText(defaultContent);
        // A null default leaves the field empty, and this guard keeps null from reaching length();
        // otherwise the cursor is placed after the last character.
        if (!TextUtils.isEmpty(defaultContent)) {
            etCause.setSelection(defaultContent.length());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_opinion;
    }

}
