/*
 * Opens a single static WebSocket to a login endpoint chosen from the gateway address, and closes
 * it on request. The payload query parameter carries an RSA-encrypted device descriptor. Callers
 * receive the socket events through the listener they pass in, and close only acts once
 * initWebSocket has stored a socket.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.websocket;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.RSAUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.system.DeviceUtils;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager {

    public static final String TAG = "WebSocketManager";

    // websocket端点
    private static final String WEBSOCKET_URL_DEV = "wss://hlw.example/ws-base-static/rds-dev/login?payload=";
    private static final String WEBSOCKET_URL_TEST = "wss://hlw.example/ws-base-static/rds-test/login?payload=";

    // 公钥
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCc0y3/421eipl5bobhhmZKFUljN/Yd6ut3CefGT5UeynK5kjz/B8eaF7oiWq99XVUdgfGkOTV/l2CDPaPUtZk/j4M7Gk0F12Pdv2XT/MJvVrJpsRJpUf660KPfs10ikdWoOfraRq488ljWEzxVvB+iEScBXX7QBU/HWSp8nXO9zwIDAQAB";

    public static final String READIED = "READIED";
    public static final String SCANNED = "SCANNED";
    public static final String CONFIRMED = "CONFIRMED";
    public static final String SUCCEED = "SUCCEED";
    public static final String CANCELED = "CANCELED";

    private static WebSocket webSocket;

    public static void initWebSocket(WebSocketListener webSocketListener) {
        String gatewayUrl = HlwyyLib.getInstance().GATEWAY_URL;
        Logger.e(TAG + " 当前网关地址为" + "gatewayUrl=" + gatewayUrl);
//        根据环境匹配地址
        String url = "";
        // The first match wins, so a gateway containing both "dev" and "test" uses the dev
        // endpoint. With neither, url stays empty and holds only the encoded payload, which the
        // Request builder rejects as a URL, so the catch shows the error toast.
        if (gatewayUrl.contains("dev")) {
            url = WEBSOCKET_URL_DEV;
        } else if (gatewayUrl.contains("test")) {
            url = WEBSOCKET_URL_TEST;
        }
        // getLinkParam runs here, outside the try, so an encryption failure reaches the caller as
        // a RuntimeException instead of the toast.
        url += URLEncoder.encode(getLinkParam());
        Logger.e(TAG + " url=" + url);
        OkHttpClient client = new OkHttpClient();

        try {
            Request request = new Request.Builder().url(url).build();
            webSocket = client.newWebSocket(request, webSocketListener);
            // Shutting down the executor stops the client from taking new calls while the already
            // enqueued connection goes ahead.
            client.dispatcher().executorService().shutdown();
        } catch (Exception e) {
            ToastUtils.error("二维码创建失败，请稍后再试");
        }
    }

    public static void close() {
        if (webSocket != null) {
            // Code 1000 is the normal-closure status; clearing the field makes a repeated close do
            // nothing.
            webSocket.close(1000, "用户关闭连接");
            webSocket = null;
        }
    }

    private static String getLinkParam() {
        String clientType = "BASE_IN-DOCTOR_ANDROID02";
        String deviceCode = CommonUtils.getDeviceId(XUI.getContext());
        String osName = "Android";
        String model = CommonUtils.getDeviceModel();
        String appVersion = AppUtils.getAppVersionName();
        String osVersion = DeviceUtils.getSDKVersionName();
        long ts = System.currentTimeMillis();
        String systemCode = "RDS_YISHENG_APP";
        // Eight fields are joined with #, e.g. BASE_IN-DOCTOR_ANDROID02#<device
        // id>#Android#<model>#<app version>#<sdk version>#<millis>#RDS_YISHENG_APP, and the
        // millisecond timestamp makes each payload differ.
        String msg = String.format("%s#%s#%s#%s#%s#%s#%s#%s", clientType, deviceCode, osName, model, appVersion, osVersion, ts, systemCode);
        Logger.e(TAG + " msg=" + msg);
        String encryptMsg;
        try {
            encryptMsg = RSAUtils.publicEncrypt(msg, PUBLIC_KEY);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return encryptMsg;
    }

}
