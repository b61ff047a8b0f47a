// Stand-in for the AgentWeb library's WebViewClient (com.just.agentweb), written from this project's calls; not the maker's code.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

public class WebViewClient extends android.webkit.WebViewClient {

    private static final List<String> PAGE_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript");

    DefaultWebClient.OpenOtherPageWays openOtherPageWays;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        // DISALLOW: a link into another app is swallowed instead of loaded.
        return openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW
                && (scheme == null || !PAGE_SCHEMES.contains(scheme.toLowerCase()));
    }
}
