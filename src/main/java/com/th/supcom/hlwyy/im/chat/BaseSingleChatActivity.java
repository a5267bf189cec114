/*
 * A screen that drives the Tencent IM SDK by hand: initData asks IMController for the current
 * account's IM credentials, and buttons log in, log out and send a one-to-one message. The
 * credentials are stored in imAccountInfo, which login reads, so login does nothing until that
 * request has succeeded. Sending wraps the typed text in a MessageInfoResponseBody, serializes it
 * to JSON, encrypts it with Sm4Util and sends the bytes as a custom C2C message to the typed user
 * id.
 */
package com.th.supcom.hlwyy.im.chat;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.bean.MessageTextBean;
import com.th.supcom.hlwyy.im.databinding.ActivityBaseSingleChatBinding;
import com.th.supcom.hlwyy.im.http.response.IMAccountInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.MessageInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.nio.charset.StandardCharsets;

public class BaseSingleChatActivity extends BaseActivity {
    private ActivityBaseSingleChatBinding mBinding;
    private AccountController accountController = Controllers.get(AccountController.class);
    private IMController imController = Controllers.get(IMController.class);

    /**
     * Null until getIMAccountInfo answers with err "0", and then set from that callback.
     */
    private IMAccountInfoResponseBody imAccountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBaseSingleChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvLogin.setOnClickListener(v -> {
            // 账号信息尚未获取到时不登录
            if (imAccountInfo == null) {
                return;
            }
            // The account's userName and userSig are passed to the SDK as the login user id and
            // signature.
            String phone = imAccountInfo.getUserName();
            String sign = imAccountInfo.getUserSig();
            V2TIMManager.getInstance().login(phone, sign, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils.success("登录成功");
                    Logger.dTag("IM_LOG_TAG", "-------login------onSuccess--->");
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtils.warning("登录失败");
                    Logger.dTag("IM_LOG_TAG", "-------login------onError---> code = " + code + " desc = " + desc);
                }
            });
        });
        mBinding.tvLogout.setOnClickListener(v -> {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    ToastUtils.warning("退出登录失败");
                    Logger.dTag("IM_LOG_TAG", "-------logout------onError---> code = " + code + " desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    ToastUtils.success("退出登录成功");
                }
            });
        });
        mBinding.tvSend.setOnClickListener(v -> {
            // Both the target id and the content are trimmed, and sending stops with a warning if
            // either is empty.
            String imId = mBinding.etImId.getText().toString().trim();
            if (TextUtils.isEmpty(imId)) {
                ToastUtils.warning("对方用户ID不能为空");
                return;
            }
            String content = mBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.warning("聊天内容不能为空");
                return;
            }
            MessageTextBean textBean = new MessageTextBean(content);

            // The body is built with the type string "TXT" and the text bean, and then serialized
            // to JSON.
            MessageInfoResponseBody response = new MessageInfoResponseBody("TXT",textBean);
            String customStr = JsonUtil.toJson(response);
            try {
                // The JSON string is replaced by its encrypted form before being sent as UTF-8
                // bytes. If encryptEcb throws, nothing is sent and only the stack trace is
                // printed, with no toast.
                customStr = Sm4Util.encryptEcb(customStr);
                // sendC2CCustomMessage returns the message id at once, before onSuccess or onError
                // runs, so the id is logged after the call rather than in the callback.
                String msgId = V2TIMManager.getInstance().sendC2CCustomMessage(customStr.getBytes(StandardCharsets.UTF_8), imId,new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        ToastUtils.success("发送成功");
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage--------->start");
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage---------> message = "+v2TIMMessage);
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage--------->end");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.warning("发送消息失败");
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage------onError---> code = " + code + " desc = " + desc);
                    }
                });
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage---------> msgID = "+msgId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void initData() {
        //获取IM账号信息（含用户签名）
        imController.getIMAccountInfo(accountController.getCurrentAccount().getCurrentStudio().getSysCode() + "_" + accountController.getCurrentAccount().userName, (err, msg, rsp) -> {
            if (TextUtils.equals(err, "0")) {
                imAccountInfo = rsp;
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    private void initViews() {

    }

}
