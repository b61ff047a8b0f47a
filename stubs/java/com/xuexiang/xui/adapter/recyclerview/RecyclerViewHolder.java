// Stand-in for the XUI library's RecyclerViewHolder (com.xuexiang.xui.adapter.recyclerview), written from this project's calls; not the maker's code.
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that finds child views by id once and offers short setters for them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        return findView(viewId);
    }

    public TextView getTextView(@IdRes int viewId) {
        return findView(viewId);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return findView(viewId);
    }

    public RecyclerViewHolder text(@IdRes int viewId, CharSequence value) {
        getTextView(viewId).setText(value);
        return this;
    }

    public RecyclerViewHolder text(@IdRes int viewId, @StringRes int stringId) {
        getTextView(viewId).setText(stringId);
        return this;
    }

    public RecyclerViewHolder textColorId(@IdRes int viewId, @ColorRes int colorId) {
        getTextView(viewId).setTextColor(getContext().getColor(colorId));
        return this;
    }

    public RecyclerViewHolder image(@IdRes int viewId, @DrawableRes int imageId) {
        getImageView(viewId).setImageResource(imageId);
        return this;
    }

    /** A resource id of 0 removes the background. */
    public RecyclerViewHolder backgroundResId(@IdRes int viewId, @DrawableRes int backgroundRes) {
        findView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerViewHolder visible(@IdRes int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder select(@IdRes int viewId, boolean isSelected) {
        findView(viewId).setSelected(isSelected);
        return this;
    }

    public RecyclerViewHolder click(@IdRes int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }
}
