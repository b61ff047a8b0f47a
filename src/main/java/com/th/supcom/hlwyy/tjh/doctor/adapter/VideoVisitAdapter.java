/*
 * Binds each VisitEntity row of a visit list to item_video_visit_large. Each row shows the patient
 * line, the department, a colored status label, a missed-call count, and one of two 2-column grids
 * of function tiles chosen by visitStatus. Tile taps and the rbBtn button pass the row's entity to
 * the context only when it is a CareModeVideoVisitActivity; tvPreDiagnose taps go through
 * OnTxtPicVisitClickListener. The isShowAdd and showKeys values are read at bind time, so changing
 * them affects only rows bound afterwards.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.WidgetController;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes.FunctionBean;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.Iterator;
import java.util.List;

public class VideoVisitAdapter extends BaseRecyclerAdapter<VisitEntity> {
    private Context context;
    private OnFunctionItemClickListener functionItemClickListener;
    private OnTxtPicVisitClickListener txtPicVisitClickListener;
    /**
     * Together with showKeys this decides whether add_source_num_new tiles stay in the second
     * grid: they are kept only when isShowAdd is true and
     * FunctionLocalRes.isContainStatus(showKeys, "20") returns true.
     */
    private boolean isShowAdd;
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

    public VideoVisitAdapter(Context context, OnFunctionItemClickListener functionItemClickListener, OnTxtPicVisitClickListener txtPicVisitClickListener) {
        this.context = context;
        this.functionItemClickListener = functionItemClickListener;
        this.txtPicVisitClickListener = txtPicVisitClickListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, final VisitEntity item) {
        // The patient line is name, formatted gender and age string joined by hyphens, with the
        // gender code passed through SexyFormatUtil first.
        holder.text(R.id.text_patient_info, item.patientName + "-" + formatSexy(item.patientGender) + "-" + item.patientAgeString);
        holder.text(R.id.tvDeptName, String.format("科室：%s", item.visitDeptName));

        //当前接诊状态
        formatVisitStatus(item.visitStatus, holder.getTextView(R.id.visit_status));

        // The count shows only for status "10" with a nonzero callMissTimes, formatted through
        // number_format. The else branch hides the view again, so a recycled row keeps no stale
        // count.
        if (item.callMissTimes != 0 && item.visitStatus.equals("10")) {
            holder.visible(R.id.call_times, View.VISIBLE);
            holder.text(R.id.call_times, context.getResources().getString(R.string.number_format, item.callMissTimes + ""));
        } else {
            holder.visible(R.id.call_times, View.GONE);
        }

        /*****************待预诊view********************/
        final RecyclerView gridView1 = (RecyclerView) holder.getView(R.id.gridView1);

        // Passes 8dp spacing only while the grid has no item decoration. A recycled row that
        // already has one gets 0, so spacing is not stacked on every rebind.
        WidgetUtils.initGridRecyclerView(gridView1, false, 2, gridView1.getItemDecorationCount() == 0 ? DensityUtils.dp2px(8) : 0, 0);
        // A fresh menu list and adapter are built on every bind. The click lambda looks the tile
        // up in menu1List by position.
        final List<FunctionBean> menu1List = FunctionLocalRes.initVideoVisitMenu1();
        VideoMenu1Adapter video1Adapter = new VideoMenu1Adapter(menu1List);
        gridView1.setAdapter(video1Adapter);
        video1Adapter.setOnItemClickListener((itemView, item1, position1) -> {
            FunctionBean functionBean = menu1List.get(position1);
            // With any context other than CareModeVideoVisitActivity, a tile tap does nothing.
            if(context instanceof CareModeVideoVisitActivity){
                ((CareModeVideoVisitActivity) context).functionActionItemClick(functionBean,item);
            }
        });
        /*****************待预诊view********************/
        final View preDiagnoseView = holder.getView(R.id.tvPreDiagnose);

        /*****************待接诊----已完成----已过号----已取消view********************/
        final RecyclerView gridView2 = (RecyclerView) holder.getView(R.id.gridView2);

        // Status "20" shows the pre-diagnose view and the first grid and hides the second; every
        // other status does the reverse. Both branches set all three visibilities, so a recycled
        // row never keeps the previous row's layout.
        if (TextUtils.equals(item.visitStatus, "20")) {
            preDiagnoseView.setVisibility(View.VISIBLE);
            gridView1.setVisibility(View.VISIBLE);
            gridView2.setVisibility(View.GONE);
        } else {
            preDiagnoseView.setVisibility(View.GONE);
            gridView1.setVisibility(View.GONE);
            gridView2.setVisibility(View.VISIBLE);

            //显示的数据内容菜单
            final List<FunctionBean> menuList;
            // "10" and any unlisted status get the full initVideoVisitingMenu2 list. "40" gets
            // that list minus its last entry (6 tiles become 5), and "1" gets
            // largeVideoVisitFinishList.
            if (TextUtils.equals(item.visitStatus, "10")) {
                menuList = FunctionLocalRes.initVideoVisitingMenu2();
            } else if (TextUtils.equals(item.visitStatus, "40")) {
                List<FunctionBean> allMenu = FunctionLocalRes.initVideoVisitingMenu2();
                // subList is a view backed by allMenu, so removals below also change allMenu. An
                // empty allMenu would make this subList(0, -1), which throws
                // IndexOutOfBoundsException.
                menuList = allMenu.subList(0, allMenu.size() - 1);
            } else if (TextUtils.equals(item.visitStatus, "1")) {
                menuList = FunctionLocalRes.largeVideoVisitFinishList();
            } else {
                menuList = FunctionLocalRes.initVideoVisitingMenu2();
            }

            // Same guard as for the first grid, with 13dp spacing.
            WidgetUtils.initGridRecyclerView(gridView2, false, 2, gridView2.getItemDecorationCount() == 0 ? DensityUtils.dp2px(13) : 0, 0);

            // Removal goes through Iterator.remove because removing inside a for-each over the
            // same list would throw ConcurrentModificationException. Tiles are matched by their
            // name resource id.
            if (!isShowAdd || !FunctionLocalRes.isContainStatus(showKeys, "20")) {
                Iterator<FunctionBean> iterator = menuList.iterator();
                while (iterator.hasNext()){
                    FunctionBean functionBean = iterator.next();
                    if (functionBean.name == R.string.add_source_num_new) {
                        iterator.remove();
                    }
                }
            }
            VideoMenuAdapter videoMenuAdapter = new VideoMenuAdapter(menuList);
            gridView2.setAdapter(videoMenuAdapter);
            videoMenuAdapter.setOnItemClickListener((itemView, item12, position12) -> {
                // Reading from the filtered menuList keeps positions aligned with the tiles the
                // adapter actually shows.
                FunctionBean functionBean = menuList.get(position12);
                if(context instanceof CareModeVideoVisitActivity){
                    ((CareModeVideoVisitActivity) context).functionActionItemClick(functionBean,item);
                }
            });
        }
        // The dialog comes from the activity's createPPDialog for this row's entity; other
        // contexts ignore the tap.
        holder.click(R.id.rbBtn, v -> {
            if (context instanceof CareModeVideoVisitActivity) {
                Dialog appointmentPayDialog = ((CareModeVideoVisitActivity) context).createPPDialog(item);
                appointmentPayDialog.create();
                appointmentPayDialog.show();
            }
        });

        // The listener is attached for every row, though the view is visible only for status "20".
        // A null listener makes the tap a no-op.
        holder.click(R.id.tvPreDiagnose, v -> {
            if (txtPicVisitClickListener != null) {
                txtPicVisitClickListener.onTxtPicVisitClick(item);
            }
        });
        //创建权限控制按钮view等
        createFunctionView(holder, item);
    }


    private void createFunctionView(RecyclerViewHolder holder, VisitEntity item) {

        if (item.visitStatus.equals("10") || item.visitStatus.equals("30")) {
            if (item.visitStatus.equals("10")) {
                if (isShowAdd) {
                    FunctionLocalRes.isContainStatus(showKeys, "10");
                }
            }
            if (item.visitStatus.equals("30")) {
                if (isShowAdd) {
                    FunctionLocalRes.isContainStatus(showKeys, "30");
                }
            }
        } else if (item.visitStatus.equals("40")) {
            if (isShowAdd) {
                FunctionLocalRes.isContainStatus(showKeys, "40");
            }
        } else if (item.visitStatus.equals("1")) {
            if (isShowAdd) {
                FunctionLocalRes.isContainStatus(showKeys, "1");
            }
            View.OnClickListener imageReportCheckClick = v -> Controllers.get(WidgetController.class)
                    .alert("提示", "您没有访问权限", "确定", null);
            boolean hasEMRPrivilege = ViewRuleHandler.getInstance().hasPermission("APP_DIAGNOSE");
            boolean hasYzklPrivilege = ViewRuleHandler.getInstance().hasPermission("APP_YZKL");
            boolean hasDzblPrivilege = ViewRuleHandler.getInstance().hasPermission("APP_DZBL");
            boolean hasRytzdPrivilege = ViewRuleHandler.getInstance().hasPermission("APP_RYTZD");
        }

        //黑名单标识
        boolean addBlackList = ViewRuleHandler.getInstance().hasPermission("APP_HMD");
        boolean motionBodyCheck = ViewRuleHandler.getInstance().hasPermission("APP_INPATIENT_RECORDS");
        //体格检查
        boolean bodyCheck = ViewRuleHandler.getInstance().hasPermission("APP_BODY_CHECK_REPORT");
    }


    /**
     * Sets text and color for "10", "20", "30", "40" and "1". Any other code leaves the view's
     * previous text and color in place, and a null status throws NullPointerException from the
     * String switch, before any other use of visitStatus in bindData.
     */
    private void formatVisitStatus(String status, TextView view) {
        switch (status) {
            case "10":
                view.setText(R.string.status_wait_visit);
                view.setTextColor(context.getResources().getColor(R.color.colorPrimary, null));
                break;
            case "20":
                view.setText(R.string.status_visiting);
                view.setTextColor(context.getResources().getColor(R.color.colorRed, null));
                break;
            case "30":
                view.setText(R.string.status_pass_visit);
                view.setTextColor(context.getResources().getColor(R.color.colorPassVisited, null));
                break;
            case "40":
                view.setText(R.string.status_canceled_visit);
                view.setTextColor(context.getResources().getColor(R.color.colorCancelVisit, null));
                break;
            case "1":
                view.setText(R.string.status_visited);
                view.setTextColor(context.getResources().getColor(R.color.colorVisited, null));
                break;
        }
    }

    private String formatSexy(String sex) {
        return SexyFormatUtil.formatSexy(context, sex);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_video_visit_large;
    }

    public interface OnFunctionItemClickListener {
        void onFunctionClick(FunctionBean functionBean, VisitEntity visitEntity);
    }

    /**
     * Receives the entity of the row whose tvPreDiagnose view was tapped.
     */
    public interface OnTxtPicVisitClickListener {
        void onTxtPicVisitClick(VisitEntity visitEntity);
    }
}
