// Stand-in for the AgentWeb library's AgentWebSettingsImpl (com.just.agentweb), written from this project's calls; not the maker's code.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl implements IAgentWebSettings {

    private WebSettings webSettings;

    /** A fresh settings object for one AgentWeb; its WebSettings exist once the WebView is created. */
    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }

    @Override
    public IAgentWebSettings bindTo(WebView webView) {
        webSettings = webView.getSettings();
        // The pages talk to the app through JS objects and load from the app's files.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
