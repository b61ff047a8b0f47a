// Stand-in for the XUI library's BaseListAdapter (com.xuexiang.xui.adapter.listview), written from this project's calls; not the maker's code.
package com.xuexiang.xui.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.ColorRes;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter using the view holder pattern: a row view is inflated from
 * {@link #getLayoutId()} once, its holder made by {@link #newViewHolder} and kept in the view's tag,
 * and {@link #convert} fills it for each item.
 *
 * @param <T> item type
 * @param <H> view holder type
 */
public abstract class BaseListAdapter<T, H> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    public BaseListAdapter(Context context, List<T> data) {
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract int getLayoutId();

    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    public Context getContext() {
        return mContext;
    }

    protected int getColor(@ColorRes int colorId) {
        return mContext.getColor(colorId);
    }

    /** The live item list; changes made through it show after {@link #notifyDataSetChanged()}. */
    public List<T> getItems() {
        return mData;
    }

    public int getSize() {
        return mData.size();
    }

    /** Replaces all items; null leaves the list empty. */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void removeElement(T item) {
        if (mData.remove(item)) {
            notifyDataSetChanged();
        }
    }
}
