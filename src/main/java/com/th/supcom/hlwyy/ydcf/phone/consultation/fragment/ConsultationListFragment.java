/*
 * One ViewPager2 page listing consultations. Its position argument picks the applied list (0) or
 * the invited list (any other value). initData builds the adapter, whose buttons either join a
 * consultation chat group or open the detail screen. onRequestData loads the last 14 days into
 * originalDataList and the adapter. filterData narrows what is shown from that list, and
 * updateConsultationStatus patches one record's status in both the shown data and
 * originalDataList. addListener uses the adapter, so it relies on initData having run first.
 */
package com.th.supcom.hlwyy.ydcf.phone.consultation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.consultation.ConsultationDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.adapter.ConsultationListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentConsultationListBinding;
import com.xuexiang.xutil.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationListFragment extends VP2LazyFragment<FragmentConsultationListBinding> {

    /**
     * Both controllers are looked up once, when the fragment object is constructed.
     */
    private PatientController patientController = Controllers.get(PatientController.class);
    private AccountController accountController = Controllers.get(AccountController.class);

    private ConsultationListAdapter adapter;
    /**
     * 0 selects the applied list both for the adapter flag and for the request type sent by
     * onRequestData.
     */
    private int position;

    /**
     * Holds the full result of the last successful load; filterData always builds the shown list
     * from it, so it must keep every item returned by the server.
     */
    private List<ConsultationInfoResponseBody> originalDataList = new ArrayList<>();

    /**
     * The position is stored in the arguments Bundle, which Android restores when the fragment is
     * recreated. It is put boxed through putSerializable and read back with getInt.
     */
    public static ConsultationListFragment newInstance(int position) {
        ConsultationListFragment fragment = new ConsultationListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, position stays 0, so the page behaves as the applied list.
            this.position = bundle.getInt("POSITION", 0);
        }
        // getCurrentAccount() must be non-null here; its userName is what the adapter compares
        // with each item's requester.
        adapter = new ConsultationListAdapter(position == 0, accountController.getCurrentAccount().userName, new ConsultationListAdapter.OnSubViewListener() {
            @Override
            public void onClickConsultationListener(int position, ConsultationInfoResponseBody item) {
                // A code of "0" opens the group chat with the returned group id; any other code
                // shows msg as an error toast.
                patientController.joinConsultationGroup(item.getId(), (code, msg, groupId) -> {
                    if (TextUtils.equals(code, "0")) {
                        Intent intent = new Intent(getActivity(), GroupChatActivity.class);
                        intent.putExtra("IM_CHAT_GROUP_ID", groupId);
                        startActivity(intent);
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }

            // The opinion and detail buttons open the same detail screen with the same
            // consultation id extra.
            @Override
            public void onClickConsultationOptionListener(int position, ConsultationInfoResponseBody item) {
                Intent intent = new Intent(getActivity(), ConsultationDetailActivity.class);
                intent.putExtra("CONSULTATION_ID", item.getId());
                startActivity(intent);
            }

            @Override
            public void onClickConsultationDetailListener(int position, ConsultationInfoResponseBody item) {
                Intent intent = new Intent(getActivity(), ConsultationDetailActivity.class);
                intent.putExtra("CONSULTATION_ID", item.getId());
                startActivity(intent);
            }
        });
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        super.addListener();
        // Pull-to-refresh reloads through onRequestData.
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            onRequestData();
        });
        adapter.setOnItemClickListener((itemView, item, position1) -> {
            // Ignore repeated clicks within one second
            if (itemView.getTag() != null && System.currentTimeMillis() - (Long) itemView.getTag() < 1000L) {
                return;
            }
            // The tag holds the Long time of the last accepted click, which the check above casts
            // back and compares against 1000 ms.
            itemView.setTag(System.currentTimeMillis());
        });
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_consultation_list;
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        // Requests the "apply" or "invite" list for the default department's area and department
        // codes, starting 14 days before today.
        patientController.getConsultationList(position == 0 ? "apply" : "invite", patientController.getDefaultDept().getAreaCode(), patientController.getDefaultDept().getDeptCode(), DateUtils.nDaysBeforeToday(14, false), (code, msg, list) -> {
            // The refresh indicator is stopped before the code is checked, so it also stops when
            // the request fails.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                // On success, old data is replaced: a non-empty list fills the adapter, while a
                // null or empty one clears it and shows the empty group. On failure, the current
                // list stays and only a toast appears.
                originalDataList.clear();
                if (list != null && list.size() > 0) {
                    originalDataList.addAll(list);
                    adapter.refresh(originalDataList);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    public void filterData(String filterContent) {
        // Empty or null filter text shows the whole loaded list.
        if (TextUtils.isEmpty(filterContent)) {
            adapter.refresh(originalDataList);
        } else {
            if (originalDataList.size() > 0) {
                List<ConsultationInfoResponseBody> filterList = new ArrayList<>();
                for (ConsultationInfoResponseBody item : originalDataList) {
                    // Patient name and id match case-sensitively and getPyCode()
                    // case-insensitively, and empty fields are skipped; for example, filter "ab"
                    // matches py code "ABC" but not name "ABC".
                    if ((!TextUtils.isEmpty(item.getPatientName()) && item.getPatientName().contains(filterContent))
                            || (!TextUtils.isEmpty(item.getPatientId()) && item.getPatientId().contains(filterContent))
                            || (!TextUtils.isEmpty(item.getPyCode()) && item.getPyCode().toLowerCase().contains(filterContent.toLowerCase()))) {
                        filterList.add(item);
                    }
                }
                adapter.refresh(filterList);
            } else {
                adapter.refresh(originalDataList);
            }
        }
        // Which of the list and the empty view is shown depends on what the adapter now holds, so
        // a filter with no matches shows the empty view.
        if (adapter.getData().size() > 0) {
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.groupEmpty.setVisibility(View.GONE);
        } else {
            mBinding.rvContent.setVisibility(View.GONE);
            mBinding.groupEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first item with a matching id is changed in each list. notifyItemChanged redraws
     * just that row, so its buttons follow the new status. Patching originalDataList too keeps the
     * new status when filterData later rebuilds the view from it. If no id matches, nothing
     * changes.
     */
    public void updateConsultationStatus(ConsultationInfoResponseBody consultationInfo) {
        if (adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ConsultationInfoResponseBody item = adapter.getData().get(i);
                if (TextUtils.equals(item.getId(), consultationInfo.getId())) {
                    item.setStatus(consultationInfo.getStatus());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        if (originalDataList.size() > 0) {
            for (ConsultationInfoResponseBody item : originalDataList) {
                if (TextUtils.equals(item.getId(), consultationInfo.getId())) {
                    item.setStatus(consultationInfo.getStatus());
                    break;
                }
            }
        }
    }


}
