/*
 * Local list item for the suggestion photo editor, with its state set by the four-argument
 * constructor. Only the add flag has a setter, so id, file path and url cannot change once the
 * item is built.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

/**
 * 编辑功能建议时图片列表中的一项（本地界面数据）。
 * add 为 true 时是“添加”按钮；否则是图片：已上传的有 id 和 photoUrl，本地新选的只有 photoFilePath。
 */
public class FeedbackPhotoInfo {
    /**
     * 是否为添加按钮
     */
    private boolean add;
    /**
     * 已上传文件的ID
     */
    private String id;
    /**
     * 本地图片路径
     */
    private String photoFilePath;
    /**
     * 已上传图片的地址
     */
    private String photoUrl;

    /**
     * Leaves all three strings null and add false.
     */
    public FeedbackPhotoInfo() {
    }

    /**
     * The arguments go in the order add, id, file path, url; for example, (true, null, null, null)
     * builds the add-button entry.
     */
    public FeedbackPhotoInfo(boolean add, String id, String photoFilePath, String photoUrl) {
        this.add = add;
        this.id = id;
        this.photoFilePath = photoFilePath;
        this.photoUrl = photoUrl;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getId() {
        return id;
    }

    public String getPhotoFilePath() {
        return photoFilePath;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
