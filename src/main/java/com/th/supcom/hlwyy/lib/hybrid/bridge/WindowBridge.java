/*
 * Lets page JavaScript drive its hosting window: opening other windows, setting up the title bar
 * and its right-hand button, switching pull-to-refresh and load-more, closing, and stepping back
 * through history. The hosting activity hands in the title bar, the optional right button, the
 * refresh layout and the history handler. configStatusBar, titleBarRightBtn and go post their view
 * work to the main thread, because JavaScript interface calls arrive on a WebView background
 * thread. Window changes are delegated to WindowController, and native code reports refresh,
 * load-more and resume back to the page through the public on* methods, which post fixed event
 * names.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.just.agentweb.AgentWeb;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WindowBridge extends BaseBridge {
    private static final String TAG = "HLW-Window";

    WindowController windowController = Controllers.get(WindowController.class);

    private TitleBar titleBar;
    private SmartRefreshLayout refreshLayout;
    /**
     * May be null, in which case go does nothing.
     */
    private BaseWebActivity.HistoryHandler historyHandler;
    /**
     * Only the second constructor sets this; with the first, titleBarRightBtn logs an error and
     * returns.
     */
    private ButtonView titleBarRightBtn;

    public WindowBridge(AgentWeb agentWeb, TitleBar titleBar,
                        SmartRefreshLayout refreshLayout, BaseWebActivity.HistoryHandler historyHandler) {
        super(agentWeb);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.historyHandler = historyHandler;
    }

    public WindowBridge(AgentWeb agentWeb, TitleBar titleBar, ButtonView titleBarRightBtn,SmartRefreshLayout refreshLayout,
                        BaseWebActivity.HistoryHandler historyHandler) {
        super(agentWeb);
        this.titleBar = titleBar;
        this.titleBarRightBtn = titleBarRightBtn;
        this.refreshLayout = refreshLayout;
        this.historyHandler = historyHandler;
    }

    @JavascriptInterface
    public void open(String url, boolean reload, String callersJson) {
        // Uses the default activity key and "unknown" as the debug title.
        open2(url, reload, "DEFAULT_ACTIVITY", callersJson, "unknown");
    }

    /**
     * Period in milliseconds during which a second open of the same URL is rejected.
     */
    private long openWindowInterval = 500;

    /**
     * Maps each URL to the time its last open was accepted. The map is synchronized because
     * entries are added on the JavaScript bridge thread and removed by delayed tasks on the main
     * thread.
     */
    private Map<String, Long> openWindowCache = Collections.synchronizedMap(new HashMap<>());

    @JavascriptInterface
    public void open2(String url, boolean reload, String targetActivity, String callersJson, String debugTitle) {
        long currentTimeMillis = System.currentTimeMillis();
        Long cacheTime = openWindowCache.get(url);

        if (cacheTime != null) {
            // Example: with an open accepted at t=1000 ms, a repeat at t=1300 is 300 ms later,
            // within 500. It only shows a warning and does not update the stored time.
            if (currentTimeMillis - cacheTime <= openWindowInterval) {
                ToastUtils.warning("您操作太快了");
                return;
            }
        }

        openWindowCache.put(url, currentTimeMillis);

        // Removes the entry once the interval has passed, so the map holds only recent URLs and a
        // later open of the same URL is accepted again.
        CommonUtils.runInUIThreadDelayed(() -> openWindowCache.remove(url), openWindowInterval);
        Map<String, Serializable> callersData = new HashMap<>();
        // "url" is stored first, so a "url" key inside callersJson replaces it in the putAll
        // below.
        callersData.put("url", url);

        // The literal text "null" is skipped like an empty string. A parse failure is only logged,
        // and the window still opens with just the URL.
        if (!TextUtils.isEmpty(callersJson) && !"null".equals(callersJson)) {
            try {
                Map callersMap = CommonUtils.fromJson(callersJson, new TypeReference<Map<String, Serializable>>() {
                });
                if (callersMap != null) {
                    callersData.putAll(callersMap);
                }
            } catch (Exception e) {
                Logger.eTag(TAG, "打开窗体时数据解析出错");
                e.printStackTrace();
            }
        }
        try {
            // The title arrives URL-encoded; if decoding throws, the raw value is kept.
            debugTitle = URLDecoder.decode(debugTitle, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        windowController.open(targetActivity, reload, callersData, debugTitle);
    }

    @JavascriptInterface
    public void openPDFWindow(String url, String title, boolean reload) {
        windowController.openPDFWindow(url, title, reload);
    }

    @JavascriptInterface
    public void configStatusBar(String title, boolean showBack, String effectiveTime, String leftLabel) {

        CommonUtils.runInUIThread(() -> {
            if (titleBar == null) {
                Logger.e("titleBar == null");
                return;
            }
            // Below Android 6.0, a title containing 404, 500 or Error is treated as a failed load:
            // the page is replaced with about:blank and a fixed failure title is shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (title != null && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
                    agentWebWeakReference.get().getUrlLoader().loadUrl("about:blank");
                    titleBar.setTitle("页面加载失败");
                    return;
                }
            }
            if (!TextUtils.isEmpty(title)) {
                String titleText = title;
                // effectiveTime goes on a second title line under the title text.
                if (!TextUtils.isEmpty(effectiveTime)) {
                    titleText = title + "\n" + effectiveTime;
                }
                titleBar.setTitle(titleText);
                titleBar.getCenterText().setVisibility(View.VISIBLE);
            }else{
                // An empty title hides the centre text instead of leaving it blank.
                titleBar.getCenterText().setVisibility(View.GONE);
            }
            titleBar.setVisibility(View.VISIBLE);
            // The left text serves as the back label and is restyled to 22sp dark grey on every
            // call; showBack decides its final visibility.
            XUIAlphaTextView backTextView = titleBar.getLeftText();
            backTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            backTextView.setText(leftLabel);
            backTextView.setTextColor(Color.parseColor("#222222"));
            backTextView.setVisibility(TextUtils.isEmpty(leftLabel) ? View.GONE : View.VISIBLE);
            backTextView.setVisibility(showBack ? View.VISIBLE : View.GONE);
        });

    }

    @JavascriptInterface
    public void titleBarRightBtn(String title, String state, String callbackId, String extraJson) {
        if (titleBarRightBtn == null) {
            Logger.e("titleBarRightBtn == null");
            return;
        }
        // A missing title is only logged; the button is still configured.
        if (TextUtils.isEmpty(title)) {
            Logger.e("h5未传入title");
        }
        // Parsed on the calling thread before the UI task runs; a null map selects the default
        // blue background and white text.
        Map rightBtnExtraMap = CommonUtils.parseDataJson(extraJson);

        CommonUtils.runInUIThread(() -> {
            String leftLabel=(String)titleBar.getLeftText().getText();
            // A left label longer than 12 characters is cut to its first 12 characters followed by
            // "...", so a 15-character label loses its last 3.
            if(leftLabel.length()>12){
                 leftLabel=leftLabel.substring(0,12)+"...";
                titleBar.setLeftText(leftLabel);
            }
            titleBarRightBtn.setVisibility(View.VISIBLE);
            // State "1" gives an enabled button with the given text, "0" a grey disabled one that
            // keeps its previous text, and any other value hides it.
            if (TextUtils.equals("1", state)) {
                titleBarRightBtn.setEnabled(true);
                titleBarRightBtn.setText(title);
                if (rightBtnExtraMap == null) {
                    titleBarRightBtn.setSolidColor(XUI.getContext().getColor(R.color.color0977ff));
                    titleBarRightBtn.setTextColor(Color.WHITE);
                } else {
                    String bg = CommonUtils.pickValueInMap(rightBtnExtraMap, "bg", String.class);
                    if (TextUtils.isEmpty(bg)) {
                        titleBarRightBtn.setSolidColor(XUI.getContext().getColor(R.color.color0977ff));
                    } else {
                        // bg and color are strings Color.parseColor accepts, such as "#RRGGBB";
                        // any other value keeps the default colour.
                        try {
                            titleBarRightBtn.setSolidColor(Color.parseColor(bg));
                        } catch (IllegalArgumentException e) {
                            titleBarRightBtn.setSolidColor(XUI.getContext().getColor(R.color.color0977ff));
                        }
                    }


                    String color = CommonUtils.pickValueInMap(rightBtnExtraMap, "color", String.class);
                    if (TextUtils.isEmpty(color)) {
                        titleBarRightBtn.setTextColor(Color.WHITE);
                    } else {
                        try {
                            titleBarRightBtn.setTextColor(Color.parseColor(color));
                        } catch (IllegalArgumentException e) {
                            titleBarRightBtn.setTextColor(Color.WHITE);
                        }
                    }
                }

            } else if (TextUtils.equals("0", state)) {
                titleBarRightBtn.setSolidColor(Color.parseColor("#cccccc"));
                titleBarRightBtn.setEnabled(false);
            } else {
                titleBarRightBtn.setVisibility(View.GONE);
            }
            // The click listener is replaced on every call and answers callbackId with code "0"
            // and no data. A disabled button does not fire it.
            titleBarRightBtn.setOnClickListener(v -> {
                postEventToJS(callbackId, "0", "", null);
            });
        });
    }

    @JavascriptInterface
    public void configRefresh(boolean enableRefresh, boolean enableLoadMore) {
        // Needs the refreshLayout passed to the constructor.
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

    @JavascriptInterface
    public void close() {
        windowController.close();
    }

    @JavascriptInterface
    public void go(int step) {
        // Without a history handler the request is ignored.
        if (historyHandler == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            // Only negative steps move. Step -2 runs the loop for i = 0 and -1, going back two
            // entries unless goBack fails first; zero or positive steps do nothing.
            for (int i = 0; i > step; i--) {
                boolean isSuccess = historyHandler.goBack();
                if (!isSuccess) {
                    break;
                }
            }
        });
    }

    /**
     * Called by native code when the refresh layout triggers; the page receives the fixed
     * "refresh" event id with code "0".
     */
    public void onRefresh() {
        postEventToJS("refresh", "0", null, null);
    }

    public void onLoadMore() {
        postEventToJS("loadMore", "0", null, null);
    }

    /**
     * Sends the "resume" event with code "0" and no message or data.
     */
    public void onResume() {
        postEventToJS("resume", "0", null, null);
    }


}
