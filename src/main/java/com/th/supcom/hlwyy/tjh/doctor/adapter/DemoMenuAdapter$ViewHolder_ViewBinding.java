/*
 * Connects DemoMenuAdapter.ViewHolder fields to views in its row. The constructor looks up the
 * icon, name and unread-badge views by id and assigns them. unbind() nulls those fields and the
 * stored target.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DemoMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DemoMenuAdapter.ViewHolder target;

    public DemoMenuAdapter$ViewHolder_ViewBinding(DemoMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.itemFunctionIcon = Utils.findRequiredViewAsType(source, R.id.item_function_icon, "field 'itemFunctionIcon'", ImageView.class);
        target.itemFunctionName = Utils.findRequiredViewAsType(source, R.id.item_function_name, "field 'itemFunctionName'", TextView.class);
        target.tvMsgUnread = Utils.findRequiredViewAsType(source, R.id.tv_msg_unread, "field 'tvMsgUnread'", TextView.class);
    }

    @Override
    public void unbind() {
        DemoMenuAdapter.ViewHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemFunctionIcon = null;
        target.itemFunctionName = null;
        target.tvMsgUnread = null;
    }
}
