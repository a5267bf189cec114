/*
 * NON_EMPTY drops null or empty-string fields from the JSON written, so by default only
 * exclusionRule and terminalType are sent, with their initial values.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * 消息推送请求体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TargetBody implements Serializable {
    // 推送表达式
    public int exclusionRule = 23;
    //病人id
    public String relAttrName;
    //标记对应病人
    public String relAttrValue;
    /**
     * Null until assigned, so left out of the body.
     */
    public String msgType;
    public String targetValue;
    //终端类型 PC-电脑端；Android-Android客户端
    public String terminalType = "Android";
    // 推送的用户 device_id
    public String targetName;
}
