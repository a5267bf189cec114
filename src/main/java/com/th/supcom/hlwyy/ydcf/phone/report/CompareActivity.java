/*
 * Shows a comparison list for one report item, filled entirely from the starting Intent:
 * RECORD_ITEM gives the title and REPORT_COMPARE_DATA the serialized rows handed to
 * CompareListAdapter. Nothing is fetched, and the back button just finishes.
 */
package com.th.supcom.hlwyy.ydcf.phone.report;

import android.content.Intent;
import android.os.Bundle;

import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityCompareBinding;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.CompareListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;

import java.util.ArrayList;

public class CompareActivity extends QuickNoteActivity {

    private ActivityCompareBinding mBinding;
    private CompareListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCompareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initViews must run before initData, since initData hands the list to the adapter created
        // there.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        adapter = new CompareListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void initData() {
        Intent intent = getIntent();
        mBinding.tvItemName.setText(intent.getStringExtra("RECORD_ITEM"));
        // Raw cast: the rows' element type is whatever the sender put in the extra.
        ArrayList list = (ArrayList) intent.getSerializableExtra("REPORT_COMPARE_DATA");
        adapter.refresh(list);
    }
}
