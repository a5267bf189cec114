/*
 * One level of an organisation path as a name and code pair, mapped by Jackson with unknown
 * properties ignored. Nothing links one level to another, so any order comes from the list that
 * holds them.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 组织路径上的一级机构（从根到当前机构）。客户端也用它保存以“-”连接的多级名称和编码。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationPathInfoBean {

    /**
     * 机构名称
     */
    private String name;

    /**
     * 机构编码
     */
    private String code;

    public OrganizationPathInfoBean() {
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
}
