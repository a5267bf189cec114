/*
 * Shows the detail of one test report, with a data view and a PDF view the user toggles between.
 * onCreate runs initViews, addListener and initData in that order. initData checks the ids from
 * the intent and fetches trend data first, requesting the report detail only inside that success
 * callback, so trendDataList is filled before report items are matched against it. The PDF is
 * downloaded only when PDF mode is first opened, through an RxJava chain kept in
 * mCompositeDisposable and cleared in onDestroy.
 */
package com.th.supcom.hlwyy.ydcf.phone.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckItemTrendResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckReportDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityTestReportBinding;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.TestReportListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.data.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 检验报告详情页面
 */
public class TestReportActivity extends QuickNoteActivity {


    private ActivityTestReportBinding mBinding;

    /**
     * True while the data view is showing; it starts true, so the first toggle opens the PDF view.
     */
    private boolean isData = true;
    private boolean hasAntibacterial = false;


    private PatientVisitInfo patientVisitInfo;
    private TestReportListAdapter testReportListAdapter;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Set only after a download succeeds, so a failed download is tried again on the next switch
     * to PDF mode.
     */
    private boolean isDownloadPDFSuccess = false;
    private MiniLoadingDialog dialog;
    private String pdfDownloadUrl;
    /**
     * The same instance is given to the adapter in initViews and is cleared and refilled in
     * initData.
     */
    private List<CheckItemTrendResponseBody> trendDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTestReportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        pdfDownloadUrl = getIntent().getStringExtra("REPORT_PDF_DOWNLOAD_URL");
        // The data view shows first, so only ivPdf is offered as the toggle at start.
        mBinding.ivData.setVisibility(View.GONE);

