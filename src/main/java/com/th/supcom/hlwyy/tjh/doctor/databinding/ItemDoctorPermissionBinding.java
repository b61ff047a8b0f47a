/*
 * Wraps the item_doctor_permission layout and holds its four TextViews beneath a
 * LinearLayoutCompat root. The inflate overloads create the views and hand the root to bind; bind
 * can also be called directly on an existing view. bind resolves tv_dept, tv_name, tv_number and
 * tv_permission in that order, and it throws on the first one it cannot find.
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

public final class ItemDoctorPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPermission;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ItemDoctorPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDept, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; placing getRoot() in a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, not the parent, so bind
    // receives the right view. A true attachToParent is then handled by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_doctor_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // A null lookup jumps past the return to the throw. If tv_number is missing, for instance,
    // tv_dept and tv_name are found first, id is left as R.id.tv_number, and the exception reports
    // that id.
    missingId: {
      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      // The cast assumes the inflated top view is a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemDoctorPermissionBinding((LinearLayoutCompat) rootView, tvDept, tvName,
          tvNumber, tvPermission);
    }
    // The resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
