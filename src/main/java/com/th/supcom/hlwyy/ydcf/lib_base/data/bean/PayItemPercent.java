/*
 * Jackson-bound cost entry: a missing costs reads 0.0, while a missing percentage stays null.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayItemPercent {

    /**
     * 项目名称
     */
    public String itemName;
    /**
     * 费用
     */
    public double costs;

    /**
     * 占比
     */
    public Double percentage;
}
