// Stand-in for the SmartRefreshLayout 1.x library's ClassicsHeader (com.scwang.smartrefresh.layout.header), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.util.RefreshStatusView;

/**
 * Header with a spinner and a text.
 */
public class ClassicsHeader extends RefreshStatusView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        onStateChanged(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean refreshing) {
        text.setText(refreshing ? "正在刷新..." : "下拉可以刷新");
    }
}
