/*
 * Holds one admission record from a JSON reply, and because it implements Serializable it can also
 * be written with Java serialization. Most data comes as pairs of a code and its display name,
 * such as department, ward, method and cost type. It also holds patient identity, next of kin,
 * card details and an ICD code. Each field has a plain getter and setter and no logic, so Jackson
 * binds keys by name and skips unknown ones. Every field is a String or a Long, so any absent
 * field stays null.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientInHospitalInfoResponseBody implements Serializable {
    /**
     * The three identity strings; noticeId is separate from patientId, and the class links them in
     * no way.
     */
    private String noticeId;
    private String patientId;
    private String patientName;

    /**
     * Code and name of each pair are set apart; no setter touches both, so updating one by hand
     * leaves the other stale.
     */
    private String admissionDept;
    private String admissionDeptName;

    /**
     * admissionMethod, admissionWard and admissionEmpId each have a Name partner that is set
     * through its own setter.
     */
    private String admissionMethod;
    private String admissionMethodName;

    private String admissionWard;
    private String admissionWardName;

    private String admissionEmpId;
    private String admissionEmpName;

    /**
     * Boxed Long, so a missing date stays null; unboxing it without a check throws.
     */
    private Long admissionDate;

    /**
     * Cost type, admission case, moved method, isolated and decubitus all follow the same
     * code-plus-name pattern as the admission fields above.
     */
    private String costType;
    private String costTypeName;

    private String admissionCase;
    private String admissionCaseName;

    private String movedMethod;
    private String movedMethodName;

    /**
     * isolated is a String, not a boolean, so test it against the text the server sends.
     */
    private String isolated;
    private String isolatedName;

    private String decubitus;
    private String decubitusName;

    private String createEmpId;
    private String createEmpName;

    /**
     * prepaid is also kept as text; nothing here parses it as a number.
     */
    private String prepaid;
    /**
     * createDate is nullable like admissionDate; invalidFlag is a plain string flag.
     */
    private Long createDate;
    private String invalidFlag;

    /**
     * teamId pairs with teamName, which is declared lower down; the deptBorrowBed code and name
     * form another pair.
     */
    private String teamId;
    private String deptBorrowBedCode;
    private String deptBorrowBedName;

    /**
     * Contact strings for nextOfKin are stored raw; no phone or address format is checked.
     */
    private String nextOfKin;
    private String nextOfKinAddr;
    private String nextOfKinPhone;

    /**
     * sexCode and sex are another code-and-name pair.
     */
    private String sexCode;
    private String sex;

    /**
     * Birth date is held twice, as a Long and as a preformatted string, and the age is held as a
     * string too; setting one does not update the others, so fill all three from the same source.
     */
    private Long dateOfBirth;
    private String dateOfBirthString;
    private String patientAgeString;

    /**
     * Card code, type and title are three independent strings kept as received.
     */
    private String cardCode;
    private String cardType;
    private String cardTitle;

    /**
     * ICD code and its name form another pair with no cross-check.
     */
    private String icd10Code;
    private String icdName;

    /**
     * appointmentOper is a single string with no name partner.
     */
    private String appointmentOper;

    private String teamName;
    /**
     * billAreaCode stands alone, without a matching name field.
     */
    private String billAreaCode;

    /**
     * Getters return the stored value itself, and setters accept any value including null; no
     * accessor in this class validates or derives anything.
     */
    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAdmissionDept() {
        return admissionDept;
    }

    public void setAdmissionDept(String admissionDept) {
        this.admissionDept = admissionDept;
    }

    public String getAdmissionDeptName() {
        return admissionDeptName;
    }

    public void setAdmissionDeptName(String admissionDeptName) {
        this.admissionDeptName = admissionDeptName;
    }

    public String getAdmissionMethod() {
        return admissionMethod;
    }

    public void setAdmissionMethod(String admissionMethod) {
        this.admissionMethod = admissionMethod;
    }

    public String getAdmissionMethodName() {
        return admissionMethodName;
    }

    public void setAdmissionMethodName(String admissionMethodName) {
        this.admissionMethodName = admissionMethodName;
    }

    public String getAdmissionWard() {
        return admissionWard;
    }

    public void setAdmissionWard(String admissionWard) {
        this.admissionWard = admissionWard;
    }

    public String getAdmissionWardName() {
        return admissionWardName;
    }

    public void setAdmissionWardName(String admissionWardName) {
        this.admissionWardName = admissionWardName;
    }

    public String getAdmissionEmpId() {
        return admissionEmpId;
    }

    public void setAdmissionEmpId(String admissionEmpId) {
        this.admissionEmpId = admissionEmpId;
    }

    public String getAdmissionEmpName() {
        return admissionEmpName;
    }

    public void setAdmissionEmpName(String admissionEmpName) {
        this.admissionEmpName = admissionEmpName;
    }

    /**
     * Returns null when the reply had no admissionDate, so check before unboxing.
     */
    public Long getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(Long admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public String getAdmissionCase() {
        return admissionCase;
    }

    public void setAdmissionCase(String admissionCase) {
        this.admissionCase = admissionCase;
    }

    public String getAdmissionCaseName() {
        return admissionCaseName;
    }

    public void setAdmissionCaseName(String admissionCaseName) {
        this.admissionCaseName = admissionCaseName;
    }

    public String getMovedMethod() {
        return movedMethod;
    }

    public void setMovedMethod(String movedMethod) {
        this.movedMethod = movedMethod;
    }

    public String getMovedMethodName() {
        return movedMethodName;
    }

    public void setMovedMethodName(String movedMethodName) {
        this.movedMethodName = movedMethodName;
    }

    public String getIsolated() {
        return isolated;
    }

    public void setIsolated(String isolated) {
        this.isolated = isolated;
    }

    public String getIsolatedName() {
        return isolatedName;
    }

    public void setIsolatedName(String isolatedName) {
        this.isolatedName = isolatedName;
    }

    public String getDecubitus() {
        return decubitus;
    }

    public void setDecubitus(String decubitus) {
        this.decubitus = decubitus;
    }

    public String getDecubitusName() {
        return decubitusName;
    }

    public void setDecubitusName(String decubitusName) {
        this.decubitusName = decubitusName;
    }

    public String getCreateEmpId() {
        return createEmpId;
    }

    public void setCreateEmpId(String createEmpId) {
        this.createEmpId = createEmpId;
    }

    public String getCreateEmpName() {
        return createEmpName;
    }

    public void setCreateEmpName(String createEmpName) {
        this.createEmpName = createEmpName;
    }

    public String getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(String prepaid) {
        this.prepaid = prepaid;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    /**
     * invalidFlag is returned as raw text; callers decide which values count as set.
     */
    public String getInvalidFlag() {
        return invalidFlag;
    }

    public void setInvalidFlag(String invalidFlag) {
        this.invalidFlag = invalidFlag;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getDeptBorrowBedCode() {
        return deptBorrowBedCode;
    }

    public void setDeptBorrowBedCode(String deptBorrowBedCode) {
        this.deptBorrowBedCode = deptBorrowBedCode;
    }

    public String getDeptBorrowBedName() {
        return deptBorrowBedName;
    }

    public void setDeptBorrowBedName(String deptBorrowBedName) {
        this.deptBorrowBedName = deptBorrowBedName;
    }

    public String getNextOfKin() {
        return nextOfKin;
    }

    public void setNextOfKin(String nextOfKin) {
        this.nextOfKin = nextOfKin;
    }

    public String getNextOfKinAddr() {
        return nextOfKinAddr;
    }

    public void setNextOfKinAddr(String nextOfKinAddr) {
        this.nextOfKinAddr = nextOfKinAddr;
    }

    /**
     * Returned exactly as stored; this class applies no formatting.
     */
    public String getNextOfKinPhone() {
        return nextOfKinPhone;
    }

    public void setNextOfKinPhone(String nextOfKinPhone) {
        this.nextOfKinPhone = nextOfKinPhone;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * May be null even when getDateOfBirthString returns text, since the two are filled
     * separately.
     */
    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * No conversion from dateOfBirth happens here; this is whatever string was set or received.
     */
    public String getDateOfBirthString() {
        return dateOfBirthString;
    }

    public void setDateOfBirthString(String dateOfBirthString) {
        this.dateOfBirthString = dateOfBirthString;
    }

    public String getPatientAgeString() {
        return patientAgeString;
    }

    public void setPatientAgeString(String patientAgeString) {
        this.patientAgeString = patientAgeString;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getIcd10Code() {
        return icd10Code;
    }

    public void setIcd10Code(String icd10Code) {
        this.icd10Code = icd10Code;
    }

    public String getIcdName() {
        return icdName;
    }

    public void setIcdName(String icdName) {
        this.icdName = icdName;
    }

    public String getAppointmentOper() {
        return appointmentOper;
    }

    public void setAppointmentOper(String appointmentOper) {
        this.appointmentOper = appointmentOper;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getBillAreaCode() {
        return billAreaCode;
    }

    /**
     * Last setter; like the others it only assigns, so the order in which keys are bound does not
     * matter.
     */
    public void setBillAreaCode(String billAreaCode) {
        this.billAreaCode = billAreaCode;
    }
}
