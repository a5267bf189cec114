/*
 * Immutable option for single-choice lists, built either from key and value alone or with an area
 * code and name as well. Nothing here formats an area prefix; that text has to be built from
 * getAreaName.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

/**
 * 单选列表中的一项（本地界面数据）：key 为显示文字，value 为对应的取值。
 * 科室选择时还带院区编码和院区名称，有院区名称时显示为“院区名称:key”。
 */
public class SingleChoiceItem {
    /**
     * 显示文字
     */
    private String key;
    /**
     * 取值
     */
    private String value;
    /**
     * 院区编码
     */
    private String areaCode;
    /**
     * 院区名称
     */
    private String areaName;

    /**
     * Area code and name stay null, which marks an item that has no area.
     */
    public SingleChoiceItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The arguments go in the order key, value, area code, area name; all four are Strings, so
     * swapping them still compiles.
     */
    public SingleChoiceItem(String key, String value, String areaCode, String areaName) {
        this.key = key;
        this.value = value;
        this.areaCode = areaCode;
        this.areaName = areaName;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
