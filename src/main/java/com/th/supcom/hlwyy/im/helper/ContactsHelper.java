/*
 * Static wrappers that turn contact and organization lookups, plus a few IM account operations,
 * into asynchronous HTTP requests. Each method gets a Retrofit Call from ApiUtils.create for an
 * API interface, pairs it with an observer in an HttpTask, and passes that task and the Activity
 * to HttpUtils.executeAsync. Every method returns void, so results reach the caller only through
 * the observer. Some methods pass the caller's observer straight through, while others wrap it in
 * an HttpFrameworkObserver whose onNext forwards to onCustomerNext. The class holds no state, so
 * calls are independent and need no particular order.
 */
package com.th.supcom.hlwyy.im.helper;

import android.app.Activity;

import com.th.supcom.hlwyy.im.http.api.ContactsApi;
import com.th.supcom.hlwyy.im.http.api.IMApi;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsOrgDetailResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import retrofit2.Call;

/**
 * @Describe 通讯录接口调用
 */
public class ContactsHelper {

    // 上传专家头像
    public static void uploadDoctorAvatar(Activity activity, String base64, HttpObserver<CommonResponse<String>> observer) {
        // Unlike the organization lookups below, this builds the Call from IMApi, and the caller's
        // observer gets the response directly with no HttpFrameworkObserver wrapper.
        Call<CommonResponse<String>> call = ApiUtils.create(IMApi.class).uploadDoctorAvatar(base64);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }
    // 维护踢出策略
    public static void updateKickOutStrategy(Activity activity, String ids, HttpObserver<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> call = ApiUtils.create(IMApi.class).updateKickOutStrategy(ids);
        // The anonymous HttpFrameworkObserver is built around the caller's observer. Its onNext
        // override routes each response through the inherited onCustomerNext instead of the
        // caller's observer, so that base class decides what the caller finally sees.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(CommonResponse<Void> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }
    // 查询向导列表信息
    public static void searchGuideInfo(Activity activity, String guideCode, Observer<CommonResponse<List<GuideInfoResponseBody>>> observer) {
        // Takes a plain RxJava Observer rather than an HttpObserver and passes it through
        // unwrapped. The guide code is forwarded exactly as given.
        Call<CommonResponse<List<GuideInfoResponseBody>>> call = ApiUtils.create(IMApi.class).searchGuideInfo(guideCode);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }


    /**
     * 查询用户组织机构列表
     * @param activity
     * @param observer
     */
    public static void getMyOrgList(Activity activity, HttpObserver<CommonResponse<List<HcsOrgInfoResponseBody>>> observer) {
        // The Call's generic type must match the observer's so that HttpTask<> can infer one type
        // for both. Changing the response body class means changing the observer parameter as
        // well.
        Call<CommonResponse<List<HcsOrgInfoResponseBody>>> call = ApiUtils.create(ContactsApi.class).getMyOrgList();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<HcsOrgInfoResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<HcsOrgInfoResponseBody>> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }

    /**
     * The code and both flags are forwarded unchanged; nothing here checks them for null or empty.
     */
    public static void getOrg(Activity activity, String orgCode, String childFlag, String userFlag, HttpObserver<CommonResponse<HcsOrgDetailResponseBody>> observer) {
        // All three arguments are Strings passed in this order to ContactsApi.getOrg. The compiler
        // would not catch childFlag and userFlag being swapped here.
        Call<CommonResponse<HcsOrgDetailResponseBody>> call = ApiUtils.create(ContactsApi.class).getOrg(orgCode, childFlag, userFlag);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<HcsOrgDetailResponseBody>>(observer) {
            @Override
            public void onNext(CommonResponse<HcsOrgDetailResponseBody> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }

    /**
     * Looks up one user's details by userId through ContactsApi and delivers them through the same
     * wrapped observer as getOrg.
     */
    public static void getUserInfo(Activity activity, String userId, HttpObserver<CommonResponse<HcsUserInfoResponseBody>> observer) {
        Call<CommonResponse<HcsUserInfoResponseBody>> call = ApiUtils.create(ContactsApi.class).getUserInfo(userId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<HcsUserInfoResponseBody>>(observer) {
            @Override
            public void onNext(CommonResponse<HcsUserInfoResponseBody> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }

    /**
     * Forwards the userId argument unchanged to ContactsApi.getOrgListByUserName. The result uses
     * the same list type as getMyOrgList, so one observer type can serve both.
     */
    public static void getOrgListByUserName(Activity activity, String userId, HttpObserver<CommonResponse<List<HcsOrgInfoResponseBody>>> observer) {
        Call<CommonResponse<List<HcsOrgInfoResponseBody>>> call = ApiUtils.create(ContactsApi.class).getOrgListByUserName(userId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<HcsOrgInfoResponseBody>>>(observer) {
            @Override
            public void onNext(CommonResponse<List<HcsOrgInfoResponseBody>> commonResponse) {
                onCustomerNext(commonResponse);
            }
        }));
    }

}
