/*
 * Carries identity and display strings for a shared visit as public fields, each null until set;
 * the class is Serializable and ignores unknown JSON keys.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareVisitRecordsBean implements Serializable {

    public String patientId;

    public String patientName;

    public String visitNo;

    public String consNo;

    public String hospitalName;

    public String deptName;

    public String docName;

    public String shareType;

}
