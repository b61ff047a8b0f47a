/*
 * Renders BlackUserItem rows in the care-mode layout with large business-type icons, the
 * patient-and-reason line and the time the patient was added. Each row's remove button opens a
 * confirmation dialog on BaseController.getOwnActivity(). Only a positive answer passes the row
 * position to the RemoveBtnClickListener. The no-argument @Inject constructor lets Dagger create
 * the adapter, so the listener has to be set afterwards through setRemoveBtnClickListener.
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

import javax.inject.Inject;

public class CareModeBlackListAdapter extends BaseRecyclerAdapter<BlackUserItem> {

    /**
     * Null until set; while null, confirmed removals are dropped.
     */
    private RemoveBtnClickListener listener;

    @Inject
    public CareModeBlackListAdapter() {
    }

    public void setRemoveBtnClickListener(RemoveBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, BlackUserItem item) {
        // A businessType of "1" picks the large video icon; any other value, null included, picks
        // the large picture icon.
        boolean audioVisual = TextUtils.equals("1", item.businessType);
        TextView tvTitle = holder.getTextView(R.id.tvTitle);
        tvTitle.setText(item.businessTypeName);
        if (audioVisual) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_black_list_video_large, 0, 0, 0);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_black_list_pic_large, 0, 0, 0);
        }
        holder.text(R.id.tvContent, String.format("%s-%s", item.patientName, item.reason));
        holder.text(R.id.tvAddTime, String.format("加入黑名单：%s", item.addedDate));

        holder.click(R.id.ibRemoveBlackList, v -> WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(),
                "确定将患者移除黑名单？", (dialog, which) -> {
                    // Dismissing the dialog or choosing any other action does nothing.
                    if (which == DialogAction.POSITIVE) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }
                }));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_black_list_care_mode;
    }

    public interface RemoveBtnClickListener {
        void onClick(int position);
    }
}
