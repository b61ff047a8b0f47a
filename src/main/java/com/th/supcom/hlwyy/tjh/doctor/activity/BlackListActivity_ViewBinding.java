/*
 * Connects BlackListActivity's five annotated view fields to views found in the given root, or by
 * default in the activity's decor view. unbind sets them back to null, and a second call throws.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class BlackListActivity_ViewBinding implements Unbinder {
    private BlackListActivity target;

    public BlackListActivity_ViewBinding(BlackListActivity target) {
        // Uses the window's decor view, so the layout must already be set. BlackListActivity calls
        // ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or has the wrong type. The quoted field name appears in that
        // error message.
        target.tvVisitWaySelect = Utils.findRequiredViewAsType(source, R.id.tvVisitWaySelect, "field 'tvVisitWaySelect'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ibClear = Utils.findRequiredViewAsType(source, R.id.ibClear, "field 'ibClear'", ImageButton.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        BlackListActivity target = this.target;
        // The target is cleared on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to these views.
        target.tvVisitWaySelect = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.ibClear = null;
        target.etSearch = null;
    }
}
