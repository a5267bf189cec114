/*
 * Sets up vendor push delivery through a lazily created singleton. init picks a push client class
 * by device maker and starts the XPush SDK with it. It then binds each MessageBizType name to the
 * class its payload is parsed into and routes messages to the shared DefaultMessageSubscriber. Two
 * maps drive the choice: platform code to client class, and client class name to the
 * message-platform type code, which is kept in currentMsgType. registerTarget and updatePushToken
 * send that code and the SDK push token to the server through MessageApi, so they depend on init
 * having run first.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.push.DefaultMessageSubscriber;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.TargetBody;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.AccountStatusChangedPayload;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.ImOfflineMessagePayload;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.PatientInHospitalPayload;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.core.IPushClient;
import com.xuexiang.xpush.core.XPushManager;
import com.xuexiang.xpush.core.dispatcher.impl.Android26PushDispatcherImpl;
import com.xuexiang.xpush.core.receiver.impl.XPushReceiver;
import com.xuexiang.xpush.huawei.HuaweiPushClient;
import com.xuexiang.xpush.xiaomi.XiaoMiPushClient;
import com.xuexiang.xui.utils.DeviceUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 消息推送组件初始化
 */
public class PushInitializer {

    /**
     * Platform code used for devices that are neither Xiaomi nor Huawei; it maps to
     * XiaoMiPushClient unless init's map replaces it.
     */
    public static final int DEFAULT_PUSH_PLATFORM_CODE = 19999;

    /**
     * 华为推送平台标识号
     */
    public static final int HUAWEI_PUSH_PLATFORM_CODE = 1002;

    /**
     * 小米推送平台标识号
     */
    public static final int XIAOMI_PUSH_PLATFORM_CODE = 1003;

    /**
     * Log tag for every push message here, and also the object getInstance locks on.
     */
    public final static String PUSH_TAG = "HLWYY-PUSH";

    private static PushInitializer instance;

    /**
     * Built in init by reflection; it stays unchanged when init returns before construction.
     */
    private IPushClient currentPushClient;

    /**
     * Type code sent with every target registration and token update. It starts as the Xiaomi
     * code, and init overwrites it with the code mapped to the chosen client, which is null when
     * that class has no entry.
     */
    private String currentMsgType = "ANDROID_XIAOMI_PUSH";

    /**
     * Platform code to client class; seeded by the constructor, with entries from init's map added
     * or replacing them.
     */
    private final Map<Integer, Class<? extends IPushClient>> pushClientConfig = new HashMap<>();

    /**
     * Keyed by fully qualified class name as returned by Class.getName, so any client class init
     * may pick needs an entry here or init stops.
     */
    private final Map<String, String> msgTypeConfig = new HashMap<>();

