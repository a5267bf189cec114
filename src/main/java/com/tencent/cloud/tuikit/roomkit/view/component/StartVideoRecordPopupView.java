/*
 * Centered tip popup, shown when video recording starts, that closes itself after a ten-second
 * countdown displayed on its confirm button. A daemon Timer ticks once per second on a background
 * thread and hands the tick count to a main-thread Handler, which rewrites the label. On the last
 * tick the task stops the timer and dismisses the popup on the UI thread, and dismissing by any
 * path stops the timer through onDismiss.
 */
package com.tencent.cloud.tuikit.roomkit.view.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.cloud.tuikit.roomkit.R;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;

import java.util.Timer;
import java.util.TimerTask;

public class StartVideoRecordPopupView extends CenterPopupView {

    /**
     * Countdown length in seconds, since the timer fires every 1000 ms.
     */
    private static final int TIME_REFRESH = 10;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Number of ticks already shown; it is written only from the timer thread.
     */
    private int count = 0;

    public StartVideoRecordPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.rm_layout_start_video_record_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivCancel).setOnClickListener(view -> dismiss());
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> {
            dismiss();
        });
        // replaces the handler inherited from the popup base class
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The label shows the seconds left as TIME_REFRESH minus the tick, so tick 0 shows
                // 10s and tick 9 shows 1s.
                if (msg.what == 1) {
                    tvConfirm.setText(String.format("我知道了(%ss)"
                            , (TIME_REFRESH - (int) msg.obj)));
                }
            }
        };
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                // The eleventh run, about ten seconds after showing, finds count at 10 and closes
                // instead of updating; dismiss goes through the UI thread because this runs on the
                // timer thread.
                if (count == TIME_REFRESH) {
                    destroyTimer();
                    CommonUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                    return;
                }
                msg.obj = count++;
                handler.sendMessage(msg);
            }
        };
        // A daemon timer so its thread won't keep the process alive; the first run is immediate.
        timer = new Timer(true);
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels the timer and task and drops pending label updates. It runs twice when the countdown
     * ends, once directly and once from onDismiss, and the repeated cancel calls have no further
     * effect.
     */
    private void destroyTimer() {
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
    protected void onDismiss() {
        super.onDismiss();
        destroyTimer();
    }
}
