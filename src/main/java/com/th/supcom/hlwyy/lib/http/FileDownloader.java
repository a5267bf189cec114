/*
 * Blocking HTTP download to a file through one shared OkHttp client. download streams the body
 * into a sibling temp file, reporting byte counts to an optional listener, then swaps the temp
 * file in for the target and sends a final finished event. An HTTP error, a missing body or a
 * failed file step ends in an IOException, and a delete of the temp file runs on every exit.
 */
package com.th.supcom.hlwyy.lib.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 同步文件下载，须在工作线程调用
 */
public class FileDownloader {

    /**
     * Status codes passed as the first argument of DownloadListener.onProgress.
     */
    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_FINISHED = 1;

    /**
     * Shared by every download. It allows 30 s to connect, and a stream that stays silent longer
     * than 60 s fails instead of waiting forever.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public interface DownloadListener {
        /**
         * @param status  0 下载中，1 下载完成
         * @param total   文件总长度，未知时为 -1
         * @param current 已下载长度
         */
        void onProgress(int status, long total, long current);
    }

    /**
     * Downloads url into dir/fileName, replacing an older file of that name. The listener hears
     * the progress, then status 1 once the whole file is on disk.
     */
    public static void download(String url, String dir, String fileName, DownloadListener listener) throws IOException {
        File folder = new File(dir);
        // An existing directory is reused; otherwise mkdirs must succeed, creating any missing
        // parents.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("无法创建目录：" + dir);
        }
        File target = new File(folder, fileName);
        // Bytes land in fileName.download first, so the target is only replaced once the whole
        // body has been written.
        File temp = new File(folder, fileName + ".download");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Non-2xx codes are rejected before any file is opened, so a failed request leaves the
            // target untouched.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败：HTTP " + response.code() + " " + url);
            }
            // Is -1 when the server sends no length; during the loop it is passed to the listener
            // as is.
            long total = body.contentLength();
            long current = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (listener != null) {
                        listener.onProgress(STATUS_DOWNLOADING, total, current);
                    }
                }
            }
            // && binds tighter than ||. If the old target exists and cannot be deleted, the rename
            // is skipped and the method throws; otherwise the rename itself must succeed.
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("无法保存文件：" + target);
            }
            if (listener != null) {
                // With an unknown length the final event reports the bytes read as the total, e.g.
                // 5000 bytes read gives (1, 5000, 5000).
                listener.onProgress(STATUS_FINISHED, total < 0 ? current : total, current);
            }
        } finally {
            // After a successful rename the temp file no longer exists and this delete does
            // nothing; after a failure it discards the partial data.
            temp.delete();
        }
    }
}
