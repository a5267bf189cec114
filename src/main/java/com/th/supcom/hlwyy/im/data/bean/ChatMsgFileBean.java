/*
 * Content of a file chat message, mapped by Jackson with unknown properties ignored, and
 * Java-serializable. Besides the file metadata it keeps res, which coverResUrlToId and
 * coverResIdToUrl swap with resId around sending. The transient resUrlTemp carries the old res
 * between the two calls, so they must run as a pair on the same instance.
 */
package com.th.supcom.hlwyy.im.data.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 文件消息内容（FILE）。上传成功后res为资源地址，resId为资源id。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgFileBean implements Serializable {

    /**
     * 文件资源地址
     */
    private String res;

    /**
     * 文件资源id
     */
    private String resId;

    /**
     * 上传时的资源名称，上传失败时置空
     */
    private String resName;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件大小（字节）
     */
    private long fileLength;

    /**
     * 文件本地路径
     */
    private String localFilePath;

    /**
     * 媒体类型
     */
    private String mediaType;

    /**
     * 媒体子类型
     */
    private String subType;

    /**
     * coverResUrlToId时暂存的地址，coverResIdToUrl时还原；transient，不进入JSON
     */
    private transient String resUrlTemp;

    public ChatMsgFileBean() {
    }

    /**
     * 发送前把文件地址换成资源id（地址暂存），发送后调用coverResIdToUrl还原。没有资源id时不变。
     */
    public void coverResUrlToId() {
        // Example: res holds address U and resId is "r1"; afterwards res is "r1" and resUrlTemp is
        // U. A null or empty resId leaves both untouched, and the later restore then does nothing.
        if (!TextUtils.isEmpty(resId)) {
            resUrlTemp = res;
            res = resId;
        }
    }

    /**
     * 还原coverResUrlToId换掉的地址
     */
    public void coverResIdToUrl() {
        // Restores from resUrlTemp, not resId, so it only undoes a swap that happened; clearing
        // the temp makes a second call change nothing. Each swap must be restored before the next
        // one, since a second swap would overwrite resUrlTemp with the id.
        if (resUrlTemp != null) {
            res = resUrlTemp;
            resUrlTemp = null;
        }
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
