/*
 * Answers synchronous account, permission and area queries from page scripts. Each
 * @JavascriptInterface method reads from the account or patient controller, both looked up once
 * when the bridge is built. It returns either a plain value or a JSON string made by
 * CommonUtils.toJson.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.web.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.bridge.BaseBridge;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;

/**
 * @description: 账户JSBridge类
 */
public class AccountBridge extends BaseBridge {
    private final AccountController accountController = Controllers.get(AccountController.class);
    private final PatientController patientController = Controllers.get(PatientController.class);

    public AccountBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    @JavascriptInterface
    public String getCurrentAccount() {
        LocalAccountInfo accountInfo = accountController.getCurrentAccount();
        // The fixed appId is set on the object the controller returns, so the JSON handed to the
        // page carries this client id.
        accountInfo.appId = "BASE_IN-DOCTOR_ANDROID01";
        return CommonUtils.toJson(accountInfo);
    }

    @JavascriptInterface
    public String getLocalAccountList() {
        return CommonUtils.toJson(accountController.getLocalAccountList());
    }

    @JavascriptInterface
    public String getToken() {
        return accountController.getToken();
    }

    /**
     * The boolean from PermissionUtil goes straight to the script with no JSON wrapping.
     */
    @JavascriptInterface
    public boolean hasPermission(String permissionCode) {
        return PermissionUtil.hasPermission(permissionCode);
    }

    @JavascriptInterface
    public String getSelectedArea() {
        return CommonUtils.toJson(patientController.getDefaultDept());
    }

    @Override
    public int getNativeVersion() {
        return 1;
    }
}
