/*
 * Wraps contacts-related network calls from IMHelper and ContactsHelper for UI code. Each method
 * passes an HttpObserver whose onNext forwards the response's code, desc and data unchanged to an
 * ICallback. The callback is optional; when it is null, the response is dropped. Only
 * uploadDoctorAvatar takes the current activity from AppManager and posts its callback to the UI
 * thread. Every other method uses getOwnActivity and calls back directly on the thread that
 * delivers onNext.
 */
package com.th.supcom.hlwyy.im.controller;

import com.th.supcom.hlwyy.im.helper.ContactsHelper;
import com.th.supcom.hlwyy.im.helper.IMHelper;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsOrgDetailResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;

import java.util.List;

public class ContactsController extends BaseController {

    /**
     * Posting through CommonUtils.runInUIThread lets the callback update views no matter which
     * thread delivers the upload response.
     */
    public void uploadDoctorAvatar(String file, ICallback<String> callback) {
        IMHelper.uploadDoctorAvatar(AppManager.getInstance().currentActivity(), file, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The response carries no payload, so callers should rely on code and desc; data is typed
     * Void.
     */
    public void updateKickOutStrategy(String content, ICallback<Void> callback) {
        IMHelper.updateKickOutStrategy(getOwnActivity(), content, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    callback.callback(response.code, response.desc, response.data);
                }
            }
        });
    }

    /**
     * Returns a list of guide entries matching content; the list comes from the response as is,
     * with no filtering or null replacement.
     */
    public void searchGuideInfo(String content, ICallback<List<GuideInfoResponseBody>> callback) {
        IMHelper.searchGuideInfo(getOwnActivity(), content, new HttpObserver<CommonResponse<List<GuideInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<GuideInfoResponseBody>> response) {
                if (callback != null) {
                    callback.callback(response.code, response.desc, response.data);
                }
            }
        });
    }

    /**
     * Takes no arguments; the organizations returned are whatever ContactsHelper resolves for the
     * current session.
     */
    public void getMyOrgList(ICallback<List<HcsOrgInfoResponseBody>> callback) {
        ContactsHelper.getMyOrgList(getOwnActivity(), new HttpObserver<CommonResponse<List<HcsOrgInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<HcsOrgInfoResponseBody>> response) {
                if (callback != null) {
                    callback.callback(response.code, response.desc, response.data);
                }
            }
        });
    }

    /**
     * childFlag and userFlag are passed to the helper unchanged. The code "0" is treated as success
     * by OrganizationFragment.
     */
    public void getOrg(String orgCode, String childFlag, String userFlag, ICallback<HcsOrgDetailResponseBody> callback) {
        // The callback runs directly inside onNext rather than through runInUIThread, so
        // OrganizationFragment refreshes its adapters on whichever thread the observer uses.
        ContactsHelper.getOrg(getOwnActivity(), orgCode, childFlag, userFlag, new HttpObserver<CommonResponse<HcsOrgDetailResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HcsOrgDetailResponseBody> response) {
                if (callback != null) {
                    callback.callback(response.code, response.desc, response.data);
                }
            }
        });
    }

    /**
     * Looks up one user by userName; data is passed through without checking code, so callers must
     * check code before using it.
     */
    public void getUserInfo(String userName, ICallback<HcsUserInfoResponseBody> callback) {
        ContactsHelper.getUserInfo(getOwnActivity(), userName, new HttpObserver<CommonResponse<HcsUserInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HcsUserInfoResponseBody> response) {
                if (callback != null) {
                    callback.callback(response.code, response.desc, response.data);
                }
            }
        });
    }

    /**
     * Same list type as getMyOrgList, but the organizations are looked up for the given userName
     * instead.
     */
    public void getOrgListByUserName(String userName, ICallback<List<HcsOrgInfoResponseBody>> callback) {
        ContactsHelper.getOrgListByUserName(getOwnActivity(), userName, new HttpObserver<CommonResponse<List<HcsOrgInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<HcsOrgInfoResponseBody>> response) {
                if (callback != null) {
                    callback.callback(response.code, response.desc, response.data);
                }
            }
        });
    }
}
