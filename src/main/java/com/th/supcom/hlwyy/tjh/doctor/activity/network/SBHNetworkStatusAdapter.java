/*
 * Flattens a list of sections into one RecyclerView list in which each section gives a header row
 * followed by its item rows. getItemCount, getItemViewType and onBindViewHolder each walk the
 * sections from the start to map a flat position to a header or to a section and item pair, so all
 * three must agree on this layout. Item rows show the name, URL, a colored status and the response
 * time, and pass taps to a listener with the item and its indices. The list is held by reference,
 * so callers change it in place and call notifyDataSetChanged.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.network;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ItemNetworkStatusBinding;

import java.util.List;

public class SBHNetworkStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Activity activity;
    /**
     * Null until setData; getItemCount then returns 0, so RecyclerView does not call the methods
     * that iterate it.
     */
    private List<SBHNetworkStatusSection> sections;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SBHNetworkStatusItem item, int sectionIndex, int itemIndex);
    }

    public SBHNetworkStatusAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<SBHNetworkStatusSection> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int count = 0;
        for (SBHNetworkStatusSection section : sections) {
            if (count == position) return TYPE_HEADER;
            count++;
            if (position < count + section.getItems().size()) return TYPE_ITEM;
            count += section.getItems().size();
        }
        // Positions past the last row fall back to the item type.
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (sections == null) return 0;
        // One header row per section plus every item row; for sections of 2 and 1 items this gives
        // 2 + 3 = 5.
        int count = sections.size();
        for (SBHNetworkStatusSection section : sections) {
            count += section.getItems().size();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_network_status_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            ItemNetworkStatusBinding binding = ItemNetworkStatusBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new ItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Repeats the walk in getItemViewType, so each cast matches the holder type that was
        // created for this position.
        int currentPos = 0;
        for (int i = 0; i < sections.size(); i++) {
            SBHNetworkStatusSection section = sections.get(i);
            if (currentPos == position) {
                ((HeaderViewHolder) holder).bind(section.getTitle());
                return;
            }
            currentPos++;
            
            for (int j = 0; j < section.getItems().size(); j++) {
                if (currentPos == position) {
                    ((ItemViewHolder) holder).bind(section.getItems().get(j), i, j);
                    return;
                }
                currentPos++;
            }
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_header_title);
        }

        void bind(String title) {
            tvTitle.setText(title);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemNetworkStatusBinding binding;

        ItemViewHolder(ItemNetworkStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The indices come from the walk in onBindViewHolder and are passed to the listener
         * unchanged.
         */
        void bind(SBHNetworkStatusItem item, int sectionIndex, int itemIndex) {
            binding.tvName.setText(item.getName());
            binding.tvUrl.setText(item.getUrl());

            // Codes 0–3 match the values the activity sets; any other value updates none of the
            // status views, so a recycled holder keeps the previous row's status.
            switch (item.getStatus()) {
                case 0: // 未检测
                    binding.viewStatus.setBackgroundColor(activity.getColor(R.color.textColorC));
                    binding.tvStatus.setText("未检测");
                    binding.tvStatus.setTextColor(activity.getColor(R.color.textColor6));
                    binding.tvTime.setText("--");
                    break;
                // Untested and in-progress rows show "--", since their response time is still 0.
                case 1: // 检测中
                    binding.viewStatus.setBackgroundColor(activity.getColor(R.color.color_E8E8E8));
                    binding.tvStatus.setText("检测中...");
                    binding.tvStatus.setTextColor(activity.getColor(R.color.textColor6));
                    binding.tvTime.setText("--");
                    break;
                case 2: // 正常
                    binding.viewStatus.setBackgroundColor(activity.getColor(R.color.color_2BAD5F));
                    binding.tvStatus.setText("正常");
                    binding.tvStatus.setTextColor(activity.getColor(R.color.color_2BAD5F));
                    // Both results show the elapsed milliseconds that the activity measured,
                    // including a failed request's time until its error.
                    binding.tvTime.setText(item.getResponseTime() + "ms");
                    break;
                case 3: // 异常
                    binding.viewStatus.setBackgroundColor(activity.getColor(R.color.color_D43030));
                    binding.tvStatus.setText("异常");
                    binding.tvStatus.setTextColor(activity.getColor(R.color.color_D43030));
                    binding.tvTime.setText(item.getResponseTime() + "ms");
                    break;
            }

            // The listener is set again on every bind, so a recycled row reports the item that is
            // bound to it now.
            binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, sectionIndex, itemIndex);
                }
            });
        }
    }
}
