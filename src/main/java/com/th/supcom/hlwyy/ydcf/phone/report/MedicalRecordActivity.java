/*
 * Shows the selected patient's document tree as a list, loading it from patientController on
 * creation and again on each pull to refresh. A successful reply replaces the list contents, opens
 * the first node and swaps between the list and an empty placeholder; a failed one shows the error
 * message and leaves the list as it was.
 */
package com.th.supcom.hlwyy.ydcf.phone.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DocTreeResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMedicalRecordBinding;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.MedicalRecordListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordActivity extends QuickNoteActivity {

    private MedicalRecordListAdapter medicalRecordListAdapter;
    /**
     * One list instance is reused across loads and handed to the adapter each time.
     */
    private List<DocTreeResponseBody> dataList = new ArrayList<>();
    private ActivityMedicalRecordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup, including the first load, runs inside the callback passed to restartIfKilled,
        // so mBinding is set only when that callback runs.
        restartIfKilled(() -> {
            mBinding = ActivityMedicalRecordBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());

            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_16));
        mBinding.rvRecord.addItemDecoration(dividerItemDecoration);

        medicalRecordListAdapter = new MedicalRecordListAdapter(this, true);
        mBinding.rvRecord.setAdapter(medicalRecordListAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            initData();
        });
    }

    private void initData() {
        patientController.getDocTree(patientController.getCurrentSelectedPatient().getPatientVisitId(), (resultCode, resultMsg, result) -> {
            // The refresh spinner is stopped before the code check, so it also stops on errors.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(resultCode, "0")) {
                dataList.clear();
                if (result != null && result.size() > 0) {
                    dataList.addAll(result);
                    // Only the first top-level entry is marked open, e.g. three documents load
                    // with just the first already open.
                    dataList.get(0).setOpen(true);

                    mBinding.rvRecord.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.rvRecord.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }

                // Refresh runs for empty replies too, so rows from an earlier load are removed.
                medicalRecordListAdapter.refresh(dataList);
            } else {
                ToastUtils.error(resultMsg);
            }

        });
    }
}
