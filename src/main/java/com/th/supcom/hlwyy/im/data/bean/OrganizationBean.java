/*
 * Base of the organisation list items. Its only state is the int type flag inherited by both
 * subclasses, which defaults to 0.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 组织架构列表项的基类。type为0时是机构（OrganizationOrgBean），为1时是人员（OrganizationPersonBean）。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationBean {

    /**
     * 列表项类型，0：机构；1：人员。由客户端设置，人员在加入列表前设为1
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
