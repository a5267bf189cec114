/*
 * A text payload whose only property, txt, gives it the same JSON shape as ChatMsgTxtBean, though
 * it is not Serializable.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 测试页发送的文本消息内容，JSON字段与ChatMsgTxtBean相同（txt）。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageTextBean {

    /**
     * 文本内容
     */
    private String txt;

    public MessageTextBean() {
    }

    public MessageTextBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
