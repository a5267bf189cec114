/*
 * Groups a note response into three lists of NoteItem, one each for text, voice and image notes,
 * each bound by Jackson from its own key.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoteItemResponseBody {

    /**
     * 文本笔记列表
     */
    private List<NoteItem> textItemEntity;

    /**
     * 语音笔记列表
     */
    private List<NoteItem> voiceItemEntity;

    /**
     * 图片笔记列表
     */
    private List<NoteItem> imgItemEntity;

    /**
     * Returns the held list itself; a missing key leaves it null, not empty, so check before
     * iterating.
     */
    public List<NoteItem> getTextItemEntity() {
        return textItemEntity;
    }

    public void setTextItemEntity(List<NoteItem> textItemEntity) {
        this.textItemEntity = textItemEntity;
    }

    public List<NoteItem> getVoiceItemEntity() {
        return voiceItemEntity;
    }

    public void setVoiceItemEntity(List<NoteItem> voiceItemEntity) {
        this.voiceItemEntity = voiceItemEntity;
    }

    /**
     * Each list is independent of the other two, although all three use the same NoteItem type.
     */
    public List<NoteItem> getImgItemEntity() {
        return imgItemEntity;
    }

    public void setImgItemEntity(List<NoteItem> imgItemEntity) {
        this.imgItemEntity = imgItemEntity;
    }
}
