/*
 * Shows a PDF fetched from a URL. open starts the activity with the URL and title as extras, and
 * onCreate reads them, sets the title and calls showPdfFile. That method shows a loading dialog
 * and downloads the file on an I/O thread into the folder from getPdfFilePath. Back on the main
 * thread it hides the dialog and loads the file into the PDFView, or shows an error toast.
 * onDestroy dismisses the dialog and disposes the download.
 */
package com.th.supcom.hlwyy.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PdfUtil;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class DefaultPDFActivity extends BaseTitleActivity {

    /**
     * Holds the download subscription; clearing it in onDestroy disposes it, so the result is not
     * delivered to a finished activity.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    PDFView mPdfView;
    private MiniLoadingDialog dialog;

    public static void open(Activity activity, String pdfUrl, String title, boolean canScale) {
        // Extra keys must match those onCreate reads with getStringExtra.
        Intent intent = new Intent(activity, DefaultPDFActivity.class);
        intent.putExtra("url", pdfUrl);
        intent.putExtra("title", title);
        intent.putExtra("scalable", canScale);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_pdf);
        mPdfView = findViewById(R.id.pdfView);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        setTitle(title);
        showPdfFile(url);
    }

    @Deprecated
    private void showPdf(String url) {
        PdfUtil.getInstance().showPdf(this, mPdfView, url);
    }

    private void showPdfFile(String url) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        mCompositeDisposable.add(Observable.create(emitter -> {
            // The millisecond timestamp gives each opening its own file name in the pdf folder.
            String pdfFileName = System.currentTimeMillis() + ".pdf";
            try {
                FileDownloader.download(url, getPdfFilePath(this), pdfFileName, (state, downloadSize, totalSize) -> {
                    // state 1: download finished
                    if (state == 1) {
                        String filePath = getPdfFilePath(this) + File.separator + pdfFileName;
                        emitter.onNext(filePath);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // tryOnError, unlike onError, does not hand the error to RxJava's global handler
                // if the stream was already disposed, for example after onDestroy.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // o is the path string emitted when the download finished.
                    mPdfView.fromFile(new File(o.toString())).load();
                }, throwable -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.error("下载Pdf出错");
                }));
    }

    private String getPdfFilePath(Context context) {
        // Uses the external cache when external storage is mounted or not removable, otherwise the
        // internal cache; either path ends in /pdf/, the folder passed to FileDownloader.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
            return String.format(Locale.getDefault(), "%s/pdf/", context.getExternalCacheDir().getPath());
        else
            return String.format(Locale.getDefault(), "%s/pdf/", context.getCacheDir().getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mCompositeDisposable.clear();
    }
}
