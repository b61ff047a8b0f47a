// Stand-in for the XUI library's TimePickerView (com.xuexiang.xui.widget.picker.widget), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import java.util.Calendar;

/**
 * Picks a time on wheels for year, month, day, hour, minute and second (those the type shows),
 * kept within the range; confirm gives the time to the select listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = newWheel();
            mWheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
            if (options.type[i]) {
                row.addView(mWheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        mWheels[0].setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
        mWheels[0].setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
        mWheels[1].setMinValue(1);
        mWheels[1].setMaxValue(12);
        mWheels[2].setMinValue(1);
        mWheels[3].setMaxValue(23);
        mWheels[4].setMaxValue(59);
        mWheels[5].setMaxValue(59);
        initDialog(row);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Turns the wheels to {@code date} (moved into the range if outside it). */
    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
        showDate();
    }

    private void onWheelChanged() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        int day = Math.min(mWheels[2].getValue(), month.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDate.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, day,
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        showDate();
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(mDate.getTime());
        }
    }

    private void showDate() {
        if (mOptions.startDate != null && mDate.before(mOptions.startDate)) {
            mDate.setTimeInMillis(mOptions.startDate.getTimeInMillis());
        }
        if (mOptions.endDate != null && mDate.after(mOptions.endDate)) {
            mDate.setTimeInMillis(mOptions.endDate.getTimeInMillis());
        }
        mWheels[2].setMaxValue(mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < FIELDS.length; i++) {
            int value = mDate.get(FIELDS[i]);
            mWheels[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    @Override
    protected boolean onConfirm() {
        // The view argument is always null in this stub; XUI passes the view that was clicked to
        // confirm.
        mOptions.timeSelectListener.onTimeSelected(mDate.getTime(), null);
        return false;
    }
}
