/*
 * Holds one name/value pair of strings, bound by Jackson through its getters and setters with
 * unknown keys ignored; both values are null until set.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoutineBean {
    public String getRoutineName() {
        return routineName;
    }

    public void setRoutineName(String routineName) {
        this.routineName = routineName;
    }

    public String getRoutineValue() {
        return routineValue;
    }

    public void setRoutineValue(String routineValue) {
        this.routineValue = routineValue;
    }

    private String routineName;

    private String routineValue;
}
