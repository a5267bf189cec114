/*
 * showPdf downloads the file on a new background thread because FileDownloader blocks, then loads
 * it into the PDFView on the UI thread. Any failure shows an error toast, which ToastUtils moves
 * to the main thread.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.app.Activity;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.io.File;

/**
 * 下载网络 PDF 到缓存目录后在 PDFView 中显示
 */
public class PdfUtil {

    private static final PdfUtil instance = new PdfUtil();

    public static PdfUtil getInstance() {
        return instance;
    }

    public void showPdf(Activity activity, PDFView pdfView, String url) {
        File dir = new File(activity.getCacheDir(), "pdf");
        // Named by the current time in milliseconds, so each call writes a new file in the cache's
        // pdf folder.
        String fileName = System.currentTimeMillis() + ".pdf";
        new Thread(() -> {
            try {
                FileDownloader.download(url, dir.getPath(), fileName, null);
                activity.runOnUiThread(() -> pdfView.fromFile(new File(dir, fileName)).load());
            } catch (Exception e) {
                ToastUtils.error("下载Pdf出错");
            }
        }).start();
    }
}
