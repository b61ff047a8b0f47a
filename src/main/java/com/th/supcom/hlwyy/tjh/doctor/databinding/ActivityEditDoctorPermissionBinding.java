/*
 * Binds activity_edit_doctor_permission, which holds a nested LinearLayoutCompat, five
 * AppCompatTextViews, a plain TextView and a bare View, all below a LinearLayoutCompat root.
 * Callers either inflate through one of the inflate methods or bind an existing tree. In either
 * case bind must find all eight ids before an instance is created, and the public fields then give
 * direct access without further lookups.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityEditDoctorPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Its type matches the root's, yet it is a separate view found by the ll_dept id.
   */
  @NonNull
  public final LinearLayoutCompat llDept;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRole;

  /**
   * Declared as a plain TextView rather than AppCompatTextView, so code using it sees only the
   * TextView API, and the cast in bind accepts any TextView subclass.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvSystem;

  /**
   * Typed only as View. bind applies no cast, so whatever element carries view_bottom is accepted.
   */
  @NonNull
  public final View viewBottom;

  private ActivityEditDoctorPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDept, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvRole, @NonNull TextView tvSave,
      @NonNull AppCompatTextView tvSystem, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llDept = llDept;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
    this.tvSystem = tvSystem;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDoctorPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDoctorPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_doctor_permission, parent, false);
    // Attaching by hand after inflation, rather than through the inflater, keeps the return value
    // of inflate equal to the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDoctorPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_dept;
      LinearLayoutCompat llDept = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = (AppCompatTextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = (AppCompatTextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_system;
      AppCompatTextView tvSystem = (AppCompatTextView) rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityEditDoctorPermissionBinding((LinearLayoutCompat) rootView, llDept, tvDept,
          tvName, tvNumber, tvRole, tvSave, tvSystem, viewBottom);
    }
    // For example, if every lookup up to tv_role resolves but tv_save is absent, id is
    // R.id.tv_save, and neither tv_system nor view_bottom is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
