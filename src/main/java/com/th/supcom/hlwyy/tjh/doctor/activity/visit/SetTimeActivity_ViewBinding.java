/*
 * Binds SetTimeActivity's five view fields to their layout views by id, and clears them again on
 * unbind. Binding throws if any id is missing or holds a view of the wrong class. unbind may run
 * only once, because a second call throws.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class SetTimeActivity_ViewBinding implements Unbinder {
    private SetTimeActivity target;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set.
     */
    public SetTimeActivity_ViewBinding(SetTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetTimeActivity_ViewBinding(SetTimeActivity target, View source) {
        this.target = target;

        target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
        target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", RelativeLayout.class);
        target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
        target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", RelativeLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        SetTimeActivity target = this.target;
        // A null target means unbind already ran, so this call fails instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textStartTime = null;
        target.layoutStartTime = null;
        target.textEndTime = null;
        target.layoutEndTime = null;
        target.btnConfirm = null;
    }
}
