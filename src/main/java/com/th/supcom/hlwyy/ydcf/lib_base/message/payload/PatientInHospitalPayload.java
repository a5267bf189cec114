/*
 * Payload that init binds to PATIENT_IN_HOS_MSG; Jackson fills its three string fields and ignores
 * unknown keys.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 患者住院推送消息Payload
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientInHospitalPayload {

    public String patientId;

    public String patientVisitId;

    /**
     * 病区或诊室的代码,非必填
     */
    public String areaCode;
}
