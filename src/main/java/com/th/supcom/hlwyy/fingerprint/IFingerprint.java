/*
 * Abstracts fingerprint checking: one method tests whether authentication can run, another starts
 * it with a dialog style, and a FingerprintCallback receives outcomes.
 */
package com.th.supcom.hlwyy.fingerprint;

import android.app.Activity;
import android.content.Context;

import com.th.supcom.hlwyy.fingerprint.bean.VerificationDialogStyleBean;

public interface IFingerprint {
    boolean canAuthenticate(Context context, FingerprintCallback callback);

    void authenticate(Activity activity, VerificationDialogStyleBean verificationDialogStyleBean, FingerprintCallback callback);

    void close();
}
