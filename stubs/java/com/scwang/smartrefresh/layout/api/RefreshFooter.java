// Stand-in for the SmartRefreshLayout 1.x library's RefreshFooter (com.scwang.smartrefresh.layout.api), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view SmartRefreshLayout shows below its content while loading more.
 */
public interface RefreshFooter {

    View getView();

    void onStateChanged(boolean loading);
}
