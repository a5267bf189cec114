/*
 * Serializable Jackson payload for a new-visit message with unknown keys ignored; outVisitId is a
 * boxed Long, so it is null when absent.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewVisitMsgPayload implements Serializable {

    /**
     * 消息Id
     */
    public String msgId;

    public Long outVisitId;

    /**
     * 消息类型
     * @see com.th.supcom.hlwyy.ydcf.lib_base.enums.MessageContentType
     */
    public String visitMsgType;

    public String doctorCode;

    public String visitWay;

}
