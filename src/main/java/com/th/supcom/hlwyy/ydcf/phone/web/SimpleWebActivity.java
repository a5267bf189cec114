/*
 * Shows a medical record document's HTML, fetched by the "RECORD_ID" extra, in a zoomable WebView
 * under the quick-note screen's floating ball. onCreate hands view setup to restartIfKilled, then
 * initViews, addListener and initData run in that order. initData saves the selected patient and
 * the record id, and the share button later reads both to build a chat share. The
 * "IS_SHOW_QUICK_NOTE" extra decides whether the floating ball is shown.
 */
package com.th.supcom.hlwyy.ydcf.phone.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.ShareSelectActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySimpleWebBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;

public class SimpleWebActivity extends QuickNoteActivity {

    private ActivitySimpleWebBinding mBinding;
    /**
     * Read from the extra with false as the default, so the ball is hidden unless the caller asks
     * for it.
     */
    private boolean isShowQuickNote;
    /**
     * Captured in initData; the share listener reads it when tapped.
     */
    private PatientVisitInfo currentSelectedPatient;
    private PatientController patientController = Controllers.get(PatientController.class);
    /**
     * Holds the record id, sent as the custom data of a share.
     */
    private String docIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivitySimpleWebBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        Intent intent = getIntent();
        isShowQuickNote = intent.getBooleanExtra("IS_SHOW_QUICK_NOTE", false);
        setShowFloatBall(isShowQuickNote);
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mBinding.wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title containing "404" clears the header; an empty title leaves the current
                // text unchanged.
                if (!TextUtils.isEmpty(title)) {
                    if (title.contains("404"))
                        mBinding.tvTitle.setText("");
                    else
                        mBinding.tvTitle.setText(title);
                }
            }
        });
        WebSettings webSettings = mBinding.wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);  // 允许使用JavaScript
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Pinch zoom is on with the on-screen zoom buttons hidden; wide viewport and overview mode
        // fit the page width to the screen.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);  // 将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小

    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.ivShare.setOnClickListener(view -> {
            Intent changeIntent = new Intent(this, ShareSelectActivity.class);
            // The share card's title is the patient's name followed by "的病案首页", with name,
            // hospital area, department and bed code as details.
            changeIntent.putExtra("IM_SHARE_DISPLAY", new DisplayBean(
                    currentSelectedPatient.getPatientName() + "的病案首页",
                    currentSelectedPatient.getPatientName(),
                    currentSelectedPatient.getHospitalArea(),
                    currentSelectedPatient.getCurrentDeptName(),
                    currentSelectedPatient.getBedCode()));
            changeIntent.putExtra("IM_SHARE_CUSTOM_DATA", docIds);
            // The business type tells the share screen this is a medical record detail.
            changeIntent.putExtra("IM_SHARE_BIZ_TYPE", ChatShareType.RDS_MED_RECORD_DETAIL.value());
            startActivity(changeIntent);
        });
    }

    private void initData() {
        currentSelectedPatient = patientController.getCurrentSelectedPatient();

        Intent intent = getIntent();
        String recordId = intent.getStringExtra("RECORD_ID");

        docIds = recordId;

        // The server returns the document as an HTML string; a code of "0" loads it directly as
        // UTF-8 text with no base URL, otherwise the message is shown.
        patientController.getDocHtml(recordId, (code, message, body) -> {
            if (TextUtils.equals(code, "0")) {
                mBinding.wvContent.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
            } else {
                ToastUtils.error(message);
            }
        });
    }

}
