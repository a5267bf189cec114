/*
 * Request body naming a group by groupId and carrying the members to add to or remove from it. It
 * holds the values as given and does no checks.
 */
package com.th.supcom.hlwyy.im.http.request;

import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;

import java.util.List;

/**
 * 添加/删除群成员的请求体
 */
public class AddOrDeleteMemberRequestBody {

    /**
     * 群id
     */
    private String groupId;

    /**
     * 要添加或删除的成员
     */
    private List<HcsGroupMemberInfo> memberList;

    public AddOrDeleteMemberRequestBody() {
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in this body.
     */
    public AddOrDeleteMemberRequestBody(String groupId, List<HcsGroupMemberInfo> memberList) {
        this.groupId = groupId;
        this.memberList = memberList;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<HcsGroupMemberInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<HcsGroupMemberInfo> memberList) {
        this.memberList = memberList;
    }
}
