/*
 * Carries one group's details: id, name, owner, type, business binding, mute state, pinyin code
 * and members. Jackson fills it and skips unknown JSON keys. Every field is public and also has a
 * plain getter and setter, so code may use either. memberNum and memberList are set separately,
 * and nothing here keeps the count equal to the list's size.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 群组信息，也用作建群、修改群信息的请求体。会放进Intent和DataManager，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HcsGroupInfoResponseBody implements Serializable {

    /**
     * 群id
     */
    public String id;

    /**
     * 群名称
     */
    public String name;

    /**
     * 群主账号
     */
    public String owner;

    /**
     * 群类型，0：普通群；1：机构群；2：业务群
     */
    public int type;

    /**
     * 业务类型，为空时是普通群聊，如RM_HZ（睿脉会诊）
     */
    public String bizType;

    /**
     * 业务id，如会诊记录id
     */
    public String bizId;

    /**
     * 全员禁言，1：禁言；0：未禁言
     */
    public int muteFlag;

    /**
     * 群成员数量
     */
    public int memberNum;

    /**
     * 群名称拼音码
     */
    public String pyCode;

    /**
     * 群成员列表
     */
    public List<HcsGroupMemberInfo> memberList;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields.
     */
    public HcsGroupInfoResponseBody() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getMuteFlag() {
        return muteFlag;
    }

    public void setMuteFlag(int muteFlag) {
        this.muteFlag = muteFlag;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public List<HcsGroupMemberInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<HcsGroupMemberInfo> memberList) {
        this.memberList = memberList;
    }
}
