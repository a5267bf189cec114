package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * RDS_KICK_OUT 账号被踢推送通知
 * RDS_LOGIN 登录账号出现变更
 * RDS_REMOVE_DEVICE 其它设备移除
 * RDS_RESET_PASSWORD 重置密码 tip
 * RDS_RESET_PHONE 重置手机号 tip
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountStatusChangedPayload implements Serializable {

    /**
     * RDS_KICK_OUT
     */
    public String businessType;

    /**
     * 账号已在其他设备上登录，你的账号已于2010-03-27 12:12,在Android设备【DemoDevice】上登录
     */
    public String content;
}
