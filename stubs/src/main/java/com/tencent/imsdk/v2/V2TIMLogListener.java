/* Stand-in for the Tencent IM SDK's V2TIMLogListener (imsdk-plus needs native code and Tencent's cloud): receives the SDK's log lines. */
package com.tencent.imsdk.v2;

public abstract class V2TIMLogListener {

    public void onLog(int logLevel, String logContent) {
    }
}
