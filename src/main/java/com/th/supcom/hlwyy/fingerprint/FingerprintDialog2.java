/*
 * Shows a fingerprint prompt as a full-width dialog anchored to the bottom of the screen, built
 * from an inflated layout. Its optional style bean recolours the cancel text and the fingerprint
 * icon. User actions are passed to an OnDialogActionListener: the cancel button reports a cancel
 * and then closes the dialog, and every dismissal reports onDismiss. The style must be set before
 * the dialog is first shown, and tips can only be set after that.
 */
package com.th.supcom.hlwyy.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.fingerprint.bean.VerificationDialogStyleBean;

public class FingerprintDialog2 extends Dialog {

    private ImageView ivFingerprint;
    private TextView tvTip;
    private TextView tvCancel;
    private TextView tvUsepwd;

    /**
     * Read only when a click or dismissal happens, so it can be set or replaced at any time; while
     * it is null those events are ignored.
     */
    private OnDialogActionListener actionListener;
    /**
     * Read only in createView during onCreate, so a style set after the dialog has first been
     * shown has no effect.
     */
    private VerificationDialogStyleBean verificationDialogStyleBean;

    public interface OnDialogActionListener {
        void onCancle();

        void onUsepwd();

        void onDismiss();
    }

    public FingerprintDialog2(Context context) {
        // Falls back to the library's own dialog theme when the caller gives none.
        this(context, R.style.MyDialogStyle);
    }

    public FingerprintDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FingerprintDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createView());

        // Bottom gravity plus MATCH_PARENT width turns the dialog into a sheet along the bottom
        // edge.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }

        // Runs for every dismissal, including the one the cancel button triggers, so a cancel
        // click reports onCancle first and onDismiss after it.
        setOnDismissListener(dialog -> {
            if (actionListener != null) {
                actionListener.onDismiss();
            }
        });
    }

    private View createView() {
        View view = getLayoutInflater().inflate(R.layout.custom_fingerprint_dialog, null);

        ivFingerprint = view.findViewById(R.id.ivFingerprint);
        tvTip = view.findViewById(R.id.tvTip);
        tvCancel = view.findViewById(R.id.tvCancel);
        // The listener is notified before dismiss(), so onCancle always comes before onDismiss.
        tvCancel.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCancle();
            }
            dismiss();
        });

        // 0 means no custom color was set
        if (verificationDialogStyleBean != null) {
            if (verificationDialogStyleBean.getCancelTextColor() != 0) {
                tvCancel.setTextColor(verificationDialogStyleBean.getCancelTextColor());
            }
            if (verificationDialogStyleBean.getFingerprintColor() != 0) {
                Drawable drawable = ivFingerprint.getDrawable();
                // Tinting needs API 21, so on older devices the icon keeps its own colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawable.setTint(verificationDialogStyleBean.getFingerprintColor());
                }
            }
        }
        return view;
    }

    public void setActionListener(OnDialogActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setDialogStyle(VerificationDialogStyleBean verificationDialogStyleBean) {
        this.verificationDialogStyleBean = verificationDialogStyleBean;
    }

    /**
     * tvTip is assigned only in createView, so call this after the dialog has been shown; colorRid
     * is a colour resource id, not a colour value.
     */
    public void setTip(String s, int colorRid) {
        tvTip.setText(s);
        tvTip.setTextColor(getContext().getResources().getColor(colorRid));
    }
}
