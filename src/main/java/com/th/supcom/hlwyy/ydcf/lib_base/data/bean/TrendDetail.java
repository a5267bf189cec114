/*
 * Jackson bean for one result in a lab-item trend: report time, name, result, unit, abnormal flag
 * and reference range. itemResult is kept as the text received, so any numeric use needs its own
 * parsing. The other fields are plain text or a millisecond time with no conversion here.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 检验项目趋势中的一次结果。列表会通过 Intent 传给对比页面，所以需要可序列化。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrendDetail implements Serializable {
    /**
     * 报告时间（毫秒），缺省为 0
     */
    private long reportDate;
    /**
     * 报告名称（检验项目）
     */
    private String reportName;
    /**
     * 结果值，可能是数字，也可能是“阳性”等文字
     */
    private String itemResult;
    /**
     * 单位
     */
    private String itemUnit;
    /**
     * 异常标识（如↑↓）
     */
    private String abnormalFlag;
    /**
     * 参考范围
     */
    private String referScope;

    /**
     * Jackson builds entries through this constructor; reportDate stays 0 unless the JSON supplies
     * a value.
     */
    public TrendDetail() {
    }

    public long getReportDate() {
        return reportDate;
    }

    /**
     * Milliseconds held as a long; sorting ascending by this value gives chronological order, with
     * entries that lack a date (0) first.
     */
    public void setReportDate(long reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * The value may be a word such as a qualitative result, so parsing it as a number can throw
     * NumberFormatException.
     */
    public String getItemResult() {
        return itemResult;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public String getReferScope() {
        return referScope;
    }

    public void setReferScope(String referScope) {
        this.referScope = referScope;
    }
}
