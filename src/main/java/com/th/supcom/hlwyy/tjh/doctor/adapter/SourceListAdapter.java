/*
 * Lists a doctor's video visits in a RecyclerView, with an optional header container placed at
 * position 0 ahead of them. A visit in status "20" uses the item_source_visiting layout and
 * doBindVisitingData, and every other status uses item_source and doBindData. Both binders fill
 * patient and registration text and build a grid of function entries with a new DemoMenuAdapter.
 * Taps go either to a hosting VideoVisitActivity or to the two listeners passed to the
 * constructor. Positions from RecyclerView are shifted by getHeaderViewCount before mData is read,
 * so header handling and view-type lookups must use the same count.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView支持添加多种类型的ItemView
 */
public class SourceListAdapter extends BaseRecyclerAdapter<VisitEntity> {

    /**
     * View type for a visit row whose status is not "20"; getItemLayoutId maps it to item_source.
     */
    public static final int TYPE_CONTENT_VIEW = 100001;
    /**
     * View type for a visit row in status "20", kept apart from the header container type below;
     * it maps to item_source_visiting.
     */
    public static final int TYPE_HEADER_VIEW = 100002;
    /**
     * View type of the position that holds the header container.
     */
    private static final int TYPE_HEADER_LAYOUT = 100003;

    private boolean isShowAdd;// 是否显示加号

    /**
     * Both binders pass this to FunctionLocalRes.isContainStatus with "20"; the add entry survives
     * only when that check and isShowAdd both hold, and both are read at bind time, so a change
     * shows only after rows rebind.
     */
    private List<String> showKeys;

