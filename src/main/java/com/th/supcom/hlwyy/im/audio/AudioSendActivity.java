/*
 * Runs a screen that either records a voice clip by press-and-hold and returns the file to the
 * caller, or plays a clip from a URL passed by the caller. The presence of the audio URL extra
 * picks the mode in onCreate, and an empty audioUrl is what later methods test to tell local
 * recording from URL playback. Touches, the countdown timer and player callbacks post codes to
 * myHandler, which runs the start, stop and cancel steps in order on the main thread. Recording
 * and playback go through a MediaRecordManager, whose listener supplies the saved file path and
 * its length in seconds.
 */
package com.th.supcom.hlwyy.im.audio;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.databinding.ActivityAudioSendBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.beans.SimpleFile;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PermissionPageUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class AudioSendActivity extends BaseActivity {

    /**
     * Request codes the caller gets back in onActivityResult: 1000 for openRecord and 1001 for
     * openPlay.
     */
    public static final int REQUEST_SEND_AUDIO_CODE = 1000;
    public static final int REQUEST_PLAY_AUDIO_CODE = 1001;

    private static final String INTENT_AUDIO_URL = "audioUrl";
    private static final String INTENT_CALLBACK_ID = "callbackId";
    private static final String TAG = "AudioSendActivity";

    // 录音开始
    private static final int MSG_AUDIO_START = 0;
    // 录音结束
    private static final int MSG_AUDIO_END = 1;
    // 录音取消
    private static final int MSG_AUDIO_CANCEL = 2;
    // 发送语音
    private static final int MSG_AUDIO_SEND = 3;
    // 开始播放语音
    private static final int MSG_AUDIO_PLAY_START = 4;
    // 停止播放语音
    private static final int MSG_AUDIO_PLAY_STOP = 5;

    private String filePath;
    private int localAudioLength;
    private MediaRecordManager mediaRecordManager;
    /**
     * Recording limit in seconds; it sets the countdown to 60000 ms and caps the length shown
     * after recording.
     */
    private int THRESHOLD_TIME = 60;//单位（秒）
    private RecordCountTimer recordCountTimer;
    /**
     * Time of the last accepted press, in milliseconds; updateActionUpUI uses it to reject presses
     * under one second.
     */
    private long startT;
    private GifDrawable gifDrawable;
    /**
     * Seconds left in the local playback countdown; updateAudioPlayTimeMsg decrements it once per
     * posted message.
     */
    private int audioLength;
    private ActivityAudioSendBinding mBinding;

    private final Consumer<RxEvent<Void>> visitPatientConsumer = event -> uploadFileAndUpdateVisitData();

    /**
     * Starts without the audio URL extra, so onCreate opens record mode.
     */
    public static void openRecord(Activity activity) {
        Intent intent = new Intent(activity, AudioSendActivity.class);
        activity.startActivityForResult(intent, REQUEST_SEND_AUDIO_CODE);
    }

    /**
     * The URL extra switches onCreate to play mode, which starts playback at once.
     */
    public static void openPlay(Activity activity, String audioUrl) {
        Intent intent = new Intent(activity, AudioSendActivity.class);
        intent.putExtra(AudioSendActivity.INTENT_AUDIO_URL, audioUrl);
        activity.startActivityForResult(intent, REQUEST_PLAY_AUDIO_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAudioSendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //audio init
        mediaRecordManager = new MediaRecordManager(new MediaRecordMp3(getApplication()));
        //监听
        mediaRecordManager.setAudioStateListener(new AudioStateListener() {
            @Override
            public void onAudioPlayComplete() {
                // Resets the play button and animation 800 ms after playback ends; in URL mode the
                // screen then closes with RESULT_OK.
                myHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAY_STOP, 800);
                // 只有URL模式才回传，纯录音不回传
                if (!TextUtils.isEmpty(audioUrl)) {
                    playFinish();
                }
            }

            @Override
            public void onAudioPlayError() {
                ToastUtils.toast("play voice error");
                myHandler.sendEmptyMessage(MSG_AUDIO_PLAY_STOP);
            }

            @Override
            public void onAudioRecordResult(String path) {
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.toast("audio record error");
                    return;
                }
                filePath = path;
                localAudioLength = mediaRecordManager.getAudioLength(filePath);
                updateAudioLength(Math.min(localAudioLength, THRESHOLD_TIME));
            }
        });
        //是否播放还是录音
        if (getIntent().hasExtra(INTENT_AUDIO_URL)) {
            audioUrl = getIntent().getStringExtra(INTENT_AUDIO_URL);
            initView(1);
        } else {
            initView(2);
        }

        // callbackId defaults to the empty string and is echoed back on cancel and on play
        // completion.
        if (getIntent().hasExtra(INTENT_CALLBACK_ID)) {
            callbackId = getIntent().getStringExtra(INTENT_CALLBACK_ID);
        }
        loadParams();
    }

    @Override
    protected void onDestroy() {
        // Queued handler messages and the timer are cleared so no delayed step touches the views
        // after the screen is gone.
        super.onDestroy();
        mediaRecordManager.close();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (recordCountTimer != null) {
            recordCountTimer.cancel();
        }
    }

    /**
     * Counts down the recording limit once per second. When it reaches zero it runs the same step
     * as lifting the finger, so recording stops at THRESHOLD_TIME.
     */
    class RecordCountTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RecordCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvSecond.setVisibility(View.GONE);
            mBinding.tvVoiceLength.setVisibility(View.VISIBLE);
            // Shows whole seconds left, truncated: 45500 ms left shows 45.
            mBinding.tvVoiceLength.setText(getResources().getString(R.string.second_stop, (millisUntilFinished / 1000)));

        }

        @Override
        public void onFinish() {
            updateActionUpUI();
        }
    }

    private String audioUrl = "";
    private String callbackId = "";

    /**
     * Returns RESULT_CANCELED with the callback id and no audio data.
     */
    private void cancelPage() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    private void playFinish() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_CALLBACK_ID, callbackId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Mode 1 is URL playback and any other value is recording. The GIF animation is shared by
     * recording and playback and is started and stopped by each.
     */
    private void initView(int mode) {
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_voice_status);
            mBinding.imgVoiceStatus.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mode == 1) {
            //播放mode
            mBinding.tvVoiceLength.setVisibility(View.GONE);
            mBinding.tvSecond.setVisibility(View.GONE);
            mBinding.tvSecond.setVisibility(View.GONE);
            mBinding.layoutActionBtn.setVisibility(View.GONE);
            mBinding.tvActionTip.setVisibility(View.GONE);
            mBinding.bgBottom.setVisibility(View.GONE);
            mBinding.ivPlay.setVisibility(View.VISIBLE);
            mBinding.layoutVoiceStatus.setVisibility(View.VISIBLE);
            mBinding.layoutActionBtn.setVisibility(View.VISIBLE);
            startPlay();
        } else {
            //录音mode
            gifDrawable.stop();
        }
        //录音关闭
        mBinding.ivPageClose.setOnClickListener(v -> {
            cancelPage();
        });
        //播放
        mBinding.ivPlay.setOnClickListener(v -> {
            // Play toggles playback. In local mode a pending countdown tick is dropped and a stop
            // message is posted, so the length text returns to the full clip length.
            if (mediaRecordManager.isPlaying()) {
                if (TextUtils.isEmpty(audioUrl)) {
                    myHandler.removeMessages(MSG_AUDIO_PLAY_START);
                    myHandler.sendEmptyMessage(MSG_AUDIO_PLAY_STOP);
                }
                stopPlay();
            } else {
                startPlay();
            }
        });
        //取消
        mBinding.tvCancel.setOnClickListener(v -> {
            cancelPage();
        });

        //确认
        mBinding.tvSend.setOnClickListener(v -> {
            // Fast repeat taps are ignored. Nothing is sent until a recording result has set
            // filePath; the file is then returned as the intent's data URI with RESULT_OK.
            if (ClickUtils.isFastDoubleClick(mBinding.tvSend)) return;
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            Intent intent = new Intent();
            intent.setData(FileUtil.getUriFromPath(filePath));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // 监听触摸
        mBinding.bgBottom.setOnTouchListener(bgBottomTouchListener);
    }

    private void replyMsg(String s) {
    }

    private void loadParams() {
    }

    private void processCASign() {
    }

    private void uploadFile() {
    }

    private void uploadFileAndUpdateVisitData() {
    }

    /**
     * Hides the previous result controls while a new clip records. A reused CountDownTimer
     * restarts from the full limit on start, so each press gets 60 s.
     */
    private void startRecord() {
        mBinding.tvVoiceLength.setVisibility(View.GONE);
        mBinding.tvSecond.setVisibility(View.GONE);
        mBinding.ivPlay.setVisibility(View.GONE);
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.tvSend.setVisibility(View.GONE);
        mBinding.layoutVoiceStatus.setVisibility(View.VISIBLE);
        mBinding.tvTriangle.setVisibility(View.VISIBLE);
        mBinding.tvActionTip.setText(getResources().getString(R.string.release_to_send));
        mBinding.bgBottom.setSelected(true);
        gifDrawable.start();
        mediaRecordManager.startRecord();
        if (recordCountTimer == null) {
            recordCountTimer = new RecordCountTimer(THRESHOLD_TIME * 1000L, 1000);
            recordCountTimer.start();
        } else {
            recordCountTimer.start();
        }
    }

    /**
     * Only record mode shows a local length; in URL mode nothing changes.
     */
    private void updateAudioLength(int time) {
        if (TextUtils.isEmpty(audioUrl)) {
            mBinding.tvVoiceLength.setVisibility(View.VISIBLE);
            mBinding.tvSecond.setVisibility(View.VISIBLE);
            mBinding.tvVoiceLength.setText("" + time);
        }
    }

    /**
     * Keeps the play button visible for the new clip. filePath is set later by the recorder's
     * result callback, not by this method.
     */
    private void stopRecord() {
        mediaRecordManager.stopRecord();
        recordCountTimer.cancel();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();
        mBinding.layoutVoiceStatus.setVisibility(View.VISIBLE);
        mBinding.ivPlay.setVisibility(View.VISIBLE);
        mBinding.ivPlay.setImageResource(R.drawable.icon_play);
    }

    /**
     * Used for presses shorter than one second. The recorder is stopped the same way as in
     * stopRecord, but every clip-related view is hidden.
     */
    private void cancelRecord() {
        mediaRecordManager.stopRecord();
        recordCountTimer.cancel();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();
        mBinding.ivPlay.setVisibility(View.GONE);
        mBinding.layoutVoiceStatus.setVisibility(View.GONE);
        mBinding.tvVoiceLength.setVisibility(View.GONE);
        mBinding.tvSecond.setVisibility(View.GONE);
        mBinding.tvTriangle.setVisibility(View.GONE);
    }

    /**
     * ACTION_DOWN starts recording only if microphone permission is already granted. Otherwise it
     * asks for permission and that press records nothing; a refusal opens a dialog offering the
     * permission settings page or closing the screen. isPermission, set on the press, decides
     * whether the release is handled. Down, up and cancel return true so the view keeps receiving
     * the gesture, while other actions return false.
     */
    private View.OnTouchListener bgBottomTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // 按下
                    isPermission = rxPermissions.isGranted(permission.RECORD_AUDIO);
                    if (isPermission) {
                        startT = System.currentTimeMillis();
                        myHandler.sendEmptyMessage(MSG_AUDIO_START);
                    } else {
                        rxPermissions.request(permission.RECORD_AUDIO).subscribe(granted -> {
                            if (!granted) {
                                // 申明的权限均被用户拒绝
                                new AlertDialog.Builder(AudioSendActivity.this).setTitle("提示").setMessage("应用缺少必要权限，可能导致应用无法使用，是否前往开启权限？").setCancelable(false).setPositiveButton("前往", (dialog, which) -> {
                                    dialog.dismiss();
                                    PermissionPageUtil.jumpPermissionPage(AudioSendActivity.this);
                                }).setNegativeButton("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                    finish();
                                }).create().show();
                            }
                        });
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 抬起，更新抬起ui
                    if (isPermission) {
                        updateActionUpUI();
                    }
                    break;

                default:
                    return false;
            }
            return true;
        }
    };


    private final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Permission state read on the latest ACTION_DOWN; it stays false for the press that triggered
     * a request.
     */
    boolean isPermission = false;

    /**
     * Shared by finger release and the timer's end. A press held 700 ms shows a warning and
     * cancels; one held 1500 ms shows Cancel and Send and stops recording normally.
     */
    private void updateActionUpUI() {
        mBinding.bgBottom.setSelected(false);
        mBinding.tvActionTip.setText(getResources().getString(R.string.press_to_speak));
        gifDrawable.stop();

        mBinding.layoutVoiceStatus.setVisibility(View.GONE);
        if (System.currentTimeMillis() - startT < 1000) {
            ToastUtils.warning("时间太短了");
            myHandler.sendEmptyMessage(MSG_AUDIO_CANCEL);
        } else {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.tvSend.setVisibility(View.VISIBLE);
            myHandler.sendEmptyMessage(MSG_AUDIO_END);
        }
    }

    /**
     * Runs record and playback steps in the order their codes were posted. MSG_AUDIO_PLAY_START
     * carries the seconds left in arg1.
     */
    Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_START:
                    startRecord();
                    break;
                case MSG_AUDIO_END:
                    stopRecord();
                    break;
                case MSG_AUDIO_CANCEL:
                    cancelRecord();
                    break;
                // Each tick shows arg1 and posts the next one. Starting from a length of 3, the
                // ticks show 2, 1 and 0. At 0 the next tick, already posted, is removed, and the
                // UI is reset 800 ms later.
                case MSG_AUDIO_PLAY_START:

                    mBinding.tvVoiceLength.setText("" + msg.arg1);
                    updateAudioPlayTimeMsg();
                    if (msg.arg1 == 0) {
                        myHandler.removeMessages(MSG_AUDIO_PLAY_START);
                        //语音播放完毕,0.8后切换ui
                        myHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAY_STOP, 800);
                    }
                    break;
                case MSG_AUDIO_PLAY_STOP:
                    stopPlay();
                    break;
            }
            return true;
        }
    });

    /**
     * Only local playback runs the per-second countdown; URL playback shows no timer.
     */
    private void startPlay() {
        mBinding.ivPlay.setImageResource(R.drawable.icon_stop_playing);
        gifDrawable.start();

        if (TextUtils.isEmpty(audioUrl)) {
            audioLength = localAudioLength;
            updateAudioPlayTimeMsg();
            mediaRecordManager.playLocalFile();
        } else {
            //播放URL文件
            mediaRecordManager.playAudioUrl(audioUrl);
        }
    }

    private void updateAudioPlayTimeMsg() {
        //发送每秒时间通知
        Message msg = myHandler.obtainMessage(MSG_AUDIO_PLAY_START);
        // Pre-decrement, so the first tick one second after start shows the length minus one.
        msg.arg1 = --audioLength;
        myHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * In local mode the length text goes back to the full clip length after a countdown.
     */
    private void stopPlay() {
        mBinding.ivPlay.setImageResource(R.drawable.icon_play);
        mediaRecordManager.stopPlaying();
        gifDrawable.seekToFrame(0);
        gifDrawable.stop();
        if (TextUtils.isEmpty(audioUrl)) {
            mBinding.tvVoiceLength.setText("" + localAudioLength);
        }
    }

    /**
     * Uploads only an existing, readable regular file. For any other path it shows an error and
     * logs it, and the observer is never called.
     */
    private void uploadVoiceFile(String voiceUrl, HttpObserver<CommonResponse<SimpleFile>> observer) {
        File file = new File(voiceUrl);
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            ToastUtils.error("音频文件已损坏");
            Logger.eTag(TAG, "文件已损坏，无法发送:" + voiceUrl);
        } else {
            HttpUtils.uploadFile(null, file, "VOICE_MSG", "voice", observer);
        }
    }


}
