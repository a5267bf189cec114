package com.th.supcom.hlwyy.fingerprint;

/**
 * 指纹验证回调
 **/
public interface FingerprintCallback {

    /**
     * 验证成功
     */
    void onSucceeded();

    /**
     * 验证失败
     */
    void onFailed();

    /**
     * 取消验证
     */
    void onCancel();

    /**
     * 设备不可用
     */
    void onHwUnavailable();

    /**
     * 未录制指纹
     */
    void onNoneEnrolled();

    /**
     * 使用按钮密码
     */
    void onUsepwd();
}
