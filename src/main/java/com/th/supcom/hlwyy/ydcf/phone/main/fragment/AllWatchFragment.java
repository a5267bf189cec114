/*
 * Shows the followed inpatients on a lazily loaded ViewPager2 page, fetching them through the
 * patient controller on pull-to-refresh and whenever the page requests data. addListener uses the
 * adapter created in initView, so it must run after it. A row tap hands the list and the chosen
 * record to the controller and opens the patient info screen. A note tap first loads the patient
 * detail, then opens notes. Follow taps change the follow state on the server and update the list
 * in place. Each callback treats status "0" as success and shows msg as an error toast otherwise.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentAllWatchBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.WatchSuffererListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.NoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererInfoActivity;

import java.util.ArrayList;

public class AllWatchFragment extends VP2LazyFragment<FragmentAllWatchBinding> {

    private WatchSuffererListAdapter suffererListAdapter;
    /**
     * Used both for server calls and to hand the selected patient and its detail to the screens
     * started here.
     */
    private PatientController patientController = Controllers.get(PatientController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    @Override
    protected void initView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_height_8));
        mBinding.rvSufferer.addItemDecoration(dividerItemDecoration);
        // Without an item animator, notifyItemChanged after a follow toggle redraws the row in
        // place with no change animation.
        mBinding.rvSufferer.setItemAnimator(null);
        suffererListAdapter = new WatchSuffererListAdapter(new WatchSuffererListAdapter.OnClickSubItemViewListener() {
            @Override
            public void onClickNoteListener(int position, PatientVisitInfo item) {
                // The detail is fetched before notes open, so the controller holds both the record
                // and its detail; on failure nothing is stored and no screen starts.
                patientController.getPatientDetail(item.getPatientVisitId(), item.getPatientId(), item.getHospitalArea(),
                        (status, msg, result) -> {
                            if (TextUtils.equals("0", status)) {
                                patientController.setCurrentSelectedPatient(item);
                                patientController.setCurrentPatientDetail(result);
                                startActivity(new Intent(getActivity(), NoteActivity.class));
                            } else {
                                ToastUtils.error(msg);
                            }
                        });
            }

            @Override
            public void onClickWatchListener(int position, PatientVisitInfo item) {
                // The page lists only followed patients, so unfollowing removes the row instead of
                // restyling it.
                if (TextUtils.equals("1", item.getIsAttention())) {
                    // attentionCancel takes a list of visit ids; here it holds just the tapped
                    // one.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(item.getPatientVisitId());
                    patientController.attentionCancel(list, (status, msg, result) -> {
                        if (TextUtils.equals("0", status)) {
                            suffererListAdapter.delete(position);
                            // Rebinding from the removed position onward refreshes the positions
                            // the adapter's click lambdas captured; for example, after removing
                            // row 2 of 5, the old row 3 becomes row 2 and must report 2.
                            suffererListAdapter.notifyItemRangeChanged(position, suffererListAdapter.getData().size());
                            // Removing the last row switches to the empty-state group.
                            if (suffererListAdapter.getData().size() == 0) {
                                mBinding.rvSufferer.setVisibility(View.GONE);
                                mBinding.groupEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.error(msg);
                        }
                    });
                } else {
                    patientController.attentionPatient(item.getPatientVisitId(), (status, msg, result) -> {
                        if (TextUtils.equals("0", status)) {
                            // On success the local record is marked followed and its row redrawn,
                            // with no refetch.
                            suffererListAdapter.getItem(position).setIsAttention("1");
                            suffererListAdapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.error(msg);
                        }
                    });
                }
            }
        });
        mBinding.rvSufferer.setAdapter(suffererListAdapter);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Pull-to-refresh reuses onRequestData, whose callback ends the refresh animation.
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> onRequestData());
        suffererListAdapter.setOnItemClickListener((view, item, position) -> {
            // ignore repeated clicks within one second
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) {
                return;
            }
            // The last accepted tap time lives on the row view, and a first tap passes because the
            // tag is null; for example, taps at 0, 600 and 1200 ms: the 600 ms tap is dropped, and
            // the 1200 ms tap passes because the tag still holds 0.
            view.setTag(System.currentTimeMillis());
            // The full current list is stored along with the chosen record before the info screen
            // starts.
            patientController.setPatientDataList(suffererListAdapter.getData());
            patientController.setCurrentSelectedPatient(item);
            startActivity(new Intent(getActivity(), SuffererInfoActivity.class));
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        patientController.getAttentionPatientList((status, msg, result) -> {
            // Runs first so the refresh indicator stops on success, empty and error alike.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals("0", status)) {
                // A null result, a null list or an empty list all clear old rows and show the
                // empty state; on a failed status the shown list is left unchanged.
                if (result != null && result.getInHosList() != null && result.getInHosList().size() > 0) {
                    suffererListAdapter.refresh(result.getInHosList());
                    mBinding.rvSufferer.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    suffererListAdapter.clear();
                    mBinding.rvSufferer.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_all_watch;
    }
}
