/*
 * Jackson fills this object with one organization's name and logo, the path down to it from the
 * root, and its child organizations and users. Unknown JSON keys are ignored. A list the server
 * leaves out stays null, so callers must check each list before reading it. There is no explicit
 * constructor, so the implicit no-argument one is used for deserialization.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.im.data.bean.OrganizationOrgBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;

import java.util.List;

/**
 * 机构详情：机构本身、从根到本机构的路径、下级机构和机构人员
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HcsOrgDetailResponseBody {

    /**
     * 机构名称
     */
    private String name;

    /**
     * 机构头像（logo）地址
     */
    private String avatar;

    /**
     * 从根机构到本机构的路径
     */
    private List<OrganizationPathInfoBean> paths;

    /**
     * 下级机构（childFlag为1时返回）
     */
    private List<OrganizationOrgBean> children;

    /**
     * 机构人员（userFlag为1时返回）
     */
    private List<OrganizationPersonBean> users;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<OrganizationPathInfoBean> getPaths() {
        return paths;
    }

    public void setPaths(List<OrganizationPathInfoBean> paths) {
        this.paths = paths;
    }

    public List<OrganizationOrgBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrganizationOrgBean> children) {
        this.children = children;
    }

    public List<OrganizationPersonBean> getUsers() {
        return users;
    }

    public void setUsers(List<OrganizationPersonBean> users) {
        this.users = users;
    }
}
