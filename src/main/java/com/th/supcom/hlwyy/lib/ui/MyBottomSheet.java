/*
 * A dialog showing a vertical list of large text rows at the bottom of the screen, built in code
 * by a nested builder. The builder collects a title, item strings, alignment and a click listener.
 * build creates a white LinearLayout with an optional grey title row and one black row per item,
 * then sets the dialog window to full width at the bottom. A click passes the sheet, the row view,
 * its index and its text to the listener.
 */
package com.th.supcom.hlwyy.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list sheet with large text, used in simple mode.
 */
public class MyBottomSheet extends Dialog {

    public interface OnSheetItemClickListener {
        void onClick(MyBottomSheet dialog, View itemView, int position, String text);
    }

    /**
     * Only creates the dialog; its content and window settings come from the builder.
     */
    public MyBottomSheet(Context context) {
        super(context);
    }

    public static class BottomListSheetBuilder {
        private final Context context;
        /**
         * The order of addItem calls is the display order and the position given to the listener.
         */
        private final List<String> items = new ArrayList<>();
        private String title;
        private boolean isCenter;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BottomListSheetBuilder addItem(String text) {
            items.add(text);
            return this;
        }

        public BottomListSheetBuilder setIsCenter(boolean isCenter) {
            this.isCenter = isCenter;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MyBottomSheet build() {
            MyBottomSheet sheet = new MyBottomSheet(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            // A null title adds no header row; an empty string still adds an empty one.
            if (title != null) {
                layout.addView(createText(title, 18, Color.GRAY));
            }
            for (int i = 0; i < items.size(); i++) {
                // A fixed copy of the loop index for the lambda to capture.
                final int position = i;
                TextView itemView = createText(items.get(i), 22, Color.BLACK);
                itemView.setOnClickListener(v -> {
                    // The listener and the text are read from the builder at click time, so
                    // changing the builder after build affects a sheet already built; the sheet
                    // does not dismiss itself.
                    if (listener != null) {
                        listener.onClick(sheet, v, position, items.get(position));
                    }
                });
                layout.addView(itemView);
            }
            // Android requires requestWindowFeature to be called before setContentView.
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.setContentView(layout);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full screen width, with the height taken from the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }

        private TextView createText(String text, int sizeSp, int color) {
            TextView textView = new TextView(context);
            // 16dp converted to pixels at the device density, for example 48px at a density of 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            textView.setTextColor(color);
            // isCenter is read as each row is created in build, so setIsCenter must be called
            // before build.
            textView.setGravity(isCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            return textView;
        }
    }
}
