/*
 * Butter Knife binding for MeiKangCheckActivity: the constructor finds web_container in the source
 * view, requires it to be a ViewGroup and stores it in webContainer; unbind clears that field and
 * throws if called a second time.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class MeiKangCheckActivity_ViewBinding implements Unbinder {
  private MeiKangCheckActivity target;

  public MeiKangCheckActivity_ViewBinding(MeiKangCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeiKangCheckActivity_ViewBinding(MeiKangCheckActivity target, View source) {
    this.target = target;

    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MeiKangCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;
  }
}
