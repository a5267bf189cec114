/*
 * Jackson bean for a manual question group, holding an id, a display name and an update time in
 * milliseconds, all read back through getters after parsing.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 操作手册问题分组。通过 Intent/Bundle 传递，所以需要可序列化。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GuideGroupBean implements Serializable {
    /**
     * 分组ID，用于查询该组下的问题列表
     */
    private String id;
    /**
     * 分组名称
     */
    private String groupName;
    /**
     * 最近更新时间（毫秒），缺省为 0
     */
    private long updateTime;

    /**
     * Jackson needs this no-arg constructor to create the group before it calls the setters.
     */
    public GuideGroupBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * This is a primitive long, so a time missing from the JSON leaves 0 rather than null, and a
     * caller cannot tell a missing time from a time of 0.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
