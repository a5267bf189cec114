/*
 * Carries a whole herbal prescription for saving. It holds prescription and order ids, processing
 * flag, usage, frequency and time of taking, dosage form with amount and unit, decoction and dose
 * counts, executing department, unit price and the list of HerbItemsSaveEntity lines. Every field
 * is private and reached only through getter and setter pairs that read or write it directly, with
 * no checks or derived values. Unknown JSON keys are skipped when it is read, and the fixed
 * serialVersionUID keeps the Java serialized form tied to version 1.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 保存
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HerbOrderSaveReqEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so it stays null until set.
     */
    private Long herbPrescId;
    /**
     * This and the other Double and Integer amounts are boxed, so an absent value is null, and
     * unboxing it in arithmetic throws NullPointerException.
     */
    private Double amountSuggest;
    // 加工炮制方法
    private String boilFlag;
    // 加工炮制方法名称
    private String boilFlagName;
    // 用法及用量
    private String notes;
    /**
     * usageId pairs with usageName the same way boilFlag pairs with boilFlagName: a code and its
     * display text, set separately and not kept in step here.
     */
    private String usageId;
    // 用法名称
    private String usageName;
    // 服药频次
    private String freqCode;
    // 频次名称
    private String freqName;
    // 服药频次时间（如上午 下午）
    private String herbExeTime;
    //	服药次别（1-首次日 2-次日覆煎 3-第三日覆煎）
    private String freqMemo;
    // 剂型 0 散剂  1粉剂
    private String dosageForm;
    //剂型名称
    private String dosageFormName;
    // 剂型剂量
    private Double dosageFormAmount;
    // 剂型剂量单位
    private String dosageFormUnit;
    // 剂型剂量单位名称
    private String dosageFormUnitName;
    // 煎次用量（每次]
    private Integer pxDaily;
    //总付（多少付）
    private Integer pxAmount;
    private Long orderId;//医嘱id（检验等）
    private String pxName;

    // 单价（中草药费用汇总）
    private Double unitPrice;

    private String orgNameExec; // 执行科室名称

    private String orgIdExec; // 执行科室id

    // 中草药明细项目
    private List<HerbItemsSaveEntity> cpoeHerbItems;

    public String getBoilFlagName() {
        return boilFlagName;
    }

    public void setBoilFlagName(String boilFlagName) {
        this.boilFlagName = boilFlagName;
    }

    public Double getAmountSuggest() {
        return amountSuggest;
    }

    public void setAmountSuggest(Double amountSuggest) {
        this.amountSuggest = amountSuggest;
    }

    /**
     * Returns the stored value only. The herb-cost total named in the field comment is not summed
     * from cpoeHerbItems here, so callers must set it.
     */
    public Double getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Long getHerbPrescId() {
        return herbPrescId;
    }

    public void setHerbPrescId(Long herbPrescId) {
        this.herbPrescId = herbPrescId;
    }

    public String getOrgIdExec() {
        return orgIdExec;
    }

    public void setOrgIdExec(String orgIdExec) {
        this.orgIdExec = orgIdExec;
    }

    public String getOrgNameExec() {
        return orgNameExec;
    }

    public void setOrgNameExec(String orgNameExec) {
        this.orgNameExec = orgNameExec;
    }

    public String getPxName() {
        return pxName;
    }

    public void setPxName(String pxName) {
        this.pxName = pxName;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * pxAmount and pxDaily are independent counts; nothing here checks that they are positive or
     * relates one to the other.
     */
    public Integer getPxAmount() {
        return pxAmount;
    }

    public void setPxAmount(Integer pxAmount) {
        this.pxAmount = pxAmount;
    }

    public Integer getPxDaily() {
        return pxDaily;
    }

    public void setPxDaily(Integer pxDaily) {
        this.pxDaily = pxDaily;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public String getDosageFormName() {
        return dosageFormName;
    }

    public void setDosageFormName(String dosageFormName) {
        this.dosageFormName = dosageFormName;
    }

    public Double getDosageFormAmount() {
        return dosageFormAmount;
    }

    public void setDosageFormAmount(Double dosageFormAmount) {
        this.dosageFormAmount = dosageFormAmount;
    }

    public String getDosageFormUnit() {
        return dosageFormUnit;
    }

    public void setDosageFormUnit(String dosageFormUnit) {
        this.dosageFormUnit = dosageFormUnit;
    }

    public String getDosageFormUnitName() {
        return dosageFormUnitName;
    }

    public void setDosageFormUnitName(String dosageFormUnitName) {
        this.dosageFormUnitName = dosageFormUnitName;
    }

    public String getFreqCode() {
        return freqCode;
    }

    public void setFreqCode(String freqCode) {
        this.freqCode = freqCode;
    }

    public String getFreqName() {
        return freqName;
    }

    public void setFreqName(String freqName) {
        this.freqName = freqName;
    }

    public String getHerbExeTime() {
        return herbExeTime;
    }

    public void setHerbExeTime(String herbExeTime) {
        this.herbExeTime = herbExeTime;
    }

    public String getFreqMemo() {
        return freqMemo;
    }

    public void setFreqMemo(String freqMemo) {
        this.freqMemo = freqMemo;
    }

    public String getUsageId() {
        return usageId;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getBoilFlag() {
        return boilFlag;
    }

    public void setBoilFlag(String boilFlag) {
        this.boilFlag = boilFlag;
    }

    /**
     * Returns the stored list reference, so edits through it change this request. It is null until
     * setCpoeHerbItems is called or the JSON supplies it.
     */
    public List<HerbItemsSaveEntity> getCpoeHerbItems() {
        return cpoeHerbItems;
    }

    /**
     * Stores the given list as it is, without copying, so later changes to that list show in this
     * object.
     */
    public void setCpoeHerbItems(List<HerbItemsSaveEntity> cpoeHerbItems) {
        this.cpoeHerbItems = cpoeHerbItems;
    }

}
