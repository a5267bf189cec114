/* Stand-in for HMS Core's RemoteMessage (com.huawei.hms:push, Huawei repo only): a received data message; getData()
   is the message's data string. Tests build one with new RemoteMessage(data). */
package com.huawei.hms.push;

public class RemoteMessage {

    private final String mData;

    public RemoteMessage(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data='" + mData + "'}";
    }
}
