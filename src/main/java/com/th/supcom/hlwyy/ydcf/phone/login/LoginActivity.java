/*
 * Login screen offering password or SMS-code login, a quick-login mode for a remembered account,
 * fingerprint entry, WeChat authorization and the agreement links. initViews picks the account to
 * show, from a switch-account Bundle or the first inherited local account. isQuickLogin and
 * isLoginByPsw then decide which rows initLoginWayUI shows and which fields doLogin reads before
 * calling the inherited login method. Sending an SMS code starts a MyHandler countdown that
 * re-posts itself once a second until zero, and onDestroy drops pending ticks. An upgrade check
 * runs on creation; it is gated by a cutoff date and, below API 29, by storage permission through
 * EasyPermissions.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.AppUpgradeHelper;
import com.th.supcom.hlwyy.oauth.OAuthFactory;
import com.th.supcom.hlwyy.oauth.wx.BaseWXEntryActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.UserAgreementActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityLoginBinding;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleOnlineWebActivity;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 登录 - 支持首次登录，切换账号，快捷登录
 *
 */
public class LoginActivity extends BaseLoginActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code handed to EasyPermissions for the storage request; it comes back in the
     * permission callbacks.
     */
    private final static int STORAGE_PERM = 1000;
    private ActivityLoginBinding mBinding;

    //用户登录选择状态
    private boolean isLoginByPsw = true;//密码登录
    /**
     * Starts true to match the masked password field. Each tap on ivHide flips it and swaps the
     * field's transformation method to match.
     */
    private boolean isHidePsw = true;//隐藏密码
    /**
     * Set true only in initViews when selectedAccount is non-null. In this mode the account row is
     * hidden and doLogin takes the username from selectedAccount, so it must never be true without
     * an account.
     */
    private boolean isQuickLogin = false;//快捷登录
    private int testClickCounter = 0;//秘密测试入口点击计数

    //自己维护一个计时器
    private MyHandler handler = new MyHandler(this);

    /**
     * Account being logged into. It comes from the switch-account Bundle, otherwise from the first
     * inherited local account. It is null when a new account is requested or when no local account
     * exists.
     */
    private LocalAccountInfo selectedAccount;//正在处理的账号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        // The upgrade check runs after the views exist. The following line stores the last path
        // segment of GATEWAY_URL as GATEWAY_CODE: a URL ending in /gw stores gw. A URL with no
        // slash stores the whole string, because lastIndexOf gives -1 and the substring starts at
        // 0.
        checkAppUpgrade();

        //记录网关编码
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "GATEWAY_CODE", HlwyyLib.getInstance().GATEWAY_URL.substring(HlwyyLib.getInstance().GATEWAY_URL.lastIndexOf("/") + 1));

    }


    /**
     * 检查更新
     */
    private void checkAppUpgrade() {
        // The check runs only once the current time has reached the cutoff. Before it,
        // belongCalendarBefore returns true and neither the upgrade start nor the isLogin save
        // happens. A parse failure also returns false, so the check then runs.
        if (!belongCalendarBefore("2024-10-01")) {
            //OK - 检测升级
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 on, no runtime storage permission is requested. The upgrade endpoint
                // is GATEWAY_URL plus the findUpgrade path, and isLogin is saved as "true" right
                // after the start.
                AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
                Controllers.get(TempDataController.class).saveData("isLogin", "true");
            } else {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
                    Controllers.get(TempDataController.class).saveData("isLogin", "true");
                } else {
                    // If the user grants the permissions, onPermissionsGranted repeats the same
                    // upgrade start and isLogin save. On denial, only a warning toast appears.
                    EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP应用内升级功能无法使用，是否开启权限？", STORAGE_PERM, perms);
                }
            }
        }
    }


    /**
     * Returns true when the current moment is strictly earlier than midnight, in the default time
     * zone, of the given yyyy-MM-dd day. A day later than today gives true; today's date, checked
     * any time after midnight, gives false. An unparsable string is printed and gives false.
     */
    public static boolean belongCalendarBefore(String dateTime) {
        boolean isBefore = false;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Calendar now = Calendar.getInstance();
            // The clone only supplies a Calendar in the same zone; setTime then replaces its whole
            // time with the parsed date.
            Calendar compareDate = (Calendar) now.clone();
            compareDate.setTime(df.parse(dateTime));
            isBefore = now.before(compareDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isBefore;
    }

    private void initViews() {
        //隐私协议
        {
            Boolean showUserAgreement = DataManager.getInstance().get("SHOW_USER_AGREEMENT", Boolean.class);
            Boolean isFirst = DataManager.getInstance().get("FIRST_LOGIN", Boolean.class);
            Logger.e("showUserAgreement==" + showUserAgreement + ";isFirst==" + isFirst);
            // The box starts checked only when SHOW_USER_AGREEMENT is explicitly false and
            // FIRST_LOGIN is explicitly true. For example, (false, true) checks it, while (false,
            // null), (null, true) or (true, true) leave it unchecked.
            if (showUserAgreement == null || showUserAgreement || isFirst == null || !isFirst) {
                mBinding.cbUserAgreement.setChecked(false);
            } else {
                mBinding.cbUserAgreement.setChecked(true);
            }
            // FIRST_LOGIN is removed after this single read, so a later launch starts unchecked
            // unless the flag is stored again.
            DataManager.getInstance().delete("FIRST_LOGIN");
        }

        //处理用户切换账号上来的逻辑
        boolean loginNew = false;
        Intent intent = getIntent();
        // A Bundle under this class's simple name, as written by the Bundle overload of open,
        // marks the switch-account path. Without it, the first inherited local account is used.
        if (intent.hasExtra(LoginActivity.class.getSimpleName())) {
            Bundle bundle = intent.getBundleExtra(LoginActivity.class.getSimpleName());
            if (bundle != null) {
                Serializable seria = bundle.getSerializable(LocalAccountInfo.class.getSimpleName());
                if (seria != null) {
                    selectedAccount = (LocalAccountInfo) seria;
                    Logger.e("你选取了登录指定帐户==" + selectedAccount.userName);
                }
                //登录其他账号 - 即不选择用最后一个账号登录
                loginNew = bundle.getBoolean("LOGIN_NEW_ACCOUNT", false);
                // LOGIN_NEW_ACCOUNT overrides any account found in the Bundle, leaving
                // selectedAccount null so the full username and password form is shown.
                if (loginNew) {
                    selectedAccount = null;
                    Logger.e("你选择了登录其他账号");
                }
            } else {
                Logger.e("切换账号bundle == null");
                // Returning here skips the rest of the setup, including the visibility rules, the
                // WeChat check and initLoginWayUI, so those views keep their layout defaults.
                return;
            }
        } else {
            Logger.e("默认获取第一个账户");
            if (localAccounts != null && localAccounts.size() > 0) {
                selectedAccount = localAccounts.get(0);
            }
        }
        if (selectedAccount == null) {
            isQuickLogin = false;
            // With no account, the switch-account link is shown only on the new-account path, and
            // the fingerprint icon is hidden.
            if (loginNew) {
                mBinding.tvSwitchAccount.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSwitchAccount.setVisibility(View.GONE);
            }

            mBinding.iconFingerprint.setVisibility(View.GONE);
        } else {
            // Quick login hides the account row, greets the account by name, and shows the
            // fingerprint icon according to that account's fingerprintLoginFlag.
            isQuickLogin = true;
            mBinding.clAccount.setVisibility(View.GONE);
            mBinding.tvLoginTitle.setText(String.format("你好，%s", selectedAccount.userName));
            mBinding.tvSwitchAccount.setVisibility(View.VISIBLE);

            //指纹
            mBinding.iconFingerprint.setVisibility(selectedAccount.fingerprintLoginFlag ? View.VISIBLE : View.GONE);
        }

        //微信不存在于手机上，则关闭微信快捷登录
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "");
        // The WeChat fast-login row is shown only when the client app is installed on the device.
        if (wxApi.isWXAppInstalled()) {
            mBinding.llFastLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.llFastLogin.setVisibility(View.GONE);
        }
        //初始化用户选择的登录类型
        isLoginByPsw=intent.getBooleanExtra("LOGIN_IS_PASSWORD",true);
        // LOGIN_IS_PASSWORD from the launching Intent picks the starting mode, defaulting to
        // password. initLoginWayUI must run after isQuickLogin and selectedAccount are set,
        // because it reads both.
        initLoginWayUI();
        initWXLoginUI();
    }

    /**
     * 修改微信授权面板的UI
     */
    private void initWXLoginUI() {
        // This is a static field, so the custom layout applies to every later BaseWXEntryActivity
        // in the process, not only ones started from this screen.
        BaseWXEntryActivity.customContentViewId = R.layout.activity_wx_login;
    }

    private void addListener() {
        addPasswordModuleListener();
        addCodeModuleListener();

        //发送验证码
        mBinding.tvSendCode.setOnClickListener((view) -> {
            String phone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.info("请填写手机号");
            } else {
                // On code "0", the send button is made unclickable and a countdown starts at 60
                // seconds. Any other code shows the returned message, and the button stays usable.
                accountController.sendCheckCode("", phone, (code, msg, body) -> {
                    if (TextUtils.equals(code, "0")) {
                        mBinding.tvSendCode.setClickable(false);
                        //启动handler去倒数
                        handler.sendEmptyMessage(60);
                        ToastUtils.success("验证码已发送");
                    } else ToastUtils.error(msg);
                });
            }
        });

        //切换账号
        mBinding.tvSwitchAccount.setOnClickListener(v -> startActivity(new Intent(this, SwitchAccountActivity.class)));

        //使用指纹登录
        mBinding.iconFingerprint.setOnClickListener((view) -> {
            FingerLoginActivity.open(LoginActivity.this, selectedAccount, false);
        });

        //帮助
        mBinding.tvHelp.setOnClickListener((view) -> {
            startActivity(new Intent(LoginActivity.this, HelpActivity.class));
        });

        //切换登录类型
        mBinding.tvLoginWay.setOnClickListener((view) -> switchLoginWay());

        //登录
        mBinding.btnLogin.setOnClickListener((view) -> doLogin());

        //秘密入口
        mBinding.tvLoginTitle.setOnClickListener((view) -> {
            testClick();
        });

        //用户协议
        mBinding.tvUserAgreement.setOnClickListener(view -> goWebActivity(true));

        //隐私政策
        mBinding.tvPrivatePolicy.setOnClickListener(view -> goWebActivity(false));
    }

    /**
     * 用户协议和隐私政策
     */
    private void goWebActivity(boolean isAgreement) {
        // The agreement link opens the generic web activity with a TITLE and a gateway document
        // URL. The privacy policy opens its own activity with no extras.
        Intent intent = null;
        if (isAgreement) {
            intent = new Intent(this, SimpleOnlineWebActivity.class);
            intent.putExtra("TITLE", "用户协议");
            intent.putExtra("URL", HlwyyLib.getInstance().GATEWAY_URL + "/rds/guide/redirectToDocHtml?guideKey=yhxy&machineType=phone");
        } else {
            intent = new Intent(this, UserAgreementActivity.class);
        }
        startActivity(intent);
    }

    private void resetTestClickCounter() {
        testClickCounter = 0;
    }

    private void addPasswordModuleListener() {
        // Same clear-button rules as the phone field. The watcher shows the button when there is
        // text and hides it when the field is empty. Losing focus hides it, and regaining focus
        // shows it only if text remains. Clearing fires the watcher with empty text, which hides
        // it.
        mBinding.ivAccountClear.setOnClickListener(v -> mBinding.etAccount.setText(""));
        mBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mBinding.ivAccountClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivAccountClear.setVisibility(View.GONE);
                }
            }
        });

        mBinding.etAccount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                String accountNum = mBinding.etAccount.getText().toString();
                if (!TextUtils.isEmpty(accountNum)) {
                    mBinding.ivAccountClear.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivAccountClear.setVisibility(View.GONE);
            }
        });

        //密码隐藏显示
        mBinding.ivHide.setOnClickListener(view -> {
            isHidePsw = !isHidePsw;
            if (isHidePsw) {
                mBinding.ivHide.setImageResource(R.drawable.ic_login_hide_password);
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mBinding.ivHide.setImageResource(R.drawable.ic_login_show_password);
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the cursor; this puts it back at the end
            // of the password text.
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
        });
    }

    private void addCodeModuleListener() {
        // Clear-button handling for the phone field used in code login, following the same
        // visibility rules as the account field.
        mBinding.ivPhoneClear.setOnClickListener(v -> mBinding.etPhone.setText(""));
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mBinding.ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivPhoneClear.setVisibility(View.GONE);
                }
            }
        });

        mBinding.etPhone.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                String accountNum = mBinding.etPhone.getText().toString();
                if (!TextUtils.isEmpty(accountNum)) {
                    mBinding.ivPhoneClear.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivPhoneClear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads only the fields of the active mode, leaving the other pair as "". For example,
     * password mode passes phone and code empty. Field checks come before the agreement check, so
     * a missing field is reported first. The call then goes to the inherited login method.
     */
    public void doLogin() {
        String userName = "";
        String password = "";
        String phone = "";
        String code = "";

        if (isLoginByPsw) {
            // The account row is hidden in quick login, so the name comes from selectedAccount. It
            // is non-null whenever isQuickLogin is true, since only initViews sets the flag and
            // only with an account.
            if (isQuickLogin) {
                userName = selectedAccount.userName;
            } else {
                userName = mBinding.etAccount.getText().toString().trim();
            }

            if (TextUtils.isEmpty(userName)) {
                ToastUtils.info("请输入手机号");
                return;
            }
            password = mBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.info("请输入密码");
                return;
            }
        } else {
            phone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.info("请输入手机号");
                return;
            }
            code = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.info("请输入验证码");
                return;
            }
        }
        if(!mBinding.cbUserAgreement.isChecked()){
            ToastUtils.info("请先同意用户协议和隐私政策");
            return;
        }
        login(userName, password, phone, code);
    }

    public void switchLoginWay() {
        // The toggle lives only in this instance; a new launch starts from the Intent's
        // LOGIN_IS_PASSWORD value.
        isLoginByPsw = !isLoginByPsw;
        initLoginWayUI();
    }

    private void initLoginWayUI() {
        if (isLoginByPsw) {
            mBinding.tvLoginWay.setText("验证码");
            mBinding.tvLoginWay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_login_code, 0, 0);
            if (isQuickLogin) {
                mBinding.tvLoginTitle.setText(String.format("你好，%s", selectedAccount.userName));
                mBinding.clAccount.setVisibility(View.GONE);
            } else {
                mBinding.tvLoginTitle.setText("密码登录");
                mBinding.clAccount.setVisibility(View.VISIBLE);
            }

            mBinding.clPassword.setVisibility(View.VISIBLE);

            mBinding.clPhone.setVisibility(View.GONE);
            mBinding.clCode.setVisibility(View.GONE);
        } else {
            mBinding.tvLoginWay.setText("密码");
            mBinding.tvLoginWay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_login_psw, 0, 0);
            mBinding.tvLoginTitle.setText("验证码登录");

            // Code mode makes the account and password rows INVISIBLE, so they keep their space.
            // Password mode removes the phone and code rows with GONE.
            mBinding.clAccount.setVisibility(View.INVISIBLE);
            mBinding.clPassword.setVisibility(View.INVISIBLE);

            mBinding.clPhone.setVisibility(View.VISIBLE);
            mBinding.clCode.setVisibility(View.VISIBLE);
        }
    }

    //微信登录
    private void loginByWechat() {
        // Uses the same agreement gate as doLogin. The auth_result listener is registered before
        // auth starts, so the result posted on RxBus reaches the inherited authConsumer on the
        // main thread.
        if(!mBinding.cbUserAgreement.isChecked()){
            ToastUtils.info("请先同意用户协议和隐私政策");
            return;
        }
        RxBus.get().registerOnMainThread("auth_result", authConsumer, true);
        OAuthFactory.getHandler("WX_APP").startAuthLogin(this);
    }

    /**
     * With clearTop, NEW_TASK plus CLEAR_TASK finishes the activities of the current task and
     * makes this screen its root.
     */
    public static void open(Activity activity, boolean clearTop) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The Bundle is stored under this class's simple name, the key initViews checks for the
     * switch-account path. A null Bundle leads to the default first-account path.
     */
    public static void open(Activity activity, boolean clearTop, Bundle bundle) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (bundle != null) {
            intent.putExtra(LoginActivity.class.getSimpleName(), bundle);
        }
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * 弱引用避免内存泄漏
     */
    private static class MyHandler extends Handler {
        /**
         * Only a weak reference is held, so the delayed countdown messages do not keep the
         * activity alive.
         */
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = (LoginActivity) reference.get();
            // msg.what holds the seconds left. Sending 60 shows "60s" and posts 59 one second
            // later, down to 1. When 0 arrives, the label returns to its prompt and the button
            // becomes clickable again, about 60 seconds after the code was sent.
            if (msg.what >= 1) {
                activity.mBinding.tvSendCode.setText(msg.what + "s");
                activity.handler.sendEmptyMessageDelayed(--msg.what, 1000);
            } else {
                activity.mBinding.tvSendCode.setText("获取验证码");
                activity.mBinding.tvSendCode.setClickable(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes queued countdown ticks so none is handled after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starts the same upgrade flow and isLogin save as checkAppUpgrade once EasyPermissions
     * reports the request as granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //OK - 检测升级
        AppUpgradeHelper.start(LoginActivity.this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
        Controllers.get(TempDataController.class).saveData("isLogin", "true");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.warning("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.dTag("HLWYY-DOCTOR", "-------> onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what routes the result to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private void testClick() {

    }
}
