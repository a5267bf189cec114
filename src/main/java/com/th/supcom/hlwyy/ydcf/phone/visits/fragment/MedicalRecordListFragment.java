/*
 * Shows the document tree of one visit as a list of nodes that can be opened. newInstance stores
 * the visit summary and a quick-note flag in the arguments. initData reads both and builds the
 * adapter with the flag, so the adapter exists only after initData has run. onRequestData, also
 * triggered by pull-to-refresh, loads the tree through PatientController with the visit id and the
 * summary's in/out value, and feeds the result to the adapter through one reused list.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DocTreeResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsMedicalRecordBinding;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.MedicalRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordListFragment extends VP2LazyFragment<FragmentVisitsMedicalRecordBinding> {

    protected PatientController patientController = Controllers.get(PatientController.class);
    private MedicalRecordListAdapter adapter;

    private VisitSummaryResponseBody visitSummary;
    /**
     * Defaults to false when the key or the whole argument bundle is missing. It is only passed to
     * the adapter constructor, so changing it later does not affect the shown list.
     */
    private boolean isShowQuickNote;
    /**
     * One list instance is reused for every load: it is cleared and refilled on success and handed
     * to the adapter each time.
     */
    private List<DocTreeResponseBody> dataList = new ArrayList<>();

    public static MedicalRecordListFragment newInstance(VisitSummaryResponseBody visitSummary,
            boolean isShowQuickNote) {
        MedicalRecordListFragment fragment = new MedicalRecordListFragment();

        Bundle args = new Bundle();
        args.putSerializable("VISIT_SUMMARY", visitSummary);
        args.putBoolean("IS_SHOW_QUICK_NOTE", isShowQuickNote);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView() {
        // Unlike the report lists, the adapter is not created here, because it needs the
        // quick-note flag that initData reads from the arguments.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_height_16));
        mBinding.rvContent.addItemDecoration(divider);
    }

    @Override
    protected void initData() {
        super.initData();

        // Get passed parameters
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitSummary = (VisitSummaryResponseBody) bundle.getSerializable("VISIT_SUMMARY");
            isShowQuickNote = bundle.getBoolean("IS_SHOW_QUICK_NOTE", false);
        }

        adapter = new MedicalRecordListAdapter(getActivity(), isShowQuickNote);
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void addListener() {
        super.addListener();

        // Pull down refresh
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            onRequestData();
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();

        // visitSummary must already be set by initData. The in/out value is passed to the
        // controller unchanged.
        String inOrOut = visitSummary.getInOrOut();
        patientController.getDocTree(visitSummary.getPatientVisitId(), inOrOut,
                (String messages, String status, List<DocTreeResponseBody> nodes) -> {
                    mBinding.sfRefresh.finishRefresh();

                    if (TextUtils.equals(messages, "0")) {
                        // Drop previous results
                        dataList.clear();

                        if (nodes != null && nodes.size() > 0) {
                            dataList.addAll(nodes);
                            // Open the first one by default
                            dataList.get(0).setOpen(true);

                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                        } else {
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        }

                        // Reached in both success branches, so an empty result hands the adapter
                        // an empty list. On failure this line is skipped and the old data stays
                        // visible.
                        adapter.refresh(dataList);
                    } else {
                        ToastUtils.error(status);
                    }
                });
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_visits_medical_record;
    }

}
