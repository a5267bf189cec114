/*
 * Holds one invited consultation member parsed from JSON: a department name and, optionally, a
 * doctor name, both plain strings bound through the getter and setter pairs.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 会诊被邀成员（被邀科室，及可选的被邀医生）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultationMemberResponseBody {

    private String inviteDeptName; // 被邀科室名称
    /**
     * Null when the key is absent; nothing here substitutes a default.
     */
    private String inviteUserName; // 被邀医生姓名，可能为空

    public String getInviteDeptName() {
        return inviteDeptName;
    }

    public void setInviteDeptName(String inviteDeptName) {
        this.inviteDeptName = inviteDeptName;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }
}
