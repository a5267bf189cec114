/*
 * Jackson bean for one quick-note entry; how content is read depends on the entry's kind, and the
 * nested ExtInfo carries extra data such as voice length. Jackson fills id, title, content and
 * extInfo through the setters. The play flag starts false and changes only through setPlay.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 速记中的一条记录（文本、语音或图片）。
 * 文本：title 为标题，content 为内容；语音：title 为名称，content 为音频文件，extInfo.lengthOfTime 为时长（秒）；
 * 图片：content 为图片文件。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoteItem {
    /**
     * 记录ID
     */
    private String id;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容（文本内容或文件地址）
     */
    private String content;
    /**
     * 扩展信息（语音时长等）
     */
    private ExtInfo extInfo;
    /**
     * 是否正在播放（本地播放状态，不来自接口）
     */
    private boolean play;

    /**
     * Jackson creates entries with this constructor; extInfo stays null when the JSON has no
     * extInfo object, so a reader must check it before calling getLengthOfTime.
     */
    public NoteItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(ExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public boolean isPlay() {
        return play;
    }

    /**
     * This updates only this entry, so any other entry that was playing keeps its own flag until
     * that flag is cleared separately.
     */
    public void setPlay(boolean play) {
        this.play = play;
    }

    /**
     * 记录的扩展信息
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtInfo {
        /**
         * 语音时长（秒），为空时按 0 显示
         */
        private String lengthOfTime;

        /**
         * Jackson can build this nested object on its own because the class is static, so it needs
         * no outer NoteItem instance.
         */
        public ExtInfo() {
        }

        /**
         * Returns the raw text with no fallback, so any display of 0 for a missing length has to
         * come from the caller.
         */
        public String getLengthOfTime() {
            return lengthOfTime;
        }

        public void setLengthOfTime(String lengthOfTime) {
            this.lengthOfTime = lengthOfTime;
        }
    }
}
