/*
 * Receives WeChat SDK callbacks for the authorization requests that WXOAuthHandler starts, and
 * turns them into server calls and bus events. onCreate and onNewIntent hand each intent to the
 * SDK, which calls back onResp. Authorization replies are routed by errCode and by markers in the
 * state string; any other reply just closes the activity. Denials, cancellations, request failures
 * and server results are posted on RxBus under "auth_result". URLs and result types come from
 * OAuthConfig.
 */
package com.th.supcom.hlwyy.oauth.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.oauth.OAuthConfig;
import com.th.supcom.hlwyy.oauth.api.AuthApi;
import com.th.supcom.hlwyy.oauth.entity.AuthLoginBody;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.Set;

import retrofit2.Call;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 微信登录自定的状态码：确认登录
     */
    private static final int CODE_CUSTOM_CONFIRM = 0;

    /**
     * 微信登录自定的状态码：取消登录
     */
    public static final int CODE_CUSTOM_CANCEL = -2;

    /**
     * 微信登录自定的状态码：拒绝登录
     */
    public static final int CODE_CUSTOM_DENY = -4;

    /**
     * Layout resource shown while the callback is handled; the default 0 sets no content view. It
     * is static, so it applies to every instance.
     */
    public static int customContentViewId = 0;

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (customContentViewId != 0) {
            setContentView(customContentViewId);
        }

        testLog(getIntent());

        // The SDK instance uses the app id parsed from the callback URL, and onNewIntent reuses
        // it.
        wxApi = WXAPIFactory.createWXAPI(this, pickAppId(getIntent()), false);
        //处理回调
        try {
            Intent intent = getIntent();
            // The SDK calls onReq or onResp on this activity; exceptions are printed and swallowed
            // so that onCreate completes.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        testLog(intent);
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.dTag("OAUTH2.0", "收到微信回调: " + CommonUtils.toJson(resp));
        // Only authorization replies are handled; any other reply closes the activity at once.
        if (resp instanceof SendAuth.Resp) {//授权登录
            onAuthResp((SendAuth.Resp) resp);
        } else {
            finish();
        }
    }

    private void onAuthResp(SendAuth.Resp resp) {
        // errCode 0 means confirmed, -2 cancelled and -4 denied. Both failure cases post a
        // CommonResponse with the matching code, so subscribers get the same shape as a server
        // result.
        switch (resp.errCode) {
            case CODE_CUSTOM_DENY: {
                ToastUtils.info("您拒绝了授权");
                RxBus.get().post(new RxEvent("auth_result",
                        new CommonResponse("-4", "您拒绝了绑定", null)));
                finish();
                break;
            }
            case CODE_CUSTOM_CANCEL: {
                ToastUtils.info("您取消了授权");
                RxBus.get().post(new RxEvent("auth_result",
                        new CommonResponse("-2", "您取消了绑定", null)));
                finish();
                break;
            }
            case CODE_CUSTOM_CONFIRM: {
                // WXOAuthHandler.doBinding appends "#BindingFlag" to the state, so that suffix
                // marks a binding request. In this branch the activity finishes in the request's
                // onComplete, not here.
                if (resp.state.endsWith("#BindingFlag")) {
                    binding(resp);
                } else {
                    authLogin(resp);
                }
                break;
            }
            // Any other errCode closes the activity without posting an event.
            default:
                // 其他情况
                finish();
                break;
        }
    }


    private void binding(SendAuth.Resp resp) {
        //准备参数
        AuthLoginBody authLoginBody = new AuthLoginBody();
        authLoginBody.authCode = resp.code;
        authLoginBody.hlwAppId = OAuthConfig.get().getHlwAppIdForWX();
        // Removes the marker before sending the state; unlike authLogin, this path does not set
        // thirdAcctType.
        authLoginBody.state = resp.state.replace("#BindingFlag", "");
        authLoginBody.loginType = "WX_APP";

        //请求接口
        Call call = ApiUtils.create(AuthApi.class).authLogin(OAuthConfig.get().getBindingUrl(), authLoginBody);
        HttpUtils.executeAsync(null, new HttpTask(call, new HttpObserver<CommonResponse<Object>>() {
            @Override
            public void onNext(CommonResponse<Object> objectCommonResponse) {
                // A JSON round trip converts the untyped response into the class given by
                // getBindResultType before it is posted.
                Object response = CommonUtils.fromJson(CommonUtils.toJson(objectCommonResponse), OAuthConfig.get().getBindResultType());
                RxBus.get().post(new RxEvent("auth_result", response));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //封装微信的授权结果，并回传给业务处理
                RxBus.get().post(new RxEvent("auth_result",
                        new CommonResponse("-1", "发起微信登录失败", null)));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The activity stays open until the request completes.
                BaseWXEntryActivity.this.finish();
            }
        }));
    }

    private void authLogin(SendAuth.Resp resp) {
        //准备参数
        AuthLoginBody authLoginBody = new AuthLoginBody();
        authLoginBody.authCode = resp.code;
        authLoginBody.hlwAppId = OAuthConfig.get().getHlwAppIdForWX();
        authLoginBody.state = resp.state;
        authLoginBody.loginType = "WX_APP";
        authLoginBody.thirdAcctType = "WX_APP";
        // WXOAuthHandler may append "#phone#code" to the state. With three or more parts, the
        // first part becomes the state and the next two fill phoneNumber and smsCode, so
        // "route#P#C" gives the state "route". With fewer parts, the whole string is kept as the
        // state.
        String[] states = resp.state.split("#");
        if (states.length >= 3) {
            authLoginBody.state = states[0];
            authLoginBody.phoneNumber = states[1];
            authLoginBody.smsCode = states[2];
        }

        //请求接口
        Call call = ApiUtils.create(AuthApi.class).authLogin(OAuthConfig.get().getAuthLoginUrl(), authLoginBody);
        HttpUtils.executeAsync(null, new HttpTask(call, new HttpObserver<CommonResponse<Object>>() {
            @Override
            public void onNext(CommonResponse<Object> objectCommonResponse) {
                Object response = CommonUtils.fromJson(CommonUtils.toJson(objectCommonResponse), OAuthConfig.get().getLoginResultType());
                RxBus.get().post(new RxEvent("auth_result", response));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //封装微信的授权结果，并回传给业务处理
                RxBus.get().post(new RxEvent("auth_result",
                        new CommonResponse("-1", "发起微信登录失败", null)));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                BaseWXEntryActivity.this.finish();
            }
        }));
    }

    private String pickAppId(Intent intent) {
        String WX_URL_DELIMITER = "//";
        // The SDK puts the callback URL in this extra, and the scheme before "//" is taken as the
        // app id.
        String url = intent.getStringExtra("_wxapi_sendauth_resp_url");
        if (!TextUtils.isEmpty(url)) {
            int idx = url.indexOf(WX_URL_DELIMITER);
            if (idx > 0) {
                return url.substring(0, idx - 1);
            }
        }
        return null;
    }

    /**
     * Logs every intent extra under the OAUTH2.0 tag.
     */
    private void testLog(Intent intent) {
        Bundle extras = intent.getExtras();
        Set<String> keys = extras.keySet();
        for (String key : keys) {
            Logger.dTag("OAUTH2.0", key + " ==> " + intent.getSerializableExtra(key));
        }
    }
}
