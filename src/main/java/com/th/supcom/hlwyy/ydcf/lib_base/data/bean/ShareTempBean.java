/*
 * Carries a patient id and a visit number, with getters only; the no-arg constructor leaves them
 * null and 0.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

/**
 * 分享体温单到聊天时携带的数据，转成 JSON 放在消息中，点击卡片时再解析出来打开体温单。
 */
public class ShareTempBean {
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 住院次数
     */
    private int visitId;

    public ShareTempBean() {
    }

    /**
     * visitId is an int, so a value of 0 looks the same as one that was never set.
     */
    public ShareTempBean(String patientId, int visitId) {
        this.patientId = patientId;
        this.visitId = visitId;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getVisitId() {
        return visitId;
    }
}
