/*
 * Logs a saved account in by fingerprint. open passes the account as an extra, and initViews reads
 * it or falls back to the first local account. onCreate posts startVerify so that verification
 * begins after the layout is attached. startVerify checks that fingerprint login is enabled and a
 * token exists, then builds a FingerprintVerifyManager with fingerprintCallback; a success calls
 * loginByBiological, whose result goes through onLoginResult. Failures, cancels and a missing
 * sensor either reset the tip for a retry or send the user to the password login page through
 * toLogin, which finishes this page.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.th.supcom.hlwyy.fingerprint.FingerprintCallback;
import com.th.supcom.hlwyy.fingerprint.FingerprintVerifyManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityFingerLoginBinding;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

/**
 * 指纹登录：验证本机指纹后用账户 token 调用生物识别登录，成功后与其他登录方式一样进入主页
 */
public class FingerLoginActivity extends BaseLoginActivity {

    /**
     * 指纹登录失效（服务端已关闭该账户的指纹登录）
     */
    private static final String CODE_FINGERPRINT_INVALID = "RDS-ACC-1014";

    private ActivityFingerLoginBinding mBinding;

    /**
     * 要登录的账户
     */
    private LocalAccountInfo account;

    private FingerprintVerifyManager fingerprintVerifyManager;

    /**
     * onSucceeded, onFailed, onCancel and onUsepwd call closeVerify first, releasing the manager
     * before the next step.
     */
    private final FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            closeVerify();
            accountController.loginByBiological(account, FingerLoginActivity.this::onLoginResult);
        }

        @Override
        public void onFailed() {
            closeVerify();
            mBinding.tvFingerprintTips.setText("指纹验证失败，点击重试");
        }

        @Override
        public void onCancel() {
            closeVerify();
            mBinding.tvFingerprintTips.setText("点击进行指纹登录");
        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.warning("当前硬件不支持指纹识别");
            toPasswordLogin();
        }

        @Override
        public void onNoneEnrolled() {
            // Only the positive action opens the system settings screen, in a new task.
            WidgetUtils.showConfirmDialog(FingerLoginActivity.this, -1, R.string.biometricprompt_tip, R.string.tips_add_fringerprint, R.string.text_sure, R.string.text_cancel,
                    (dialog, action) -> {
                        if (action == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }

        @Override
        public void onUsepwd() {
            closeVerify();
            toPasswordLogin();
        }
    };

    /**
     * @param activity  来源页面
     * @param account   要登录的本地账户（需已开启指纹登录）
     * @param clearTask 是否以新任务打开并清空原有页面
     */
    public static void open(Activity activity, LocalAccountInfo account, boolean clearTask) {
        Intent intent = new Intent(activity, FingerLoginActivity.class);
        // The extra key is LocalAccountInfo's simple class name, the same key initViews reads.
        intent.putExtra(LocalAccountInfo.class.getSimpleName(), account);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFingerLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initViews must run before the posted startVerify, which reads account.
        initViews();
        addListener();
        //界面显示后自动弹出指纹验证
        mBinding.getRoot().post(this::startVerify);
    }

    private void initViews() {
        Intent intent = getIntent();
        account = (LocalAccountInfo) intent.getSerializableExtra(LocalAccountInfo.class.getSimpleName());
        // Without an extra, the first entry of localAccounts is used; with no accounts at all,
        // account stays null and the views keep their layout defaults.
        if (account == null && localAccounts != null && localAccounts.size() > 0) {
            account = localAccounts.get(0);
        }
        if (account == null) {
            return;
        }
        mBinding.tvAccount.setText(String.format("你好，%s", TextUtils.isEmpty(account.realName) ? account.userName : account.realName));
        if (!TextUtils.isEmpty(account.userAvatar)) {
            GlideUtils.loadImage(account.userAvatar, mBinding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);
        }
        mBinding.tvFingerprintTips.setText("点击进行指纹登录");
    }

    private void addListener() {
        //重新验证指纹
        mBinding.ivFingerprint.setOnClickListener(v -> startVerify());
        mBinding.tvFingerprintTips.setOnClickListener(v -> startVerify());

        //密码登录：带着当前账户回到登录页
        mBinding.tvPasswordLogin.setOnClickListener(v -> toPasswordLogin());

        //登录其他账号
        mBinding.tvOtherAccount.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("LOGIN_NEW_ACCOUNT", true);
            toLogin(bundle);
        });
    }

    /**
     * 开始指纹验证；账户未开启指纹登录时直接转密码登录
     */
    private void startVerify() {
        // A null account, the flag turned off, or an empty token each send the user to password
        // login instead of verifying.
        if (account == null || !account.fingerprintLoginFlag || TextUtils.isEmpty(account.token)) {
            ToastUtils.warning("当前账户未开启指纹登录，请使用其它方式登录");
            toPasswordLogin();
            return;
        }
        // Releasing a previous manager first keeps at most one verification open when the user
        // taps repeatedly.
        closeVerify();
        mBinding.tvFingerprintTips.setText("请验证指纹");
        fingerprintVerifyManager = new FingerprintVerifyManager.Builder(this)
                .callback(fingerprintCallback)
                .build();
    }

    private void closeVerify() {
        if (fingerprintVerifyManager != null) {
            fingerprintVerifyManager.close();
            fingerprintVerifyManager = null;
        }
    }

    @Override
    protected void onLoginResult(String code, String desc, LoginResponseBody data) {
        // super runs first, so a success finishes this page via toMainActivity. RDS-ACC-1014 is
        // not handled there, so super shows desc as an error before this method moves to password
        // login.
        super.onLoginResult(code, desc, data);
        if (TextUtils.equals(code, CODE_FINGERPRINT_INVALID)) {
            //指纹登录已失效，本地标记已由 AccountController 关闭
            toPasswordLogin();
        } else {
            mBinding.tvFingerprintTips.setText("点击进行指纹登录");
        }
    }

    /**
     * 用当前账户的密码登录
     */
    private void toPasswordLogin() {
        Bundle bundle = new Bundle();
        // With an account, the login page gets it under the simple class name key; without one,
        // the LOGIN_NEW_ACCOUNT flag is sent instead.
        if (account != null) {
            bundle.putSerializable(LocalAccountInfo.class.getSimpleName(), account);
        } else {
            bundle.putBoolean("LOGIN_NEW_ACCOUNT", true);
        }
        toLogin(bundle);
    }

    /**
     * 以新任务打开登录页（清空原有页面，避免与来源登录页叠加），并关闭本页
     */
    private void toLogin(Bundle bundle) {
        LoginActivity.open(this, true, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any open verification so no manager stays referenced after the page is gone.
        closeVerify();
    }
}
