/*
 * Organization browser that opens already drilled into a dash-joined path. It splits the
 * organization code and name from the intent into levels. The first level is added as the base
 * fragment, and each deeper level replaces it and goes on the back stack, so Back can walk upward.
 * The IS_FIRST flag decides whether Back pops levels or closes the screen at once.
 */
package com.th.supcom.hlwyy.im.contacts;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.contacts.fragment.OrganizationFragment;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.databinding.ActivityOrganizationBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

/**
 * 组织结构界面
 */
public class OrganizationActivity extends BaseActivity {

    private ActivityOrganizationBinding mBinding;

    private ContactsController contactsController = Controllers.get(ContactsController.class);

    /**
     * True only when opened from the root entry of the contacts list; it controls what Back does.
     */
    private boolean isFirst; // 是否第一页


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityOrganizationBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        initViews();

        addListener();

        initData();
    }

    private void initViews() {
        String orgName = getIntent().getStringExtra("ORG_NAME");
        String orgCode = getIntent().getStringExtra("ORG_CODE");
        String companyName = getIntent().getStringExtra("COMPANY");
        isFirst = getIntent().getBooleanExtra("IS_FIRST", false);

        // Without an organization code there is nothing to show, so the screen closes right away;
        // return stops the remaining setup.
        if (TextUtils.isEmpty(orgCode)) {
            ToastUtils.warning("未获取到组织编码");
            finish();
            return;
        }
        mBinding.tvTitle.setText(companyName);
        // Example: code "a1-b2-c3" with name "A-B-C" adds A as base, then replaces it with B and
        // then C, each pushed on the back stack. The name must split into at least as many parts
        // as the code.
        String[] achieve = orgCode.split("-");
        String[] name = orgName.split("-");
        // After recreation the fragment manager restores the container and its back stack itself,
        // so rebuilding here would stack duplicate levels.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            return;
        }
        for (int i = 0; i < achieve.length; i++) {
            if (i == 0) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_content, OrganizationFragment.newInstance(name[i], achieve[i])).commit();
            } else {
                jumpItemChild(name[i], achieve[i]);
            }
        }
    }

    /**
     * Public so other code holding this activity can drill one level deeper. The fragment is
     * tagged with the organization name, and each push is recorded under the back-stack name
     * "ROOT" so Back pops one level at a time.
     */
    public void jumpItemChild(String orgName, String orgCode) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_content, OrganizationFragment.newInstance(orgName, orgCode),orgName);
        fragmentTransaction.addToBackStack("ROOT");
        fragmentTransaction.commit();
    }

    private void addListener() {

        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.tvSearch.setOnClickListener(view -> {
            ToastUtils.success("搜索");
        });
    }

    private void initData() {

    }

    /**
     * With isFirst, the default handling pops back-stack levels one by one and closes only at the
     * base level; otherwise Back closes the whole screen whatever levels are stacked.
     */
    @Override
    public void onBackPressed() {
        if (isFirst) {
            super.onBackPressed();
        } else {
            finish();
        }
    }
}
