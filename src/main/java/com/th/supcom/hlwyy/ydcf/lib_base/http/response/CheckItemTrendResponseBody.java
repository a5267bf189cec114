/*
 * Jackson response holding a lab item's name and its trend results. No constructor is declared, so
 * Jackson uses the implicit no-arg one and fills both fields through the setters.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.TrendDetail;

import java.util.ArrayList;

/**
 * 检验项目趋势数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckItemTrendResponseBody {

    /**
     * 检验项目名称
     */
    private String itemName;

    /**
     * 趋势明细列表。声明为ArrayList，是因为它会作为Serializable直接放进Intent传给对比页面。
     * 缺少该字段时为null。
     */
    private ArrayList<TrendDetail> details;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no details, so iterating it needs
     * a null check first.
     */
    public ArrayList<TrendDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<TrendDetail> details) {
        this.details = details;
    }
}
