/*
 * Shows the inpatients that need a shift handover in one nursing unit, with popups to choose the
 * filter type and the nursing unit, and a popup of patient counts by type. onCreate builds the
 * views, wires the listeners and runs the first load. initData is the only loader. It runs again
 * when the filter or unit changes, on pull to refresh, and when the handover plan screen returns
 * RESULT_OK. Every reload reads the current query from the shared fields queryType,
 * nursingUnitCode and deptCode.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientCountDetailInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.HandOverResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.adapter.HandOverListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityHandOverBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererCountGridListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererSingleChoiceAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.SuffererCountPopupView;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.SuffererSingleChoicePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc    交接
 */
public class HandOverActivity extends BaseActivity {
    /**
     * onActivityResult reloads the list only when this code comes back together with RESULT_OK.
     */
    private static final int REQUEST_CODE_HAND_OVER = 1000;
    private ActivityHandOverBinding mBinding;
    private PatientController patientController = Controllers.get(PatientController.class);
    private DeptListBean defaultDept;
    private String deptCode;
    /**
     * Stays null when there is no default department or it has no nursing units; initData then
     * passes null as the unit code.
     */
    private String nursingUnitCode;
    /**
     * "1" is the value of the only filter item, so the first load already uses that filter before
     * anything is chosen.
     */
    private String queryType = "1";

    private BasePopupView filterTypePopupView;
    private SuffererSingleChoiceAdapter filterTypeAdapter;

    private SuffererSingleChoiceAdapter areaAdapter;
    private BasePopupView areaPopupView;

    private HandOverListAdapter adapter;

    private SuffererCountGridListAdapter suffererCountAdapter;
    private BasePopupView suffererCountPopupView;
    /**
     * One list is reused: each successful load clears it, refills it and passes it to the count
     * adapter.
     */
    private List<PatientCountDetailInfo> patientCountDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivityHandOverBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            // Order matters: initViews creates the list adapter, and addListener calls
            // setOnItemClickListener on it.
            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        initFilterTypeUI();
        // A null default department means no dept code and no nursing unit, no area popup, a "-"
        // label and an error toast.
        defaultDept = patientController.getDefaultDept();
        List<InPatientWardBean> currentAreaNursingUnitList;
        if (defaultDept != null) {
            // The query uses the code returned by getDeptRealCode, while the nursing units are
            // looked up by the raw dept code.
            deptCode = patientController.getDeptRealCode(defaultDept.getDeptCode());
            currentAreaNursingUnitList = patientController.getCurrentAreaNursingUnit(defaultDept.getDeptCode());
            if (currentAreaNursingUnitList.size() > 0) {
                // The first unit becomes the default, which matches the area adapter starting with
                // position 0 selected.
                nursingUnitCode = currentAreaNursingUnitList.get(0).getCode();
                mBinding.tvArea.setText(currentAreaNursingUnitList.get(0).getName());
            } else {
                mBinding.tvArea.setText("护理单元");
            }
        } else {
            currentAreaNursingUnitList = null;
            mBinding.tvArea.setText("-");
            ToastUtils.error("未获取到护理单元数据");
        }
        // initAreaModuleUI returns early on a null or empty list, so areaPopupView stays null and
        // the area row click does nothing.
        initAreaModuleUI(currentAreaNursingUnitList);
        initSuffererCountUI();

