/*
 * Jackson-bound, Serializable snapshot of one inpatient visit: bed, name and pinyin code, gender,
 * age text, cost type, condition, admission diagnosis, key dates, current department, ward and
 * nursing unit, the doctors and nurse in charge, nursing grade, contact details and several status
 * flags. Most coded values come as a code field beside a display-name field, and the two are set
 * independently. Every field except costTypeName is private with a plain getter and setter, and
 * Jackson reads and writes through those accessors and the one public field.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * With ignoreUnknown, extra keys in the JSON are dropped instead of failing the parse, so a new
 * key stays invisible until a field is added here. Serializable is implemented with no
 * serialVersionUID, so any field change makes older serialized copies unreadable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientVisitInfo implements Serializable {
    /**
     * 拼音码
     */
    private String patientPinyinCode;
    /**
     * 医院ID
     */
    private String hospitalArea;
    /**
     * 住院号
     */
    private String visitId;
    /**
     * 床号
     */
    private String bedCode;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 性别编号
     */
    private String patientGender;
    /**
     * 性别名称
     */
    private String patientGenderName;
    /**
     * 年龄
     */
    private String patientAgeString;
    /**
     * patientId, patientVisitId and visitId are three separate identifiers; none is derived from
     * another, and visitId is a String here while OutVisitRecord keeps its visitId as an int.
     */
    private String patientId; //患者ID
    /**
     * Only the code has accessors; its display name sits in the public costTypeName field below.
     */
    private String costType; //费用类型
    /**
     * The only public field and the only one without a getter and setter, so callers read and
     * write it directly and Jackson binds it as a field.
     */
    public String costTypeName; //费用类型名称
    /**
     * Code and display name for the condition; as with every pair here, setting one leaves the
     * other untouched.
     */
    private String caseStatus; //病情状态
    private String caseStatusName; //病情状态
    /**
     * Diagnosis code and its name are independent strings; nothing checks that the name matches
     * the code.
     */
    private String icdCode; //入院诊断
    private String icdName; //入院诊断名称
    /**
     * Jackson's default Date handling accepts numbers as epoch milliseconds and a few standard
     * text formats such as ISO-8601; other text fails the parse unless the mapper is configured
     * otherwise.
     */
    private Date newInDeptDate; //入科日期
    private Date inRegisterDate; //入院登记日期
    /**
     * Null when no operation date is sent, so callers formatting it check for null first.
     */
    private Date operateDate; //手术日期
    /**
     * Boxed Integer, so a missing value stays null rather than 0; unboxing it, as in int d =
     * info.getInDays(), throws NullPointerException when it is null.
     */
    private Integer inDays; //住院天数
    private String currentAction; //当前活动
    private String currentActionName; //当前活动名称
    /**
     * Department, ward and nursing unit each come as code plus name, and the three are stored
     * without any check that they belong together.
     */
    private String currentDept; //当前科室
    private String currentDeptName; //当前科室名称
    private String currentWard; //当前病区
    private String currentWardName; //当前病区名称
    private String currentNursingUnit; //当前护理单元
    private String currentNursingUnitName; //当前护理单元名称
    /**
     * Four doctor roles follow, each as a code plus a name; each stays null when the JSON omits
     * it.
     */
    private String admissionDoctor; //经治医生
    private String admissionDoctorName; //经治医生名称
    private String doctorCharge; //责任医生
    private String doctorChargeName; //责任医生名称
    private String doctorAttending; //主治医生
    private String doctorAttendingName; //主治医生名称
    private String doctorChief; //主任医生
    private String doctorChiefName; //主任医生名称
    private String nurseCharge; //责任护士
    private String nurseChargeName; //责任护士名称
    /**
     * Nursing grade as code and name, both free text with no fixed set enforced here.
     */
    private String nursingLevel; //护理等级
    private String nursingLevelName; //护理等级名称
    /**
     * Phone numbers are kept as text, so leading zeros and a plus sign survive, and no format is
     * checked.
     */
    private String phoneNumber; //患者联系电话
    private String contactPhone; //家属联系人电话
    private String contactName; //家属联系人
    private String contactAddress; //家属联系地址
    /**
     * A String, not a boolean, so any value sent is kept as is and callers compare against its
     * exact text.
     */
    private String isAttention; //是否关注
    private String pathwayStatus; //临床路径状态
    private String pathwayStatusName; //临床路径状态名称
    private String patientVisitId; //本次就诊ID
    /**
     * Patient status code and name, distinct from caseStatus above, which holds the condition.
     */
    private String currentStatus; //病人当前状态
    private String currentStatusName; //病人当前状态名称
    /**
     * Team is carried by name only, with no code field beside it.
     */
    private String teamName; //所在团队名称
    /**
     * A lone status value with no matching name field.
     */
    private String collaborationStatus; //协管状态


    /**
     * Accessors below follow a different order from the fields; they do plain assignment and
     * return, with no validation or copying.
     */
    public String getPatientPinyinCode() {
        return patientPinyinCode;
    }

    public void setPatientPinyinCode(String patientPinyinCode) {
        this.patientPinyinCode = patientPinyinCode;
    }

    public String getBedCode() {
        return bedCode;
    }

    public void setBedCode(String bedCode) {
        this.bedCode = bedCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public String getPatientAgeString() {
        return patientAgeString;
    }

    public void setPatientAgeString(String patientAgeString) {
        this.patientAgeString = patientAgeString;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    public String getIcdCode() {
        return icdCode;
    }

    public void setIcdCode(String icdCode) {
        this.icdCode = icdCode;
    }

    public String getIcdName() {
        return icdName;
    }

    public void setIcdName(String icdName) {
        this.icdName = icdName;
    }

    /**
     * Returns the stored Date itself, which is mutable, so changing it through the getter also
     * changes this object; the same holds for the other two Date getters.
     */
    public Date getNewInDeptDate() {
        return newInDeptDate;
    }

    /**
     * Keeps the caller's Date instance, so later changes to it by the caller show up here.
     */
    public void setNewInDeptDate(Date newInDeptDate) {
        this.newInDeptDate = newInDeptDate;
    }

    public Date getInRegisterDate() {
        return inRegisterDate;
    }

    public void setInRegisterDate(Date inRegisterDate) {
        this.inRegisterDate = inRegisterDate;
    }

    public Date getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(Date operateDate) {
        this.operateDate = operateDate;
    }

    /**
     * Returns null when the JSON had no inDays.
     */
    public Integer getInDays() {
        return inDays;
    }

    public void setInDays(Integer inDays) {
        this.inDays = inDays;
    }

    public String getCurrentAction() {
        return currentAction;
    }

    public void setCurrentAction(String currentAction) {
        this.currentAction = currentAction;
    }

    public String getCurrentActionName() {
        return currentActionName;
    }

    public void setCurrentActionName(String currentActionName) {
        this.currentActionName = currentActionName;
    }

    public String getCurrentDept() {
        return currentDept;
    }

    public void setCurrentDept(String currentDept) {
        this.currentDept = currentDept;
    }

    public String getCurrentDeptName() {
        return currentDeptName;
    }

    public void setCurrentDeptName(String currentDeptName) {
        this.currentDeptName = currentDeptName;
    }

    public String getAdmissionDoctor() {
        return admissionDoctor;
    }

    public void setAdmissionDoctor(String admissionDoctor) {
        this.admissionDoctor = admissionDoctor;
    }

    public String getAdmissionDoctorName() {
        return admissionDoctorName;
    }

    public void setAdmissionDoctorName(String admissionDoctorName) {
        this.admissionDoctorName = admissionDoctorName;
    }

    public String getDoctorCharge() {
        return doctorCharge;
    }

    public void setDoctorCharge(String doctorCharge) {
        this.doctorCharge = doctorCharge;
    }

    public String getDoctorChargeName() {
        return doctorChargeName;
    }

    public void setDoctorChargeName(String doctorChargeName) {
        this.doctorChargeName = doctorChargeName;
    }

    public String getDoctorAttending() {
        return doctorAttending;
    }

    public void setDoctorAttending(String doctorAttending) {
        this.doctorAttending = doctorAttending;
    }

    public String getDoctorAttendingName() {
        return doctorAttendingName;
    }

    public void setDoctorAttendingName(String doctorAttendingName) {
        this.doctorAttendingName = doctorAttendingName;
    }

    public String getDoctorChief() {
        return doctorChief;
    }

    public void setDoctorChief(String doctorChief) {
        this.doctorChief = doctorChief;
    }

    public String getDoctorChiefName() {
        return doctorChiefName;
    }

    public void setDoctorChiefName(String doctorChiefName) {
        this.doctorChiefName = doctorChiefName;
    }

    public String getNurseCharge() {
        return nurseCharge;
    }

    public void setNurseCharge(String nurseCharge) {
        this.nurseCharge = nurseCharge;
    }

    public String getNurseChargeName() {
        return nurseChargeName;
    }

    public void setNurseChargeName(String nurseChargeName) {
        this.nurseChargeName = nurseChargeName;
    }

    public String getNursingLevel() {
        return nursingLevel;
    }

    public void setNursingLevel(String nursingLevel) {
        this.nursingLevel = nursingLevel;
    }

    public String getNursingLevelName() {
        return nursingLevelName;
    }

    public void setNursingLevelName(String nursingLevelName) {
        this.nursingLevelName = nursingLevelName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPatientVisitId() {
        return patientVisitId;
    }

    public void setPatientVisitId(String patientVisitId) {
        this.patientVisitId = patientVisitId;
    }

    public String getHospitalArea() {
        return hospitalArea;
    }

    public void setHospitalArea(String hospitalArea) {
        this.hospitalArea = hospitalArea;
    }

    /**
     * Returns the String visitId; a numeric id sent as a JSON number is turned into text by
     * Jackson's default scalar coercion.
     */
    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getCurrentWard() {
        return currentWard;
    }

    public void setCurrentWard(String currentWard) {
        this.currentWard = currentWard;
    }

    public String getCurrentWardName() {
        return currentWardName;
    }

    public void setCurrentWardName(String currentWardName) {
        this.currentWardName = currentWardName;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        this.currentStatusName = currentStatusName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCurrentNursingUnit() {
        return currentNursingUnit;
    }

    public void setCurrentNursingUnit(String currentNursingUnit) {
        this.currentNursingUnit = currentNursingUnit;
    }

    public String getCurrentNursingUnitName() {
        return currentNursingUnitName;
    }

    public void setCurrentNursingUnitName(String currentNursingUnitName) {
        this.currentNursingUnitName = currentNursingUnitName;
    }

    /**
     * Jackson maps getIsAttention and setIsAttention to the JSON key isAttention, so key and field
     * name match despite the is prefix.
     */
    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getPathwayStatus() {
        return pathwayStatus;
    }

    public void setPathwayStatus(String pathwayStatus) {
        this.pathwayStatus = pathwayStatus;
    }

    public String getPathwayStatusName() {
        return pathwayStatusName;
    }

    public void setPathwayStatusName(String pathwayStatusName) {
        this.pathwayStatusName = pathwayStatusName;
    }

    public String getCollaborationStatus() {
        return collaborationStatus;
    }

    public void setCollaborationStatus(String collaborationStatus) {
        this.collaborationStatus = collaborationStatus;
    }
}
