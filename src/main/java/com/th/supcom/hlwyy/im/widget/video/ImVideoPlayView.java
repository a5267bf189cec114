/*
 * Plays one chat video with a cover, play and pause buttons, a seek bar and time labels. start
 * picks the local or remote sources, resets the labels and starts playback. The prepared listener
 * then sizes the seek bar in milliseconds, hides the cover and hooks up buffering updates. While
 * isPlayRequested is true, progressRunnable reposts itself every half second to copy the position
 * onto the bar, except while the user drags it. Pause, completion and errors clear that flag and
 * stop the loop, and unRegisterCacheListener or detaching from the window also stops the polling.
 */
package com.th.supcom.hlwyy.im.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVideoBean;
import com.th.supcom.hlwyy.im.data.constants.IMTAGConstants;
import com.th.supcom.hlwyy.im.databinding.ViewImVideoPlayBinding;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.Locale;

/**
 * <pre>
 *      desc   : IM视频播放控件（封面、播放/暂停、进度条、时长）
 * </pre>
 * Wraps the SmartVideoView of view_im_video_play. A video already downloaded to
 * videoLocalFilePath is played from the file, otherwise it is streamed from its url.
 */
public class ImVideoPlayView extends FrameLayout {

    /**
     * 播放进度刷新间隔（毫秒）
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    /**
     * Inflated and attached in the constructor; every child view is reached through it.
     */
    private final ViewImVideoPlayBinding mBinding;
    /**
     * 当前视频的播放器，准备完成后才有值，用于监听网络视频的缓冲进度
     */
    private MediaPlayer mediaPlayer;
    /**
     * 用户是否正在拖动进度条（拖动时不刷新进度）
     */
    private boolean isTrackingTouch;
    /**
     * 是否处于播放状态（包括视频准备中），播放状态下定时刷新进度
     */
    private boolean isPlayRequested;

