/*
 * Connects PicVisitActivity's view fields to the views of its layout, and later clears them,
 * following the Butter Knife Unbinder contract. The constructor looks up twenty views by resource
 * id under a root view and stores each one in the matching field of the activity. unbind releases
 * all of those references so the activity no longer holds them. The calls must come in order: bind
 * once, then unbind at most once, because a second unbind throws.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;

public class PicVisitActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private PicVisitActivity target;

    /**
     * Binds against the activity's window decor view, so each id is searched across the whole
     * window content; the layout must therefore be set before this runs.
     */
    public PicVisitActivity_ViewBinding(PicVisitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent under source, or the view there is not of the
     * given class, Butter Knife throws with the quoted field name in its message. A layout change
     * that removes or retypes one of these views therefore fails here rather than later.
     */
    public PicVisitActivity_ViewBinding(PicVisitActivity target, View source) {
        this.target = target;

        target.imgDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.img_doctor_avatar, "field 'imgDoctorAvatar'", ImageView.class);
        target.textDoctorStatus = Utils.findRequiredViewAsType(source, R.id.text_doctor_status, "field 'textDoctorStatus'", TextView.class);
        target.textDoctorName = Utils.findRequiredViewAsType(source, R.id.text_doctor_name, "field 'textDoctorName'", TextView.class);
        target.textDoctorDept = Utils.findRequiredViewAsType(source, R.id.text_doctor_dept, "field 'textDoctorDept'", TextView.class);
        target.textRefresh = Utils.findRequiredViewAsType(source, R.id.text_refresh, "field 'textRefresh'", TextView.class);
        target.layoutTopInfo = Utils.findRequiredViewAsType(source, R.id.layout_top_info, "field 'layoutTopInfo'", LinearLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
        target.layoutUnreadMsg = Utils.findRequiredViewAsType(source, R.id.layoutUnreadMsg, "field 'layoutUnreadMsg'", RelativeLayout.class);
        target.layoutNoFinished = Utils.findRequiredViewAsType(source, R.id.layout_no_finished, "field 'layoutNoFinished'", RelativeLayout.class);
        target.tvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tvUnreadMsg, "field 'tvUnreadMsg'", TextView.class);
        target.tvNoFinished = Utils.findRequiredViewAsType(source, R.id.tv_no_finished, "field 'tvNoFinished'", TextView.class);
        target.layoutFinished = Utils.findRequiredViewAsType(source, R.id.layout_finished, "field 'layoutFinished'", RelativeLayout.class);
        target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tvFinished'", TextView.class);
        target.tvNoReply = Utils.findRequiredViewAsType(source, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
        target.tvOrderCategory = Utils.findRequiredViewAsType(source, R.id.tv_order_category, "field 'tvOrderCategory'", TextView.class);
        target.tvTotalMsgUnread = Utils.findRequiredViewAsType(source, R.id.tv_total_msg_unread, "field 'tvTotalMsgUnread'", TextView.class);
        target.tvUnreadMsgCount = Utils.findRequiredViewAsType(source, R.id.tvUnreadMsgCount, "field 'tvUnreadMsgCount'", TextView.class);
        // The pager is bound as the app's own NoScrollViewPager type, so the layout must declare
        // that class at this id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        // The field name differs from the id here: rvBusinessLabel is found under rv_label, and
        // the quoted name in any error message follows the field.
        target.rvBusinessLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvBusinessLabel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PicVisitActivity target = this.target;
        // Copying the field to a local before nulling it lets the clearing below proceed, while a
        // repeated unbind call sees null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDoctorAvatar = null;
        target.textDoctorStatus = null;
        target.textDoctorName = null;
        target.textDoctorDept = null;
        target.textRefresh = null;
        target.layoutTopInfo = null;
        target.appBar = null;
        target.etSearchRecord = null;
        target.layoutUnreadMsg = null;
        target.layoutNoFinished = null;
        target.tvUnreadMsg = null;
        target.tvNoFinished = null;
        target.layoutFinished = null;
        target.tvFinished = null;
        target.tvNoReply = null;
        target.tvOrderCategory = null;
        target.tvTotalMsgUnread = null;
        target.tvUnreadMsgCount = null;
        target.viewPager = null;
        target.rvBusinessLabel = null;
    }
}
