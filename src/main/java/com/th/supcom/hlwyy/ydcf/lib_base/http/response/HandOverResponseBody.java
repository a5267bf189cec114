/*
 * Wraps the response for a handover patient list: a patient count summary plus a list of
 * per-patient rows, each row bound by Jackson into the nested static class HandOverSufferer. The
 * getters hand back the stored references as they are, so a list obtained from getList is the same
 * object the body holds, and edits through it change the body. Either outer field stays null when
 * its key is missing from the payload.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientCountInfo;

import java.util.List;

/**
 * Skipping unknown keys applies to this outer object only; HandOverSufferer carries no annotation
 * of its own, so how its unexpected keys are handled depends on the ObjectMapper settings in use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HandOverResponseBody {

    /**
     * Bound from the patientCountInfo key; null when that key is absent.
     */
    private PatientCountInfo     patientCountInfo;

    /**
     * Rows keep the order of the JSON array; an absent key leaves this null rather than empty, so
     * loops need a null check first.
     */
    private List<HandOverSufferer> list;

    public PatientCountInfo getPatientCountInfo() {
        return patientCountInfo;
    }

    public void setPatientCountInfo(PatientCountInfo patientCountInfo) {
        this.patientCountInfo = patientCountInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so sorting or filtering it in place alters this
     * body.
     */
    public List<HandOverSufferer> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference directly; later changes the caller makes to that list
     * show through getList.
     */
    public void setList(List<HandOverSufferer> list) {
        this.list = list;
    }

    /**
     * One patient row of the handover list, declared static so Jackson can create it without an
     * enclosing HandOverResponseBody instance. Several properties come as code/name pairs (gender,
     * case status, diagnosis, chief doctor, hospital area, department, ward, nursing unit), and
     * each half is filled from its own key with no lookup between them.
     */
    public static class HandOverSufferer {
        /**
         * 床位Id
         */
        private String bedId;

        /**
         * 床位号
         */
        private String bedCode;

        /**
         * 就诊Id
         */
        private String paiVisitId;
        /**
         * 就诊Id
         */
        private Integer visitId;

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
        private String patientGender;

        /**
         * 性别
         */
        private String patientGenderName;

        /**
         * 患者状态
         */
        private String caseStatus;

        /**
         * 患者状态
         */
        private String caseStatusName;

        /**
         * 诊断
         */
        private String clinicDiagnosis;

        /**
         * 诊断
         */
        private String clinicDiagnosisName;

        /**
         * 主治医生Code
         */
        private String doctorChief;

        /**
         * 主治医生
         */
        private String doctorChiefName;

        /**
         * 交班医生
         */
        private String handShiftDoctorName;

        /**
         * 交班医生UserId
         */
        private String topHandShiftDoctor;

        /**
         * 交班医生姓名
         */
        private String topHandShiftDoctorName;

        /**
         * 状态名称
         */
        private String stateName;

        /**
         * 院区Code
         */
        private String hospitalArea;

        /**
         * 院区
         */
        private String hospitalAreaName;

        /**
         * 科室Code
         */
        private String currentDept;

        /**
         * 科室
         */
        private String currentDeptName;

        /**
         * 病区Code
         */
        private String currentWard;

        /**
         * 病区
         */
        private String currentWardName;

        /**
         * 护理单元Code
         */
        private String currentNursingUnit;

        /**
         * 护理单元
         */
        private String currentNursingUnitName;

        /**
         * bedId and bedCode come from separate keys and are never derived from each other.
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

        /**
         * String visit id, while getVisitId returns an Integer read from a second key with the
         * same source comment; the two are not linked, so either may be null while the other is
         * set.
         */
        public String getPaiVisitId() {
            return paiVisitId;
        }

        public void setPaiVisitId(String paiVisitId) {
            this.paiVisitId = paiVisitId;
        }

        /**
         * Boxed Integer: null when the key is missing, and unboxing to int without a check throws
         * NullPointerException.
         */
        public Integer getVisitId() {
            return visitId;
        }

        public void setVisitId(Integer visitId) {
            this.visitId = visitId;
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

        /**
         * Read from patientGender; getPatientGenderName reads a different key, and nothing keeps
         * the two in step.
         */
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

        /**
         * caseStatus and caseStatusName are distinct keys, and stateName further down is a third
         * status string unrelated to both in this code.
         */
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

        public String getClinicDiagnosis() {
            return clinicDiagnosis;
        }

        public void setClinicDiagnosis(String clinicDiagnosis) {
            this.clinicDiagnosis = clinicDiagnosis;
        }

        public String getClinicDiagnosisName() {
            return clinicDiagnosisName;
        }

        public void setClinicDiagnosisName(String clinicDiagnosisName) {
            this.clinicDiagnosisName = clinicDiagnosisName;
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

        /**
         * The handing-over doctor appears three ways in this class (handShiftDoctorName,
         * topHandShiftDoctor, topHandShiftDoctorName), each from its own key with no fallback
         * between them.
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
         * Plain String with no enum behind it; compare with equals against the exact text the
         * server sends.
         */
        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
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

        /**
         * The current* code/name pairs for department, ward and nursing unit are each read from
         * their own key and not checked against one another.
         */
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
    }

}
