/* Stand-in for iFlytek MSC's SpeechUtility (Msc.jar, not served here): keeps the app context and the
   "appid=..." parameters given at start; the stand-in recognizer needs no cloud login. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static volatile SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context, params);
        if (Setting.isShowLog()) {
            android.util.Log.d("MSC", "createUtility " + params);
        }
        return utility;
    }

    static Context appContext() {
        SpeechUtility u = utility;
        return u != null ? u.context : null;
    }
}
