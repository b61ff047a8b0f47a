/*
 * Binds VisitEntity records to recycler rows built from item_pic_txt_visit, one row per visit.
 * bindData fills the patient line, a status label and colour from formatVisitStatus, and the
 * creation time. It then shows or hides the rbBtn button by visit status and sends taps on it to
 * the OnTxtPicVisitClickListener given at construction. The stored context is used for colour
 * lookups and gender formatting, so it must be non-null before any row is bound.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class PicTxtVisitAdapter extends BaseRecyclerAdapter<VisitEntity> {
    private Context context;
    /**
     * Receives the visit tapped through rbBtn; it may be null, and then taps do nothing.
     */
    private OnTxtPicVisitClickListener txtPicVisitClickListener;
    private OnMsgClickListener msgClickListener;

    public PicTxtVisitAdapter(Context context, OnTxtPicVisitClickListener txtPicVisitClickListener, OnMsgClickListener onMsgClickListener) {
        this.context = context;
        this.txtPicVisitClickListener = txtPicVisitClickListener;
        this.msgClickListener = onMsgClickListener;
    }



    @Override
    public int getItemCount() {
        // A null backing list counts as empty, so the recycler shows zero rows instead of calling
        // size on null.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pic_txt_visit;
    }


    @Override
    protected void bindData(RecyclerViewHolder holder, int position, VisitEntity data) {
        // Joins name, formatted gender and age with hyphens, so a name, gender text and age 30
        // give "name-gender-30"; a null or empty age drops the last part, giving "name-gender".
        holder.text(R.id.text_patient_info, data.patientName + "-" + formatSexy(data.patientGender)
                + (TextUtils.isEmpty(data.patientAgeString) ? "" : "-" + data.patientAgeString));
        formatVisitStatus(data, holder.getTextView(R.id.visit_status));
        // A new SimpleDateFormat is built on each bind, giving createTime as a 24-hour date and
        // time with seconds after the "时间：" prefix.
        holder.text(R.id.text_register_time_title,String.format("时间：%s", DateUtils.date2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));
        // Status "40" hides the button with GONE so it takes no space, and every other code shows
        // it. Both branches set visibility because holders are recycled and would otherwise keep
        // the last row's state.
        if(TextUtils.equals(data.visitStatus,"40")){
            holder.getView(R.id.rbBtn).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.rbBtn).setVisibility(View.VISIBLE);
        }
        // The lambda captures this bind's data, so a reused holder reports the visit it currently
        // shows.
        holder.click(R.id.rbBtn,v->{
            if (txtPicVisitClickListener!=null){
                txtPicVisitClickListener.onTxtPicVisitClick(data);
            }
        });
    }


    /**
     * Maps the codes "1", "30", "10", "20" and "40" to a label and a colour. Any other code leaves
     * the view's text and colour unchanged. visitStatus must be non-null for the switch.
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
                // For code "20", a null replyMsgTime gives the unreplied label in red; any set
                // time gives the replied label in the primary colour.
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

    /**
     * Delegates to SexyFormatUtil.formatSexy with this adapter's context.
     */
    private String formatSexy(String xb) {
        return SexyFormatUtil.formatSexy(context, xb);
    }

    public interface OnTxtPicVisitClickListener {
        void onTxtPicVisitClick(VisitEntity data);
    }

    public interface OnMsgClickListener {
        void onMsgClickClick(VisitEntity data);
    }
}
