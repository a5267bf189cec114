/*
 * Wraps the DoctorStatisticBean entries; the list is null when the JSON lacks routineList.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorStatisticResponse {

    public List<DoctorStatisticBean> routineList;

}
