/* Stand-in for HMS Scan Kit's scanner screen (com.huawei.hms:scan, Huawei repo only): finishes at once, returning the
   code set with ScanUtil.setNextResult as extra "SCAN_RESULT" (an HmsScan), or RESULT_CANCELED if none was set.
   Must be declared in the app manifest. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = ScanUtil.takeNextResult();
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ScanUtil.RESULT, new HmsScan(HmsScan.QRCODE_SCAN_TYPE, code));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
