// Stand-in for the SmartRefreshLayout 1.x library's RefreshLayout (com.scwang.smartrefresh.layout.api), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout that refreshes its content on a pull down and loads more on a pull up.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether the content moves up with the footer while loading (true) or the footer covers it. */
    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    /** Color resources; the first is the header and footer background. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Starts a refresh as a finished pull would; false when refresh is off or busy. */
    boolean autoRefresh();

    /** Starts a load-more as a finished pull would; false when load-more is off, busy or out of data. */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    /** Finishes the refresh after the given milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    /** Finishes loading and stops load-more until resetNoMoreData. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    RefreshHeader getRefreshHeader();
}
