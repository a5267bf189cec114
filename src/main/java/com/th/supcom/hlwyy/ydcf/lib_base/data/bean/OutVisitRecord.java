/*
 * Jackson-bound record of one outpatient visit, holding patient and visit identifiers, hospital
 * and department names, a visit date and the treating doctor's code and name, with unknown JSON
 * keys skipped. Unlike several neighbouring beans it is not Serializable.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutVisitRecord {
    private String patientId; //患者ID

    private String outpVisitId; //本次门诊ID

    /**
     * A primitive int beside the String outpVisitId; when the JSON lacks it the value stays 0, so
     * absence cannot be told from a real 0.
     */
    private int visitId; //就诊ID

    private String hospitalName; //医院名称

    private String outpSpecialName; //科室名称

    /**
     * A long rather than a Date, so it holds whatever number the source sends, and 0 when the key
     * is missing.
     */
    private long outpDate; //门诊日期

    private String admissionDoctor; //经治医生

    private String admissionDoctorName; //经治医生姓名

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getOutpVisitId() {
        return outpVisitId;
    }

    public void setOutpVisitId(String outpVisitId) {
        this.outpVisitId = outpVisitId;
    }

    public int getVisitId() {
        return visitId;
    }

    public void setVisitId(int visitId) {
        this.visitId = visitId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getOutpSpecialName() {
        return outpSpecialName;
    }

    public void setOutpSpecialName(String outpSpecialName) {
        this.outpSpecialName = outpSpecialName;
    }

    public long getOutpDate() {
        return outpDate;
    }

    public void setOutpDate(long outpDate) {
        this.outpDate = outpDate;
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
}
