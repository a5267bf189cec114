/*
 * Resets the logged-in user's password after SMS verification of the current phone number. The
 * strength rule comes from the CENTER_PASSWORD_LEVEL extra and sets both the hint text and the
 * check applied on submit. Submit first requires a code, then a password that passes that level's
 * rule. It then calls AccountController.updatePassword with the user name, new password, phone
 * number and code. On success a dialog sends the user back to login in a fresh task. MyHandler
 * counts down the send-code button after each successful send.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lxj.xpopup.util.FuckRomUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityResetPasswordBinding;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.RegexUtils;

import java.lang.ref.WeakReference;

public class ResetPasswordActivity extends BaseActivity {
    private ActivityResetPasswordBinding mBinding;
    private final AccountController accountController = Controllers.get(AccountController.class);
    private boolean isHidePsw = true;
    /**
     * Overwritten in initViews by the intent extra. A missing extra becomes null, matches neither
     * "1" nor "2", and falls back to the plain length rule.
     */
    private String passwordLevel = "1";
    private final MyHandler handler = new MyHandler(this);
    /**
     * Cached once in initViews and reused for the hint, sending the code and the update request.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
    }

    private void initViews() {
        phoneNumber = accountController.getCurrentAccount().phoneNumber;
        // Masks the middle of the number: the first three characters, four stars, then everything
        // from index 7.
        mBinding.tvPhoneTip.setText(new StringBuilder()
                .append("您当前登录的手机号为")
                .append(phoneNumber.substring(0, 3))
                .append("****")
                .append(phoneNumber.substring(7))
        );

        passwordLevel = getIntent().getStringExtra("CENTER_PASSWORD_LEVEL");
        if (TextUtils.equals("1", passwordLevel)){
            mBinding.tvPasswordTip.setText("密码长度6~16位，须包含大小字字母、数字和符号");
        } else if (TextUtils.equals("2", passwordLevel)) {
            mBinding.tvPasswordTip.setText("密码长度6~16位，须包含字母和数字");
        } else {
            mBinding.tvPasswordTip.setText("密码长度6~16位");
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvSendCode.setOnClickListener(v -> {
            accountController.sendCheckCode("", phoneNumber, (resultCode, msg, result) -> {
                if (TextUtils.equals(resultCode, "0")){
                    mBinding.tvSendCode.setClickable(false);
                    handler.sendEmptyMessage(60);
                    ToastUtils.success("验证码已发送");
                } else {
                    ToastUtils.error(msg);
                }
            });
        });

        // Toggles between masked and plain display and swaps the eye icon to match the new state.
        mBinding.ivHide.setOnClickListener(v -> {
            isHidePsw = !isHidePsw;
            if (isHidePsw) {//隐藏密码
                mBinding.ivHide.setImageResource(R.drawable.ic_login_hide_password);
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {//显示密码
                mBinding.ivHide.setImageResource(R.drawable.ic_login_show_password);
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the transformation method changes.
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
        });

        mBinding.btnSubmit.setOnClickListener(v -> updatePassword());
    }

    private void updatePassword() {
        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.warning("请输入验证码");
            return;
        }

        // Hides the soft keyboard on Huawei devices before validation, and only after a code has
        // been entered.
        if (FuckRomUtils.isHuawei()) {
            KeyboardUtils.hideSoftInput(getWindow());
        }
        String password = mBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.warning("请输入密码");
            return;
        }

        if (TextUtils.equals("1", passwordLevel)) {
            // Each negative lookahead rejects a password made only from three of the four classes.
            // So it needs an uppercase letter, a lowercase letter, a digit and a symbol or
            // underscore, in 6 to 16 characters. "Abc12!" passes, while "abc12!" fails for lack of
            // an uppercase letter.
            final String reg_exp = "^(?![A-Za-z0-9]+$)(?![a-z0-9\\W_]+$)(?![A-Za-z\\W_]+$)(?![A-Z0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,16}$";
            if (!RegexUtils.isMatch(reg_exp, password)) {
                ToastUtils.warning("密码不合法");
                return;
            }
        } else if (TextUtils.equals("2", passwordLevel)) {
            // Accepts only letters and digits, 6 to 16 characters long, and not all digits or all
            // letters. "abc123" passes, while "abc12!" fails because "!" is not allowed.
            final String reg_exp = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
            if (!RegexUtils.isMatch(reg_exp, password)) {
                ToastUtils.warning("密码不合法");
                return;
            }
        } else {
            // Any other level only needs at least six characters; no upper limit or character mix
            // is checked here.
            if (password.length() < 6) {
                ToastUtils.warning("密码不合法");
                return;
            }
        }

        // The user name is read from the cached account, while the phone number is the one cached
        // at startup.
        accountController.updatePassword(accountController.getCurrentAccount().userName, password, phoneNumber, code, (resultCode, msg, result) -> {
            if (TextUtils.equals(resultCode, "0")) {
                new MaterialDialog.Builder(this)
                        .content("密码修改成功，请重新登录")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // task, so back cannot return to this signed-in screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        })
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes queued countdown messages so none reach the views after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;

        public MyHandler(Context context) {
            this.reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResetPasswordActivity activity = (ResetPasswordActivity) reference.get();
            // The what value is the seconds left. 60 counts down one per second to 1, then 0
            // restores the label and re-enables the button.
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
