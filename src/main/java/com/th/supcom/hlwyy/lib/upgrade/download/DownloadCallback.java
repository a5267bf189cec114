package com.th.supcom.hlwyy.lib.upgrade.download;

import java.io.File;

/**
 * 文件下载回调
 *
 */
public class DownloadCallback {

    /**
     * 开始下载
     */
    public void onStart(int downloadId, String url){}

    /**
     * 下载进度
     */
    public void inProgress(int downloadId, String url, int progress, long total){}


    /**
     * 下载完成
     * @param downloadFile 下载的文件
     */
    public void onFinished(int downloadId, String url, File downloadFile){}

    /**
     * 下载取消
     */
    public void onCancel(int downloadId, String url){}


    /**
     * 下载失败
     * @param errorMsg  下载失败信息
     */
    public void onError(int downloadId, String url, String errorMsg){}

}
