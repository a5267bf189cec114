/*
 * Content of an image chat message, mapped by Jackson with unknown properties ignored, and
 * Java-serializable. It carries the original image and its thumbnail as two parallel address and
 * resource-id pairs, plus size and local paths. coverResUrlToId and coverResIdToUrl swap each pair
 * on its own around sending. The transient imgUrlTemp and thumbnailUrlTemp hold the addresses
 * between the two calls, so the calls must be paired on the same instance.
 */
package com.th.supcom.hlwyy.im.data.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 图片消息内容（IMG）。上传前img、thumbnail为本地路径，上传成功后为资源地址，imgResId、thumbnailResId为资源id。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgImgBean implements Serializable {

    /**
     * 原图地址
     */
    private String img;

    /**
     * 原图资源id
     */
    private String imgResId;

    /**
     * 缩略图地址
     */
    private String thumbnail;

    /**
     * 缩略图资源id
     */
    private String thumbnailResId;

    /**
     * 图片宽度
     */
    private int width;

    /**
     * 图片高度
     */
    private int height;

    /**
     * 原图本地路径
     */
    private String imgLocalFilePath;

    /**
     * 缩略图本地路径
     */
    private String thumbnailLocalFilePath;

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
    private transient String imgUrlTemp;
    /**
     * Holds the thumbnail address under the same rules as imgUrlTemp; being transient, it is lost
     * if the bean is Java-serialized between swap and restore.
     */
    private transient String thumbnailUrlTemp;

    /**
     * Jackson builds the bean through this constructor and then fills it through the setters;
     * numbers start at 0 and strings at null.
     */
    public ChatMsgImgBean() {
    }

    /**
     * 发送前把原图、缩略图地址换成资源id（地址暂存），发送后调用coverResIdToUrl还原。没有资源id的字段不变。
     */
    public void coverResUrlToId() {
        // Each pair is checked on its own. With imgResId "i1" and thumbnailResId empty, only img
        // becomes "i1", and thumbnail keeps its address.
        if (!TextUtils.isEmpty(imgResId)) {
            imgUrlTemp = img;
            img = imgResId;
        }
        if (!TextUtils.isEmpty(thumbnailResId)) {
            thumbnailUrlTemp = thumbnail;
            thumbnail = thumbnailResId;
        }
    }

    /**
     * 还原coverResUrlToId换掉的地址
     */
    public void coverResIdToUrl() {
        // Restores from the temps rather than the ids, so only fields that were swapped change
        // back, and nulling each temp makes a repeat call change nothing. A second coverResUrlToId
        // before this would store the ids in the temps and lose the addresses.
        if (imgUrlTemp != null) {
            img = imgUrlTemp;
            imgUrlTemp = null;
        }
        if (thumbnailUrlTemp != null) {
            thumbnail = thumbnailUrlTemp;
            thumbnailUrlTemp = null;
        }
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgResId() {
        return imgResId;
    }

    public void setImgResId(String imgResId) {
        this.imgResId = imgResId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailResId() {
        return thumbnailResId;
    }

    public void setThumbnailResId(String thumbnailResId) {
        this.thumbnailResId = thumbnailResId;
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

    public String getImgLocalFilePath() {
        return imgLocalFilePath;
    }

    public void setImgLocalFilePath(String imgLocalFilePath) {
        this.imgLocalFilePath = imgLocalFilePath;
    }

    public String getThumbnailLocalFilePath() {
        return thumbnailLocalFilePath;
    }

    public void setThumbnailLocalFilePath(String thumbnailLocalFilePath) {
        this.thumbnailLocalFilePath = thumbnailLocalFilePath;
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
