/*
 * Shows an editable opinion text in a partial-shadow popup and reports close, save or submit back
 * to one caller-supplied listener. The caller passes starting text, which is pre-filled with the
 * cursor at its end. Save and submit each hand over the field's current trimmed text. The popup
 * never dismisses itself, so the listener decides when to close it.
 */
package com.th.supcom.hlwyy.im.chat.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.im.R;

public class IMConsultationOpinionPopupView extends PartShadowPopupView {

    private String defaultContent;
    private AppCompatEditText etCause;

    public interface OnClickCustomViewListener {
        void onClickCloseView();

        void onClickSaveView(String content);

        void onClickSubmitView(String content);
    }

    private OnClickCustomViewListener onClickCustomViewListener;

    public IMConsultationOpinionPopupView(Context context,String defaultContent, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.defaultContent = defaultContent;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_im_consultation_opinion;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickCloseView();
            }
        });

        // The handler reads the edit field at click time, not here; the field is assigned further
        // down in this same method, before any click can occur.
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickSubmitView(etCause.getText().toString().trim());
            }
        });

        findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickSaveView(etCause.getText().toString().trim());
            }
        });
        etCause = findViewById(R.id.et_cause);
        // With empty or null starting text the cursor is left where it is, since a selection can
        // only be set within existing text.
        etCause.setText(defaultContent);
        if (!TextUtils.isEmpty(defaultContent)) {
            etCause.setSelection(defaultContent.length());
        }
    }
}
