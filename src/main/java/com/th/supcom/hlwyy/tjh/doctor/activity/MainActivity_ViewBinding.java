/*
 * Wires a MainActivity's views and click handlers using Butter Knife's binding helpers, and clears
 * them again on unbind. The constructor looks up each view by resource id in the given source tree
 * and assigns it to the activity's fields. It also attaches debounced click listeners that all
 * forward to the activity's single onClick method, which must tell the clicked view apart by its
 * argument. Six clicked views are also kept in this object's own fields so unbind can detach their
 * listeners. Construct it only after the content view is set, and call unbind at most once, since
 * a second call throws.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Clicked views are kept here, not only on the activity, so unbind can still remove their
   * listeners after the activity fields have been nulled; layoutThreeView has no activity field at
   * all.
   */
  private View layoutOneView;

  private View layoutTwoView;

  private View layoutSixView;

  private View layoutFourView;

  private View layoutFiveView;

  private View layoutThreeView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so each id is searched in the full window hierarchy;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.layoutDrawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layoutDrawer'", DrawerLayout.class);
    target.bgTop = Utils.findRequiredViewAsType(source, R.id.bg_top, "field 'bgTop'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imgCatalog = Utils.findRequiredViewAsType(source, R.id.img_catalog, "field 'imgCatalog'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.textDoctorName = Utils.findRequiredViewAsType(source, R.id.text_doctor_name, "field 'textDoctorName'", TextView.class);
    target.textDoctorTitle = Utils.findRequiredViewAsType(source, R.id.text_doctor_title, "field 'textDoctorTitle'", TextView.class);
    target.layoutDoctorInfo = Utils.findRequiredViewAsType(source, R.id.layout_doctor_info, "field 'layoutDoctorInfo'", LinearLayout.class);
    // For clickable views the raw view is found first and then cast for the field, so the same
    // uncast view can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.layout_one, "field 'btnOne'", LinearLayout.class);
    layoutOneView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick, so rapid taps on one button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.layout_two, "field 'btnTwo'", LinearLayout.class);
    layoutTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_six, "field 'btnSix' and method 'onClick'");
    target.btnSix = Utils.castView(view, R.id.layout_six, "field 'btnSix'", LinearLayout.class);
    layoutSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four, "field 'btnFour' and method 'onClick'");
    target.btnFour = Utils.castView(view, R.id.layout_four, "field 'btnFour'", LinearLayout.class);
    layoutFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_five, "field 'btnFive' and method 'onClick'");
    target.btnFive = Utils.castView(view, R.id.layout_five, "field 'btnFive'", LinearLayout.class);
    layoutFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", TextView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", TextView.class);
    target.drawerImgAvatar = Utils.findRequiredViewAsType(source, R.id.drawer_img_avatar, "field 'drawerImgAvatar'", RadiusImageView.class);
    target.drawerDoctorName = Utils.findRequiredViewAsType(source, R.id.drawer_doctor_name, "field 'drawerDoctorName'", TextView.class);
    target.drawerDoctorTitle = Utils.findRequiredViewAsType(source, R.id.drawer_doctor_title, "field 'drawerDoctorTitle'", TextView.class);
    target.drawerDoctorInfo = Utils.findRequiredViewAsType(source, R.id.drawer_doctor_info, "field 'drawerDoctorInfo'", RelativeLayout.class);
    target.textMyMsg = Utils.findRequiredViewAsType(source, R.id.text_my_msg, "field 'textMyMsg'", TextView.class);
    target.textTwConfig = Utils.findRequiredViewAsType(source, R.id.text_tw_config, "field 'textTwConfig'", TextView.class);
    target.textSettings = Utils.findRequiredViewAsType(source, R.id.text_settings, "field 'textSettings'", TextView.class);
    target.textFeedback = Utils.findRequiredViewAsType(source, R.id.textFeedback, "field 'textFeedback'", TextView.class);
    // Bound as a plain View with no type check, because only findRequiredView is used here.
    target.leftDrawerContainer = Utils.findRequiredView(source, R.id.left_drawer_container, "field 'leftDrawerContainer'");
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    target.textSignStatus = Utils.findRequiredViewAsType(source, R.id.text_sign_status, "field 'textSignStatus'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", GifImageView.class);
    target.videoPatientAmount = Utils.findRequiredViewAsType(source, R.id.video_patient_amount, "field 'videoPatientAmount'", TextView.class);
    target.videoPatientWaiting = Utils.findRequiredViewAsType(source, R.id.video_patient_waiting, "field 'videoPatientWaiting'", TextView.class);
    target.picPatientAmount = Utils.findRequiredViewAsType(source, R.id.pic_patient_amount, "field 'picPatientAmount'", TextView.class);
    target.picPatientFinished = Utils.findRequiredViewAsType(source, R.id.pic_patient_finished, "field 'picPatientFinished'", TextView.class);
    target.tvPicMsgUnread = Utils.findRequiredViewAsType(source, R.id.tv_pic_msg_unread, "field 'tvPicMsgUnread'", TextView.class);
    target.tvDangerMsgUnread = Utils.findRequiredViewAsType(source, R.id.tv_danger_msg_unread, "field 'tvDangerMsgUnread'", TextView.class);
    target.layoutDangerView = Utils.findRequiredViewAsType(source, R.id.layout_danger_view, "field 'layoutDangerView'", LinearLayout.class);
    // layout_three is bound only for its click handler and has no field on the activity, so the
    // activity reaches it only through onClick's view argument.
    view = Utils.findRequiredView(source, R.id.layout_three, "method 'onClick'");
    layoutThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field before the clearing work means a second
    // unbind call sees null and throws instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDrawer = null;
    target.bgTop = null;
    target.textTitle = null;
    target.imgCatalog = null;
    target.imgAvatar = null;
    target.textDoctorName = null;
    target.textDoctorTitle = null;
    target.layoutDoctorInfo = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnSix = null;
    target.btnFour = null;
    target.btnFive = null;
    target.line5 = null;
    target.line6 = null;
    target.drawerImgAvatar = null;
    target.drawerDoctorName = null;
    target.drawerDoctorTitle = null;
    target.drawerDoctorInfo = null;
    target.textMyMsg = null;
    target.textTwConfig = null;
    target.textSettings = null;
    target.textFeedback = null;
    target.leftDrawerContainer = null;
    target.layoutSign = null;
    target.textSignStatus = null;
    target.imgSign = null;
    target.videoPatientAmount = null;
    target.videoPatientWaiting = null;
    target.picPatientAmount = null;
    target.picPatientFinished = null;
    target.tvPicMsgUnread = null;
    target.tvDangerMsgUnread = null;
    target.layoutDangerView = null;

    // Removing the listeners stops clicks that arrive after unbind from calling into the activity
    // through the forwarding listeners.
    layoutOneView.setOnClickListener(null);
    layoutOneView = null;
    layoutTwoView.setOnClickListener(null);
    layoutTwoView = null;
    layoutSixView.setOnClickListener(null);
    layoutSixView = null;
    layoutFourView.setOnClickListener(null);
    layoutFourView = null;
    layoutFiveView.setOnClickListener(null);
    layoutFiveView = null;
    layoutThreeView.setOnClickListener(null);
    layoutThreeView = null;
  }
}
