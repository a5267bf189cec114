/*
 * Configures and starts the shared HlwyyLib with this app's product codes, gateway, page sources,
 * terminal type, tracker URL and default web activity. It also maps the "RM_GROUP_CHAT" window
 * rule to the consultation chat screen. init and preInit build the same setup, except that preInit
 * configures no terminal id from the device. Both end by calling HlwyyLib.init.
 */
package com.th.supcom.hlwyy.ydcf.phone.init;

import android.content.Context;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.remote_consultation.ConsultationChatActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;

public class HlwLibInitializer {

    /**
     * 网关地址，可用系统属性 hlwyy.gateway.url 指向别的网关（如本机的测试网关）
     */
    public static String gatewayUrl() {
        // When the property is unset, the built-in default is returned. Both builders call this,
        // so one property redirects init and preInit alike.
        return System.getProperty("hlwyy.gateway.url", "https://gateway.example/rds-gw");
    }

    public static void init(Context context) {
        HlwyyLib.HlwyyBuilder hlwyyBuilder = HlwyyLib.HlwyyBuilder.builder(context, "BASE_IN-DOCTOR_ANDROID01", "BASE_IN-DOCTOR_WEB", false)
                .configProductGatewayUrl(gatewayUrl())
                .configProductPageUrl("BASE_IN-DOCTOR_WEB", "LOCAL")
                .configProductRMPageUrl("BASE_IN-DOCTOR_RM_WEB", "LOCAL")
                .configTerminalId(CommonUtils.getDeviceId(context))
                .configTerminalType("Android")
                .configProductTrackerUrl("http://192.168.10.130:8084/framework-tracker-server/zipkin/traces")
                .configDefaultWebActivity(DefaultWebActivity.class);
        // Registers the window rule before the library is initialised, and does so on every call.
        WindowController.configActivityRule("RM_GROUP_CHAT", ConsultationChatActivity.class);
        HlwyyLib.init(hlwyyBuilder);
    }

    public static void preInit(Context context) {
        // Same as init but without configTerminalId, so CommonUtils.getDeviceId is not called on
        // this path.
        HlwyyLib.HlwyyBuilder hlwyyBuilder = HlwyyLib.HlwyyBuilder.builder(context, "BASE_IN-DOCTOR_ANDROID01", "BASE_IN-DOCTOR_WEB", false)
                .configProductGatewayUrl(gatewayUrl())
                .configProductPageUrl("BASE_IN-DOCTOR_WEB", "LOCAL")
                .configProductRMPageUrl("BASE_IN-DOCTOR_RM_WEB", "LOCAL")
                .configTerminalType("Android")
                .configProductTrackerUrl("http://192.168.10.130:8084/framework-tracker-server/zipkin/traces")
                .configDefaultWebActivity(DefaultWebActivity.class);
        WindowController.configActivityRule("RM_GROUP_CHAT", ConsultationChatActivity.class);
        HlwyyLib.init(hlwyyBuilder);
    }
}
