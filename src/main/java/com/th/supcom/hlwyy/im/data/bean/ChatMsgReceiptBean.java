/*
 * Content of a receipt message. receiptType says whether the messages listed in msgIds were read
 * or recalled. Jackson maps it with unknown properties ignored, and msgIds stays null unless set
 * or present in the JSON.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 回执消息内容（RECEIPT）：已读回执或撤回。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgReceiptBean implements Serializable {

    /**
     * 回执类型，READ：已读；CANCEL：撤回
     */
    private String receiptType;

    /**
     * 回执针对的消息id列表
     */
    private List<String> msgIds;

    public ChatMsgReceiptBean() {
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public List<String> getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(List<String> msgIds) {
        this.msgIds = msgIds;
    }
}
