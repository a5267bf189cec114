/*
 * Lets a signed-in user approve or reject a desktop login started from a scanned code. The auth
 * code and node name from the intent are reported through updateScanLoginStatus as CONFIRMED or
 * CANCELED. The handled flag decides whether a later tap or back press reports again or simply
 * closes the page. The close icon, the cancel text and the back gesture all go through cancel.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.websocket.WebSocketManager;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityLoginConfirmBinding;

/**
 * 扫码登录确认：扫描电脑端登录二维码（已上报 SCANNED）后，确认或取消电脑端登录
 */
public class LoginConfirmActivity extends BaseActivity {

    private ActivityLoginConfirmBinding mBinding;

    private final AccountController accountController = Controllers.get(AccountController.class);

    /**
     * 二维码中的授权码
     */
    private String authCode;
    /**
     * 二维码中的节点名
     */
    private String nodeName;
    /**
     * 已确认或已取消，不再重复上报
     */
    private boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginConfirmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        authCode = getIntent().getStringExtra("INDEX_SCAN_AUTH_CODE");
        nodeName = getIntent().getStringExtra("INDEX_SCAN_NODE_NAME");
        // getCurrentAccount must return an account here; its real name is shown, or the user name
        // when that is empty.
        LocalAccountInfo account = accountController.getCurrentAccount();
        mBinding.tvTips.setText("电脑端登录确认");
        mBinding.tvAccount.setText(String.format("将以 %s 的身份登录电脑端，请确认是本人操作",
                TextUtils.isEmpty(account.realName) ? account.userName : account.realName));
        mBinding.btnConfirm.setText("确认登录");
        mBinding.tvCancel.setText("取消登录");
    }

    private void addListener() {
        mBinding.btnConfirm.setOnClickListener(v -> confirm());
        mBinding.tvCancel.setOnClickListener(v -> cancel());
        mBinding.ivClose.setOnClickListener(v -> cancel());
        // An enabled callback replaces the default back action, so backing out also reports a
        // cancel.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                cancel();
            }
        });
    }

    /**
     * 确认电脑端登录
     */
    private void confirm() {
        if (handled) {
            return;
        }
        accountController.updateScanLoginStatus(authCode, WebSocketManager.CONFIRMED, nodeName, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                // handled is set only on success, so after a failed report the user can confirm
                // again or cancel.
                handled = true;
                ToastUtils.success("电脑端登录成功");
                finish();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * 取消电脑端登录，上报有结果后关闭本页；已上报过（或上报出错后再次返回）时直接关闭
     */
    private void cancel() {
        if (handled) {
            finish();
            return;
        }
        // Set before the request, so a second cancel while it is pending only closes the page, and
        // a confirm is then ignored; the page closes whatever the result.
        handled = true;
        accountController.updateScanLoginStatus(authCode, WebSocketManager.CANCELED, nodeName, (code, msg, data) -> {
            if (!TextUtils.equals(code, "0")) {
                ToastUtils.error(msg);
            }
            finish();
        });
    }
}
