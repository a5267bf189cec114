/*
 * Holds three visit identifiers as public strings; binding ignores unknown JSON keys.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RMHisVisitData {

    public String patientId;

    public String visitNo;

    public String consNo;

}
