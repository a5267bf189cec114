/* Stand-in for iFlytek MSC's InitListener (Msc.jar, not served here): told when a recognizer is ready (0 = ok). */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
