/*
 * Runs one fingerprint check with FingerprintManagerCompat while a FingerprintDialog2 shows
 * progress, and reports each outcome to a FingerprintCallback. canAuthenticate checks hardware and
 * enrolled fingerprints first and tells the callback which one is missing. authenticate then
 * creates a new cancellation signal and dialog, kept in fields shared with cancel and close.
 * Dialog buttons cancel the signal before reporting, and sensor results close the dialog before
 * reporting.
 */
package com.th.supcom.hlwyy.fingerprint;

import android.app.Activity;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.th.supcom.hlwyy.fingerprint.bean.VerificationDialogStyleBean;

/**
 * 基于系统指纹识别的实现：验证时弹出 FingerprintDialog2，结果经 FingerprintCallback 返回
 */
public class FingerprintImpl implements IFingerprint {

    /**
     * Replaced on every authenticate call, and read by cancel and by the error handler, so it
     * always belongs to the latest attempt.
     */
    private CancellationSignal cancellationSignal;
    private FingerprintDialog2 dialog;

    @Override
    public boolean canAuthenticate(Context context, FingerprintCallback callback) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        // Hardware is checked before enrolment, so a device lacking both reports only
        // onHwUnavailable.
        if (!manager.isHardwareDetected()) {
            callback.onHwUnavailable();
            return false;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return false;
        }
        return true;
    }

    @Override
    public void authenticate(Activity activity, VerificationDialogStyleBean verificationDialogStyleBean, FingerprintCallback callback) {
        cancellationSignal = new CancellationSignal();
        dialog = new FingerprintDialog2(activity);
        dialog.setDialogStyle(verificationDialogStyleBean);
        dialog.setActionListener(new FingerprintDialog2.OnDialogActionListener() {
            @Override
            public void onCancle() {
                cancel();
                callback.onCancel();
            }

            @Override
            public void onUsepwd() {
                cancel();
                callback.onUsepwd();
            }

            @Override
            public void onDismiss() {
                cancel();
            }
        });
        dialog.show();
        dialog.setTip(activity.getString(R.string.biometricprompt_verify_fingerprint), R.color.biometricprompt_color_333333);

        FingerprintManagerCompat.from(activity).authenticate(null, 0, cancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        dialog.setTip(activity.getString(R.string.biometricprompt_verify_success), R.color.biometricprompt_color_82C785);
                        close();
                        callback.onSucceeded();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // One non-matching finger ends the attempt: the dialog closes and onFailed
                        // is reported, with no retry inside this call.
                        dialog.setTip(activity.getString(R.string.biometricprompt_verify_failed), R.color.biometricprompt_color_FF5555);
                        close();
                        callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        // Cancelling the signal makes the system report an error as well. Dropping
                        // that error when the signal is already cancelled keeps a dialog cancel, a
                        // use-password choice or close from also reaching onFailed.
                        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                            return;
                        }
                        close();
                        callback.onFailed();
                    }
                }, null);
    }

    private void cancel() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    /**
     * Works before any authenticate call: both fields are then null and each step is skipped.
     */
    @Override
    public void close() {
        cancel();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
