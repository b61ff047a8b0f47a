/*
 * Reads sectioned URL checks from an Intent extra or a bundled asset, shows them in a list, and
 * probes each URL with an HTTP GET on a background pool. onCreate builds the views, loadData fills
 * the shared sections list, and startNetworkTest marks every item as in progress and submits one
 * task per item through testUrl. Each task posts its status and elapsed time back to the main
 * thread, where a shared counter re-enables the refresh button once every item has reported.
 * Tapping one row re-probes just that row unless a full run is active.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityNetworkStatusBinding;
import com.th.supcom.hlwyy.tjh.doctor.utils.AssetJsonUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SBHNetworkStatusActivity extends BaseTitleActivity {
    private ActivityNetworkStatusBinding mBinding;
    private SBHNetworkStatusAdapter adapter;
    /**
     * Also held by the adapter after setData, because the same list reference is passed, so
     * clearing or adding here changes what the list shows.
     */
    private List<SBHNetworkStatusSection> sections = new ArrayList<>();
    private ExecutorService executorService;
    private Handler mainHandler;
    /**
     * Read and written only on the main thread; it blocks overlapping full runs and single-row
     * taps during a run.
     */
    private boolean isTesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNetworkStatusBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setTitle("网络状态检测");
        
        // initViews must run first because it creates the adapter and executor that loadData and
        // startNetworkTest use.
        initViews();
        loadData();
        startNetworkTest();
    }

    private void initViews() {
        // A cached pool starts a new thread when none is idle, so a run with many items can hold
        // that many connections open at once.
        executorService = Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());
        
        adapter = new SBHNetworkStatusAdapter(this);
        mBinding.rvNetworkStatus.setAdapter(adapter);
        mBinding.rvNetworkStatus.setLayoutManager(new LinearLayoutManager(this));
        
        adapter.setOnItemClickListener((item, sectionIndex, itemIndex) -> {
            // Stops a row from being probed twice at the same time while a full run covers it.
            if (isTesting) return;
            
            item.setStatus(1); // 设为检测中
            item.setResponseTime(0);
            adapter.notifyDataSetChanged();
            
            // This callback only refreshes the list; it does not touch the run counter or the
            // button.
            testUrl(item, () -> {
                adapter.notifyDataSetChanged();
            });
        });

        mBinding.btnRefresh.setOnClickListener(v -> startNetworkTest());
    }

    private void loadData() {
        sections.clear();
        
        // 优先检查 Intent 中是否有远程配置数据
        String jsonStr = getIntent().getStringExtra("NETWORK_REMOTE_DATA");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // fall back to the asset.
        if (TextUtils.isEmpty(jsonStr)){
            // 如果没有远程数据，则从 assets 加载默认配置
            jsonStr = AssetJsonUtil.getJson("SBHNetworkStatusConfig.json");
        }
        try {
            // If parsing throws, the catch below handles it before anything is added, so sections
            // stays empty and startNetworkTest ends at once.
            SBHNetworkStatusConfig config = CommonUtils.fromJson(jsonStr,new TypeReference<SBHNetworkStatusConfig>(){});
            if (config != null && config.getSections() != null && !config.getSections().isEmpty()) {
                // 按配置逐个复制 Section 及其检测项
                for (SBHNetworkStatusSection section : config.getSections()) {
                    // Copies only name and URL, so any status or time in the config is replaced by
                    // the untested state; a section whose items are null still gets its header
                    // row.
                    SBHNetworkStatusSection targetSection = new SBHNetworkStatusSection();
                    targetSection.setTitle(section.getTitle());
                    // 将配置项的字段初始化为默认状态
                    if (section.getItems() != null) {
                        for (SBHNetworkStatusItem item : section.getItems()) {
                            SBHNetworkStatusItem newItem = new SBHNetworkStatusItem();
                            newItem.setName(item.getName());
                            newItem.setUrl(item.getUrl());
                            newItem.setStatus(0); // 未检测
                            newItem.setResponseTime(0);
                            targetSection.getItems().add(newItem);
                        }
                    }
                    sections.add(targetSection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        adapter.setData(sections);
    }
    
    private void startNetworkTest() {
        // The button is disabled below as well, so a new run can only start after the last result
        // of the previous run has been posted.
        if (isTesting) return;
        isTesting = true;
        mBinding.btnRefresh.setText("检测中...");
        mBinding.btnRefresh.setEnabled(false);
        
        // 重置所有项的状态
        for (SBHNetworkStatusSection section : sections) {
            for (SBHNetworkStatusItem item : section.getItems()) {
                item.setStatus(1); // 设为检测中
                item.setResponseTime(0);
            }
        }
        adapter.notifyDataSetChanged();
        
        // Counted after the reset so each item submitted below matches exactly one increment in
        // its callback.
        int totalCount = calculateTotalCount();
        // A mutable holder the callbacks can share, because a captured local int cannot be
        // incremented inside a lambda.
        AtomicInteger completedCount = new AtomicInteger(0);

        // 没有检测项时直接结束检测
        if (totalCount == 0) {
            isTesting = false;
            mBinding.btnRefresh.setText("重新检测");
            mBinding.btnRefresh.setEnabled(true);
            return;
        }
        
        for (SBHNetworkStatusSection section : sections) {
            for (SBHNetworkStatusItem item : section.getItems()) {
                testUrl(item, () -> {
                    adapter.notifyDataSetChanged();
                    // Example: sections of 3 and 2 items give totalCount 5, and the fifth result
                    // to arrive, in any order, re-enables the button.
                    if (completedCount.incrementAndGet() >= totalCount) {
                        // The callback already runs on the main thread; this post defers the
                        // button reset to a later main-thread message.
                        mainHandler.post(() -> {
                            isTesting = false;
                            mBinding.btnRefresh.setText("重新检测");
                            mBinding.btnRefresh.setEnabled(true);
                        });
                    }
                });
            }
        }
    }

    /**
     * Performs one GET off the main thread, then on the main thread stores status 2 for a 200–399
     * code or 3 for any other code or exception, plus elapsed milliseconds, and runs callback.
     */
    private void testUrl(SBHNetworkStatusItem item, Runnable callback) {
        executorService.execute(() -> {
            // The measured time covers connection setup and redirects, or the time until failure,
            // which each 10 s timeout bounds per step.
            long startTime = System.currentTimeMillis();
            int status;
            try {
                // A null or malformed URL throws here and is reported as status 3.
                URL url = new URL(item.getUrl());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("GET");
                connection.setInstanceFollowRedirects(true);
                
                int responseCode = connection.getResponseCode();
                if (responseCode >= 200 && responseCode < 400) {
                    status = 2; // 正常
                } else {
                    status = 3; // 异常
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                status = 3; // 异常
            }
            
            long duration = System.currentTimeMillis() - startTime;
            final int finalStatus = status;
            
            // Item fields are written only on the main thread, the same thread on which the
            // adapter reads them while binding.
            mainHandler.post(() -> {
                item.setStatus(finalStatus);
                item.setResponseTime(duration);
                if (callback != null) callback.run();
            });
        });
    }

    /**
     * Counts items only; unlike the adapter's getItemCount, headers are excluded.
     */
    private int calculateTotalCount() {
        int count = 0;
        for (SBHNetworkStatusSection section : sections) {
            count += section.getItems().size();
        }
        return count;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executorService != null) {
            // shutdown accepts no new probes, but tasks already queued still run and post their
            // results to mainHandler.
            executorService.shutdown();
        }
    }
}
