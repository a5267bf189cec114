/*
 * Two-field Jackson bean that pairs a file id with its access url. It can be built empty for
 * parsing, or from an id alone for a submission.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 功能建议的附件（图片）信息。查询时带回文件ID和地址；提交时只需填文件ID。
 * SuggestionResponseBody 会放进 Intent，所以需要可序列化。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackFileInfo implements Serializable {
    /**
     * 文件ID
     */
    private String fileId;
    /**
     * 文件访问地址
     */
    private String url;

    /**
     * Used by Jackson, which then fills the fields through the setters; both fields start null.
     */
    public FeedbackFileInfo() {
    }

    /**
     * Leaves url null; for example, new FeedbackFileInfo("f1") holds only the id "f1".
     */
    public FeedbackFileInfo(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
