/*
 * Holds two colour ints for the verification dialog, the cancel text and the fingerprint colour; a
 * new instance starts with both at 0.
 */
package com.th.supcom.hlwyy.fingerprint.bean;

/**
 * 指纹验证弹窗样式，颜色为 0 表示使用默认颜色
 */
public class VerificationDialogStyleBean {

    private int cancelTextColor;
    private int fingerprintColor;

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public int getFingerprintColor() {
        return fingerprintColor;
    }

    public void setFingerprintColor(int fingerprintColor) {
        this.fingerprintColor = fingerprintColor;
    }
}
