/*
 * Jackson model of a lab report in three levels: the report header, a list of named groups, and
 * the items inside each group. Parsing fills the levels top-down through the nested static classes
 * and skips unknown properties at each level. Each item also has a showCompareLabel flag that
 * parsing leaves false, so a page that wants the label must set it after parsing.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 检验报告结果详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckReportDetailResponseBody {

    /**
     * 检验项目（申请名称）
     */
    private String applyName;

    /**
     * 临床诊断
     */
    private String clinicDiagnoseName;

    /**
     * 报告时间，缺少时为null
     */
    private Long reportDate;

    /**
     * 检验目的
     */
    private String purpose;

    /**
     * 检验项目分组列表，缺少时为null
     */
    private List<CheckItemGroupsDTO> checkItemGroups;

    /**
     * Returned unchanged; null when the JSON leaves it out.
     */
    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getClinicDiagnoseName() {
        return clinicDiagnoseName;
    }

    public void setClinicDiagnoseName(String clinicDiagnoseName) {
        this.clinicDiagnoseName = clinicDiagnoseName;
    }

    /**
     * Boxed Long that is null when the report has no time, so unboxing it into a long without a
     * check throws NullPointerException.
     */
    public Long getReportDate() {
        return reportDate;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Top level of the nesting; it can be null, so both this list and each group's checkItems need
     * null checks before iterating.
     */
    public List<CheckItemGroupsDTO> getCheckItemGroups() {
        return checkItemGroups;
    }

    public void setCheckItemGroups(List<CheckItemGroupsDTO> checkItemGroups) {
        this.checkItemGroups = checkItemGroups;
    }

    /**
     * 检验项目分组。必须是static，Jackson才能在没有外部实例时创建它。
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CheckItemGroupsDTO {

        /**
         * 分组名称
         */
        private String groupName;

        /**
         * 分组下的检验项目，缺少时为null
         */
        private List<CheckItemsDTO> checkItems;

        /**
         * Group title as received; no default replaces a missing value.
         */
        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Returns the list itself, so setting showCompareLabel on an element reached through it
         * changes the item held by this group.
         */
        public List<CheckItemsDTO> getCheckItems() {
            return checkItems;
        }

        public void setCheckItems(List<CheckItemsDTO> checkItems) {
            this.checkItems = checkItems;
        }

        /**
         * 单个检验项目
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CheckItemsDTO {

            private String itemName; // 项目名称
            private String itemResult; // 结果
            private String itemUnit; // 单位
            private String abnormalFlag; // 异常标识（如↑↓）
            private String itemScope; // 参考范围

            /**
             * 是否显示“对比”标签，UI状态，不是服务端数据；有多条趋势数据时由页面置为true
             */
            private boolean showCompareLabel;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Text as received, either a number or a word; nothing here converts it.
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

            /**
             * Returned unchanged; null when the JSON leaves the field out.
             */
            public String getAbnormalFlag() {
                return abnormalFlag;
            }

            public void setAbnormalFlag(String abnormalFlag) {
                this.abnormalFlag = abnormalFlag;
            }

            /**
             * This class stores the reference range as itemScope while TrendDetail stores it as
             * referScope, so copying between the two needs the names mapped by hand.
             */
            public String getItemScope() {
                return itemScope;
            }

            public void setItemScope(String itemScope) {
                this.itemScope = itemScope;
            }

            /**
             * False after parsing unless the JSON happens to carry a showCompareLabel property,
             * because Jackson would set that through the setter.
             */
            public boolean isShowCompareLabel() {
                return showCompareLabel;
            }

            /**
             * Only changes this item; other items in the same group keep their own flag.
             */
            public void setShowCompareLabel(boolean showCompareLabel) {
                this.showCompareLabel = showCompareLabel;
            }
        }
    }
}
