// Stand-in for the XUI library's XToast (com.xuexiang.xui.widget.toast), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * Toasts in one of five kinds, each shown as white text on a rounded box of the kind's colour.
 * The returned Toast is shown by the caller.
 */
public final class XToast {

    private static final int COLOR_NORMAL = 0xFF353A3E;
    private static final int COLOR_ERROR = 0xFFD50000;
    private static final int COLOR_SUCCESS = 0xFF388E3C;
    private static final int COLOR_INFO = 0xFF3F51B5;
    private static final int COLOR_WARNING = 0xFFFFA900;

    private static Toast sLastToast;

    private XToast() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, COLOR_NORMAL);
    }

    public static Toast normal(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, COLOR_NORMAL);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return make(context, message, duration, COLOR_NORMAL);
    }

    public static Toast normal(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, COLOR_NORMAL);
    }

    /**
     * Every kind here shows text only, unlike XUI's XToast, whose error, success, info and warning
     * toasts show an icon beside the message by default.
     */
    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, COLOR_ERROR);
    }

    public static Toast error(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, COLOR_ERROR);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration, COLOR_ERROR);
    }

    public static Toast error(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, COLOR_ERROR);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, COLOR_SUCCESS);
    }

    public static Toast success(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, COLOR_SUCCESS);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration, COLOR_SUCCESS);
    }

    public static Toast success(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, COLOR_SUCCESS);
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, COLOR_INFO);
    }

    public static Toast info(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, COLOR_INFO);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return make(context, message, duration, COLOR_INFO);
    }

    public static Toast info(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, COLOR_INFO);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, COLOR_WARNING);
    }

    public static Toast warning(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, COLOR_WARNING);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration, COLOR_WARNING);
    }

    public static Toast warning(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, COLOR_WARNING);
    }

    @SuppressWarnings("deprecation")
    private static Toast make(Context context, CharSequence message, int duration, int color) {
        Config config = Config.get();
        if (!config.mAllowQueue && sLastToast != null) {
            sLastToast.cancel();
        }
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.mTextSize);
        int padding = DensityUtils.dp2px(12);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setAlpha(config.mAlpha);
        background.setCornerRadius(DensityUtils.dp2px(8));
        view.setBackground(background);
        toast.setView(view);
        sLastToast = toast;
        return toast;
    }

    /**
     * Settings for every toast made afterwards.
     */
    public static final class Config {
        private static final Config INSTANCE = new Config();

        private int mAlpha = 255;
        private boolean mAllowQueue = true;
        private int mTextSize = 16;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        /** Background alpha, 0 to 255. */
        public Config setAlpha(int alpha) {
            mAlpha = alpha;
            return this;
        }

        /** With false, a new toast cancels the one made before it instead of waiting for it. */
        public Config allowQueue(boolean allowQueue) {
            mAllowQueue = allowQueue;
            return this;
        }

        /** Text size in sp. */
        public Config setTextSize(int textSize) {
            mTextSize = textSize;
            return this;
        }
    }
}
