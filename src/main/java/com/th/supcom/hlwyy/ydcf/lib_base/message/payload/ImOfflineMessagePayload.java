/*
 * Payload that init binds to HCS_OFFLINE. Jackson fills it and skips unknown keys. It carries
 * sender, message type, business type and group id as strings. toString quotes all four, so a
 * missing field prints as 'null'.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 账号在其它设备登陆推送消息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImOfflineMessagePayload implements Serializable {

    /**
     * HCS
     */
    public String sender;

    /**
     * HcsTransmitMsg
     */
    public String msgType;

    //HcsForcedOffline
    public String businessType;

    /**
     * hcs-server-client-xxxx
     */
    public String groupId;

    @Override
    public String toString() {
        return "ImOfflineMessagePayload{" +
                "sender='" + sender + '\'' +
                ", msgType='" + msgType + '\'' +
                ", businessType='" + businessType + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
