/*
 * Lists the reports of the patient currently selected in patientController, with a tab for each of
 * two report types, a popup to choose the visit period and a popup to filter by status. onCreate
 * inflates the layout inside the callback given to restartIfKilled. initViews then loads the
 * patient and builds both popups; listeners and the first load follow only when a patient detail
 * exists. Every fetch goes through requestData, which caches the server result in
 * originalReportDataList. The status popup filters that cache locally by execStatus without a new
 * request, and each type or period change resets the status choice to position 0.
 */
package com.th.supcom.hlwyy.ydcf.phone.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ReportResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityReportInfoBinding;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.ReportListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.ReportStatusSingleChoiceAdapter;
import com.th.supcom.hlwyy.ydcf.phone.report.popup.SelectReportStatusPopupView;
import com.th.supcom.hlwyy.ydcf.phone.report.popup.SelectReportTimePopupView;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 报告列表
 */
public class ReportInfoActivity extends QuickNoteActivity {


    private ActivityReportInfoBinding mBinding;
    /**
     * Unfiltered result of the last successful request; the status filter always builds its lists
     * from here rather than from the adapter, so choosing position 0 again brings back every row.
     */
    private List<ReportResponseBody> originalReportDataList = new ArrayList<>();

    /**
     * Visit id and day count sent by requestData; initData resets them to the current visit and
     * null, and the time popup's confirm callback overwrites them with the chosen period.
     */
    private String patientVisitId;
    private String days;
    private String reportType;
    private ReportListAdapter reportListAdapter;
    private ReportStatusSingleChoiceAdapter reportStatusSingleChoiceAdapter;
    private PatientVisitInfo patientVisitInfo;
    private PatientDetailResponseBody patientDetail;
    private SelectReportTimePopupView selectReportTimeView;
    /**
     * XPopup wrapper that shows selectReportTimeView; replaced each time initSelectReportTimeUI
     * runs.
     */
    private BasePopupView selectReportTimePopupView;
    private BasePopupView selectReportStatusPopupView;

    /**
     * The index in this array is the position the status click handler switches on: 0 keeps all
     * rows, 1 keeps execStatus "9", 2 keeps every other status.
     */
    private String[] reportStatusStr = new String[]{"全部报告", "发布报告", "未出报告"};

