/*
 * Binds a VisitEntity into a care-mode record row: patient line, card number, registration time,
 * phone and status, then a two-column grid of menu pages. The menus are fetched on each bind, and
 * a tap on one opens DefaultWebActivity at the page base plus the menu's url.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Care-mode visit record rows of one visit way ("1" video, "2" picture-text). Each row has a grid
 * of the visit record pages; a tap opens the page with the row under "selectedVisit". Video
 * records have no chat history.
 */
public class LargeVisitRecordAdapter extends BaseRecyclerAdapter<VisitEntity> {
    private final Context context;
    private final String visitWay;

    public LargeVisitRecordAdapter(Context context, String visitWay) {
        this.context = context;
        this.visitWay = visitWay;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, final VisitEntity item) {
        // The patient line joins name, sex text and age string with "-".
        holder.text(R.id.text_patient_info, item.patientName + "-" + SexyFormatUtil.formatSexy(context, item.patientGender) + "-" + item.patientAgeString);
        // The HIS patient id is formatted through the number_format string resource.
        holder.text(R.id.text_patient_cardno, context.getResources().getString(R.string.number_format, item.hisPatientId));
        // The time is shown to the minute, without seconds.
        holder.text(R.id.tvReportTime, DateUtils.date2String(item.registeringTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        holder.text(R.id.tvPhone, item.patientPhone);
        // Status "20" is shown as visiting in red, "1" as visited, and anything else blanks the
        // text, which also clears text left by a recycled row.
        formatVisitStatus(item.visitStatus, holder.getTextView(R.id.visit_status));

        final List<FunctionLocalRes.FunctionBean> menus = FunctionLocalRes.initVisitRecordMenus();
        if (TextUtils.equals("1", visitWay)) {
            // The chat history entry is matched by its name string resource id, so == compares
            // ints.
            menus.removeIf(menu -> menu.name == R.string.chat_history);
        }
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // A recycled row keeps its spacing decoration, so it is added only once.
        WidgetUtils.initGridRecyclerView(recyclerView, false, 2, recyclerView.getItemDecorationCount() == 0 ? DensityUtils.dp2px(13) : 0, 0);
        // A new adapter is made on each bind so its listener captures this row's item.
        VideoMenu1Adapter menuAdapter = new VideoMenu1Adapter(menus);
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((itemView, menu, menuPosition) -> {
            Map<String, Object> options = new HashMap<>();
            options.put("selectedVisit", item);
            // The context is cast to Activity, so the adapter must be built with an Activity or a
            // tap throws ClassCastException.
            DefaultWebActivity.open((Activity) context, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + menu.url, options);
        });
    }

    /**
     * Same texts and colors as the standard visit record rows.
     */
    private void formatVisitStatus(String status, TextView view) {
        if (TextUtils.equals("20", status)) {
            view.setText(R.string.status_visiting);
            view.setTextColor(context.getResources().getColor(R.color.colorRed, null));
        } else if (TextUtils.equals("1", status)) {
            view.setText(R.string.status_visited);
            view.setTextColor(context.getResources().getColor(R.color.colorVisited, null));
        } else {
            view.setText("");
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_visit_record_large;
    }
}
