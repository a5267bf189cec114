/*
 * Lists the `getOutHosList()` patients returned by the attention-list request and lets the user
 * follow or unfollow each one, clear them all, or open the notes or info screen for one.
 * `onRequestData` runs on the lazy load and on pull-to-refresh, and replaces the adapter contents.
 * The list, the empty-state group and the clear button are always toggled together, so an empty
 * list shows the empty view and hides the clear button. Row actions go through `PatientController`
 * and change the list only when the result code is "0".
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
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentLeaveHospitalBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.WatchSuffererListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.NoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererInfoActivity;

import java.util.ArrayList;

public class LeaveHospitalFragment extends VP2LazyFragment<FragmentLeaveHospitalBinding> {

    private PatientController patientController = Controllers.get(PatientController.class);

    private TempDataController tempDataController = Controllers.get(TempDataController.class);


    private WatchSuffererListAdapter suffererListAdapter;

    /**
     * Reused by the clear button and emptied before each fill; it is separate from the local list
     * built for a single-row cancel.
     */
    private ArrayList<String> patientVisitIdList = new ArrayList<>();

    @Override
    protected void initView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_height_8));
        mBinding.rvSufferer.addItemDecoration(dividerItemDecoration);
        // Removing the animator makes row changes and removals appear without the default
        // animations.
        mBinding.rvSufferer.setItemAnimator(null);

        suffererListAdapter = new WatchSuffererListAdapter(new WatchSuffererListAdapter.OnClickSubItemViewListener() {
            @Override
            public void onClickNoteListener(int position, PatientVisitInfo info) {
                // The detail is fetched first. Only on code "0" are both the patient and the
                // detail stored in the controller, and then `NoteActivity` starts.
                patientController.getPatientDetail(info.getPatientVisitId(), info.getPatientId(), info.getHospitalArea(), (code, msg, response) -> {
                    if (TextUtils.equals(code, "0")) {
                        patientController.setCurrentSelectedPatient(info);
                        patientController.setCurrentPatientDetail(response);
                        startActivity(new Intent(getActivity(), NoteActivity.class));
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }

            @Override
            public void onClickWatchListener(int position, PatientVisitInfo info) {
                // An `isAttention` value of "1" means the patient is followed, so a cancel is sent
                // with a one-element id list. On success the row is removed, and rows from
                // `position` to the end are rebound so their positions stay current. Any other
                // value sends a follow request, and on success the row is marked "1" and redrawn.
                if (TextUtils.equals("1", info.getIsAttention())) {
                    ArrayList<String> patientVisitIdList = new ArrayList<>();
                    patientVisitIdList.add(info.getPatientVisitId());
                    patientController.attentionCancel(patientVisitIdList, (code, msg, response) -> {
                        if (TextUtils.equals(code, "0")) {
                            suffererListAdapter.delete(position);
                            suffererListAdapter.notifyItemRangeChanged(position, suffererListAdapter.getData().size());
                            // Removing the last row switches to the empty state.
                            if (suffererListAdapter.getData().size() == 0) {
                                mBinding.rvSufferer.setVisibility(View.GONE);
                                mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                mBinding.tvClear.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.error(msg);
                        }
                    });
                } else {
                    patientController.attentionPatient(info.getPatientVisitId(), (code, msg, response) -> {
                        if (TextUtils.equals(code, "0")) {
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
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            onRequestData();
        });

        suffererListAdapter.setOnItemClickListener((view, suffererInfo, p1) -> {
            // The view tag holds the time of the last accepted click. For example, with a tag of
            // 5000, a click at 5600 ms gives 600 < 1000 and is ignored, while a click at 6100
            // proceeds and stores 6100.
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());
            // The whole visible list and the chosen row are stored in the controller before
            // `SuffererInfoActivity` starts.
            patientController.setPatientDataList(suffererListAdapter.getData());
            patientController.setCurrentSelectedPatient(suffererInfo);
            startActivity(new Intent(getActivity(), SuffererInfoActivity.class));
        });

        mBinding.tvClear.setOnClickListener(view -> {
            // A null or empty adapter list means there is nothing to cancel, so no request is
            // sent.
            if (suffererListAdapter.getData() == null || suffererListAdapter.getData().size() <= 0) {
                return;
            }
            patientVisitIdList.clear();
            for (PatientVisitInfo datum : suffererListAdapter.getData()) {
                patientVisitIdList.add(datum.getPatientVisitId());
            }
            // One request cancels every listed visit id. On success the adapter is cleared and the
            // empty state is shown; on failure the list stays as it was.
            patientController.attentionCancel(patientVisitIdList, (code, msg, response) -> {
                if (TextUtils.equals(code, "0")) {
                    suffererListAdapter.clear();
                    mBinding.rvSufferer.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                    mBinding.tvClear.setVisibility(View.GONE);
                } else {
                    ToastUtils.error(msg);
                }
            });
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        patientController.getAttentionPatientList((code, msg, response) -> {
            // The refresh is finished before the code is checked, so the pull-to-refresh indicator
            // stops on errors too; on failure the old list is kept.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                // A null response, a null out-of-hospital list and an empty one all lead to the
                // cleared, empty state.
                if (response != null && response.getOutHosList() != null && response.getOutHosList().size() > 0) {
                    suffererListAdapter.refresh(response.getOutHosList());
                    mBinding.rvSufferer.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                    mBinding.tvClear.setVisibility(View.VISIBLE);
                } else {
                    suffererListAdapter.clear();
                    mBinding.rvSufferer.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                    mBinding.tvClear.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_leave_hospital;
    }
}
