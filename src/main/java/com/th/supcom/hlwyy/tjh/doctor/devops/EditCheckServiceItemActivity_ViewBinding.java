/*
 * Binds the seven view fields of EditCheckServiceItemActivity to views looked up by id under a
 * root view, and unbind() clears them again. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type fails while the binding is being built.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditCheckServiceItemActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the bindings as cleared.
   */
  private EditCheckServiceItemActivity target;

  public EditCheckServiceItemActivity_ViewBinding(EditCheckServiceItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCheckServiceItemActivity_ViewBinding(EditCheckServiceItemActivity target, View source) {
    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvCreateDept = Utils.findRequiredViewAsType(source, R.id.tv_create_dept, "field 'tvCreateDept'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.etDevice = Utils.findRequiredViewAsType(source, R.id.et_device, "field 'etDevice'", EditText.class);
    target.ivEnable = Utils.findRequiredViewAsType(source, R.id.iv_enable, "field 'ivEnable'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCheckServiceItemActivity target = this.target;
    // Because the first unbind() sets target to null, a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvItemName = null;
    target.tvCreateDept = null;
    target.tvDept = null;
    target.etDevice = null;
    target.ivEnable = null;
    target.tvSave = null;
  }
}
