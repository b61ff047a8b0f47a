/*
 * Binds eleven views of CareModePicVisitActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root view. Each lookup goes through findRequiredViewAsType, which throws an exception naming the
 * field if the id is absent or the view has another type, so binding stops at the first bad view.
 * unbind nulls the same eleven fields and can run once per binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;

public class CareModePicVisitActivity_ViewBinding implements Unbinder {
  private CareModePicVisitActivity target;

  public CareModePicVisitActivity_ViewBinding(CareModePicVisitActivity target) {
    // The decor view holds the content set by setContentView, so building this binding before that
    // call would find none of the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CareModePicVisitActivity_ViewBinding(CareModePicVisitActivity target, View source) {
    this.target = target;

    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.layoutUnreadMsg = Utils.findRequiredViewAsType(source, R.id.layoutUnreadMsg, "field 'layoutUnreadMsg'", RelativeLayout.class);
    target.layoutNoFinished = Utils.findRequiredViewAsType(source, R.id.layout_no_finished, "field 'layoutNoFinished'", RelativeLayout.class);
    target.tvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tvUnreadMsg, "field 'tvUnreadMsg'", TextView.class);
    target.tvNoFinished = Utils.findRequiredViewAsType(source, R.id.tv_no_finished, "field 'tvNoFinished'", TextView.class);
    target.layoutFinished = Utils.findRequiredViewAsType(source, R.id.layout_finished, "field 'layoutFinished'", RelativeLayout.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    target.tvOrderCategory = Utils.findRequiredViewAsType(source, R.id.tv_order_category, "field 'tvOrderCategory'", TextView.class);
    target.tvNoReply = Utils.findRequiredViewAsType(source, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
    // The field is typed as the project's NoScrollViewPager, so the layout must declare that class
    // or the type check in the lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.rvBusinessLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvBusinessLabel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CareModePicVisitActivity target = this.target;
    // target is already null after a first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.etSearchRecord = null;
    target.layoutUnreadMsg = null;
    target.layoutNoFinished = null;
    target.tvUnreadMsg = null;
    target.tvNoFinished = null;
    target.layoutFinished = null;
    target.tvFinished = null;
    target.tvOrderCategory = null;
    target.tvNoReply = null;
    target.viewPager = null;
    target.rvBusinessLabel = null;
  }
}
