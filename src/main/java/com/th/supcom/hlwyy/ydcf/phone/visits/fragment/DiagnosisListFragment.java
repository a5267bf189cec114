/*
 * Lists the diagnoses of one visit. The summary comes from the fragment arguments, initView
 * attaches a DiagnosisListAdapter, and onRequestData asks PatientController for diagnoses by
 * patient id, patient visit id and in/out flag. The result is shown in reversed order, or as an
 * empty view when the list is null or empty. Pull-to-refresh runs the same request again.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsListBinding;
import com.th.supcom.hlwyy.ydcf.phone.visits.adapter.DiagnosisListAdapter;

import java.util.Collections;

public class DiagnosisListFragment extends VP2LazyFragment<FragmentVisitsListBinding> {

    private DiagnosisListAdapter adapter;
    /**
     * onRequestData reads this without a null check, so the fragment must be created through
     * newInstance with the VISIT_SUMMARY argument.
     */
    private VisitSummaryResponseBody visitSummary;

    protected PatientController patientController = Controllers.get(PatientController.class);

    public static DiagnosisListFragment newInstance(VisitSummaryResponseBody visitSummary) {
        DiagnosisListFragment fragment = new DiagnosisListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VISIT_SUMMARY", visitSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_visits_list;
    }

    @Override
    protected void initView() {
        // The adapter must exist before addListener registers its click listener on it.
        adapter = new DiagnosisListAdapter();
        // 诊断列表
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            visitSummary = (VisitSummaryResponseBody) arguments.getSerializable("VISIT_SUMMARY");
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Each pull repeats the full request, and the callback ends the refresh animation.
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            onRequestData();
        });

        adapter.setOnItemClickListener((v, body, position) -> {
            // The view's tag holds the last accepted click time, and a click within 1000 ms
            // returns without updating it; with clicks at 0, 600 and 1200 ms, the second is
            // dropped and the third passes because 1200 minus 0 reaches 1000.
            if (v.getTag() != null && System.currentTimeMillis() - ((long) v.getTag()) < 1000) {
                return;
            } else {
                v.setTag(System.currentTimeMillis());
            }
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();

        patientController.getPatientDiagnoseList(visitSummary.getPatientId()
                , visitSummary.getPatientVisitId(), visitSummary.getInOrOut(), (code, msg, body) -> {
                    // The refresh indicator is stopped first, so it ends on success, on an empty
                    // result and on an error alike.
                    mBinding.sfRefresh.finishRefresh();

                    // Only code "0" counts as success; any other code shows msg in an error toast
                    // and leaves the current rows and visibility unchanged.
                    if (TextUtils.equals(code, "0")) {
                        if (body != null && body.size() > 0) {
                            // The returned list is reversed in place before it is handed to the
                            // adapter, so the last item received is shown first.
                            Collections.reverse(body);
                            adapter.refresh(body);
                            // 显示内容
                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                        } else {
                            // Clearing drops rows left from an earlier load before the empty group
                            // is shown.
                            adapter.clear();
                            // 隐藏内容
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.error(msg);
                    }

                });
    }
}
