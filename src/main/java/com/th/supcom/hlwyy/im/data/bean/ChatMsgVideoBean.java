/*
 * Content of a video message, mapped by Jackson with unknown properties ignored. It pairs the
 * video and its cover each with a resource id, plus size, duration and local paths.
 * coverResUrlToId and coverResIdToUrl swap both pairs around sending. The transient videoUrlTemp
 * and coverUrlTemp keep the replaced addresses between the calls, so the two must run in that
 * order on the same object.
 */
package com.th.supcom.hlwyy.im.data.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 视频消息内容（VIDEO）。会放进Intent传给视频播放页，所以实现Serializable。
 * 上传前video、cover为本地路径，上传成功后为资源地址，videoResId、coverResId为资源id。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgVideoBean implements Serializable {

    /**
     * 视频地址
     */
    private String video;

    /**
     * 视频资源id
     */
    private String videoResId;

    /**
     * 封面地址
     */
    private String cover;

    /**
     * 封面资源id
     */
    private String coverResId;

    /**
     * 视频宽度
     */
    private int width;

    /**
     * 视频高度
     */
    private int height;

    /**
     * 视频时长（秒）
     */
    private long duration;

    /**
     * 视频本地路径
     */
    private String videoLocalFilePath;

    /**
     * 封面本地路径
     */
    private String coverLocalFilePath;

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
    private transient String videoUrlTemp;
    /**
     * Transient like videoUrlTemp. A bean Java-serialized into an Intent between swap and restore
     * comes back with both temps null and cannot restore its addresses.
     */
    private transient String coverUrlTemp;

    /**
     * Jackson creates the bean here and then fills it through the setters; numbers start at 0 and
     * strings at null.
     */
    public ChatMsgVideoBean() {
    }

    /**
     * 发送前把视频、封面地址换成资源id（地址暂存），发送后调用coverResIdToUrl还原。没有资源id的字段不变。
     */
    public void coverResUrlToId() {
        // Example: with videoResId "v1" and coverResId null, video becomes "v1" and videoUrlTemp
        // holds the old address, while cover and coverUrlTemp stay untouched.
        if (!TextUtils.isEmpty(videoResId)) {
            videoUrlTemp = video;
            video = videoResId;
        }
        if (!TextUtils.isEmpty(coverResId)) {
            coverUrlTemp = cover;
            cover = coverResId;
        }
    }

    /**
     * 还原coverResUrlToId换掉的地址
     */
    public void coverResIdToUrl() {
        // Null temps mean nothing was swapped, so those fields stay as they are, and resetting
        // each temp makes a second call a no-op. A second swap before this would overwrite the
        // temps with the ids.
        if (videoUrlTemp != null) {
            video = videoUrlTemp;
            videoUrlTemp = null;
        }
        if (coverUrlTemp != null) {
            cover = coverUrlTemp;
            coverUrlTemp = null;
        }
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoResId() {
        return videoResId;
    }

    public void setVideoResId(String videoResId) {
        this.videoResId = videoResId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(String coverResId) {
        this.coverResId = coverResId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoLocalFilePath() {
        return videoLocalFilePath;
    }

    public void setVideoLocalFilePath(String videoLocalFilePath) {
        this.videoLocalFilePath = videoLocalFilePath;
    }

    public String getCoverLocalFilePath() {
        return coverLocalFilePath;
    }

    public void setCoverLocalFilePath(String coverLocalFilePath) {
        this.coverLocalFilePath = coverLocalFilePath;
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
