/*
 * Plain data bean for one past visit: eleven fields with a getter and setter each and no logic of
 * their own. Jackson fills it from response JSON, and any field whose property is missing stays
 * null. Callers read the type code and the two dates to tell outpatient visits from inpatient
 * stays and to show their time span.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 历史就诊摘要。会通过Intent和Fragment参数传递，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitSummaryResponseBody implements Serializable {

    private String patientId; // 病人id
    private String visitId; // 就诊次数id
    private String patientVisitId; // 就诊id
    /**
     * The value is stored as the server sends it and nothing here checks it, so callers must
     * compare it with "1" as a string.
     */
    private String inOrOut; // 就诊类型：1门诊，其它为住院
    /**
     * The dates are boxed Long rather than long, so an absent JSON value stays null instead of
     * turning into 0. Any caller that reads them must check for null before unboxing.
     */
    private Long startDate; // 就诊（入院）时间
    private Long endDate; // 出院时间，未出院时为null
    private String deptName; // 科室名称
    private String diagnosis; // 诊断
    private String doctorName; // 医生姓名
    private String doctorTitle; // 医生职称
    private String dischargeStatus; // 出院情况

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getPatientVisitId() {
        return patientVisitId;
    }

    public void setPatientVisitId(String patientVisitId) {
        this.patientVisitId = patientVisitId;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
    }

    /**
     * Returns the boxed value as stored; assigning it straight to a long throws
     * NullPointerException when the date was absent.
     */
    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getDischargeStatus() {
        return dischargeStatus;
    }

    public void setDischargeStatus(String dischargeStatus) {
        this.dischargeStatus = dischargeStatus;
    }
}
