/*
 * Displays FunctionLocalRes.FunctionBean tiles in a list using visit_info_item: title, icon, two
 * subtitle pairs, a background color and, for one tile type, a count badge. The injectable
 * constructor takes a Context. ViewHolder binds its views through ButterKnife once per row view,
 * and convert fills the holder per position. When a bean has a permissionCode, the filled holder
 * is then handed to ViewRuleHandler.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import javax.inject.Inject;

public class VisitItemAdapter extends BaseListAdapter<FunctionLocalRes.FunctionBean, VisitItemAdapter.ViewHolder> {
    @Inject
    public VisitItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * badgeView has no binding; convert creates it lazily and keeps it on the holder, so a reused
     * row view carries at most one badge.
     */
    static class ViewHolder {
        @BindView(R.id.clVisit)
        View clVisit;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.subTitle1)
        TextView subTitle1;
        @BindView(R.id.subTitle2)
        TextView subTitle2;
        @BindView(R.id.subTitle1Content)
        TextView subTitle1Content;
        @BindView(R.id.subTitle2Content)
        TextView subTitle2Content;
        @BindView(R.id.iv)
        ImageView iv;

        BadgeView badgeView;

        private View rootView;

        ViewHolder(View view) {
            rootView = view;
            ButterKnife.bind(this, view);

        }
    }

    @Override
    protected void convert(ViewHolder holder, FunctionLocalRes.FunctionBean item, int position) {
        // name is a string resource id, the same int compared against R.string.pic_txt_visit
        // below.
        holder.tvTitle.setText(item.name);

        // A badge appears only on the pic_txt_visit tile with a positive count. Each row makes and
        // binds its BadgeView once and reuses it afterwards.
        if (item.name == R.string.pic_txt_visit && item.badgeCount > 0) {
            if (holder.badgeView == null) {
                holder.badgeView = new BadgeView(getContext());
                holder.badgeView.bindTarget(holder.clVisit)
                        .setShowShadow(false)
                        .setGravityOffset(8,2,true)
                        .setBadgeTextSize(14,true);
            }
            holder.badgeView.setBadgeText(item.badgeCount + "");
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            if(holder.badgeView != null){
                holder.badgeView.setVisibility(View.GONE);
            }
        }

        holder.iv.setImageResource(item.normalIcon);
        holder.subTitle1.setText(item.subTitle1);
        holder.subTitle1Content.setText(item.subTitle1Content);
        holder.subTitle2.setText(item.subTitle2);
        holder.subTitle2Content.setText(item.subTitle2Content);

        // bgColor holds a color resource id. Zero or a negative value falls back to colorPrimary,
        // so a bean with bgColor 0 gets the primary color.
        if(item.bgColor <= 0){
            holder.clVisit.setBackgroundColor(getColor(R.color.colorPrimary));
        }else{
            holder.clVisit.setBackgroundColor(getColor(item.bgColor));
        }

        // Runs last, after every field is set. A null or empty permissionCode skips
        // ViewRuleHandler entirely.
        if(!TextUtils.isEmpty(item.permissionCode)){
            ViewRuleHandler.getInstance().invoke(holder,item.permissionCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.visit_info_item;
    }
}
