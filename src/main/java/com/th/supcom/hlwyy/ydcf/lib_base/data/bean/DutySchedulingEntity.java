/*
 * Represents one duty-roster entry: department, date, weekday, duty type, assigned doctor and
 * phone, consultation department, nurse unit and a remark. Values come from JSON with unknown keys
 * skipped. The boxed dutyDate stays null when it is absent.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DutySchedulingEntity implements Serializable{

    public String id;
    public String hospitalAreaCode;
    public String deptCode;
    public String deptName;
    public Long dutyDate;
    public String dayOfWeek;
    public String dutyType;
    public String dutyTypeName;
    public String doctor;
    public String doctorName;
    public String doctorPhone;
    public String onDutyAtime;
    public String consultationDept;
    public String consultationDeptName;
    public String dutyNurseUnitCode;
    public String dutyNurseUnitName;
    public String dutyRemark;

    /**
     * Defaults to false and, unlike every other field, is left out of toString.
     */
    public boolean selected;

    @Override
    public String toString() {
        // Wraps every value in single quotes, including the numeric dutyDate and any null fields,
        // so a missing date prints as 'null'.
        return "DutySchedulingEntity{" +
                "id='" + id + '\'' +
                ", hospitalAreaCode='" + hospitalAreaCode + '\'' +
                ", deptCode='" + deptCode + '\'' +
                ", deptName='" + deptName + '\'' +
                ", dutyDate='" + dutyDate + '\'' +
                ", dayOfWeek='" + dayOfWeek + '\'' +
                ", dutyType='" + dutyType + '\'' +
                ", dutyTypeName='" + dutyTypeName + '\'' +
                ", doctor='" + doctor + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", doctorPhone='" + doctorPhone + '\'' +
                ", onDutyAtime='" + onDutyAtime + '\'' +
                ", consultationDept='" + consultationDept + '\'' +
                ", consultationDeptName='" + consultationDeptName + '\'' +
                ", dutyNurseUnitCode='" + dutyNurseUnitCode + '\'' +
                ", dutyNurseUnitName='" + dutyNurseUnitName + '\'' +
                ", dutyRemark='" + dutyRemark + '\'' +
                '}';
    }
}
