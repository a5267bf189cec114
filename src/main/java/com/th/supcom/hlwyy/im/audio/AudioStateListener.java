package com.th.supcom.hlwyy.im.audio;

/**
 * 录音状态监听
 */
public interface AudioStateListener {

    /**
     * 录音结果
     *
     * @param filePath 文件路径
     */
    void onAudioRecordResult(String filePath);

    /**
     * Called after the player has been released because playback failed.
     */
    void onAudioPlayError();

    void onAudioPlayComplete();
}
