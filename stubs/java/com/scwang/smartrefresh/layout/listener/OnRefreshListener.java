// Stand-in for the SmartRefreshLayout 1.x library's OnRefreshListener (com.scwang.smartrefresh.layout.listener), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
