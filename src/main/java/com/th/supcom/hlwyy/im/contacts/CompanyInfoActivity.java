/*
 * Screen with company information that for now only inflates its layout and closes when the back
 * icon is tapped.
 */
package com.th.supcom.hlwyy.im.contacts;

import android.os.Bundle;

import com.th.supcom.hlwyy.im.databinding.ActivityCompanyInfoBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;

public class CompanyInfoActivity extends BaseActivity {

    private ActivityCompanyInfoBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityCompanyInfoBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        initViews();

        addListener();

        initData();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    private void initData() {

    }

    private void initViews() {

    }

}
