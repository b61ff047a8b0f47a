/*
 * Reserves a gap after each RecyclerView child and draws a divider in it, below items in vertical
 * mode and to the right in horizontal mode. The divider comes from the theme's listDivider
 * drawable, a given drawable resource, or a filled Paint rect of a given colour and thickness.
 * Drawing reaches the two-argument onDraw through the base class, which picks drawVertical or
 * drawHorizontal by orientation.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
  public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
  /**
   * Single theme attribute read in the base constructor to get the default divider drawable.
   */
  private static final int[] ATTRS = new int[] {
      android.R.attr.listDivider
  };

  private Drawable mDivider;
  private Paint mPaint;
  /**
   * Gap thickness in pixels; stays 2 unless a constructor sets it.
   */
  private int mDividerHeight = 2;
  private int mOrientation;

  /**
   * Every other constructor chains here, so the theme drawable is always loaded first and
   * orientation is always checked.
   */
  public DividerItemDecoration(Context context, int orientation) {
    final TypedArray a = context.obtainStyledAttributes(ATTRS);
    mDivider = a.getDrawable(0);
    a.recycle();
    setOrientation(orientation);
  }

  public DividerItemDecoration(Context context, int orientation, int drawableId) {
    this(context, orientation);
    // Replaces the theme drawable, and the gap follows this drawable's intrinsic height.
    mDivider = ContextCompat.getDrawable(context, drawableId);
    mDividerHeight = mDivider.getIntrinsicHeight();
  }

  /**
   * Keeps the theme drawable, so both it and the painted rect are drawn in the same gap, the rect
   * last and on top.
   */
  public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
    this(context, orientation);
    mDividerHeight = dividerHeight;
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // dividerColor is a colour resource id, resolved through the context's resources.
    mPaint.setColor(context.getResources().getColor(dividerColor));
    mPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * The base class forwards to this overload, so offsets are set here.
   */
  @Override
  public void getItemOffsets(Rect outRect, int itemPosition,
                             RecyclerView parent) {
    if (mOrientation == VERTICAL_LIST) {
      // Each item, the last included, gets space only at its bottom (vertical) or right edge
      // (horizontal).
      outRect.set(0, 0, 0, mDividerHeight);
    } else {
      outRect.set(0, 0, mDividerHeight, 0);
    }
  }

  public void setOrientation(int orientation) {
    // Accepts only the two LinearLayoutManager constants; anything else throws.
    if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
      throw new IllegalArgumentException("invalid orientation");
    }
    mOrientation = orientation;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent) {
    if (mOrientation == VERTICAL_LIST) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // The base implementation forwards to the two-argument onDraw above, which does the actual
    // drawing.
    super.onDraw(c, parent, state);
  }

  public void drawVertical(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    // Dividers span the parent's width inside its left and right padding.
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
         RecyclerView recyclerView = new RecyclerView(parent.getContext());
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts below the child's bottom margin, e.g. child bottom 300 with margin 8
      // and height 2 spans y 308 to 310.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + mDividerHeight;
      if (mDivider != null) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
      }
      if (mPaint != null) {
        c.drawRect(left, top, right, bottom, mPaint);
      }
    }
  }

  public void drawHorizontal(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop();
    // Dividers span the parent's height inside its top and bottom padding.
    final int bottom = parent.getHeight() - parent.getPaddingBottom();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // Same as the vertical case, turned sideways: child right 200 with margin 4 and width 2
      // spans x 204 to 206.
      final int left = child.getRight() + params.rightMargin;
      final int right = left + mDividerHeight;
      if (mDivider != null) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
      }
      if (mPaint != null) {
        c.drawRect(left, top, right, bottom, mPaint);
      }
    }
  }
}
