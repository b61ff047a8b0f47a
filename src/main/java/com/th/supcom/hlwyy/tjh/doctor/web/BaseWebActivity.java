/*
 * Abstract host activity that shows a web page through AgentWeb and exposes native bridge objects
 * to its JavaScript. open() can first store parameters in TempDataController, then starts the
 * chosen subclass with the URL extra. onCreate binds views, wires the title bar's back click,
 * configures the refresh layout and builds the WebView with a tagged user agent and named bridges.
 * Back navigation walks web history before leaving the activity, both from the back key and from
 * windowBridge's HistoryHandler. File-chooser requests from the page are kept as pending callbacks
 * until onActivityResult answers them with picked image URIs.
 */
package com.th.supcom.hlwyy.tjh.doctor.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.DelegateLogger;
import com.th.supcom.hlwyy.tjh.doctor.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.AccountBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.AndroidBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.HttpBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.TempDataBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VoiceBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.WidgetBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.WindowBridge;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.Iterator;
import java.util.Map;

/**
 * @Description 基于AgentWeb封装的WebView
 **/
public abstract class BaseWebActivity extends BaseActivity {

    private static final String TAG = "HTML";

    private static final String CONSOLE_LOG_TEMPLATE = "【%s】--- : %s";

    /**
     * URL地址
     */
    public static final String EXTRA_KEY_URL = "url";


    /**
     * 标题栏
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * 刷新头
     */
    private MaterialHeader mMaterialHeader;

    /**
     * SmartRefreshLayout
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * 源URL地址
     */
    private String oriUrl;

    private String currentUrl;


    @BindView(R.id.web_container)
    ViewGroup webContainer;

    protected AgentWeb agentWeb;

