/*
 * Holds one inspection report's details as bound from JSON by Jackson: patient and application
 * data, three time values, and the item, findings and result text. Each field is read and written
 * only through its plain getter and setter, with no checks or conversion.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Keys beyond these ten fields are dropped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InspectionReportDetailResponseBody {

    private String patientName;

    private String applyName;

    private String applyNo;

    private String clinicDiagnoseName;

    /**
     * The three dates are boxed Long values, each null when its key is absent (reservationDate,
     * for example, when no reservation was sent), so unbox only after a null check.
     */
    private Long   applyDate;

    private Long   reservationDate;

    private Long   reportDate;

    private String itemName;

    private String checkFinding;

    /**
     * Stored apart from checkFinding; both are raw strings kept exactly as received.
     */
    private String checkResult;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getClinicDiagnoseName() {
        return clinicDiagnoseName;
    }

    public void setClinicDiagnoseName(String clinicDiagnoseName) {
        this.clinicDiagnoseName = clinicDiagnoseName;
    }

    public Long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Long applyDate) {
        this.applyDate = applyDate;
    }

    public Long getReservationDate() {
        return reservationDate;
    }

    public void setReservationDate(Long reservationDate) {
        this.reservationDate = reservationDate;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCheckFinding() {
        return checkFinding;
    }

    public void setCheckFinding(String checkFinding) {
        this.checkFinding = checkFinding;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
