/*
 * Holds the library-wide configuration (app ids, gateway, page and tracker URLs, terminal data,
 * default web Activity) as a singleton created through HlwyyBuilder. The builder first initializes
 * DataManager and, in debug mode, DebugHelper, so that saved debug addresses replace the
 * production URLs passed to the config methods. HlwyyLib.init initializes Controllers and then
 * calls build. build registers the default web Activity with WindowController, reapplies the debug
 * addresses and creates the instance that getInstance returns. The constructor turns the LOCAL
 * page setting into a file URL under the app's data directory and logs every resolved value.
 */
package com.th.supcom.hlwyy.lib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.http.RetrofitFactory;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;

public class HlwyyLib {

    public static final String PUSH_TAG = "HLWYY-PUSH";
    public static final String HTTP_TAG = "HLWYY-HTTP";
    public static final String HTML_TAG = "HLWYY-HTML";
    public static final String WINDOW_TAG = "HLWYY-WINDOW";
    public static final String RX_BUS_TAG = "HLWYY-RX-BUS";
    public static final String TEMP_DATA_TAG = "HLWYY-TEMP-DATA";
    public static final String LIB_TAG = "HLWYY-LIB";
    public static final String NEED_INIT = "LIB_NEED_INIT";

    public final Context CTX;
    public final String APP_ID;

    public final String WEB_APP_ID;

    public final String GATEWAY_URL;

    public final String PAGE_URL;

    public String RM_PAGE_URL;

    public final String TRACKER_URL;

    public final String TERMINAL_ID;

    public final String TERMINAL_TYPE;

    /**
     * Copied from the builder. In debug mode the URL fields hold the first saved DebugHelper entry
     * of each non-empty list instead of the configured production values.
     */
    public final boolean IS_DEBUG;

    //使用本地页面时传此常量
    public static final String PAGE_URL_OF_LOCAL_MODE = "LOCAL";

    /**
     * 默认的网页Activity
     */
    public final Class<? extends Activity> DEFAULT_WEB_ACTIVITY;

    /**
     * Replaced on every build; getInstance throws until the first build has run.
     */
    private static HlwyyLib instance = null;
    //app对应的网页url地址集合
    public HashMap<String, String> pageUrlMap = new HashMap<>();

    private HlwyyLib(HlwyyBuilder builder) {
        APP_ID = builder.appId;
        WEB_APP_ID = builder.webAppId;
        CTX = builder.context;
        GATEWAY_URL = builder.gatewayUrl;
        TRACKER_URL = builder.trackerUrl;

        if (PAGE_URL_OF_LOCAL_MODE.equals(builder.pageUrl)) {
            PAGE_URL = Uri.fromFile(builder.context.getCacheDir().getParentFile()).toString() + "/www";
        } else {
            PAGE_URL = builder.pageUrl;
        }

        if (PAGE_URL_OF_LOCAL_MODE.equals(builder.rmPageUrl)) {
            // Same resolution for the remote-consultation pages, using the www_rm folder instead.
            RM_PAGE_URL = Uri.fromFile(builder.context.getCacheDir().getParentFile()).toString() + "/www_rm";
        } else {
            RM_PAGE_URL = builder.rmPageUrl;
        }

        // Maps each web app id to its resolved page URL. If configProductRMPageUrl was never
        // called, the second key is null; if both ids are equal, the remote URL overwrites the
        // main one.
        pageUrlMap.put(builder.webAppId, PAGE_URL);
        pageUrlMap.put(builder.rmWebAppId, RM_PAGE_URL);
        TERMINAL_ID = builder.terminalId;
        TERMINAL_TYPE = builder.terminalType;
        IS_DEBUG = builder.isDebug;
        DEFAULT_WEB_ACTIVITY = builder.defaultWebActivity;
        Logger.dTag(LIB_TAG, "************** HLWYY-LIB 开始初始化 *************");
        Logger.dTag(LIB_TAG, "  ----" + "APP_ID: " + APP_ID);
        Logger.dTag(LIB_TAG, "  ----" + "WEB_APP_ID: " + WEB_APP_ID);
        Logger.dTag(LIB_TAG, "  ----" + "GATEWAY_URL: " + GATEWAY_URL);
        Logger.dTag(LIB_TAG, "  ----" + "PAGE_URL: " + PAGE_URL);
        Logger.dTag(LIB_TAG, "  ----" + "RM_PAGE_URL: " + RM_PAGE_URL);
        Logger.dTag(LIB_TAG, "  ----" + "TRACKER_URL: " + TRACKER_URL);
        Logger.dTag(LIB_TAG, "  ----" + "TERMINAL_ID: " + TERMINAL_ID);
        Logger.dTag(LIB_TAG, "  ----" + "TERMINAL_TYPE: " + TERMINAL_TYPE);
        Logger.dTag(LIB_TAG, "  ----" + "IS_DEBUG: " + IS_DEBUG);
        // defaultWebActivity must be configured before build, because its name is read here.
        Logger.dTag(LIB_TAG, "  ----" + "DEFAULT_WEB_ACTIVITY: " + DEFAULT_WEB_ACTIVITY.getName());
        Logger.dTag(LIB_TAG, "************** HLWYY-LIB 初始化完成 *************");
    }

    /**
     * Initializes Controllers, then builds and publishes the instance. Calling it again replaces
     * the earlier instance and logs a warning.
     */
    public static void init(HlwyyBuilder builder) {
        Controllers.init();
        builder.build();
    }

    public static HlwyyLib getInstance() {
        if (instance == null) {
            throw new RuntimeException("请先初始化HlwyyLib");
        }
        return instance;
    }