    /**
     * Seeds both maps; the default code and the Xiaomi code share XiaoMiPushClient.
     */
    private PushInitializer() {
        //推送客户端类名与消息平台消息类型编码的对应关系
        msgTypeConfig.put("com.xuexiang.xpush.xiaomi.XiaoMiPushClient", "ANDROID_XIAOMI_PUSH");
        msgTypeConfig.put("com.xuexiang.xpush.huawei.HuaweiPushClient", "HUAWEI_PUSH");

        pushClientConfig.put(DEFAULT_PUSH_PLATFORM_CODE, XiaoMiPushClient.class);
        pushClientConfig.put(XIAOMI_PUSH_PLATFORM_CODE, XiaoMiPushClient.class);
        pushClientConfig.put(HUAWEI_PUSH_PLATFORM_CODE, HuaweiPushClient.class);
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * passed the first test from each building an instance.
     */
    public static PushInitializer getInstance() {
        if (instance == null) {
            synchronized (PUSH_TAG) {
                if (instance == null) {
                    instance = new PushInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * pushClientMap may be null. Its entries override the defaults, e.g. passing {1002:
     * SomeClient.class} makes Huawei devices use SomeClient, which then also needs a msgTypeConfig
     * entry or init logs and returns with currentMsgType null.
     */
    public void init(Application app, Map<Integer, Class<? extends IPushClient>> pushClientMap) {
        if (pushClientMap != null) {
            pushClientConfig.putAll(pushClientMap);
        }
        XPush.debug(false);
        //根据设备厂商选择对应的PushClient
        Class pushClient;
        // Xiaomi is tested first, so a device matching both checks gets the Xiaomi entry.
        if (DeviceUtils.isXiaomi()) {
            Logger.dTag(PUSH_TAG, "当前设备厂商：小米");
            pushClient = pushClientConfig.get(XIAOMI_PUSH_PLATFORM_CODE);
        } else if (DeviceUtils.isHuawei()) {
            Logger.dTag(PUSH_TAG, "当前设备厂商：华为");
            pushClient = pushClientConfig.get(HUAWEI_PUSH_PLATFORM_CODE);
        } else {
            Logger.dTag(PUSH_TAG, "当前设备厂商：其它");
            pushClient = pushClientConfig.get(DEFAULT_PUSH_PLATFORM_CODE);
        }
        // Only a null value put for the code through pushClientMap can make this null, since the
        // constructor seeds all three codes.
        if (pushClient == null) {
            Logger.eTag(PUSH_TAG, "未指定推送客户端类型，无法完成推送程序初始化");
            return;
        }
        Logger.dTag(PUSH_TAG, "为当前设备指定推送客户端：" + pushClient.getName());
        // Example: HuaweiPushClient has the name com.xuexiang.xpush.huawei.HuaweiPushClient, which
        // maps to HUAWEI_PUSH.
        this.currentMsgType = msgTypeConfig.get(pushClient.getName());
        if (TextUtils.isEmpty(currentMsgType)) {
            Logger.eTag(PUSH_TAG, "未指定消息平台消息类型编码");
            return;
        }
        try {
            // newInstance needs an accessible no-argument constructor; any exception is logged and
            // init stops before the SDK is touched.
            this.currentPushClient = (IPushClient) pushClient.newInstance();
        } catch (Exception e) {
            Logger.eTag(PUSH_TAG, "推送客户端类构建出错：" + pushClient.getName());
            e.printStackTrace();
            return;
        }
        // The SDK is initialised with the client before the dispatcher is set and before register
        // is called.
        XPush.init(app, currentPushClient);
        // On Android 8.0 (API 26) and later, deliveries go through Android26PushDispatcherImpl
        // aimed at XPushReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            XPush.setIPushDispatcher(new Android26PushDispatcherImpl(XPushReceiver.class));
        }

        XPush.register();
        // Read here only for the log; registerTarget and updatePushToken read the token again each
        // time they run.
        String token = XPush.getPushToken();
        Logger.iTag(PUSH_TAG, "推送SDK注册完成，pushToken： " + token);

        // Each business type name is bound to its payload class; the five account types share
        // AccountStatusChangedPayload.
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.RDS_LOGIN.name(), new TypeReference<AccountStatusChangedPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.RDS_KICK_OUT.name(), new TypeReference<AccountStatusChangedPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.RDS_REMOVE_DEVICE.name(), new TypeReference<AccountStatusChangedPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.RDS_RESET_PASSWORD.name(), new TypeReference<AccountStatusChangedPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.RDS_RESET_PHONE.name(), new TypeReference<AccountStatusChangedPayload>() {
        });

        // These types are configured with Void, so no payload class is given for them.
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.SUGGESTION_PROCESSING.name(), new TypeReference<Void>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.SUGGESTION_PROCESSED.name(), new TypeReference<Void>() {
        });

        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.PATIENT_IN_HOS_MSG.name(), new TypeReference<PatientInHospitalPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.REPORT_UPDATE_MSG.name(), new TypeReference<Void>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.PATIENT_OUT_HOS_MSG.name(), new TypeReference<Void>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.CRITICAL_VALUE_CHECK.name(), new TypeReference<Void>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.ANTIBACTERIAL_DRUGS_APPROVAL.name(), new TypeReference<Void>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.HCS_OFFLINE.name(), new TypeReference<ImOfflineMessagePayload>() {
        });
        // Clearing every subscriber before registering leaves a single registration of the shared
        // subscriber even if init runs more than once.
        XPushManager.get().unregisterAll();
        XPushManager.get().register(DefaultMessageSubscriber.getInstance());
    }

    /**
     * 向消息推送平台绑定推送监听目标
     */
    public void registerTarget(String relAttrName, String relateId) {
        // Delegates with exclusionRule 23.
        registerTarget(relAttrName, relateId, 23);
    }

    /**
     * 向消息推送平台绑定推送监听目标
     */
    public void registerTarget(String relAttrName, String relateId, int exclusionRule) {
        // The target is named reg_id and its value is the current push token. If this is called
        // before init, msgType is still the default ANDROID_XIAOMI_PUSH.
        TargetBody body = new TargetBody();
        body.msgType = currentMsgType;
        body.relAttrName = relAttrName;
        body.relAttrValue = relateId;
        body.targetName = "reg_id";
        body.targetValue = XPush.getPushToken();
        body.exclusionRule = exclusionRule;
        Call<CommonResponse<Map<String, String>>> call = ApiUtils.create(MessageApi.class).registerTarget(body);
        // Runs asynchronously with null context arguments; onCustomerNext is reached only when
        // isSuccess is true, and other responses are not forwarded from here.
        HttpUtils.executeAsync(null, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Map<String, String>>>(null) {
            @Override
            public void onNext(CommonResponse<Map<String, String>> response) {
                if (response.isSuccess()) {
                    onCustomerNext(response);
                }
            }
        }, null));
    }

    /**
     * Sends the current type code and push token as a two-key body; like registerTarget, it
     * forwards only successful responses.
     */
    public void updatePushToken() {
        Map<String, String> map = new HashMap<>();
        map.put("msgType", currentMsgType);
        map.put("pushToken", XPush.getPushToken());
        Call<CommonResponse<Object>> call = ApiUtils.create(MessageApi.class).updatePushToken(map);
        HttpUtils.executeAsync(null, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Object>>(null) {
            @Override
            public void onNext(CommonResponse<Object> response) {
                if (response.isSuccess()) {
                    onCustomerNext(response);
                }
            }
        }, null));
    }


}
