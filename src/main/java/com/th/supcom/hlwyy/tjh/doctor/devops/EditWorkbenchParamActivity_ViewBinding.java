/*
 * Connects EditWorkbenchParamActivity's code, name, value, description and save views to their
 * layout ids, and clears them on unbind. Both editable fields must be EditText views in the
 * layout, or binding fails.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditWorkbenchParamActivity_ViewBinding implements Unbinder {
  private EditWorkbenchParamActivity target;

  @UiThread
  public EditWorkbenchParamActivity_ViewBinding(EditWorkbenchParamActivity target) {
    // Roots the lookups at the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkbenchParamActivity_ViewBinding(EditWorkbenchParamActivity target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view has another type, naming the field.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWorkbenchParamActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.etValue = null;
    target.etDesc = null;
    target.tvSave = null;
  }
}
