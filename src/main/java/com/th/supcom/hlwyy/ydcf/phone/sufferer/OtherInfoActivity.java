/*
 * Screen for other patient information. It inflates its binding and wires two buttons: back closes
 * the activity, and save only shows a success toast. Its view and data setup methods are empty.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer;

import android.os.Bundle;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityOtherInfoBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;

/**
 * 其他信息
 *
 */
public class OtherInfoActivity extends QuickNoteActivity {
    private ActivityOtherInfoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOtherInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Save neither sets a result nor finishes, so the screen stays open after the toast.
        mBinding.tvSave.setOnClickListener(v -> {
            ToastUtils.success("确定");
        });
    }

    private void initData() {
    }

    private void initViews() {
    }
}
