/*
 * Describes one past visit of a patient: visit ids, entry and discharge times, ward code and name,
 * and attending doctor code and name. The ids are Strings here, unlike the long ids in
 * DiagnoseEntity, so comparing the two needs a conversion. Access is through plain getter and
 * setter pairs, and unknown JSON keys are skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HistoryVisitRecord {

    private String patientVisitId;
    private String patientId;
    private String visitId;
    /**
     * Both times are boxed Long and null when not sent, so code must check them before unboxing to
     * long.
     */
    private Long newInDeptDate;
    private Long dischargeDeptDate;
    private String currentWard;
    private String currentWardName;
    private String doctorAttending;
    private String doctorAttendingName;

    /**
     * Each accessor reads or writes its field directly, with no formatting of the times or names.
     */
    public String getPatientVisitId() {
        return patientVisitId;
    }

    public void setPatientVisitId(String patientVisitId) {
        this.patientVisitId = patientVisitId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public Long getNewInDeptDate() {
        return newInDeptDate;
    }

    public void setNewInDeptDate(Long newInDeptDate) {
        this.newInDeptDate = newInDeptDate;
    }

    public Long getDischargeDeptDate() {
        return dischargeDeptDate;
    }

    public void setDischargeDeptDate(Long dischargeDeptDate) {
        this.dischargeDeptDate = dischargeDeptDate;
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
}
