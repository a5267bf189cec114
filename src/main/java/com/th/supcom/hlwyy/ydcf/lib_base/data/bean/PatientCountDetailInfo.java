/*
 * Category count entry with public fields that can be read directly or through the two getters.
 * Jackson fills the fields from JSON, and the two-argument constructor builds local entries.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 患者分类统计中的一项（类型编码、类型名称、人数）。
 * selected 是列表中的本地选中状态，不来自接口。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientCountDetailInfo {
    /**
     * 类型编码，作为患者列表的子类型查询条件
     */
    public String typeCode;
    /**
     * 类型名称
     */
    public String typeName;
    /**
     * 人数
     */
    public int count;
    /**
     * 是否选中
     */
    public boolean selected;

    public PatientCountDetailInfo() {
    }

    /**
     * Leaves typeCode null and selected false; for example, ("All", 12) gives a row named All with
     * a count of 12.
     */
    public PatientCountDetailInfo(String typeName, int count) {
        this.typeName = typeName;
        this.count = count;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getCount() {
        return count;
    }
}
