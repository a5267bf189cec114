/* Stand-in for HMS Core's HmsInstanceId (com.huawei.hms:push, Huawei repo only; no push cloud): getToken returns a
   generated push token, kept in SharedPreferences ("hms_instance_id") so it stays the same for the app install.
   Like the real service it needs the app id (HUAWEI_PUSH_APPID meta-data in the callers): an empty one throws ApiException. */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {

    public static final int ERROR_ARGUMENTS_INVALID = 907135000;

    private static final String PREFS_NAME = "hms_instance_id";

    private final Context mContext;

    private HmsInstanceId(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(ERROR_ARGUMENTS_INVALID, "app id or scope is empty");
        }
        SharedPreferences sp = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = "token_" + appId + "_" + scope;
        String token = sp.getString(key, null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, token).commit();
        }
        return token;
    }
}
