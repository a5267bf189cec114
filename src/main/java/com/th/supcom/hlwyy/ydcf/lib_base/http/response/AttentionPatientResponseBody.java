/*
 * Receives a server response holding two lists of patient visits, one for patients in hospital and
 * one for discharged patients. Unknown JSON properties are skipped instead of failing the parse. A
 * list that the response leaves out is never set and stays null, so callers must null-check both
 * lists before iterating.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttentionPatientResponseBody {

    private ArrayList<PatientVisitInfo> inHosList; // 在院患者
    private ArrayList<PatientVisitInfo> outHosList; // 出院患者

    public ArrayList<PatientVisitInfo> getInHosList() {
        return inHosList;
    }

    public void setInHosList(ArrayList<PatientVisitInfo> inHosList) {
        this.inHosList = inHosList;
    }

    public ArrayList<PatientVisitInfo> getOutHosList() {
        return outHosList;
    }

    public void setOutHosList(ArrayList<PatientVisitInfo> outHosList) {
        this.outHosList = outHosList;
    }
}
