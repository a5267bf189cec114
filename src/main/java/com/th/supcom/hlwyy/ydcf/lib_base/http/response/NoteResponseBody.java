/*
 * Maps one bedside-card note header from JSON through getter and setter pairs, skipping undeclared
 * keys. Editability and the daily voice and image quotas arrive as string flags that callers read
 * back unchanged; nothing here interprets them. Both timestamps are primitive long, so an absent
 * key and a JSON null both become 0, which makes 0 the only sign of a missing time.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 床头卡笔记（笔记主表）。两个时间字段是基本类型long，缺少时读作0。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoteResponseBody {

    private String noteId; // 笔记id
    private String noteDate; // 笔记日期
    private String title; // 笔记标题
    private String createBy; // 创建人
    /**
     * A missing value reads as 0 here as well, so a real value of 0 and an absent key look the
     * same.
     */
    private long createDate; // 创建时间
    private String updateBy; // 修改人
    private long updateDate; // 修改时间，0表示未修改过
    /**
     * Null when the key is absent, which falls under the "other" case of the rule and so means
     * read-only.
     */
    private String isUpdate; // 是否可编辑：1可编辑，其它只读
    /**
     * Compared as a string, so "full" must match exactly in case; null means the key was absent.
     */
    private String canAddVoice; // 今日能否再添加语音：full表示已达上限
    /**
     * Same string rule as canAddVoice, tracked separately for images.
     */
    private String canAddImg; // 今日能否再添加图片：full表示已达上限

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getCanAddVoice() {
        return canAddVoice;
    }

    public void setCanAddVoice(String canAddVoice) {
        this.canAddVoice = canAddVoice;
    }

    public String getCanAddImg() {
        return canAddImg;
    }

    public void setCanAddImg(String canAddImg) {
        this.canAddImg = canAddImg;
    }
}
