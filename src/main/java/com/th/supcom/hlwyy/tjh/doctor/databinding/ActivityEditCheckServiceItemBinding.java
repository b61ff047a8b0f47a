/*
 * Gives code typed access to the views of activity_edit_check_service_item: one AppCompatEditText,
 * one AppCompatImageView and five AppCompatTextViews inside a LinearLayoutCompat root. Either
 * inflate overload creates the layout and delegates to bind, and bind can also wrap a view tree
 * that is already inflated. Each child is found by id once, in a fixed order, and stored in a
 * public final field, so no field is null once an instance exists.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityEditCheckServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etDevice;

  @NonNull
  public final AppCompatImageView ivEnable;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCreateDept;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvSave;

  private ActivityEditCheckServiceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etDevice, @NonNull AppCompatImageView ivEnable,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvCreateDept,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etDevice = etDevice;
    this.ivEnable = ivEnable;
    this.tvArea = tvArea;
    this.tvCreateDept = tvCreateDept;
    this.tvDept = tvDept;
    this.tvItemName = tvItemName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCheckServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCheckServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_check_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. findViewById returns the first match, so if
   * an id is duplicated, whichever view comes first in the tree is bound.
   */
  @NonNull
  public static ActivityEditCheckServiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_device;
      // The cast assumes the layout declares et_device as an AppCompatEditText. Any other type
      // throws ClassCastException before the null check is reached.
      AppCompatEditText etDevice = (AppCompatEditText) rootView.findViewById(id);
      if (etDevice == null) {
        break missingId;
      }

      id = R.id.iv_enable;
      AppCompatImageView ivEnable = (AppCompatImageView) rootView.findViewById(id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = (AppCompatTextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_create_dept;
      AppCompatTextView tvCreateDept = (AppCompatTextView) rootView.findViewById(id);
      if (tvCreateDept == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = (AppCompatTextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditCheckServiceItemBinding((LinearLayoutCompat) rootView, etDevice,
          ivEnable, tvArea, tvCreateDept, tvDept, tvItemName, tvSave);
    }
    // Reached only through a break, with id still holding the first id that was not found. For
    // example, if et_device and iv_enable resolve but tv_area does not, the message names tv_area
    // and the remaining four ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
