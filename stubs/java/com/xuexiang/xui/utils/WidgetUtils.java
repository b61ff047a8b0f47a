// Stand-in for the XUI library's WidgetUtils (com.xuexiang.xui.utils), written from this project's calls; not the maker's code.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    public static MiniLoadingDialog getMiniLoadingDialog(@NonNull Context context) {
        return new MiniLoadingDialog(context);
    }

    /**
     * Gives the list a grid of {@code spanCount} columns. With a positive {@code dividerWidth} (px)
     * a divider of that width in {@code dividerColor} is added right of and below each cell.
     */
    public static void initGridRecyclerView(@NonNull RecyclerView recyclerView, boolean hasFixedSize,
                                            int spanCount, int dividerWidth, int dividerColor) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setHasFixedSize(hasFixedSize);
        if (dividerWidth > 0) {
            recyclerView.addItemDecoration(new GridDivider(dividerWidth, dividerColor));
        }
    }

    private static final class GridDivider extends RecyclerView.ItemDecoration {
        private final int width;
        private final Paint paint = new Paint();

        GridDivider(int width, int color) {
            this.width = width;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, width, width);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (paint.getAlpha() == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + width, paint);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
            }
        }
    }
}
