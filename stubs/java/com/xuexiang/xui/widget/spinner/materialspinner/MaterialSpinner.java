// Stand-in for the XUI library's MaterialSpinner (com.xuexiang.xui.widget.spinner.materialspinner), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected item (its toString()); a tap opens the list of items below it, and picking
 * one selects it and tells the listener.
 */
public class MaterialSpinner extends TextView {

    private final List<Object> mItems = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private OnItemSelectedListener mListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showItems());
    }

    /** Replaces the items and shows the first one as selected. */
    public <T> void setItems(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(0)));
    }

    /** Shows {@code item} as selected if it is one of the items (by equals). */
    public void setSelectedItem(Object item) {
        int index = mItems.indexOf(item);
        if (index >= 0) {
            setText(String.valueOf(mItems.get(index)));
        }
    }

    public <T> void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void showItems() {
        if (mItems.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            Object item = mItems.get(position);
            setText(String.valueOf(item));
            if (mListener != null) {
                mListener.onItemSelected(this, position, id, item);
            }
        });
        popup.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
