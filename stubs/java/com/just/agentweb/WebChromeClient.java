// Stand-in for the AgentWeb library's WebChromeClient (com.just.agentweb), written from this project's calls; not the maker's code.
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** The progress line of useDefaultIndicator, if any. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /** File chooser entry points of WebViews older than Android 5; newer ones call onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    }
}
