/*
 * Holds one operation guide entry bound by Jackson through its getter and setter pairs; all four
 * fields are Strings, so an instance serializes whole for Intent passing and JSON storage.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 操作指南。会放进Intent传给详情页，并以JSON存入TempDataController，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GuideInfoResponseBody implements Serializable {

    private String id; // 指南id
    private String guideName; // 指南名称
    private String groupName; // 所属分组名称
    /**
     * Kept as a String so the unset case stays apart from "0"; a primitive boolean would turn a
     * missing value into false.
     */
    private String solveState; // 解决状态：1已解决 0未解决，空为未反馈

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSolveState() {
        return solveState;
    }

    public void setSolveState(String solveState) {
        this.solveState = solveState;
    }
}
