/*
 * Pairs a message type string with a text payload. Jackson reads and writes it, ignoring unknown
 * keys, so it matches the JSON example above.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.im.data.bean.MessageTextBean;

/**
 * 测试页发送的IM消息，JSON字段与SingleChatEntity的type、txt相同，如{"type":"TXT","txt":{"txt":"你好"}}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageInfoResponseBody {

    /**
     * 消息类型 chatMsgType
     */
    private String type;

    /**
     * 文本消息内容
     */
    private MessageTextBean txt;

    public MessageInfoResponseBody() {
    }

    /**
     * Builds an outgoing message directly; txt may be null for types that carry no text.
     */
    public MessageInfoResponseBody(String type, MessageTextBean txt) {
        this.type = type;
        this.txt = txt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MessageTextBean getTxt() {
        return txt;
    }

    /**
     * Keeps the given object itself, so later changes to it show up in this message.
     */
    public void setTxt(MessageTextBean txt) {
        this.txt = txt;
    }
}
