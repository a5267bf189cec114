/*
 * Contract for one download task: start, pause and cancel it, register callbacks, and read its
 * URL, save directory, file name and id.
 */
package com.th.supcom.hlwyy.lib.upgrade.download;

/**
 * 下载任务，由 DownloadDispatcher 调度
 */
public interface IDownloader {

    void download();

    void pause();

    void cancel();

    void addDownloadCallback(DownloadCallback downloadCallback);

    String getDownloadUrl();

    String getSaveDir();

    String getFileName();

    int getId();
}
