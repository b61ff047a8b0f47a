/*
 * Wraps the item_permission_dept_search layout, whose root must be a LinearLayoutCompat containing
 * a TextView with id tv_name. inflate creates the view tree and passes it to bind. bind resolves
 * that one child and builds the wrapper, or throws a NullPointerException naming tv_name when the
 * child is absent.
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

public final class ItemPermissionDeptSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvName;

  private ItemPermissionDeptSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionDeptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent to build its layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionDeptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; the optional addView below attaches
    // it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_dept_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionDeptSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // A missing tv_name breaks out with id still set, so the error below can name it.
    missingId: {
      id = R.id.tv_name;
      // findViewById searches the whole subtree; a tv_name that is not a TextView throws
      // ClassCastException on assignment.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemPermissionDeptSearchBinding((LinearLayoutCompat) rootView, tvName);
    }
    // getResourceName renders the numeric id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
