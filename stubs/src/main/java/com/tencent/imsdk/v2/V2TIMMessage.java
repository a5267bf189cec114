/* Stand-in for the Tencent IM SDK's V2TIMMessage (imsdk-plus needs native code and Tencent's cloud): a custom message of the in-process IM service. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private final String msgID;
    private final String sender;
    // C2C: the other party as seen by the holder of this copy; null for group messages.
    private final String userID;
    private final String groupID;
    private final long timestamp;
    private final V2TIMCustomElem customElem;
    private int status = V2TIM_MSG_STATUS_SENDING;

    V2TIMMessage(String msgID, String sender, String userID, String groupID, byte[] customData) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.customElem = new V2TIMCustomElem(customData);
    }

    // The sender's copy with the content the cloud stored.
    V2TIMMessage(V2TIMMessage sent, byte[] storedData) {
        this.msgID = sent.msgID;
        this.sender = sent.sender;
        this.userID = sent.userID;
        this.groupID = sent.groupID;
        this.timestamp = sent.timestamp;
        this.customElem = new V2TIMCustomElem(storedData);
        this.status = sent.status;
    }

    // The receiver's copy: for C2C its userID is the sender.
    V2TIMMessage(V2TIMMessage sent) {
        this.msgID = sent.msgID;
        this.sender = sent.sender;
        this.userID = sent.groupID == null ? sent.sender : null;
        this.groupID = sent.groupID;
        this.timestamp = sent.timestamp;
        this.customElem = sent.customElem;
        this.status = sent.status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    // Seconds since the epoch.
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
