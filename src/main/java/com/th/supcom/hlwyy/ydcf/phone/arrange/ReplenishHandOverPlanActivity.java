/*
 * A form screen for adding to the handover plan. Back closes it and the doctor leader field opens
 * DoctorSearchActivity. The search and save buttons each show only a success toast.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityReplenishHandOverPlanBinding;

/**
 * Desc    补充交接计划
 */
public class ReplenishHandOverPlanActivity extends BaseActivity {
    private ActivityReplenishHandOverPlanBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityReplenishHandOverPlanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        // The binding is inflated and set as content first, because addListener reads views from
        // mBinding.
        initData();
    }

    private void initViews() {
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvSearch.setOnClickListener(v -> ToastUtils.success("查询"));

        // Started with startActivity, so no result comes back to this screen.
        mBinding.tvDoctorLeader.setOnClickListener(v -> startActivity(new Intent(ReplenishHandOverPlanActivity.this, DoctorSearchActivity.class)));
        mBinding.tvSave.setOnClickListener(v -> saveData());
    }

    private void saveData() {
        ToastUtils.success("保存");
    }

    private void initData() {
    }
}
