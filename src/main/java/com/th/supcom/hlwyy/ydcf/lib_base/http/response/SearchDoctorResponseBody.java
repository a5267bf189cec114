/*
 * Plain data bean for one doctor search result: five string fields, each with a getter and setter
 * and no other logic. Jackson fills it from response JSON, skips any property that has no matching
 * field, and leaves a field null when its property is absent.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 搜索到的医生。选中后作为Serializable通过Intent返回，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchDoctorResponseBody implements Serializable {

    /**
     * Adding, renaming or retyping a field changes the Serializable form of the class.
     */
    private String peopleName; // 医生姓名
    private String userName; // 用户名（工号）
    private String workDeptName; // 工作科室名称
    private String areaName; // 院区名称
    private String mobile; // 手机号

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkDeptName() {
        return workDeptName;
    }

    public void setWorkDeptName(String workDeptName) {
        this.workDeptName = workDeptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
