// Stand-in for the XUI library's DropDownMenu (com.xuexiang.xui.widget.spinner), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

/**
 * A row of tabs above a content view. Tapping a tab drops its menu view over the content (on a
 * dimmed mask); tapping the same tab or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout mTabBar;
    private final FrameLayout mContainer;
    private final FrameLayout mPopupLayer;
    private int mCurrentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabBar = new LinearLayout(context);
        mTabBar.setMinimumHeight(DensityUtils.dp2px(44));
        addView(mTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mPopupLayer = new FrameLayout(context);
        mPopupLayer.setBackgroundColor(0x88000000);
        mPopupLayer.setOnClickListener(v -> closeMenu());
        mPopupLayer.setVisibility(GONE);
    }

    /**
     * @param tabTexts    one text per tab, in the order of {@code popupViews}
     * @param popupViews  the menu view of each tab
     * @param contentView the view shown under the tabs
     */
    public void setDropDownMenu(String[] tabTexts, List<View> popupViews, View contentView) {
        mTabBar.removeAllViews();
        mContainer.removeAllViews();
        mPopupLayer.removeAllViews();
        for (int i = 0; i < tabTexts.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts[i]);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> toggle(index));
            mTabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupView.setClickable(true);
            mPopupLayer.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        mContainer.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mContainer.addView(mPopupLayer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mCurrentTab = -1;
    }

    /** Sets the text of the tab opened last. */
    public void setTabMenuText(String text) {
        if (mCurrentTab >= 0) {
            ((TextView) mTabBar.getChildAt(mCurrentTab)).setText(text);
        }
    }

    public void closeMenu() {
        mPopupLayer.setVisibility(GONE);
        for (int i = 0; i < mPopupLayer.getChildCount(); i++) {
            mPopupLayer.getChildAt(i).setVisibility(GONE);
        }
    }

    private void toggle(int index) {
        boolean open = mPopupLayer.getVisibility() == VISIBLE;
        closeMenu();
        if (open && index == mCurrentTab) {
            return;
        }
        mCurrentTab = index;
        mPopupLayer.getChildAt(index).setVisibility(VISIBLE);
        mPopupLayer.setVisibility(VISIBLE);
    }
}
