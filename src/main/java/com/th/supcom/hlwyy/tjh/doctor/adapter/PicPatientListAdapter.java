package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.ui.XViewHolder;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

/**
 * Recycler adapter for visit rows: patient line, status label, summary entry, unread badge and a
 * preview of the latest message.
 */
public class PicPatientListAdapter extends BaseRecyclerAdapter<VisitEntity> {
    private Context context;
    private OnTxtPicVisitClickListener txtPicVisitClickListener;
    private OnMsgClickListener msgClickListener;
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Either listener may be null; a click then does nothing.
     */
    public PicPatientListAdapter(Context context, OnTxtPicVisitClickListener txtPicVisitClickListener, OnMsgClickListener onMsgClickListener) {
        this.context = context;
        this.txtPicVisitClickListener = txtPicVisitClickListener;
        this.msgClickListener = onMsgClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pic_source;
    }

    @Override
    protected PicPatientViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PicPatientViewHolder(inflateView(parent, getItemLayoutId(viewType)));
    }

    /**
     * Binds straight from mData, so position must be a valid index into it.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, VisitEntity data) {
        // The age part is dropped when empty: "Name-Sex-30" with age "30", or just "Name-Sex".
        holder.text(R.id.text_patient_info, data.patientName + "-" + formatSexy(data.patientGender)
                + (TextUtils.isEmpty(data.patientAgeString) ? "" : "-" + data.patientAgeString));
        holder.text(R.id.text_patient_cardno, context.getResources().getString(R.string.number_format,data.hisPatientId));
        formatVisitStatus(data, holder.getTextView(R.id.visit_status));
        View layout = holder.findView(R.id.layout_view_text_summary);
        // Status "40", the one labelled cancelled, hides the summary area and with it the click
        // target set in setCollapseView.
        if(TextUtils.equals(data.visitStatus,"40")){
            layout.setVisibility(View.GONE);
        }else {
            layout.setVisibility(View.VISIBLE);
        }
        // Shown on every bind, whatever isExpand holds.
        holder.visible(R.id.layout_expand_info,View.VISIBLE);
        setCollapseView(holder, data);
    }

    private void setCollapseView(RecyclerViewHolder holder, VisitEntity data) {
        holder.text(R.id.text_source_type, data.outpTypeName);
        // Both branches set visibility so a recycled row never keeps the miss count of a row it
        // showed before.
        if (data.visitStatus.equals("10")) {
            holder.visible(R.id.call_times,View.VISIBLE);
            holder.text(R.id.call_times,context.getResources().getString(R.string.number_format,data.callMissTimes+""));
        } else {
            holder.visible(R.id.call_times,View.GONE);
        }
        // Zero or a negative count hides the badge.
        if(data.doctorUnredMsg>0){
            holder.visible(R.id.tv_pic_msg_unread,View.VISIBLE);
            holder.text(R.id.tv_pic_msg_unread,data.doctorUnredMsg+"");
        }else {
            holder.visible(R.id.tv_pic_msg_unread,View.GONE);
        }

        holder.text(R.id.text_visit_time, data.appIdName);
        // An empty description shows as "无".
        holder.text(R.id.text_desc, TextUtils.isEmpty(data.illDesc) ? "无" : data.illDesc);
        holder.text(R.id.text_waiting_no, context.getResources().getString(R.string.sort_no, data.hisRegSortNo));
        // A new formatter per bind gives output like "yyyy-MM-dd HH:mm:ss" in the device time
        // zone.
        holder.text(R.id.text_register_time, DateUtils.date2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        // Registered again on each bind so the lambda captures this row's data, not that of an
        // earlier row in a recycled holder.
        holder.click(R.id.layout_view_text_summary, v -> {
                    if (txtPicVisitClickListener != null) {
                        txtPicVisitClickListener.onTxtPicVisitClick(data);
                    }
                }
        );
        // No message hides the whole preview box.
        if (data.imOutVisitMsg == null) {
            holder.visible(R.id.layout_msg_box, View.GONE);
        } else {
            holder.visible(R.id.layout_msg_box, View.VISIBLE);
            // Only type "0" shows the real text; "1" to "3" show fixed placeholders, and any other
            // type leaves the previous text in place.
            switch (data.imOutVisitMsg.msgType) {
                case "0":
                    holder.text(R.id.tv_msg_content, data.imOutVisitMsg.msgContents);
                    break;
                case "1":
                    holder.text(R.id.tv_msg_content, "[图片]");
                    break;
                case "2":
                    holder.text(R.id.tv_msg_content, "[语音]");
                    break;
                case "3":
                    holder.text(R.id.tv_msg_content, "[视频]");
                    break;
            }
        }
    }

    private void createFunctionView(RecyclerViewHolder holder,  VisitEntity data) {

    }

    /**
     * Maps a status code to a label and colour. Codes not listed leave both as they were, which
     * matters for recycled rows.
     */
    private void formatVisitStatus(VisitEntity data, TextView visit_status) {
        switch (data.visitStatus) {
            case "1":
                visit_status.setText(R.string.status_visited);
                visit_status.setTextColor(context.getResources().getColor(R.color.colorVisited, null));
                break;
            case "30":
                visit_status.setText(R.string.status_pass_visit);
                visit_status.setTextColor(context.getResources().getColor(R.color.colorPassVisited, null));
                break;

            case "10":
                visit_status.setText(R.string.status_wait_visit);
                visit_status.setTextColor(context.getResources().getColor(R.color.colorPrimary, null));
                break;
            case "20":
                // For "20", a null replyMsgTime means unanswered and is drawn red; any reply time
                // switches to the primary colour.
                if (data.replyMsgTime==null){
                    visit_status.setText(R.string.status_unreply);
                    visit_status.setTextColor(context.getResources().getColor(R.color.colorRed, null));
                }else {
                    visit_status.setText(R.string.status_replyed);
                    visit_status.setTextColor(context.getResources().getColor(R.color.colorPrimary, null));
                }
                break;
            case "40":
                visit_status.setText(R.string.status_canceled_visit);
                visit_status.setTextColor(context.getResources().getColor(R.color.colorCancelVisit, null));
                break;
        }
    }

    private String formatSexy(String xb) {
        return SexyFormatUtil.formatSexy(context, xb);
    }

    public interface OnTxtPicVisitClickListener {
        void onTxtPicVisitClick(VisitEntity data);
    }

    public interface OnMsgClickListener {
        void onMsgClickClick(VisitEntity data);
    }

    public static class PicPatientViewHolder extends XViewHolder {
        TextView tv;

        public PicPatientViewHolder(View itemView) {
            super(itemView);
            System.out.println(tv);
        }
    }
}