    /**
     * Has no overrides, so AgentWeb's default page handling applies.
     */
    private WebViewClient webViewClient = new WebViewClient() {
    };


    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            // Below API 23, error pages are recognised by their title: a title containing "404",
            // "500" or "Error" replaces the page with about:blank.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (s.contains("404") || s.contains("500") || s.contains("Error")) {
                    webView.loadUrl("about:blank");
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks each console message as handled, so the WebView does not log it
            // itself.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // The openFileChooser overloads are older WebView entry points; each stores the
            // single-URI callback, which onActivityResult answers after the chooser returns.
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits to calling filePathCallback exactly once, which
            // onActivityResultAboveL does, passing null on cancel.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }


    };

    /**
     * Links the chooser started by openImageChooserActivity to its result in onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Pending chooser callbacks, set when the page asks for a file and nulled once they have been
     * answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Both are created in initWebView; the refresh listeners and onResume dereference
     * windowBridge, so initWebView must have run before they fire.
     */
    private WindowBridge windowBridge;
    private AndroidBridge androidBridge;

    /**
     * 打开Web视图
     * @param callingActivity 当前activity对象
     * @param targetActivity 打开的目标Activity
     * @param url 请求地址
     * @param params URL参数将加入临时数据中，key-value形式
     */
    public static void open(Activity callingActivity, Class<? extends Activity> targetActivity, String url, Map<String, Object> params) {
        // Each map entry is saved under its own key before the activity starts, so the values
        // already exist when the page loads; a null map skips the saving.
        if (params != null) {
            Iterator<String> iterator = params.keySet().iterator();
            TempDataController dataController = Controllers.get(TempDataController.class);
            while (iterator.hasNext()) {
                String key = iterator.next();
                dataController.saveData(key, params.get(key));
            }
        }
        open(callingActivity, targetActivity, url);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        Intent intent = getIntent();
        this.oriUrl = intent.getStringExtra(EXTRA_KEY_URL);
        // finish() only schedules the close, so the rest of onCreate still runs with the empty
        // URL.
        if (TextUtils.isEmpty(oriUrl)) {
            ToastUtils.error("请指定URL");
            finish();
        }
        // Must precede the init calls, which use titleBar, refreshLayout and webContainer.
        ButterKnife.bind(this);
        initStatusBar();
        initRefreshLayout();
        initWebView();
    }


    private void initStatusBar() {
        titleBar.setLeftClickListener((x) -> onBackPressed());
    }


    private void initRefreshLayout() {
        // The cast requires the layout's header to be a MaterialHeader, or it throws
        // ClassCastException.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableFooterTranslationContent(false);
        refreshLayout.setEnableLoadMore(false);
        // Both gestures start disabled; the listener below fires only if they are enabled later,
        // and windowBridge receives refreshLayout in initWebView.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多的处理
                windowBridge.onLoadMore();
                // Forwards the gesture to the page and has the footer closed after a 10000 ms
                // delay.
                refreshLayout.finishLoadMore(10000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新的处理
                windowBridge.onRefresh();
                refreshLayout.finishRefresh(10000);
            }

        });
    }


    /**
     * 初始化WebView并注册JS桥接对象
     */
    private void initWebView() {
        IAgentWebSettings settings = AgentWebSettingsImpl.getInstance();
        // The -1, -1 layout params are MATCH_PARENT, so the WebView fills webContainer.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(settings)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready();

        //设置UA
        String ua = settings.getWebSettings().getUserAgentString();
        // Appends an app marker to the default user agent, which the page can check; it is set
        // before go() loads the first URL.
        settings.getWebSettings().setUserAgentString(ua + "; HLWYY-Android-App");
        agentWeb = preAgentWeb.go(oriUrl);
        androidBridge = new AndroidBridge(this.agentWeb);
        // Each object becomes a global with the given name in page JavaScript; androidBridge is
        // also kept in a field for log forwarding in onResume.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidBridge", androidBridge);
        agentWeb.getJsInterfaceHolder().addJavaObject("widgetBridge", new WidgetBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("httpBridge", new HttpBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("dataBridge", new TempDataBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("androidAccountBridge", new AccountBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("voiceBridge", new VoiceBridge(agentWeb));
        // Returns true when the WebView stepped back in history. Otherwise it closes through the
        // inherited onBackPressed, which skips this class's override and a second agentWeb.back(),
        // and returns false.
        HistoryHandler historyHandler = new HistoryHandler() {
            @Override
            public boolean goBack() {
                if (agentWeb.back()) {
                    return true;
                } else {
                    BaseWebActivity.super.onBackPressed();
                    return false;
                }
            }
        };
        windowBridge = new WindowBridge(agentWeb, titleBar, refreshLayout, historyHandler);
        agentWeb.getJsInterfaceHolder().addJavaObject("windowBridge", windowBridge);
    }

    private void openImageChooserActivity() {
        // Offers only image MIME types; CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Results that arrive with no pending callback are ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // null tells the old-style callback that no file was chosen, which covers a cancel or
            // a missing intent.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The Lollipop-style callback takes precedence when both are set.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on cancel or when there is no intent, which WebView reads as no selection. A
        // data string overrides the ClipData list: a clip of three items plus a data string yields
        // a one-element array.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared so that a later result cannot answer a request that is already finished.
        uploadMessageAboveL = null;
    }

    /**
     * 打开Web视图
     * @param callingActivity 当前activity对象
     * @param targetActivity 打开的目标Activity
     * @param url 请求地址
     */
    public static void open(Activity callingActivity, Class<? extends Activity> targetActivity, String url) {
        Intent intent = new Intent(callingActivity, targetActivity);
        intent.putExtra(EXTRA_KEY_URL, url);
        callingActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // back() returns true when it moved back in web history; the activity closes only when
        // there is no history left.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs windowBridge's resume hook each time the activity returns to the foreground.
        windowBridge.onResume();
        // Sets the log consumer on each resume so that log entries are forwarded to the page; it
        // is removed only in onDestroy, so forwarding continues while the activity is paused.
        DelegateLogger.getInstance().setConsumer((entity) -> {
            if (androidBridge != null)
            androidBridge.postLog(entity);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView through AgentWeb's lifecycle before the logger consumer is
        // detached.
        agentWeb.getWebLifeCycle().onDestroy();
        DelegateLogger.getInstance().removeConsumer();
    }

    /**
     * 历史处理句柄
     */

    public interface HistoryHandler {
        /**
         * 回退
         */
        boolean goBack();

    }
}
