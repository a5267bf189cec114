/*
 * Holds one doctor statistic as a name and a value, both kept as text.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorStatisticBean {


    /**
     * routineName : 普通门诊患者总人数
     * routineValue : 6
     */

    public String routineName;
    public String routineValue;

}
