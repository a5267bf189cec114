/*
 * Entry screen that, once the user agreement is accepted, runs three jobs side by side and
 * navigates only after all of them end: the web resource update from ResourceUpdater, a fade-in of
 * the background image, and an auto login with the first locally stored account. Each job ends by
 * calling updateStatus with its own bit, and the last one to arrive chooses the destination. A
 * successful auto login leads to studio selection or the patient list; otherwise the user goes to
 * fingerprint or password login. If the agreement is not yet accepted, a non-cancelable dialog
 * must be answered before any job starts.
 */
package com.th.supcom.hlwyy.ydcf.phone.welcome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.BaseEntryActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.oauth.OAuthConfig;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.message.PushInitializer;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.UserAgreementActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySplashBinding;
import com.th.supcom.hlwyy.ydcf.phone.init.HlwLibInitializer;
import com.th.supcom.hlwyy.ydcf.phone.login.FingerLoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.SelectStudioActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleOnlineWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.web.ResourceUpdater;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class SplashActivity extends BaseEntryActivity {

    private final AccountController accountController = Controllers.get(AccountController.class);

    private ActivitySplashBinding mBinding;
    private Dialog pDialog;

    /**
     * Set by the auto login callback before it raises its status bit, so updateStatus reads the
     * final result once all bits are present.
     */
    private boolean autoLoginResult = false;


    /**
     * Bit flags for the three startup jobs; they are distinct powers of two so they can be OR-ed
     * in any order, and ALL_FINISHED_FLAG is 1 | 2 | 4 = 7.
     */
    private static final int UPDATE_RESOURCE_FINISHED_FLAG = 1;
    private static final int ANIMATION_FINISHED_FLAG = 2;

    private static final int AUTO_LOGIN_FLAG = 4;

    private static final int ALL_FINISHED_FLAG = 7;

    /**
     * Fade-in duration in milliseconds; since the animation is one of the three jobs, the splash
     * stays visible at least this long.
     */
    private static final int SPLASH_TIME = 2500;
    /**
     * Bits of the jobs finished so far, e.g. resource update gives 1, then animation gives 3, then
     * login gives 7 and triggers navigation.
     */
    private int currentStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().setup();
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        MyApplication.appStatus = 1;

        // The library is initialised here only when the launching intent asks for it; when the
        // agreement dialog is accepted it is initialised at that point instead.
        if (getIntent().getBooleanExtra("LIB_NEED_INIT", false)) {
            HlwLibInitializer.init(this);
        }

        showPermission();

    }


    private void initPush() {
        PushInitializer.getInstance().init(MyApplication.getInstance(), null);
    }

    private void initData() {

        // 初始化应用推送
        initPush();

        setAnimation();
        // An already running app with a current user and an initialised patient list goes straight
        // to the main screen and finishes, without auto login or waiting for the other jobs.
        if (MyApplication.isRunning() && !TextUtils.isEmpty(Controllers.get(AccountController.class).getCurrentAccount().userName) && SuffererListActivity.initialed) {
            toMainActivity();
        } else {
            // 自动登录
            autoLogin();
        }
    }

    private void checkResource() {
        // 更新Web资源
        Log.d("HLWYY-DOCTOR", "checkResource 开始更新数据");
        // The result callback runs on the main thread and raises the resource bit whether or not
        // the update succeeded, so a failed update does not hold back navigation; on failure an
        // empty string is stored as web_version.
        ResourceUpdater.getInstance().start(this, (code, message, data) -> {
            updateStatus(UPDATE_RESOURCE_FINISHED_FLAG);
            if ("0".equals(code)) {
                mBinding.tvUpdateProgress.setText("资源更新成功");
            } else {
                data = "";
            }
            Controllers.get(TempDataController.class).saveData("web_version", data);
            Logger.dTag("HLWYY-DOCTOR", "--------desc---------->" + message);
        }, (status, total, current) -> {
            // Progress may arrive off the main thread, so view changes are posted to the UI
            // thread; status 0 means in progress, 1 done and -1 failed, as the case labels say.
            switch (status) {
                case 0: // 下载中
                    CommonUtils.runInUIThread(() -> {
                        mBinding.updateProgressArea.setVisibility(View.VISIBLE);
                        // The percentage is clamped to 100, e.g. 250 of 1000 shows 25 %, while
                        // 1500 of 1000 would give 150 and is shown as 100 %.
                        float progress = current * 100f / total;
                        if (progress > 100) {
                            progress = 100;
                        }
                        mBinding.tvUpdateProgress.setText("资源更新：" + (int) progress + " %");
                        mBinding.hpvUpdateProgress.setProgress(progress);
                    });
                    break;
                case 1: // 下载完成
                    Log.d("HLWYY-DOCTOR", "下载完成");
                    break;
                case -1: // 下载失败
                    Log.e("HLWYY-DOCTOR", "下载失败");
                    break;
            }

        });
    }

    private void showPermission() {
        final Boolean aBoolean = DataManager.getInstance().get("SHOW_USER_AGREEMENT", Boolean.class);
        Logger.e("showPermission===" + aBoolean);
        // A missing stored value counts as not yet accepted, so the dialog appears; only an
        // explicit false skips it and starts the jobs directly.
        if (aBoolean == null || aBoolean == true) {
            showAgreementDialog();
        } else {
            checkResource();
            initData();
        }
    }

    private void showAgreementDialog() {
        Context context = this;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = inflater.inflate(R.layout.layout_private_policy, null);
        //自定义对话框
        pDialog = new Dialog(this, R.style.myDialog);
        pDialog.addContentView(vi, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Not cancelable, so the dialog can only be left through reject or agree.
        pDialog.setCancelable(false);
        vi.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> goWebActivity(false));
        vi.findViewById(R.id.tv_agreement).setOnClickListener(v -> goWebActivity(true));
        // Rejecting stores true so the dialog appears again on the next launch, and closes the
        // splash without starting any job.
        vi.findViewById(R.id.tv_reject).setOnClickListener(v -> {
            pDialog.dismiss();
            DataManager.getInstance().put("SHOW_USER_AGREEMENT", true);
            finish();
        });
        // Accepting configures the OAuth endpoints against the gateway, initialises the library
        // and starts the jobs; storing false makes later launches skip the dialog, and FIRST_LOGIN
        // is set true.
        vi.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            pDialog.dismiss();
            OAuthConfig.get()
                    .configAuthLoginContext(HlwyyLib.getInstance().GATEWAY_URL + "/rds/acc/getAppAuthLoginContext")
                    .configAuthLoginUrl(HlwyyLib.getInstance().GATEWAY_URL + "/rds/acc/authLogin")
                    .configBindResultType(new TypeReference<CommonResponse<LoginResponseBody>>() {
                    })
                    .configLoginResultType(new TypeReference<CommonResponse<LoginResponseBody>>() {
                    })
                    .configHlwAppIdForWX("BASE_RDS_WX03");
            HlwLibInitializer.init(SplashActivity.this);
            checkResource();
            DataManager.getInstance().put("SHOW_USER_AGREEMENT", false);
            DataManager.getInstance().put("FIRST_LOGIN", true);
            initData();
        });
        pDialog.show();
    }

    /**
     * true opens the user agreement page from the gateway in a web screen; false, used by the
     * privacy policy link, opens UserAgreementActivity.
     */
    private void goWebActivity(boolean flag) {
        Intent intent;
        if (flag) {
            intent = new Intent(this, SimpleOnlineWebActivity.class);
            intent.putExtra("TITLE", "用户协议");
            intent.putExtra("URL", HlwyyLib.getInstance().GATEWAY_URL +
                    "/rds/guide/redirectToDocHtml?guideKey=yhxy&machineType=phone");
        } else {
            intent = new Intent(this, UserAgreementActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Only the first stored account is considered; if it allows auto login, its studio codes are
     * copied into temp data and a login with its phone number and token starts, whose callback
     * raises the login bit. In every other case the bit is raised at once so the splash does not
     * wait for it.
     */
    private void autoLogin() {
        List<LocalAccountInfo> localAccountList = accountController.getLocalAccountList();
        boolean autoLoginFlag = false;
        if (!CollectionUtils.isEmpty(localAccountList)) {
            LocalAccountInfo autoLoginAccount = localAccountList.get(0);
            if (autoLoginAccount.autoLoginFlag) {
                autoLoginFlag = true;
                accountController.updateLocalAccountInfo(autoLoginAccount);
                // The list is read again after updateLocalAccountInfo and searched by user name,
                // so the studio codes come from the stored entry as it is after that update.
                List<LocalAccountInfo> localAccountListName = accountController.getLocalAccountList();
                for (LocalAccountInfo localAccountInfo : localAccountListName) {
                    if (TextUtils.equals(autoLoginAccount.userName, localAccountInfo.userName)) {
                        if (localAccountInfo.getCurrentStudio() != null && !TextUtils.isEmpty(localAccountInfo.getCurrentStudio().getCode())) {
                            Controllers.get(TempDataController.class).saveData("studioCode", localAccountInfo.getCurrentStudio().getCode());
                            Controllers.get(TempDataController.class).saveData("systemCode", localAccountInfo.getCurrentStudio().getSysCode());
                        }
                        break;
                    }
                }
                accountController.autoLogin(autoLoginAccount.phoneNumber, autoLoginAccount.token, (code, desc, data) -> {
                    autoLoginResult = "0".equals(code);
                    updateStatus(AUTO_LOGIN_FLAG);
                });
            }
        }
        if (!autoLoginFlag) {
            updateStatus(AUTO_LOGIN_FLAG);
        }

    }


    /**
     * synchronized because the three jobs report from separate callbacks; navigation happens only
     * when the value becomes exactly 7.
     */
    private synchronized void updateStatus(int what) {
        currentStatus |= what;
        if (currentStatus == ALL_FINISHED_FLAG) {
            Log.d("HLWYY-DOCTOR", "所有任务完成，开始跳转");
            // After a failed or skipped auto login the first stored account decides: with its
            // fingerprint flag set the fingerprint login opens, otherwise the password login; an
            // empty list also leads to password login.
            if (autoLoginResult) {
                toMainActivity();
            } else {
                List<LocalAccountInfo> localAccountList = accountController.getLocalAccountList();
                if (localAccountList.size() > 0 && localAccountList.get(0).fingerprintLoginFlag) {
                    FingerLoginActivity.open(this, localAccountList.get(0), true);
                } else {
                    toLogin();
                }
                finish();
            }
        }
    }

    /**
     * 设置启动页动画效果
     */
    private void setAnimation() {
        // Fades the background from 40 % to full opacity and keeps the final state; the end
        // callback raises the animation bit.
        AlphaAnimation animation = new AlphaAnimation(0.4f, 1.0f);
        animation.setFillAfter(true);
        animation.setDuration(SPLASH_TIME);
        mBinding.ivBg.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updateStatus(ANIMATION_FINISHED_FLAG);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 跳转主界面
     */
    private void toMainActivity() {
        // 跳转主界面
        Intent intent;
        // Without a current studio the user must pick one first; with a studio the patient list
        // opens and the account's department list is taken from that studio.
        if (accountController.getCurrentAccount().getCurrentStudio() == null) {
            intent = new Intent(this, SelectStudioActivity.class);
        } else {
            intent = new Intent(this, SuffererListActivity.class);
            accountController.getCurrentAccount().deptList = accountController.getCurrentAccount().getCurrentStudio().getDeptList();
        }

        // New task plus clear task removes the splash and any earlier screens from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Redirect details from the launching intent are passed on, as the login screen also
        // receives them.
        BaseActivity.fillRedirectInfo(getIntent(), intent);
        startActivity(intent);
        finish();
    }

    /**
     * No finish here; updateStatus finishes the splash after choosing this screen.
     */
    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        BaseActivity.fillRedirectInfo(getIntent(), intent);
        startActivity(intent);
    }


    /**
     * Back is ignored, so the splash cannot be left while its jobs run.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * This entry screen requests no runtime permissions.
     */
    @Override
    protected String[] applyPermissions() {
        return new String[0];
    }

    @Override
    protected void applyPermissionsSuccess() {

    }


}
