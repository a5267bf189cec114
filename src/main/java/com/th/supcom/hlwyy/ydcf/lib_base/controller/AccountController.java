/*
 * Keeps the signed-in doctor's account state on the device and wraps the account-related server
 * calls made through AccountHelper. The constructor loads the stored account list, sorts it, and
 * hooks getToken and an auth-failure handler into RequestSignInterceptor, so requests signed there
 * read the token of currentAccount. Login methods build a parameter map and hand an
 * InnerLoginObserver to AccountHelper. On success that observer calls onLoginResult, which merges
 * the response into the matching local entry through mergeAndSaveAccount and
 * updateLocalAccountInfo, persisting the list and making that entry current. The remaining methods
 * forward one request each and pass the code, desc and data of the response to the caller's
 * ICallback.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.lib.uum.beans.PermissionInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackFileInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoticeMsgResponse;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PermissionBean;
import com.th.supcom.hlwyy.ydcf.lib_base.helper.AccountHelper;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.AuditCountInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.FuzzyAccountInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.IndexDataResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SuggestionResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.message.PushInitializer;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.AccountKickOutPayload;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.security.EncryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Extends BaseController, which supplies getOwnActivity used by most requests below; one instance
 * holds the local account list and current account for its lifetime.
 */
public class AccountController extends BaseController {

    /**
     * 所有本地账户信息列表
     */
    private final List<LocalAccountInfo> localAccounts;
    /**
     * 当前账户信息
     */
    private LocalAccountInfo currentAccount;
    /**
     * 当前登录的返回实体类
     */
    private LoginResponseBody loginResponseBody;

    /**
     * Decides whether onLoginResult also initializes PushInitializer with the application; the
     * three-argument autoLogin resets it to false and the four-argument overload sets it.
     */
    private boolean isShare;

    public LocalAccountInfo getCurrentAccount() {
        // When no account is current, each call returns a new empty LocalAccountInfo, so changes
        // made to that object are not kept anywhere.
        return (currentAccount == null) ? new LocalAccountInfo() : currentAccount;
    }

    public List<LocalAccountInfo> getLocalAccountList() {
        // Returns the live list, not a copy; it stays sorted by LocalAccountInfo's natural order,
        // and index 0 is the entry InnerLoginObserver edits on the RDS-ACC-1013 and RDS-ACC-1014
        // codes.
        return localAccounts;
    }

    public String getToken() {
        // Empty string before any login; this is the value RequestSignInterceptor receives through
        // tokenSupplier.
        return (currentAccount == null) ? "" : currentAccount.token;
    }

    public LoginResponseBody getLoginResponseBody() {
        // Null until a login succeeds or setLoginResponseBody is called.
        return loginResponseBody;
    }

    public void setLoginResponseBody(LoginResponseBody loginResponseBody) {
        // Replaces only the stored body; local accounts, currentAccount and the token are not
        // touched.
        this.loginResponseBody = loginResponseBody;
    }

    public AccountController() {
        // The whole list is kept as one JSON string under LOCAL_ACCOUNT_LIST in DataManager, and
        // updateLocalAccountInfo writes it back after each change.
        String localAccountsJson = DataManager.getInstance().get("LOCAL_ACCOUNT_LIST", String.class);
        Logger.dTag("DataManager", "------账户取出-------> hasLocalAccounts = " + !TextUtils.isEmpty(localAccountsJson));
        if (!TextUtils.isEmpty(localAccountsJson)) {
            // The TypeReference carries the ArrayList<LocalAccountInfo> element type so the JSON
            // array is read back as account objects.
            localAccounts = CommonUtils.fromJson(localAccountsJson, new TypeReference<ArrayList<LocalAccountInfo>>() {
            });
            Logger.dTag("DataManager", "------账户转换-------> localAccounts size = " + localAccounts.size());
        } else {
            localAccounts = new ArrayList<>();
        }
        // Sorting here gives the same order that updateLocalAccountInfo restores after each
        // change, so position 0 refers to the same entry whether the list was just loaded or just
        // updated.
        Collections.sort(localAccounts);

        // Stored in a static field, so the interceptor asks for the token of whichever account is
        // current at request time; the most recently constructed AccountController is the one it
        // uses.
        RequestSignInterceptor.tokenSupplier = this::getToken;

        // On an authorization failure reported by the interceptor, a kick-out payload with fixed
        // terminalId and status is posted on RxBus under DOC_APP_TOKEN_UNAUTHORIZED for any
        // subscriber of that tag; the throwable t is not used.
        RequestSignInterceptor.authFailHandler = t -> {
            AccountKickOutPayload accountKickOutPayload = new AccountKickOutPayload();
            accountKickOutPayload.terminalId = "xxx";
            accountKickOutPayload.status = "xxx";
            RxBus.get().post("DOC_APP_TOKEN_UNAUTHORIZED", accountKickOutPayload);
        };
    }


