// Stand-in for the SmartRefreshLayout 1.x library's MaterialHeader (com.scwang.smartrefresh.header), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.util.RefreshStatusView;

/**
 * Header showing a spinner alone.
 */
public class MaterialHeader extends RefreshStatusView implements RefreshHeader {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean refreshing) {
    }
}
