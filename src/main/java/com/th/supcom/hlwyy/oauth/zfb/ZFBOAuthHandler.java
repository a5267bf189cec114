/*
 * Signs in, or binds an account, through the Alipay app under the "ZFB_APP" type code. Login and
 * binding both go through callAlipay and differ only in flag (1 for login, 2 for binding) and in
 * whether a phone number and SMS code are carried. callAlipay runs the SDK's blocking
 * authorization on a new thread and parses the returned map into AlipayAuthResult. On success it
 * sends the auth code to the server; the server URL and the type the reply is converted to both
 * depend on the flag. Outcomes reach listeners as "auth_result" RxEvents on RxBus rather than as
 * return values.
 */
package com.th.supcom.hlwyy.oauth.zfb;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.oauth.BaseOAuthHandler;
import com.th.supcom.hlwyy.oauth.OAuthConfig;
import com.th.supcom.hlwyy.oauth.api.AuthApi;
import com.th.supcom.hlwyy.oauth.entity.AuthLoginBody;
import com.xuexiang.xutil.common.logger.Logger;

import com.fasterxml.jackson.core.type.TypeReference;
import java.util.Map;

import retrofit2.Call;

public class ZFBOAuthHandler extends BaseOAuthHandler {

    public ZFBOAuthHandler() {
        super("ZFB_APP");
    }

    @Override
    protected void doStartAuthLogin(Activity activity, String loginTypeCode, String bindCode, String state, String phoneNumber, String smsCode) {
        //启动授权
        callAlipay(activity, state, phoneNumber, smsCode, 1);
    }

    @Override
    protected void doBinding(Activity activity, String bindTypeCode, String bindCode, String state) {
        //启动授权
        callAlipay(activity, state, null, null, 2);
    }



    /**
     * Flag 1 selects the login URL and login result type further on; any other value selects
     * binding.
     */
    private void callAlipay(Activity activity, String orderInfo, String phoneNumber, String smsCode, int flag) {
        // 构造AuthTask 对象
        AuthTask aliPayLogin = new AuthTask(activity);
        Runnable authRunnable = () -> {
            // 调用授权接口，获取授权结果
            Map<String, String> result = aliPayLogin.authV2(orderInfo, true);
            // True strips the surrounding double quotes from the values parsed out of the result
            // string.
            AlipayAuthResult authResult = new AlipayAuthResult(result, true);
            //授权成功(只是支付宝授权成功)
            if (TextUtils.equals("9000", authResult.getResultStatus()) && TextUtils.equals("200", authResult.getResultCode())) {
                //授权登录/绑定
                authLoginOrBind(authResult, phoneNumber, smsCode, flag);
            } else if (TextUtils.equals("6001", authResult.getResultStatus())) {
                // Cancellation is reported with code "-1", the same code used for network errors;
                // only the message text tells them apart.
                RxBus.get().post(new RxEvent("auth_result", new CommonResponse("-1", "您取消了授权", null)));
            }
            Logger.dTag("OAUTH2.0", "唤起支付宝：" + CommonUtils.toJson(result));
        };

        // 异步调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void authLoginOrBind(AlipayAuthResult authResult, String phoneNumber, String smsCode, int flag) {
        AuthLoginBody authLoginBody = new AuthLoginBody();
        authLoginBody.authCode = authResult.getAuthCode();
        authLoginBody.hlwAppId = OAuthConfig.get().getHlwAppIdForZFB();
        // The target_id parsed from the Alipay result is sent to the server as the state.
        authLoginBody.state = authResult.getTargetId();
        authLoginBody.phoneNumber = phoneNumber;
        authLoginBody.smsCode = smsCode;
        authLoginBody.loginType = "ZFB_APP";

        String url = flag == 1 ? OAuthConfig.get().getAuthLoginUrl() : OAuthConfig.get().getBindingUrl();
        Call<CommonResponse<Object>> call = ApiUtils.create(AuthApi.class).authLogin(url, authLoginBody);
        HttpTask<CommonResponse<Object>> task = new HttpTask<CommonResponse<Object>>(call, new HttpObserver<CommonResponse<Object>>() {
            @Override
            public void onNext(CommonResponse<Object> response) {
                // The response is serialized back to JSON and parsed into the configured type, so
                // listeners receive that class instead of a CommonResponse.
                TypeReference type = flag == 1 ? OAuthConfig.get().getLoginResultType() : OAuthConfig.get().getBindResultType();
                //转化为映射实体类
                Object result = CommonUtils.fromJson(CommonUtils.toJson(response), type);
                RxBus.get().post(new RxEvent("auth_result", result));
            }

            @Override
            public void onError(Throwable e) {
                // Besides the base handling, the user sees a toast and listeners get a "-1"
                // response carrying the same message.
                super.onError(e);
                ToastUtils.info("抱歉,支付宝授权出错");
                RxBus.get().post(new RxEvent("auth_result", new CommonResponse("-1", "抱歉,支付宝授权出错", null)));
            }
        }, "授权登录中...");
        HttpUtils.executeAsync(null, task);
    }

    /**
     * 检测相关权限
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
}
