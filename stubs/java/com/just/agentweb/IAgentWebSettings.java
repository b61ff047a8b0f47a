// Stand-in for the AgentWeb library's IAgentWebSettings (com.just.agentweb), written from this project's calls; not the maker's code.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    /** Applies the settings to the WebView that AgentWeb creates; getWebSettings then returns its settings. */
    IAgentWebSettings bindTo(WebView webView);

    WebSettings getWebSettings();
}
