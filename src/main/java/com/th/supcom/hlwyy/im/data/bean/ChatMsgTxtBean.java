/*
 * Holds the single txt field shared by plain and system text messages. Jackson maps it by that key
 * and ignores unknown properties.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 文本消息内容（TXT、SYS_TXT），以JSON存入SingleChatEntity的chatData并随IM消息发送。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgTxtBean implements Serializable {

    /**
     * 文本内容
     */
    private String txt;

    public ChatMsgTxtBean() {
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
