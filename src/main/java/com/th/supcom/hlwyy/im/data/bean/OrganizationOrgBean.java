/*
 * An institution entry in the organisation list, adding name, code and head count to the inherited
 * type flag. Nothing here sets type, and its int default of 0 already marks an institution.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 组织架构中的下级机构
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationOrgBean extends OrganizationBean {

    /**
     * 机构名称
     */
    private String name;

    /**
     * 机构编码
     */
    private String code;

    /**
     * 机构人数
     */
    private int userCount;

    public OrganizationOrgBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
