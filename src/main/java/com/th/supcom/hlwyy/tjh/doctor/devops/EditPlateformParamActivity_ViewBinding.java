/*
 * Connects EditPlateformParamActivity's code, name, value, toggle and save views to their layout
 * ids, and clears them on unbind. The lookups are typed, so in the layout the value field must be
 * an EditText and the toggle must be an ImageView.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditPlateformParamActivity_ViewBinding implements Unbinder {
  private EditPlateformParamActivity target;

  @UiThread
  public EditPlateformParamActivity_ViewBinding(EditPlateformParamActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPlateformParamActivity_ViewBinding(EditPlateformParamActivity target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has the wrong type; the quoted text names the field.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.ivEnable = Utils.findRequiredViewAsType(source, R.id.iv_enable, "field 'ivEnable'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlateformParamActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.etValue = null;
    target.ivEnable = null;
    target.tvSave = null;
  }
}
