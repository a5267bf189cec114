/*
 * Wraps a shared recorder singleton and an Android MediaPlayer for recording and playing audio.
 * The constructor first prunes the cache folder, then sets the recorder to write MP3 files into
 * that folder and forwards recorder errors to the listener. isRecording and isCancel only mirror
 * calls made on this object. filePath is set by the caller and read by audioLength, which measures
 * a file's duration with a separate, temporary player.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils.audio;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;

import com.xuexiang.xutil.common.logger.Logger;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class MediaRecordManager {

    private final Application application;

    public void setOnAudioStateListener(AudioStateListener audioStateListener) {
        this.audioStateListener = audioStateListener;
    }

    public interface AudioStateListener {
        void onAudioPlayComplete();

        void onAudioPlayError();

        void onAudioRecordError();
    }

    /**
     * May be null or set at any time after construction; each callback reads it when it fires and
     * checks it for null first.
     */
    private AudioStateListener audioStateListener;
    /**
     * 是否正在录音
     */
    private boolean isRecording;
    /**
     * 是否确定录音后的取消
     */
    private boolean isCancel;
    /**
     * 录音文件的路径
     */
    private String filePath;
    private static final String TAG = "MediaRecordManager";
    private boolean isPlaying;
    private android.media.MediaPlayer mPlayer;

    public MediaRecordManager(Application application) {
        this.application = application;
        clearCache();
        RecordManager.getInstance().init(application, true);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance().changeRecordDir(getAudioFilePath());
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {

            }

            @Override
            public void onError(String error) {
                if (audioStateListener != null) {
                    audioStateListener.onAudioRecordError();
                }
            }
        });
    }

    //默认录音保存的文件夹路径
    private String getAudioFilePath() {
        String file_path;
        // Uses the external cache when storage is mounted or not removable, and the internal cache
        // otherwise; both paths end in "/record/".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            file_path = String.format(Locale.getDefault(), "%s/record/", application.getExternalCacheDir().getPath());
        } else {
            file_path = String.format(Locale.getDefault(), "%s/record/", application.getCacheDir().getPath());
        }
        return file_path;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void playAudio(String audioUrl) {
        // stopPlaying releases the old player and sets it to null, so a fresh player with fresh
        // listeners is created on every call.
        stopPlaying();
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        mPlayer.setOnCompletionListener(mp -> {
            isPlaying = false;
            if (audioStateListener != null) {
                audioStateListener.onAudioPlayComplete();
            }
        });
        try {
            mPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once, so isPlaying stays false until the prepared callback
            // sets it and starts playback.
            mPlayer.prepareAsync();
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                if (audioStateListener != null) {
                    audioStateListener.onAudioPlayError();
                }
                // Returning false means MediaPlayer also calls the completion listener after an
                // error, so onAudioPlayComplete may follow onAudioPlayError and clear isPlaying.
                return false;
            });
            mPlayer.setOnPreparedListener(mp -> {
                Logger.dTag(TAG, "Prepare ok");
                isPlaying = true;
                mPlayer.start();
            });
        } catch (Exception e) {
            // Reached when setDataSource or prepareAsync throws; listeners already attached stay
            // on the player until stopPlaying releases it.
            isPlaying = false;
            if (audioStateListener != null) {
                audioStateListener.onAudioPlayError();
            }
        }
    }

    public void stopPlaying() {
        isPlaying = false;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    //文件超过100个时清除缓存的文件
    private void clearCache() {
        File audioDir = new File(getAudioFilePath());
        if (audioDir.exists() && audioDir.isDirectory()) {
            File[] tempFiles = audioDir.listFiles();
            // All files are deleted only when the count is above 100. For example, 101 files means
            // every file is removed, while 100 files are all kept. A failed delete is ignored.
            if (tempFiles.length > 100) {
                for (File tempFile : tempFiles) {
                    tempFile.delete();
                }
            }
        }
    }

    /**
     * 判断是否在录音中
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 获取到录音文件的路径
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 设置录音文件的路径
     */
    public void setFilePath(String audioPath) {
        this.filePath = audioPath;
        Logger.dTag(TAG, "-------录音文件路径---->" + audioPath);
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        RecordManager.getInstance().start();
        isRecording = true;
        isCancel = false;
    }

    /**
     * 录音过程中取消录音
     */
    public void cancelRecord() {
        // The flag is set before stopping, so code that reads isCancel after the stop can throw
        // the file away; startRecord clears it again.
        isCancel = true;
        stopRecord();
    }

    public void stopRecord() {
        RecordManager.getInstance().stop();
        isRecording = false;
    }

    /**
     * 录音的长度
     */
    public long audioLength() {
        // A null or empty path returns 0 without creating a player.
        return TextUtils.isEmpty(getFilePath()) ? 0 : getAudioFileVoiceTime(getFilePath()) ;
    }

    /**
     * 获取音频文件时长(毫秒)
     *
     * @param path 音频文件路径
     * @return 返回媒体时长, 错误返回0
     */
    public long getAudioFileVoiceTime(String path) {
        long duration = 0;
        if (path != null && !path.isEmpty()) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(path);
                // prepare blocks until the file is read; getDuration gives milliseconds. On
                // IOException, duration stays 0 and the player is still reset and released below.
                mediaPlayer.prepare();
                duration = mediaPlayer.getDuration();
                mediaPlayer.stop();
                Logger.dTag(TAG, "---getAudioFileVoiceTime--success->" + duration);
            } catch (IOException e) {
                Logger.dTag(TAG, "---getAudioFileVoiceTime--error->" + e.getMessage());
            }
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        return duration;
    }

    /**
     * 关闭
     */
    public void close() {
        // Stops the recorder even when no recording is running; the player is released without
        // calling stop, unlike stopPlaying.
        stopRecord();
        isPlaying = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
