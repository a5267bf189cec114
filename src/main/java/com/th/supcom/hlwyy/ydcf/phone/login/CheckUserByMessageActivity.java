/*
 * Asks the user to confirm the phone number bound to an account, sends an SMS code to it, and logs
 * in with that code. initViews takes the account from the intent extra and finds a phone number.
 * It then shows either the masked middle-four form or a full-number prompt, and that choice, kept
 * in phoneStart and phoneEnd, decides what getPhoneNumber accepts. Sending a code starts a
 * 60-second countdown in MyHandler, and submitting calls the inherited login, whose results return
 * to the onLoginResult override.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityCheckUserByMessageBinding;

import java.lang.ref.WeakReference;

/**
 * 短信验证账户：补全账户绑定的手机号，发送并填写验证码后登录。
 * 带密码进入（登录返回 RDS-ACC-1006）时用账号、密码和验证码登录，只带账号进入时用手机验证码登录
 */
public class CheckUserByMessageActivity extends BaseLoginActivity {

    private ActivityCheckUserByMessageBinding mBinding;

    //自己维护一个计时器
    private final MyHandler handler = new MyHandler(this);

    /**
     * 待验证的账户（用户名，可能带密码）
     */
    private LoginResponseBody loginInfo;

    /**
     * 已知的手机号前3位和后4位；都为空时需要输入完整手机号
     */
    private String phoneStart = "";
    private String phoneEnd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCheckUserByMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        loginInfo = (LoginResponseBody) getIntent().getSerializableExtra(CheckUserByMessageActivity.class.getSimpleName());
        if (loginInfo == null) {
            // A missing extra gives an empty body, so later reads of user name and password do not
            // throw.
            loginInfo = new LoginResponseBody();
        }
        String userName = loginInfo.getUserName() == null ? "" : loginInfo.getUserName();

        // 手机号：登录结果里有就用，否则取本机保存的同名账户
        String phone = loginInfo.getPhoneNumber();
        // Takes the first local account whose userName equals this name; no match leaves phone
        // empty.
        if (TextUtils.isEmpty(phone) && localAccounts != null) {
            for (LocalAccountInfo account : localAccounts) {
                if (TextUtils.equals(userName, account.userName)) {
                    phone = account.phoneNumber;
                    break;
                }
            }
        }

        // Shorter or empty numbers fall to the full-number prompt and leave phoneStart empty,
        // which puts getPhoneNumber in full-number mode.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            // 138****5678：只需补全中间4位
            phoneStart = phone.substring(0, 3);
            phoneEnd = phone.substring(phone.length() - 4);
            mBinding.tvPhoneStart.setText(phoneStart);
            mBinding.tvPhoneEnd.setText(phoneEnd);
            mBinding.tvPhoneStart.setVisibility(View.VISIBLE);
            mBinding.tvPhoneEnd.setVisibility(View.VISIBLE);
            mBinding.etPhone.setHint("****");
            mBinding.tvAccountTips.setText(String.format("为了您的账号安全，请补全账号 %s 绑定的手机号 %s****%s 并完成短信验证", userName, phoneStart, phoneEnd));
        } else {
            mBinding.tvPhoneStart.setVisibility(View.GONE);
            mBinding.tvPhoneEnd.setVisibility(View.GONE);
            mBinding.etPhone.setHint("请输入绑定的手机号");
            mBinding.tvAccountTips.setText(String.format("为了您的账号安全，请输入账号 %s 绑定的手机号并完成短信验证", userName));
        }
        mBinding.tvSendCode.setText("获取验证码");
        mBinding.btnSubmit.setText("验证并登录");
    }

    private void addListener() {
        //发送验证码
        mBinding.tvSendCode.setOnClickListener(view -> {
            String phone = getPhoneNumber();
            if (phone == null) {
                return;
            }
            accountController.sendCheckCode("", phone, (code, msg, body) -> {
                if (TextUtils.equals(code, "0")) {
                    // The label stays unclickable until MyHandler reaches 0, so a second tap
                    // cannot start a second countdown chain.
                    mBinding.tvSendCode.setClickable(false);
                    //启动handler去倒数
                    handler.sendEmptyMessage(60);
                    ToastUtils.success("验证码已发送");
                } else {
                    ToastUtils.error(msg);
                }
            });
        });

        //验证并登录
        mBinding.btnSubmit.setOnClickListener(view -> {
            String phone = getPhoneNumber();
            if (phone == null) {
                return;
            }
            // Unset text counts as empty and the code is trimmed. With a valid phone and code,
            // login routes by loginInfo.password: null or empty gives code login with the
            // assembled phone, otherwise password login with phone and code.
            String smsCode = mBinding.etCode.getText() == null ? "" : mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.info("请输入验证码");
                return;
            }
            // 有密码：账号密码加短信验证码登录；无密码：手机验证码登录
            login(loginInfo.getUserName(), loginInfo.password, phone, smsCode);
        });
    }

    /**
     * 拼出完整手机号，未填写完整时提示并返回 null
     */
    private String getPhoneNumber() {
        String input = mBinding.etPhone.getText() == null ? "" : mBinding.etPhone.getText().toString().trim();
        boolean masked = !TextUtils.isEmpty(phoneStart);
        // Masked mode wants exactly 4 characters, otherwise 11: with phoneStart 138 and phoneEnd
        // 5678, input 1234 gives 13812345678, while 123 gets the hint and null.
        if (masked ? input.length() != 4 : input.length() != 11) {
            ToastUtils.info(masked ? "请补全手机号中间4位" : "请输入正确的手机号");
            return null;
        }
        return masked ? phoneStart + input + phoneEnd : input;
    }

    @Override
    protected void onLoginResult(String code, String desc, LoginResponseBody data) {
        // Opening another verification page from here would stack a copy of this page, so this
        // code only shows desc; other codes take the parent's route.
        if (TextUtils.equals(code, "RDS-ACC-1006")) {
            // 已在验证页，不再打开新的验证页
            ToastUtils.error(desc);
            return;
        }
        super.onLoginResult(code, desc, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing queued messages stops the countdown from touching views after the page is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 60秒倒计时：msg.what 为剩余秒数，0 时恢复按钮
     */
    private static class MyHandler extends Handler {
        /**
         * Weak, so queued countdown messages do not keep a finished activity reachable; a cleared
         * reference makes handleMessage drop the tick.
         */
        private final WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CheckUserByMessageActivity activity = (CheckUserByMessageActivity) reference.get();
            if (activity == null) {
                return;
            }
            // sendEmptyMessage(60) shows 60s, then each message queues what minus one a second
            // later; after 60 steps what is 0 and the label and its click are restored.
            if (msg.what >= 1) {
                activity.mBinding.tvSendCode.setText(msg.what + "s");
                activity.handler.sendEmptyMessageDelayed(msg.what - 1, 1000);
            } else {
                activity.mBinding.tvSendCode.setText("获取验证码");
                activity.mBinding.tvSendCode.setClickable(true);
            }
        }
    }
}
