/* Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (imsdk-plus needs native code and Tencent's cloud): only used as a listener parameter type. */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
