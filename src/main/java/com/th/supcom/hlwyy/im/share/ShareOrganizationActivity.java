/*
 * Shows one organization level during sharing and rebuilds the path down to the chosen
 * organization. initViews reads the dash-joined names and codes and the share payload from the
 * intent. It adds the first level to the content container, then pushes each deeper level through
 * jumpItemChild onto the back stack. Back either steps through that stack or, when the screen was
 * not opened from the first list entry, closes it at once.
 */
package com.th.supcom.hlwyy.im.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.databinding.ActivityShareOrganizationBinding;
import com.th.supcom.hlwyy.im.share.fragment.ShareOrganizationFragment;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

public class ShareOrganizationActivity extends BaseActivity {

    private ActivityShareOrganizationBinding mBinding;

    private DisplayBean displayBean;
    private String customData;
    private String bizType;
    private boolean isFirst;
    private String externalShareFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShareOrganizationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        Intent intent = getIntent();
        String orgName = intent.getStringExtra("ORG_NAME");
        String orgCode = intent.getStringExtra("ORG_CODE");
        intent.getStringExtra("COMPANY");

        // Set only for the root entry of the previous list.
        isFirst = intent.getBooleanExtra("IS_FIRST", false);

        // Without an organization code there is nothing to show, so the screen closes before
        // reading the payload.
        if (TextUtils.isEmpty(orgCode)) {
            ToastUtils.warning("未获取到组织编码");
            finish();
            return;
        }

        displayBean = (DisplayBean) intent.getSerializableExtra("IM_SHARE_DISPLAY");
        customData = intent.getStringExtra("IM_SHARE_CUSTOM_DATA");
        bizType = intent.getStringExtra("IM_SHARE_BIZ_TYPE");
        externalShareFilePath = intent.getStringExtra("IM_SHARE_EXTERNAL_FILE");
        // Same rule as the previous screen: a file path alone is enough; otherwise display, custom
        // data and type are all required.
        if (TextUtils.isEmpty(externalShareFilePath) && (displayBean == null || TextUtils.isEmpty(customData) || TextUtils.isEmpty(bizType))) {
            ToastUtils.warning("未获取到分享信息");
            finish();
            return;
        }

        // Names and codes are paired by index, so the name A-B with the code 1-2 gives the levels
        // (A, 1) and (B, 2).
        String[] orgCodes = orgCode.split("-");
        String[] orgNames = orgName.split("-");
        // If the container already holds a fragment, e.g. after the activity is recreated, the
        // path is not rebuilt on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            return;
        }

        for (int i = 0; i < orgCodes.length; i++) {
            if (i == 0) {
                // The first level is added without a back stack entry, so it stays as the bottom
                // of the stack.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ShareOrganizationFragment.newInstance(orgNames[i], orgCodes[i], displayBean, customData, bizType, externalShareFilePath)).commit();
            } else {
                jumpItemChild(orgNames[i], orgCodes[i]);
            }

        }
    }

    /**
     * Replaces the shown level with a new fragment tagged by its title and records the change on
     * the back stack, so Back returns to the level before. It is also used to rebuild the deeper
     * levels of the initial path.
     */
    public void jumpItemChild(String title, String code) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_content, ShareOrganizationFragment.newInstance(title, code, displayBean, customData, bizType, externalShareFilePath), title);
        fragmentTransaction.addToBackStack("ROOT");
        fragmentTransaction.commit();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvSearch.setOnClickListener(view -> ToastUtils.success("搜索"));
    }

    @Override
    public void onBackPressed() {
        // When opened from the root entry, the default handling steps back one level at a time;
        // otherwise Back closes the whole screen.
        if (isFirst) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void initData() {

    }

}
