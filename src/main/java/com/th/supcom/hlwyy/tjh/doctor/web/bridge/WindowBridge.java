/*
 * Lets page JavaScript control the host screen. It opens windows and PDFs through
 * WindowController, sets up the TitleBar and the pull-to-refresh layout, and steps back through
 * history through HistoryHandler. The views and the handler come in through the constructor. Title
 * and history changes are posted to the UI thread, because WebView calls JavascriptInterface
 * methods on a background thread. onRefresh, onLoadMore and onResume are called from Java and
 * notify the page through postEventToJS under fixed event ids.
 */
package com.th.supcom.hlwyy.tjh.doctor.web.bridge;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.controller.WindowController;
import com.th.supcom.hlwyy.tjh.doctor.web.BaseWebActivity;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 页面交互
 */
public class WindowBridge extends BaseBridge {
    // ============================= 属性/字段

    private TitleBar titleBar;
    private SmartRefreshLayout refreshLayout;
    private BaseWebActivity.HistoryHandler historyHandler;
    WindowController windowController;

    // ============================= 构造器

    public WindowBridge(AgentWeb agentWeb, TitleBar titleBar, SmartRefreshLayout refreshLayout, BaseWebActivity.HistoryHandler historyHandler) {
        super(agentWeb);
        windowController = Controllers.get(WindowController.class);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.historyHandler = historyHandler;
    }

    // ============================= 页面交互

    /**
     * 调用{@link WindowController#open}
     *
     * @param url
     * @param needParams
     * @param parameters
     */
    @JavascriptInterface
    public void open(String url, boolean needParams, String parameters) {
        windowController.open(url, needParams, parameters);
    }

    /**
     * 调用{@link WindowController#openPDFWindow}
     *
     * @param url
     * @param title
     * @param showDownload
     */
    @JavascriptInterface
    public void openPDFWindow(String url, String title, boolean showDownload) {
        windowController.openPDFWindow(url, title, showDownload);
    }

    /**
     * 录音
     * @param callbackId
     */
    @JavascriptInterface
    public void openAudioSend(String callbackId) {

    }

    /**
     * 配置状态栏标题属性
     *
     * @param title        标题
     * @param showLeftText 是否显示左侧文字
     * @param subTitle     状态栏辅助标题
     * @param leftText     左侧文字内容
     */
    @JavascriptInterface
    public void configStatusBar(String title, boolean showLeftText, String subTitle, String leftText) {
        CommonUtils.runInUIThread(() -> {
            if (titleBar != null) {
                // On SDK versions below M (API 23), a title containing "404", "500" or "Error" is
                // treated as a failed load. The page is replaced with about:blank, a fixed failure
                // title is shown, and the rest of the setup is skipped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !TextUtils.isEmpty(title) && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
                    agentWebWeakReference.get().getUrlLoader().loadUrl("about:blank");
                    titleBar.setTitle("页面加载失败");
                    return;
                }
                // With no title and no left text the whole bar is hidden, for example title ""
                // with showLeftText false.
                if (TextUtils.isEmpty(title) && !showLeftText) {
                    titleBar.setVisibility(View.GONE);
                    return;
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
                String titles = TextUtils.isEmpty(title) ? "" : title;
                // The subtitle is put on a second line below the title.
                if (!TextUtils.isEmpty(subTitle)) {
                    titles = titles + "\n" + subTitle;
                }

                titleBar.setLeftText(leftText);
                titleBar.getLeftText().setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
                titleBar.setTitle(titles);
                // This sets the left text's visibility a second time, so showLeftText decides the
                // final state whether or not leftText is empty.
                titleBar.getLeftText().setVisibility(showLeftText ? View.VISIBLE : View.GONE);
            }
        });
    }

    @JavascriptInterface
    public void configRefresh(boolean enableRefresh, boolean enableLoadMore) {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @JavascriptInterface
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @JavascriptInterface
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * 调用{@link WindowController#close()}
     */
    @JavascriptInterface
    public void close() {
        windowController.close();
    }

    @JavascriptInterface
    public void go(int delta) {
        // Without a history handler the call does nothing.
        if (historyHandler == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            // Only negative deltas move. For example, delta -2 calls goBack up to twice and stops
            // early when goBack returns false. A delta of zero or more does nothing.
            for (int i = 0; i > delta; i--) {
                if (!historyHandler.goBack()) {
                    break;
                }
            }
        });
    }

    public void onRefresh() {
        // The fixed ids "refresh", "loadMore" and "resume" are used as callbackIds, so the page
        // receives these events under those names through _eventBus.post.
        postEventToJS("refresh", "0", null, null);
    }

    public void onLoadMore() {
        postEventToJS("loadMore", "0", null, null);
    }

    public void onResume() {
        postEventToJS("resume", "0", null, null);
    }
}
