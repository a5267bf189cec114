/*
 * Holds a consultation or image-text push message in public fields filled by Jackson, which skips
 * unknown keys. Unlike most payloads here it is not Serializable. unreadMsgCount is a boxed
 * Integer, so a missing count stays null, while sendTime defaults to 0.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 在线咨询及会诊消息推送
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageTextMsgPayload {
    /**
     * bizCode+contactId
     */
    public String businessType;

    public String outVisitId;
    /**
     * 推送内容
     */
    public String content;

    /**
     * 发送者标识
     */
    public String senderFlag;


    public String doctorCode;

    /**
     * @see com.th.supcom.hlwyy.ydcf.lib_base.enums.MessageContentAbstractType
     */
    public String msgType;

    /**
     * 消息Id
     */
    public String msgId;

    /**
     * 发送时间
     */
    public long sendTime;

    /**
     * 未读消息条数
     */
    public Integer unreadMsgCount;

}
