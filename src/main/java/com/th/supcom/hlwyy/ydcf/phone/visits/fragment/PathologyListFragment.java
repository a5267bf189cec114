/*
 * Shows the reports of one visit that the controller returns for source type "D", and opens a
 * report screen when one is tapped. The arguments carry the visit summary, which initData unpacks.
 * initView installs the adapter, which addListener then wires for pull-to-refresh and taps. Tapped
 * items are routed by apply type to the same two report activities the inspection list uses, with
 * the same four extras. onRequestData switches between the list and the empty group according to
 * the result.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ReportResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsListBinding;
import com.th.supcom.hlwyy.ydcf.phone.report.InspectionReportActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.TestReportActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.adapter.PathologyListAdapter;

import java.util.List;

public class PathologyListFragment extends VP2LazyFragment<FragmentVisitsListBinding> {


    /**
     * Taken from the Controllers registry at construction, so it is available before any lifecycle
     * method runs.
     */
    protected PatientController patientController = Controllers.get(PatientController.class);
    private PathologyListAdapter adapter;

    /**
     * Filled only in initData from the arguments. onRequestData reads it without a check, so the
     * fragment has to be created through newInstance.
     */
    private VisitSummaryResponseBody visitSummary;

    public static PathologyListFragment newInstance(VisitSummaryResponseBody visitSummary) {
        PathologyListFragment fragment = new PathologyListFragment();

        Bundle args = new Bundle();
        args.putSerializable("VISIT_SUMMARY", visitSummary);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView() {
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_height_8));
        mBinding.rvContent.addItemDecoration(divider);

        // Must exist before addListener runs, since the item click listener is set on this
        // adapter.
        adapter = new PathologyListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // Get passed parameters
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitSummary = (VisitSummaryResponseBody) bundle.getSerializable("VISIT_SUMMARY");
        }
    }

    @Override
    protected void addListener() {
        super.addListener();

        // Pull down refresh
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            onRequestData();
        });

        // Item click
        adapter.setOnItemClickListener((itemView, inspectionItem, position) -> {
            // Drops a tap that comes under 1000 ms after the last accepted one on the same view.
            // Ignored taps do not reset the stored time, so with a tap accepted at 2000 ms, taps
            // at 2400 and 2900 are dropped and one at 3000 goes through.
            if (itemView.getTag() != null && System.currentTimeMillis() - (Long) itemView.getTag() < 1000) {
                return;
            }
            itemView.setTag(System.currentTimeMillis());

            // Examination report not available
            if (!TextUtils.equals("9", inspectionItem.getExecStatus())) {
                ToastUtils.warning("报告未出");
                return;
            }

            Intent intent = null;
            // Inspection report
            if (TextUtils.equals("D", inspectionItem.getApplyType())) {
                intent = new Intent(getActivity(), InspectionReportActivity.class);
            }
            // Test report
            else if (TextUtils.equals("C", inspectionItem.getApplyType())) {
                intent = new Intent(getActivity(), TestReportActivity.class);
            }
            // Unknown report type
            if (intent == null) {
                return;
            }

            // The order of these extras does not matter; the activity receives the view URL,
            // report id, apply id and apply date under fixed keys.
            intent.putExtra("REPORT_PDF_DOWNLOAD_URL", inspectionItem.getReportViewSite());
            intent.putExtra("REPORT_ID", inspectionItem.getOrdReportId());
            intent.putExtra("ORDER_APPLY_ID", inspectionItem.getOrderApplyId());
            intent.putExtra("ORDER_APPLY_DATE", inspectionItem.getApplyDate());
            startActivity(intent);
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();

        String patientSourceType = "D";
        // The spinner is stopped in every outcome. A messages value of "0" means success, and any
        // other value shows status as the error text, leaving the current list untouched.
        patientController.getReportList(visitSummary.getPatientId(), visitSummary.getPatientVisitId(),
                patientSourceType, null, (String messages, String status, List<ReportResponseBody> reportItems) -> {
                    mBinding.sfRefresh.finishRefresh();

                    if (TextUtils.equals(messages, "0")) {
                        // With a null or empty list the adapter is cleared, and the empty group
                        // replaces the list.
                        if (reportItems != null && reportItems.size() > 0) {
                            adapter.refresh(reportItems);

                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                        } else {
                            adapter.clear();

                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.error(status);
                    }
                });
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_visits_list;
    }

}
