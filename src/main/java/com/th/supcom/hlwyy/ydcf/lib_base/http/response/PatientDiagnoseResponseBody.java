/*
 * Carries one diagnosis row from a JSON reply: diagnosis codes and names, the ICD code, who made
 * the diagnosis and where it was entered, and ids tying it to a patient and a visit. Every member
 * is a plain field with a matching getter and setter, so Jackson reads and writes it by property
 * name, and it ignores keys it does not know.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientDiagnoseResponseBody {



    /**
     * Code and display name arrive as separate strings; the class never derives one from the
     * other, so set both together when building an instance by hand.
     */
    private String diagClassTypeCode;

    private String diagClassTypeCodeName;

    /**
     * A boxed Long, so a reply without a date leaves null; callers that unbox it without a check
     * will throw.
     */
    private Long diagDate;

    /**
     * Taken exactly as the server sends it; no format check is made on the code.
     */
    private String diagIcd;

    private String diagName;

    private String diagTypeCode;

    private String diagTypeName;

    /**
     * This id and name pair, like the orgIdInput and orgNameInput pair, is two separate strings
     * with no link enforced in this class.
     */
    private String empIdDiag;

    private String empNameDiag;

    /**
     * Kept as a String rather than a boolean, so whatever marker the server uses passes through
     * unchanged and must be compared as text.
     */
    private String mainDiag;

    private String orgIdInput;

    private String orgNameInput;

    /**
     * Several ids sit side by side; patientVisitId and visitId are distinct fields, and nothing
     * here makes them agree.
     */
    private String patientDiagId;

    private String patientId;

    private String patientVisitId;

    private String patientVisitType;

    private String returnVisit;

    private String visitId;

    /**
     * Declared after the others but bound the same way, through its getter and setter.
     */
    private String diagAttri;

    public String getDiagAttri() {
        return diagAttri;
    }

    public void setDiagAttri(String diagAttri) {
        this.diagAttri = diagAttri;
    }

    public String getDiagClassTypeCode() {
        return diagClassTypeCode;
    }

    public void setDiagClassTypeCode(String diagClassTypeCode) {
        this.diagClassTypeCode = diagClassTypeCode;
    }

    public String getDiagClassTypeCodeName() {
        return diagClassTypeCodeName;
    }

    public void setDiagClassTypeCodeName(String diagClassTypeCodeName) {
        this.diagClassTypeCodeName = diagClassTypeCodeName;
    }

    public Long getDiagDate() {
        return diagDate;
    }

    public void setDiagDate(Long diagDate) {
        this.diagDate = diagDate;
    }

    public String getDiagIcd() {
        return diagIcd;
    }

    public void setDiagIcd(String diagIcd) {
        this.diagIcd = diagIcd;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

    public String getDiagTypeCode() {
        return diagTypeCode;
    }

    public void setDiagTypeCode(String diagTypeCode) {
        this.diagTypeCode = diagTypeCode;
    }

    public String getDiagTypeName() {
        return diagTypeName;
    }

    public void setDiagTypeName(String diagTypeName) {
        this.diagTypeName = diagTypeName;
    }

    public String getEmpIdDiag() {
        return empIdDiag;
    }

    public void setEmpIdDiag(String empIdDiag) {
        this.empIdDiag = empIdDiag;
    }

    public String getEmpNameDiag() {
        return empNameDiag;
    }

    public void setEmpNameDiag(String empNameDiag) {
        this.empNameDiag = empNameDiag;
    }

    public String getMainDiag() {
        return mainDiag;
    }

    public void setMainDiag(String mainDiag) {
        this.mainDiag = mainDiag;
    }

    public String getOrgIdInput() {
        return orgIdInput;
    }

    public void setOrgIdInput(String orgIdInput) {
        this.orgIdInput = orgIdInput;
    }

    public String getOrgNameInput() {
        return orgNameInput;
    }

    public void setOrgNameInput(String orgNameInput) {
        this.orgNameInput = orgNameInput;
    }

    public String getPatientDiagId() {
        return patientDiagId;
    }

    public void setPatientDiagId(String patientDiagId) {
        this.patientDiagId = patientDiagId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientVisitId() {
        return patientVisitId;
    }

    public void setPatientVisitId(String patientVisitId) {
        this.patientVisitId = patientVisitId;
    }

    public String getPatientVisitType() {
        return patientVisitType;
    }

    public void setPatientVisitType(String patientVisitType) {
        this.patientVisitType = patientVisitType;
    }

    public String getReturnVisit() {
        return returnVisit;
    }

    public void setReturnVisit(String returnVisit) {
        this.returnVisit = returnVisit;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
