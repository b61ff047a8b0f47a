/*
 * Wraps the item_doctor_info layout, whose root is a LinearLayoutCompat, and keeps its seven
 * TextViews in final fields so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which also serves a view that already exists. bind checks each child id in a fixed
 * order and builds the holder only once every one has been found. A missing child stops the lookup
 * with a NullPointerException that names the absent id.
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

public final class ItemDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResetPsw;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind, after every view passed here has been checked for
   * null.
   */
  private ItemDoctorInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvActivation, @NonNull TextView tvInvalid, @NonNull TextView tvName,
      @NonNull TextView tvResetPsw, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvActivation = tvActivation;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvResetPsw = tvResetPsw;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent; parent still supplies layout params, and addView below does the attaching.
    // attachToParent true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each failed lookup breaks to the throw below with id still set to the view just sought. For
    // example, if only tv_reset_psw is absent, the first three lookups succeed, id ends as
    // R.id.tv_reset_psw, and the message names it.
    missingId: {
      id = R.id.tv_activation;
      TextView tvActivation = rootView.findViewById(id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reset_psw;
      TextView tvResetPsw = rootView.findViewById(id);
      if (tvResetPsw == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new ItemDoctorInfoBinding((LinearLayoutCompat) rootView, tvActivation, tvInvalid,
          tvName, tvResetPsw, tvStatus, tvTitle, tvUpdate);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
