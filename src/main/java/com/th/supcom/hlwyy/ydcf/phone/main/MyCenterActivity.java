/*
 * Shows the personal center page, which hosts a CenterFragment in its container and offers logout
 * at the bottom. initViews reuses a restored fragment or adds a new one, and keeps it in
 * centerFragment so onActivityResult can pass results on to it. Logout runs only after the confirm
 * dialog's positive button. It then resets the saved account and shared state before opening the
 * login page.
 */
package com.th.supcom.hlwyy.ydcf.phone.main;

import android.content.Intent;
import android.os.Bundle;

import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMyCenterBinding;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.CenterFragment;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

/**
 * 个人中心：承载 CenterFragment，底部退出登录
 */
public class MyCenterActivity extends BaseActivity {

    private ActivityMyCenterBinding mBinding;

    private final AccountController accountController = Controllers.get(AccountController.class);

    private CenterFragment centerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        mBinding.tvTitle.setText("个人中心");
        mBinding.tvLogout.setText("退出登录");
        // After the activity is recreated, the fragment manager has already restored the fragment
        // in the container; reusing it avoids adding a second CenterFragment on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CenterFragment) {
            centerFragment = (CenterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        } else {
            centerFragment = new CenterFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, centerFragment)
                    .commit();
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvLogout.setOnClickListener(v -> onLogout());
    }

    private void onLogout() {
        // Either button dismisses the dialog; only the positive action goes on to log out.
        WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_confirm_logout, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogAction.POSITIVE) {
                accountController.logout();
                // 关闭自动登录，下次启动需重新登录
                LocalAccountInfo currentAccount = accountController.getCurrentAccount();
                currentAccount.autoLoginFlag = false;
                accountController.updateLocalAccountInfo(currentAccount);
                // Both initialed flags are static, so they outlive this activity; they are set to
                // false here before the login page opens.
                SuffererListActivity.initialed = false;
                MainActivity.initialed = false;
                Watermark.getInstance().setText("");
                ChatManager.getInstance().logout();
                // The stored current-account entry is removed from DataManager under this key.
                DataManager.getInstance().delete("KEY_CURRENT_ACCOUNT");
                LoginActivity.open(this, true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 头像的相册/拍照结果回到本页，交给 CenterFragment 上传
        if (centerFragment != null) {
            centerFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
