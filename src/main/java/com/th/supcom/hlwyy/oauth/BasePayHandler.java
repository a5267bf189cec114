/*
 * Base class for payment handlers. startPay requests an AppAuthLoginContext for EXTERNAL_TYPE and,
 * on a successful response, hands its externalAppId and the caller's PayParamBean to doStartPay.
 * The request runs asynchronously via HttpUtils, and the bean is held by the callback until then.
 * doStartPay has an empty default body, so a subclass that does not override it does nothing after
 * the request.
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
import com.th.supcom.hlwyy.oauth.entity.PayParamBean;

import retrofit2.Call;

public abstract class BasePayHandler {

    /**
     * 当前Handler对应的第三方授权平台类型
     */
    public final String EXTERNAL_TYPE;

    public BasePayHandler(String externalType) {
        this.EXTERNAL_TYPE = externalType;
    }

    public void startPay(final Activity activity, final PayParamBean bean) {
        getAuthLoginContextAsync(activity, new HttpObserver<CommonResponse<AppAuthLoginContext>>() {
            @Override
            public void onNext(CommonResponse<AppAuthLoginContext> response) {
                // Only the context's externalAppId is used here; state and paramsWithSign are not
                // passed on.
                if (response.isSuccess()) {
                    doStartPay(activity, response.data.externalAppId, bean);
                }
            }
        });
    }

    /**
     * Same app-id choice as the login handler: the ZFB_APP or WX_APP config value, otherwise
     * "UNKNOWN".
     */
    private void getAuthLoginContextAsync(Activity activity, HttpObserver<CommonResponse<AppAuthLoginContext>> observer) {
        String appId;
        if (EXTERNAL_TYPE.equals(OAuthConstants.ZFB_APP)) {
            appId = OAuthConfig.get().getHlwAppIdForZFB();
        } else if (EXTERNAL_TYPE.equals(OAuthConstants.WX_APP)) {
            appId = OAuthConfig.get().getHlwAppIdForWX();
        } else {
            appId = "UNKNOWN";
        }

        Call<CommonResponse<AppAuthLoginContext>> call = ApiUtils.create(AuthApi.class).getAuthLoginContext(OAuthConfig.get().getAuthLoginContextUrl(), appId, EXTERNAL_TYPE);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    protected void doStartPay(final Activity activity, String hlwAppId, PayParamBean payParamBean) {
    }
}
