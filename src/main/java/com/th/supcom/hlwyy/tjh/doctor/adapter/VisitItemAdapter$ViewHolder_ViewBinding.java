/*
 * Looks up the seven views of a VisitItemAdapter.ViewHolder by id under a root view, assigns them
 * to the holder's fields, and clears them again on unbind. ButterKnife's findRequired helpers
 * throw if an id is absent or the view has the wrong type.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VisitItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitItemAdapter.ViewHolder target;

  public VisitItemAdapter$ViewHolder_ViewBinding(VisitItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.clVisit = Utils.findRequiredView(source, R.id.clVisit, "field 'clVisit'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.subTitle1 = Utils.findRequiredViewAsType(source, R.id.subTitle1, "field 'subTitle1'", TextView.class);
    target.subTitle2 = Utils.findRequiredViewAsType(source, R.id.subTitle2, "field 'subTitle2'", TextView.class);
    target.subTitle1Content = Utils.findRequiredViewAsType(source, R.id.subTitle1Content, "field 'subTitle1Content'", TextView.class);
    target.subTitle2Content = Utils.findRequiredViewAsType(source, R.id.subTitle2Content, "field 'subTitle2Content'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitItemAdapter.ViewHolder target = this.target;
    // Because target is set to null just below, a second unbind call fails here with
    // IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clVisit = null;
    target.tvTitle = null;
    target.subTitle1 = null;
    target.subTitle2 = null;
    target.subTitle1Content = null;
    target.subTitle2Content = null;
    target.iv = null;
  }
}
