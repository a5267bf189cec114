/*
 * Content of a voice message, mapped by Jackson with unknown properties ignored, and
 * Java-serializable. coverResUrlToId puts voiceResId into voice for sending and keeps the address
 * in the transient voiceUrlTemp until coverResIdToUrl puts it back. The two calls must therefore
 * alternate on the same instance.
 */
package com.th.supcom.hlwyy.im.data.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 语音消息内容（VOICE）。上传成功后voice为资源地址，voiceResId为资源id。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgVoiceBean implements Serializable {

    /**
     * 语音地址
     */
    private String voice;

    /**
     * 语音资源id
     */
    private String voiceResId;

    /**
     * 语音时长（秒）
     */
    private int duration;

    /**
     * 语音本地路径
     */
    private String voiceLocalFilePath;

    /**
     * 文件大小（字节）
     */
    private long fileLength;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * coverResUrlToId时暂存的地址，coverResIdToUrl时还原；transient，不进入JSON
     */
    private transient String voiceUrlTemp;

    public ChatMsgVoiceBean() {
    }

    /**
     * 发送前把语音地址换成资源id（地址暂存），发送后调用coverResIdToUrl还原。没有资源id时不变。
     */
    public void coverResUrlToId() {
        // A null or empty voiceResId skips the swap and leaves voiceUrlTemp null, so the matching
        // restore does nothing.
        if (!TextUtils.isEmpty(voiceResId)) {
            voiceUrlTemp = voice;
            voice = voiceResId;
        }
    }

    /**
     * 还原coverResUrlToId换掉的地址
     */
    public void coverResIdToUrl() {
        // Must follow each swap before another one starts; a repeat swap would store the id in
        // voiceUrlTemp, and the address could not be restored.
        if (voiceUrlTemp != null) {
            voice = voiceUrlTemp;
            voiceUrlTemp = null;
        }
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoiceResId() {
        return voiceResId;
    }

    public void setVoiceResId(String voiceResId) {
        this.voiceResId = voiceResId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getVoiceLocalFilePath() {
        return voiceLocalFilePath;
    }

    public void setVoiceLocalFilePath(String voiceLocalFilePath) {
        this.voiceLocalFilePath = voiceLocalFilePath;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
