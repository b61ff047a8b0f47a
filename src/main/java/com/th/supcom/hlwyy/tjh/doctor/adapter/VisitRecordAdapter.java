/*
 * Binds past visit records to item_visit_record: patient line, card number, registration time, an
 * optional phone, layout and label by visitWay, and a status label. Six buttons each open
 * DefaultWebActivity at a path under GlobalConfig's page URL, passing the entity under
 * "selectedVisit". Each of those clicks casts the context to Activity, so a non-Activity context
 * throws ClassCastException on tap. A cancel action appears only for status "1" when the user
 * holds DEVOP_MANAGER, and it reports the position and entity to OnClickSubViewListener.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class VisitRecordAdapter extends BaseRecyclerAdapter<VisitEntity> {
    private Context context;
    private OnClickSubViewListener onClickSubViewListener;

    public VisitRecordAdapter(Context context, OnClickSubViewListener onClickSubViewListener) {
        this.context = context;
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, final VisitEntity item) {
        holder.text(R.id.text_patient_info, item.patientName + "-" + formatSexy(item.patientGender) + "-" + item.patientAgeString);
        holder.text(R.id.text_patient_cardno, context.getResources().getString(R.string.number_format, item.hisPatientId));
        // Formats with a new SimpleDateFormat per bind, as a 24-hour clock to the minute.
        holder.text(R.id.text_visit_time, DateUtils.date2String(item.registeringTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        if (!TextUtils.isEmpty(item.patientPhone)) {
            holder.visible(R.id.layout_patient_phone, View.VISIBLE);
            holder.text(R.id.text_patient_phone, item.patientPhone);
        } else {
            holder.visible(R.id.layout_patient_phone, View.GONE);
        }
        //视/图文诊的标签区分
        if (item.visitWay.equals("1")) {
            //隐藏图文按钮
            holder.visible(R.id.btn_chat_history, View.GONE);
            holder.visible(R.id.vLine, View.VISIBLE);
            holder.visible(R.id.vLine1, View.GONE);
            //修改病历补录按钮的的布局宽度
            View additionalRecordsBtn = holder.getView(R.id.btn_additional_medical_records);
            // On first use the original layout params and label are saved in the view tags, so the
            // "2" branch can restore them after a "1" row has reused this view.
            if (additionalRecordsBtn.getTag() == null) additionalRecordsBtn.setTag(additionalRecordsBtn.getLayoutParams());
            TextView tvAdditionalRecord = holder.getTextView(R.id.tvAdditionalRecord);
            if (tvAdditionalRecord.getTag() == null) tvAdditionalRecord.setTag(tvAdditionalRecord.getText());
            // The width is half the screen width, for example 540px on a 1080px-wide screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.getView(R.id.btn_additional_medical_records).setLayoutParams(layoutParams);
            holder.text(R.id.tvAdditionalRecord, "病历补录");
            holder.text(R.id.text_source_type, context.getResources().getString(R.string.video_visit));
        } else if (item.visitWay.equals("2")) {
            holder.visible(R.id.vLine1, View.VISIBLE);
            holder.visible(R.id.vLine, View.GONE);
            holder.visible(R.id.btn_chat_history, View.VISIBLE);
            View additionalRecordsBtn = holder.getView(R.id.btn_additional_medical_records);
            // The instanceof checks skip restoring when a tag was never set, meaning the view has
            // not yet passed through the "1" branch.
            if (additionalRecordsBtn.getTag() instanceof ViewGroup.LayoutParams) additionalRecordsBtn.setLayoutParams((ViewGroup.LayoutParams) additionalRecordsBtn.getTag());
            TextView tvAdditionalRecord = holder.getTextView(R.id.tvAdditionalRecord);
            if (tvAdditionalRecord.getTag() instanceof CharSequence) tvAdditionalRecord.setText((CharSequence) tvAdditionalRecord.getTag());
            holder.text(R.id.text_source_type, context.getResources().getString(R.string.pic_visit));
        }

        //当前接诊状态
        formatVisitStatus(item.visitStatus, holder.getTextView(R.id.visit_status));

        holder.click(R.id.btn_view_txt_pic, view -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/pre-diagnosis", options);
        });

        holder.click(R.id.btn_diagnose_advice, view -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html#/diagnose-order-record", options);
        });

        holder.click(R.id.btn_medical_record, view -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/history-doc-list", options);
        });

        holder.click(R.id.btn_additional_medical_records, view -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            // The query parameter sits after the hash, so it reaches the page's route rather than
            // the server request.
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/doc-select?isHideConfirmBtn=1", options);
        });

        holder.click(R.id.btn_hospital_notice, view -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/admission.html#/admission-notice-detail", options);
        });

        holder.click(R.id.btn_chat_history, view -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", options);
        });
        // The else branch hides the action again so recycled rows do not keep it. A null
        // onClickSubViewListener would throw NullPointerException only when the visible action is
        // tapped.
        if (TextUtils.equals("1", item.visitStatus) && ViewRuleHandler.getInstance().hasPermission("DEVOP_MANAGER")) {
            holder.visible(R.id.tv_cancel, View.VISIBLE);
            // position is captured at bind time, so it is the adapter position as of the last
            // bind.
            holder.click(R.id.tv_cancel, view ->
                    onClickSubViewListener.onClickCancelListener(position, item));
        } else {
            holder.visible(R.id.tv_cancel, View.GONE);
        }
    }

    /**
     * Maps period codes "1" to "4" to 全天, 上午, 下午 and 晚上, and any other code to an empty string; a
     * null code throws NullPointerException.
     */
    private String formatPeriod(String time_period) {
        switch (time_period) {
            case "1":
                return "全天";
            case "2":
                return "上午";
            case "3":
                return "下午";
            case "4":
                return "晚上";
        }
        return "";
    }

    /**
     * Only "20" and "1" have a label; other codes clear the text, and null throws
     * NullPointerException.
     */
    private void formatVisitStatus(String status, TextView view) {
        switch (status) {
            case "20":
                view.setText(R.string.status_visiting);
                view.setTextColor(context.getResources().getColor(R.color.colorRed, null));
                break;
            case "1":
                view.setText(R.string.status_visited);
                view.setTextColor(context.getResources().getColor(R.color.colorVisited, null));
                break;
            default:
                view.setText("");
                break;
        }
    }

    private String formatSexy(String sex) {
        return SexyFormatUtil.formatSexy(context, sex);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_visit_record;
    }

    /**
     * Receives the bind-time position and entity of the row whose cancel action was tapped.
     */
    public interface OnClickSubViewListener {
        void onClickCancelListener(int position, VisitEntity item);
    }
}
