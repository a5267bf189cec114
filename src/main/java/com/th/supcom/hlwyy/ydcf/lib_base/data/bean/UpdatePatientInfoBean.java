/*
 * Request body that carries only the patient id. Jackson writes it through getPatientId and can
 * read it back through the no-arg constructor and setter.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 修改患者信息的请求体（rds/pca/updatePatientInfo）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdatePatientInfoBean {
    /**
     * 患者ID
     */
    private String patientId;

    public UpdatePatientInfoBean() {
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
