/*
 * Keeps one shared dispatcher that queues downloaders and starts them from a single background
 * loop thread. addDownloadTask starts the loop thread lazily under m_lock, rejects a null task, an
 * empty URL or an id already running, and pushes the task onto the front of a bounded deque. The
 * loop takes tasks from the back, so they start in the order they were added. Each id is recorded
 * as running before download() is called, and InnerDownloadCallback removes it on finish, error or
 * cancel, which frees a slot under MAX_RUNNING_TASK_NUM. shutdown and restart clear the queue and
 * stop the loop, and the next addDownloadTask starts a fresh thread.
 */
package com.th.supcom.hlwyy.lib.upgrade.download;

import android.text.TextUtils;

import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadDispatcher {
    private static final String TAG = "AppUpgrade";

    private static DownloadDispatcher me = new DownloadDispatcher();

    private static int MAX_RUNNING_TASK_NUM = 20;

    /**
     * Holds at most 20 waiting tasks; offerFirst returns false instead of blocking once the deque
     * is full.
     */
    private LinkedBlockingDeque<IDownloader> m_blockingDeque = new LinkedBlockingDeque<>(20);
    /**
     * Ids of tasks the loop has started and no callback has yet ended; guarded by m_lock.
     */
    private Set<Integer> m_runningTaskIds = new HashSet<>();
    private Object m_lock = new Object();
    private volatile boolean m_isRunning = false;
    private Thread m_loopThread;

    private DownloadDispatcher() {
    }

    public static boolean addDownloadTask(IDownloader downloader) {
        if (downloader == null || TextUtils.isEmpty(downloader.getDownloadUrl())) {
            Logger.eTag(TAG, "download task or download url is empty");
            return false;
        }
        synchronized (me.m_lock) {
            if (!me.m_isRunning) {
                me.m_loopThread = new Thread("DownloadDispatcher") {
                    @Override
                    public void run() {
                        me.loop();
                    }
                };
                me.m_isRunning = true;
                me.m_loopThread.start();
            }
            int taskId = downloader.getId();
            // Only ids currently running are rejected here, so an id can be queued again once its
            // callback has removed it.
            if (me.m_runningTaskIds.contains(taskId)) {
                return false;
            }

            downloader.addDownloadCallback(me.new InnerDownloadCallback());

            // Adding at the front while the loop takes from the back gives first-in, first-out
            // order.
            return me.m_blockingDeque.offerFirst(downloader);
        }
    }

    private void loop() {
        Logger.dTag(TAG, "DownloadDispatcher start loop thread");
        while (m_isRunning) {
            // With the default limit of 20, a 21st task waits here, polling every 500 ms until a
            // callback removes an id.
            if (m_runningTaskIds.size() >= MAX_RUNNING_TASK_NUM) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Logger.dTag(TAG, "阻塞状态被中断1");
                    break;
                }
                continue;
            }
            try {
                // Blocks while the deque is empty; an interrupt from shutdown or restart wakes it
                // and ends the loop.
                IDownloader downloader = m_blockingDeque.takeLast();
                downloader.addDownloadCallback(new InnerDownloadCallback());
                Logger.dTag(TAG, "Execute download task:" + downloader.getDownloadUrl());
                synchronized (m_lock) {
                    // The id is added before download() runs, so a callback fired during
                    // download() removes an id that is already present.
                    m_runningTaskIds.add(downloader.getId());
                }
                downloader.download();
            } catch (InterruptedException e) {
                Logger.dTag(TAG, "阻塞状态被中断2");
                break;
            }

        }
        Logger.dTag(TAG, "loop thread finished");
    }

    public static void shutdown() {
        me.m_blockingDeque.clear();
        // Clearing the flag lets the next addDownloadTask create and start a new loop thread.
        me.m_isRunning = false;

        if (me.m_loopThread != null) {
            me.m_loopThread.interrupt();
        }
    }

    public static void restart() {
        me.m_blockingDeque.clear();
        me.m_isRunning = false;
        if (me.m_loopThread != null) {
            me.m_loopThread.interrupt();
        }
    }

    public static void configMaxTaskNum(int num) {
        MAX_RUNNING_TASK_NUM = num;
    }

    /**
     * Starts at 0, so the first generated id is 1.
     */
    private static final AtomicInteger ID = new AtomicInteger();

    public static int genDownloadId() {
        return ID.incrementAndGet();
    }


    private class InnerDownloadCallback extends DownloadCallback {

        @Override
        public void onFinished(int id, String url, File file) {
            super.onFinished(id, url, file);
            synchronized (m_lock) {
                m_runningTaskIds.remove(id);
            }
        }

        @Override
        public void onError(int id, String url, String error) {
            super.onError(id, url, error);
            synchronized (m_lock) {
                m_runningTaskIds.remove(id);
            }
        }

        @Override
        public void onCancel(int id, String url) {
            super.onCancel(id, url);
            synchronized (me.m_lock) {
                m_runningTaskIds.remove(id);
            }
        }
    }

}
