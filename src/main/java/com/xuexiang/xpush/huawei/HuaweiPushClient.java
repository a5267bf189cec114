/*
 * Adapts Huawei HMS push to XPush's IPushClient. init resolves the Application and reads the
 * HUAWEI_PUSH_APPID manifest meta-data into appId. register then fetches a token on a background
 * thread and saves it through PushUtils, and getPushToken reads it back. init must run before
 * register, since register uses both mApplication and appId. Alias and tag operations are empty.
 */
package com.xuexiang.xpush.huawei;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.xuexiang.xpush.core.IPushClient;
import com.xuexiang.xpush.util.PushUtils;

public class HuaweiPushClient implements IPushClient {

    public static final String HUAWEI_PUSH_PLATFORM_NAME = "HuaweiPush";
    public static final int HUAWEI_PUSH_PLATFORM_CODE = 1002;
    private static final String HUAWEI_PUSH_APPID = "HUAWEI_PUSH_APPID";

    public static final String PUSH_TAG = "HLWYY-PUSH";

    private String appId;
    private Application mApplication;

    @Override
    public void init(Context context) {
        // An Application is stored whichever Context is passed; mApplication later supplies the
        // HmsInstanceId in register.
        if (context instanceof Application) {
            this.mApplication = (Application) context;
        } else {
            this.mApplication = (Application) context.getApplicationContext();
        }

        try {
            appId = mApplication.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(HUAWEI_PUSH_APPID).trim();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e(PUSH_TAG, "can't find " + HUAWEI_PUSH_APPID + " in AndroidManifest.xml");
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(PUSH_TAG, "can't find " + HUAWEI_PUSH_APPID + " in AndroidManifest.xml");
        }
    }

    @Override
    public void register() {
        /**
         * 异步获取Token并保存
         */
        new Thread(() -> {
            try {
                // 第二个参数为固定值HCM。
                String token = HmsInstanceId.getInstance(mApplication).getToken(appId, "HCM");
                // A null or empty token is neither logged nor saved, so any previously stored
                // token stays in place.
                if (!TextUtils.isEmpty(token)) {
                    Log.d(PUSH_TAG, "get token success: " + token);
                    PushUtils.savePushToken(HUAWEI_PUSH_PLATFORM_NAME, token);
                }
            } catch (ApiException e) {
                Log.e(PUSH_TAG, "get token failed, " + e);
            }
        }).start();
    }

    @Override
    public void unRegister() {
        // No HMS call is made; the stored token is only read and the result discarded.
        getPushToken();
    }

    @Override
    public String getPushToken() {
        return PushUtils.getPushToken(HUAWEI_PUSH_PLATFORM_NAME);
    }

    @Override
    public void bindAlias(String alias) {

    }

    @Override
    public void unBindAlias(String alias) {

    }

    @Override
    public void addTags(String... tags) {

    }

    @Override
    public void deleteTags(String... tags) {

    }

    @Override
    public void getAlias() {

    }

    @Override
    public void getTags() {

    }

    @Override
    public int getPlatformCode() {
        return HUAWEI_PUSH_PLATFORM_CODE;
    }

    @Override
    public String getPlatformName() {
        return HUAWEI_PUSH_PLATFORM_NAME;
    }
}
