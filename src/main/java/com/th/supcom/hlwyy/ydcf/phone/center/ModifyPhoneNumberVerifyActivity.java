/*
 * Verifies the account's current phone number by SMS before the number can be changed. It shows
 * the number masked, sends a code to it, and checks the typed code with
 * AccountController.checkSmsCode. On success it opens ModifyPhoneNumberActivity with that code as
 * CENTER_SMS_CODE, on request 1000. It finishes itself once that screen returns RESULT_OK, so both
 * steps close together. A countdown handler locks the send button after each successful send.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityModifyPhoneNumberVerifyBinding;

import java.lang.ref.WeakReference;

public class ModifyPhoneNumberVerifyActivity extends BaseActivity {
    private ActivityModifyPhoneNumberVerifyBinding mBinding;
    private final AccountController accountController = Controllers.get(AccountController.class);
    private final MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityModifyPhoneNumberVerifyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
    }

    private void initViews() {
        // Keeps the first three characters and everything from index 7 on, with four stars
        // between. An 11-digit number shows as three digits, four stars, then the last four
        // digits.
        mBinding.tvPhoneNumber.setText(new StringBuilder()
                .append(accountController.getCurrentAccount().phoneNumber.substring(0, 3))
                .append("****")
                .append(accountController.getCurrentAccount().phoneNumber.substring(7))
        );
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvSendCode.setOnClickListener(v -> {
            // The code always goes to the current account's number, read fresh from the controller
            // on each tap.
            accountController.sendCheckCode("", accountController.getCurrentAccount().phoneNumber, (resultCode, msg, result) -> {
                if (TextUtils.equals(resultCode, "0")){
                    mBinding.tvSendCode.setClickable(false);
                    // Starts the countdown at 60; each message's what field is the number of
                    // seconds left.
                    handler.sendEmptyMessage(60);
                    ToastUtils.success("验证码已发送");
                } else {
                    ToastUtils.error(msg);
                }
            });
        });

        mBinding.btnSubmit.setOnClickListener(v -> clickConfirm());
    }

    private void clickConfirm() {
        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.info("请输入验证码");
            return;
        }

        // The code is only checked here; it is forwarded so the next screen can send it again with
        // the new number.
        accountController.checkSmsCode(accountController.getCurrentAccount().phoneNumber, code, (resultCode, msg, result) -> {
            if (TextUtils.equals("0", resultCode)) {
                Intent intent = new Intent(this, ModifyPhoneNumberActivity.class);
                intent.putExtra("CENTER_SMS_CODE", code);
                startActivityForResult(intent, 1000);
            }else {
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one used when opening the change screen; a cancel or
        // back press leaves this screen open.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears queued countdown messages so none reach the views after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Same countdown as the change screen, reading this activity through a WeakReference. Each
     * message shows "Ns" and reposts N-1 one second later; at 0 it restores the label and
     * clickability.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;

        public MyHandler(Context context) {
            this.reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ModifyPhoneNumberVerifyActivity activity = (ModifyPhoneNumberVerifyActivity) reference.get();
            int countdownTimer = msg.what;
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