    /**
     * Runs on the main thread through post. It reposts only while isPlayRequested holds, so the
     * loop also ends at the first tick after the flag is cleared.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (isPlayRequested) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public ImVideoPlayView(Context context) {
        this(context, null);
    }

    public ImVideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ViewImVideoPlayBinding.inflate(LayoutInflater.from(context), this, true);
        addListener();
    }

    private void addListener() {
        // The centre button can only start playback, and it is hidden while playing.
        mBinding.ivCenter.setOnClickListener(v -> play());
        mBinding.ivPlayOrPause.setOnClickListener(v -> {
            // Toggles on the player's own state rather than on isPlayRequested.
            if (mBinding.videoView.isPlaying()) {
                pause();
            } else {
                play();
            }
        });
        // Tapping the picture shows or hides the controller bar.
        mBinding.videoView.setOnClickListener(v -> mBinding.llController.setVisibility(
                mBinding.llController.getVisibility() == VISIBLE ? GONE : VISIBLE));
        mBinding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags set the label here; updateProgress sets it for its own
                    // changes.
                    mBinding.tvProcessTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = false;
                // The bar's range is the duration in milliseconds, so its progress can be passed
                // straight to seekTo.
                mBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mBinding.videoView.setOnPreparedListener(mp -> {
            // Kept so that unRegisterCacheListener can detach the buffering listener later. The
            // buffering percent maps onto the bar's range: a 120000 ms video that is 25 percent
            // buffered shows a secondary progress of 30000.
            mediaPlayer = mp;
            // For a streamed video the secondary progress shows how much has been buffered.
            mp.setOnBufferingUpdateListener((player, percent) ->
                    mBinding.sb.setSecondaryProgress(mBinding.sb.getMax() * percent / 100));
            int duration = mBinding.videoView.getDuration();
            // A negative duration leaves a range of 0, and formatTime shows it as 00:00.
            mBinding.sb.setMax(Math.max(duration, 0));
            mBinding.tvAllDate.setText(formatTime(duration));
            mBinding.ivCover.setVisibility(GONE);
            // Shows the current position at once instead of waiting for the first poll.
            updateProgress();
        });
        mBinding.videoView.setOnCompletionListener(mp -> {
            removeCallbacks(progressRunnable);
            // The bar is filled to the end because the last poll may have stopped short of it.
            mBinding.sb.setProgress(mBinding.sb.getMax());
            mBinding.tvProcessTime.setText(formatTime(mBinding.sb.getMax()));
            updatePlayState(false);
        });
        mBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            Logger.eTag(IMTAGConstants.IM_LOG_TAG, "-------ImVideoPlayView------视频播放失败---> what = " + what + " extra = " + extra);
            removeCallbacks(progressRunnable);
            updatePlayState(false);
            ToastUtils.error("视频播放失败");
            // Handled here, so VideoView shows no dialog of its own.
            return true;
        });
    }

    /**
     * 显示封面并开始播放视频
     *
     * @param videoBean 视频消息内容
     */
    public void start(ChatMsgVideoBean videoBean) {
        // A cover file that exists on disk is used before the remote cover address; the same rule
        // picks the video below.
        String coverPath = isLocalFileExists(videoBean.getCoverLocalFilePath()) ? videoBean.getCoverLocalFilePath() : videoBean.getCover();
        if (!TextUtils.isEmpty(coverPath)) {
            ImageLoadUtil.loadImage(coverPath, mBinding.ivCover);
            mBinding.ivCover.setVisibility(VISIBLE);
        } else {
            mBinding.ivCover.setVisibility(GONE);
        }
        String videoPath = isLocalFileExists(videoBean.getVideoLocalFilePath()) ? videoBean.getVideoLocalFilePath() : videoBean.getVideo();
        // With no video source, the controls show the stopped state and the video view is left as
        // it was.
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.error("视频地址为空");
            updatePlayState(false);
            return;
        }
        // Clears the previous video's progress and times before the new one prepares.
        mBinding.sb.setProgress(0);
        mBinding.sb.setSecondaryProgress(0);
        mBinding.tvProcessTime.setText(formatTime(0));
        mBinding.tvAllDate.setText(formatTime(0));
        mBinding.videoView.setVideoPath(videoPath);
        // VideoView keeps a start request made before preparation and starts playback once
        // prepared.
        play();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        mBinding.videoView.pause();
        removeCallbacks(progressRunnable);
        updatePlayState(false);
    }

    private void play() {
        mBinding.videoView.start();
        updatePlayState(true);
        // Removing the runnable first keeps a single polling chain when play runs twice.
        removeCallbacks(progressRunnable);
        post(progressRunnable);
    }

    /**
     * 获取视频播放控件
     */
    public SmartVideoView getVideoView() {
        return mBinding.videoView;
    }

    /**
     * 取消缓冲进度监听并停止刷新播放进度（页面销毁时调用）
     */
    public void unRegisterCacheListener() {
        removeCallbacks(progressRunnable);
        // Null until a video has been prepared, and null again after this call.
        if (mediaPlayer != null) {
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling before detach; isPlayRequested is left unchanged.
        removeCallbacks(progressRunnable);
        super.onDetachedFromWindow();
    }

    private void updateProgress() {
        // No update during a drag, so the thumb stays under the finger.
        if (isTrackingTouch) {
            return;
        }
        int position = mBinding.videoView.getCurrentPosition();
        mBinding.sb.setProgress(position);
        mBinding.tvProcessTime.setText(formatTime(position));
    }

    /**
     * 播放时显示暂停按钮并隐藏中间的播放按钮，暂停时相反
     */
    private void updatePlayState(boolean playing) {
        // This flag is what keeps progressRunnable reposting.
        isPlayRequested = playing;
        mBinding.ivPlayOrPause.setImageResource(playing ? R.drawable.ic_video_pause : R.drawable.ic_video_play);
        mBinding.ivCenter.setVisibility(playing ? GONE : VISIBLE);
    }

    private static boolean isLocalFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 格式化时长，例如 65000 毫秒得到 "01:05"，超过一小时得到 "01:01:05"
     */
    private static String formatTime(int millis) {
        // Negative input counts as 0, so -1 gives "00:00"; minutes wrap back to 0 at each hour.
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.ROOT gives ASCII digits whatever the device locale.
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }
}
