/*
 * Lets the user pick a ward from a list handed in by the caller, filters that list locally by
 * name, and returns the chosen ward as the activity result. onCreate builds the list view, wires
 * the listeners, then shows the full list from the intent. Afterwards the list shows either that
 * full list or the filtered copy in findDataList. The search button, pull-to-refresh and clearing
 * the text box share one rule: an empty trimmed key shows the full list, and any other key runs
 * requestData.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAreaSearchBinding;
import com.th.supcom.hlwyy.ydcf.phone.notice.adapter.SearchAreaListAdapter;

import java.util.ArrayList;

// 搜索病区信息
public class AreaSearchActivity extends BaseActivity {
    private ActivityAreaSearchBinding mBinding;
    /**
     * Set once in initData from the intent and never changed here; every search filters it afresh,
     * so earlier keys never narrow later results.
     */
    private ArrayList<InPatientWardBean> dataList; // 用于搜索的数据

    private SearchAreaListAdapter adapter;
    private String key;  //搜索的关键字
    private PatientController patientController = Controllers.get(PatientController.class);
    /**
     * Reused by every search; requestData clears it first so matches from an earlier key do not
     * pile up.
     */
    private ArrayList<InPatientWardBean> findDataList = new ArrayList<>(); // 保存搜索结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAreaSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters: initViews creates the adapter that addListener attaches the row click to
        // and that initData fills.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_0_5));
        mBinding.rvContent.addItemDecoration(divider);
        adapter = new SearchAreaListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvSearch.setOnClickListener(v -> {
            key = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                adapter.refresh(dataList);
                mBinding.rvContent.setVisibility(View.VISIBLE);
                mBinding.groupEmpty.setVisibility(View.GONE);
            } else {
                requestData();
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only reacts when the box becomes blank, so typing alone never filters; a
                // non-empty key still needs the button or a pull.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    adapter.refresh(dataList);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                }
            }
        });

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            key = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                // The refresh spinner is closed at once because filtering is local and
                // synchronous, with nothing to wait for.
                mBinding.sfRefresh.finishRefresh();
                adapter.refresh(dataList);
                mBinding.rvContent.setVisibility(View.VISIBLE);
                mBinding.groupEmpty.setVisibility(View.GONE);
            } else {
                mBinding.sfRefresh.finishRefresh();
                requestData();
            }
        });

        adapter.setOnItemClickListener((v, data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("IN_HOSPITAL_ADMISSION_WARD_SELECTED", data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    private void initData() {
        // The caller's list arrives as a Serializable extra and is cast back to ArrayList.
        dataList = (ArrayList<InPatientWardBean>) getIntent().getSerializableExtra("IN_HOSPITAL_ADMISSION_WARD");
        adapter.refresh(dataList);
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mBinding.groupEmpty.setVisibility(View.GONE);
    }

    private void requestData() {
        findDataList.clear();
        for (InPatientWardBean data : dataList) {
            // Plain case-sensitive substring match: with key "3", wards named "13" and "3A" both
            // stay in the results.
            if (data.getName().contains(key)) {
                findDataList.add(data);
            }
        }
        // With no match, the list is hidden and the empty-state group is shown instead.
        if (null == findDataList || findDataList.size() <= 0) {
            adapter.clear();
            mBinding.rvContent.setVisibility(View.GONE);
            mBinding.groupEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter.refresh(findDataList);
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.groupEmpty.setVisibility(View.GONE);
        }
    }
}
