/*
 * Lets page JavaScript configure the title bar. configStatusBar is called on a bridge thread, so
 * it posts every view change to the title bar's UI thread. The bar is hidden when there is neither
 * a title nor a function button. With a title, it shows the title (plus desc on a second line) and
 * the left text.
 */
package com.th.supcom.hlwyy.tjh.doctor.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.xuexiang.xui.widget.actionbar.TitleBar;

public class StatusBarHandler {

    private TitleBar titleBar;

    public StatusBarHandler(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @JavascriptInterface
    public void configStatusBar(String title, String desc, boolean showFunctionButton, String functionButtonName) {
        // With no title bar, the call does nothing.
        if (titleBar != null) {
            titleBar.post(() -> {
                // Cases: an empty title with showFunctionButton false hides the bar, while an
                // empty title with showFunctionButton true leaves the bar unchanged.
                if (TextUtils.isEmpty(title) && !showFunctionButton) {
                    titleBar.setVisibility(View.GONE);
                    return;
                }
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setVisibility(View.VISIBLE);
                    String moduleTitle = title;
                    if (!TextUtils.isEmpty(desc)) {
                        moduleTitle = moduleTitle + "\n" + desc;
                    }
                    titleBar.setLeftText(functionButtonName);
                    // This visibility is overwritten two lines later, so showFunctionButton alone
                    // decides; for example, a name "Back" with showFunctionButton false ends
                    // hidden.
                    titleBar.getLeftText().setVisibility(TextUtils.isEmpty(functionButtonName) ? View.GONE : View.VISIBLE);
                    titleBar.setTitle(moduleTitle);
                    titleBar.getLeftText().setVisibility(showFunctionButton ? View.VISIBLE : View.GONE);
                }
            });
        }
    }


}
