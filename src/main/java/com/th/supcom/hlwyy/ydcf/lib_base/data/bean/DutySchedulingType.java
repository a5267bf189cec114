/*
 * Groups DutySchedulingEntity entries under one duty type code and name; DutySchedulingWeek holds
 * a list of these.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DutySchedulingType {
    /**
     * dutyTypeName : 三
     * dutyType : 33
     */

    public String dutyTypeName;
    public String dutyType;
    public List<DutySchedulingEntity> list;
}
