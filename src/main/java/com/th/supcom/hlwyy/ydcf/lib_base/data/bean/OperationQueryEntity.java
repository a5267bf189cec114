/*
 * Serializable holder for one operation's query details: date, urgency, room, surgeon,
 * anaesthesia, site, incision grade, body position, and operation code and grade, mostly kept as a
 * code field beside a display-name field. All values are strings stored exactly as the setters
 * receive them, with no parsing, checks or link between a code and its name.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import java.io.Serializable;

public class OperationQueryEntity implements Serializable {
    /**
     * Kept as text, so whatever date format the source sends passes through unchanged and is never
     * parsed.
     */
    private String operateDate; //手术日期
    /**
     * A String rather than a boolean, so any value is accepted and callers compare against the
     * exact text the source uses.
     */
    private String isUrgent;   //是否急诊
    /**
     * Code and name are separate fields; setting one never updates the other, so after changing a
     * code the matching name must be set too or the two disagree.
     */
    private String operateRoom; //手术间编码
    private String operateRoomName; //手术间名称
    private String operateDoc; //主刀医生编码
    private String operateDocName; //主刀医生名称
    private String narcosisWay;  //麻醉方式 编码
    private String narcosisWayName;            //麻醉方式
    private String hostOperateSite;  //本院手术部位 编码
    private String hostOperateSiteName;  //本院手术部位
    private String incisionLevel;   //切口等级 编码
    private String incisionLevelName;   //切口等级
    private String operationBodyPosture; //手术体位 编码
    private String operationBodyPostureName; //手术体位
    /**
     * Paired with hostOperateName, not with a field ending in CodeName as the naming of the other
     * pairs would suggest.
     */
    private String hostOperateCode; //本院手术编码 编码
    private String hostOperateName; //本院手术名称
    private String hostOperateLevel; //手术等级 编码
    private String hostOperateLevelName; //手术等级

    /**
     * Getters and setters below are plain field access with no validation; null is accepted and
     * returned as is.
     */
    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getOperateRoom() {
        return operateRoom;
    }

    public void setOperateRoom(String operateRoom) {
        this.operateRoom = operateRoom;
    }

    public String getOperateRoomName() {
        return operateRoomName;
    }

    public void setOperateRoomName(String operateRoomName) {
        this.operateRoomName = operateRoomName;
    }

    public String getOperateDoc() {
        return operateDoc;
    }

    public void setOperateDoc(String operateDoc) {
        this.operateDoc = operateDoc;
    }

    public String getOperateDocName() {
        return operateDocName;
    }

    public void setOperateDocName(String operateDocName) {
        this.operateDocName = operateDocName;
    }

    public String getNarcosisWay() {
        return narcosisWay;
    }

    public void setNarcosisWay(String narcosisWay) {
        this.narcosisWay = narcosisWay;
    }

    public String getNarcosisWayName() {
        return narcosisWayName;
    }

    public void setNarcosisWayName(String narcosisWayName) {
        this.narcosisWayName = narcosisWayName;
    }

    public String getHostOperateSite() {
        return hostOperateSite;
    }

    public void setHostOperateSite(String hostOperateSite) {
        this.hostOperateSite = hostOperateSite;
    }

    public String getHostOperateSiteName() {
        return hostOperateSiteName;
    }

    public void setHostOperateSiteName(String hostOperateSiteName) {
        this.hostOperateSiteName = hostOperateSiteName;
    }

    public String getIncisionLevel() {
        return incisionLevel;
    }

    public void setIncisionLevel(String incisionLevel) {
        this.incisionLevel = incisionLevel;
    }

    public String getIncisionLevelName() {
        return incisionLevelName;
    }

    public void setIncisionLevelName(String incisionLevelName) {
        this.incisionLevelName = incisionLevelName;
    }

    public String getOperationBodyPosture() {
        return operationBodyPosture;
    }

    public void setOperationBodyPosture(String operationBodyPosture) {
        this.operationBodyPosture = operationBodyPosture;
    }

    public String getOperationBodyPostureName() {
        return operationBodyPostureName;
    }

    public void setOperationBodyPostureName(String operationBodyPostureName) {
        this.operationBodyPostureName = operationBodyPostureName;
    }

    public String getHostOperateCode() {
        return hostOperateCode;
    }

    public void setHostOperateCode(String hostOperateCode) {
        this.hostOperateCode = hostOperateCode;
    }

    public String getHostOperateName() {
        return hostOperateName;
    }

    public void setHostOperateName(String hostOperateName) {
        this.hostOperateName = hostOperateName;
    }

    public String getHostOperateLevel() {
        return hostOperateLevel;
    }

    public void setHostOperateLevel(String hostOperateLevel) {
        this.hostOperateLevel = hostOperateLevel;
    }

    public String getHostOperateLevelName() {
        return hostOperateLevelName;
    }

    public void setHostOperateLevelName(String hostOperateLevelName) {
        this.hostOperateLevelName = hostOperateLevelName;
    }
}
