/*
 * Binds the doctor permission manager layout, rooted in a LinearLayoutCompat, to a key EditText, a
 * content RecyclerView and a search TextView. inflate builds the tree and hands it to bind. bind
 * finds the three ids in order and throws on the first absent one, so a returned holder has every
 * field set.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityDoctorPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only source of instances and each reference passed here was already
   * checked.
   */
  private ActivityDoctorPermissionManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etKey, @NonNull RecyclerView rvContent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.rvContent = rvContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so the call returns the inflated
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_doctor_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorPermissionManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // et_key is searched first, so a tree missing all three views reports et_key.
      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityDoctorPermissionManagerBinding((LinearLayoutCompat) rootView, etKey,
          rvContent, tvSearch);
    }
    // getResourceName resolves the id through the view's resources to a package:type/entry name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
