/*
 * Binds VideoVisitActivity's fifteen view fields to the views found by id under a root view, and
 * clears them on unbind, in the Butter Knife Unbinder manner. The constructor must run after the
 * layout exists, since every lookup is required. unbind drops the activity reference first and
 * then each view field, and a second unbind throws.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoVisitActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards.
     */
    private VideoVisitActivity target;

    /**
     * Uses the window decor view as the root, which covers everything the activity has set as its
     * content.
     */
    public VideoVisitActivity_ViewBinding(VideoVisitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of a different class than the one given, throws at once and names
     * the field in the message. The layout must therefore hold a GifImageView at img_sign and a
     * SmartRefreshLayout at refresh_page.
     */
    public VideoVisitActivity_ViewBinding(VideoVisitActivity target, View source) {
        this.target = target;

        target.imgDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.img_doctor_avatar, "field 'imgDoctorAvatar'", ImageView.class);
        target.textDoctorStatus = Utils.findRequiredViewAsType(source, R.id.text_doctor_status, "field 'textDoctorStatus'", TextView.class);
        target.textDoctorName = Utils.findRequiredViewAsType(source, R.id.text_doctor_name, "field 'textDoctorName'", TextView.class);
        target.textDoctorDept = Utils.findRequiredViewAsType(source, R.id.text_doctor_dept, "field 'textDoctorDept'", TextView.class);
        target.textRefresh = Utils.findRequiredViewAsType(source, R.id.text_refresh, "field 'textRefresh'", TextView.class);
        target.layoutRegTotal = Utils.findRequiredViewAsType(source, R.id.layout_reg_total, "field 'layoutRegTotal'", LinearLayout.class);
        target.listRegTotal = Utils.findRequiredViewAsType(source, R.id.list_reg_total, "field 'listRegTotal'", RecyclerView.class);
        target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", GifImageView.class);
        target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
        target.textSignStatus = Utils.findRequiredViewAsType(source, R.id.text_sign_status, "field 'textSignStatus'", TextView.class);
        target.layoutTopInfo = Utils.findRequiredViewAsType(source, R.id.layout_top_info, "field 'layoutTopInfo'", LinearLayout.class);
        target.textCallPatient = Utils.findRequiredViewAsType(source, R.id.text_call_patient, "field 'textCallPatient'", TextView.class);
        target.listSource = Utils.findRequiredViewAsType(source, R.id.list_source, "field 'listSource'", RecyclerView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.refreshPage = Utils.findRequiredViewAsType(source, R.id.refresh_page, "field 'refreshPage'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VideoVisitActivity target = this.target;
        // Reading and then nulling target makes unbind one-shot: the second call finds null and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every bound view field of the activity is null, so code that runs after
        // unbind meets null in each of them.
        target.imgDoctorAvatar = null;
        target.textDoctorStatus = null;
        target.textDoctorName = null;
        target.textDoctorDept = null;
        target.textRefresh = null;
        target.layoutRegTotal = null;
        target.listRegTotal = null;
        target.imgSign = null;
        target.layoutSign = null;
        target.textSignStatus = null;
        target.layoutTopInfo = null;
        target.textCallPatient = null;
        target.listSource = null;
        target.appBar = null;
        target.refreshPage = null;
    }
}
