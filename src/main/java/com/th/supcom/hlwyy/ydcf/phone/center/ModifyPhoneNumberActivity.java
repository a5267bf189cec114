/*
 * Changes the logged-in account's phone number, as the second step after the old number's SMS code
 * was verified. The verified code must arrive in the CENTER_SMS_CODE extra; without it the screen
 * warns and closes. The user enters a new number, requests a code for it, and submits. Both
 * numbers and both codes go to AccountController.updatePhoneNumber. On success the cached account
 * is updated and saved, and RESULT_OK is returned so the caller can close too. MyHandler runs a
 * per-second countdown on the send-code button to stop repeat requests.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityModifyPhoneNumberBinding;

import java.lang.ref.WeakReference;

public class ModifyPhoneNumberActivity extends BaseActivity {
    private ActivityModifyPhoneNumberBinding mBinding;
    private final AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Code already verified for the current number; it is passed unchanged as the old-number code
     * on submit.
     */
    private String passSmsCode = "";
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; it is shared
     * by the send button and the countdown.
     */
    private final MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityModifyPhoneNumberBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
    }

    private void initViews() {
        passSmsCode = getIntent().getStringExtra("CENTER_SMS_CODE");
        if (TextUtils.isEmpty(passSmsCode)){
            ToastUtils.warning("获取验证码数据异常");
            // finish() only schedules the close, so onCreate still goes on to attach the
            // listeners.
            finish();
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        addPhoneNumberInputListener();

        mBinding.tvSendCode.setOnClickListener(v -> {
            String newPhone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)){
                ToastUtils.info("请填写手机号");
                return;
            }
            // The code is sent to the newly typed number, not the current one; only result code
            // "0" counts as sent.
            accountController.sendCheckCode("", newPhone, (resultCode, msg, result) -> {
                if (TextUtils.equals(resultCode, "0")){
                    mBinding.tvSendCode.setClickable(false);
                    // The message's what field carries the seconds left, so 60 starts a roughly
                    // one-minute lockout of the button.
                    handler.sendEmptyMessage(60);
                    ToastUtils.success("验证码已发送");
                } else {
                    ToastUtils.error(msg);
                }
            });
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            String newPhone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)){
                ToastUtils.info("请填写手机号");
                return;
            }
            String code = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.info("请输入验证码");
                return;
            }

            LocalAccountInfo currentAccount = accountController.getCurrentAccount();

            // Argument order is old number, old code, new number, new code; the old number comes
            // from the cached account.
            accountController.updatePhoneNumber(currentAccount.phoneNumber, passSmsCode, newPhone, code, (resultCode, msg, result) -> {
                if (TextUtils.equals("0", resultCode)) {
                    ToastUtils.success("修改成功");
                    // The cached account object is changed in place and then saved, so later reads
                    // see the new number without a reload.
                    currentAccount.phoneNumber = newPhone;
                    accountController.updateLocalAccountInfo(currentAccount);
                    // The verify screen waits for RESULT_OK on request 1000 and closes itself when
                    // it gets it.
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.error(msg);
                }
            });
        });
    }

    /**
     * The clear icon is shown only while the field has text, and it is hidden whenever the field
     * loses focus.
     */
    private void addPhoneNumberInputListener() {
        mBinding.ivPhoneClear.setOnClickListener(v -> mBinding.etPhone.setText(""));
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mBinding.ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivPhoneClear.setVisibility(View.GONE);
                }
            }
        });
        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    mBinding.ivPhoneClear.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivPhoneClear.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping pending countdown messages stops the handler from updating views after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued countdown messages do not keep it from
     * being collected.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;

        public MyHandler(Context context) {
            this.reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ModifyPhoneNumberActivity activity = (ModifyPhoneNumberActivity) reference.get();
            int countdownTimer = msg.what;
            // Trace: 60 shows "60s" and posts 59 a second later, and so on down to 1, which posts
            // 0. The else branch then restores the label and makes the button clickable.
            if (countdownTimer >= 1) {
                activity.mBinding.tvSendCode.setText(countdownTimer + "s");
                countdownTimer--;
                msg.what = countdownTimer;
                activity.handler.sendEmptyMessageDelayed(countdownTimer, 1000);
            } else {
                activity.mBinding.tvSendCode.setText("获取验证码");
                activity.mBinding.tvSendCode.setClickable(true);
            }
        }
    }
}
