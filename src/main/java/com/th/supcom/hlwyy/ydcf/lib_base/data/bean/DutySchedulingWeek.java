/*
 * One dated roster entry, with its date as both text and a Long, plus a list of DutySchedulingType
 * groups.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DutySchedulingWeek {

    public String dutyDateString;
    public String week;
    public Long dutyDate;
    public List<DutySchedulingType> list;
}
