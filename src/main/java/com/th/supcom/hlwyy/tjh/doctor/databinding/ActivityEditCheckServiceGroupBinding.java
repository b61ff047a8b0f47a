/*
 * Holds typed references to the views of the activity_edit_check_service_group layout: one
 * AppCompatEditText, one AppCompatImageView, four AppCompatTextViews and a plain View, all under a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind may also be called on a tree inflated elsewhere. bind resolves each view once, so
 * callers read the final fields instead of calling findViewById. A layout that lacks a required id
 * fails at binding time.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and only after all seven
 * lookups returned non-null views.
 */
public final class ActivityEditCheckServiceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etOrder;

  @NonNull
  public final AppCompatImageView ivEnable;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View viewBottom;

  private ActivityEditCheckServiceGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etOrder, @NonNull AppCompatImageView ivEnable,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvChannel,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvSave,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etOrder = etOrder;
    this.ivEnable = ivEnable;
    this.tvCategory = tvCategory;
    this.tvChannel = tvChannel;
    this.tvGroupName = tvGroupName;
    this.tvSave = tvSave;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCheckServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element gets no layout parameters from a container and is left
    // unattached, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCheckServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_edit_check_service_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCheckServiceGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_order;
      AppCompatEditText etOrder = (AppCompatEditText) rootView.findViewById(id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.iv_enable;
      AppCompatImageView ivEnable = (AppCompatImageView) rootView.findViewById(id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = (AppCompatTextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = (AppCompatTextView) rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // ClassCastException is thrown here, or at any cast above, if the layout's root or a child
      // has a type other than the declared one.
      return new ActivityEditCheckServiceGroupBinding((LinearLayoutCompat) rootView, etOrder,
          ivEnable, tvCategory, tvChannel, tvGroupName, tvSave, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
