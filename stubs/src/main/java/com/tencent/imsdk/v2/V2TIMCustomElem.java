/* Stand-in for the Tencent IM SDK's V2TIMCustomElem (imsdk-plus needs native code and Tencent's cloud): the payload of a custom message. */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
