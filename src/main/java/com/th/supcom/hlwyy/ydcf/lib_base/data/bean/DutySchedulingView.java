/*
 * Top of the roster tree: a list of DutySchedulingWeek entries, each splitting into duty types.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DutySchedulingView {

    public List<DutySchedulingWeek> list;
}
