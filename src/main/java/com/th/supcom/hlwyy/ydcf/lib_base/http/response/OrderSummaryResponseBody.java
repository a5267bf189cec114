/*
 * Holds a summary of one medical order as bound by Jackson from the server response: identity,
 * type and status codes with their display names, grouping data, frequency, ordering doctor,
 * executing department, cost type, quantities and unit, plus plan, creation and modification
 * times. Every value is a String except the three time fields, which are boxed Long and null when
 * absent. No getter converts, validates or derives anything, so callers parse and null-check as
 * they need.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * @Description 医嘱摘要实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderSummaryResponseBody {
    /**
     * Order identifier as a String; nothing here checks that it is non-null or unique.
     */
    private String orderId;
    private String orderTypeCode;
    private String orderTypeName;
    private String orderCreateLocation;
    private String orderStatus;
    private String orderStatusName;
    /**
     * Group flag stored as a String rather than a boolean, so a test must compare against the
     * exact value sent; groupNO is a separate key that may be set or null whatever this flag
     * holds.
     */
    private String isGroupOrder;
    /**
     * Jackson ties this field to getGroupNO and setGroupNO, so renaming either accessor can change
     * the JSON key the value is read from.
     */
    private String groupNO;
    private String orderName;
    //频次名称
    private String freqName;
    //开嘱医生
    private String empNameBegDoct;
    //计划开始时间
    private Long   orgPlanBegDate;
    //执行科室 N:执行科室名称
    private String orgNameExec;
    /**
     * Raw code with no paired name field in this class, kept as received.
     */
    private String longTempCode;
    //N:执行科室代码
    private String orgIdExec;
    //N:患者费用代码
    private String clinicalItemId;
    //N:频次代码
    private String freqCode;
    //频次用量
    private String freqTimeQty;
    //费用类别 S:费用类型
    private String costType;
    //费用名称 S:费用类型名称
    private String costTypeName;
    //创建时间
    private Long   createTime;
    //修改时间
    private Long   modifyDate;
    /**
     * Quantity kept as a String, so arithmetic needs an explicit parse, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    private String perMedQty;

    /**
     * Its allowed values are not constrained in this class, so any check must compare the exact
     * string.
     */
    private String medStop;//停止标识
    /**
     * Paired with medUnitName; the two come from separate keys, and either may be null while the
     * other is set.
     */
    private String medUnit;
    private String medUnitName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderCreateLocation() {
        return orderCreateLocation;
    }

    public void setOrderCreateLocation(String orderCreateLocation) {
        this.orderCreateLocation = orderCreateLocation;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getIsGroupOrder() {
        return isGroupOrder;
    }

    public void setIsGroupOrder(String isGroupOrder) {
        this.isGroupOrder = isGroupOrder;
    }

    public String getGroupNO() {
        return groupNO;
    }

    public void setGroupNO(String groupNO) {
        this.groupNO = groupNO;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getFreqName() {
        return freqName;
    }

    public void setFreqName(String freqName) {
        this.freqName = freqName;
    }

    public String getEmpNameBegDoct() {
        return empNameBegDoct;
    }

    public void setEmpNameBegDoct(String empNameBegDoct) {
        this.empNameBegDoct = empNameBegDoct;
    }

    /**
     * Boxed Long, so code that formats or compares this time must handle null first.
     */
    public Long getOrgPlanBegDate() {
        return orgPlanBegDate;
    }

    public void setOrgPlanBegDate(Long orgPlanBegDate) {
        this.orgPlanBegDate = orgPlanBegDate;
    }

    public String getOrgNameExec() {
        return orgNameExec;
    }

    public void setOrgNameExec(String orgNameExec) {
        this.orgNameExec = orgNameExec;
    }

    public String getLongTempCode() {
        return longTempCode;
    }

    public void setLongTempCode(String longTempCode) {
        this.longTempCode = longTempCode;
    }

    public String getOrgIdExec() {
        return orgIdExec;
    }

    public void setOrgIdExec(String orgIdExec) {
        this.orgIdExec = orgIdExec;
    }

    public String getClinicalItemId() {
        return clinicalItemId;
    }

    public void setClinicalItemId(String clinicalItemId) {
        this.clinicalItemId = clinicalItemId;
    }

    public String getFreqCode() {
        return freqCode;
    }

    public void setFreqCode(String freqCode) {
        this.freqCode = freqCode;
    }

    /**
     * Another String quantity; parse it before using it in a calculation, as with perMedQty.
     */
    public String getFreqTimeQty() {
        return freqTimeQty;
    }

    public void setFreqTimeQty(String freqTimeQty) {
        this.freqTimeQty = freqTimeQty;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * createTime and modifyDate are independent Long values, and nothing here enforces any order
     * between them.
     */
    public Long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getPerMedQty() {
        return perMedQty;
    }

    public void setPerMedQty(String perMedQty) {
        this.perMedQty = perMedQty;
    }

    public String getMedStop() {
        return medStop;
    }

    public void setMedStop(String medStop) {
        this.medStop = medStop;
    }

    public String getMedUnit() {
        return medUnit;
    }

    public void setMedUnit(String medUnit) {
        this.medUnit = medUnit;
    }

    public String getMedUnitName() {
        return medUnitName;
    }

    public void setMedUnitName(String medUnitName) {
        this.medUnitName = medUnitName;
    }
}
