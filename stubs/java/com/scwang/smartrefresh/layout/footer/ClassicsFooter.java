// Stand-in for the SmartRefreshLayout 1.x library's ClassicsFooter (com.scwang.smartrefresh.layout.footer), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.util.RefreshStatusView;

/**
 * Footer with a spinner and a text.
 */
public class ClassicsFooter extends RefreshStatusView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        onStateChanged(false);
    }

    /** Size of the spinner in dp. */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        setSpinnerSize(sizeDp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean loading) {
        text.setText(loading ? "正在加载..." : "上拉加载更多");
    }
}
