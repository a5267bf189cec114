/*
 * Carries one consultation record as read from JSON. It holds the patient's identity and
 * diagnosis, the applying department, user and organization, the invited organization, the
 * consultation type, way and status, and a list of invited doctors. Every scalar is kept as a
 * String, with each code beside its display name, so no parsing or checking happens here. Unknown
 * JSON keys are skipped in both this class and its nested class.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultDetailBean implements Serializable {

    public String id;
    public String consNo;
    public String hisPatientId;
    public String patiName;
    public String age;
    public String birthday;
    public String patiSex;
    public String patiSexName;
    public String visitNo;
    public String medicalHistory;
    public String diagCode;
    public String diagName;
    public String phone;
    public String applyDeptCode;
    public String applyDeptName;
    public String applyUserId;
    public String applyUserName;
    public String invitedOrgCode;
    public String invitedOrgName;
    public String consType;
    public String consTypeName;
    public String consWay;
    public String consWayName;
    public String consStatus;
    /**
     * Declared as the concrete ArrayList, which is serializable. It is null, not empty, when the
     * JSON has no such key.
     */
    public ArrayList<InvitedUser> invitedDoctList;
    public String applyOrgCode;
    public String applyOrgName;

    /**
     * Static nested, so Jackson can build it without an outer instance. It also implements
     * Serializable, which the enclosing object needs when its list is serialized.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InvitedUser implements Serializable {
        public String id;
        public String consId;
        public String consNo;                  // 会诊单号
        public String orgName;                 // 医疗机构名称
        public String invitedOrgCode;          // 被邀请医疗机构编号
        public String invitedUserId;           // 被邀请人ID（员工ID）
        public String invitedUserName;         // 被邀请人姓名（员工姓名）
        public String invitedDeptCode;         // 被邀请人科室编号（员工所在科室编号）
        public String invitedDeptName;         // 被邀请人科室名称（员工所在科室名称）
        public String opinionSubmitFlag;       // 意见提交标识 0-未提交 1-已提交
        public String opinionSubmitTime;       // 意见提交时间
        public String doctConsOpinion;
        public String isDel;
        public String workProfessional;        // 专业
        public String workProfessionalName;    // 专业名称
    }
}
