/*
 * Wraps a patient list reply: the visit entries and a count summary, each bound by Jackson through
 * its getter and setter, with unknown keys skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientCountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientListResponseBody {
    public List<PatientVisitInfo> getPatientVisitInfo() {return patientVisitInfo;}

    public void setPatientVisitInfo(List<PatientVisitInfo> patientVisitInfo) {this.patientVisitInfo = patientVisitInfo;}

    public PatientCountInfo getCountInfo() {return countInfo;}

    public void setCountInfo(PatientCountInfo countInfo) {this.countInfo = countInfo;}

    /**
     * Both stay null when their keys are absent, so check them before use.
     */
    private List<PatientVisitInfo> patientVisitInfo;
    private PatientCountInfo countInfo;
}
