/* Stand-in for XPush's CustomMessage (com.github.xuexiangjys:XPush, not served here): a pass-through (data) message. */
package com.xuexiang.xpush.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomMessage implements Serializable {

    private final String mMsg;
    private final String mExtraMsg;
    private final HashMap<String, String> mKeyValue;

    public CustomMessage(String msg, String extraMsg, Map<String, String> keyValue) {
        mMsg = msg;
        mExtraMsg = extraMsg;
        mKeyValue = keyValue == null ? new HashMap<>() : new HashMap<>(keyValue);
    }

    public String getMsg() {
        return mMsg;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }

    public Map<String, String> getKeyValue() {
        return mKeyValue;
    }

    @Override
    public String toString() {
        return "CustomMessage{msg='" + mMsg + "', extraMsg='" + mExtraMsg + "', keyValue=" + mKeyValue + "}";
    }
}
