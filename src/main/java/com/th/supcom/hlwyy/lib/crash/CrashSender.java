/*
 * Uploads crash records to a server through CrashInfoPostApi as an asynchronous HttpTask. init
 * builds the single sender from a CrashConfig, and before that getInstance returns null. Both
 * public entry points funnel into doSend. doSend drops empty input, logs each record in debug
 * builds, picks the upload URL and hands the response to the caller's HttpObserver.
 */
package com.th.supcom.hlwyy.lib.crash;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;

/**
 * 崩溃日志发送
 */
public class CrashSender {

    private static CrashSender me;

    public static CrashSender getInstance() {
        return me;
    }

    private final CrashConfig config;

    private CrashSender(CrashConfig config) {
        this.config = config;
    }

    public static void init(CrashConfig config) {
        me = new CrashSender(config);
    }

    public void sendImmediately(final CrashInfo crashInfo, HttpObserver<CommonResponse<List<String>>> callback) {
        Logger.eTag("HLWYY_CRASH", "立即发送崩溃日志:" + crashInfo.idFromClient);

        // Wraps the single record in a list so it goes through the same batch upload as the stored
        // records.
        doSend(new ArrayList<CrashInfo>(){{
            add(crashInfo);
        }}, callback);
    }

    public void sendAfterRebooting(Collection<CrashInfo> crashInfos, HttpObserver<CommonResponse<List<String>>> callback) {
        if (CollectionUtils.isEmpty(crashInfos)) {
            return;
        }

        doSend(crashInfos, callback);
    }

    private void doSend(Collection<CrashInfo> crashInfos, HttpObserver<CommonResponse<List<String>>> callback) {
        if (CollectionUtils.isEmpty(crashInfos)) {
            return;
        }

        if (HlwyyLib.getInstance().IS_DEBUG) {
            log(crashInfos);
        }

        String strUrl = config.getServerUrl();
        if (TextUtils.isEmpty(strUrl) || (!strUrl.startsWith("http://") && !strUrl.startsWith("https://"))) {
            strUrl = HlwyyLib.getInstance().GATEWAY_URL + "/ys-app" + "/crash/upload";
        }

        Call<CommonResponse<List<String>>> call = ApiUtils.create(CrashInfoPostApi.class).uploadCrash(strUrl, crashInfos);
        HttpTask task = new HttpTask(call, callback);
        HttpUtils.executeAsync(null, task, false);
    }

    private void log(Collection<CrashInfo> crashInfos) {
        Logger.iTag("HLWYY_CRASH", "--------------- 开始进行崩溃日志上报 ---------------");

        for (CrashInfo ci : crashInfos) {
            Logger.iTag("HLWYY_CRASH", ci.toString());
        }

        Logger.iTag("HLWYY_CRASH", "--------------- 崩溃日志上报完成 ---------------");
    }
}
