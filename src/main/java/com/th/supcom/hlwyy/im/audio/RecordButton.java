/*
 * A hold-to-talk button that records voice messages through a MediaRecordManager. Pressing it,
 * once permissions are granted, opens a full-screen dialog, starts recording and starts a
 * 60-second countdown. Dragging the finger up past a threshold switches the dialog to a cancel
 * look. Releasing the finger, or the countdown running out, calls finishRecord with a cancel flag
 * that depends on the last drag offset. The manager's result callback then reads that flag: it
 * deletes the file, rejects it as too short, or passes the path and length to
 * OnFinishedRecordListener. destroy releases the manager, timer and animation.
 */
package com.th.supcom.hlwyy.im.audio;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.file.FileUtils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * RecordButton
 */
public class RecordButton extends AppCompatButton {
    /**
     * 最大录音时长 毫秒
     */
    private static final int MAX_INTERVAL_TIME = 60 * 1000;
    /**
     * 最小录音时长
     */
    private static final int MIN_INTERVAL_TIME = 1000;

    /**
     * 音频录制需要的权限
     */
    private static final String[] permsAudio = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    // 录音dialog的控件
    private FrameLayout flBg;
    /**
     * The dialog views stay null until the first recording dialog is built; onTouchEvent checks
     * flBg before it touches any of them.
     */
    private TextView tvCloseTime;
    private GifImageView gifImg;
    private View imgCancelBg;
    private View tvReleaseSend;
    private View imgNotCancel;
    private ImageView ivReleaseStatus;
    private TextView rvReleaseCancel;
    private ImageView ivBtnBg;

    /**
     * Y position of the press, so that later offsets are measured from where the finger went down.
     */
    private float downY;
    private Activity activity;

