/*
 * Connects DeptDropDownAdapter.ViewHolder's department text view to its row. unbind() nulls that
 * field and the stored target, so the holder no longer references the view.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DeptDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeptDropDownAdapter.ViewHolder target;

    public DeptDropDownAdapter$ViewHolder_ViewBinding(DeptDropDownAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if item_text_dept is absent or is not a TextView.
        target.itemTextDept = Utils.findRequiredViewAsType(source, R.id.item_text_dept, "field 'itemTextDept'", TextView.class);
    }

    @Override
    public void unbind() {
        DeptDropDownAdapter.ViewHolder target = this.target;
        // A repeated unbind() throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTextDept = null;
    }
}
