/*
 * Serializable Jackson payload for a patient meeting reminder. It holds visit and meeting ids, the
 * user id and signature, patient details and the meeting app id. Unknown JSON keys are ignored,
 * and every field is a string.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 患者就诊提醒（开启视频会议）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientAttendMeetingPayload implements Serializable {


    /**
     * 问诊Id
     */
    public String outVisitId;

    public String meetingId;

    /**
     * 会诊人员工号
     */
    public String userId;

    /**
     * 会诊证书
     */
    public String userSig;


    public String patientGender;

    public String patientName;

    public String patientAge;

    public String patientId;

    public String hisPatientId;

    /**
     * 性别$年龄
     */
    public String genderAgeString;

    /**
     * 腾讯云会议AppId
     */
    public String videoAppId;
}
