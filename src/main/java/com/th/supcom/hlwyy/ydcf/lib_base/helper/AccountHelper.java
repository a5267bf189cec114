/*
 * Static request helpers for the account, device, message, feedback and guide endpoints, with no
 * fields and no shared state between calls. Each method asks ApiUtils for an AccountApi instance,
 * gets a retrofit Call from the matching AccountApi method, wraps that Call and the caller's
 * observer in an HttpTask, and passes it to HttpUtils.executeAsync together with the Activity.
 * Results and errors reach the caller only through the observer, so every method returns before
 * the request finishes. Some methods first wrap the observer in an anonymous
 * HttpFrameworkObserver, and a few give HttpTask an extra status text. Nothing in this class
 * enforces an order between calls.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.helper;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoticeMsgResponse;
import com.th.supcom.hlwyy.ydcf.lib_base.http.api.AccountApi;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.AuditCountInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeviceBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.FuzzyAccountInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.IndexDataResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SuggestionResponseBody;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AccountHelper {
    /**
     * 密码登录
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void loginByPsw(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<LoginResponseBody>> observer) {
        // ApiUtils.create is called again on every request; the map goes to loginByPsw unchanged,
        // so its keys and values must already match what that endpoint expects.
        Call call = ApiUtils.create(AccountApi.class).loginByPsw(map);
        // The third argument, "正在登录...", is a status text for the task; loginByCode and
        // loginByBiological pass the same text, while requests built with the two-argument
        // constructor pass none.
        HttpTask<LoginResponseBody> selfHttpTask = new HttpTask<>(call, observer, "正在登录...");
        // Returns at once; the caller learns of the login result only when the observer is called.
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 验证码登录
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void loginByCode(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<LoginResponseBody>> observer) {
        // Follows the same three steps as loginByPsw, differing only in the AccountApi method that
        // builds the Call.
        Call call = ApiUtils.create(AccountApi.class).loginByCode(map);
        HttpTask<LoginResponseBody> selfHttpTask = new HttpTask<>(call, observer, "正在登录...");
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 模糊查询账号
     *
     * @param activity
     * @param str
     * @param observer
     */
    public static void getFuzzyAccountInfo(Activity activity, String str, Observer<CommonResponse<FuzzyAccountInfoResponseBody>> observer) {
        Call call = ApiUtils.create(AccountApi.class).getFuzzyAccountInfo(str);
        // The search string is forwarded as is with no length or blank check, and no status text
        // is given to the task.
        HttpTask<FuzzyAccountInfoResponseBody> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 发送验证码
     *
     * @param activity
     * @param phoneNo   手机号码
     * @param scenarios 验证场景
     * @param observer
     */
    public static void sendCheckCode(Activity activity, String phoneNo, String scenarios, HttpObserver<CommonResponse<String>> observer) {
        // Phone number and scenario go to sendCheckCode as two separate arguments rather than as a
        // map; this request's task text is "验证码发送中...".
        Call call = ApiUtils.create(AccountApi.class).sendCheckCode(phoneNo, scenarios);
        HttpTask<String> selfHttpTask = new HttpTask<>(call, observer, "验证码发送中...");
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 自动登录
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void autoLogin(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<LoginResponseBody>> observer) {
        Call call = ApiUtils.create(AccountApi.class).autoLogin(map);
        // Uses its own status text, "正在自动登录...", so it can be told apart from the manual login
        // requests that pass "正在登录...".
        HttpTask<LoginResponseBody> selfHttpTask = new HttpTask<>(call, observer, "正在自动登录...");
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 更新自动登录标识
     *
     * @param activity
     * @param autoLoginFlag 是否自动登录标识
     * @param observer
     */
    public static void updateAutoLoginFlag(Activity activity, int autoLoginFlag, Observer<CommonResponse<Object>> observer) {
        // The int flag is forwarded without any range check, so whatever value the caller passes
        // reaches updateAutoLoginFlag.
        Call call = ApiUtils.create(AccountApi.class).updateAutoLoginFlag(autoLoginFlag);
        HttpTask<Object> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 生物登录
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void loginByBiological(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<LoginResponseBody>> observer) {
        // Same pattern as the other login requests, with the map passed straight to
        // loginByBiological and the shared "正在登录..." text.
        Call call = ApiUtils.create(AccountApi.class).loginByBiological(map);
        HttpTask<LoginResponseBody> selfHttpTask = new HttpTask<>(call, observer, "正在登录...");
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 更新踢出设备的策略
     *
     * @param activity
     * @param strategy 踢出策略
     * @param observer
     */
    public static void updateKickOutStrategy(Activity activity, String strategy, HttpObserver<CommonResponse<Void>> observer) {
        Call call = ApiUtils.create(AccountApi.class).updateKickOutStrategy(strategy);
        // The caller's HttpObserver is wrapped in an anonymous HttpFrameworkObserver whose onNext
        // hands each response to the inherited onCustomerNext. getLoginDevices, deleteDevice, the
        // four message methods, resolveGuide, updateScanLoginStatus and switchStudio build the
        // same kind of wrapper.
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> voidCommonResponse) {
                onCustomerNext(voidCommonResponse);
            }
        });
        // The task holds the wrapper, not the caller's observer, so responses reach the caller
        // through that wrapper.
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 获取已经登录的设备
     *
     * @param activity
     * @param observer
     */
    public static void getLoginDevices(Activity activity, Observer<CommonResponse<List<DeviceBody>>> observer) {
        Call call = ApiUtils.create(AccountApi.class).getLoginDevices();
        // Unlike the other wrapped requests, this wrapper receives a plain Observer rather than an
        // HttpObserver. It is also the only wrapped request that passes a status text, "获取中...".
        HttpTask<List<DeviceBody>> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DeviceBody>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<DeviceBody>> listCommonResponse) {
                onCustomerNext(listCommonResponse);
            }
        }, "获取中...");
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 删除某个已经登录的设备
     *
     * @param activity
     * @param deviceId 设备ID
     * @param observer
     */
    public static void deleteDevice(Activity activity, String deviceId, HttpObserver<CommonResponse<Void>> observer) {
        Call call = ApiUtils.create(AccountApi.class).deleteDevice(deviceId);
        // deviceId is passed straight to deleteDevice without a null or empty check.
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> voidCommonResponse) {
                onCustomerNext(voidCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 登出
     *
     * @param token
     * @param observer
     */
    public static void logout(String token, Observer<CommonResponse<Void>> observer) {
        // Builds a string-to-string map whose only entry is "token"; a null token is stored as a
        // null value, because HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        Call call = ApiUtils.create(AccountApi.class).logout(params);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, observer);
        // This is the only request here that passes null instead of an Activity, so logout can be
        // issued without one. What executeAsync does with that null is decided inside HttpUtils.
        HttpUtils.executeAsync(null, selfHttpTask);
    }


    /**
     * 修改密码
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void updatePassword(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<Void>> observer) {
        // The password fields travel inside the caller's map, which goes to updatePassword without
        // any check here.
        Call call = ApiUtils.create(AccountApi.class).updatePassword(map);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 校验短信验证码
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void checkSmsCode(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<Void>> observer) {
        // The SMS code and its related fields come from the caller's map; this helper adds no keys
        // of its own.
        Call call = ApiUtils.create(AccountApi.class).checkSmsCode(map);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 修改手机号码
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void updatePhoneNumber(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<Void>> observer) {
        // The map is forwarded unchanged; the result type is Void, so the observer gets a
        // CommonResponse with no typed payload.
        Call call = ApiUtils.create(AccountApi.class).updatePhoneNumber(map);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 查看意见反馈
     *
     * @param activity
     * @param observer
     */
    public static void getSuggestion(Activity activity, Observer<CommonResponse<List<SuggestionResponseBody>>> observer) {
        Call call = ApiUtils.create(AccountApi.class).getSuggestion();
        // Takes no parameters besides the Activity and observer; the response carries a list of
        // SuggestionResponseBody.
        HttpTask<List<SuggestionResponseBody>> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 添加意见反馈
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void addSuggestion(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<SuggestionResponseBody>> observer) {
        Call call = ApiUtils.create(AccountApi.class).addSuggestion(map);
        // The observer gets back a single SuggestionResponseBody for the added item, unlike
        // getSuggestion, which returns a list.
        HttpTask<SuggestionResponseBody> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 撤回意见反馈
     *
     * @param activity
     * @param suggestionId
     * @param observer
     */
    public static void withdrewSuggestion(Activity activity, String suggestionId, Observer<CommonResponse<Void>> observer) {
        // Takes the same suggestionId argument as delSuggestion, but calls withdrewSuggestion
        // instead of delSuggestion.
        Call call = ApiUtils.create(AccountApi.class).withdrewSuggestion(suggestionId);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 删除意见反馈
     *
     * @param activity
     * @param suggestionId
     * @param observer
     */
    public static void delSuggestion(Activity activity, String suggestionId, Observer<CommonResponse<Void>> observer) {
        // The result type is Void; the observer only learns whether the request succeeded.
        Call call = ApiUtils.create(AccountApi.class).delSuggestion(suggestionId);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 上传执业医生头像
     *
     * @param activity
     * @param fileLocalPath 文件本地路径
     * @param observer
     */
    public static void uploadDoctorAvatar(Activity activity, String fileLocalPath, HttpObserver<CommonResponse<String>> observer) {
        // Only the local path string is handed to uploadDoctorAvatar; this helper does not read
        // the file, and the response payload is a String.
        Call call = ApiUtils.create(AccountApi.class).uploadDoctorAvatar(fileLocalPath);
        HttpTask<String> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 首页数据
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void getIndexData(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<IndexDataResponseBody>> observer) {
        // The caller's query map goes through untouched, and the response is parsed as
        // IndexDataResponseBody.
        Call call = ApiUtils.create(AccountApi.class).getIndexData(map);
        HttpTask<IndexDataResponseBody> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 获取app推送消息列表
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void getAppMsg(Activity activity, HashMap<String, Object> map, HttpObserver<CommonResponse<NoticeMsgResponse>> observer) {
        Call call = ApiUtils.create(AccountApi.class).getAppMsg(map);
        // The payload here is a NoticeMsgResponse rather than a list, and the anonymous wrapper
        // forwards it to onCustomerNext.
        HttpTask<NoticeMsgResponse> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<NoticeMsgResponse>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<NoticeMsgResponse> listCommonResponse) {
                onCustomerNext(listCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 更新消息已读状态
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void updateMsgReadStatus(Activity activity, HashMap<String, Object> map, HttpObserver<CommonResponse<Void>> observer) {
        Call call = ApiUtils.create(AccountApi.class).updateMsgReadStatus(map);
        // Same wrapping as deleteMsg, with the read-status fields supplied entirely by the
        // caller's map.
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> listCommonResponse) {
                onCustomerNext(listCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 获取未读消息数量
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void getUnReadMessageCount(Activity activity, HashMap<String, Object> map, HttpObserver<CommonResponse<String>> observer) {
        Call call = ApiUtils.create(AccountApi.class).getUnReadMessageCount(map);
        // Delivers the count as a String and needs a map of parameters. getUnreadMsgCount at the
        // end of the class instead takes no map and returns an Integer.
        HttpTask<String> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> listCommonResponse) {
                onCustomerNext(listCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 删除消息
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void deleteMsg(Activity activity, HashMap<String, Object> map, HttpObserver<CommonResponse<Void>> observer) {
        Call call = ApiUtils.create(AccountApi.class).deleteMsg(map);
        // The delete targets are whatever the caller's map holds; an empty map is sent as is.
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> listCommonResponse) {
                onCustomerNext(listCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 分组指南列表（已登录版）
     *
     * @param activity
     * @param observer
     */
    public static void getGuideInfoList(Activity activity, String guideGroupId, Observer<CommonResponse<List<GuideInfoResponseBody>>> observer) {
        // This differs from getGuideInfoListBeforeLogin only in the AccountApi method called; the
        // argument and result type are the same.
        Call call = ApiUtils.create(AccountApi.class).getGuideInfoList(guideGroupId);
        HttpTask<List<GuideInfoResponseBody>> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 分组指南列表（未登录版）
     *
     * @param activity
     * @param observer
     */
    public static void getGuideInfoListBeforeLogin(Activity activity, String guideGroupId, Observer<CommonResponse<List<GuideInfoResponseBody>>> observer) {
        // Use this variant when no login exists yet; it calls getGuideInfoListBeforeLogin with the
        // same guideGroupId.
        Call call = ApiUtils.create(AccountApi.class).getGuideInfoListBeforeLogin(guideGroupId);
        HttpTask<List<GuideInfoResponseBody>> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 搜索指南列表
     *
     * @param activity
     * @param keyword
     * @param observer
     */
    public static void searchGuideInfo(Activity activity, String keyword, Observer<CommonResponse<List<GuideInfoResponseBody>>> observer) {
        // The keyword is passed without trimming or an empty check, and matches come back as a
        // list of GuideInfoResponseBody.
        Call call = ApiUtils.create(AccountApi.class).searchGuideInfo(keyword);
        HttpTask<List<GuideInfoResponseBody>> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 指南分组列表
     *
     * @param activity
     * @param observer
     */
    public static void getGuideGroupList(Activity activity, Observer<CommonResponse<ArrayList<GuideGroupBean>>> observer) {
        // The observer type fixes the payload as ArrayList rather than List, so callers must
        // declare it that way.
        Call call = ApiUtils.create(AccountApi.class).getGuideGroupList();
        HttpTask<ArrayList<GuideGroupBean>> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }


    /**
     * 解决一键导航
     *
     * @param activity
     * @param map
     * @param observer
     */
    public static void resolveGuide(Activity activity, HashMap<String, Object> map, HttpObserver<CommonResponse<Void>> observer) {
        Call call = ApiUtils.create(AccountApi.class).resolveGuide(map);
        // Wrapped like the other HttpObserver methods, with the caller's map going straight to
        // resolveGuide.
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> voidCommonResponse) {
                onCustomerNext(voidCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 获取运行时参数
     *
     * @param activity
     * @param key
     * @param module
     * @param observer
     */
    public static void getRuntimeParam(Activity activity, String key, String module, Observer<CommonResponse<String>> observer) {
        // Both key and module go to getRuntimeParam as separate arguments, and the parameter value
        // comes back as a String.
        Call call = ApiUtils.create(AccountApi.class).getRuntimeParam(key, module);
        HttpTask<String> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 扫码登陆
     *
     * @param activity
     * @param observer
     */
    public static void updateScanLoginStatus(Activity activity, HashMap<String, Object> map, String remark, HttpObserver<CommonResponse<Void>> observer) {
        // The remark is a separate argument next to the map rather than one of its entries.
        Call call = ApiUtils.create(AccountApi.class).updateScanLoginStatus(map, remark);
        HttpTask<Void> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> voidCommonResponse) {
                onCustomerNext(voidCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 切换工作室
     *
     * @param activity
     * @param studioId
     * @param observer
     */
    public static void switchStudio(Activity activity, String studioId, HttpObserver<CommonResponse<LoginResponseBody>> observer) {
        Call call = ApiUtils.create(AccountApi.class).switchStudio(studioId);
        // The response is a LoginResponseBody, the same type the login requests return, but no
        // status text is passed here.
        HttpTask<LoginResponseBody> selfHttpTask = new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<LoginResponseBody>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<LoginResponseBody> listCommonResponse) {
                onCustomerNext(listCommonResponse);
            }
        });
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 审核数量
     *
     * @param activity
     * @param studioId 工作室Id
     * @param observer
     */
    public static void getAuditCount(Activity activity, String studioId, Observer<CommonResponse<AuditCountInfoResponseBody>> observer) {
        // The second argument is fixed at "2" inside this helper, so callers can choose only
        // studioId.
        Call call = ApiUtils.create(AccountApi.class).getAuditCount(studioId, "2");
        HttpTask<AuditCountInfoResponseBody> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }

    /**
     * 获取未读消息数量
     *
     * @param activity
     * @param observer
     */
    public static void getUnreadMsgCount(Activity activity, Observer<CommonResponse<Integer>> observer) {
        // Has no request parameters and returns the count as an Integer, unlike
        // getUnReadMessageCount, which takes a map and returns a String.
        Call call = ApiUtils.create(AccountApi.class).getUnreadMsgCount();
        HttpTask<Integer> selfHttpTask = new HttpTask<>(call, observer);
        HttpUtils.executeAsync(activity, selfHttpTask);
    }
}