    public boolean isShowAdd() {
        return isShowAdd;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public List<String> getShowKeys() {
        return showKeys;
    }

    public void setShowKeys(List<String> showKeys) {
        this.showKeys = showKeys;
    }

    private Context context;
    /**
     * Either listener may be null; each click handler checks before calling it.
     */
    private OnFunctionItemClickListener functionItemClickListener;
    private OnTxtPicVisitClickListener txtPicVisitClickListener;
    /**
     * One vertical container that holds every header view; checkHeaderLayout creates it on the
     * first addHeaderView, and it is kept afterwards even when emptied.
     */
    private LinearLayout mHeaderLayout;

    public SourceListAdapter(Context context, OnFunctionItemClickListener functionItemClickListener,
                             OnTxtPicVisitClickListener txtPicVisitClickListener) {
        super();
        this.context = context;
        this.functionItemClickListener = functionItemClickListener;
        this.txtPicVisitClickListener = txtPicVisitClickListener;
    }

    /**
     * Only position 0 can be the header, and only while the container has children.
     */
    private boolean isHeaderView(int position) {
        return position < getHeaderViewCount();
    }

    public int getHeaderViewCount() {
        // Counts the container, not its children: three header views still give 1, so together
        // they take one adapter position and scroll as one row.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * 添加HeaderView
     *
     * @param header
     */
    public void addHeaderView(View header) {
        addHeaderView(header, 0);
    }

    /**
     * 添加HeaderView
     *
     * @param header
     * @param index
     */
    public void addHeaderView(View header, int index) {
        // Builds the container on first use, taking its context from the header view.
        checkHeaderLayout(header);
        int position = index;
        final int childCount = mHeaderLayout.getChildCount();
        // An out-of-range index appends instead of throwing: with two children, index 5 or -1
        // becomes position 2.
        if (index < 0 || index > childCount) {
            position = childCount;
        }
        mHeaderLayout.addView(header, position);
        // Only the first child makes the container appear as a new row at position 0; later
        // children change the existing row with no adapter notification.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    /**
     * 移除HeaderView
     *
     * @param header
     */
    public void removeHeaderView(View header) {
        // With no container or an empty one there is nothing to remove and no row to drop.
        if (getHeaderViewCount() == 0) {
            return;
        }
        mHeaderLayout.removeView(header);
        // The row at position 0 goes only when the last child is removed, matching what
        // getHeaderViewCount now reports.
        if (mHeaderLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    private void checkHeaderLayout(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams are set because the container is handed straight to a
            // holder as an item view.
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are the visits plus one while the header container has children.
        return getHeaderViewCount() + super.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header type wraps the shared container instead of inflating a layout; visit types go
        // to the base class, which asks getItemLayoutId for their layout.
        return viewType == TYPE_HEADER_LAYOUT ? new RecyclerViewHolder(mHeaderLayout) : super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The header row is never bound here; its children are set up by whoever added them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Visits follow the header container, so a visit's index is its position less the header.
        if (!isHeaderView(position)) {
            super.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER_LAYOUT;
        }
        // Shift to a visit index before reading mData; with a header present, position 3 reads
        // mData.get(2).
        position -= getHeaderViewCount();
        // “20”为正在就诊状态
        int itemViewType;
        if (TextUtils.equals(mData.get(position).visitStatus, "20")) {
            itemViewType = TYPE_HEADER_VIEW;
        } else {
            itemViewType = TYPE_CONTENT_VIEW;
        }
        return itemViewType;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, VisitEntity item) {
        // This dispatch follows the holder's view type, so the binder always matches the layout
        // inflated for that row.
        if (holder.getItemViewType() == TYPE_CONTENT_VIEW) {
            doBindData(holder, position, item);
        } else {
            doBindVisitingData(holder, position, item);
        }
    }

    /**
     * 正在进行中的视频就诊的处理
     */
    private void doBindVisitingData(@NonNull final RecyclerViewHolder holder, final int position, final VisitEntity item) {
        // The summary area forwards this visit to the text-and-picture listener when one was
        // given.
        holder.click(R.id.layout_view_text_summary, v -> {
            if (txtPicVisitClickListener != null) {
                txtPicVisitClickListener.onTxtPicVisitClick(item);
            }
        });
        //患者信息设置
        holder.text(R.id.text_patient_info, item.patientName + "-" + SexyFormatUtil.formatSexy(context, item.patientGender) + "-" + item.patientAgeString);
        //患者编号信息设置
        holder.text(R.id.text_patient_cardno, context.getResources().getString(R.string.number_format, item.hisPatientId));
        //视频就诊状态信息设置
        TextView textView = holder.getTextView(R.id.text_visit_status);
        // The visiting row always shows the visiting label in red rather than going through
        // formatVisitStatus.
        textView.setText(R.string.status_visiting);
        textView.setTextColor(context.getResources().getColor(R.color.colorRed, null));

        holder.text(R.id.text_source_type, item.outpTypeName);
        holder.text(R.id.textRegistryDept, item.visitDeptName);
        //看诊时长设置
        holder.text(R.id.text_visit_time, item.clinicDuration);
        //排队号设置
        holder.text(R.id.text_waiting_no, context.getResources().getString(R.string.sort_no, item.hisRegSortNo));
        //挂号时间设置
        holder.text(R.id.text_register_time, DateUtils.date2String(item.registeringTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        //功能列表设置
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        WidgetUtils.initGridRecyclerView(recyclerView, false, 4, 0,
                ThemeUtils.resolveColor(context, R.attr.xui_config_color_separator_light, ResUtils.getColor(R.color.transparent)));

        // Starts from the function set for a visit in progress.
        List<FunctionLocalRes.FunctionBean> functionBeans = FunctionLocalRes.initVideoVisiting();
        // Unless isShowAdd is true and showKeys passes the "20" check, every add_source_num_new
        // entry is removed; the iterator's remove is used because removing inside a for-each loop
        // would throw ConcurrentModificationException.
        if (!isShowAdd || !FunctionLocalRes.isContainStatus(showKeys, "20")) {
            Iterator<FunctionLocalRes.FunctionBean> it = functionBeans.iterator();
            while (it.hasNext()) {
                FunctionLocalRes.FunctionBean functionBean = it.next();
                if (functionBean.name == R.string.add_source_num_new) {
                    it.remove();
                }
            }
        }
        // Appended after the filter, so the optional video-with-chat entry ends up last.
        addItemVideoWithChat(functionBeans);
        // A new menu adapter on each bind keeps the click lambda tied to this row's visit.
        DemoMenuAdapter adapter = new DemoMenuAdapter(functionBeans);
        adapter.setOnItemClickListener((itemView, functionBean, positions) -> {
            // Taps act only when the context is a VideoVisitActivity; in any other context they do
            // nothing.
            if (context instanceof VideoVisitActivity) {
                ((VideoVisitActivity) context).functionActionItemClick(functionBean, item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds a row not in status "20": function grid chosen by status, patient fields, status
     * label, missed-call count and expand toggle, then setCollapseView fills the rest.
     */
    protected void doBindData(@NonNull final RecyclerViewHolder holder, final int position, final VisitEntity item) {
        //功能列表设置
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        WidgetUtils.initGridRecyclerView(recyclerView, false, 4, 0,
                ThemeUtils.resolveColor(context, R.attr.xui_config_color_separator_light, ResUtils.getColor(R.color.transparent)));

        List<FunctionLocalRes.FunctionBean> functionBeans;
        // Status "1" gets the finished-visit function set; every other status reaching here gets
        // initVideoOtherStatus.
        if (TextUtils.equals(item.visitStatus, "1")) {
            functionBeans = FunctionLocalRes.initVideoVisitFinishList();
        } else {
            functionBeans = FunctionLocalRes.initVideoOtherStatus();
        }
        // Same add-entry filter as the visiting row.
        if (!isShowAdd || !FunctionLocalRes.isContainStatus(showKeys, "20")) {
            Iterator<FunctionLocalRes.FunctionBean> it = functionBeans.iterator();
            while (it.hasNext()) {
                FunctionLocalRes.FunctionBean functionBean = it.next();
                if (functionBean.name == R.string.add_source_num_new) {
                    it.remove();
                }
            }
        }
        addItemVideoWithChat(functionBeans);
        DemoMenuAdapter adapter = new DemoMenuAdapter(functionBeans);
        adapter.setOnItemClickListener((itemView, functionBean, positions) -> {
            if (context instanceof VideoVisitActivity) {
                ((VideoVisitActivity) context).functionActionItemClick(functionBean, item);
            }
        });
        recyclerView.setAdapter(adapter);

        //患者信息设置
        holder.text(R.id.text_patient_info, item.patientName + "-" + formatSexy(item.patientGender) + "-" + item.patientAgeString);
        //患者编号信息设置
        holder.text(R.id.text_patient_cardno, context.getResources().getString(R.string.number_format, item.hisPatientId));
        holder.text(R.id.textRegistryDept, item.visitDeptName);
        //视频就诊状态信息设置
        formatVisitStatus(item.visitStatus, holder.getTextView(R.id.visit_status));

        // Missed calls show only for status "10": callMissTimes 3 renders "3" through
        // number_format, while 0 or any other status hides the field so a recycled view keeps no
        // old count.
        if (item.callMissTimes != 0 && item.visitStatus.equals("10")) {
            holder.visible(R.id.call_times, View.VISIBLE);
            holder.text(R.id.call_times, context.getResources().getString(R.string.number_format, "" + item.callMissTimes));
        } else {
            holder.visible(R.id.call_times, View.GONE);
        }
        // This guard comes before the next check, which reads mData.get(0).
        if (mData == null || mData.size() <= 0) {
            return;
        }
        // The toggle follows the first visit in the list, not this row: when that visit is not in
        // status "20", every row shows its details with no toggle; when it is, each row is
        // expanded or collapsed by its own item.expand, and the arrow flips it.
        if (!TextUtils.equals(mData.get(0).visitStatus, "20")) {
            holder.visible(R.id.img_expand, View.GONE);
            holder.visible(R.id.layout_expand_info, View.VISIBLE);
        } else {
            holder.visible(R.id.img_expand, View.VISIBLE);
            if (!item.expand) {
                holder.visible(R.id.layout_expand_info, View.GONE);
                holder.select(R.id.img_expand, true);
                holder.click(R.id.img_expand, v -> {
                    item.expand = true;
                    // getLayoutPosition includes the header offset while position here is the
                    // visit index, so the layout position is the one that names the adapter row to
                    // rebind.
                    notifyItemChanged(holder.getLayoutPosition());
                });
            } else {
                holder.visible(R.id.layout_expand_info, View.VISIBLE);
                holder.select(R.id.img_expand, false);
                holder.click(R.id.img_expand, v -> {
                    item.expand = false;
                    notifyItemChanged(holder.getLayoutPosition());
                });
            }
        }
        // Runs for every row that reaches here, collapsed or not, so the hidden fields are already
        // filled when they are shown.
        setCollapseView(holder, item);
    }

    /**
     * Appends the video-with-chat entry to the given list in place when VisitController holds a
     * VISIT_VIDEO_MSG_SERVICE parameter whose value is "1"; a missing parameter or any other value
     * leaves the list unchanged.
     */
    private void addItemVideoWithChat(List<FunctionLocalRes.FunctionBean> functionBeans) {
        //是否要展示视频图文咨询的开关，为1是展示
        ParamBean paramBean = Controllers.get(VisitController.class).getParamBean("VISIT_VIDEO_MSG_SERVICE");

        if (paramBean != null && TextUtils.equals("1", paramBean.getParamValue())) {
            functionBeans.add(new FunctionLocalRes.FunctionBean(R.string.video_visit_with_chat, R.mipmap.icon_video_visit_with_chat));
        }
    }

    /**
     * Fills the fields in the expandable part of a non-visiting row and wires the summary tap,
     * then sets up the action icons.
     */
    private void setCollapseView(@NonNull final RecyclerViewHolder holder, @NonNull final VisitEntity item) {
        //源类型设置
        holder.text(R.id.text_source_type, item.outpTypeName);

        //看诊时长设置
        holder.text(R.id.text_visit_time, item.clinicDuration);

        //排队号设置
        holder.text(R.id.text_waiting_no, context.getResources().getString(R.string.sort_no, item.hisRegSortNo));

        //挂号时间设置
        holder.text(R.id.text_register_time, DateUtils.date2String(item.registeringTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        holder.click(R.id.layout_view_text_summary, (View.OnClickListener) view -> {
            if (txtPicVisitClickListener != null) {
                txtPicVisitClickListener.onTxtPicVisitClick(item);
            }
        });

        createFunctionView(holder, item);
    }

    /**
     * 根据不同的状态创建不同的功能项
     *
     * @param holder     ViewHolder
     * @param visitEntity 实体
     */
    private void createFunctionView(@NonNull final RecyclerViewHolder holder, @NonNull final VisitEntity visitEntity) {
        // Statuses "10" and "30" show the first row with four icons, three of them disabled
        // images, and only the third slot gets a tap handler.
        holder.visible(R.id.layout_function_box, View.VISIBLE);
        if (visitEntity.visitStatus.equals("10") || visitEntity.visitStatus.equals("30")) {
            holder.visible(R.id.layout_first_row, View.VISIBLE);
            holder.image(R.id.item_function_icon_one, R.drawable.icon_pass_visit_disable);
            holder.image(R.id.item_function_icon_two, R.drawable.icon_reconnect_visit_disable);
            holder.image(R.id.item_function_icon_three, R.drawable.icon_cancel_visit);
            holder.image(R.id.item_function_icon_four, R.drawable.icon_finish_visit_disable);
            holder.click(R.id.layout_function_three, view -> {
                if (functionItemClickListener != null) {
                    // The tap sends the third entry (index 2) of initLocalActionRes with this
                    // visit, so the order of that list decides which action fires.
                    List<FunctionLocalRes.FunctionBean> functionBeans = FunctionLocalRes.initLocalActionRes();
                    functionItemClickListener.onFunctionClick(functionBeans.get(2), visitEntity);
                }
            });
        } else if (visitEntity.visitStatus.equals("40")) {
            // Status "40" keeps the box but hides the icon row, as status "1" does below.
            holder.visible(R.id.layout_function_box, View.VISIBLE);
            holder.visible(R.id.layout_first_row, View.GONE);
        } else if (visitEntity.visitStatus.equals("1")) {
            holder.visible(R.id.layout_first_row, View.GONE);
        }
    }

    /**
     * 格式化就诊状态
     *
     * @param visitStatus 就诊状态编码
     */
    private void formatVisitStatus(String visitStatus, TextView item) {
        // visitStatus must be non-null, since a switch on a null String throws
        // NullPointerException; unknown codes leave the label's text and colour as they were.
        switch (visitStatus) {
            case "1":
                item.setText(R.string.status_visited);
                item.setTextColor(context.getResources().getColor(R.color.colorVisited, null));
                break;
            case "10":
                item.setText(R.string.status_wait_visit);
                item.setTextColor(context.getResources().getColor(R.color.colorPrimary, null));
                break;
            case "30":
                item.setText(R.string.status_pass_visit);
                item.setTextColor(context.getResources().getColor(R.color.colorPassVisited, null));
                break;
            case "40":
                item.setText(R.string.status_canceled_visit);
                item.setTextColor(context.getResources().getColor(R.color.colorCancelVisit, null));
                break;
            default:
                break;
        }
    }

    /**
     * 格式化性别
     *
     * @param sex 性别编码
     */
    private String formatSexy(String sex) {
        return SexyFormatUtil.formatSexy(context, sex);
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        // Only status "20" rows use the visiting layout and every other type gets item_source; the
        // header type is handled in onCreateViewHolder before this is consulted.
        if (viewType == TYPE_HEADER_VIEW) {
            return R.layout.item_source_visiting;
        } else {
            return R.layout.item_source;
        }
    }

    /**
     * Receives the action picked from a row's icon row together with that row's visit.
     */
    public interface OnFunctionItemClickListener {
        /**
         * 动作功能项的点击事件
         *
         * @param item VisitEntity
         */
        void onFunctionClick(FunctionLocalRes.FunctionBean bean, VisitEntity item);
    }


    /**
     * Called when the summary area of a row is tapped, in either row layout.
     */
    public interface OnTxtPicVisitClickListener {
        /**
         * 图文就诊的点击事件
         *
         * @param item 就诊信息
         */
        void onTxtPicVisitClick(VisitEntity item);
    }
}
