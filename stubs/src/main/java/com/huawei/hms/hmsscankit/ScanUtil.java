/* Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms:scan, Huawei repo only). The camera scanner is a device, so
   the code it "reads" is set beforehand with ScanUtil.setNextResult(code). startScan starts ScanKitActivity for result;
   that activity finishes at once with RESULT_OK and extra "SCAN_RESULT" = new HmsScan(QRCODE_SCAN_TYPE, code), or
   RESULT_CANCELED when no code was set (each code is used once).
   The app manifest must declare <activity android:name="com.huawei.hms.hmsscankit.ScanKitActivity" />.
   Under Robolectric: take the started Intent from shadowOf(activity).getNextStartedActivity(), build ScanKitActivity
   with it, and hand its result back with shadowOf(activity).receiveResult(intent, resultCode, resultIntent). */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    private static String sNextResult;

    public static synchronized void setNextResult(String code) {
        sNextResult = code;
    }

    static synchronized String takeNextResult() {
        String code = sNextResult;
        sNextResult = null;
        return code;
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