    private Dialog recordDialog;
    private MediaRecordManager mediaRecordManager;
    private GifDrawable gifDrawable;
    private RecordCountTimer recordCountTimer;
    /**
     * 倒计时10秒提醒
     */
    private boolean firstNotice = true;
    /**
     * 是否取消录音
     */
    private boolean isCancelRecord = false;
    /**
     * Upward drag distance, 50dp in pixels, past which a release cancels; at 3x density this is
     * 150 px.
     */
    private int size = DensityUtils.dp2px(50);
    private AnimatorSet animatorSet;
    private OnFinishedRecordListener finishedListener;
    private static final int PERM_CODE_AUDIO = 101;
    private String filePath;
    /**
     * Length reported by getAudioLength; a value of 1 or less is rejected as too short.
     */
    private int localAudioLength;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnFinishedRecordListener(final OnFinishedRecordListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    private void init() {
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException.
        activity = (Activity) getContext();
        Application application = activity.getApplication();
        mediaRecordManager = new MediaRecordManager(new MediaRecordMp3(application));
        mediaRecordManager.setAudioStateListener(new AudioStateListener() {
            @Override
            public void onAudioRecordResult(String recordFilePath) {
                // 功能： 录音 成功结果的回调
                if (mediaRecordManager != null) {
                    // Status is reset on every result, including an empty path, before any other
                    // check.
                    mediaRecordManager.resetRecordStatus();
                }

                if (TextUtils.isEmpty(recordFilePath)) {
                    ToastUtils.toast("audio record error");
                    return;
                }

                if (isCancelRecord) {
                    // 删除 正在录制的 音频 文件
                    boolean result = FileUtils.delete(recordFilePath);
                    Logger.e("用户取消语音," + "删除音频文件:" + (!result ? "失败" : "成功"));
                } else {
                    Logger.e("音频的文件路径为:" + recordFilePath);
                    // 检测录制时间
                    localAudioLength = mediaRecordManager.getAudioLength(recordFilePath);
                    // A reported length of 1 or less deletes the file and never reaches the
                    // listener.
                    if (localAudioLength <= 1) {
                        ToastUtils.info("录制时间太短");
                        // 删除 正在录制的 音频 文件
                        boolean result = FileUtils.delete(recordFilePath);
                        Logger.e("用户取消语音," + "删除音频文件:" + (!result ? "失败" : "成功"));
                        return;
                    }

                    filePath = recordFilePath;

                    if (finishedListener != null) {
                        finishedListener.onFinishedRecord(filePath, localAudioLength);
                    }
                }
            }

            @Override
            public void onAudioPlayError() {
                ToastUtils.toast("play voice error");
            }

            @Override
            public void onAudioPlayComplete() {
                // Playback is stopped before the listener is told it finished.
                mediaRecordManager.stopPlaying();
                if (finishedListener != null) {
                    finishedListener.onVoicePlayComplete();
                }

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // touch event
        int action = event.getAction();
        // Negative when the finger is above the press point; stored in moveY so the release and
        // the timer can judge cancel.
        final int eventY = (int) (event.getY() - downY);
        moveY = eventY;
        // The cancel look appears once the finger is more than size pixels above the press, e.g.
        // an offset of -200 against a size of 150.
        if (flBg != null && eventY < 0 && eventY < -size) {
            flBg.setBackgroundResource(R.drawable.bg_audio_recording_cancel);
            ivBtnBg.setImageResource(R.drawable.ic_release_btn_cancel);
            ivReleaseStatus.setImageResource(R.drawable.ic_release_audio_cancel);
            imgCancelBg.setVisibility(View.VISIBLE);
            rvReleaseCancel.setVisibility(View.VISIBLE);
            tvReleaseSend.setVisibility(View.GONE);
            imgNotCancel.setVisibility(View.GONE);
            // 开始动画 放大 取消录音的背景
            statScaleAnimation(imgCancelBg);

        } else if (flBg != null) {
            flBg.setBackgroundResource(R.drawable.bg_audio_recording);
            ivBtnBg.setImageResource(R.drawable.ic_release_btn_send);
            ivReleaseStatus.setImageResource(R.drawable.ic_release_send_audio);
            imgNotCancel.setVisibility(View.VISIBLE);
            tvReleaseSend.setVisibility(View.VISIBLE);
            rvReleaseCancel.setVisibility(View.GONE);
            imgCancelBg.setVisibility(View.GONE);
            // 停止动画
            if (animatorSet != null) {
                // Clearing the set lets the scale animation start again the next time the finger
                // enters the cancel zone.
                animatorSet.cancel();
                animatorSet = null;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 检测权限
                if (activity != null && EasyPermissions.hasPermissions(activity, permsAudio)) {
                    downY = event.getY();
                    setText("松开发送");

                    // 停止播放语音
                    if (mediaRecordManager != null) {
                        mediaRecordManager.stopPlaying();
                    }
                    // 启动 录制
                    initDialogAndStartRecord();
                } else {
                    if (activity instanceof SingleChatActivity) {
                        ((SingleChatActivity) activity).requestAudioPermissions(permsAudio, PERM_CODE_AUDIO);
                    } else if (activity instanceof GroupChatActivity) {
                        ((GroupChatActivity) activity).requestAudioPermissions(permsAudio, PERM_CODE_AUDIO);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 检测权限
                if (activity != null && EasyPermissions.hasPermissions(activity, permsAudio)) {
                    setText("按住说话");
                    // 结束语音录制
                    if (moveY < 0 && moveY < -size) {
                        // 停滞在 取消的位置 释放手指
                        finishRecord(true);
                    } else {
                        finishRecord(false);
                    }
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the move and up events coming to this button after the
        // press.
        return true;
    }

    /**
     * 为制定view 开启 缩放动画
     *
     * @param view view
     */
    private void statScaleAnimation(View view) {
        // Guards against stacking animations while one set already exists.
        if (animatorSet != null) {
            return;
        }
        animatorSet = new AnimatorSet();
        // 设置形变中心点为控件的中心点
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
        // 在100毫秒内将控件放大到1.2倍
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f).setDuration(100);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f).setDuration(100);
        // 动画在播放的时候两者一起播放
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Last drag offset, shared by the touch handler and the timer's onFinish.
     */
    private int moveY = 0;

    /**
     * 结束记录
     *
     * @param isCancelRecord 是否取消发送
     */
    @SuppressLint("SetTextI18n")
    private void finishRecord(boolean isCancelRecord) {
        // Stored before stopRecord so the result callback sees the choice made here.
        this.isCancelRecord = isCancelRecord;
        // 结束录制
        if (mediaRecordManager != null) {
            mediaRecordManager.stopRecord();
        }

        if (recordCountTimer != null) {
            recordCountTimer.cancel();
        }

        if (gifDrawable != null && !gifDrawable.isRecycled()) {
            // The drawable is recycled here; setRecordGif makes a new one for the next dialog.
            gifDrawable.recycle();
        }
        // 关闭UI
        firstNotice = true;
        closeUI();
    }

    /**
     * 关闭对话框
     */
    private void closeUI() {
        if (recordDialog != null) {
            recordDialog.dismiss();
            recordDialog = null;
        }
    }

    private void initDialogAndStartRecord() {
        // A new dialog and view tree are built on every press, and all dialog fields are rebound
        // to the new views.
        recordDialog = new Dialog(getContext(), R.style.like_toast_dialog_style);
        @SuppressLint("InflateParams") View recordView = View.inflate(getContext(), R.layout.dialog_record, null);
        gifImg = recordView.findViewById(R.id.gifImg);
        setRecordGif(gifImg);
        imgCancelBg = recordView.findViewById(R.id.imgCancelBg);
        ivBtnBg = recordView.findViewById(R.id.ivBtnBg);
        flBg = recordView.findViewById(R.id.flBg);
        imgNotCancel = recordView.findViewById(R.id.imgNotCancel);
        ivReleaseStatus = recordView.findViewById(R.id.ivReleaseStatus);
        tvCloseTime = recordView.findViewById(R.id.tvCloseTime);
        rvReleaseCancel = recordView.findViewById(R.id.rvReleaseCancel);
        tvReleaseSend = recordView.findViewById(R.id.tvReleaseSend);
        tvReleaseSend.setVisibility(VISIBLE);
        recordDialog.setContentView(recordView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = recordDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Full-size window with a transparent background so the dialog covers the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        if (mediaRecordManager != null) {
            // 开始录制
            mediaRecordManager.startRecord();
        }
        // One timer is created and reused; start() restarts the 60-second countdown, ticking each
        // second.
        if (recordCountTimer == null) {
            // 启动定时器
            recordCountTimer = new RecordCountTimer(MAX_INTERVAL_TIME, 1000);
        }
        recordCountTimer.start();
        recordDialog.show();
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    private void setRecordGif(GifImageView gifImageView) {
        // On IOException the error is only printed, and no image is set on the view.
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_audio);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取媒体播放管理器
     *
     * @return MediaRecordManager
     */
    public MediaRecordManager getMediaRecordManager() {
        return mediaRecordManager;
    }

    public void destroy() {
        // 释放播放引擎
        if (mediaRecordManager != null) {
            // After destroy, activity is null, so onTouchEvent's permission checks fail and
            // presses no longer start recordings.
            mediaRecordManager.close();
        }
        if (recordCountTimer != null) {
            recordCountTimer.cancel();
            recordCountTimer = null;
        }
        if (gifDrawable != null && !gifDrawable.isRecycled()) {
            gifDrawable.recycle();
        }
        activity = null;
    }


    /**
     * 定时器
     *
     * @description : 录制语音的计时器
     */
    class RecordCountTimer extends CountDownTimer {

        public RecordCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Whole seconds left: 9500 ms gives 9. From 10 seconds left, the GIF is replaced by
            // countdown text and a 500 ms vibration fires once.
            long mod = l / 1000;
            if (mod <= 10) {
                gifImg.setVisibility(GONE);
                tvCloseTime.setVisibility(VISIBLE);
                tvCloseTime.setText(mod + "''秒后将停止录音");
                if (firstNotice) {
                    firstNotice = false;
                    ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
                }
            }
        }

        @Override
        public void onFinish() {
            // At the 60-second limit, recording ends as if the finger were released at the last
            // recorded offset.
            if (moveY < 0 && moveY < -size) {
                // 松开取消发送
                finishRecord(true);
            } else {
                finishRecord(false);
            }
        }
    }

    /**
     * 录音结果回调
     */
    public interface OnFinishedRecordListener {

        /**
         * 录音结果回调
         *
         * @param audioFilePath 音频文件路径
         * @param audioLength   语音时长
         */
        void onFinishedRecord(String audioFilePath, int audioLength);

        /**
         * 语音播放完成
         */
        void onVoicePlayComplete();
    }
}
