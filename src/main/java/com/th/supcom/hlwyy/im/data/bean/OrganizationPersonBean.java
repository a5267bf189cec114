/*
 * A person entry in the organisation list, adding account, names, avatar, post and two titles from
 * JSON, plus two picker states kept on the client. type inherits the default 0, the institution
 * value, so a freshly mapped person reads as an institution until the client changes it.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 组织架构中的人员
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationPersonBean extends OrganizationBean {

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 头像地址
     */
    private String avatar;

    /**
     * 职务
     */
    private String post;

    /**
     * 职称1
     */
    private String title1;

    /**
     * 职称2
     */
    private String title2;

    /**
     * 选人建群时是否已选中（客户端使用）
     */
    private boolean selected;

    /**
     * 选人建群时是否不可选，如本人或已在群中的成员（客户端使用）
     */
    private boolean disabled;

    public OrganizationPersonBean() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    /**
     * Since isSelected and setSelected form a Jackson property, selected is also written to JSON
     * and read from it when present; it starts false.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Exposed to Jackson the same way as selected, and starts false until the picker marks an
     * entry it may not choose.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
