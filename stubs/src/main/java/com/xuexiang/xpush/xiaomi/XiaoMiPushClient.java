/* Stand-in for XPush's Xiaomi client (com.github.xuexiangjys:XPush xpush-xiaomi + MiPush SDK, not served here; no push
   cloud): register() gives the app a generated regId that stays the same for the install (kept via PushUtils) and
   reports it with XPush.transmitCommandResult(TYPE_REGISTER). unRegister() drops it. Alias/tags are not supported. */
package com.xuexiang.xpush.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.core.IPushClient;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.logs.PushLog;
import com.xuexiang.xpush.util.PushUtils;

import java.util.UUID;

public class XiaoMiPushClient implements IPushClient {

    public static final String MIPUSH_PLATFORM_NAME = "MIPush";
    public static final int MIPUSH_PLATFORM_CODE = 1003;

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void register() {
        String token = PushUtils.getPushToken(MIPUSH_PLATFORM_NAME);
        if (TextUtils.isEmpty(token)) {
            // Unlike the real Xiaomi client, which registers through the MiPush SDK and gets its
            // regId later from the SDK's callback, this stub makes the id itself: a random UUID
            // with its dashes removed, followed by the current time in hex.
            token = UUID.randomUUID().toString().replace("-", "")
                    + Long.toHexString(System.currentTimeMillis());
            PushUtils.savePushToken(MIPUSH_PLATFORM_NAME, token);
        }
        PushLog.d("xiaomi register success, regId: " + token);
        XPush.transmitCommandResult(mContext, XPushCommand.TYPE_REGISTER, XPushCommand.RESULT_OK, token, null, null);
    }

    @Override
    public void unRegister() {
        PushUtils.savePushToken(MIPUSH_PLATFORM_NAME, null);
        XPush.transmitCommandResult(mContext, XPushCommand.TYPE_UNREGISTER, XPushCommand.RESULT_OK, null, null, null);
    }

    @Override
    public void bindAlias(String alias) {
        PushLog.d("bindAlias not supported by the stand-in");
    }

    @Override
    public void unBindAlias(String alias) {
        PushLog.d("unBindAlias not supported by the stand-in");
    }

    @Override
    public void getAlias() {
        PushLog.d("getAlias not supported by the stand-in");
    }

    @Override
    public void addTags(String... tags) {
        PushLog.d("addTags not supported by the stand-in");
    }

    @Override
    public void deleteTags(String... tags) {
        PushLog.d("deleteTags not supported by the stand-in");
    }

    @Override
    public void getTags() {
        PushLog.d("getTags not supported by the stand-in");
    }

    @Override
    public String getPushToken() {
        return PushUtils.getPushToken(MIPUSH_PLATFORM_NAME);
    }

    @Override
    public int getPlatformCode() {
        return MIPUSH_PLATFORM_CODE;
    }

    @Override
    public String getPlatformName() {
        return MIPUSH_PLATFORM_NAME;
    }
}
