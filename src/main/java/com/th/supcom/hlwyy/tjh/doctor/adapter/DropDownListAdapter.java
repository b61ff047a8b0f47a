/*
 * Adapter over a caller-owned list for a drop-down ListView. The selected index is kept here, and
 * getView calls setSelected on each row's text so a state-based drawable or color can mark the
 * chosen row.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.th.supcom.hlwyy.tjh.doctor.commons.DropDownListData;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ItemDropDownListBinding;

import java.util.List;

/**
 * Rows of one drop-down menu of the visit records screen. One row is the selected one; its text is
 * shown selected.
 */
public class DropDownListAdapter extends BaseAdapter {
    private final Context context;
    private final List<DropDownListData.DropListData> list;
    /**
     * Starts at 0, so the first row is selected; with an empty list getSelectItem throws
     * IndexOutOfBoundsException.
     */
    private int selectPosition = 0;

    public DropDownListAdapter(Context context, List<DropDownListData.DropListData> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redrawing the rows moves the selected state from the old row to the new one.
        notifyDataSetChanged();
    }

    public Object getSelectItem() {
        return list.get(selectPosition);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDropDownListBinding binding = convertView == null
                ? ItemDropDownListBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemDropDownListBinding.bind(convertView);
        binding.textContent.setText(list.get(position).name);
        binding.textContent.setSelected(position == selectPosition);
        return binding.getRoot();
    }
}
