/*
 * Popup that records a voice clip of up to about 60 seconds through a caller-supplied
 * MediaRecordManager. onCreate wires three buttons that move between an idle state (start button,
 * frozen GIF, hidden timer) and a recording state (animated GIF, countdown, cancel and complete
 * buttons). Completion reaches OnClickCustomViewListener when complete is tapped after at least 3
 * seconds, or when the countdown runs out. Cancel only resets the view and sets isClickCancel for
 * the caller to read. onDismiss stops the timer and any recording still running.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.audio.MediaRecordManager;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xutil.data.DateUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RecordingPopupView extends PartShadowPopupView {
    private GifDrawable gifDrawable = null;
    private OnClickCustomViewListener onClickCustomViewListener;
    private MediaRecordManager mediaRecordManager;
    /**
     * Wall-clock time at which recording actually started; the complete button measures the
     * 3-second minimum from it.
     */
    private long startTime;
    /**
     * Set to true by cancel and back to false on each start; callers read it through
     * isClickCancel.
     */
    private boolean isClickCancel;
    private CountDownTimer timer;

    public RecordingPopupView(@NonNull Context context, MediaRecordManager mediaRecordManager, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.mediaRecordManager = mediaRecordManager;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_recording;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_time = findViewById(R.id.tv_time);
        GifImageView giv_recording = findViewById(R.id.giv_recording);
        try {
            // The animation is loaded from assets and frozen on its first frame, so the idle state
            // shows a still image; if loading fails, gifDrawable stays null.
            gifDrawable = new GifDrawable(getResources().getAssets(), "recording.gif");
            giv_recording.setImageDrawable(gifDrawable);
            gifDrawable.seekTo(0); //回到第0帧
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextView tv_start = findViewById(R.id.tv_start);
        ConstraintLayout cl_recording = findViewById(R.id.cl_recording);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_complete = findViewById(R.id.tv_complete);

        // Each tick shows the time left as "00:" plus mm:ss, so 60500 ms remaining displays as
        // 00:01:00 and 5000 ms displays as 00:00:05.
        timer = new CountDownTimer(60500, 1000) {  //录制时长60秒
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setText("00:" + DateUtils.millis2String(millisUntilFinished, new SimpleDateFormat("mm:ss")));
            }

            @Override
            public void onFinish() {  //60秒倒计时结束，录制完成
                 // The timeout path reports completion without the 3-second check, because a full
                 // run is well past it.
                 mediaRecordManager.stopRecord();
                 gifDrawable.seekTo(0); //回到第0帧
                 gifDrawable.stop();
                if(onClickCustomViewListener!=null){
                    onClickCustomViewListener.onClickCompleteView();
                }
            }
        };

        tv_start.setOnClickListener(v -> { //开始录制
            isClickCancel=false;
            mediaRecordManager.startRecord();
            // The view switches to recording only if the manager reports recording after
            // startRecord; otherwise it stays idle and the timer is not started.
            if(mediaRecordManager.isRecording()){
                timer.start();
                startTime=System.currentTimeMillis();
                tv_title.setText("正在录音...");
                tv_title.setTextColor(getResources().getColor(R.color.color_527CDF));
                tv_time.setVisibility(View.VISIBLE);
                gifDrawable.start();
                tv_start.setVisibility(View.GONE);
                cl_recording.setVisibility(View.VISIBLE);
            }
        });

        tv_cancel.setOnClickListener(v -> {  //取消录制
            // Stops recording and returns the view to idle without calling the listener, so the
            // caller learns of the cancel only through isClickCancel.
            isClickCancel=true;
            mediaRecordManager.stopRecord();
            timer.cancel();
            tv_title.setText("准备录音");
            tv_title.setTextColor(getResources().getColor(R.color.color_8C8C8C));
            tv_time.setVisibility(View.INVISIBLE);
            gifDrawable.seekTo(0); //回到第0帧
            gifDrawable.stop();
            tv_start.setVisibility(View.VISIBLE);
            cl_recording.setVisibility(View.GONE);
        });

        tv_complete.setOnClickListener(v -> { //完成录制
                mediaRecordManager.stopRecord();
                timer.cancel();

                // Recording is already stopped in both branches. Tapping complete 2 s after start
                // falls under 3000 ms, so the view resets to idle and shows a warning. At 10 s the
                // GIF freezes and the listener is told recording finished.
                if (System.currentTimeMillis() - startTime < 3000) {
                    //录制时间太短
                    tv_title.setText("准备录音");
                    tv_title.setTextColor(getResources().getColor(R.color.color_8C8C8C));
                    tv_time.setVisibility(View.INVISIBLE);
                    gifDrawable.seekTo(0); //回到第0帧
                    gifDrawable.stop();
                    tv_start.setVisibility(View.VISIBLE);
                    cl_recording.setVisibility(View.GONE);
                    ToastUtils.warning("录制时间太短");
                }else{
                    gifDrawable.seekTo(0); //回到第0帧
                    gifDrawable.stop();

                    if(onClickCustomViewListener!=null){
                        onClickCustomViewListener.onClickCompleteView();
                    }

                }

        });
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (timer != null) {
            timer.cancel();
        }
        // These checks allow dismissal before onCreate has built the timer, and skip stopping a
        // recorder that is no longer recording.
        if (mediaRecordManager != null && mediaRecordManager.isRecording()) {
            mediaRecordManager.stopRecord();
        }
    }

    public boolean isClickCancel() {
        return isClickCancel;
    }

    public void setClickCancel(boolean clickCancel) {
        isClickCancel = clickCancel;
    }

    public interface OnClickCustomViewListener {
        void onClickCompleteView();
    }
}
