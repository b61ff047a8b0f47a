// Stand-in for the SmartRefreshLayout 1.x library's SmartRefreshLayout (com.scwang.smartrefresh.layout), written from this project's calls; not the maker's code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content view. A pull down where the content cannot scroll further up refreshes, a pull
 * up where it cannot scroll further down loads more; autoRefresh / autoLoadMore do the same from
 * code. The header (a RefreshHeader child, else the default creator's) shows on top while
 * refreshing and the footer at the bottom while loading, until the finish calls.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private boolean partsReady;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean footerTranslationContent = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private int[] primaryColorIds;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final Runnable finishRefreshTask = this::finishRefresh;
    private final Runnable finishLoadMoreTask = this::finishLoadMore;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupParts();
    }

    private void setupParts() {
        if (partsReady) {
            return;
        }
        partsReady = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        // With no creator set, no header or footer is made here; the library falls back to its own
        // default header and footer instead.
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView());
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView());
        }
        if (header != null) {
            place(header.getView(), Gravity.TOP);
        }
        if (footer != null) {
            place(footer.getView(), Gravity.BOTTOM);
        }
        applyColors();
    }

    private void place(View part, int gravity) {
        ViewGroup.LayoutParams old = part.getLayoutParams();
        LayoutParams lp = old instanceof LayoutParams && old.height != LayoutParams.MATCH_PARENT
                ? (LayoutParams) old : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        part.setLayoutParams(lp);
        part.setVisibility(GONE);
        part.bringToFront();
    }

    private void applyColors() {
        if (primaryColorIds == null || primaryColorIds.length == 0) {
            return;
        }
        // Only the first color is used, as the background of the header and footer; the library
        // passes every color to the header and footer through their setPrimaryColors.
        int color = getContext().getColor(primaryColorIds[0]);
        if (header != null) {
            header.getView().setBackgroundColor(color);
        }
        if (footer != null) {
            footer.getView().setBackgroundColor(color);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content == null) {
            return;
        }
        float shift = 0;
        if (refreshing && header != null) {
            shift = header.getView().getHeight();
        } else if (loading && footer != null && footerTranslationContent) {
            shift = -footer.getView().getHeight();
        }
        content.setTranslationY(shift);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = event.getY() - downY;
            return dy > touchSlop ? canPull(true) : dy < -touchSlop && canPull(false);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The content does not follow the finger here, and only the release distance past 60dp
        // decides; the library drags the header and content during the pull and refreshes when the
        // pull is released past the trigger height.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > pullDistance) {
                autoRefresh();
            } else if (dy < -pullDistance) {
                autoLoadMore();
            }
        }
        return content != null;
    }

    private boolean canPull(boolean down) {
        return down ? enableRefresh && !refreshing && !loading && !canScroll(content, -1)
                : enableLoadMore && !noMoreData && !loading && !refreshing && !canScroll(content, 1);
    }

    /** True when the view or any visible view inside it can still scroll in the direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean autoRefresh() {
        setupParts();
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        removeCallbacks(finishRefreshTask);
        showPart(header == null ? null : header.getView(), true);
        if (header != null) {
            header.onStateChanged(true);
        }
        if (refreshListener != null) {
            // The listener runs at once, before autoRefresh returns; the library calls it once the
            // header's open animation reaches the refreshing state.
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        setupParts();
        if (!enableLoadMore || noMoreData || loading || refreshing) {
            return false;
        }
        loading = true;
        removeCallbacks(finishLoadMoreTask);
        showPart(footer == null ? null : footer.getView(), true);
        if (footer != null) {
            footer.onStateChanged(true);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private void showPart(View part, boolean show) {
        if (part != null) {
            part.setVisibility(show ? VISIBLE : GONE);
        }
        requestLayout();
    }

    /**
     * This hides the header at once; the library's finishRefresh() lets the header show its
     * finished state and then closes it with an animation.
     */
    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(finishRefreshTask);
        if (refreshing) {
            refreshing = false;
            showPart(header == null ? null : header.getView(), false);
            if (header != null) {
                header.onStateChanged(false);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshTask);
        postDelayed(finishRefreshTask, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        removeCallbacks(finishLoadMoreTask);
        if (loading) {
            loading = false;
            showPart(footer == null ? null : footer.getView(), false);
            if (footer != null) {
                footer.onStateChanged(false);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(finishLoadMoreTask);
        postDelayed(finishLoadMoreTask, delayed);
        return this;
    }

    /**
     * Here the footer is hidden and only the flag stays set; the library keeps its footer visible
     * in a no-more-data state.
     */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        footerTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColorIds = colorIds;
        applyColors();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        setupParts();
        return header;
    }
}
