/*
 * Holds one shift-handover record bound from JSON by Jackson, which fills each private field
 * through its public setter and reads it back through the matching getter. The record carries the
 * duty shift itself (ids, type, status, termination state and the times it was handed over and
 * received), the doctors on each side, the patient and bed it concerns, and the ward, department,
 * nursing unit and hospital area it was handed from. It also holds free-text diagnosis, case
 * description and handling notes. No field is validated or derived from another: each value is
 * what the payload held, or null when its key was absent.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so the server may add properties
 * without breaking this class; the other side is that a key spelled differently from a field name
 * is silently dropped and leaves that field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HandOverDetailResponseBody {

    /**
     * 交班Id
     */
    private String dutyShiftId;

    /**
     * 交班时间
     */
    private Long   dutyShiftTime;

    /**
     * 值班医生Code
     */
    private String onDutyDoctorCode;

    /**
     * 值班医生
     */
    private String onDutyDoctorName;

    /**
     * 交班医生Code
     */
    private String topHandShiftDoctor;

    /**
     * Name paired with topHandShiftDoctor and separate from handShiftDoctorName; each is filled
     * only from its own key, so a payload may set one and leave the others null.
     */
    private String topHandShiftDoctorName;

    /**
     * 交班医生
     */
    private String handShiftDoctorName;

    /**
     * 交班时间
     */
    private Long   handShiftTime;

    /**
     * 接班医生Code
     */
    private String topReceiveShiftDoctor;

    /**
     * Name paired with topReceiveShiftDoctor and kept apart from receiveShiftDoctorName; nothing
     * here copies one into another when one is missing.
     */
    private String topReceiveShiftDoctorName;

    /**
     * 接班医生
     */
    private String receiveShiftDoctorName;

    /**
     * 接班时间
     */
    private Long   receiveShiftTime;

    /**
     * 交班类别
     */
    private String dutyShiftType;

    /**
     * 交班类别名称
     */
    private String dutyShiftTypeName;

    /**
     * 交班状态
     */
    private String dutyShiftStatus;

    /**
     * 是否是补值班
     */
    private String isRepairDuty;

    /**
     * 交班终止状态
     */
    private String dutyShiftTerminateStatus;

    /**
     * 就诊Id
     */
    private String paiVisitId;

    /**
     * 患者Id
     */
    private String patientId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 性别
     */
    private String patientGenderName;

    /**
     * 床位Id
     */
    private String bedId;
    /**
     * 床位号
     */
    private String bedCode;
    /**
     * 患者标记
     */
    private String paiMark;

    /**
     * 交班病区Code
     */
    private String handShiftWard;

    /**
     * 交班病区
     */
    private String handShiftWardName;

    /**
     * 交班科室Code
     */
    private String handShiftDept;

    /**
     * 交班科室
     */
    private String handShiftDeptName;

    /**
     * 交班护理单元Code
     */
    private String handShiftNurseUnit;

    /**
     * 交班护理单元
     */
    private String handShiftNurseUnitName;

    /**
     * 院区Id
     */
    private String hospitalArea;

    /**
     * 院区
     */
    private String hospitalAreaName;
    /**
     * 诊断
     */
    private String clinicDiagnosisName;

    /**
     * 病情描述
     */
    private String caseDepict;

    /**
     * 处理方法
     */
    private String dealWay;

    /**
     * 操作时间
     */
    private Long   operateTime;

    /**
     * Returns null when the payload had no dutyShiftId key, because nothing assigns a default.
     */
    public String getDutyShiftId() {
        return dutyShiftId;
    }

    public void setDutyShiftId(String dutyShiftId) {
        this.dutyShiftId = dutyShiftId;
    }

    /**
     * Boxed Long, so an absent time is null rather than zero; unboxing it into a long without a
     * check throws NullPointerException.
     */
    public Long getDutyShiftTime() {
        return dutyShiftTime;
    }

    public void setDutyShiftTime(Long dutyShiftTime) {
        this.dutyShiftTime = dutyShiftTime;
    }

    public String getOnDutyDoctorCode() {
        return onDutyDoctorCode;
    }

    public void setOnDutyDoctorCode(String onDutyDoctorCode) {
        this.onDutyDoctorCode = onDutyDoctorCode;
    }

    public String getOnDutyDoctorName() {
        return onDutyDoctorName;
    }

    public void setOnDutyDoctorName(String onDutyDoctorName) {
        this.onDutyDoctorName = onDutyDoctorName;
    }

    /**
     * Read from its own key and unrelated in code to topHandShiftDoctorName, so a caller that
     * wants a fallback name must choose between them itself.
     */
    public String getHandShiftDoctorName() {
        return handShiftDoctorName;
    }

    public void setHandShiftDoctorName(String handShiftDoctorName) {
        this.handShiftDoctorName = handShiftDoctorName;
    }

    public String getTopHandShiftDoctor() {
        return topHandShiftDoctor;
    }

    public void setTopHandShiftDoctor(String topHandShiftDoctor) {
        this.topHandShiftDoctor = topHandShiftDoctor;
    }

    public String getTopHandShiftDoctorName() {
        return topHandShiftDoctorName;
    }

    public void setTopHandShiftDoctorName(String topHandShiftDoctorName) {
        this.topHandShiftDoctorName = topHandShiftDoctorName;
    }

    /**
     * Separate from dutyShiftTime even though both carry the same source comment; they come from
     * different keys and can differ or be null independently.
     */
    public Long getHandShiftTime() {
        return handShiftTime;
    }

    public void setHandShiftTime(Long handShiftTime) {
        this.handShiftTime = handShiftTime;
    }

    /**
     * Same split as on the handing side: this name and topReceiveShiftDoctorName come from
     * different keys and are never reconciled here.
     */
    public String getReceiveShiftDoctorName() {
        return receiveShiftDoctorName;
    }

    public void setReceiveShiftDoctorName(String receiveShiftDoctorName) {
        this.receiveShiftDoctorName = receiveShiftDoctorName;
    }

    public String getTopReceiveShiftDoctor() {
        return topReceiveShiftDoctor;
    }

    public void setTopReceiveShiftDoctor(String topReceiveShiftDoctor) {
        this.topReceiveShiftDoctor = topReceiveShiftDoctor;
    }

    public String getTopReceiveShiftDoctorName() {
        return topReceiveShiftDoctorName;
    }

    public void setTopReceiveShiftDoctorName(String topReceiveShiftDoctorName) {
        this.topReceiveShiftDoctorName = topReceiveShiftDoctorName;
    }

    /**
     * Null when absent, like every Long time here, so check it before arithmetic such as
     * subtracting handShiftTime.
     */
    public Long getReceiveShiftTime() {
        return receiveShiftTime;
    }

    public void setReceiveShiftTime(Long receiveShiftTime) {
        this.receiveShiftTime = receiveShiftTime;
    }

    /**
     * Raw type code; dutyShiftTypeName holds the display text, and this class does no lookup from
     * one to the other.
     */
    public String getDutyShiftType() {
        return dutyShiftType;
    }

    public void setDutyShiftType(String dutyShiftType) {
        this.dutyShiftType = dutyShiftType;
    }

    public String getDutyShiftTypeName() {
        return dutyShiftTypeName;
    }

    public void setDutyShiftTypeName(String dutyShiftTypeName) {
        this.dutyShiftTypeName = dutyShiftTypeName;
    }

    /**
     * Plain String with no enum behind it, so a status test must use equals against the exact code
     * the server sends.
     */
    public String getDutyShiftStatus() {
        return dutyShiftStatus;
    }

    public void setDutyShiftStatus(String dutyShiftStatus) {
        this.dutyShiftStatus = dutyShiftStatus;
    }

    /**
     * Despite the is prefix this returns a String, not a boolean; Jackson still derives the
     * property name isRepairDuty from this getter, and any flag check must compare string values.
     */
    public String getIsRepairDuty() {
        return isRepairDuty;
    }

    public void setIsRepairDuty(String isRepairDuty) {
        this.isRepairDuty = isRepairDuty;
    }

    /**
     * Independent of dutyShiftStatus; both are free strings and no combination of them is checked
     * here.
     */
    public String getDutyShiftTerminateStatus() {
        return dutyShiftTerminateStatus;
    }

    public void setDutyShiftTerminateStatus(String dutyShiftTerminateStatus) {
        this.dutyShiftTerminateStatus = dutyShiftTerminateStatus;
    }

    /**
     * String visit id; HandOverResponseBody.HandOverSufferer has a String field of the same name
     * plus a separate Integer visitId, so matching against that class should use its String field
     * or convert explicitly.
     */
    public String getPaiVisitId() {
        return paiVisitId;
    }

    public void setPaiVisitId(String paiVisitId) {
        this.paiVisitId = paiVisitId;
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

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    /**
     * bedId and bedCode are independent strings; neither is derived from the other and both may be
     * null.
     */
    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getBedCode() {
        return bedCode;
    }

    public void setBedCode(String bedCode) {
        this.bedCode = bedCode;
    }

    public String getPaiMark() {
        return paiMark;
    }

    public void setPaiMark(String paiMark) {
        this.paiMark = paiMark;
    }

    /**
     * Each location comes as a code/name pair (ward, department, nursing unit, hospital area), and
     * each half is set from its own key.
     */
    public String getHandShiftWard() {
        return handShiftWard;
    }

    public void setHandShiftWard(String handShiftWard) {
        this.handShiftWard = handShiftWard;
    }

    public String getHandShiftWardName() {
        return handShiftWardName;
    }

    public void setHandShiftWardName(String handShiftWardName) {
        this.handShiftWardName = handShiftWardName;
    }

    public String getHandShiftDept() {
        return handShiftDept;
    }

    public void setHandShiftDept(String handShiftDept) {
        this.handShiftDept = handShiftDept;
    }

    public String getHandShiftDeptName() {
        return handShiftDeptName;
    }

    public void setHandShiftDeptName(String handShiftDeptName) {
        this.handShiftDeptName = handShiftDeptName;
    }

    public String getHandShiftNurseUnit() {
        return handShiftNurseUnit;
    }

    public void setHandShiftNurseUnit(String handShiftNurseUnit) {
        this.handShiftNurseUnit = handShiftNurseUnit;
    }

    public String getHandShiftNurseUnitName() {
        return handShiftNurseUnitName;
    }

    public void setHandShiftNurseUnitName(String handShiftNurseUnitName) {
        this.handShiftNurseUnitName = handShiftNurseUnitName;
    }

    public String getHospitalArea() {
        return hospitalArea;
    }

    public void setHospitalArea(String hospitalArea) {
        this.hospitalArea = hospitalArea;
    }

    public String getHospitalAreaName() {
        return hospitalAreaName;
    }

    public void setHospitalAreaName(String hospitalAreaName) {
        this.hospitalAreaName = hospitalAreaName;
    }

    public String getClinicDiagnosisName() {
        return clinicDiagnosisName;
    }

    public void setClinicDiagnosisName(String clinicDiagnosisName) {
        this.clinicDiagnosisName = clinicDiagnosisName;
    }

    /**
     * Free text stored as sent; no length limit, trimming or empty check is applied on this side.
     */
    public String getCaseDepict() {
        return caseDepict;
    }

    public void setCaseDepict(String caseDepict) {
        this.caseDepict = caseDepict;
    }

    public String getDealWay() {
        return dealWay;
    }

    public void setDealWay(String dealWay) {
        this.dealWay = dealWay;
    }

    /**
     * Boxed Long like the other time fields, so it is null when the key was not sent.
     */
    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }
}
