/*
 * Jackson-bound patient count: a total in allPatient plus a list of PatientCountDetailInfo
 * entries, with unknown JSON keys skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientCountInfo {
    /**
     * Primitive int, so a missing key leaves 0, while a missing list stays null.
     */
    private int allPatient;
    private List<PatientCountDetailInfo> detailInfoList;

    public int getAllPatient() {
        return allPatient;
    }

    public void setAllPatient(int allPatient) {
        this.allPatient = allPatient;
    }

    public List<PatientCountDetailInfo> getDetailInfoList() {
        return detailInfoList;
    }

    public void setDetailInfoList(List<PatientCountDetailInfo> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }
}
