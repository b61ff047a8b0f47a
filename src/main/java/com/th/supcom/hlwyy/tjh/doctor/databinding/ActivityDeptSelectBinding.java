/*
 * Wraps the department selection layout, a LinearLayout holding one RecyclerView, in a holder with
 * a typed field for that list. inflate builds the tree and passes it to bind, which rejects a tree
 * lacking list_dept.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityDeptSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDept;

  private ActivityDeptSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDept) {
    this.rootView = rootView;
    this.listDept = listDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into layout params and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dept_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_dept;
      RecyclerView listDept = rootView.findViewById(id);
      if (listDept == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given view is a LinearLayout, so bind needs
      // a LinearLayout root.
      return new ActivityDeptSelectBinding((LinearLayout) rootView, listDept);
    }
    // There is only one lookup, so this is reached only when list_dept is absent, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
