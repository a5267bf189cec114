/*
 * The recording and playback contract that MediaRecordManager delegates to. The RECORD_* codes are
 * the states the manager stores, and the listener reports saved files and the end or failure of
 * playback.
 */
package com.th.supcom.hlwyy.im.audio;

/**
 * 录音与播放策略
 */
public interface MediaRecordStrategy {

    int RECORD_IDLE = 0;
    int RECORD_START = 1;
    int RECORD_PAUSE = 2;
    int RECORD_RESUME = 3;
    int RECORD_STOP = 4;

    void startRecord();

    void pauseRecord();

    void resumeRecord();

    void stopRecord();

    void playAudioUrl(String url);

    void playLocalFile();

    void stopPlaying();

    int getAudioLength(String filePath);

    boolean isPlaying();

    void setAudioStateListener(AudioStateListener audioStateListener);

    void close();
}
