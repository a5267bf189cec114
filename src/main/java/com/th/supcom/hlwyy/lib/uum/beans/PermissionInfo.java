/*
 * Serializable value for one UUM permission element. Its code is the lookup key in
 * ViewRuleHandler, and it also holds a display name and whether the element is enabled.
 */
package com.th.supcom.hlwyy.lib.uum.beans;

import java.io.Serializable;

/**
 * UUM 权限元素
 */
public class PermissionInfo implements Serializable {
    public String code;
    public String name;
    public boolean enable;

    public PermissionInfo(String code, String name, boolean enable) {
        this.code = code;
        this.name = name;
        this.enable = enable;
    }
}
