// Stand-in for the XUI library's OptionsPickerView (com.xuexiang.xui.widget.picker.widget), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import java.util.Arrays;
import java.util.List;

/**
 * Picks one item of a list on a wheel; an item shows its {@link IPickerViewItem} text, or else
 * its toString(). Confirm gives the chosen index to the select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel;
    private int mCount;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = newWheel();
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        row.addView(mWheel);
        initDialog(row);
    }

    /** Shows {@code items}, starting at the builder's selected option (clamped to the list). */
    public void setPicker(List<T> items) {
        mCount = items.size();
        String[] labels = new String[mCount];
        for (int i = 0; i < mCount; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, mCount - 1));
        mWheel.setDisplayedValues(mCount > 0 ? labels : null);
        mWheel.setValue(Math.max(0, Math.min(mOptions.selectOption, mCount - 1)));
    }

    public void setPicker(T[] items) {
        setPicker(Arrays.asList(items));
    }

    @Override
    protected boolean onConfirm() {
        return mCount > 0 && mOptions.optionsSelectListener.onOptionsSelect(null, mWheel.getValue(), 0, 0);
    }
}
