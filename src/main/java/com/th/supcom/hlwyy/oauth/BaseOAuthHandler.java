/*
 * Base class for platform login and account-binding handlers. Both startAuthLogin and startBinding
 * first fetch an AppAuthLoginContext from the URL set through OAuthConfig.configAuthLoginContext,
 * sending the app id chosen for EXTERNAL_TYPE. Only when that response is successful do they pass
 * its externalAppId, state and paramsWithSign to the subclass's doStartAuthLogin or doBinding. The
 * request runs asynchronously through HttpUtils with the activity, so the subclass step happens in
 * the callback, not before the start method returns.
 */
package com.th.supcom.hlwyy.oauth;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.oauth.api.AuthApi;
import com.th.supcom.hlwyy.oauth.entity.AppAuthLoginContext;

import retrofit2.Call;

/**
 * 认证执行类基类
 * <p>
 * 各平台账号的登录流程有一些差异，但流程大致相同，都需要先获取应用内的授权跳转URL，然后进行第三方平台的授权登录
 * 本类实现了流程中的基本流程。子类只需要实现具体的登录细节定制（不同的外部平台）。
 */
public abstract class BaseOAuthHandler {

    /**
     * 当前Handler对象所对应的外部平台类型常量（WX_APP,ZFB_APP等）
     */
    public final String EXTERNAL_TYPE;

    /**
     * The type is fixed here and decides which configured app id goes with every context request.
     */
    public BaseOAuthHandler(String external_type) {
        this.EXTERNAL_TYPE = external_type;
    }

    /**
     * Login without a phone number or captcha; both reach doStartAuthLogin as null.
     */
    public void startAuthLogin(final Activity activity) {
        startAuthLogin(activity, null, null);
    }

    /**
     * 正常的登录流程，用于第三方账号登录
     */
    public void startAuthLogin(final Activity activity, final String phoneNumber, final String captchaCode) {

        getAuthLoginContextAsync(activity, new HttpObserver<CommonResponse<AppAuthLoginContext>>(){

            @Override
            public void onNext(CommonResponse<AppAuthLoginContext> response) {
                // A response that is not successful ends the flow here, and the subclass is never
                // called.
                if(response.isSuccess()){

                    // The context's state is passed as the bizId parameter and paramsWithSign as
                    // paramsSign.
                    doStartAuthLogin(activity, response.data.externalAppId, response.data.state, response.data.paramsWithSign, phoneNumber, captchaCode);
                }
            }
        });
    }


    /**
     * 账户绑定流程
     */
    public void startBinding(final Activity activity, final String s) {

        getAuthLoginContextAsync(activity, new HttpObserver<CommonResponse<AppAuthLoginContext>>() {
            @Override
            public void onNext(CommonResponse<AppAuthLoginContext> response) {
                if (response.isSuccess()) {
                    doBinding(activity, response.data.externalAppId, response.data.state, response.data.paramsWithSign);
                }
            }
        });
    }

    /**
     * Maps ZFB_APP and WX_APP to their configured app ids; any other type sends the literal
     * "UNKNOWN". The config is read at call time, so it must be set before the first start call.
     */
    private void getAuthLoginContextAsync(Activity activity, HttpObserver<CommonResponse<AppAuthLoginContext>> observer){
        String appId;
        if(EXTERNAL_TYPE.equals(OAuthConstants.ZFB_APP)) {
            appId = OAuthConfig.get().getHlwAppIdForZFB();
        }else if(EXTERNAL_TYPE.equals(OAuthConstants.WX_APP)){
            appId = OAuthConfig.get().getHlwAppIdForWX();
        }else{
            appId = "UNKNOWN";
        }

        Call<CommonResponse<AppAuthLoginContext>> call = ApiUtils.create(AuthApi.class).getAuthLoginContext(OAuthConfig.get().getAuthLoginContextUrl(), appId, EXTERNAL_TYPE);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 跳转到第三方平台进行认证
     *
     * @param activity
     * @param hlwAppId  互联网应用标识
     * @param bizId     业务ID
     * @param paramsSign  请求参数签名
     */
    protected abstract void doStartAuthLogin(final Activity activity, String hlwAppId, String bizId, String paramsSign, String phoneNumber, final String captchaCode);

    /**
     * 跳转到第三方平台进行账号绑定
     *
     * @param activity
     * @param hlwAppId 互联网应用标识
     * @param bizId    业务ID
     * @param paramsSign   请求参数签名
     */
    protected abstract void doBinding(final Activity activity,String hlwAppId, String bizId, String paramsSign);

}
