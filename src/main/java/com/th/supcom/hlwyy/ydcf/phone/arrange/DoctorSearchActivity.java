/*
 * Searches doctors by a typed keyword and returns the one tapped to the caller. The search button
 * and pull to refresh both store the trimmed text in key and call requestData, which fills the
 * list. Tapping a row sets RESULT_OK with the row data under "SEARCH_DOCTOR_INFO" and closes the
 * screen; AddHandOverPlanActivity reads the result from that key.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.adapter.SearchDoctorListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDoctorSearchBinding;

public class DoctorSearchActivity extends BaseActivity {

    private ActivityDoctorSearchBinding mBinding;

    private SearchDoctorListAdapter adapter;
    /**
     * Last searched keyword, read by requestData and set by both the button and pull to refresh.
     */
    private String key;

    private PatientController patientController = Controllers.get(PatientController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityDoctorSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(
                ContextCompat.getDrawable(this, R.drawable.item_divider_height_0_5));
        mBinding.rvContent.addItemDecoration(itemDecoration);
        adapter = new SearchDoctorListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Blank input after trimming only shows a warning and sends no request.
        mBinding.tvSearch.setOnClickListener(v -> {
            key = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.warning("搜索内容不能为空");
            } else {
                requestData();
            }
        });

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            key = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.warning("搜索内容不能为空");
                // The spinner is stopped here because no request will run to stop it.
                mBinding.sfRefresh.finishRefresh();
            } else {
                requestData();
            }
        });

        // data is the tapped row's item, passed back as an extra; the caller checks RESULT_OK
        // before reading it.
        adapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("SEARCH_DOCTOR_INFO", data);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void requestData() {
        patientController.findInvitedDoctor(key, (code, message, body) -> {
            // Stops the spinner on every response, success or error.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                // Null or empty results clear the list and show the empty view instead.
                if (body != null && body.size() > 0) {
                    adapter.refresh(body);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }
}
