/*
 * Adds identifying headers and a signature to each request and reports 401 responses. The Path
 * header is the last two segments of the decoded URL. When that URL, without its query, is not in
 * IGNORE_SIGN_URLS, S-Signature is the MD5 of a fixed string built from Path, app id, terminal id,
 * timestamp and any token. The static tokenSupplier and authFailHandler are shared by all
 * instances and must be set before signed requests or 401 responses occur.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.security.CipherUtils;
import com.xuexiang.xutil.system.DeviceUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestSignInterceptor implements Interceptor {

    private static final String SIGN_TEMPLATE = "Path=%s&S-App-ID=%s&S-Terminal-ID=%s&S-Timestamp=%s&S-Token=%s";
    private static final String SIGN_TEMPLATE_WITHOUT_TOKEN = "Path=%s&S-App-ID=%s&S-Terminal-ID=%s&S-Timestamp=%s";

    public static Consumer<Void> authFailHandler;
    public static Supplier<String> tokenSupplier;
    public final Set<String> IGNORE_SIGN_URLS = new HashSet<>();
    public final String APP_ID;
    public final String TERMINAL_TYPE;
    public final String DEVICE_ID;

    public RequestSignInterceptor(String appId, String deviceType, String deviceId) {
        this.APP_ID = appId;
        this.TERMINAL_TYPE = deviceType;
        this.DEVICE_ID = deviceId;
    }

    /**
     * Each call builds a new instance from the current HlwyyLib values, so ignore URLs added to
     * one instance do not carry over to another.
     */
    public static RequestSignInterceptor get() {
        // 按当前配置创建：终端ID在完整初始化后才有
        return new RequestSignInterceptor(
                HlwyyLib.getInstance().APP_ID,
                HlwyyLib.getInstance().TERMINAL_TYPE,
                HlwyyLib.getInstance().TERMINAL_ID);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every exception from doIntercept is wrapped in an IOException, so callers see a failed
        // request.
        try {
            return doIntercept(chain);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    private Response doIntercept(Chain chain) throws Exception {
        long timestamp = new Date().getTime();
        Request oldRequest = chain.request();
        Request.Builder builder = oldRequest.newBuilder();

        // 拿到接口请求路径
        String url = URLDecoder.decode(oldRequest.url().toString(), "UTF-8");
        String path = calcPathFromUrl(url);
        // 往Header里放初始参数
        builder.addHeader("S-Timestamp", timestamp + "");
        builder.addHeader("Path", path);
        // This value comes from the HlwyyLib singleton, not from the appId given to the
        // constructor.
        builder.addHeader("S-UserSource-ID", HlwyyLib.getInstance().APP_ID);
        builder.addHeader("S-App-ID", APP_ID);
        builder.addHeader("S-Terminal-TYPE", TERMINAL_TYPE);
        builder.addHeader("S-Terminal-ID", DEVICE_ID);
        builder.addHeader("S-Terminal-MODEL", CommonUtils.getDeviceModel());
        builder.addHeader("S-OS-Version", DeviceUtils.getSDKVersionName());
        builder.addHeader("S-App-Version", AppUtils.getAppVersionName());

        // 附加登录员工信息
        String userName = Controllers.get(TempDataController.class).getData("userName", String.class);
        if (!TextUtils.isEmpty(userName)) {
            builder.addHeader("S-Acc-Id", userName);
        }
        String version = Controllers.get(TempDataController.class).getData("version", String.class);
        if (!TextUtils.isEmpty(version)) {
            // header() replaces the S-App-Version added above, so a stored version is sent instead
            // of the installed one rather than both.
            builder.header("S-App-Version", version);
        }
        String studioCode = Controllers.get(TempDataController.class).getData("studioCode", String.class);
        if (!TextUtils.isEmpty(studioCode)) {
            builder.addHeader("S-Studio-Code", studioCode);
        }
        String systemCode = Controllers.get(TempDataController.class).getData("systemCode", String.class);
        if (!TextUtils.isEmpty(systemCode)) {
            builder.addHeader("S-System-Code", systemCode);
        }

        // 处理Content-Type
        String method = oldRequest.method();
        if ("POST".equals(method)) {
            builder.addHeader("Content-Type", "application/json;charset=UTF-8");
        } else {
            builder.addHeader("Content-Type", "text/html;charset=UTF-8");
        }
        int startIndex = url.indexOf("?");
        // IGNORE_SIGN_URLS entries must equal the decoded URL up to the '?', scheme and host
        // included.
        String shortUrl = startIndex > 0 ? url.substring(0, startIndex) : url;

        //仅不忽略的接口需要计算S-Token和签名
        if (!IGNORE_SIGN_URLS.contains(shortUrl)) {

            String token = tokenSupplier.get();
            // With path /user/login, app A, terminal D, timestamp T and token K, the signed string
            // is Path=/user/login&S-App-ID=A&S-Terminal-ID=D&S-Timestamp=T&S-Token=K; an empty or
            // null token drops the last pair.
            String signStr = TextUtils.isEmpty(token) ?
                    String.format(SIGN_TEMPLATE_WITHOUT_TOKEN, path, APP_ID, DEVICE_ID, timestamp) :
                    String.format(SIGN_TEMPLATE, path, APP_ID, DEVICE_ID, timestamp, token);
            String signature = CipherUtils.md5(signStr);

            // An empty token is still sent as an empty S-Token header; only null omits it.
            if (token != null) {
                builder.addHeader("S-Token", token);
            }
            builder.addHeader("S-Signature", signature);
        }

        Response response = chain.proceed(builder.build());
        // authFailHandler is called with null on each 401, and the response is still returned.
        if (response.code() == 401) {
            authFailHandler.accept(null);
        }
        return response;

    }

    /**
     * 提取出请求的接口路径 组成规则转换为 ModuleName/...TitleName
     */
    private String calcPathFromUrl(String url) throws IOException {
        int pos = url.indexOf("?");
        if (pos >= 0) {
            url = url.substring(0, pos);
        }
        String[] urlParts = url.split("/");
        if (urlParts.length < 2) {
            throw new IOException("接口路径不得小于2级，当前路径：" + url);
        }
        String modulePart = urlParts[urlParts.length - 2];
        String titlePart = urlParts[urlParts.length - 1];
        return "/" + modulePart + "/" + titlePart;
    }

    public void appendIgnoreUrl(String url) {
        this.IGNORE_SIGN_URLS.add(url);
    }

    public void appendIgnoreUrlList(List<String> urls) {
        this.IGNORE_SIGN_URLS.addAll(urls);
    }
}
