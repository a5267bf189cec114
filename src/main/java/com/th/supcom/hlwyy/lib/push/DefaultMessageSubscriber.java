/*
 * Receives push messages from XPush and republishes them on RxBus, using the message's
 * businessType field as the event tag. Both pass-through messages and notification taps go to
 * dispatchMessage. It parses the JSON once as a map to read businessType. If configPayloadType
 * registered a TypeReference for that type, it decodes the whole message into that type; otherwise
 * it posts the raw string. The single instance holds the businessType-to-type cache.
 */
package com.th.supcom.hlwyy.lib.push;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xpush.core.queue.impl.MessageSubscriber;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息接受者
 */
public class DefaultMessageSubscriber extends MessageSubscriber {
    private static final DefaultMessageSubscriber instance = new DefaultMessageSubscriber();

    private static final String PARAM_NAME_BIZ_TYPE = "businessType";

    /**
     * Maps a businessType to the Jackson type its whole message is decoded into.
     */
    private final Map<String, TypeReference> typeReferenceCache;

    public static DefaultMessageSubscriber getInstance() {
        return instance;
    }


    private DefaultMessageSubscriber() {
        this.typeReferenceCache = new HashMap<>();
    }

    public void configPayloadType(String businessType, TypeReference typeReference) {
        if (TextUtils.isEmpty(businessType)) {
            Logger.wTag("HLWYY-PUSH", "请指定正确的业务类型");
            return;
        }
        // A null type is only warned about and is still stored; dispatch treats it like an
        // unregistered type and posts the raw string.
        if (typeReference == null) {
            Logger.wTag("HLWYY-PUSH", "请指定正确数据实体类型");
        }
        typeReferenceCache.put(businessType, typeReference);
    }

    @Override
    public void onMessageReceived(CustomMessage message) {
        // 透传消息,即onModuleMessageReceived接收的消息
        Logger.dTag("HLWYY-PUSH", "从XPush接收到推送消息（透传）:" + message);
        dispatchMessage(message.getMsg());
    }

    @Override
    public void onNotification(Notification notification) {
        super.onNotification(notification);
        // 通知栏的消息（点击后才会触发的消息）
        Logger.dTag("HLWYY-PUSH", "从XPush接收到推送消息(状态栏):" + notification);
        dispatchMessage(notification.getExtraMsg());
    }

    private void dispatchMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            Logger.eTag("HLWYY-PUSH", "消息处理操作中止：消息数据为空，无法进一步处理");
            return;
        }

        Map<String, Object> payload;
        try {
            // Read as a generic map only to get businessType; the full message is decoded
            // again below.
            payload = CommonUtils.fromJson(message, new TypeReference<Map<String, Object>>(){});
            if (payload == null) {
                throw new Exception("payload 为空");
            }
        } catch (Exception e) {
            Logger.eTag("HLWYY-PUSH", "消息处理操作中止：消息数据转换为对象时发生错误");
            e.printStackTrace();
            return;
        }

        Object bizTypeValue = payload.get(PARAM_NAME_BIZ_TYPE);
        // Non-string values are converted to text, so a JSON number 3 read by Jackson as an
        // Integer becomes "3", and that is the key to register.
        String bizType = bizTypeValue == null ? null : String.valueOf(bizTypeValue);
        Logger.dTag("HLWYY-PUSH", "开始处理消息，业务类型：" + bizType);
        Object data;
        TypeReference typeReference = null;
        // A missing or empty businessType skips the lookup, and the raw string is still posted
        // under that null or empty tag.
        if( !TextUtils.isEmpty(bizType)){
            typeReference = typeReferenceCache.get(bizType);
        }
        if (typeReference != null) {
            Logger.dTag("HLWYY-PUSH", "业务" + bizType + "对应的数据实体类型为：" + typeReference.getType().toString());
            data = CommonUtils.fromJson(message, typeReference);
        } else {
            Logger.wTag("HLWYY-PUSH", "未指定业务" + bizType + "对应的数据实体类型，直接将原始消息字符串作为消息数据");
            data = message;
        }
        // Errors thrown while posting are caught and logged here, so they do not reach the push
        // library's callback.
        try {
            RxBus.get().post(bizType, data);
        } catch (Exception e) {
            Logger.eTag("HLWYY-PUSH", "事件总线发送消息出错");
            e.printStackTrace();
        }
    }
}
