/*
 * Shows a waiting screen for a video consultation meeting and picks one of three panels from an
 * integer status: not started, not created or waiting for the host, and ended or cancelled. The
 * first status comes from the launching Intent; later ones arrive through an RxBus event that
 * redraws the view, and a second event closes the screen. Meeting parameters are read from
 * DataManager, and without them the screen closes. While the host is awaited, a one-second timer
 * counts down a refresh label and then tries to join the group video chat.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityShowVideoMeetingStatusBinding;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.VideoMeetingConstant;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

public class ShowVideoMeetingStatusActivity extends BaseActivity {
    private ActivityShowVideoMeetingStatusBinding mBinding;

    private IMController imController = Controllers.get(IMController.class);
    private int meetingStatus;
    /**
     * Tick counter shared by the timer thread and the label handler; set back to 0 after each join
     * attempt.
     */
    private int count = 0;
    private VideoChatParams videoChatParams;
    /**
     * Number of one-second ticks before the countdown tries to join the chat; the label shows
     * TIME_REFRESH minus the ticks so far.
     */
    private static final int TIME_REFRESH = 10;
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShowVideoMeetingStatusBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Both registrations are undone in onDestroy with the same keys and consumer objects.
        RxBus.get().registerOnMainThread("REFRESH_MEETING_STATUS", consumer);
        RxBus.get().registerOnMainThread("CLOSE_SHOW_MEETING_STATUS_ACTIVITY", finishConsumer);
        initViews();
        addListener();
    }

    private Consumer<RxEvent<Integer>> consumer = new Consumer<RxEvent<Integer>>() {
        @Override
        public void accept(RxEvent<Integer> voidRxEvent) throws Exception {
            Integer data = voidRxEvent.getData();
            meetingStatus = data;
            // Here ownership is recomputed by comparing the applicant's id with the meeting's user
            // name, whereas the first draw takes it from an Intent extra.
            setVideoViewStatus(TextUtils.equals(videoChatParams.applyUserId, videoChatParams.userName));
        }
    };

    private Consumer<RxEvent<Void>> finishConsumer = new Consumer<RxEvent<Void>>() {
        @Override
        public void accept(RxEvent<Void> voidRxEvent) throws Exception {
            finish();
        }
    };

    private void initViews() {
        Intent intent = getIntent();
        // Parameters come from DataManager under a fixed key, not from the Intent, so the caller
        // must store them before starting this screen.
        videoChatParams = DataManager.getInstance().get("KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (videoChatParams == null) {
            ToastUtils.error("视频参数不能为空");
            finish();
            // Returning early keeps setVideoViewStatus from running without parameters.
            return;
        }
        meetingStatus = intent.getIntExtra("VIDEO_MEETING_STATUS", 0);
        setVideoViewStatus(intent.getBooleanExtra("VIDEO_MEETING_OWNER", false));
    }


    @SuppressLint("SetTextI18n")
    public void setVideoViewStatus(boolean isOwner) {
        // Each branch shows one panel and hides the other two; a status matching no constant
        // leaves the views as they were.
        if (meetingStatus == VideoMeetingConstant.TIME_TOO_EARLY) {
            if (isOwner) {
                mBinding.tvNotStart.setText("会议还未开始\n" + "请于会议开始时进入");
            } else {
                mBinding.tvNotStart.setText("会议还未开始，请稍后再试");
            }
            mBinding.llMeetingNotStart.setVisibility(View.VISIBLE);
            mBinding.llMeetingNotCreate.setVisibility(View.GONE);
            mBinding.llMeetingEnd.setVisibility(View.GONE);
        } else if (meetingStatus == VideoMeetingConstant.MEETING_NOT_CREATE) {
            mBinding.llMeetingNotCreate.setVisibility(View.VISIBLE);
            // Not-created uses the same panel as the waiting-for-host case but hides the refresh
            // label, since no countdown runs.
            mBinding.tvRefresh.setVisibility(View.GONE);
            mBinding.llMeetingNotStart.setVisibility(View.GONE);
            mBinding.llMeetingEnd.setVisibility(View.GONE);
        } else if (meetingStatus == VideoMeetingConstant.CREATED) {
            // Stops any earlier countdown, so repeated CREATED events do not leave several timers
            // running.
            cancelCountdown();
            // The handler is created on the main thread, so label updates posted from the timer
            // thread run on the UI thread.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    switch (msg.what) {
                        case 1:
                            int count = (int) msg.obj;
                            mBinding.tvRefresh.setText(String.format("自动刷新(%ss)", TIME_REFRESH - count));
                            break;
                    }

                }
            };

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    // Trace: ticks with count 0 to 9 show 10s down to 1s. The tick that finds
                    // count equal to 10 stops the countdown, tries to open the group chat and
                    // resets count, then still posts 0, so the label shows 10s again.
                    if (count == TIME_REFRESH) {
                        cancelCountdown();
                        if (videoChatParams == null) {
                            Logger.eTag("TAG_VIDEO_MEETING", "非房主刷新界面，videoChatParams == null");
                            ToastUtils.error("视频参数不能为空");
                            return;
                        }
                        //视频通话作业
                        OpenVideoChatUtil.startVideoGroupChat(videoChatParams.applyUserId, videoChatParams.currentConsultId);
                        count = 0;
                    }
                    message.obj = count++;
                    handler.sendMessage(message);
                }
            };

            timer = new Timer(true);
            // The timer is a daemon; its first tick runs at once, then one runs every second.
            timer.schedule(timerTask, 0, 1000);
            mBinding.llMeetingNotCreate.setVisibility(View.VISIBLE);
            mBinding.tvNoCreate.setText("主持人正在赶来，请稍后...");
            mBinding.tvRefresh.setVisibility(View.VISIBLE);
            mBinding.llMeetingNotStart.setVisibility(View.GONE);
            mBinding.llMeetingEnd.setVisibility(View.GONE);
        } else if (meetingStatus == VideoMeetingConstant.END) {
            mBinding.llMeetingEnd.setVisibility(View.VISIBLE);
            mBinding.tvEnd.setText("会议已结束");
            mBinding.llMeetingNotStart.setVisibility(View.GONE);
            mBinding.llMeetingNotCreate.setVisibility(View.GONE);
        } else if (meetingStatus == VideoMeetingConstant.CANCELED) {
            mBinding.llMeetingEnd.setVisibility(View.VISIBLE);
            mBinding.tvEnd.setText("会议已取消");
            mBinding.llMeetingNotStart.setVisibility(View.GONE);
            mBinding.llMeetingNotCreate.setVisibility(View.GONE);
        }
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvBack.setOnClickListener(view -> finish());
    }

    /**
     * Each call is safe to repeat. It runs before a countdown starts, when it ends and again in onDestroy, where
     * it removes queued label messages so none reach the views afterwards.
     */
    private void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        cancelCountdown();
        RxBus.get().unregister("REFRESH_MEETING_STATUS", consumer);
        RxBus.get().unregister("CLOSE_SHOW_MEETING_STATUS_ACTIVITY", finishConsumer);
        super.onDestroy();
    }
}
