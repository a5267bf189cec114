/*
 * Opens the privacy-policy page in the shared online web activity by setting the title and URL
 * extras on its own intent before the parent reads them.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.os.Bundle;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleOnlineWebActivity;

/**
 * 隐私政策：与用户协议同一网页服务，指南标识为 yszc
 */
public class UserAgreementActivity extends SimpleOnlineWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 父类在 onCreate 中读取 TITLE 与 URL
        getIntent().putExtra("TITLE", "隐私政策");
        // The URL is the gateway address plus the guide redirect path, with guide key yszc and the
        // phone machine type.
        getIntent().putExtra("URL", HlwyyLib.getInstance().GATEWAY_URL
                + "/rds/guide/redirectToDocHtml?guideKey=yszc&machineType=phone");
        // Must come after both putExtra calls, or the parent would read the extras before they are
        // set.
        super.onCreate(savedInstanceState);
    }
}
