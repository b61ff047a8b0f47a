// Stand-in for the SmartRefreshLayout 1.x library's OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout.listener), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
