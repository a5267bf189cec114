/*
 * Queues download tasks and runs them on one background thread, keeping at most a configured
 * number marked as running. addDownloadTask starts the loop thread on first use, attaches a
 * callback and pushes the task to the head of a bounded deque. loop takes tasks from the tail, so
 * they run in arrival order. The loop fills the set of running ids, guarded by m_lock, and the
 * inner callback empties it when a task finishes, fails or is cancelled. shutdown clears the queue
 * and stops the thread, and a later add starts a new one.
 */
package com.th.supcom.hlwyy.lib.upgrade.download;

import android.text.TextUtils;

import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载调度器
 *
 */
public class DownloadDispatcher {
    private static final String TAG = "AppUpgrade";

    private static final DownloadDispatcher me = new DownloadDispatcher();


    private DownloadDispatcher(){}

    /**
     * Holds at most 20 waiting tasks; offerFirst returns false when the deque is full, and
     * addDownloadTask then returns false.
     */
    private final LinkedBlockingDeque<IDownloader> m_blockingDeque = new LinkedBlockingDeque<>(20);

    /**
     * Limit on the number of ids in m_runningTaskIds; loop sleeps while the set holds this many or
     * more.
     */
    private static int MAX_RUNNING_TASK_NUM = 2;

    private final Set<Integer> m_runningTaskIds = new HashSet<>();

    private final Object m_lock = new Object();

    /**
     * volatile so the loop thread sees the false set by shutdown without taking the lock.
     */
    private volatile boolean m_isRunning = false;

    private static final AtomicInteger ID = new AtomicInteger();

    /**
     * 添加文件下载任务
     */
    public static boolean addDownloadTask(final IDownloader downloader){
        if (downloader == null || TextUtils.isEmpty(downloader.getDownloadUrl())) {
            Logger.eTag(TAG, "download task or download url is empty");
            return false;
        }
        synchronized (me.m_lock){
            if(!me.m_isRunning){
                me.m_loopThread = new Thread("DownloadDispatcher"){
                    @Override
                    public void run() {
                        me.loop();
                    }
                };
                me.m_isRunning = true;
                me.m_loopThread.start();
            }
            int id = downloader.getId();
            // Only ids that are already running are rejected; a task with the same id still
            // waiting in the deque is not checked.
            if(me.m_runningTaskIds.contains(id)){
                return false;
            }
            downloader.addDownloadCallback(me.new InnerDownloadCallback());
            if(me.m_blockingDeque.offerFirst(downloader)){
                return true;
            }
        }
        return false;
    }

    private Thread m_loopThread;

    /**
     * download() runs on this thread, so the next task is taken only after it returns. An id stays
     * counted until its downloader reports finish, error or cancel through the inner callback.
     */
    private void loop(){
        Logger.dTag(TAG, "DownloadDispatcher start loop thread");
        while (m_isRunning){
            int runningNum;
            synchronized (m_lock){
                runningNum = m_runningTaskIds.size();
            }
            // When the limit is reached the loop checks again every 500 ms instead of waiting on a
            // signal; an interrupt here ends the loop.
            if(runningNum >= MAX_RUNNING_TASK_NUM){
                try {
                    // 休眠
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Logger.dTag(TAG, "阻塞状态被中断1");
                    break;
                }
                continue;
            }
            try {
                // 取出一个任务，没有任务就阻塞
                IDownloader downloader = m_blockingDeque.takeLast();
                // 添加监听器
                downloader.addDownloadCallback(new InnerDownloadCallback());
                Logger.dTag(TAG, "Execute download task:" + downloader.getDownloadUrl());
                synchronized (m_lock){
                    m_runningTaskIds.add(downloader.getId());
                }
                // 执行任务
                downloader.download();
            } catch (InterruptedException e) {
                Logger.dTag(TAG, "阻塞状态被中断2");
                break;
            }
        }
        Logger.dTag(TAG, "loop thread finished");
    }

    /**
     * 关闭调度器
     */
    public static void shutdown(){
        me.m_blockingDeque.clear();
        me.m_isRunning = false;
        if(me.m_loopThread != null){
            me.m_loopThread.interrupt();
        }
    }

    private class InnerDownloadCallback extends DownloadCallback{

        @Override
        public void onFinished(int downloadId, String url, File downloadFile) {
            super.onFinished(downloadId, url, downloadFile);
            synchronized (m_lock){
               m_runningTaskIds.remove(downloadId);
            }
        }

        @Override
        public void onError(int downloadId, String url, String errorMsg) {
            super.onError(downloadId, url, errorMsg);
            synchronized (m_lock) {
                m_runningTaskIds.remove(downloadId);
            }
        }

        @Override
        public void onCancel(int downloadId, String url) {
            super.onCancel(downloadId, url);
            synchronized (me.m_lock){
                m_runningTaskIds.remove(downloadId);
            }
        }
    }

    public static void configMaxTaskNum(int maxTaskNum){
        MAX_RUNNING_TASK_NUM = maxTaskNum;
    }

    /**
     * 生成下载id
     * @return 下载id
     */
    public static int genDownloadId(){
        return ID.incrementAndGet();
    }
}
