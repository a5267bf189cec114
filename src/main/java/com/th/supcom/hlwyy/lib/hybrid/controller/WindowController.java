/*
 * Maps string tags to activity launch rules in a static table and starts the matching activity
 * from the current one. Every static configuration method ends in configActivityRule(String,
 * StartActivityRule), which checks the request code and stores the rule; the static block
 * registers the PDF rule at class load. open looks up a rule by tag, falling back to the
 * DEFAULT_ACTIVITY_TAG rule, then builds an intent from the rule's generator or from its target
 * class. It copies params in as extras, starts the activity for result and can finish the caller.
 * Mini-program and in-app share requests launch nothing here: they are posted on RxBus under fixed
 * event names.
 */
package com.th.supcom.hlwyy.lib.hybrid.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.functions.Function;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WindowController extends BaseController {

    private static final String TAG = "HLWYY-WINDOW";

    public static final String DEFAULT_ACTIVITY_TAG = "DEFAULT_ACTIVITY";
    public static final String PDF_ACTIVITY_TAG = "PDF";

    /**
     * How to launch one tagged activity. requestCode keeps -1 unless a positive code is given, and
     * Android treats a negative request code as not expecting a result.
     */
    public static class StartActivityRule implements Serializable {
        public Class<? extends Activity> targetClazz;
        public int requestCode = -1;
        public Function<Context, Intent> intentGenerator;

        public StartActivityRule(Class<? extends Activity> targetClazz) {
            this.targetClazz = targetClazz;
        }
        public StartActivityRule(Class<? extends Activity> targetClazz, int requestCode) {
            this(targetClazz, requestCode, null);
        }

        public StartActivityRule(Class<? extends Activity> targetClazz, Function<Context, Intent> intentGenerator) {
            this.targetClazz = targetClazz;
            this.intentGenerator = intentGenerator;
        }

        /**
         * Only codes above zero are kept, so passing 0 or -5 leaves requestCode at -1.
         */
        public StartActivityRule(Class<? extends Activity> targetClazz, int requestCode, Function<Context, Intent> intentGenerator) {
            this.targetClazz = targetClazz;
            if (requestCode > 0) {
                this.requestCode = requestCode;
            }
            this.intentGenerator = intentGenerator;
        }

        /**
         * Returns null both when no generator is set and when the generator throws, so a failing
         * generator quietly falls back to the explicit intent built in open.
         */
        public Intent createIntent(Context context) {
            Function<Context, Intent> intentGenerator = this.intentGenerator;
            if (intentGenerator != null) {
                try {
                    return intentGenerator.apply(context);
                } catch (Throwable e) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Shared by every controller instance. A later configuration for the same tag replaces the
     * earlier rule.
     */
    public static Map<String, StartActivityRule> tagActivityCache;

    /**
     * 9001 fits in the low 16 bits, so it passes the check in configActivityRule.
     */
    public static final int PDF_REQUEST_CODE = 9001;

    static {
        // The map must exist before the PDF rule below is stored into it.
        tagActivityCache = new HashMap<>();
        //缺省pdf窗口规则
        configActivityTag(PDF_ACTIVITY_TAG, DefaultPDFActivity.class, PDF_REQUEST_CODE);
    }

    /**
     * 打开窗口
     *
     * @param tag         窗口的Tag
     * @param isCloseSelf 打开窗口后是否自动关闭
     *
     * @return 处理结果，0：成功，-1失败
     */
    public int open(String tag, boolean isCloseSelf, Map<String, Serializable> params, String traceId) {
        // Launches from the controller's own activity; open returns -1 if there is none.
        return open(tag, getOwnActivity(), isCloseSelf, params, traceId);
    }


    /**
     * Returns 0 once the activity has been started, or -1 if there is no caller, no rule or the
     * launch throws.
     */
    public int open(String tag, Activity currentActivity, boolean isCloseSelf, Map<String, Serializable> params, String traceId) {
        if (currentActivity == null) {
            return -1;
        }
        // An unknown tag still succeeds if a default rule was configured; it fails only when
        // neither rule exists.
        StartActivityRule rule = findStartRule(tag);
        if (rule == null) {
            ToastUtils.error("新窗口打开失败");
            Logger.eTag(TAG, "未配置窗口打开规则：" + tag);
            return -1;
        }
        //默认使用显示启动，若需自定义，则继承子类重载此方法
        Intent intent = rule.createIntent(currentActivity);
        // Without a custom intent, the rule's target class is started with an explicit intent.
        if (intent == null) {
            intent = new Intent(currentActivity, rule.targetClazz);
        }
        //注入参数
        if (params != null && params.size() > 0) {
            // Each param becomes a Serializable extra and overwrites any extra of the same key set
            // by the generator.
            for (Map.Entry<String, Serializable> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        // The launch and the finish are inside the try block, so a caller whose target cannot be
        // started is left open and gets -1.
        try {
            //跳转下一个窗口
            currentActivity.startActivityForResult(intent, rule.requestCode);
            Logger.dTag(TAG, "窗口打开成功, TAG: " + tag + ", from:" + traceId + ", to:" + rule.targetClazz.getSimpleName() + ", 参数：" + CommonUtils.toJson(params));
            //如果关闭自己，则直接关掉
            if (isCloseSelf) {
                Logger.dTag(TAG, "窗口" + currentActivity.getClass().getSimpleName() + "自动关闭");
                // Finishing comes after a successful start, so the caller closes only once the new
                // window has launched.
                currentActivity.finish();
            }
            return 0;
        } catch (Exception e) {
            Logger.eTag(TAG, "窗口打开失败, TAG: " + tag + ", from:" + traceId + ", to:" + rule.targetClazz.getSimpleName() + ", 参数：" + CommonUtils.toJson(params));
            ToastUtils.error("新窗口打开失败");
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 打开小程序
     *
     * @param data
     */
    public void openMiniProgram(boolean isCloseSelf, String data) {
        // Posts the data on the event bus for whatever subscriber opens mini programs; this method
        // itself only optionally closes the current window.
        RxBus.get().post("UI_OPEN_MINI_PROGRAM", data);
        //如果关闭自己，则直接关掉
        if (isCloseSelf) {
            Activity currentActivity = getOwnActivity();
            Logger.dTag(TAG, "窗口" + currentActivity.getClass().getSimpleName() + "自动关闭");
            currentActivity.finish();
        }
    }

    /**
     * 关闭窗口
     */
    public void close() {
        Activity currentActivity = getOwnActivity();
        if (currentActivity != null) {
            //直接finish（）
            currentActivity  .finish();
        }
    }

    @Deprecated
    public void openPDFWindow(String url, String title, boolean isCloseSelf) {
        Activity currentActivity = getOwnActivity();
        if (currentActivity != null) {
            DefaultPDFActivity.open(currentActivity, url, title, isCloseSelf);
        }
    }

    /**
     * 配置缺省的页面
     *
     * @param defaultWindowClass
     */
    public static void configDefaultWebActivity(Class<? extends Activity> defaultWindowClass) {
        // The default rule is the fallback that findStartRule uses for any unregistered tag.
        configActivityRule(DEFAULT_ACTIVITY_TAG, defaultWindowClass, -1);
    }

    /**
     * @deprecated 请使用 {@link WindowController#configActivityRule(String, Class)}
     */
    @Deprecated
    public static void configActivityTag(String tag, Class<? extends Activity> windowClass) {
        configActivityRule(tag, windowClass, -1);
    }

    /**
     * @deprecated 请使用 {@link WindowController#configActivityRule(String, Class)}
     * 配置{@link Activity}和TAG的映射。
     */
    @Deprecated
    public static void configActivityTag(String tag, Class<? extends Activity> windowClass, int requestCode) {
        configActivityRule(tag, windowClass, requestCode);
    }


    /**
     * 配置{@link Activity}和TAG的映射。
     *
     * @param tag
     * @param windowClass
     */
    public static void configActivityRule(String tag, Class<? extends Activity> windowClass) {
        configActivityRule(tag, windowClass, -1);
    }

    /**
     * 配置{@link Activity}和TAG的映射。
     *
     * @param tag
     * @param windowClazz
     */
    public static void configActivityRule(String tag, Class<? extends Activity> windowClazz, int requestCode) {
        // The constructor drops codes that are not positive, so 0 here becomes -1.
        configActivityRule(tag, new StartActivityRule(windowClazz, requestCode));
    }


    public static void configActivityRule(String tag, StartActivityRule rule) {
        // Empty tags, null rules and rules without a target class are ignored without any log.
        if (!TextUtils.isEmpty(tag) && rule != null && rule.targetClazz != null) {
            if (rule.requestCode != -1) {
                // Only 0 to 65535 pass the mask. For example, 65536 (0x10000) and -2 (0xFFFFFFFE)
                // both have high bits set, so they are logged and reset to -1, and the rule is
                // still stored.
                if ((rule.requestCode & 0xFFFF0000) != 0) {
                    Logger.eTag(TAG, "RequestCode 只能使用低16位整数。TAG:" + tag + ", Activity:" + rule.targetClazz.getName() + ", RequestCode:" + rule.requestCode);
                    rule.requestCode = -1;
                }
            }
            tagActivityCache.put(tag, rule);
        }
    }


    /**
     * 寻找匹配的路由
     * @param tag
     * @return
     */
    public StartActivityRule findStartRule(String tag) {
        // No rule is ever stored under a null or empty tag, so such a lookup always falls through
        // to the default rule, which may itself be null.
        StartActivityRule rule = tagActivityCache.get(tag);
        if (rule == null) {
            rule = tagActivityCache.get(DEFAULT_ACTIVITY_TAG);
        }
        return rule;
    }


    /**
     * 应用内分享
     */
    public void shareInApp(boolean isCloseSelf, String data) {
        // As with mini programs, the share is handled by an event-bus subscriber; only the
        // optional close happens here.
        RxBus.get().post("SHARE_IN_APP", data);
        //如果关闭自己，则直接关掉
        if (isCloseSelf) {
            Activity currentActivity = getOwnActivity();
            Logger.dTag(TAG, "窗口" + currentActivity.getClass().getSimpleName() + "自动关闭");
            currentActivity.finish();
        }
    }

}
