package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 数据更新通知，检查检验、影像诊断等，有更新，回推该消息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataUpdatePaload implements Serializable {

    /**
     * 子类型，即报告类型
     */
    public String subType;

    /**
     * 更新日期
     */
    public String updateTime;
}
