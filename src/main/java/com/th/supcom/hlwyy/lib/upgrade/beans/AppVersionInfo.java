/*
 * Jackson bean for the server's newest version record of an app or web resource package, read and
 * written through plain getters and setters. Fields that the JSON omits keep their defaults: 0 for
 * the int fields and null for the others.
 */
package com.th.supcom.hlwyy.lib.upgrade.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 应用（或网页资源包）的最新版本信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppVersionInfo implements Serializable {
    /**
     * 版本号
     */
    private String version;
    /**
     * 版本序号，与 versionCode 比较
     */
    private int versionIndex;
    /**
     * 1 强制更新，0 可选更新
     */
    private int required;
    /**
     * 更新说明（HTML）
     */
    private String note;
    /**
     * 下载地址
     */
    private String url;
    /**
     * 资源文件ID
     */
    private String resId;
    /**
     * 文件大小
     */
    private Long length;
    /**
     * Boxed like length, so it may be null when the server omits it.
     */
    private Long createTime;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionIndex() {
        return versionIndex;
    }

    public void setVersionIndex(int versionIndex) {
        this.versionIndex = versionIndex;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * Boxed, so an absent size stays null and callers must check it before unboxing.
     */
    public Long getLength() {
        return length;
    }

    public void setLength(Long length) {
        this.length = length;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
