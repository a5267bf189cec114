/*
 * Holds six public string fields for a visit record, each null until set; unknown JSON keys are
 * ignored.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitRecordBean {

    public String name;

    public String doctorName;

    public String doctorCode;

    public String patientId;

    public String visitId;

    public String patientVisitId;
}
