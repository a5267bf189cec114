/*
 * Shows one inspection report for the selected patient, with a structured data view and a PDF view
 * the user can toggle between. onCreate reads the PDF URL, wires the toggles, then requests the
 * report detail and fills the header and report fields from the reply. The first switch to the PDF
 * view downloads the file on an IO thread into a cache folder and loads it on the main thread;
 * later switches reuse it.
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
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityInspectionReportBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.data.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 检验报告详情
 */
public class InspectionReportActivity extends QuickNoteActivity {

    /**
     * True while the structured data panel is shown; switchUI flips it before choosing which views
     * to show.
     */
    private boolean isData = true;
    private ActivityInspectionReportBinding mBinding;
    private PatientVisitInfo patientVisitInfo;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private String pdfDownloadUrl;
    /**
     * Set only after a PDF has loaded, so a failed download leaves it false and the next switch to
     * the PDF view retries.
     */
    private boolean isDownloadPDFSuccess = false;
    private MiniLoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInspectionReportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        pdfDownloadUrl = getIntent().getStringExtra("REPORT_PDF_DOWNLOAD_URL");
        // The data toggle starts hidden. switchUI shows it only when it switches to the PDF view.
        mBinding.ivData.setVisibility(View.GONE);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.ivPdf.setOnClickListener(view -> {
            switchUI();
        });
        mBinding.ivData.setOnClickListener(view -> {
            switchUI();
        });
    }

    /**
     * Each call flips the mode, so starting from isData = true the first tap on ivPdf shows the
     * PDF view and hides clData, and the next tap on ivData returns to the data panel. Each mode
     * shows only the button for the other mode.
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

    private void showPdfFile(String pdfUrl) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();

        mCompositeDisposable.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Naming by the current time in milliseconds gives each download its own file in the
            // pdf cache folder.
            String fileName = System.currentTimeMillis() + ".pdf";
            try {
                // The download is started on the io scheduler thread, and the listener pushes the
                // finished file's path downstream.
                FileDownloader.download(pdfUrl, getPdfFilePath(this), fileName, (status, progress, total) -> {
                    // 状态为 1 表示下载完成
                    if (status == 1) {
                        emitter.onNext(getPdfFilePath(this) + File.separator + fileName);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                // tryOnError routes the IOException to the error callback below, which dismisses
                // the dialog and shows a toast; it does not throw if the stream has already ended.
                emitter.tryOnError(e);
            }


        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pdfFilePath -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Marking success here stops switchUI from downloading again on later switches
                    // to the PDF view.
                    isDownloadPDFSuccess = true;
                    mBinding.vPdf.fromFile(new File(pdfFilePath)).load();
                }, throwable -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    ToastUtils.error("下载Pdf出错");
                }));


    }

    /**
     * Uses the external cache when external storage is mounted or built in, otherwise the internal
     * cache; either way the result ends in "/pdf/", and the downloaded file name is appended after
     * it.
     */
    private String getPdfFilePath(Context context) {
        final String filePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //获取外部存储空间的缓存目录
            filePath = String.format(Locale.getDefault(), "%s/pdf/", context.getExternalCacheDir().getPath());
        } else {
            //获取内部存储空间的缓存目录
            filePath = String.format(Locale.getDefault(), "%s/pdf/", context.getCacheDir().getPath());
        }
        return filePath;
    }

    private void initData() {
        patientVisitInfo = patientController.getCurrentSelectedPatient();

        String reportId = getIntent().getStringExtra("REPORT_ID");
        String orderApplyId = getIntent().getStringExtra("ORDER_APPLY_ID");
        // Defaults to 0 when missing, which formats as time zero (the epoch) in the create-time
        // field.
        long orderApplyDate = getIntent().getLongExtra("ORDER_APPLY_DATE", 0);

        // Without a report id or an order apply id the request can't be made, so the screen warns
        // and closes.
        if (TextUtils.isEmpty(reportId)) {
            ToastUtils.warning("未获取到报告信息");
            finish();
            return;
        }

        if (TextUtils.isEmpty(orderApplyId)) {
            ToastUtils.warning("未获取到orderApplyId");
            finish();
            return;
        }

        // Views are filled only when resultCode is "0" and a result is present; a non-zero code
        // shows resultMsg as an error toast, while a null result leaves the views as laid out.
        patientController.getInspectReportDetail(patientVisitInfo.getPatientId(), reportId, orderApplyId, (resultCode, resultMsg, result) -> {
            if (TextUtils.equals(resultCode, "0")) {
                if (result != null) {
                    // Gender code "1" selects the male portrait; any other value, including null,
                    // selects the female one.
                    if ("1".equals(patientVisitInfo.getPatientGender())) {
                        mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
                    } else {
                        mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
                    }
                    mBinding.tvSuffererName.setText(patientVisitInfo.getPatientName());
                    mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientGenderName() + "  " + patientVisitInfo.getBedCode() + "床");
                    mBinding.tvHospitalNumber.setText("住院号 " + patientVisitInfo.getPatientId());

                    mBinding.tvInspectionItem.setText(result.getApplyName());
                    mBinding.tvDiagnosis.setText(result.getClinicDiagnoseName());

                    // Empty finding or result text shows "暂无" instead of a blank field.
                    if (TextUtils.isEmpty(result.getCheckFinding())) {
                        mBinding.tvReportFinding.setText("暂无");
                    } else {
                        mBinding.tvReportFinding.setText(result.getCheckFinding());
                    }

                    if (TextUtils.isEmpty(result.getCheckResult())) {
                        mBinding.tvReportResult.setText("暂无");
                    } else {
                        mBinding.tvReportResult.setText(result.getCheckResult());
                    }

                    mBinding.tvReportNo.setText(result.getApplyNo());
                    mBinding.tvReportCreateTime.setText(DateUtils.millis2String(orderApplyDate, simpleDateFormat));
                    mBinding.tvReportTime.setText(DateUtils.millis2String(result.getReportDate(), simpleDateFormat));
                }
            } else {
                ToastUtils.error(resultMsg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // clear disposes the pending download so its callbacks no longer touch the views after the
        // screen is gone.
        mCompositeDisposable.clear();
    }
}
