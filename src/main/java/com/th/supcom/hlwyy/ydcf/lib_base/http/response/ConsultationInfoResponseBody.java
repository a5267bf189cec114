/*
 * Jackson model of one consultation record, covering the patient, the request, the invited
 * departments and members, the administrative intervention and the final opinion. No constructor
 * is declared, so Jackson creates it through the implicit no-arg constructor, fills each field
 * through its setter and skips unknown properties. memberList nests ConsultationMemberResponseBody
 * objects, while inviteDeptNames and inviteUserNames give the same invitation as ready-made text.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 会诊记录（列表项与详情共用）。时间字段为Long，缺少时为null；状态、类型等标志都是String，
 * 用equals比较。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultationInfoResponseBody {

    private String id; // 会诊记录id
    private String groupId; // 会诊群组id，没有群聊时为空
    private String patientId; // 病人id
    private String patientName; // 病人姓名
    private String patientGenderName; // 性别名称
    private String patientAgeStr; // 年龄
    private String pyCode; // 病人姓名拼音码
    private String deptName; // 申请科室名称
    private String diagnosisName; // 诊断名称
    private String illnessInfo; // 病情摘要
    private String itemName; // 会诊项目名称（标签）
    private String type; // 会诊类型：1普通会诊，其它为大型会诊
    private String isUrgent; // 是否紧急：1紧急
    private String address; // 会诊地点
    private Long beginTime; // 会诊时间
    private String status; // 会诊状态：0待确认 1已申请 2已完成 3已取消 9已确认
    private String reqUser; // 申请医生（用户名）
    private String reqUserName; // 申请医生姓名
    private Long reqTime; // 申请时间
    private String inviteDeptNames; // 被邀科室名称
    private String inviteUserNames; // 被邀医生姓名
    private List<ConsultationMemberResponseBody> memberList; // 被邀会诊人列表
    private String goal; // 请求原因（会诊目的）
    private String note; // 备注信息
    private String medadminIn; // 是否需要医务干预：1需要 0不需要
    private String medadminInNote; // 干预备注
    private String sugUserName; // 会诊意见医生姓名
    private Long finishTime; // 会诊完成时间
    private String sug; // 会诊意见

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public String getPatientAgeStr() {
        return patientAgeStr;
    }

    public void setPatientAgeStr(String patientAgeStr) {
        this.patientAgeStr = patientAgeStr;
    }

    /**
     * Pinyin initials kept as received; nothing here derives them from patientName.
     */
    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public String getIllnessInfo() {
        return illnessInfo;
    }

    public void setIllnessInfo(String illnessInfo) {
        this.illnessInfo = illnessInfo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Compared as text: "1" means a regular consultation, and any other value, including null,
     * falls to the large-consultation case when checked with "1".equals(getType()).
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only "1" marks urgency; "1".equals(getIsUrgent()) is false for null, "0" or an empty string.
     */
    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Boxed Long that is null when absent; unboxing it directly, for example in new
     * Date(getBeginTime()), throws NullPointerException.
     */
    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * The status codes are the strings "0", "1", "2", "3" and "9", so a switch on them needs
     * string cases and a null check first, because switching on a null String throws
     * NullPointerException.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * reqUser holds the user name while reqUserName holds the display name; the one to compare
     * with a login user name is reqUser.
     */
    public String getReqUser() {
        return reqUser;
    }

    public void setReqUser(String reqUser) {
        this.reqUser = reqUser;
    }

    public String getReqUserName() {
        return reqUserName;
    }

    public void setReqUserName(String reqUserName) {
        this.reqUserName = reqUserName;
    }

    /**
     * Null when absent, the same as beginTime and finishTime.
     */
    public Long getReqTime() {
        return reqTime;
    }

    public void setReqTime(Long reqTime) {
        this.reqTime = reqTime;
    }

    /**
     * One preformatted string of names rather than a list; the structured invitees are in
     * memberList.
     */
    public String getInviteDeptNames() {
        return inviteDeptNames;
    }

    public void setInviteDeptNames(String inviteDeptNames) {
        this.inviteDeptNames = inviteDeptNames;
    }

    public String getInviteUserNames() {
        return inviteUserNames;
    }

    public void setInviteUserNames(String inviteUserNames) {
        this.inviteUserNames = inviteUserNames;
    }

    /**
     * Returns the stored list itself, or null when the JSON has no members.
     */
    public List<ConsultationMemberResponseBody> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<ConsultationMemberResponseBody> memberList) {
        this.memberList = memberList;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * "1" means intervention is needed and "0" means it is not; any other value, including null,
     * matches neither.
     */
    public String getMedadminIn() {
        return medadminIn;
    }

    public void setMedadminIn(String medadminIn) {
        this.medadminIn = medadminIn;
    }

    public String getMedadminInNote() {
        return medadminInNote;
    }

    public void setMedadminInNote(String medadminInNote) {
        this.medadminInNote = medadminInNote;
    }

    public String getSugUserName() {
        return sugUserName;
    }

    public void setSugUserName(String sugUserName) {
        this.sugUserName = sugUserName;
    }

    /**
     * Null when absent; a record without finishTime gives null here, not 0.
     */
    public Long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Read alongside sugUserName; UpdateConsultationRequestBody sends opinion text under the same
     * field name sug.
     */
    public String getSug() {
        return sug;
    }

    public void setSug(String sug) {
        this.sug = sug;
    }
}
