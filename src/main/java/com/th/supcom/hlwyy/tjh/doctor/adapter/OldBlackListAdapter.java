/*
 * Binds each blacklist entry to an item_black_list row: a title and icon by consultation type, the
 * patient and reason, and the time added. The remove button opens a confirmation dialog on the
 * activity BaseController reports, and only a confirm reaches the registered listener.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.OldBlackUserItem;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.data.DateUtils;

/**
 * Lists blacklisted patients of the old blacklist system. Each row can be removed only after the
 * user confirms in a dialog.
 */
public class OldBlackListAdapter extends BaseRecyclerAdapter<OldBlackUserItem> {

    /**
     * May be unset; a confirm then does nothing.
     */
    private RemoveBtnClickListener listener;

    public OldBlackListAdapter() {
    }

    public void setRemoveBtnClickListener(RemoveBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, OldBlackUserItem item) {
        // Only the exact string "1" counts as video; null or any other value shows the
        // picture-text title and icon.
        boolean isVideoType = TextUtils.equals("1", item.businessType);
        TextView tvTitle = holder.getTextView(R.id.tvTitle);
        tvTitle.setText(isVideoType ? "视频问诊" : "图文问诊");
        if (isVideoType) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_black_list_video, 0, 0, 0);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_black_list_pic, 0, 0, 0);
        }
        // Joins two fields with a hyphen, for example patientName "张三" and reason "爽约" give
        // "张三-爽约".
        holder.text(R.id.tvContent, String.format("%s-%s", item.patientName, item.reason));
        // addedDate is epoch milliseconds, unlike the Date that NoticeMsgAdapter formats.
        holder.text(R.id.tvAddTime, String.format("加入黑名单时间：%s",
                DateUtils.millis2String(item.addedDate, DateUtils.yyyyMMddHHmmss.get())));
        // 移除黑名单
        holder.click(R.id.ibRemoveBlackList, view -> WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(),
                "确定将患者移除黑名单？",
                (dialog, action) -> {
                    // Any other dialog action, such as cancel, leaves the row in place.
                    if (action == DialogAction.POSITIVE) {
                        if (listener != null) {
                            // Passes the position this row was bound with, not one looked up at
                            // click time.
                            listener.onClick(position);
                        }
                    }
                }));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_black_list;
    }

    /**
     * Receives the adapter position of a row whose removal was confirmed.
     */
    public interface RemoveBtnClickListener {
        void onClick(int position);
    }
}
