// Stand-in for the SmartRefreshLayout 1.x library's DefaultRefreshHeaderCreator (com.scwang.smartrefresh.layout.api), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
