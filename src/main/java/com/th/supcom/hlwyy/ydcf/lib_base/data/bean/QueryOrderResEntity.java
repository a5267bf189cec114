/*
 * Holds one medical order as read back from a query response: Jackson binds it through its getter
 * and setter pairs, and it can also go through Java serialization. No instance field has an
 * initializer and none is a primitive, so any key missing from the response leaves its field null,
 * and callers must check Long and Double values before unboxing them. Yes/no markers such as skin
 * test, self-supplied and group order are kept as text, so tests compare strings, not booleans.
 * Group orders hold further entities of this same class in subOrders, which forms a tree. The
 * accessors hand out the stored list and Date objects without copying them.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Keys with no matching setter are skipped instead of failing the whole bind, so the server can
 * add properties freely; a renamed key is skipped the same way and silently leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryOrderResEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization: if this value changes, instances written
     * earlier fail to read back with InvalidClassException. If it stays the same, added fields
     * read back as null.
     */
    private static final long serialVersionUID = 1L;
    // 分解条形码数据部分，保存医嘱ID
    private Long orderId;
    // 医嘱类型编码
    private String orderTypeCode;
    // 医嘱名称
    private String orderName;
    // 医嘱类型名称
    private String orderTypeName;
    // 医嘱归属科室ID
    private String applyId;
    private String applyName;
    // 检查项目开单科室ID
    private String orgIdExec;
    //检查项目开单科室名称
    private String orgNameExec;
    // 医嘱成组编码
    private Long groupNO;
    // 组套的下级医嘱列表
    private List<QueryOrderResEntity> subOrders;
    // 协定处方编码（用于组套类医嘱）
    private String clinicalItemId;
    // 医嘱状态编码
    private String orderStatus;
    // 医嘱状态名称
    private String orderStatusName;

    // 最小单位 基数
    private Double baseQty;
    // 最小单位 基数转换系数
    private Double factor;
    /**
     * 独立使用转换系数
     */
    private Double factorForSum;
    // 最小单位 基数价格
    private Double basePrice;
    // 最小单位 基数单位编码
    private String baseUnit;
    // 最小单位 基数单位名称
    private String baseUnitName;
    // 最小单位 必填 麻黄根_BMHG11@@麻黄根
    private String perMedQty;
    // 最小单位 基数总量 基数份数*基数转换系数
    private Double qtySum;
    // 必填 最小单位 基数总量 的名称 如“kg/袋”（剂量单位/最小单位）
    private String qtyUnitName;
    /**
     * This run of strings through unitName is stored as received; nothing here parses them or
     * derives them from the numeric unit fields, so the two can disagree.
     */
    private String itemTypeName;
    private String medDang;
    private String medRank;
    private String medSimilar;
    private String medStop;
    private String medUnit;
    private String medUnitName;
    private String unitName;

    // 申请单号
    private String stSeq;
    // 临时医嘱编码 当长期医嘱为空 为临时
    private String longTempCode;
    // 用药频次编码
    private String freqCode;
    // 用药频次名称
    private String freqName;
    // 每次量 默认1
    private String freqTimeQty;
    // 用法编码
    private String usageCode;
    // 用法名称
    private String usageName;
    // 开始执行时间 医嘱执行的计划开始时间
    private Date orgPlanBegDate;
    // 皮试标识 0  非皮试 1  要皮试
    private String isSt;

    /**
     * 开始执行人
     */
    private String empNameBegDoct;
    /**
     * 拓扑关系标识
     */
    private Long parentOrdId;
    /**
     * 收费编号
     */
    private String costType;
    /**
     * Code and name fields are independent; no setter updates its partner, so a caller who changes
     * costType, for example, must also set costTypeName.
     */
    private String costTypeName;
    /**
     * 执行状态
     */
    private String execStatusName;
    private String orderCreateLocation;

    /**
     * 药品是否要审方
     */
    private String isCheckDrug;

    /**
     * Another text flag with no boolean accessor, so callers compare its string value.
     */
    private String isUrgent;
    /**
     * 医嘱的发送时间
     */
    private Date createTime;
    /**
     *  医嘱的修改(停止)时间
     */
    private Date modifyDate;

    /**
     * 是否外带药
     */
    private String outTakeFlag;
    /**
     * 是否自带;
     * 0 是中心供药，我们不提供自带药的弹窗
     *1 是病人自带
     */
    private String isSelfMed;
    /**
     * 频次时间间隔
     */
    private String unitQty;
    /**
     * 按需标志
     */
    private String prnFlag;

    private String realUnitName;
    /**
     * 组套标识;
     * 0-否
     * 1-是
     * */
    private String isGroupOrder;

    private String insulateFlag;

    /**
     * 停止时间
     */
    private Date stopDate;

    public String getFreqCode() {
        return freqCode;
    }

    public void setFreqCode(String freqCode) {
        this.freqCode = freqCode;
    }

    public String getFreqTimeQty() {
        return freqTimeQty;
    }

    /**
     * The field comment gives 1 as the default, but the field has no initializer and this setter
     * stores whatever it receives, so the value is null unless the response or a caller sets it.
     */
    public void setFreqTimeQty(String freqTimeQty) {
        this.freqTimeQty = freqTimeQty;
    }

    /**
     * Returns the boxed value, which is null when the key was absent; assigning it to a primitive
     * double unboxes it and then throws NullPointerException.
     */
    public Double getBaseQty() {
        return baseQty;
    }

    public void setBaseQty(Double baseQty) {
        this.baseQty = baseQty;
    }

    public Double getFactor() {
        return factor;
    }

    public void setFactor(Double factor) {
        this.factor = factor;
    }

    /**
     * Separate from factor: neither setter touches the other field, so code that needs this
     * coefficient must read it here.
     */
    public Double getFactorForSum() {
        return factorForSum;
    }

    public void setFactorForSum(Double factorForSum) {
        this.factorForSum = factorForSum;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public String getBaseUnit() {
        return baseUnit;
    }

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public String getBaseUnitName() {
        return baseUnitName;
    }

    public void setBaseUnitName(String baseUnitName) {
        this.baseUnitName = baseUnitName;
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

    /**
     * Returns the stored Date itself, and Date is mutable, so calling setTime on the result also
     * changes this entity; the other Date getters behave the same way.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getPerMedQty() {
        return perMedQty;
    }

    public void setPerMedQty(String perMedQty) {
        this.perMedQty = perMedQty;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public String getMedDang() {
        return medDang;
    }

    public void setMedDang(String medDang) {
        this.medDang = medDang;
    }

    public String getMedSimilar() {
        return medSimilar;
    }

    public void setMedSimilar(String medSimilar) {
        this.medSimilar = medSimilar;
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

    public String getRealUnitName() {
        return realUnitName;
    }

    public void setRealUnitName(String realUnitName) {
        this.realUnitName = realUnitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitQty() {
        return unitQty;
    }

    public void setUnitQty(String unitQty) {
        this.unitQty = unitQty;
    }

    public String getUsageCode() {
        return usageCode;
    }

    public void setUsageCode(String usageCode) {
        this.usageCode = usageCode;
    }

    public String getMedRank() {
        return medRank;
    }

    public void setMedRank(String medRank) {
        this.medRank = medRank;
    }

    /**
     * Kept apart from modifyDate, whose comment also mentions stopping; each is set on its own, so
     * nothing here guarantees they agree.
     */
    public Date getStopDate() {
        return stopDate;
    }

    public void setStopDate(Date stopDate) {
        this.stopDate = stopDate;
    }

    public String getExecStatusName() {
        return execStatusName;
    }

    public void setExecStatusName(String execStatusName) {
        this.execStatusName = execStatusName;
    }

    /**
     * Plain String getter despite the is prefix; under Jackson's default bean naming the JSON key
     * is isCheckDrug, and the other is-prefixed accessors follow the same pattern.
     */
    public String getIsCheckDrug() {
        return isCheckDrug;
    }

    public void setIsCheckDrug(String isCheckDrug) {
        this.isCheckDrug = isCheckDrug;
    }

    /**
     * This parent id and the subOrders list are not linked: nothing here keeps them consistent, so
     * a child can carry a parentOrdId without appearing in any subOrders list, or the reverse.
     */
    public Long getParentOrdId() {
        return parentOrdId;
    }

    public void setParentOrdId(Long parentOrdId) {
        this.parentOrdId = parentOrdId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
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

    public String getLongTempCode() {
        return longTempCode;
    }

    public void setLongTempCode(String longTempCode) {
        this.longTempCode = longTempCode;
    }

    public String getStSeq() {
        return stSeq;
    }

    public void setStSeq(String stSeq) {
        this.stSeq = stSeq;
    }

    /**
     * Boxed Long that is null when absent; comparing two ids with == compares references, which
     * fails outside the small cached range (-128 to 127), so use equals.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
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

    public Double getAmountSuggest() {
        return amountSuggest;
    }

    public void setAmountSuggest(Double amountSuggest) {
        this.amountSuggest = amountSuggest;
    }

    /**
     * Fields declared among the accessors still bind normally, because Jackson resolves properties
     * by getter and setter names, not by where fields are declared.
     */
    private Double amountSuggest;
    private String notes;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the raw text, which the field comment gives as 0 or 1; "1".equals(getIsGroupOrder())
     * treats null as not 1 instead of throwing.
     */
    public String getIsGroupOrder() {
        return isGroupOrder;
    }

    public void setIsGroupOrder(String isGroupOrder) {
        this.isGroupOrder = isGroupOrder;
    }

    /**
     * Under Jackson's default naming this pair maps exactly the key groupNO, with the upper-case
     * NO kept.
     */
    public Long getGroupNO() {
        return groupNO;
    }

    public void setGroupNO(Long groupNO) {
        this.groupNO = groupNO;
    }

    public String getIsSelfMed() {
        return isSelfMed;
    }

    public void setIsSelfMed(String isSelfMed) {
        this.isSelfMed = isSelfMed;
    }

    public String getOutTakeFlag() {
        return outTakeFlag;
    }

    public void setOutTakeFlag(String outTakeFlag) {
        this.outTakeFlag = outTakeFlag;
    }

    public String getPrnFlag() {
        return prnFlag;
    }

    public void setPrnFlag(String prnFlag) {
        this.prnFlag = prnFlag;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getIsSt() {
        return isSt;
    }

    public void setIsSt(String isSt) {
        this.isSt = isSt;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getFreqName() {
        return freqName;
    }

    public void setFreqName(String freqName) {
        this.freqName = freqName;
    }

    public String getOrgNameProvide() {
        return orgNameProvide;
    }

    public void setOrgNameProvide(String orgNameProvide) {
        this.orgNameProvide = orgNameProvide;
    }

    public String getExecOrgHospitalCode() {
        return execOrgHospitalCode;
    }

    public void setExecOrgHospitalCode(String execOrgHospitalCode) {
        this.execOrgHospitalCode = execOrgHospitalCode;
    }

    public String getExecOrgHospitalName() {
        return execOrgHospitalName;
    }

    public void setExecOrgHospitalName(String execOrgHospitalName) {
        this.execOrgHospitalName = execOrgHospitalName;
    }

    private String orgNameProvide;
    private String execOrgHospitalCode;
    private String execOrgHospitalName;

    /**
     * Stored as received and never recomputed: by the field comment, a baseQty of 2 with a factor
     * of 0.5 gives 1.0, but changing baseQty or factor here leaves qtySum unchanged.
     */
    public Double getQtySum() {
        return qtySum;
    }

    public void setQtySum(Double qtySum) {
        this.qtySum = qtySum;
    }

    public String getQtyUnitName() {
        return qtyUnitName;
    }

    public void setQtyUnitName(String qtyUnitName) {
        this.qtyUnitName = qtyUnitName;
    }

    public String getItemProperty() {
        return itemProperty;
    }

    public void setItemProperty(String itemProperty) {
        this.itemProperty = itemProperty;
    }

    private String itemProperty;

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    private String itemSpec;


    public String getEmpNameBegDoct() {
        return empNameBegDoct;
    }

    public void setEmpNameBegDoct(String empNameBegDoct) {
        this.empNameBegDoct = empNameBegDoct;
    }

    public Date getOrgPlanBegDate() {
        return orgPlanBegDate;
    }

    public void setOrgPlanBegDate(Date orgPlanBegDate) {
        this.orgPlanBegDate = orgPlanBegDate;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }


    public String getOrgNameExec() {
        return orgNameExec;
    }

    public void setOrgNameExec(String orgNameExec) {
        this.orgNameExec = orgNameExec;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getInternetDrugs() {
        return internetDrugs;
    }

    public void setInternetDrugs(String internetDrugs) {
        this.internetDrugs = internetDrugs;
    }

    private String internetDrugs;

    public Double getDurationQty() {
        return durationQty;
    }

    public void setDurationQty(Double durationQty) {
        this.durationQty = durationQty;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public String getDurationUnitName() {
        return durationUnitName;
    }

    public void setDurationUnitName(String durationUnitName) {
        this.durationUnitName = durationUnitName;
    }

    /**
     * The nested herb object is bound through its own class and is null unless the response
     * contains that key.
     */
    public HerbOrderSaveReqEntity getHerbEntity() {
        return herbEntity;
    }

    public void setHerbEntity(HerbOrderSaveReqEntity herbEntity) {
        this.herbEntity = herbEntity;
    }

    /**
     * Kept apart from durationUnit and durationUnitName; no code here requires the three to be set
     * together.
     */
    private Double durationQty;
    private String durationUnit;
    private String durationUnitName;

    public String getEmpIdStopDoct() {
        return empIdStopDoct;
    }

    public void setEmpIdStopDoct(String empIdStopDoct) {
        this.empIdStopDoct = empIdStopDoct;
    }

    public String getEmpNameStopDoct() {
        return empNameStopDoct;
    }

    public void setEmpNameStopDoct(String empNameStopDoct) {
        this.empNameStopDoct = empNameStopDoct;
    }

    private String empIdStopDoct;
    private String empNameStopDoct;

    public String getInsulateFlag() {
        return insulateFlag;
    }

    public void setInsulateFlag(String insulateFlag) {
        this.insulateFlag = insulateFlag;
    }

    /**
     * Nested objects, this one and the three query entities below, are written out too when this
     * entity goes through Java serialization; if one is non-null and its class is not
     * Serializable, writing fails with NotSerializableException.
     */
    private HerbOrderSaveReqEntity herbEntity;
    private String transferReason;

    public String getTransferReason() {
        return transferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    /**
     * Each nested query entity stays null unless its key is in the response; nothing here checks
     * which one goes with the order type.
     */
    private ConsultationQueryEntity consultationQueryEntity;
    private OperationQueryEntity operationQueryEntity;
    private PathologyQueryEntity pathologyQueryEntity;

    public ConsultationQueryEntity getConsultationQueryEntity() {
        return consultationQueryEntity;
    }

    public void setConsultationQueryEntity(ConsultationQueryEntity consultationQueryEntity) {
        this.consultationQueryEntity = consultationQueryEntity;
    }

    public OperationQueryEntity getOperationQueryEntity() {
        return operationQueryEntity;
    }

    public void setOperationQueryEntity(OperationQueryEntity operationQueryEntity) {
        this.operationQueryEntity = operationQueryEntity;
    }

    public PathologyQueryEntity getPathologyQueryEntity() {
        return pathologyQueryEntity;
    }

    public void setPathologyQueryEntity(PathologyQueryEntity pathologyQueryEntity) {
        this.pathologyQueryEntity = pathologyQueryEntity;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this order's
     * children; the result is null when the key was absent.
     */
    public List<QueryOrderResEntity> getSubOrders() {
        return subOrders;
    }

    /**
     * Keeps the caller's list reference without copying it and accepts null; each element is
     * itself a QueryOrderResEntity, so children can nest further, and any recursive walk must
     * handle a null list at every level.
     */
    public void setSubOrders(List<QueryOrderResEntity> subOrders) {
        this.subOrders = subOrders;
    }
}
