/*
 * Lets the user pick an inpatient or outpatient visit and a report time window, then hands the
 * choice to a listener. The constructor only stores the two visit lists and the listener, and
 * onCreate builds every adapter and click handler. If either list is null, onCreate returns right
 * after wiring the close icon, which leaves the tabs and the confirm button inert. The two tabs
 * share one set of fields: isHospital picks which branch the confirm handler reads, and switchUI
 * swaps which lists and date labels are visible. On the inpatient side the report-time list
 * switches between a day-count adapter for the current stay and an index-based adapter for earlier
 * stays, while initOutpatientsUI builds the outpatient side separately.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.HistoryVisitRecord;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.OutVisitRecord;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.HospitalizationTimesSingleChoiceAdapter;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.ReportTimeSingleChoiceAdapter;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SelectReportTimePopupView extends PartShadowPopupView {
    private TextView tvHospital;
    private TextView tvOutpatients;
    private RecyclerView timesRecyclerView;
    private RecyclerView outpatientsTimesRecyclerView;
    private TextView tvTime;
    private TextView tvOutpatientsTime;
    private RecyclerView reportTimeRecyclerView;
    private RecyclerView outpatientsReportTimeRecyclerView;
    /**
     * Ordered visit lists whose positions map one-to-one onto the times list items; the last
     * inpatient record is treated as the current stay.
     */
    private List<HistoryVisitRecord> historyVisitRecords;
    private List<OutVisitRecord> outVisitRecords;
    private HospitalizationTimesSingleChoiceAdapter timesAdapter;
    private HospitalizationTimesSingleChoiceAdapter outpatientsTimesAdapter;
    private ReportTimeSingleChoiceAdapter reportTimeAdapter;
    private ReportTimeSingleChoiceAdapter outpatientsReportTimeAdapter;
    /**
     * Adapter for the current stay, whose item values are day counts, or null for the whole
     * admission; reportTimeAdapter serves earlier stays instead.
     */
    private ReportTimeSingleChoiceAdapter currentReportTimeAdapter;
    private OnClickCustomViewListener onClickCustomViewListener;
    /**
     * Labels for report windows on past visits; their item values are the array indices 0 to 7 as
     * strings, not day counts.
     */
    private String[] reportTimeStr = new String[]{"全部", "今天", "一周内", "半月内", "一月内", "三月内", "半年内", "一年内"};
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Id of the highlighted tab, so switchUI can ignore a click on the tab already active; it
     * stays 0 until onCreate sets it to the inpatient tab.
     */
    private int lastClickViewId = 0;
    private boolean isHospital;

    public SelectReportTimePopupView(@NonNull Context context,
                                     List<HistoryVisitRecord> historyVisitRecords,
                                     List<OutVisitRecord> outVisitRecords,
                                     OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.historyVisitRecords = historyVisitRecords;
        this.outVisitRecords = outVisitRecords;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickCloseView();
            }
        });

        // Without both lists nothing below runs: only the close icon works, and every adapter
        // stays null.
        if (historyVisitRecords == null) {
            return;
        }
        if (outVisitRecords == null) {
            return;
        }

        tvHospital = findViewById(R.id.tv_hospital);
        tvOutpatients = findViewById(R.id.tv_outpatients);

        // The inpatient tab starts active, matching isHospital, so the first confirm reads the
        // inpatient selections.
        lastClickViewId = R.id.tv_hospital;
        isHospital = true;
        tvHospital.setOnClickListener(v -> {
            isHospital = true;
            switchUI((TextView) v);
        });
        findViewById(R.id.tv_outpatients).setOnClickListener(v -> {
            isHospital = false;
            switchUI((TextView) v);
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onClickCustomViewListener != null) {
                if (isHospital) {
                    // An empty inpatient list has no selectable position, so confirm does nothing.
                    if (historyVisitRecords.isEmpty()) {
                        return;
                    }
                    // 本次
                    if (timesAdapter.getSelectedPosition() == historyVisitRecords.size() - 1) {
                        onClickCustomViewListener.onClickConfirmView(currentReportTimeAdapter.getData().get(currentReportTimeAdapter.getSelectedPosition()).getKey(),
                                historyVisitRecords.get(timesAdapter.getSelectedPosition()).getPatientVisitId(),
                                currentReportTimeAdapter.getData().get(currentReportTimeAdapter.getSelectedPosition()).getValue());
                    } else {
                        onClickCustomViewListener.onClickConfirmView(timesAdapter.getData().get(timesAdapter.getSelectedPosition()).getKey() + "住院",
                                historyVisitRecords.get(timesAdapter.getSelectedPosition()).getVisitId(),
                                null);
                    }

                } else {
                    if (outVisitRecords.isEmpty()) {
                        return;
                    }
                    // Sends the selected outpatient visit's label with an outpatient suffix and
                    // its outpVisitId; the outpatient report-time choice is not passed on.
                    onClickCustomViewListener.onClickConfirmView(outpatientsTimesAdapter.getData().get(outpatientsTimesAdapter.getSelectedPosition()).getKey() + "门诊",
                            outVisitRecords.get(outpatientsTimesAdapter.getSelectedPosition()).getOutpVisitId(),
                            null);
                }
            }
        });

        // 住院
        tvTime = findViewById(R.id.tv_time);
        tvOutpatientsTime = findViewById(R.id.tv_outpatients_time);

        timesAdapter = new HospitalizationTimesSingleChoiceAdapter(true);
        timesRecyclerView = findViewById(R.id.rv_times);
        timesRecyclerView.setAdapter(timesAdapter);
        // Fires only after onCreate has finished, so reportTimeRecyclerView and the report-time
        // adapters assigned further down are already set by then.
        timesAdapter.setOnItemClickListener((view, item, position) -> {
            if (position == timesAdapter.getSelectedPosition()) {
                return;
            }
            timesAdapter.setSelectedPosition(position);
            // Choosing the current stay shows the day-count windows and an open-ended range.
            // Choosing an earlier stay shows the index-based windows, and the range ends at
            // discharge, or stays open-ended if there is no discharge date. Each swap resets the
            // window choice to its first item.
            if (position == timesAdapter.getData().size() - 1) {
                reportTimeRecyclerView.setAdapter(currentReportTimeAdapter);
                currentReportTimeAdapter.setSelectedPosition(0);
                tvTime.setText("住院时间:" + DateUtils.millis2String(historyVisitRecords.get(position).getNewInDeptDate(), simpleDateFormat) + "-至今");
            } else {
                // reportTimeAdapter exists here because a non-last position is only possible with
                // at least two records, the same condition that creates it below.
                reportTimeRecyclerView.setAdapter(reportTimeAdapter);
                reportTimeAdapter.setSelectedPosition(0);

                if (historyVisitRecords.get(position).getDischargeDeptDate() != null) {
                    tvTime.setText("住院时间:" + DateUtils.millis2String(historyVisitRecords.get(position).getNewInDeptDate(), simpleDateFormat) + "-" +
                            DateUtils.millis2String(historyVisitRecords.get(position).getDischargeDeptDate(), simpleDateFormat));
                } else {
                    tvTime.setText("住院时间:" + DateUtils.millis2String(historyVisitRecords.get(position).getNewInDeptDate(), simpleDateFormat) + "-至今");
                }

            }
        });

        List<SingleChoiceItem> timesList = new ArrayList<>();

        // With three records this builds first and second visit labels with values 1 and 2, then a
        // current-stay label with value 3, so the last item stands for the latest record.
        for (int i = 1; i <= historyVisitRecords.size(); i++) {
            if (i == historyVisitRecords.size()) {
                timesList.add(new SingleChoiceItem("本次", String.valueOf(historyVisitRecords.size())));
            } else {
                timesList.add(new SingleChoiceItem("第" + i + "次", String.valueOf(i)));
            }
        }
        timesAdapter.refresh(timesList);
        timesAdapter.setSelectedPosition(timesList.size() - 1);// 设置默认选中本次
        // Scrolls so the preselected last item is in view.
        timesRecyclerView.scrollToPosition(timesList.size() - 1);

        // Shows the latest record's admission date with an open end, since the current stay is
        // preselected.
        if (historyVisitRecords != null && historyVisitRecords.size() > 0) {
            tvTime.setText("住院时间:" + DateUtils.millis2String(historyVisitRecords.get(historyVisitRecords.size() - 1).getNewInDeptDate(), simpleDateFormat) + "-至今");
        }

        // 报告时间，当前选定住院本次
        reportTimeRecyclerView = findViewById(R.id.rv_time);
        // The current-stay adapter is attached first because the current stay is preselected.
        currentReportTimeAdapter = new ReportTimeSingleChoiceAdapter(true);
        reportTimeRecyclerView.setAdapter(currentReportTimeAdapter);
        currentReportTimeAdapter.setOnItemClickListener((view, item, position) -> {
            if (position == currentReportTimeAdapter.getSelectedPosition()) {
                return;
            }
            currentReportTimeAdapter.setSelectedPosition(position);
        });

        List<SingleChoiceItem> currentTimeList = new ArrayList<>();
        // The first entry covers the whole admission and carries a null value; the rest carry day
        // counts from 1 to 365, which confirm sends as the third argument.
        currentTimeList.add(new SingleChoiceItem("入科期间", null));
        currentTimeList.add(new SingleChoiceItem("今天", "1"));
        currentTimeList.add(new SingleChoiceItem("一周内", "7"));
        currentTimeList.add(new SingleChoiceItem("半月内", "15"));
        currentTimeList.add(new SingleChoiceItem("一月内", "30"));
        currentTimeList.add(new SingleChoiceItem("三月内", "90"));
        currentTimeList.add(new SingleChoiceItem("半年内", "180"));
        currentTimeList.add(new SingleChoiceItem("一年内", "365"));

        currentReportTimeAdapter.refresh(currentTimeList);

        // 历史时间
        if (historyVisitRecords != null && historyVisitRecords.size() > 1) {
            // Built only when at least one earlier stay exists, because only then can a non-last
            // times item be chosen.
            reportTimeAdapter = new ReportTimeSingleChoiceAdapter(false);
            List<SingleChoiceItem> historyTimesList = new ArrayList<>();
            for (int i = 0; i < reportTimeStr.length; i++) {
                historyTimesList.add(new SingleChoiceItem(reportTimeStr[i], String.valueOf(i)));
            }
            reportTimeAdapter.refresh(historyTimesList);
        }

        initOutpatientsUI();
    }

    /**
     * 初始化门诊UI
     */
    private void initOutpatientsUI() {
        // Unlike the inpatient side, outpatient visits have no current-stay entry, and the first
        // visit is preselected.
        outpatientsTimesAdapter = new HospitalizationTimesSingleChoiceAdapter(false);
        outpatientsTimesRecyclerView = findViewById(R.id.rv_outpatients_times);
        outpatientsTimesRecyclerView.setAdapter(outpatientsTimesAdapter);
        outpatientsTimesAdapter.setOnItemClickListener((view, item, position) -> {
            if (position == outpatientsTimesAdapter.getSelectedPosition()) {
                return;
            }
            outpatientsTimesAdapter.setSelectedPosition(position);
            // Updates the date label to the newly selected visit's outpatient date.
            tvOutpatientsTime.setText("门诊时间:" + DateUtils.millis2String(outVisitRecords.get(position).getOutpDate(), simpleDateFormat));
        });

        List<SingleChoiceItem> timesList = new ArrayList<>();

        for (int i = 1; i <= outVisitRecords.size(); i++) {
            timesList.add(new SingleChoiceItem("第" + i + "次", String.valueOf(i)));
        }
        outpatientsTimesAdapter.refresh(timesList);
        // With no outpatient visits this still sets position 0, but confirm returns early on an
        // empty list, so that position is never read.
        outpatientsTimesAdapter.setSelectedPosition(0);// 设置默认选中第一个

        if (outVisitRecords != null && outVisitRecords.size() > 0) {
            tvOutpatientsTime.setText("门诊时间:" + DateUtils.millis2String(outVisitRecords.get(0).getOutpDate(), simpleDateFormat));
        }

        // 报告时间
        outpatientsReportTimeRecyclerView = findViewById(R.id.rv_outpatients_time);
        // The adapter is attached even with no visits, but its eight windows are loaded only when
        // at least one visit exists.
        outpatientsReportTimeAdapter = new ReportTimeSingleChoiceAdapter(false);
        outpatientsReportTimeRecyclerView.setAdapter(outpatientsReportTimeAdapter);

        if (outVisitRecords != null && outVisitRecords.size() > 0) {
            List<SingleChoiceItem> outpatientsReportTimesList = new ArrayList<>();
            for (int i = 0; i < reportTimeStr.length; i++) {
                outpatientsReportTimesList.add(new SingleChoiceItem(reportTimeStr[i], String.valueOf(i)));
            }
            outpatientsReportTimeAdapter.refresh(outpatientsReportTimesList);
        }
    }


    /**
     * Highlights the clicked tab and shows only that side's times list, date label and report-time
     * list. Callers set isHospital before calling, and a click on the tab already active returns
     * early and changes nothing.
     */
    private void switchUI(TextView view) {
        if (lastClickViewId == view.getId()) {
            return;
        }
        lastClickViewId = view.getId();
        // Both tabs are reset to the plain style first, so exactly one ends up highlighted.
        tvHospital.setTextColor(getResources().getColor(R.color.color_595959));
        tvHospital.setBackgroundResource(0);
        tvOutpatients.setTextColor(getResources().getColor(R.color.color_595959));
        tvOutpatients.setBackgroundResource(0);

        view.setTextColor(getResources().getColor(R.color.white));
        view.setBackgroundResource(R.drawable.shape_3370ff_round_8);

        // isHospital has already been set by the tab's click handler, so it selects which side
        // becomes visible.
        if (isHospital) {
            timesRecyclerView.setVisibility(VISIBLE);
            outpatientsTimesRecyclerView.setVisibility(GONE);
            tvTime.setVisibility(VISIBLE);
            tvOutpatientsTime.setVisibility(GONE);
            reportTimeRecyclerView.setVisibility(VISIBLE);
            outpatientsReportTimeRecyclerView.setVisibility(GONE);
        } else {
            timesRecyclerView.setVisibility(GONE);
            outpatientsTimesRecyclerView.setVisibility(VISIBLE);
            tvTime.setVisibility(GONE);
            tvOutpatientsTime.setVisibility(VISIBLE);
            reportTimeRecyclerView.setVisibility(GONE);
            outpatientsReportTimeRecyclerView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_report_time;
    }

    /**
     * Receives close clicks and the confirmed selection; for an earlier inpatient stay or any
     * outpatient visit the third argument is null.
     */
    public interface OnClickCustomViewListener {

        /**
         * 点击查看
         *
         * @param text   查询文本
         * @param visitId VisitId
         * @param timeEventType  非入科期间传递值
         */
        void onClickConfirmView(String text, String visitId,String timeEventType);

        /**
         * 点击关闭
         */
        void onClickCloseView();
    }
}
