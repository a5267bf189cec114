/*
 * Content of a share message: a business card whose display holds a DisplayBean as JSON text and
 * whose data is free business text, both kept as strings rather than nested objects. The fields
 * are public and also have getters and setters, so code may use either. Jackson maps the bean with
 * unknown properties ignored. authorityEntity is read together with authorityType.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 分享消息内容（SHARE）：业务卡片。display是DisplayBean的JSON，用于渲染卡片；data是业务自定义数据。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgShareBean implements Serializable {

    /**
     * 系统标识，如RDS、RM
     */
    public String sysId;

    /**
     * 分享人
     */
    public String owner;

    /**
     * 应用id
     */
    public String appId;

    /**
     * 业务类型
     * @see com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType
     */
    public String bizType;

    /**
     * 备注（卡片标题）
     */
    public String note;

    /**
     * 业务数据
     */
    public String data;

    /**
     * 卡片展示数据（DisplayBean的JSON）
     */
    public String display;

    /**
     * 授权对象（接收人账号或群id）
     */
    public String authorityEntity;

    /**
     * 授权类型，USER：单聊；GROUP：群聊
     */
    public String authorityType;

    /**
     * Used by Jackson and by callers that fill the card field by field; every field starts null.
     */
    public ChatMsgShareBean() {
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the JSON text unparsed; turning it into a DisplayBean is left to the caller, and the
     * value is null if never set.
     */
    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getAuthorityEntity() {
        return authorityEntity;
    }

    public void setAuthorityEntity(String authorityEntity) {
        this.authorityEntity = authorityEntity;
    }

    /**
     * Paired with getAuthorityEntity: the same entity string is an account or a group id depending
     * on this value.
     */
    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }
}