        testReportListAdapter = new TestReportListAdapter(this, trendDataList);
        mBinding.rvTest.setAdapter(testReportListAdapter);
    }


    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());

        // Moves the bottom compound drawable, used as an underline, to whichever tab is checked.
        mBinding.rgTab.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == mBinding.rbReport.getId()) {
                mBinding.rbReport.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.shape_white_box);
                mBinding.rbAntibacterial.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            } else {
                mBinding.rbReport.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                mBinding.rbAntibacterial.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.shape_white_box);
            }
        });
        // Checked after the listener is set, so the listener draws the initial underline.
        mBinding.rbReport.setChecked(true);

        // PDF 模式切换
        mBinding.ivPdf.setOnClickListener(view -> switchUI());
        mBinding.ivData.setOnClickListener(view -> switchUI());
    }

    /**
     * From the start state one call sets isData to false, shows vPdf and ivData, and downloads the
     * PDF if no earlier download succeeded.
     */
    private void switchUI() {
        isData = !isData;
        if (isData) {
            mBinding.clData.setVisibility(View.VISIBLE);
            mBinding.vPdf.setVisibility(View.GONE);
            mBinding.ivPdf.setVisibility(View.VISIBLE);
            mBinding.ivData.setVisibility(View.GONE);
        } else {
            mBinding.clData.setVisibility(View.GONE);
            mBinding.vPdf.setVisibility(View.VISIBLE);
            mBinding.ivPdf.setVisibility(View.GONE);
            mBinding.ivData.setVisibility(View.VISIBLE);
            if (!isDownloadPDFSuccess) {
                showPdfFile(pdfDownloadUrl);
            }
        }
    }

    /**
     * Shows a loading dialog and downloads on the io scheduler; the file path is emitted only when
     * the progress callback reports status 1, and on the main thread the dialog is closed, success
     * is recorded and the file is loaded into vPdf.
     */
    private void showPdfFile(String url) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        mCompositeDisposable.add(Observable.<String>create(emitter -> {
            // The name is the current time in ms, so each attempt writes a new file instead of
            // overwriting the last one.
            String fileName = System.currentTimeMillis() + ".pdf";
            try {
                FileDownloader.download(url, getPdfFilePath(this), fileName, (status, current, total) -> {
                    if (status == 1) {
                        emitter.onNext(getPdfFilePath(this) + File.separator + fileName);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // tryOnError does not raise the error when the subscription has already been
                // disposed; otherwise the error path closes the dialog and shows a toast.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    isDownloadPDFSuccess = true;
                    mBinding.vPdf.fromFile(new File(filePath)).load();
                }, throwable -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.error("下载Pdf出错");
                }));
    }

    private String getPdfFilePath(Context context) {
        String cachePath;
        // Uses the external cache dir when external storage is mounted or not removable, otherwise
        // the internal cache dir, adding "/pdf/" in both cases.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = String.format(Locale.getDefault(), "%s/pdf/", context.getExternalCacheDir().getPath());
        } else {
            cachePath = String.format(Locale.getDefault(), "%s/pdf/", context.getCacheDir().getPath());
        }
        return cachePath;
    }

    private void initData() {
        pdfDownloadUrl =getIntent().getStringExtra("REPORT_PDF_DOWNLOAD_URL");
        String orderReportId = getIntent().getStringExtra("REPORT_ID");
        String orderApplyId = getIntent().getStringExtra("ORDER_APPLY_ID");

        // Both ids are required by the detail request; a missing or empty one ends the screen with
        // a warning toast.
        if (TextUtils.isEmpty(orderReportId)) {
            ToastUtils.warning("未获取到报告信息");
            finish();
            return;
        }
        if (TextUtils.isEmpty(orderApplyId)) {
            ToastUtils.warning("未获取到orderApplyId");
            finish();
            return;
        }
        patientVisitInfo = patientController.getCurrentSelectedPatient();

        // 先获取趋势数据，再获取报告详情
        patientController.getCheckItemTrendDataList(patientVisitInfo.getPatientId(), patientVisitInfo.getVisitId(),
                (code, msg, data) -> {
            // When trends fail, the error toast is the only result and the report detail is never
            // requested; null trend data just leaves the list empty, so no item gets a compare
            // label.
            if (TextUtils.equals(code, "0")) {
                trendDataList.clear();
                if ( data != null) {
                    trendDataList.addAll(data);
                }
                // Requested only after trendDataList has been refilled, which is what the matching
                // below depends on.
                patientController.getCheckReportDetail(patientVisitInfo.getPatientId(), orderReportId,
                        orderApplyId, (reportDetailCode, reportDetailMsg, reportDetail) -> {
                    if (TextUtils.equals(reportDetailCode, "0")) {
                        if (reportDetail != null) {

                            // The header is filled only when the detail is non-null; a null detail
                            // leaves the whole screen empty.
                            if ("1".equals(patientVisitInfo.getPatientGender())) {
                                mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
                            } else {
                                mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
                            }
                            mBinding.tvSuffererName.setText(patientVisitInfo.getPatientName());
                            mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientGenderName() + "  " + patientVisitInfo.getBedCode() + "床");
                            mBinding.tvHospitalNumber.setText("住院号 " + patientVisitInfo.getPatientId());

                            mBinding.tvInspectionItem.setText(reportDetail.getApplyName());
                            mBinding.tvDiagnosis.setText(reportDetail.getClinicDiagnoseName());

                            List<CheckReportDetailResponseBody.CheckItemGroupsDTO> reportDetailResponseBodyList = new ArrayList<>();
                            if (reportDetail.getCheckItemGroups() != null
                                    && reportDetail.getCheckItemGroups().size() > 0) {
                                reportDetailResponseBodyList.clear();
                                // 有多条趋势数据的项目显示对比标签
                                if (trendDataList != null && trendDataList.size() > 0) {
                                    // For each item in each group, the first trend entry with the
                                    // same item name and more than one detail sets the flag and
                                    // stops the scan; a name whose trend entry has only one detail
                                    // gets no label.
                                    for (CheckReportDetailResponseBody.CheckItemGroupsDTO checkItemGroupsDTO : reportDetail.getCheckItemGroups()) {
                                        for (CheckReportDetailResponseBody.CheckItemGroupsDTO.CheckItemsDTO checkItemsDTO : checkItemGroupsDTO.getCheckItems()) {
                                            // 报告项目名称
                                            String checkReportItemName = checkItemsDTO.getItemName();
                                            for (CheckItemTrendResponseBody checkItemTrendResponseBody : trendDataList) {
                                                // 趋势项目名称
                                                String itemName = checkItemTrendResponseBody.getItemName();
                                                if (TextUtils.equals(checkReportItemName, itemName)
                                                        && checkItemTrendResponseBody.getDetails() != null
                                                        && checkItemTrendResponseBody.getDetails().size() > 1) {
                                                    checkItemsDTO.setShowCompareLabel(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Groups are added whether or not any trend data existed; null or
                                // empty groups refresh the adapter with an empty list.
                                reportDetailResponseBodyList.addAll(reportDetail.getCheckItemGroups());
                            }
                            testReportListAdapter.refresh(reportDetailResponseBodyList);

                            // reportDate is read as epoch milliseconds and shown with seconds
                            // precision.
                            mBinding.tvReportTime.setText(DateUtils.millis2String(reportDetail.getReportDate(),
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                            // An empty or null purpose is shown as "-".
                            mBinding.tvReportCause.setText(TextUtils.isEmpty(reportDetail.getPurpose()) ? "-" : reportDetail.getPurpose());

                        }
                    } else {
                        ToastUtils.error(reportDetailMsg);
                    }
                });
            } else {
                ToastUtils.error(msg);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The loading dialog may still be open if the download is in progress; clear() then
        // disposes that download subscription so its callbacks no longer reach the views.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mCompositeDisposable.clear();
    }

}
