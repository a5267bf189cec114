/*
 * Holds one vital-sign reading from JSON as its name, value and measurement time, all kept as text
 * with no parsing and reached through plain getters and setters; unknown keys are skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MipsVitalSignsInfo {
    private String vitalSignsName;

    private String signsData;

    private String measureTime;

    public String getVitalSignsName() {
        return vitalSignsName;
    }

    public void setVitalSignsName(String vitalSignsName) {
        this.vitalSignsName = vitalSignsName;
    }

    public String getSignsData() {
        return signsData;
    }

    public void setSignsData(String signsData) {
        this.signsData = signsData;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }
}
