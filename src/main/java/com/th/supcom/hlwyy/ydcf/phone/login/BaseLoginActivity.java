/*
 * Shared login flow for the login pages: login picks code or password login, onLoginResult routes
 * the server result, and toMainActivity opens the next page and finishes this one. Third-party
 * authorization results arrive through authConsumer, which stores the login and takes the same
 * route to the main page. Subclasses override onLoginResult to change how particular codes are
 * handled.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.content.Intent;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.main.SelectStudioActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 登录页基类：登录请求、第三方授权登录结果与登录后的跳转
 */
public class BaseLoginActivity extends BaseActivity {

    /**
     * Initialized before localAccounts below, which reads from it; field initializers run in
     * textual order.
     */
    protected final AccountController accountController = Controllers.get(AccountController.class);

    /**
     * 本地保存的账户，最近登录的在前
     */
    protected final List<LocalAccountInfo> localAccounts = accountController.getLocalAccountList();

    /**
     * 第三方授权登录结果（RxBus auth_result）
     */
    protected final Consumer<RxEvent<CommonResponse<LoginResponseBody>>> authConsumer = event -> {
        CommonResponse<LoginResponseBody> response = event.getData();
        // A null response gets a fixed message; a failed one, or a success without data, shows the
        // server's desc.
        if (response != null && response.isSuccess() && response.data != null) {
            accountController.onLoginResult(response.data);
            toMainActivity();
        } else {
            ToastUtils.error(response == null ? "授权登录失败" : response.desc);
        }
    };

    /**
     * 手机号与验证码都有时用验证码登录，否则用账号密码登录（可带短信验证码）
     */
    protected void login(String userName, String password, String phoneNumber, String smsCode) {
        // Routing depends only on password and phone: password "" with phone 13800000000 uses
        // loginByCode, while any nonempty password uses loginByPsw and passes phone and smsCode
        // along even when they are empty.
        if (TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNumber)) {
            accountController.loginByCode(phoneNumber, smsCode, this::onLoginResult);
        } else {
            accountController.loginByPsw(userName, password, phoneNumber, smsCode, this::onLoginResult);
        }
    }

    /**
     * RDS-ACC-1006：账号需短信验证，带着账号和密码去验证页
     */
    protected void onLoginResult(String code, String desc, LoginResponseBody data) {
        if (TextUtils.equals(code, CommonResponse.SUCCESS)) {
            toMainActivity();
        } else if (TextUtils.equals(code, "RDS-ACC-1006") && data != null) {
            ToastUtils.warning(desc);
            Intent intent = new Intent(this, CheckUserByMessageActivity.class);
            intent.putExtra(CheckUserByMessageActivity.class.getSimpleName(), data);
            startActivity(intent);
        } else {
            ToastUtils.error(desc);
        }
    }

    /**
     * 未选择工作室时先选工作室，否则进入患者列表
     */
    protected void toMainActivity() {
        Intent intent;
        LocalAccountInfo account = accountController.getCurrentAccount();
        // getCurrentAccount must not return null here, as it is dereferenced right away.
        if (account.getCurrentStudio() == null) {
            intent = new Intent(this, SelectStudioActivity.class);
        } else {
            intent = new Intent(this, SuffererListActivity.class);
            account.deptList = account.getCurrentStudio().getDeptList();
        }
        // Clearing the task removes the login pages from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fillRedirectInfo(intent);
        startActivity(intent);
        finish();
    }
}
