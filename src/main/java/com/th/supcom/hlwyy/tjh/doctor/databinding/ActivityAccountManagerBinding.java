/*
 * Binds the activity_account_manager layout: a LinearLayoutCompat root plus six TextViews found by
 * id. inflate builds the view tree and hands it to bind. bind checks each required view in a fixed
 * order and throws NullPointerException naming the first id not found, so a layout change that
 * drops or renames one of these ids fails at bind time.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDoctorBaseInfo;

  @NonNull
  public final TextView tvDoctorConfig;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvDoctorPermission;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAccountManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDoctorBaseInfo, @NonNull TextView tvDoctorConfig,
      @NonNull TextView tvDoctorInfo, @NonNull TextView tvDoctorPermission,
      @NonNull TextView tvPic, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvDoctorBaseInfo = tvDoctorBaseInfo;
    this.tvDoctorConfig = tvDoctorConfig;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvDoctorPermission = tvDoctorPermission;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards. Passing true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id set to the
    // missing view's id for the message below.
    missingId: {
      id = R.id.tv_doctor_base_info;
      TextView tvDoctorBaseInfo = rootView.findViewById(id);
      if (tvDoctorBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_config;
      TextView tvDoctorConfig = rootView.findViewById(id);
      if (tvDoctorConfig == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      TextView tvDoctorInfo = rootView.findViewById(id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_permission;
      TextView tvDoctorPermission = rootView.findViewById(id);
      if (tvDoctorPermission == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; otherwise a
      // ClassCastException follows.
      return new ActivityAccountManagerBinding((LinearLayoutCompat) rootView, tvDoctorBaseInfo,
          tvDoctorConfig, tvDoctorInfo, tvDoctorPermission, tvPic, tvVideo);
    }
    // getResourceName gives the full name, for example "<package>:id/tv_pic" when tv_pic is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
