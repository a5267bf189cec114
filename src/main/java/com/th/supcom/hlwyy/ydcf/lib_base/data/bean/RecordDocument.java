/*
 * Jackson bean for one document under the record tree, exposing id, name, sign status, creator and
 * display time through getters and setters; unknown JSON fields are skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 病历文档树下的一份文书
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordDocument {
    /**
     * 文书ID
     */
    private String id;
    /**
     * 文书名称
     */
    private String name;
    /**
     * 签名状态，"2" 为已签名
     */
    private String signStatus;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 显示时间（毫秒），缺省为 0
     */
    private long displayTime;

    /**
     * Jackson creates the document through this constructor; the strings start null and
     * displayTime starts 0.
     */
    public RecordDocument() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Raw string that is null when the JSON lacks it, so "2".equals(getSignStatus()) returns false
     * in that case instead of throwing.
     */
    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * This is a primitive long, so a time missing from the JSON reads as 0, not null, and cannot
     * be told apart from a real value of 0.
     */
    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }
}
