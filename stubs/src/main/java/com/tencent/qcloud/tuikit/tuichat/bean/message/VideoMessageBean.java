/* Stand-in for TUIChat's VideoMessageBean (Tencent TUIKit, not served here): video path, snapshot and duration of a video message. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * A plain data holder here, unlike TUIChat, whose VideoMessageBean extends TUIMessageBean and
 * wraps an IM message.
 */
public class VideoMessageBean {

    private String videoPath;
    private String snapshotPath;
    private int imgWidth;
    private int imgHeight;
    // Milliseconds.
    private long during;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public long getDuring() {
        return during;
    }

    public void setDuring(long during) {
        this.during = during;
    }
}
