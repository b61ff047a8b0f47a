/*
 * Wraps the item_doctor_search layout, giving typed access to four TextViews under a
 * LinearLayoutCompat root. Inflation and binding are split: the inflate overloads build the views,
 * and bind locates tv_dept, tv_name, tv_number and tv_title in turn. bind returns a holder only
 * when all four exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemDoctorSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as the only caller, so fields are set only from views already found
   * non-null.
   */
  private ItemDoctorSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDept,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the caller places getRoot() in the
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind must
    // receive. The parent, if any, only supplies layout params until addView below attaches the
    // root.
    View root = inflater.inflate(R.layout.item_doctor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // On the first null lookup control leaves this block with id naming that view. If tv_title
    // alone is missing, three lookups pass, id is R.id.tv_title, and the throw reports it.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root of the layout is not a LinearLayoutCompat.
      return new ItemDoctorSearchBinding((LinearLayoutCompat) rootView, tvDept, tvName, tvNumber,
          tvTitle);
    }
    // Converts the id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
