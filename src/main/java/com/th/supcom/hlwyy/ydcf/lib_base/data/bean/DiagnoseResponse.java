/*
 * Wraps a page of DiagnoseEntity rows with a total that is read from the JSON, not counted from
 * the list.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiagnoseResponse implements Serializable {
    public int total;
    public List<DiagnoseEntity> dataList;
}
