/*
 * Wraps a MediaRecordStrategy and tracks the recording state with the strategy's RECORD_* codes.
 * Each recording call is skipped when the state already equals its target, so, for example, a
 * second startRecord before a stop does nothing. Playback, length, listener and close calls pass
 * straight through.
 */
package com.th.supcom.hlwyy.im.audio;

/**
 * 录制
 */
public class MediaRecordManager {

    private final static String TAG = "MediaRecordManager";

    // 0 空闲， 1 开始录制， 2 暂停录制，3 恢复， 4 停止录制
    private int recordStatus = 0;

    private final MediaRecordStrategy mediaRecordStrategy;

    public MediaRecordManager(MediaRecordStrategy mediaRecordStrategy) {
        this.mediaRecordStrategy = mediaRecordStrategy;
    }

    public void startRecord() {
        // The state changes before the strategy call, so if that call throws, the state still
        // reads as changed.
        if (recordStatus == MediaRecordStrategy.RECORD_START) return;
        recordStatus = MediaRecordStrategy.RECORD_START;
        mediaRecordStrategy.startRecord();
    }

    public synchronized void pauseRecord() {
        if (recordStatus == MediaRecordStrategy.RECORD_PAUSE) return;
        recordStatus = MediaRecordStrategy.RECORD_PAUSE;
        mediaRecordStrategy.pauseRecord();
    }

    public synchronized void resumeRecord() {
        if (recordStatus == MediaRecordStrategy.RECORD_RESUME) return;
        recordStatus = MediaRecordStrategy.RECORD_RESUME;
        mediaRecordStrategy.resumeRecord();
    }

    public void stopRecord() {
        if (recordStatus == MediaRecordStrategy.RECORD_STOP) return;
        recordStatus = MediaRecordStrategy.RECORD_STOP;
        mediaRecordStrategy.stopRecord();
    }

    public void playAudioUrl(String url) {
        mediaRecordStrategy.playAudioUrl(url);
    }

    public void playLocalFile() {
        mediaRecordStrategy.playLocalFile();
    }

    public void stopPlaying() {
        mediaRecordStrategy.stopPlaying();
    }

    public int getAudioLength(String filePath) {
        return mediaRecordStrategy.getAudioLength(filePath);
    }

    public boolean isPlaying() {
        return mediaRecordStrategy.isPlaying();
    }

    public void setAudioStateListener(AudioStateListener audioStateListener) {
        mediaRecordStrategy.setAudioStateListener(audioStateListener);
    }

    public void close() {
        mediaRecordStrategy.close();
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    /**
     * Sets the state back to 0, which is RECORD_IDLE, so any of the recording calls will run
     * again.
     */
    public void resetRecordStatus() {
        this.recordStatus = 0;
    }
}