    /**
     * Sends a password or SMS-code login; the plain password is kept by InnerLoginObserver only to
     * hand back on the RDS-ACC-1006 response.
     */
    public void loginByPsw(String userName, String password, String phoneNumber, String smsCode, ICallback<LoginResponseBody> callback) {
        // The needResetPasswordFlag in TempDataController is set when the entered password equals
        // "123456" and removed for any other value, including null, so it always reflects the
        // latest attempt.
        if ("123456".equals(password)) {
            Controllers.get(TempDataController.class).saveData("needResetPasswordFlag", true);
        } else {
            // 如果新密码不是 “123456” 则将标记删除
            Controllers.get(TempDataController.class).delete("needResetPasswordFlag");
        }
        LocalAccountInfo accountInfo = new LocalAccountInfo(userName);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("userName", userName);
        if (!TextUtils.isEmpty(password)) {
            // Only a non-empty password is sent, as a lowercase hex MD5 digest; with a null or
            // empty password the key is left out of the map.
            map.put("password", EncryptUtils.encryptMD5ToString(password).toLowerCase());
        }
        map.put("smsCode", smsCode);
        accountInfo.userName = userName;
        accountInfo.password = password;
        // The observer receives userName and the raw password so that its RDS-ACC-1006 branch can
        // return them to the caller.
        AccountHelper.loginByPsw(getOwnActivity(), map, new InnerLoginObserver(userName, password, callback));
    }

    public void loginByCode(String phoneNumber, String smsCode, ICallback<LoginResponseBody> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("smsCode", smsCode);
        // Empty userName and password are given to the observer, so on RDS-ACC-1006 the callback
        // receives a body holding empty values.
        AccountHelper.loginByCode(getOwnActivity(), map, new InnerLoginObserver("", "", callback));
    }

    /**
     * 登录结果处理
     *
     * @param loginResponseBody
     */
    public void onLoginResult(LoginResponseBody loginResponseBody) {
        // Stored first, so getLoginResponseBody already returns this login while the merge below
        // runs.
        this.loginResponseBody = loginResponseBody;
        // 合并本地账户信息并保存
        mergeAndSaveAccount(loginResponseBody);

        // 当前工作室数据设置为空, 则不上传推送
        if (loginResponseBody.getCurrentStudio() != null) {
            // 登录后上传推送唯一标识token
            PushInitializer.getInstance().updatePushToken();
        }

        // isShare holds whatever the last autoLogin call left; password, code and fingerprint
        // logins do not change it.
        if (isShare) {
            PushInitializer.getInstance().init(this.getOwnActivity().getApplication(), null);
        }
    }

