/*
 * Starts fingerprint verification as a side effect of Builder.build. The constructor asks
 * FingerprintImpl whether the device can authenticate and, only if so, starts at once. The
 * returned object serves only as a handle for close.
 */
package com.th.supcom.hlwyy.fingerprint;

import android.app.Activity;

import com.th.supcom.hlwyy.fingerprint.bean.VerificationDialogStyleBean;

/**
 * 指纹验证入口：build 后检查设备与已录入指纹，可用时立即开始验证
 */
public class FingerprintVerifyManager {

    private final IFingerprint fingerprint = new FingerprintImpl();

    private FingerprintVerifyManager(Builder builder) {
        // canAuthenticate calls the callback directly, so callback(...) must be set before build.
        // When it returns false it has already told the callback why.
        if (fingerprint.canAuthenticate(builder.activity, builder.callback)) {
            fingerprint.authenticate(builder.activity, builder.style, builder.callback);
        }
    }

    /**
     * 结束验证并关闭弹窗
     */
    public void close() {
        fingerprint.close();
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        /**
         * The Builder has no setter for this, so the dialog always gets both colours as 0.
         */
        private final VerificationDialogStyleBean style = new VerificationDialogStyleBean();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
