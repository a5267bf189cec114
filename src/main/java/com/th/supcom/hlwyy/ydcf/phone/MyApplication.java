/*
 * Sets up the process at start: a static block installs default pull-to-refresh header and footer
 * creators, then onCreate wires a running check into BaseActivity and calls init. Every launch
 * gets the utility and UI libraries, logging, crash handling, the console log view, library
 * pre-init, IM and lifecycle tracking. Login configuration, the speech engine and full library
 * init follow only when the stored agreement flag is false and only in the main process.
 * onTrimMemory reports moves to the background.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.log.DelegateLogger;
import com.th.supcom.hlwyy.oauth.OAuthConfig;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.init.DoctorActivityLifecycleCallback;
import com.th.supcom.hlwyy.ydcf.phone.init.HlwLibInitializer;
import com.th.supcom.hlwyy.ydcf.phone.init.IMInitializer;
import com.th.supcom.hlwyy.ydcf.phone.init.LogcatViewInitializer;
import com.th.supcom.hlwyy.ydcf.phone.utils.CrashHandler;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ProcessUtils;
import com.xuexiang.xutil.common.logger.Logger;

public class MyApplication extends Application {

    public static final int APP_STATUS_KILLED = 0;
    public static final int APP_STATUS_RUNNING = 1;

    /**
     * Starts as APP_STATUS_KILLED; isRunning and the BaseActivity check both count only
     * APP_STATUS_RUNNING as running.
     */
    public static int appStatus = APP_STATUS_KILLED;

    private static MyApplication application;

    static {
        // Set in a static block so the creators exist before any refresh layout is built; each
        // header gets a transparent primary color.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.color_transparent);
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /* 注入是否APP在前台 */
        BaseActivity.isAppRunning = () -> appStatus == APP_STATUS_RUNNING;

        // The injected check reads appStatus on each call, so later changes to the field are seen
        // without installing it again.
        init();

    }

    private void init() {


        // 初始化基本信息
        XUtil.init(this);
        XUI.init(this);
        // getInstance returns null until this assignment has run.
        application = this;

        XUI.debug(BuildConfig.APP_DEBUG);
        Logger.setPriority(android.util.Log.VERBOSE);
        // Debug output follows BuildConfig.APP_DEBUG while the priority stays at VERBOSE, and
        // every Logger call is routed through DelegateLogger.
        Logger.setDebug(BuildConfig.APP_DEBUG);
        Logger.setLogger(DelegateLogger.getInstance());


        // 初始化Crash信息收集(优先)
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        // 初始化控制台日志
        LogcatViewInitializer.init();
        // preInit runs on every start, while the full HlwLibInitializer.init further down waits
        // for the agreement check.
        HlwLibInitializer.preInit(this);

        // 初始化IM
        IMInitializer.init(this);

        // 注册Activity生命周期
        registerActivityLifecycleCallbacks(DoctorActivityLifecycleCallback.getInstance());
        // 首次安装启动页展示合规提示
        Boolean showUserAgreement = DataManager.getInstance().get("SHOW_USER_AGREEMENT", Boolean.class);
        // Only an explicitly stored false passes. Null (the key was never saved) and true both
        // skip the block, so those starts end after pre-init and lifecycle registration.
        if (showUserAgreement != null && !showUserAgreement) {
            // Secondary processes get the basic setup but no login configuration, speech engine or
            // full library init.
            if (ProcessUtils.isMainProcess()) {
//            自己的私有配置
                OAuthConfig.get()
                        .configAuthLoginContext(HlwyyLib.getInstance().GATEWAY_URL + "/rds/acc/getAppAuthLoginContext")
                        .configAuthLoginUrl(HlwyyLib.getInstance().GATEWAY_URL + "/rds/acc/authLogin")
                        .configBindResultType(new TypeReference<CommonResponse<LoginResponseBody>>() {
                        })
                        .configLoginResultType(new TypeReference<CommonResponse<LoginResponseBody>>() {
                        })
//                    普通的第三方登录配置
                        .configHlwAppIdForWX("BASE_RDS_WX03");

                SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APPID");
                Setting.setShowLog(true); // 显示日志

                // Runs only after the OAuth settings above are in place.
                HlwLibInitializer.init(this);
            }
        }

    }

    public static boolean isRunning() {
        return appStatus == APP_STATUS_RUNNING;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 应用进入后台
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            DoctorActivityLifecycleCallback.getInstance().onApplicationBackground();
        }

    }

    public static Application getInstance() {
        return application;
    }
}
