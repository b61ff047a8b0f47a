/*
 * Shows menu entries, each with a name and icon read from FunctionLocalRes.FunctionBean resource
 * ids. Each row is then handed to ViewRuleHandler with the item's permission code. The
 * @RulePairGroup on ViewHolder.rootView declares, per permission code, an accepted and a rejected
 * look: icon drawable, name colour and prompt level. getViewHolder must produce the custom
 * ViewHolder so that bindData's cast succeeds and the ButterKnife fields are filled. Inside
 * bindData the defaults are written first and the handler is called last, so nothing later in the
 * same bind overwrites what the handler sets.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.uum.PromptLevel;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.lib.uum.annotation.RulePair;
import com.th.supcom.hlwyy.lib.uum.annotation.RulePairGroup;
import com.th.supcom.hlwyy.lib.uum.annotation.SubViewRule;
import com.th.supcom.hlwyy.lib.uum.annotation.ViewRule;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class DemoMenuAdapter extends BaseRecyclerAdapter<FunctionLocalRes.FunctionBean> {
    public DemoMenuAdapter(List<FunctionLocalRes.FunctionBean> data) {
        // The list is handed straight to the base adapter, which supplies items to bindData by
        // position.
        super(data);

    }

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout returned by getItemLayoutId but wraps it in this adapter's
        // ViewHolder. This gives the holder its bound views and the annotated rootView. Without
        // this override, bindData's instanceof check would fail and the name and icon would never
        // be set.
        View itemView = inflateView(parent, getItemLayoutId(viewType));
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindData(RecyclerViewHolder baseViewHolder, int position, FunctionLocalRes.FunctionBean item) {
        // Guards the cast. The permission step below runs whatever the holder type.
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            // item.name and item.normalIcon are int resource ids, so setText and setImageResource
            // resolve them from resources.
            holder.itemFunctionName.setText(item.name);
            holder.itemFunctionIcon.setImageResource(item.normalIcon);
        }
        //添加权限
        if (!TextUtils.isEmpty(item.permissionCode)) {
            ViewRuleHandler.getInstance().invoke(baseViewHolder, item.permissionCode);
        }
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_function_demo;
    }

    /**
     * Row holder with the three views bound by id, plus rootView, which carries the rule
     * declarations.
     */
    static class ViewHolder extends RecyclerViewHolder {
        @BindView(R.id.item_function_icon)
        ImageView itemFunctionIcon;
        @BindView(R.id.item_function_name)
        TextView itemFunctionName;
        @BindView(R.id.tv_msg_unread)
        TextView tvMsgUnread;
        /**
         * Four RulePairs, one per permission code. Each accept rule sets the normal drawable on
         * item_function_icon and textColor6 on item_function_name. Each reject rule sets the
         * matching _disable drawable, background_gray2 and PromptLevel.COMMON_DIALOG. A permission
         * code with no RulePair here has no icon or colour entries declared.
         */
        @RulePairGroup({
                @RulePair(
                        permissionCode = "APP_DIAGNOSE",
                        acceptRule = @ViewRule(
                                permissionCode = "APP_DIAGNOSE",
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_diagnose, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.textColor6, viewId = R.id.item_function_name)
                                }
                        ),
                        rejectRule = @ViewRule(
                                permissionCode = "APP_DIAGNOSE",
                                promptLevel = PromptLevel.COMMON_DIALOG,
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_diagnose_disable, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.background_gray2, viewId = R.id.item_function_name)
                                }
                        )
                ),
                @RulePair(
                        permissionCode = "APP_YZKL",
                        acceptRule = @ViewRule(
                                permissionCode = "APP_YZKL",
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_medical_order, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.textColor6, viewId = R.id.item_function_name)
                                }
                        ),
                        rejectRule = @ViewRule(
                                permissionCode = "APP_YZKL",
                                promptLevel = PromptLevel.COMMON_DIALOG,
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_medical_order_disable, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.background_gray2, viewId = R.id.item_function_name)
                                }
                        )
                ),
                @RulePair(
                        permissionCode = "APP_DZBL",
                        acceptRule = @ViewRule(
                                permissionCode = "APP_DZBL",
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_record_writing, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.textColor6, viewId = R.id.item_function_name)
                                }
                        ),
                        rejectRule = @ViewRule(
                                permissionCode = "APP_DZBL",
                                promptLevel = PromptLevel.COMMON_DIALOG,
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_record_writing_disable, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.background_gray2, viewId = R.id.item_function_name)
                                }
                        )
                ),
                @RulePair(
                        permissionCode = "APP_RYTZD",
                        acceptRule = @ViewRule(
                                permissionCode = "APP_RYTZD",
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_hospital_notice, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.textColor6, viewId = R.id.item_function_name)
                                }
                        ),
                        rejectRule = @ViewRule(
                                permissionCode = "APP_RYTZD",
                                promptLevel = PromptLevel.COMMON_DIALOG,
                                subViewRules = {
                                        @SubViewRule(imgRes = R.drawable.icon_hospital_notice_disable, viewId = R.id.item_function_icon),
                                        @SubViewRule(textColor = R.color.background_gray2, viewId = R.id.item_function_name)
                                }
                        )
                ),
        })
        View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
