package com.th.supcom.hlwyy.ydcf.lib_base.utils.audio;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

/**
 * 列表下计时器
 */
public class ListCountDownTimer extends CountDownTimer {

    private final TextView textView;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     * @param textView          显示的TextView
     */
    public ListCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With a whole second or more left, the text is always "00:" followed by the remaining
        // time formatted as "mm:ss".
        if(millisUntilFinished / 1000 != 0){
            textView.setText("00:"+ DateUtils.millis2String(millisUntilFinished,new SimpleDateFormat("mm:ss")));
        } else {//剩余不足一秒时
            // The view's tag is required here because toString is called on it. It must be set
            // before the last second starts.
            String tag = textView.getTag().toString();
            // Under one second left, the text is rewritten only while it differs from the tag, so
            // text already reset to the tag stays as is.
            if(!TextUtils.equals(textView.getText(), tag)){//如果和默认的一样，则不处理
                textView.setText("00:"+DateUtils.millis2String(millisUntilFinished,new SimpleDateFormat("mm:ss")));
            }
        }
    }

    /**
     * Nothing runs at the end, so the text keeps the last value written by onTick.
     */
    @Override
    public void onFinish() {

    }
}
