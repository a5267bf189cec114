/* Stand-in for XPush's XPushCommand (com.github.xuexiangjys:XPush, not served here): the result of a client command (register ...). */
package com.xuexiang.xpush.entity;

import java.io.Serializable;

public class XPushCommand implements Serializable {

    public static final int TYPE_REGISTER = 2000;
    public static final int TYPE_UNREGISTER = 2001;

    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;

    private final int mType;
    private final int mResultCode;
    private final String mContent;
    private final String mExtraMsg;
    private final String mError;

    public XPushCommand(int type, int resultCode, String content, String extraMsg, String error) {
        mType = type;
        mResultCode = resultCode;
        mContent = content;
        mExtraMsg = extraMsg;
        mError = error;
    }

    public int getType() {
        return mType;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public boolean isSuccess() {
        return mResultCode == RESULT_OK;
    }

    public String getContent() {
        return mContent;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }

    public String getError() {
        return mError;
    }

    @Override
    public String toString() {
        return "XPushCommand{type=" + mType + ", resultCode=" + mResultCode + ", content='" + mContent
                + "', extraMsg='" + mExtraMsg + "', error='" + mError + "'}";
    }
}