    /**
     * Converts each server permission bean into a PermissionInfo with its code, its name and true,
     * and passes the whole list to ViewRuleHandler in one call; a null or empty input resets the
     * permissions instead.
     */
    public void appendPermission(List<PermissionBean> permissions) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both take the
        // reset path.
        if (CollectionUtils.isEmpty(permissions)) {
            ViewRuleHandler.getInstance().resetPermission();
            Logger.eTag("appendPermission", "账户UUM权限集合为空");
            return;
        }
        Iterator<PermissionBean> iterator = permissions.iterator();
        List<PermissionInfo> blockedElements = new ArrayList<>();
        while (iterator.hasNext()) {
            PermissionBean next = iterator.next();
            blockedElements.add(new PermissionInfo(next.code, next.name, true));
        }
        ViewRuleHandler.getInstance().appendPermission(blockedElements, 2);
    }

    /**
     * 合并本地账户信息并保存
     */
    private void mergeAndSaveAccount(LoginResponseBody loginResponseBody) {
        LocalAccountInfo accountInfo;
        // Finds an existing entry through LocalAccountInfo.equals against a probe built from the
        // phone number. An existing entry is updated in place, so fields not assigned below, such
        // as fingerprintLoginFlag, keep their stored values; an unknown phone number gets a fresh
        // entry.
        int index = localAccounts.indexOf(new LocalAccountInfo(loginResponseBody.getPhoneNumber()));
        if (index >= 0) {
            accountInfo = localAccounts.get(index);
        } else {
            accountInfo = new LocalAccountInfo(loginResponseBody.getPhoneNumber());
        }
        accountInfo.uniUserId = loginResponseBody.getUniUserId();
        accountInfo.realName = loginResponseBody.getRealName();
        accountInfo.phoneNumber = loginResponseBody.getPhoneNumber();
        accountInfo.userAvatar = loginResponseBody.getUserAvatar();
        accountInfo.deptCode = loginResponseBody.getDeptCode();
        accountInfo.deptName = loginResponseBody.getDeptName();
        accountInfo.workPostName = loginResponseBody.getWorkPostName();
        accountInfo.workProfessionalName = loginResponseBody.getWorkProfessionalName();
        accountInfo.areaName = loginResponseBody.getAreaName();
        accountInfo.areaCode = loginResponseBody.getAreaCode();
        // Once updateLocalAccountInfo makes this entry current, this token is what getToken and
        // RequestSignInterceptor use.
        accountInfo.token = loginResponseBody.getToken();
        accountInfo.tokenExpiredTime = loginResponseBody.getTokenExpiredTime();
        // tokenCreatedTime is the device clock at merge time, while tokenExpiredTime is copied
        // from the response unchanged.
        accountInfo.tokenCreatedTime = System.currentTimeMillis();
        accountInfo.kickOutStrategy = loginResponseBody.getKickOutStrategy();
        // Only the value 1 turns auto login on; 0 or any other number gives false.
        accountInfo.autoLoginFlag = loginResponseBody.getAutoLoginFlag() == 1;
        accountInfo.orgName = loginResponseBody.orgName;
        accountInfo.orgCode = loginResponseBody.orgCode;
        accountInfo.roleNames = loginResponseBody.roleNames;
        accountInfo.roleNos = loginResponseBody.roleNos;
        accountInfo.workProfessional = loginResponseBody.workProfessional;

        accountInfo.setStudios(loginResponseBody.getStudios());
        // 当前工作室设置（新登录未选工作室时为空）
        accountInfo.setCurrentStudio(loginResponseBody.getCurrentStudio());
        // Without a current studio, userName and deptList keep whatever the entry already held,
        // and the TempDataController keys below are not touched, so values from an earlier studio
        // stay there.
        if (loginResponseBody.getCurrentStudio() != null) {
            // 使用当前工作室的用户名和科室列表
            accountInfo.userName = loginResponseBody.getCurrentStudio().getUserName();
            accountInfo.deptList = loginResponseBody.getCurrentStudio().getDeptList();

            // studioCode, userName and systemCode in TempDataController receive the same studio
            // values just copied into accountInfo.
            Controllers.get(TempDataController.class).saveData("studioCode", loginResponseBody.getCurrentStudio().getCode());
            Controllers.get(TempDataController.class).saveData("userName", loginResponseBody.getCurrentStudio().getUserName());
            Controllers.get(TempDataController.class).saveData("systemCode", loginResponseBody.getCurrentStudio().getSysCode());
        }
        // Persists the merged entry and makes it the current account.
        updateLocalAccountInfo(accountInfo);
    }

    /**
     * Replaces any equal entry with accountInfo, re-sorts, writes the whole list as JSON under
     * LOCAL_ACCOUNT_LIST, makes accountInfo current and mirrors its name, avatar and studio system
     * code into default SharedPreferences; a null argument changes nothing.
     */
    public void updateLocalAccountInfo(LocalAccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        // Removing before adding keeps one entry per equal account. For example, with [A, B] and
        // an updated B2 equal to B, remove gives [A], add gives [A, B2], then the sort fixes the
        // position. Passing the stored object itself puts the same object back.
        localAccounts.remove(accountInfo);
        localAccounts.add(accountInfo);
        Collections.sort(localAccounts);
        // Serialized after sorting, so the constructor reads the list back in this order.
        String accountsJson = JsonUtil.toJson(localAccounts);
        Logger.dTag("DataManager", "------账户保存-------> accounts size = " + localAccounts.size());
        DataManager.getInstance().put("LOCAL_ACCOUNT_LIST", accountsJson);
        // Assigned after the list is saved, so the SharedPreferences writes below read the new
        // account.
        currentAccount = accountInfo;
        // 保存姓名
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", currentAccount.realName);
        // 保存头像
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", currentAccount.userAvatar);
        // 保存当前系统CODE
        if (currentAccount.getCurrentStudio() != null) {
            // With no current studio, LOCAL_ACCOUNT_LOGIN_SYS_CODE keeps the value from the
            // previous write.
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_SYS_CODE", currentAccount.getCurrentStudio().getSysCode());
        }
        // The watermark is set on the UI thread, and the lambda reads currentAccount when it runs,
        // so if another update happens first, that later account's userName is shown.
        CommonUtils.runInUIThread(() -> Watermark.getInstance().setText(currentAccount.userName));
    }

    /**
     * 获取模糊账户信息
     *
     * @param phoneNumber
     */
    public void getFuzzyAccountInfo(String phoneNumber, ICallback<FuzzyAccountInfoResponseBody> callback) {
        // Uses the activity AppManager reports as current rather than getOwnActivity, as
        // sendCheckCode, updateAutoLoginFlag and uploadDoctorAvatar also do.
        AccountHelper.getFuzzyAccountInfo(AppManager.getInstance().currentActivity(), phoneNumber, new HttpObserver<CommonResponse<FuzzyAccountInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<FuzzyAccountInfoResponseBody> result) {
                if (callback != null) {
                    // The callback is posted to the UI thread here and in the next three methods;
                    // from updateKickOutStrategy on, and in InnerLoginObserver, callbacks are
                    // called directly inside onNext.
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phoneNumber
     * @param serviceType
     */
    public void sendCheckCode(String phoneNumber, String serviceType, ICallback<String> callback) {
        // phoneNumber and serviceType are forwarded unchanged; the response data string reaches
        // the callback on the UI thread.
        AccountHelper.sendCheckCode(AppManager.getInstance().currentActivity(), phoneNumber, serviceType, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * 自动登录
     *
     * @param autoTk   autoKey
     * @param callback
     */
    public void autoLogin(String autoEt, String autoTk, ICallback<LoginResponseBody> callback) {
        // Both values must be non-empty; otherwise the callback gets code "-1" at once on the
        // calling thread, no request is sent and isShare is not reset.
        if (TextUtils.isEmpty(autoEt) || TextUtils.isEmpty(autoTk)) {
            if (callback != null) {
                callback.callback("-1", "工号或token不能为空", null);
            }
            return;
        }
        // Reset before each request so an earlier shared launch does not carry over into this
        // login's onLoginResult.
        isShare = false;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", autoTk);
        // Only the token is sent; autoEt goes to the observer as userName and a fixed label fills
        // the password slot, which is what the RDS-ACC-1006 branch hands back.
        AccountHelper.autoLogin(getOwnActivity(), map, new InnerLoginObserver(autoEt, "启动页自动登录", callback));
    }

    public void autoLogin(String autoEt, String autoTk, boolean share, ICallback<LoginResponseBody> callback) {
        // The three-argument form resets isShare and starts the request, then share is stored
        // here; onLoginResult reads the field when the login result is handled. If either argument
        // is empty, no request is sent but isShare is still set to share.
        autoLogin(autoEt, autoTk, callback);
        isShare = share;
    }

    /**
     * 修改自动登录状态
     *
     * @param autoLoginFlag true 开启 false 关闭
     * @param callback
     */
    public void updateAutoLoginFlag(boolean autoLoginFlag, ICallback<Object> callback) {
        // The flag is sent as 1 for true and 0 for false; the local autoLoginFlag is not changed
        // here and is refreshed only by the next login merge, where only 1 counts as on.
        AccountHelper.updateAutoLoginFlag(AppManager.getInstance().currentActivity(), autoLoginFlag ? 1 : 0, new HttpObserver<CommonResponse<Object>>() {
            @Override
            public void onNext(CommonResponse<Object> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

    /**
     * 上传医生头像
     *
     * @param localImageUrl
     */
    public void uploadDoctorAvatar(String localImageUrl, ICallback<String> callback) {
        // The local path is passed as given; the response data string reaches the callback on the
        // UI thread, and the avatar in the local account is not updated here.
        AccountHelper.uploadDoctorAvatar(AppManager.getInstance().currentActivity(), localImageUrl, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

    /**
     * 指纹登录
     *
     * @param accountInfo
     * @param callback
     */
    public void loginByBiological(LocalAccountInfo accountInfo, ICallback<LoginResponseBody> callback) {
        // Requires a non-null account with fingerprintLoginFlag set and a stored token; otherwise
        // a warning is logged and the method returns without calling the callback.
        if (accountInfo == null || !accountInfo.fingerprintLoginFlag || TextUtils.isEmpty(accountInfo.token)) {
            Log.w("HLWYY-DOCTOR", "指纹登录未开启，不应该进入到这里，请检查账户数据保存逻辑");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginType", "FINGER_PRINT");
        // The token of the given entry is sent rather than getToken, so any entry from the local
        // list can be used, not only the current one.
        map.put("token", accountInfo.token);
        // The entry's userName goes to the observer, and a fixed label fills the password slot for
        // the RDS-ACC-1006 response.
        AccountHelper.loginByBiological(getOwnActivity(), map, new InnerLoginObserver(accountInfo.userName, "指纹登录页指纹登录", callback));
    }

    /**
     * 更新单点登录策略
     *
     * @param kickOutStrategy
     * @param callback
     */
    public void updateKickOutStrategy(String kickOutStrategy, ICallback<Void> callback) {
        // Only forwards the strategy; the kickOutStrategy in the local account changes only on a
        // later login merge.
        AccountHelper.updateKickOutStrategy(getOwnActivity(), kickOutStrategy, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 删除设备
     *
     * @param loginId
     * @param callback
     */
    public void deleteDevice(String loginId, ICallback<Void> callback) {
        // Forwards loginId and passes the response to the callback directly inside onNext.
        AccountHelper.deleteDevice(getOwnActivity(), loginId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 退出登录
     *
     */
    public void logout() {
        // The token is read when logout is called, so an empty string is sent when no account is
        // current.
        AccountHelper.logout(getToken(), new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                // 本地token设置为过期
                if (currentAccount != null) {
                    // Success and error both set the expiry to the current time; the change is
                    // made on the in-memory account and reaches LOCAL_ACCOUNT_LIST only when
                    // updateLocalAccountInfo next writes the list.
                    currentAccount.tokenExpiredTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // 本地token设置为过期
                if (currentAccount != null) {
                    currentAccount.tokenExpiredTime = System.currentTimeMillis();
                }
            }
        });

    }

    /**
     * 修改密码
     *
     * @param userName
     * @param password
     * @param phoneNumber
     * @param smsCode
     * @param callback
     */
    public void updatePassword(String userName, String password, String phoneNumber, String smsCode, ICallback<Void> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        // The password is always hashed to lowercase hex MD5 here, without the emptiness check
        // that loginByPsw applies.
        map.put("password", EncryptUtils.encryptMD5ToString(password).toLowerCase());
        map.put("phoneNumber", phoneNumber);
        map.put("smsCode", smsCode);
        AccountHelper.updatePassword(getOwnActivity(), map, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 验证手机验证码
     *
     * @param phoneNumber
     * @param smsCode
     * @param callback
     */
    public void checkSmsCode(String phoneNumber, String smsCode, ICallback<Void> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("smsCode", smsCode);
        // Sends the phone number and code as one map; the callback receives the server code and
        // desc with no data.
        AccountHelper.checkSmsCode(getOwnActivity(), map, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 修改手机号
     *
     * @param phoneNumber
     * @param smsCode
     * @param newPhoneNumber
     * @param newSmsCode
     * @param callback
     */
    public void updatePhoneNumber(String phoneNumber, String smsCode, String newPhoneNumber, String newSmsCode, ICallback<Void> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("smsCode", smsCode);
        map.put("newPhoneNumber", newPhoneNumber);
        map.put("newSmsCode", newSmsCode);
        // Old and new numbers each carry their own SMS code in one request; the phoneNumber in the
        // local account is not changed here.
        AccountHelper.updatePhoneNumber(getOwnActivity(), map, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 功能建议查询
     *
     * @param callback
     */
    public void getSuggestion(ICallback<List<SuggestionResponseBody>> callback) {
        // The list of suggestions from the response is passed to the callback as delivered.
        AccountHelper.getSuggestion(getOwnActivity(), new HttpObserver<CommonResponse<List<SuggestionResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<SuggestionResponseBody>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 功能建议新增
     *
     * @param suggestionNo
     * @param suggestionContent
     * @param fileInfos
     * @param callback
     */
    public void addSuggestion(String suggestionNo, String suggestionContent, ArrayList<FeedbackFileInfo> fileInfos, ICallback<SuggestionResponseBody> callback) {
        // type is always sent as the fixed value "view"; fileInfos is put into the map as the list
        // object itself.
        HashMap<String, Object> map = new HashMap<>();
        map.put("suggestionNo", suggestionNo);
        map.put("type", "view");
        map.put("suggestionContent", suggestionContent);
        map.put("fileInfos", fileInfos);
        AccountHelper.addSuggestion(getOwnActivity(), map, new HttpObserver<CommonResponse<SuggestionResponseBody>>() {
            @Override
            public void onNext(CommonResponse<SuggestionResponseBody> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 功能建议撤回
     *
     * @param suggestionNo
     * @param callback
     */
    public void withdrewSuggestion(String suggestionNo, ICallback<Void> callback) {
        // Only suggestionNo is sent; the result reaches the callback directly inside onNext.
        AccountHelper.withdrewSuggestion(getOwnActivity(), suggestionNo, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 删除功能建议
     *
     * @param suggestionNo
     * @param callback
     */
    public void delSuggestion(String suggestionNo, ICallback<Void> callback) {
        AccountHelper.delSuggestion(getOwnActivity(), suggestionNo, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 获取首页数据
     *
     * @param param
     * @param callback
     */
    public void getIndexData(HashMap<String, Object> param, ICallback<IndexDataResponseBody> callback) {
        // The caller's param map is forwarded as the caller built it.
        AccountHelper.getIndexData(getOwnActivity(), param, new HttpObserver<CommonResponse<IndexDataResponseBody>>() {
            @Override
            public void onNext(CommonResponse<IndexDataResponseBody> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 查询设备有无指纹
     *
     * @param context
     * @return
     */
    public boolean isFingerprintDetected(Context context) {
        // isHardwareDetected reports whether a fingerprint sensor is present; it does not tell
        // whether any fingerprint is enrolled.
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        return fingerprintManagerCompat.isHardwareDetected();
    }

    /**
     * 获取首页消息通知
     *
     * @param param
     * @param callback
     */
    public void getAppMsg(HashMap<String, Object> param, ICallback<NoticeMsgResponse> callback) {
        // Writes appId into the caller's map, so param must not be null and the caller sees the
        // added key afterwards.
        param.put("appId", "BASE_IN-DOCTOR_APP");
        AccountHelper.getAppMsg(getOwnActivity(), param, new HttpObserver<CommonResponse<NoticeMsgResponse>>() {
            @Override
            public void onNext(CommonResponse<NoticeMsgResponse> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 更新消息已读状态
     *
     * @param param
     * @param callback
     */
    public void updateMsgReadStatus(HashMap<String, Object> param, ICallback<Void> callback) {
        // The caller's map is forwarded unchanged; the result reaches the callback directly inside
        // onNext.
        AccountHelper.updateMsgReadStatus(getOwnActivity(), param, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 获取未读消息数量
     *
     * @param param
     * @param callback
     */
    public void getUnReadMessageCount(HashMap<String, Object> param, ICallback<String> callback) {
        // The unread count arrives as a string in the response data.
        AccountHelper.getUnReadMessageCount(getOwnActivity(), param, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 删除消息
     *
     * @param param
     * @param callback
     */
    public void deleteMsg(HashMap<String, Object> param, ICallback<Void> callback) {
        AccountHelper.deleteMsg(getOwnActivity(), param, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 查询操作指南
     *
     * @param param
     * @param callback
     */
    public void getGuideInfoList(String param, ICallback<List<GuideInfoResponseBody>> callback) {
        AccountHelper.getGuideInfoList(getOwnActivity(), param, new HttpObserver<CommonResponse<List<GuideInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<GuideInfoResponseBody>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    public void getGuideInfoListBeforeLogin(String param, ICallback<List<GuideInfoResponseBody>> callback) {
        // Calls the separate AccountHelper.getGuideInfoListBeforeLogin with the same callback
        // handling as getGuideInfoList.
        AccountHelper.getGuideInfoListBeforeLogin(getOwnActivity(), param, new HttpObserver<CommonResponse<List<GuideInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<GuideInfoResponseBody>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 操作指南的搜索
     *
     * @param param
     * @param callback
     */
    public void searchGuideInfo(String param, ICallback<List<GuideInfoResponseBody>> callback) {
        // The search text is forwarded unchanged; the matching list reaches the callback directly
        // inside onNext.
        AccountHelper.searchGuideInfo(getOwnActivity(), param, new HttpObserver<CommonResponse<List<GuideInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<GuideInfoResponseBody>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 获取组信息
     *
     * @param callback
     */
    public void getGuideGroupList(ICallback<ArrayList<GuideGroupBean>> callback) {
        AccountHelper.getGuideGroupList(getOwnActivity(), new HttpObserver<CommonResponse<ArrayList<GuideGroupBean>>>() {
            @Override
            public void onNext(CommonResponse<ArrayList<GuideGroupBean>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 处理/解决/反馈
     *
     * @param guideId
     * @param solveState
     * @param callback
     */
    public void resolveGuide(String guideId, String solveState, ICallback<Void> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("guideId", guideId);
        // solveState is left out of the request when null or empty, so only guideId is sent in
        // that case.
        if (!TextUtils.isEmpty(solveState)) {
            map.put("solveState", solveState);
        }
        AccountHelper.resolveGuide(getOwnActivity(), map, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 获取运行参数
     *
     * @param paramName
     * @param paramGroup
     * @param callback
     */
    public void getRuntimeParam(String paramName, String paramGroup, ICallback<String> callback) {
        // Forwards name and group; the parameter value comes back as a string.
        AccountHelper.getRuntimeParam(getOwnActivity(), paramName, paramGroup, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 更新扫码登录状态
     *
     * @param authCode
     * @param status
     * @param token
     * @param callback
     */
    public void updateScanLoginStatus(String authCode, String status, String token, ICallback<Void> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("authCode", authCode);
        map.put("status", status);
        // The token is supplied by the caller rather than taken from getToken.
        AccountHelper.updateScanLoginStatus(getOwnActivity(), map, token, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 切换工作室
     *
     * @param studioCode
     * @param callback
     */
    public void switchStudio(String studioCode, ICallback<LoginResponseBody> callback) {
        // The returned LoginResponseBody is only passed to the callback; onLoginResult is not
        // called, so local accounts, studio keys and the push token are left unchanged here.
        AccountHelper.switchStudio(getOwnActivity(), studioCode, new HttpObserver<CommonResponse<LoginResponseBody>>() {
            @Override
            public void onNext(CommonResponse<LoginResponseBody> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    public void getAuditCount(String type, ICallback<AuditCountInfoResponseBody> callback) {
        // Passes null instead of an activity, as getUnreadMsgCount also does.
        AccountHelper.getAuditCount(null, type, new HttpObserver<CommonResponse<AuditCountInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<AuditCountInfoResponseBody> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 首页获取未读消息条数
     *
     * @param callback
     */
    public void getUnreadMsgCount(ICallback<Integer> callback) {
        // The unread count arrives as an Integer, unlike getUnReadMessageCount, which receives a
        // string.
        AccountHelper.getUnreadMsgCount(null, new HttpObserver<CommonResponse<Integer>>() {
            @Override
            public void onNext(CommonResponse<Integer> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });
    }

    /**
     * 登录接口监听
     */
    public class InnerLoginObserver extends HttpObserver<CommonResponse<LoginResponseBody>> {

        /**
         * May be null; every branch checks it before calling.
         */
        private final ICallback<LoginResponseBody> callback;
        /**
         * userName and password are returned only in the RDS-ACC-1006 branch; loginByCode passes
         * empty strings, while autoLogin and loginByBiological pass a fixed label as password.
         */
        private final String userName;
        private final String password;

        public InnerLoginObserver(String userName, String password, ICallback<LoginResponseBody> callback) {
            this.callback = callback;
            this.userName = userName;
            this.password = password;
        }

        @Override
        public void onNext(CommonResponse<LoginResponseBody> loginResponseCommonResponse) {
            // Only a successful response with a body updates local state; onLoginResult runs
            // before the callback, so the caller already sees the new currentAccount and token.
            if (loginResponseCommonResponse.isSuccess() && loginResponseCommonResponse.data != null) {
                onLoginResult(loginResponseCommonResponse.data);
                if (callback != null) callback.callback(loginResponseCommonResponse.code, loginResponseCommonResponse.desc, loginResponseCommonResponse.data);
            } else if ("RDS-ACC-1013".equals(loginResponseCommonResponse.code)) {
                // 自动登录失败：关闭本地自动登录状态
                if (getLocalAccountList() != null && getLocalAccountList().size() > 0) {
                    // Index 0 is the first entry in sorted order, not necessarily currentAccount;
                    // with two stored accounts, the one that sorts first has autoLoginFlag cleared
                    // and the list is saved again, which also makes that entry current.
                    LocalAccountInfo accountInfo = getLocalAccountList().get(0);
                    accountInfo.autoLoginFlag = false;
                    updateLocalAccountInfo(accountInfo);
                } else {
                    ToastUtils.error("更新本地自动登录状态失败");
                }
                // The callback gets the response code with a fixed message and null data, whether
                // or not a local entry could be changed.
                if (callback != null) callback.callback(loginResponseCommonResponse.code, "当前账户指纹登录功能已失效，请使用其它方式登录", null);
            } else if ("RDS-ACC-1014".equals(loginResponseCommonResponse.code)) {
                // 指纹登录失败：关闭本地指纹登录状态
                if (getLocalAccountList() != null && getLocalAccountList().size() > 0) {
                    // Same first-entry rule as above; clearing fingerprintLoginFlag makes
                    // loginByBiological refuse this entry afterwards.
                    LocalAccountInfo accountInfo = getLocalAccountList().get(0);
                    accountInfo.fingerprintLoginFlag = false;
                    updateLocalAccountInfo(accountInfo);
                } else {
                    ToastUtils.error("更新本地指纹登录状态失败");
                }
                if (callback != null) callback.callback(loginResponseCommonResponse.code, "当前账户指纹登录功能已失效，请使用其它方式登录", null);
            } else if (TextUtils.equals("RDS-ACC-1006", loginResponseCommonResponse.code)) {
                // 回传用户名和密码
                LoginResponseBody loginResponseData = new LoginResponseBody();
                // No local state changes; a fresh body carries back the userName and password this
                // observer was built with.
                loginResponseData.setUserName(userName);
                loginResponseData.password = password;
                if (callback != null) callback.callback(loginResponseCommonResponse.code, loginResponseCommonResponse.desc, loginResponseData);
            } else {
                // Any other failure, or a success with null data, reaches the callback with the
                // server code and desc and null data.
                if (callback != null) callback.callback(loginResponseCommonResponse.code, loginResponseCommonResponse.desc, null);
            }
        }


        @Override
        public void onError(Throwable e) {
            // Any error delivered here becomes code "-1" with a fixed message and null data; local
            // account state is left as it was.
            if (callback != null) callback.callback("-1", "登录失败", null);
        }
    }
}
