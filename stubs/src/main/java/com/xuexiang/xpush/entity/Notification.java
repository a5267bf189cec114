/* Stand-in for XPush's Notification (com.github.xuexiangjys:XPush, not served here): a status-bar notification message. */
package com.xuexiang.xpush.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Notification implements Serializable {

    private final int mMsgId;
    private final String mTitle;
    private final String mContent;
    private final String mExtraMsg;
    private final HashMap<String, String> mKeyValue;

    public Notification(int msgId, String title, String content, String extraMsg, Map<String, String> keyValue) {
        mMsgId = msgId;
        mTitle = title;
        mContent = content;
        mExtraMsg = extraMsg;
        mKeyValue = keyValue == null ? new HashMap<>() : new HashMap<>(keyValue);
    }

    public int getMsgId() {
        return mMsgId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }

    public Map<String, String> getKeyValue() {
        return mKeyValue;
    }

    @Override
    public String toString() {
        return "Notification{msgId=" + mMsgId + ", title='" + mTitle + "', content='" + mContent
                + "', extraMsg='" + mExtraMsg + "', keyValue=" + mKeyValue + "}";
    }
}
