/*
 * Jackson bean for one studio entry from the login result. It holds identity and display fields
 * plus a nested list of DeptListBean entries, and skips unknown properties at both levels because
 * DeptListBean also ignores them. Each field has a plain getter and setter and no derived values.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 工作室（工作站）信息，来自登录返回，随 LocalAccountInfo 一起保存。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudioBean implements Serializable {
    /**
     * 工作室编码，如 RDS_YISHENG_APP、RDS_YIWU_APP、RM_APP
     */
    private String code;
    /**
     * 工作室名称
     */
    private String name;
    /**
     * 工作室图标地址
     */
    private String icon;
    /**
     * 系统编码
     */
    private String sysCode;
    /**
     * 该工作室下的用户名
     */
    private String userName;
    /**
     * 该工作室下的科室列表
     */
    private List<DeptListBean> deptList;

    /**
     * Jackson uses this constructor, so every field starts null, including deptList, which stays
     * null rather than empty when the JSON leaves it out.
     */
    public StudioBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean's
     * departments.
     */
    public List<DeptListBean> getDeptList() {
        return deptList;
    }

    /**
     * Stores the given list as it is; passing null removes all departments.
     */
    public void setDeptList(List<DeptListBean> deptList) {
        this.deptList = deptList;
    }
}