    /**
     * Id of the highlighted type tab; a click on the tab already recorded here is ignored, so the
     * list is not reloaded when nothing changed.
     */
    private int lastClickViewId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        restartIfKilled(() -> {
            mBinding = ActivityReportInfoBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());

            initViews();
            // initViews assigns patientDetail and calls finish() when it is null; returning here
            // keeps the listeners and the first request from running without a patient.
            if (patientDetail == null) {
                return;
            }
            addListener();
            initData();
        });
    }

    private void initViews() {
        patientVisitInfo = patientController.getCurrentSelectedPatient();
        patientDetail = patientController.getCurrentPatientDetail();
        if (patientDetail == null) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }
        // Gender code "1" gets the male portrait; any other value, null included, gets the female
        // one.
        if ("1".equals(patientVisitInfo.getPatientGender())) {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        mBinding.tvSuffererName.setText(patientVisitInfo.getPatientName());
        mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientGenderName() + "  " + patientVisitInfo.getBedCode() + "床");
        mBinding.tvHospitalNumber.setText("住院号 " + patientVisitInfo.getPatientId());
        mBinding.tvArea.setText("病区：" + patientVisitInfo.getCurrentWardName());

        // 是否是检查报告
        boolean isInspection = getIntent().getBooleanExtra("REPORT_IS_INSPECTION", true);
        // The extra defaults to true, so the inspection tab is selected unless the caller passes
        // false; this also sets reportType before any request is made.
        switchReportTypeUI(isInspection);

        // The time popup needs patientDetail's visit records, and both popups must exist before
        // addListener wires their open buttons.
        initSelectReportTimeUI();
        initSelectReportStatusUI();

        DividerItemDecoration dividerItem = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_10));
        mBinding.rvReport.addItemDecoration(dividerItem);
        reportListAdapter = new ReportListAdapter(this);
        mBinding.rvReport.setAdapter(reportListAdapter);
    }

    /**
     * Sets reportType to "D" for the inspection tab or "C" for the test tab, swaps backgrounds,
     * icons and text colors between the two tabs, and records the highlighted tab in
     * lastClickViewId so the click guard matches the state.
     */
    private void switchReportTypeUI(boolean isInspection) {
        if (isInspection) {
            reportType = "D";
            mBinding.flReport.setBackgroundResource(R.drawable.shape_3370ff_round_4);
            mBinding.ivReport.setImageResource(R.drawable.ic_report_inspect_checked);
            mBinding.tvReport.setTextColor(getColor(R.color.white));

            mBinding.flTest.setBackgroundResource(R.drawable.shape_white_round_4);
            mBinding.ivTest.setImageResource(R.drawable.ic_report_test_unchecked);
            mBinding.tvTest.setTextColor(getColor(R.color.color_333333));

            lastClickViewId = mBinding.flReport.getId();
        } else {
            reportType = "C";
            mBinding.flReport.setBackgroundResource(R.drawable.shape_white_round_4);
            mBinding.ivReport.setImageResource(R.drawable.ic_report_inspect_unchecked);
            mBinding.tvReport.setTextColor(getColor(R.color.color_333333));

            mBinding.flTest.setBackgroundResource(R.drawable.shape_3370ff_round_4);
            mBinding.ivTest.setImageResource(R.drawable.ic_report_test_checked);
            mBinding.tvTest.setTextColor(getColor(R.color.white));

            lastClickViewId = mBinding.flTest.getId();
        }
    }

    /**
     * The popup is built from the history and out visit records; the tab click handlers call this
     * again, which replaces both selectReportTimeView and its wrapper.
     */
    private void initSelectReportTimeUI() {
        // 选择报告时间
        selectReportTimeView = new SelectReportTimePopupView(this, patientDetail.getHistoryVisitRecords(),
                patientDetail.getOutVisitRecords(), new SelectReportTimePopupView.OnClickCustomViewListener() {
            @Override
            public void onClickCloseView() {
                if (selectReportTimePopupView != null) {
                    selectReportTimePopupView.dismiss();
                }
            }

            @Override
            public void onClickConfirmView(String createTime, String visitId , String selectedDays) {
                if (selectReportTimePopupView != null) {
                    selectReportTimePopupView.dismiss();
                }
                mBinding.tvCreateTime.setText(createTime);
                // The reload replaces the cache with unfiltered data and shows it in full, so the
                // status label and selection are reset to match.
                mBinding.tvReportStatus.setText("全部报告");
                reportStatusSingleChoiceAdapter.setSelectedPosition(0);

                patientVisitId = visitId;
                days = selectedDays;
                requestData();
            }
        });

        selectReportTimePopupView = new XPopup.Builder(this).atView(mBinding.vBottom)
                .dismissOnTouchOutside(false)
                .asCustom(selectReportTimeView);
    }


    private void initSelectReportStatusUI() {
        // 选择报告状态
        reportStatusSingleChoiceAdapter = new ReportStatusSingleChoiceAdapter();
        // Height is capped at half the screen height, for example 1200 px on a 2400 px tall
        // screen.
        selectReportStatusPopupView = new XPopup.Builder(this).atView(mBinding.vBottom)
                .dismissOnTouchOutside(false)
                .maxHeight(ScreenUtils.getScreenHeight() / 2)
                .asCustom(new SelectReportStatusPopupView(this, reportStatusSingleChoiceAdapter,
                        () -> {
                            if (selectReportStatusPopupView != null) {
                                selectReportStatusPopupView.dismiss();
                            }
                        }));

        reportStatusSingleChoiceAdapter.setOnItemClickListener((view, item, position) -> {
            // Tapping the current choice again returns early and leaves the popup open.
            if (position == reportStatusSingleChoiceAdapter.getSelectedPosition()) {
                return;
            }
            reportStatusSingleChoiceAdapter.setSelectedPosition(position);
            selectReportStatusPopupView.delayDismiss(300);
            mBinding.tvReportStatus.setText(item.getKey());

            // 筛选
            if (originalReportDataList.size() > 0) {
                // With an empty cache nothing is filtered and the list or empty state stays as
                // requestData left it; only the label and selection change.
                if (position == 1) {
                    // 已出报告：执行状态为 9
                    List<ReportResponseBody> dataList = new ArrayList<>();
                    for (ReportResponseBody reportItem : originalReportDataList) {
                        // "9".equals also handles a null execStatus, which therefore lands in the
                        // position 2 group.
                        if ("9".equals(reportItem.getExecStatus())) {
                            dataList.add(reportItem);
                        }
                    }
                    reportListAdapter.refresh(dataList);
                } else if (position == 2) {
                    // 未出报告：执行状态不为 9
                    List<ReportResponseBody> dataList = new ArrayList<>();
                    for (ReportResponseBody reportItem : originalReportDataList) {
                        if (!"9".equals(reportItem.getExecStatus())) {
                            dataList.add(reportItem);
                        }
                    }
                    reportListAdapter.refresh(dataList);
                } else {
                    // Position 0 hands the adapter the cache list itself, not a copy.
                    reportListAdapter.refresh(originalReportDataList);
                }

                // Visibility follows the filtered result; for example, position 1 on a cache with
                // no "9" entries hides the list and shows the empty group.
                if (reportListAdapter.getData().size() > 0) {
                    mBinding.rvReport.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.rvReport.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each item gets its label and its index as a string, "0" to "2"; the click handler shows
        // item.getKey() as the status text.
        List<SingleChoiceItem> reportStatusList = new ArrayList<>();
        for (int i = 0; i < reportStatusStr.length; i++) {
            reportStatusList.add(new SingleChoiceItem(reportStatusStr[i], String.valueOf(i)));
        }
        reportStatusSingleChoiceAdapter.refresh(reportStatusList);
    }


    private void addListener() {

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.flReport.setOnClickListener(v -> {
            if (lastClickViewId == v.getId()) {
                return;
            }
            // switchReportTypeUI records the same id again; after it the time popup is rebuilt,
            // both labels and the status selection are reset, and initData reloads for the current
            // visit.
            lastClickViewId = v.getId();

            switchReportTypeUI(true);
            initSelectReportTimeUI();

            // This label matches initData, which goes back to the current visit with no day count.
            mBinding.tvCreateTime.setText("入科期间");
            mBinding.tvReportStatus.setText("全部报告");
            reportStatusSingleChoiceAdapter.setSelectedPosition(0);
            initData();
        });
        mBinding.flTest.setOnClickListener(v -> {
            if (lastClickViewId == v.getId()) {
                return;
            }
            lastClickViewId = v.getId();
            switchReportTypeUI(false);
            initSelectReportTimeUI();

            mBinding.tvCreateTime.setText("入科期间");
            mBinding.tvReportStatus.setText("全部报告");
            reportStatusSingleChoiceAdapter.setSelectedPosition(0);
            initData();
        });
        // 点击选择住院期间
        mBinding.llReportTime.setOnClickListener(v -> {
            // Only a dismissed popup is shown, so repeated taps do not open it twice.
            if (selectReportTimePopupView != null ) {
                if (selectReportTimePopupView.isDismiss()) {
                    selectReportTimePopupView.show();
                }
            }
        });
        // 点击选择报告状态
        mBinding.llReportStatus.setOnClickListener(v -> {
            if (selectReportStatusPopupView != null) {
                if (selectReportStatusPopupView.isDismiss()) {
                    selectReportStatusPopupView.show();
                }
            }
        });

        // 点击单个报告，进入详情
        reportListAdapter.setOnItemClickListener((view, item, position) -> {
            // The row view's tag holds its last click time in ms; a tap at 10000 followed by one
            // at 10600 is 600 ms apart and is ignored, while one at 11200 goes through.
            if (view.getTag() != null) {
                long lastClickTime = (long) view.getTag(); //上次点击的时间
                if (System.currentTimeMillis() - lastClickTime < 1000) { //1s内重复点击无效
                    return;
                }
            }
            view.setTag(System.currentTimeMillis());
            // execStatus ==  "9" && ordReportId 非空 已出报告，点击进入报告详情
            if (TextUtils.equals("9", item.getExecStatus()) && !TextUtils.isEmpty(item.getOrdReportId())) {
                // Only rows with execStatus "9" and a non-empty report id open a detail screen;
                // applyType "D" opens InspectionReportActivity and "C" opens TestReportActivity.
                Intent intent = null;
                if (TextUtils.equals("D", item.getApplyType())) {
                    intent = new Intent(this, InspectionReportActivity.class);
                } else if (TextUtils.equals("C", item.getApplyType())) {
                    intent = new Intent(this, TestReportActivity.class);
                }
                // TestReportActivity reads the URL, REPORT_ID and ORDER_APPLY_ID extras.
                intent.putExtra("REPORT_PDF_DOWNLOAD_URL", item.getReportViewSite());
                intent.putExtra("REPORT_ID", item.getOrdReportId());
                intent.putExtra("ORDER_APPLY_ID", item.getOrderApplyId());
                intent.putExtra("ORDER_APPLY_DATE", item.getApplyDate());
                startActivity(intent);
            } else {
                ToastUtils.info("报告未出");
            }
        });
    }

    /**
     * Used for the first load and on tab switches: resets the period to the current visit with a
     * null day count, then requests.
     */
    private void initData() {
        patientVisitId = patientVisitInfo.getPatientVisitId();
        days = null;
        requestData();
    }

    /**
     * On code "0" with non-null data the cache is replaced and the list or empty group shown; null
     * data changes nothing; any other code shows msg in an error toast and keeps the old list.
     */
    private void requestData() {
        patientController.getReportList(patientVisitInfo.getPatientId(), patientVisitId, reportType, days, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data != null) {

                    originalReportDataList.clear();

                    if (data.size() > 0) {
                        originalReportDataList.addAll(data);
                        mBinding.rvReport.setVisibility(View.VISIBLE);
                        mBinding.groupEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.rvReport.setVisibility(View.GONE);
                        mBinding.groupEmpty.setVisibility(View.VISIBLE);
                    }
                    // The adapter gets the cache itself, the same object the status filter later
                    // passes back for position 0.
                    reportListAdapter.refresh(originalReportDataList);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

}
