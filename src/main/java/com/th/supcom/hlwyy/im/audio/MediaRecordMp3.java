/*
 * Records MP3 through the shared RecordManager instance and plays files or URLs with one
 * MediaPlayer that is released after each playback. The constructor calls
 * MediaUtils.clearAudioCache and then configures the recorder: MP3 output, 16-bit PCM encoding, a
 * 44100 Hz sample rate, and a directory from MediaUtils. When the recorder delivers a result, its
 * absolute path is kept as localFilePath and passed to the listener. playLocalFile plays that
 * saved path, and getAudioLength opens a separate MediaPlayer only to read a duration.
 */
package com.th.supcom.hlwyy.im.audio;

import android.app.Application;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.io.IOException;

/**
 * Mp3录制
 */
public class MediaRecordMp3 implements MediaRecordStrategy {

    private final static String TAG = "MediaRecordMp3";

    private RecordManager recordManager;

    // 录音文件绝对路径
    private String localFilePath;

    /**
     * Set true only once async preparation finishes and set false by stopPlay, so it reads false
     * while a source is still preparing.
     */
    private boolean isPlaying;

    private AudioStateListener audioStateListener;
    private final Application application;

    private MediaPlayer mPlayer;

    public MediaRecordMp3(Application application) {
        this.application = application;
        MediaUtils.clearAudioCache(application);
        createMediaRecorder();
    }

    private void createMediaRecorder() {
        //初始化
        recordManager = RecordManager.getInstance();
        // RecordManager is a singleton, so this setup applies to every user of the same instance.
        recordManager.init(application, false);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        recordManager.getRecordConfig().setSampleRate(44100);

        recordManager.changeRecordDir(MediaUtils.getAudioFilePath(application));
        recordManager.setRecordResultListener(result -> {
            Log.i(TAG, "录音文件： " + result.getAbsolutePath());
            localFilePath = result.getAbsolutePath();
            // 回调
            if (audioStateListener != null) {
                audioStateListener.onAudioRecordResult(localFilePath);
            }

        });
    }

    @Override
    public void startRecord() {
        recordManager.start();
    }

    @Override
    public void pauseRecord() {
        recordManager.pause();
    }

    @Override
    public void resumeRecord() {
        recordManager.resume();
    }

    @Override
    public void stopRecord() {
        recordManager.stop();
    }

    @Override
    public void playAudioUrl(String url) {
        playAudio(url);
    }

    /**
     * Needs a prior recording result; until one arrives it only shows a toast.
     */
    @Override
    public void playLocalFile() {
        if (TextUtils.isEmpty(localFilePath)) {
            ToastUtils.toast("文件不存在");
            return;
        }
        playAudio(localFilePath);
    }

    @Override
    public void stopPlaying() {
        stopPlay();
    }

    @Override
    public int getAudioLength(String filePath) {
        return getMp3Duration(filePath);
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void setAudioStateListener(AudioStateListener audioStateListener) {
        this.audioStateListener = audioStateListener;
    }

    @Override
    public void close() {
        // Releasing and nulling the player means the next playAudio builds a fresh MediaPlayer.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Uses its own MediaPlayer and always releases it afterwards. Returns -1 for an empty path; if an IO error
     * occurs, duration stays 0 and 0 is returned.
     */
    private int getMp3Duration(String filePath) {
        if (TextUtils.isEmpty(filePath)) return -1;

        MediaPlayer player = new MediaPlayer();
        long duration = 0;
        try {
            player.setDataSource(filePath);
            player.prepare();
            duration = player.getDuration();
        } catch (IOException e) {
            Log.i(TAG, e.getMessage());
        }

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        // 向上取整到秒
        return (duration % 1000 == 0) ? (int) (duration / 1000) : ((int) (duration / 1000) + 1);
    }

    /**
     * Works as a toggle: if playback is running, the call only stops it. Completion and errors
     * both stop the player first and then notify the listener, so the listener sees a released
     * player.
     */
    private void playAudio(String audioUrl) {
        if (isPlaying) {
            stopPlay();
            return;
        }
        if (mPlayer == null)
            mPlayer = new MediaPlayer();
        //播放完成
        mPlayer.setOnCompletionListener(mp -> {
            stopPlay();
            if (audioStateListener != null) {
                audioStateListener.onAudioPlayComplete();
            }
        });
        try {
            mPlayer.setDataSource(audioUrl);
            //播放准备
            mPlayer.prepareAsync();
            //播放错误
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                if (audioStateListener != null) {
                    audioStateListener.onAudioPlayError();
                }
                return false;
            });

            mPlayer.setOnPreparedListener(mp -> {
                Log.i(TAG, "Prepare ok");
                isPlaying = true;
                mPlayer.start();
            });
        } catch (Exception e) {
            stopPlay();
            if (audioStateListener != null) {
                audioStateListener.onAudioPlayError();
            }
        }
    }

    private void stopPlay() {
        isPlaying = false;
        close();
    }
}
