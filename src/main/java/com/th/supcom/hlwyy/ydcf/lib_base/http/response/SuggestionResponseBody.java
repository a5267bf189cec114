/*
 * Holds one feedback suggestion from a JSON reply: its number, time, status, type, content,
 * handling reply and attached file infos, plus isOpen and angle fields. It is Serializable, binds
 * through getters and setters, and skips unknown keys.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackFileInfo;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SuggestionResponseBody implements Serializable {

    /**
     * The accessors are isOpen and setOpen, so Jackson treats this as a property named open, not
     * isOpen; both it and angle are primitives that start as false and 0.
     */
    private boolean isOpen;
    private int angle;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    private String suggestionNo;

    private Long createTime;

    /**
     * status is a primitive int, so an absent value reads as 0 and cannot be told from a real 0.
     */
    private int status;

    private String type;

    private String suggestionContent;

    private String dealContent;

    /**
     * Typed as ArrayList rather than List; null when the reply has no fileInfos.
     */
    private ArrayList<FeedbackFileInfo> fileInfos;

    public String getSuggestionNo() {
        return suggestionNo;
    }

    public void setSuggestionNo(String suggestionNo) {
        this.suggestionNo = suggestionNo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSuggestionContent() {
        return suggestionContent;
    }

    public void setSuggestionContent(String suggestionContent) {
        this.suggestionContent = suggestionContent;
    }

    public String getDealContent() {
        return dealContent;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public ArrayList<FeedbackFileInfo> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(ArrayList<FeedbackFileInfo> fileInfos) {
        this.fileInfos = fileInfos;
    }
}
