/*
 * Wraps a cloud speech recognizer that turns recorded speech into text and hands it back through
 * an ICallback. The constructor creates the recognizer for the owning activity and applies its
 * parameters. startRecord clears earlier segments, starts listening, and keeps the callback only
 * if listening started. Each result from the listener goes to printResult, which parses that
 * segment's text and stores it by its sn value in arrival order. On the last result it joins all
 * segments and passes them to the callback with status "0". Recognition errors report status "-1"
 * to the stored callback.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.controller;

import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.XunFeiJsonParserUtil;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordController extends BaseController {

    /**
     * A LinkedHashMap keeps segments in arrival order so the joined text follows the speech; a
     * repeated sn replaces its earlier segment instead of adding another.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private static final int AUDIO_PERM = 1000;

    // 语音听写对象
    private SpeechRecognizer mIat;
    /**
     * Set only after startListening succeeds, and not cleared here.
     */
    private ICallback<String> recordResultCallback;

    //初始化方法
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A code of 0 means the engine initialized; any other code is shown to the user and
            // logged.
            if (code == 0) {
                Logger.dTag("HLWYY-HTML", "SpeechRecognizer init success");
            } else {
                ToastUtils.warning("初始化失败，错误码：" + code);
                Logger.dTag("HLWYY-HTML", "SpeechRecognizer init error code = " + code);
            }
        }
    };

    /**
     * 语音识别监听
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        //开始说话
        @Override
        public void onBeginOfSpeech() {
            Logger.dTag("HLWYY-HTML", "回调，开始说话");

        }

        // 识别失败就会调用这里
        @Override
        public void onError(SpeechError error) {
            // Only code 20006 raises a toast; every error is logged and reported to the stored
            // callback.
            if (error.getErrorCode() == 20006) {
                ToastUtils.warning("您拒绝了需要的录音权限");
            }
            Logger.dTag("HLWYY-HTML", "onError " + error.getPlainDescription(true));
            if (recordResultCallback != null) {
                // Reports failure with status "-1" and the error text, the same status startRecord
                // uses when listening cannot start.
                recordResultCallback.callback("-1", "cancel", error.getPlainDescription(true));
            }
        }

        // 检测到语音尾端点时调用这里
        @Override
        public void onEndOfSpeech() {
            //语音上传结束，结束说话
            Logger.dTag("HLWYY-HTML", "检测到了语音的尾端点，结束说话");
        }

        // 语音识别结果都在这里
        // isLast 为true时代表识别结束
        // isLast 为false时，代表识别未完成，识别到一段返回
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Logger.dTag("HLWYY-HTML", "-------------------> onResult = results.getResultString() = " + results.getResultString());
            if (isLast) {
                Logger.dTag("HLWYY-HTML", "onResult 结束");
            }
            // Every result, partial or last, is accumulated; only the last one triggers the
            // callback.
            printResult(results, isLast);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            Logger.dTag("HLWYY-HTML", "-----------------> onEvent");
        }
    };

    public RecordController() {
        // The recognizer is created for whatever getOwnActivity() returns at construction time.
        initRecord();
    }

    public void initRecord() {
        mIat = SpeechRecognizer.createRecognizer(getOwnActivity(), mInitListener);
        // Parameters are applied right after creation, before any startListening call.
        setParam();
    }

    public void test() {
        ToastUtils.success("RecordController测试成功");
    }


    // 参数设置
    private void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        //添加场景
        mIat.setParameter("domain", "medical");
        //设置语言
        mIat.setParameter("language", "zh_cn");
        //设置语言区域
        mIat.setParameter("accent", "mandarin");
        //设置语音前端点:静音超时时间
        mIat.setParameter("vad_bos", "5000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "2000");
        //设置标点符号,默认：1（有标点）
        mIat.setParameter("asr_ptt", "0");
    }

    public void startRecord(ICallback<String> callback) {
        // Drops segments from the previous session so the final text holds only this recording.
        mIatResults.clear();
        // 不显示听写对话框
        ret = mIat.startListening(mRecognizerListener);
        // A non-zero code means listening did not start; the callback gets "-1" at once and is not
        // stored, so no later result reaches it.
        if (ret != 0) {
            Logger.dTag("HLWYY-HTML", "听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            callback.callback("-1", "cancel", "开启语音失败");
        } else {
            Logger.dTag("HLWYY-HTML", "--------------> 录音开始");
            recordResultCallback = callback;
        }
    }

    //停止录音
    public void stopRecord() {
        //停止录音，等待识别结果
        mIat.stopListening();
    }

    //取消录音
    public void cancelRecord() {
        //取消录音和识别
        mIat.cancel();
    }

    private void printResult(RecognizerResult results, boolean isLast) {
        // Text of this segment alone; the JSON is parsed again below only to read its sn.
        String text = XunFeiJsonParserUtil.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If parsing throws, sn stays null and the segment is stored under the null key, which
            // LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Segments with sn 1, 2 and 3 carrying "a", "b" and "c" join to "abc"; a resent sn 2 with
        // "B" gives "aBc".
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The joined text is delivered once, with status "0", when isLast is true and a callback
        // is stored.
        if (isLast && recordResultCallback != null) {
            Logger.dTag("HLWYY-HTML", "-------------------> printResult = " + resultBuffer.toString());
            recordResultCallback.callback("0", "ok", resultBuffer.toString());
        }
    }

    /**
     * Return code of the latest startListening call, written in startRecord.
     */
    int ret = 0; // 函数调用返回值

}
