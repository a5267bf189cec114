/*
 * Holds the four string values sent when a doctor takes over a duty shift: the shift id, the
 * receiving doctor's name, and the supervising doctor's id and name. All four are passed to the
 * constructor, and each can later be replaced by its setter. Nothing is validated, so a null
 * argument simply stays null.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.request;

public class DutySucceedRequestBody {
    private String dutyShiftId; // 接班id
    private String receiveShiftDoctorName; // 接班医生名字
    private String topReceiveShiftDoctor; // 上级医生id
    private String topReceiveShiftDoctorName; // 上级医生姓名

    /**
     * The two supervising-doctor arguments come id first, then name. Both are strings, so swapping
     * them compiles and stores the wrong value in each.
     */
    public DutySucceedRequestBody(String dutyShiftId, String receiveShiftDoctorName, String topReceiveShiftDoctor, String topReceiveShiftDoctorName) {
        this.dutyShiftId = dutyShiftId;
        this.receiveShiftDoctorName = receiveShiftDoctorName;
        this.topReceiveShiftDoctor = topReceiveShiftDoctor;
        this.topReceiveShiftDoctorName = topReceiveShiftDoctorName;
    }

    public String getDutyShiftId() {
        return dutyShiftId;
    }

    public void setDutyShiftId(String dutyShiftId) {
        this.dutyShiftId = dutyShiftId;
    }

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
}
