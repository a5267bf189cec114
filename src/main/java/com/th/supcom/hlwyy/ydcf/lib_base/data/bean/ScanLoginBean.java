/*
 * Status string plus a generic payload; without the full generic type, Jackson binds data as a
 * Map.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScanLoginBean<T> {

    public String status;

    public T data;


}
