/*
 * Downloads one package over HTTP with OkHttp and writes it to saveDir/fileName, reporting
 * progress, completion or failure to every registered DownloadCallback. The URL and expected size
 * come from the AppVersionInfo given at construction. download() blocks until done: it streams the
 * body through readInputStream, which reports progress in whole percents and calls onFinished
 * after the last byte. Any exception ends in onError instead.
 */
package com.th.supcom.hlwyy.lib.upgrade.download;

import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.file.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 基于TOPIC的下载器
 *
 */
public class UniUpgradeDownloader extends DownloadCallback implements IDownloader {

    private static final String TAG = "AppUpgrade";

    private final List<DownloadCallback> downloadCallbacks = new ArrayList<>();
    private final AppVersionInfo appVersionInfo;
    private String saveDir;
    private String fileName;
    private int id;

    /**
     * If verify throws, the constructor returns early: saveDir and fileName stay null, id stays 0
     * and the callback is not added, yet the object is still built.
     */
    public UniUpgradeDownloader(AppVersionInfo appVersionInfo, String saveDir, String fileName, DownloadCallback downloadCallback){
        this.appVersionInfo = appVersionInfo;
        try {
            verify(appVersionInfo, saveDir, fileName);
        } catch (Exception e) {
            Logger.eTag(TAG, "版本信息错误，无法进行下载");
            return;
        }
        this.saveDir = saveDir;
        this.fileName = fileName;
        id = DownloadDispatcher.genDownloadId();
        addDownloadCallback(downloadCallback);
    }

    /**
     * 数据验证
     */
    private void verify(AppVersionInfo info, String saveDir, String fileName) throws Exception {
        Objects.requireNonNull(info, "topic is null");
        Objects.requireNonNull(saveDir, "文件保存路径不能为空");
        Objects.requireNonNull(fileName, "文件名不能为空");
        Objects.requireNonNull(info.getVersion(), "版本信息不能为空");
    }

    @Override
    public void download() {
        Logger.dTag(TAG, "开始下载安装包【" + getDownloadUrl() + "】...");

        // The directory is created if it is missing. The result of mkdirs is not checked, so a
        // failure shows up as an exception from FileOutputStream and goes to onError.
        String filePath = getSaveDir() + File.separator + getFileName();
        File file = new File(getSaveDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A new client is built for each call, and Connection: close asks the server not to keep
        // the socket open after this transfer.
        Request request = new Request.Builder()
                .url(getDownloadUrl())
                .addHeader("Connection", "close")
                .build();
        FileOutputStream fos = null;
        InputStream inputStream = null;
        try {
            Response response = builder.build().newCall(request).execute();
            // A non-2xx status closes the response and becomes an IOException, so it takes the
            // same path as a network failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            inputStream = response.body().byteStream();
            File output = new File(filePath);
            fos = new FileOutputStream(output);
            readInputStream(inputStream, fos);
        } catch (Exception e) {
            // 下载失败时记录日志，删除残留文件并通知回调
            Logger.eTag(TAG, "下载安装包失败：" + e.getMessage());
            // Any exception lands here, including one thrown by an onFinished callback inside
            // readInputStream. In that case even a complete file is deleted before onError is
            // sent.
            new File(filePath).delete();
            for (DownloadCallback callback : downloadCallbacks) {
                if (callback != null) {
                    callback.onError(getId(), getDownloadUrl(), e.getMessage());
                }
            }
        } finally {
            // Runs after onFinished has already been sent, so callbacks get the file before these
            // streams are closed.
            CloseUtils.closeIO(fos, inputStream);
        }
    }


    @Override
    public void pause() {

    }

    /**
     * Only notifies the callbacks, which lets the dispatcher release the id; nothing here stops a
     * transfer that is already reading.
     */
    @Override
    public void cancel() {
        for (DownloadCallback callback : downloadCallbacks) {
            callback.onCancel(id, appVersionInfo.getUrl());
        }
    }

    @Override
    public void addDownloadCallback(DownloadCallback downloadCallback) {
        if(downloadCallback != null){
            downloadCallbacks.add(downloadCallback);
        }
    }

    @Override
    public String getDownloadUrl() {
        return appVersionInfo.getUrl();
    }

    @Override
    public String getSaveDir() {
        return saveDir;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Reads in 20 KB chunks (2048 * 10 bytes). Progress is readLength * 100 / expected length,
     * truncated: after 5,000,000 of 10,000,000 bytes it is 50. A callback fires only when this
     * whole percent changes, so a chunk that leaves it unchanged reports nothing.
     */
    private void readInputStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[2048 * 10];
        int readCount;
        int readLength = 0;
        int progress = 0;
        while ((readCount = inputStream.read(buffer)) != -1) {
            readLength += readCount;
            outputStream.write(buffer, 0, readCount);
            // 更新进度
            int finalProgress = (int) (readLength * 100f / appVersionInfo.getLength());
            Logger.dTag(TAG, String.format("下载进度：%s/%s", readLength, appVersionInfo.getLength()));
            if (progress != finalProgress) {
                // 如果进度有变化，则回调
                inProgress(finalProgress);
                progress = finalProgress;
            }
        }
        onFinished();
    }

    public void onStart() {
        Logger.dTag(TAG, "下载任务开始 " + getDownloadUrl());
        for (DownloadCallback callback: downloadCallbacks) {
            if(callback != null){
                callback.onStart(getId(), getDownloadUrl());
            }
        }
    }

    public void inProgress(int progress) {
        for (DownloadCallback callback: downloadCallbacks) {
            if(callback != null){
                callback.inProgress(getId(), getDownloadUrl(), progress, appVersionInfo.getLength());
            }
        }
    }

    private void onFinished() {
        Logger.dTag(TAG, "下载任务完成 " + getDownloadUrl());
        for (DownloadCallback callback: downloadCallbacks) {
            if(callback != null){
                callback.onFinished(getId(), getDownloadUrl(), new File(getSaveDir() + File.separator + getFileName()));
            }
        }
    }
}