        TextPaint paint = mBinding.tvDetail.getPaint();
        // setFlags replaces every paint flag with underline only, so anti-aliasing has to be
        // turned back on afterwards.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_8));
        mBinding.rvContent.addItemDecoration(decoration);
        adapter = new HandOverListAdapter(new HandOverListAdapter.OnClickItemChildViewListener() {
            @Override
            public void onClickDeleteListener(int position, HandOverResponseBody.HandOverSufferer info) {
                ToastUtils.success("删除");
            }

            @Override
            public void onClickHandOverListener(int position, HandOverResponseBody.HandOverSufferer info) {
                Intent intent = new Intent(HandOverActivity.this, AddHandOverPlanActivity.class);
                intent.putExtra("HAND_OVER_PAI_VISIT_ID", info.getPaiVisitId());
                intent.putExtra("HAND_OVER_NURSING_UNIT_CODE", nursingUnitCode);
                startActivityForResult(intent, REQUEST_CODE_HAND_OVER);
            }
        });
        mBinding.rvContent.setAdapter(adapter);
    }

    private void initFilterTypeUI() {
        filterTypeAdapter = new SuffererSingleChoiceAdapter();
        filterTypePopupView = new XPopup.Builder(HandOverActivity.this)
                .atView(mBinding.rlFilterType)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Turns the arrow back to 0 degrees, undoing the 180-degree turn made when
                        // the popup opens.
                        mBinding.ivFilterTypeIcon.animate().rotation(0).setDuration(300).start();
                    }
                }).asCustom(new SuffererSingleChoicePopupView(HandOverActivity.this, filterTypeAdapter));
        List<SingleChoiceItem> list = new ArrayList<>();
        list.add(new SingleChoiceItem("需要交班", "1"));
        filterTypeAdapter.refresh(list);
        filterTypeAdapter.setOnItemClickListener((view, item, position) -> {
            mBinding.tvFilterType.setText(item.getKey());
            filterTypeAdapter.setSelectedPosition(position);
            filterTypePopupView.delayDismiss(300);

            // The field is set before initData because initData reads queryType rather than taking
            // it as a parameter.
            queryType = item.getValue();
            initData();
        });
    }

    private void initAreaModuleUI(List<InPatientWardBean> currentAreaNursingUnitList) {
        if (currentAreaNursingUnitList == null || currentAreaNursingUnitList.size() == 0) return;

        areaAdapter = new SuffererSingleChoiceAdapter();
        areaPopupView = new XPopup.Builder(HandOverActivity.this)
                .atView(mBinding.rlArea)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        mBinding.ivAreaIcon.animate().rotation(0).setDuration(300).start();
                    }
                }).asCustom(new SuffererSingleChoicePopupView(HandOverActivity.this, areaAdapter));
        List<SingleChoiceItem> list = new ArrayList<>();
        for (InPatientWardBean inPatientWardBean : currentAreaNursingUnitList) {
            list.add(new SingleChoiceItem(inPatientWardBean.getName(), inPatientWardBean.getCode(), "", ""));
        }
        // The initial highlight is the first unit, which is the one loaded first, and is set before
        // the items are loaded.
        areaAdapter.setSelectedPosition(0);
        areaAdapter.refresh(list);
        areaAdapter.setOnItemClickListener((view, item, position) -> {
            // Tapping the unit that is already selected returns at once, without dismissing the
            // popup or reloading.
            if (areaAdapter.getSelectedPosition() == position) {
                return;
            }
            mBinding.tvArea.setText(item.getKey());
            areaAdapter.setSelectedPosition(position);
            areaPopupView.delayDismiss(300);
            // Switching units resets the filter label, the highlight and queryType to the first
            // option "1" before reloading.
            mBinding.tvFilterType.setText("需要交班");
            filterTypeAdapter.setSelectedPosition(0);

            queryType = "1";
            nursingUnitCode = item.getValue();
            initData();
        });
    }

    private void initSuffererCountUI() {
        suffererCountAdapter = new SuffererCountGridListAdapter();
        suffererCountPopupView = new XPopup.Builder(HandOverActivity.this)
                .atView(mBinding.flBottom)
                .asCustom(new SuffererCountPopupView(HandOverActivity.this, suffererCountAdapter));
        // Tapping a count cell only closes the popup after 300 ms.
        suffererCountAdapter.setOnItemClickListener((view, info, position) -> suffererCountPopupView.delayDismiss(300));
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvAdd.setOnClickListener(v -> startActivity(new Intent(HandOverActivity.this, ReplenishHandOverPlanActivity.class)));

        mBinding.rlFilterType.setOnClickListener(v -> {
            // The isDismiss check keeps an open popup from being shown again, and the arrow only
            // turns when the popup actually opens.
            if (filterTypePopupView != null && filterTypePopupView.isDismiss()) {
                mBinding.ivFilterTypeIcon.animate().rotation(180).setDuration(300).start();
                filterTypePopupView.show();
            }
        });

        mBinding.rlArea.setOnClickListener(v -> {
            if (areaPopupView != null && areaPopupView.isDismiss()) {
                mBinding.ivAreaIcon.animate().rotation(180).setDuration(300).start();
                areaPopupView.show();
            }
        });

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> initData());
        // Tapping a row does the same as the row's handover button: it opens the plan screen for
        // that visit id and the current unit.
        adapter.setOnItemClickListener((view, item, position) -> {
            Intent intent = new Intent(HandOverActivity.this, AddHandOverPlanActivity.class);
            intent.putExtra("HAND_OVER_PAI_VISIT_ID", item.getPaiVisitId());
            intent.putExtra("HAND_OVER_NURSING_UNIT_CODE", nursingUnitCode);
            startActivityForResult(intent, REQUEST_CODE_HAND_OVER);
        });

        mBinding.tvDetail.setOnClickListener(v -> {
            if (suffererCountPopupView != null && suffererCountPopupView.isDismiss()) {
                suffererCountPopupView.show();
            }
        });
    }

    private void initData() {
        patientController.findPaiVisitInfoVOForDutyShift(queryType,
                nursingUnitCode,
                deptCode,
                (code, msg, data) -> {
                    // The refresh spinner stops before the code is checked, so it ends on both
                    // success and error.
                    mBinding.sfRefresh.finishRefresh();
                    // Only code "0" counts as success; any other code shows msg and leaves the
                    // list and counts as they were.
                    if (TextUtils.equals(code, "0")) {
                        // A null data, null list or empty list clears the adapter and shows the
                        // empty group in place of the list.
                        if (data == null || data.getList() == null || data.getList().size() <= 0) {
                            adapter.clear();
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        } else {
                            adapter.refresh(data.getList());
                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                        }
                        boolean hasCountInfo = data != null && data.getPatientCountInfo() != null;
                        // tvCount changes only when count info is present; if a load returns no
                        // count info, the earlier number stays on screen.
                        if (hasCountInfo) {
                            mBinding.tvCount.setText(String.valueOf(data.getPatientCountInfo().getAllPatient()));
                        }

                        patientCountDataList.clear();
                        // Each detail entry is rebuilt from its type name and count; with no
                        // details, the popup gets an empty list.
                        if(hasCountInfo && data.getPatientCountInfo().getDetailInfoList()!=null && data.getPatientCountInfo().getDetailInfoList().size()>0){
                            for(PatientCountDetailInfo patientCountDetailInfo:data.getPatientCountInfo().getDetailInfoList()){
                                patientCountDataList.add(new PatientCountDetailInfo(patientCountDetailInfo.getTypeName(),patientCountDetailInfo.getCount()));
                            }
                        }

                        suffererCountAdapter.refresh(patientCountDataList);
                    } else {
                        ToastUtils.error(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or different result leaves the list unchanged.
        if (requestCode == REQUEST_CODE_HAND_OVER && resultCode == RESULT_OK) {
            initData();
        }
    }
}
