/*
 * Serializable, Jackson-bound permission entry of four public strings, with unknown JSON keys
 * skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionBean implements Serializable {
    public String code;
    public String name;
    public String sysUri;
    public String deptCode;
}
