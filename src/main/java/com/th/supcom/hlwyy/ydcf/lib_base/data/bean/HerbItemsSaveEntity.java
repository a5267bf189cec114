/*
 * Describes one herb line of a herbal prescription for saving. It covers the item, processing and
 * preparation methods with their names, dose amount and unit, cost, decoction flag, maker, spec,
 * price and template link. It is the element type of the cpoeHerbItems list in
 * HerbOrderSaveReqEntity. Fields are private and reached through plain getter and setter pairs
 * with no checks or derived values, so tradeCosts is not worked out from herbAmount and phamPrice
 * here.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 保存中草药明细项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HerbItemsSaveEntity implements Serializable {
    /**
     * An explicit version id, so Java serialization does not compute one from the class shape. Old
     * serialized data stays readable after field changes only while this stays 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, null until set or read from JSON.
     */
    private Long herbPrescItemId;
    // 中草药项目id
    private String itemId;
    // 中草药名称
    private String herbName;
    // 加工炮制方法
    private String boilingMethod;
    // 加工炮制方法名称
    private String boilingMethodName;
    // 用法（煎煮法）
    private String herbalPreparation;
    // 用法名称
    private String herbalPreparationName;
    // 单味剂量
    private Double herbAmount;
    // 中药剂量单位
    private String herbUnit;
    // 中药剂量单位名称
    private String herbUnitName;
    // 单味费用
    private Double tradeCosts;
    // 代煎取汁（0-不代煎，1-代煎取汁）
    private String herbDecoct;

    /**
     * pharmacyFactory, itemSpec, phamPrice and templateId carry no comments. They are stored and
     * returned as given, and phamPrice and templateId are boxed, so they can be null.
     */
    private String pharmacyFactory;
    private String itemSpec;
    private Double phamPrice;
    private Long templateId;

    /**
     * Every accessor is a direct read or write of its field. Jackson finds each property through
     * these public getters and setters because the fields are private.
     */
    public Double getPhamPrice() {
        return phamPrice;
    }

    public void setPhamPrice(Double phamPrice) {
        this.phamPrice = phamPrice;
    }

    public String getHerbDecoct() {
        return herbDecoct;
    }

    public void setHerbDecoct(String herbDecoct) {
        this.herbDecoct = herbDecoct;
    }

    public Long getHerbPrescItemId() {
        return herbPrescItemId;
    }

    public void setHerbPrescItemId(Long herbPrescItemId) {
        this.herbPrescItemId = herbPrescItemId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getPharmacyFactory() {
        return pharmacyFactory;
    }

    public void setPharmacyFactory(String pharmacyFactory) {
        this.pharmacyFactory = pharmacyFactory;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getHerbName() {
        return herbName;
    }

    public void setHerbName(String herbName) {
        this.herbName = herbName;
    }

    public String getBoilingMethod() {
        return boilingMethod;
    }

    public void setBoilingMethod(String boilingMethod) {
        this.boilingMethod = boilingMethod;
    }

    public String getBoilingMethodName() {
        return boilingMethodName;
    }

    public void setBoilingMethodName(String boilingMethodName) {
        this.boilingMethodName = boilingMethodName;
    }

    public String getHerbalPreparation() {
        return herbalPreparation;
    }

    public void setHerbalPreparation(String herbalPreparation) {
        this.herbalPreparation = herbalPreparation;
    }

    public String getHerbalPreparationName() {
        return herbalPreparationName;
    }

    public void setHerbalPreparationName(String herbalPreparationName) {
        this.herbalPreparationName = herbalPreparationName;
    }

    public Double getHerbAmount() {
        return herbAmount;
    }

    public void setHerbAmount(Double herbAmount) {
        this.herbAmount = herbAmount;
    }

    public String getHerbUnit() {
        return herbUnit;
    }

    public void setHerbUnit(String herbUnit) {
        this.herbUnit = herbUnit;
    }

    public String getHerbUnitName() {
        return herbUnitName;
    }

    public void setHerbUnitName(String herbUnitName) {
        this.herbUnitName = herbUnitName;
    }

    public Double getTradeCosts() {
        return tradeCosts;
    }

    public void setTradeCosts(Double tradeCosts) {
        this.tradeCosts = tradeCosts;
    }
}
