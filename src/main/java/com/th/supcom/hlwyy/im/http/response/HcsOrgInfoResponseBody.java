/*
 * Jackson fills this object with one organization the user belongs to, given only as its path from
 * the root; unknown keys are ignored. paths stays null if the response lacks it.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;

import java.util.List;

/**
 * 用户所属的一个机构，paths为从根机构到该机构的路径
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HcsOrgInfoResponseBody {

    /**
     * 从根机构到该机构的路径
     */
    private List<OrganizationPathInfoBean> paths;

    public List<OrganizationPathInfoBean> getPaths() {
        return paths;
    }

    public void setPaths(List<OrganizationPathInfoBean> paths) {
        this.paths = paths;
    }
}
