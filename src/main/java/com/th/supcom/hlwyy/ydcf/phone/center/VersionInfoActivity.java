/*
 * Shows the app icon and the installed version, and whether a cached upgrade record is newer.
 * getNewVersion reads the record stored under APP_UPDATE_INFO and compares its version index with
 * the installed version code. onResume updates the badge and label from that result, and taps on
 * the row or the label open the upgrade dialog or show a toast.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.os.Bundle;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.AppUpgradeHelper;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityVersionInfoBinding;
import com.xuexiang.xutil.app.AppUtils;

/**
 * 版本信息：当前版本号，有新版本（升级检查缓存的 APP_UPDATE_INFO）时显示红点，点击弹出升级对话框
 */
public class VersionInfoActivity extends BaseActivity {

    private ActivityVersionInfoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVersionInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        mBinding.tvTitle.setText("版本信息");
        mBinding.ivLogo.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        // A version name 2.3.1 with code 231 is shown as "当前版本 V2.3.1（231）".
        mBinding.tvVersion.setText(String.format("当前版本 V%s（%s）", AppUtils.getAppVersionName(), AppUtils.getAppVersionCode()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the badge reflects any record cached while the screen was
        // in the background.
        AppVersionInfo newVersion = getNewVersion();
        if (newVersion == null) {
            mBinding.vNewVersion.setVisibility(View.GONE);
            mBinding.tvNewVersion.setText("已是最新版本");
        } else {
            mBinding.vNewVersion.setVisibility(View.VISIBLE);
            mBinding.tvNewVersion.setText(String.format("发现新版本 V%s", newVersion.getVersion()));
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        // Both views run the same check, which reads the record again at tap time instead of using
        // what onResume showed.
        mBinding.llNewVersion.setOnClickListener(v -> showUpgrade());
        mBinding.tvNewVersion.setOnClickListener(v -> showUpgrade());
    }

    /**
     * 有新版本时弹出升级对话框
     */
    private void showUpgrade() {
        AppVersionInfo newVersion = getNewVersion();
        if (newVersion == null) {
            ToastUtils.info("当前已是最新版本");
        } else {
            AppUpgradeHelper.showDialog(this, newVersion);
        }
    }

    /**
     * 升级检查发现的新版本，没有或不比当前版本新时为 null
     */
    private AppVersionInfo getNewVersion() {
        AppVersionInfo info = Controllers.get(TempDataController.class).getData(AppUpgradeHelper.APP_UPDATE_INFO, AppVersionInfo.class);
        // An equal value counts as not newer: index 231 against installed code 231 gives null,
        // while 232 returns the record.
        if (info == null || info.getVersionIndex() <= AppUtils.getAppVersionCode()) {
            return null;
        }
        return info;
    }
}
