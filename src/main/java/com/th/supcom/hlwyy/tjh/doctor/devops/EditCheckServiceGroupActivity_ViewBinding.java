/*
 * Finds the seven views of the group edit screen by id under a root view, stores them in the
 * activity's fields, and clears them again on unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditCheckServiceGroupActivity_ViewBinding implements Unbinder {
  private EditCheckServiceGroupActivity target;

  public EditCheckServiceGroupActivity_ViewBinding(EditCheckServiceGroupActivity target) {
    // The decor view is the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditCheckServiceGroupActivity_ViewBinding(EditCheckServiceGroupActivity target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'etOrder'", EditText.class);
    target.ivEnable = Utils.findRequiredViewAsType(source, R.id.iv_enable, "field 'ivEnable'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // viewBottom is declared as a plain View, so it is fetched without a type conversion.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    EditCheckServiceGroupActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvChannel = null;
    target.tvCategory = null;
    target.etOrder = null;
    target.ivEnable = null;
    target.tvSave = null;
    target.viewBottom = null;
  }
}
