/*
 * Binds activity_param_manager, whose root is a LinearLayoutCompat, to three required TextViews.
 * inflate builds the tree and calls bind. bind finds tv_check, tv_plateform and tv_workbench in
 * that order, then either constructs the binding or throws NullPointerException naming the first
 * missing id.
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

public final class ActivityParamManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvPlateform;

  @NonNull
  public final TextView tvWorkbench;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityParamManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCheck, @NonNull TextView tvPlateform, @NonNull TextView tvWorkbench) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvPlateform = tvPlateform;
    this.tvWorkbench = tvWorkbench;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params; addView attaches
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_param_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only tv_plateform is missing, id is R.id.tv_plateform at the break and
    // tv_workbench is never searched.
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_plateform;
      TextView tvPlateform = rootView.findViewById(id);
      if (tvPlateform == null) {
        break missingId;
      }

      id = R.id.tv_workbench;
      TextView tvWorkbench = rootView.findViewById(id);
      if (tvWorkbench == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayoutCompat, and only
      // after all three lookups succeed.
      return new ActivityParamManagerBinding((LinearLayoutCompat) rootView, tvCheck, tvPlateform,
          tvWorkbench);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of id, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
