/*
 * Base activity that registers itself with the app-wide AppManager on create and removes itself on
 * destroy. On each resume it attaches to the controller layer, draws the watermark once per
 * instance, and reports page and resume/pause events to the Umeng analytics agent by reflection.
 * It also carries a redirect payload from intent to intent under one extra key. fillRedirectInfo
 * copies that payload into the next intent before it is started. autoRedirect, called later on the
 * activity holding that intent, decodes the payload as JSON and opens the page it names through
 * WindowController.
 */
package com.th.supcom.hlwyy.lib.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.IntentUtils;
import com.xuexiang.xutil.common.ReflectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.BooleanSupplier;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Map;

public class BaseActivity extends AppCompatActivity {

    /**
     * Extra key for the redirect payload, a JSON string that may be URL-encoded.
     */
    public static final String KEY_REDIRECT_INFO = "hlwRedirectInfo";

    public static BooleanSupplier isAppRunning;

    /**
     * Set by the first onResume that draws the watermark, so later resumes of the same instance
     * skip drawing it.
     */
    private boolean watermarkDrawFlag = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with finishActivity in onDestroy; every created instance is tracked until it is
        // destroyed.
        AppManager.getInstance().addActivity(this);
    }

    /**
     * 校验应用是否已被系统杀掉，如果是，重新启动应用；否则执行用户回调；
     *
     */
    public void restartIfKilled(IRestartInterceptor interceptor) {
        if (interceptor == null) {
            return;
        }

        // A null status is treated as the process having been killed and recreated, so the app is
        // relaunched from its launcher intent instead of continuing.
        if (AppManager.getInstance().getStatus() == null) {

            // 保证重启后，还原。等同于首次启动应用场景
            ActivityUtils.startActivity(IntentUtils.getLaunchAppIntent(
                    getPackageName(), true));
            // Finishing and then exiting the VM with code 0 drops this process, so the relaunch
            // starts from a fresh state. Nothing after exit runs.
            finish();

            // 确保clean 干净
            Runtime.getRuntime().exit(0);

        } else {
            // The callback runs only when AppManager still has a status; a null interceptor means
            // neither branch runs.
            interceptor.goOn();
        }
    }

    @FunctionalInterface
    public interface IRestartInterceptor {
        void goOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseController.attach(this);

        if (!watermarkDrawFlag) {
            Watermark.getInstance().show(this);
            watermarkDrawFlag = true;
        }

        // Screens whose simple name is DefaultWebActivity are skipped here, so a web screen that
        // reports by URL, as BaseWebActivity does, is not also counted by class name.
        if (!"DefaultWebActivity".equals(this.getClass().getSimpleName())) {
            // Invoked by reflection, so any exception, including the agent class being absent, is
            // only printed and the resume continues.
            try {
                ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPageStart", this.getClass().getName());
                ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onResume", this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (!"DefaultWebActivity".equals(this.getClass().getSimpleName())) {
            try {
                ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPageEnd", this.getClass().getName());
                ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPause", this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将当前 Intent 中的跳转信息传递给新的 Intent
     */
    public void fillRedirectInfo(Intent newIntent) {
        fillRedirectInfo(getIntent(), newIntent);
    }

    public static void fillRedirectInfo(Intent oldIntent, Intent newIntent) {
        if (oldIntent.getExtras() != null) {
            String theStr = oldIntent.getExtras().getString(BaseActivity.KEY_REDIRECT_INFO);

            if (!TextUtils.isEmpty(theStr)) {
                newIntent.putExtra(BaseActivity.KEY_REDIRECT_INFO, theStr);
                return;
            }
        }

        // 从 Data 中截取 JSON 部分作为跳转信息
        if (oldIntent.getData() != null) {
            int start = oldIntent.getData().toString().indexOf("{");
            // A URI with no '{' carries no payload, so nothing is copied.
            if (start < 0) {
                return;
            }
            String oldStr = oldIntent.getData().toString().substring(start);

            if (!TextUtils.isEmpty(oldStr)) {
                newIntent.putExtra(BaseActivity.KEY_REDIRECT_INFO, oldStr);
            }
        }
    }

    public final void autoRedirect(String jsonStr) {
        autoRedirect(jsonStr, null);
    }

    /**
     * 根据 Intent 中的跳转信息自动打开对应页面
     *
     * @param interceptor 对于自动转跳的 pagePath 可以拦截，用户控制是否允许转跳，或是自行处理后续
     */
    public final void autoRedirect(String jsonStr, IRedirectInterceptor interceptor) {
        if (getIntent().getExtras() == null) {
            return;
        }

        Object redirectInfo = getIntent().getExtras().get(KEY_REDIRECT_INFO);

        // Only a String payload is handled; any other type is ignored without logging.
        if (redirectInfo == null || !(redirectInfo instanceof String)) {
            return;
        }

        // 解码并解析内容
        String redirectJo = URLDecoder.decode(String.valueOf(redirectInfo));
        Map<String, Serializable> dataJo = CommonUtils.parseDataJson(redirectJo);

        // Without a tag there is no page to open, so the method returns silently. A missing
        // businessType, by contrast, is logged as an error.
        if (dataJo == null || dataJo.get("tag") == null) {
            return;
        }

        if (dataJo == null || dataJo.get("businessType") == null) {
            Logger.eTag("HLWYY-LIB", "businessType: 不能为空");
            return;
        }

        String pagePath = String.valueOf(dataJo.get("tag"));
        String businessType = String.valueOf(dataJo.get("businessType"));
        Map<String, Serializable> params = null;

        // params is optional; a value that is not a Map is dropped and null is passed on.
        if (dataJo.get("params") != null && (dataJo.get("params") instanceof Map)) {
            params = (Map<String, Serializable>) dataJo.get("params");
        }

        // When the interceptor returns false it takes over the redirect. The extra is still
        // removed, so a later call does not act on it again.
        if (interceptor != null && !interceptor.accept(pagePath, businessType, params)) {
            Logger.wTag("HLWYY-LIB", "跳转任务被用户拦截，用户自行处理跳转操作");
            getIntent().removeExtra(KEY_REDIRECT_INFO);
            return;
        }

        Logger.dTag("HLWYY-LIB", "跳转任务即将执行：" + redirectJo);


        // The extra is removed before the page opens, so the redirect runs at most once per intent
        // even if autoRedirect is called again.
        getIntent().removeExtra(KEY_REDIRECT_INFO);
        WindowController controller = Controllers.get(WindowController.class);
        controller.open(pagePath, this, false, params, jsonStr);
    }

    public interface IRedirectInterceptor {
        /**
         * 根据是否是用户指定的，和 params 信息，确定是否允许跳转
         *
         * @return 放过 return true ,  拦截 return false
         */
        boolean accept(String pagePath, String businessType, Map<String, Serializable> params);
    }

    @Override
    protected void onDestroy() {
        // Undoes the attach made in onResume; the AppManager registration from onCreate is dropped
        // after super.onDestroy.
        BaseController.detach(this);
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);

    }

}
