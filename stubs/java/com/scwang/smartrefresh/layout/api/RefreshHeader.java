// Stand-in for the SmartRefreshLayout 1.x library's RefreshHeader (com.scwang.smartrefresh.layout.api), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view SmartRefreshLayout shows above its content while refreshing.
 */
public interface RefreshHeader {

    View getView();

    void onStateChanged(boolean refreshing);
}