    /**
     * Only resets the shared RetrofitFactory; the configuration values and the singleton stay as
     * they are.
     */
    public void clear() {
        RetrofitFactory.getInstance().reset();
    }

    public static class HlwyyBuilder {
        private final String appId;

        public String webAppId;

        public String rmWebAppId;

        private final Context context;

        /**
         * The default is overwritten by the constructor argument in every case, so the value
         * passed to builder decides the mode.
         */
        private boolean isDebug = true;

        private String gatewayUrl;

        private String pageUrl;

        private String rmPageUrl;

        private String trackerUrl;

        private String terminalId;

        private String exampleUrl;

        /**
         * Used unless configTerminalType is called.
         */
        private String terminalType = "Android";

        private Class<? extends Activity> defaultWebActivity;

        private HlwyyBuilder(Context context, String appId, String webAppId, boolean isDebug) {
            this.context = context;
            this.isDebug = isDebug;
            this.appId = appId;
            this.webAppId = webAppId;

            // DataManager must be ready before DebugHelper.init, because DebugHelper's constructor
            // loads its saved lists from it.
            DataManager.init(context, appId);

            // Reading the saved debug addresses here sets early defaults. build reads them again,
            // so entries appended after this constructor also take effect.
            if (isDebug) {
                //本地调试时，初始化DebugHelper
                DebugHelper.init(context, appId);

                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().GATEWAY_URL_LIST)) {
                    this.gatewayUrl = DebugHelper.getInstance().GATEWAY_URL_LIST.get(0).value;
                }
                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().PAGE_URL_LIST)) {
                    this.pageUrl = DebugHelper.getInstance().PAGE_URL_LIST.get(0).value;
                }
                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().RM_PAGE_URL_LIST)) {
                    this.rmPageUrl = DebugHelper.getInstance().RM_PAGE_URL_LIST.get(0).value;
                }
            }
        }

        public static HlwyyBuilder builder(Context context, String appId, String webAppId, boolean isDebug) {
            return new HlwyyBuilder(context, appId, webAppId, isDebug);
        }

        /**
         * In debug mode the production value is ignored and the saved debug gateway is used; if no
         * gateway has been saved, gatewayUrl stays null.
         */
        public HlwyyBuilder configProductGatewayUrl(String gatewayUrl) {
            if (!isDebug) {
                this.gatewayUrl = gatewayUrl;
            }
            return this;
        }

        public HlwyyBuilder configProductPageUrl(String pageUrl) {
            // An empty value is logged and ignored, leaving any earlier page URL in place.
            if (TextUtils.isEmpty(pageUrl)) {
                Logger.eTag(LIB_TAG, "pageUrl都不能为空");
                return this;
            }
            if (!isDebug) {
                this.pageUrl = pageUrl;
            }
            return this;
        }

        public HlwyyBuilder configProductPageUrl(String webAppId, String pageUrl) {
            if (TextUtils.isEmpty(webAppId) || TextUtils.isEmpty(pageUrl)) {
                Logger.eTag(LIB_TAG, "webAppId和pageUrl都不能为空");
                return this;
            }
            // webAppId is set in both modes; in debug mode only the page URL is skipped.
            this.webAppId = webAppId;
            if (!isDebug) {
                this.pageUrl = pageUrl;
            }
            return this;
        }

        public HlwyyBuilder configProductRMPageUrl(String rmWebAppId, String rmPageUrl) {
            if (TextUtils.isEmpty(rmWebAppId) || TextUtils.isEmpty(rmPageUrl)) {
                Logger.eTag(LIB_TAG, "webAppId和gatewayUrl都不能为空");
                return this;
            }
            // As with the main page, the id is always taken, while the URL is taken only outside
            // debug mode.
            this.rmWebAppId = rmWebAppId;
            if (!isDebug) {
                this.rmPageUrl = rmPageUrl;
            }
            return this;
        }

        public HlwyyBuilder configProductTrackerUrl(String trackerUrl) {
            // Applied in both modes, but in debug mode build overwrites it when the saved tracker
            // list is not empty.
            this.trackerUrl = trackerUrl;
            return this;
        }


        public HlwyyBuilder configTerminalType(String terminalType) {
            this.terminalType = terminalType;
            return this;
        }

        public HlwyyBuilder configTerminalId(String terminalId) {
            this.terminalId = terminalId;
            return this;
        }

        public HlwyyBuilder configDefaultWebActivity(Class<? extends Activity> defaultWebActivity) {
            this.defaultWebActivity = defaultWebActivity;
            return this;
        }

        private void build() {
            // Registers the default web Activity with WindowController before the instance exists.
            WindowController.configDefaultWebActivity(defaultWebActivity);

            // Debug overrides are applied last, so they win over every config call. The tracker
            // URL is overridden only here, not in the constructor.
            if (isDebug) {
                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().GATEWAY_URL_LIST)) {
                    this.gatewayUrl = DebugHelper.getInstance().GATEWAY_URL_LIST.get(0).value;
                }
                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().PAGE_URL_LIST)) {
                    this.pageUrl = DebugHelper.getInstance().PAGE_URL_LIST.get(0).value;
                }
                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().RM_PAGE_URL_LIST)) {
                    this.rmPageUrl = DebugHelper.getInstance().RM_PAGE_URL_LIST.get(0).value;
                }
                if (!CollectionUtils.isEmpty(DebugHelper.getInstance().TRACKER_URL_LIST)) {
                    this.trackerUrl = DebugHelper.getInstance().TRACKER_URL_LIST.get(0).value;
                }
            }

            // A second build logs a warning and then replaces the earlier instance.
            if (null != instance) {
                Logger.wTag(LIB_TAG, "HLWYY-LIB 被覆盖");
            }
            instance = new HlwyyLib(this);
        }
    }
}
