/*
 * Renders BlackUserItem entries in a RecyclerView and turns each row's remove button into a
 * confirmed removal request. bindData sets the title with an icon chosen by business type, the
 * patient-and-reason line and the time the patient was added, then wires the button to a
 * confirmation dialog. Only a positive answer passes the row position to the registered
 * RemoveBtnClickListener. The adapter never drops the item itself; that is left to the listener.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.BlackUserItem;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class BlackListAdapter extends BaseRecyclerAdapter<BlackUserItem> {

    /**
     * Optional; while it is null, confirmed removals are ignored.
     */
    private RemoveBtnClickListener listener;

    public void setRemoveBtnClickListener(RemoveBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, BlackUserItem item) {
        // A businessType of "1" selects the video icon; any other value, including null, selects
        // the picture icon, since TextUtils.equals tolerates null.
        boolean audioVisual = TextUtils.equals("1", item.businessType);
        TextView tvTitle = holder.getTextView(R.id.tvTitle);
        tvTitle.setText(item.businessTypeName);
        if (audioVisual) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_black_list_video, 0, 0, 0);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_black_list_pic, 0, 0, 0);
        }
        holder.text(R.id.tvContent, String.format("%s-%s", item.patientName, item.reason));
        holder.text(R.id.tvAddTime, String.format("加入黑名单时间：%s", item.addedDate));

        holder.click(R.id.ibRemoveBlackList, v -> WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(),
                "确定将患者移除黑名单？", (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }
                }));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_black_list;
    }

    public interface RemoveBtnClickListener {
        void onClick(int position);
    }
}
