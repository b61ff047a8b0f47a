/*
 * Abstract base for RecyclerView holders. It calls autoFindView on construction and prints any
 * exception instead of throwing it. autoFindView reads the runtime subclass's declared fields
 * through reflection.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.view.View;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * RecyclerView 的 ViewHolder 基类
 */
public abstract class XViewHolder extends RecyclerViewHolder {


    public XViewHolder(View itemView) {
        super(itemView);
        try {
            autoFindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void autoFindView() throws IllegalAccessException {

        getClass().getDeclaredFields();


    }



}
