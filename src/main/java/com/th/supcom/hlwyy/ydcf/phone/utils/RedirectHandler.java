/*
 * Sends a message's business type to a matching screen. handle stores the caller activity in a
 * lazily created singleton, then does one of three things: it opens the feedback screen directly,
 * it validates ids and opens patient detail after an asynchronous fetch, or it opens a group or
 * single chat. The stored activity is shared state that every later navigation step reads,
 * including the asynchronous patient-detail callback, so handle must run before any of them. A
 * business type that matches no branch does nothing.
 */
package com.th.supcom.hlwyy.ydcf.phone.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.message.MessageBizType;
import com.th.supcom.hlwyy.ydcf.phone.center.FeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererDetailActivity;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 跳转处理程序
 */
public class RedirectHandler {

    /**
     * Intent extra key that getRedirectInfo reads; its value is expected to be a URL-encoded JSON
     * string.
     */
    public static final String KEY_REDIRECT_INFO = "hlwRedirectInfo";

    /**
     * Overwritten by each handle call and used as both Intent context and launcher, so it always
     * holds the last activity passed in.
     */
    private Activity activity;

    private static final String TAG = "RedirectHandler";

    private TempDataController dataController = Controllers.get(TempDataController.class);

    /**
     * Private so that get() is the only way to reach the single instance.
     */
    private RedirectHandler() {
    }

    public static RedirectHandler get() {
        return RedirectHandlerHolder.instance;
    }

    /**
     * Holder idiom: the instance is built when get() first touches this class, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    public static class RedirectHandlerHolder {
        public static final RedirectHandler instance = new RedirectHandler();
    }

    /**
     * 处理跳转
     */
    public boolean handle(FragmentActivity activity, String tag, String businessType, Map<String, Serializable> params) {
        this.activity = activity;

        // Compares against enum names; a null businessType matches no branch, so nothing opens.
        if (TextUtils.equals(businessType, MessageBizType.PATIENT_IN_HOS_MSG.name())) {
            toPatientDetail(params);
        } else if (TextUtils.equals(businessType, MessageBizType.SUGGESTION_PROCESSED.name()) ||
                TextUtils.equals(businessType, MessageBizType.SUGGESTION_PROCESSING.name())) {// 问题反馈
            Intent intent = new Intent(activity, FeedbackActivity.class);
            activity.startActivity(intent);
        } else if (TextUtils.equals(businessType, MessageBizType.HCS_OFFLINE.name())) {
            Logger.dTag("HLWYY-PUSH","------------接收到im离线消息(主页跳转)----->" + " params = " + params);
            goChatActivity(params);
        }
        // Returns false on every path, matched or not, so the result does not show whether
        // navigation happened.
        return false;
    }

    /**
     * 就诊到详情
     */
    private void toPatientDetail(Map<String, Serializable> params) {
        // All three ids must be non-empty Strings; a missing or empty one logs and stops with no
        // navigation. params must be non-null, and a non-String value would throw
        // ClassCastException at the cast.
        String patientVisitId = (String) params.get("patientVisitId");
        if (TextUtils.isEmpty(patientVisitId)) {
            Logger.eTag(TAG, "TextUtils.isEmpty(patientVisitId)");
            return;
        }

        String patientId = (String) params.get("patientId");
        if (TextUtils.isEmpty(patientId)) {
            Logger.eTag(TAG, "TextUtils.isEmpty(patientId)");
            return;
        }
        String areaCode = (String) params.get("areaCode");
        if (TextUtils.isEmpty(areaCode)) {
            Logger.eTag(TAG, "TextUtils.isEmpty(areaCode)");
            return;
        }

        PatientController patientController = Controllers.get(PatientController.class);
        // Asynchronous: only typeCode "0" proceeds, and any other code is dropped without
        // feedback. The callback reads the activity field when it runs, so it uses whichever
        // activity handle received last.
        patientController.getPatientDetail(patientVisitId, patientId, areaCode, (typeCode, message, data) -> {
            if (TextUtils.equals(typeCode, "0")) {
                if (data == null || data.patientVisitInfo == null) {
                    Logger.e("data == null || data.patientVisitInfo == null");
                    return;
                }

                // Both the visit info and the full detail are stored on the shared controller
                // before the detail screen is launched.
                patientController.setCurrentSelectedPatient(data.patientVisitInfo);
                patientController.setCurrentPatientDetail(data);
                Intent intent = new Intent(activity, SuffererDetailActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 根据groupId判断跳转到群聊或者单聊
     */
    private void goChatActivity(Map<String, Serializable> params) {
        // sender is required, and it becomes the single-chat user name. msgType is checked only
        // for presence and is not used after that.
        String sender = (String) params.get("sender");
        if (TextUtils.isEmpty(sender)) {
            Logger.dTag("HLWYY-PUSH", "TextUtils.isEmpty(sender)");
            return;
        }
        String msgType = (String) params.get("msgType");
        if (TextUtils.isEmpty(msgType)) {
            Logger.dTag("HLWYY-PUSH", "TextUtils.isEmpty(msgType)");
            return;
        }
        String group = (String) params.get("groupId");
        Intent intent;
        //  群聊
        if (!TextUtils.isEmpty(group) && !TextUtils.equals("@EMPTY", group)) {
            intent = new Intent(activity, GroupChatActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", group);
        } else { //  单聊
            HcsUserInfoResponseBody hcsUserInfoResponseBody = new HcsUserInfoResponseBody();
            hcsUserInfoResponseBody.setUserName(sender);
            intent = new Intent(activity, SingleChatActivity.class);
            intent.putExtra("SINGLE_CHAT_LIFT_USER_INFO", hcsUserInfoResponseBody);
        }
        // Set for both chat kinds, after the branch.
        intent.putExtra("IM_CAN_REQUEST_MESSAGE_REMOTE_DATA", false);
        activity.startActivity(intent);
    }

    /**
     * 获取重定向的信息
     */
    private Map<String, Object> getRedirectInfo() {
        // Returns null unless the extra is a String that, after URL decoding and JSON parsing,
        // holds non-null "tag" and "businessType"; each failure after parsing is logged.
        if (activity.getIntent().getExtras() == null) return null;
        Object redirectInfoObj = activity.getIntent().getExtras().get(KEY_REDIRECT_INFO);
        if (!(redirectInfoObj instanceof String)) return null;
        Map<String, Object> redirectInfo = CommonUtils.parseDataJson(URLDecoder.decode(String.valueOf(redirectInfoObj)));
        if (redirectInfo == null) {
            Logger.eTag(TAG, "redirectInfo == null");
            return null;
        }
        if (redirectInfo.get("tag") == null) {
            Logger.eTag(TAG, "redirectInfo.get(\"tag\") == null");
            return null;
        }
        if (redirectInfo.get("businessType") == null) {
            Logger.eTag(TAG, "redirectInfo.get(\"businessType\") == null");
            return null;
        }
        return redirectInfo;
    }

    /**
     * 根据outVisitId组装患者查询参数
     */
    private void getSpecificPatient(String businessType, Map<String, Serializable> params) {
        // Needs non-null params and a non-empty outVisitId; otherwise it logs and returns.
        if (params == null) {
            Logger.eTag(TAG, "params == null");
            return;
        }
        String outVisitId = (String) params.get("outVisitId");
        if (TextUtils.isEmpty(outVisitId)) {
            Logger.eTag(TAG, "TextUtils.isEmpty(outVisitId)");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("outVisitId", outVisitId);
        param.put("hospitalCode", "TJ-NET");
    }

}
