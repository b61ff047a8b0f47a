// Stand-in for the AgentWeb library's AgentWeb (com.just.agentweb), written from this project's calls; not the maker's code.
// It builds a plain android.webkit.WebView inside the given parent and forwards every call to the WebView's own API.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {DEFAULT_CHECK}

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    /**
     * Goes one page back in the WebView's history; false when there is none.
     */
    public boolean back() {
        // Only the page history is checked here; the library's back first leaves a fullscreen
        // video if one is playing.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** WebView calls must run on the UI thread; bridge methods arrive on other threads. */
    private void onUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            webView.post(task);
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of the given color (-1: the theme's) and height in dp along the page top. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            // DEFAULT_CHECK: objects are exposed through addJavascriptInterface, which only
            // publishes @JavascriptInterface methods on current Android versions.
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            // This is a plain WebView in a FrameLayout with no error page; the library's own
            // parent layout also swaps in an error view when the main page fails to load.
            WebView webView = new WebView(activity);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            WebChromeClient chrome = webChromeClient != null ? webChromeClient : new WebChromeClient();
            if (indicatorHeightDp > 0) {
                // The indicator here is a stock horizontal ProgressBar; the library draws its own
                // indicator view instead.
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                if (indicatorColor != -1) {
                    bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                }
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeightDp,
                        activity.getResources().getDisplayMetrics());
                frame.addView(bar, new FrameLayout.LayoutParams(-1, height));
                chrome.indicator = bar;
            }
            parent.addView(frame, layoutParams);
            IAgentWebSettings s = settings != null ? settings : AgentWebSettingsImpl.getInstance();
            s.bindTo(webView);
            WebViewClient client = webViewClient != null ? webViewClient : new WebViewClient();
            client.openOtherPageWays = openOtherPageWays;
            webView.setWebViewClient(client);
            webView.setWebChromeClient(chrome);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class JsAccessEntrace {
        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }

        /**
         * Evaluates method("p1","p2",...) in the page, each parameter as a JS string literal.
         */
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(params[i] == null ? "null" : quote(params[i]));
            }
            String script = js.append(')').toString();
            onUiThread(() -> webView.evaluateJavascript(script, callback));
        }

        private String quote(String s) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\u2028': out.append("\\u2028"); break;
                    case '\u2029': out.append("\\u2029"); break;
                    default: out.append(c);
                }
            }
            return out.append('"').toString();
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            onUiThread(() -> webView.loadUrl(url));
        }
    }

    public final class WebLifeCycle {
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }
}
