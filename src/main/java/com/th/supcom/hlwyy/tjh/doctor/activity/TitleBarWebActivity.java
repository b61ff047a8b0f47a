/*
 * Shows a URL in an AgentWeb page beneath a title bar. Callers use open with a URL and an optional
 * title; with no URL, onCreate shows an error toast and finishes. The web client cancels the load
 * on certificate errors. The chrome client stores file chooser callbacks, blanks error pages on
 * older Android and copies page console output to Logcat in debug builds. Back and the title bar's
 * left button step back through web history before closing.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class TitleBarWebActivity extends BaseTitleActivity {
    /**
     * Format arguments are the console level, then the message text.
     */
    private static final String CONSOLE_LOG_TEMPLATE = "【%s】--- : %s";

    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_URL = "url";

    protected AgentWeb agentWeb;
    private String oriUrl;

    /**
     * Hold the callbacks a page passes when it asks for a file: the older single-Uri form and the
     * Uri array form.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        oriUrl = getIntent().getStringExtra(EXTRA_KEY_URL);

        if (TextUtils.isEmpty(oriUrl)) {
            ToastUtils.error("请指定URL");
            finish();
            return;
        }

        setContentView(R.layout.activity_title_bar_web);
        setTitle(TextUtils.isEmpty(title) ? "" : title);

        initWebView();
    }

    private void initWebView() {
        RelativeLayout rl = findViewById(R.id.rl);
        IAgentWebSettings ws = AgentWebSettingsImpl.getInstance();
        // -1 in the layout params is MATCH_PARENT, so the page fills the RelativeLayout. Links
        // that would open another app are disallowed.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rl, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(ws)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready();
        // The user agent is read after setup, and "; HLWYY-Android-App" is appended, so pages see
        // it on every request; universal access from file URLs is turned off.
        String userAgentString = ws.getWebSettings().getUserAgentString();
        ws.getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        ws.getWebSettings().setUserAgentString(userAgentString + "; HLWYY-Android-App");
        // agentWeb is assigned only here, and loading starts at oriUrl.
        agentWeb = preAgentWeb.go(oriUrl);
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Refuse pages whose certificate fails validation
            handler.cancel();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadMessage = uploadMsg;
        }


        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
        }


        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            // Returning true tells WebView the chooser is handled, and the page waits on the
            // stored callback.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only below API 23: a title containing "404", "500" or "Error" replaces the page with
            // about:blank.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    view.loadUrl("about:blank");
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Messages are logged only in debug builds; returning true marks them handled in every
            // case.
            if (LibConfigs.isDebug) {
                switch (consoleMessage.messageLevel()) {
                    case DEBUG:
                    case TIP:
                    case LOG:
                        Log.d("HTML", String.format(CONSOLE_LOG_TEMPLATE,
                            consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    case WARNING:
                        Log.w("HTML", String.format(CONSOLE_LOG_TEMPLATE,
                            consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    case ERROR:
                        Log.e("HTML", String.format(CONSOLE_LOG_TEMPLATE,
                            consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                }
            }
            return true;
        }
    };

    public static void open(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, TitleBarWebActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * Opens with an empty title.
     */
    public static void open(Activity activity, String url) {
        open(activity, url, "");
    }

    @Override
    protected void onLeftBtnClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // back() returns true when it moved back in the page history; only otherwise does the
        // activity close.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }
}
