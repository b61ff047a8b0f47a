// Stand-in for the XUI library's XUISimplePopup (com.xuexiang.xui.widget.popupwindow.popup), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu listing the titles of the given items; picking one closes the menu and calls
 * the listener given to {@link #create}.
 */
public class XUISimplePopup<T extends AdapterItem> extends PopupWindow {

    private final T[] mItems;
    private final ListView mListView;

    public XUISimplePopup(Context context, T[] items) {
        super(context);
        mItems = items;
        List<CharSequence> titles = new ArrayList<>();
        for (T item : items) {
            titles.add(item.getTitle());
        }
        mListView = new ListView(context);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        mListView.setDivider(new ColorDrawable(Color.LTGRAY));
        mListView.setDividerHeight(0);
        setContentView(mListView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public XUISimplePopup<T> create(OnPopupItemClickListener<T> listener) {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(mListView.getAdapter(), mItems[position], position);
            }
        });
        return this;
    }

    public XUISimplePopup<T> setHasDivider(boolean hasDivider) {
        mListView.setDividerHeight(hasDivider ? 1 : 0);
        return this;
    }

    /** Opens the menu under {@code anchor}, at least as wide as it. */
    public void showDown(View anchor) {
        setWidth(Math.max(anchor.getWidth(), DensityUtils.dp2px(120)));
        showAsDropDown(anchor);
    }

    public interface OnPopupItemClickListener<T> {
        void onItemClick(ListAdapter adapter, T item, int position);
    }
}
