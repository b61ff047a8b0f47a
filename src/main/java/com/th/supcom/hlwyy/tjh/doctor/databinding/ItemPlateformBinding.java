/*
 * Wraps an inflated item_plateform layout: a LinearLayoutCompat root with five text views for
 * code, enable flag, name, update and value. inflate creates the tree, optionally attaches it, and
 * always passes the root to bind. bind resolves each TextView by id in a fixed order, stops at the
 * first one missing, and otherwise builds the binding through the private constructor. The fields
 * are final, so a binding refers only to the views found at bind time.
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

public final class ItemPlateformBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvValue;

  private ItemPlateformBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvCode,
      @NonNull TextView tvEnable, @NonNull TextView tvName, @NonNull TextView tvUpdate,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvEnable = tvEnable;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateformBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the row root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_plateform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateformBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. When tv_update alone is missing, for example, the break
    // leaves id equal to R.id.tv_update, and that name appears in the exception.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = (TextView) rootView.findViewById(id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemPlateformBinding((LinearLayoutCompat) rootView, tvCode, tvEnable, tvName,
          tvUpdate, tvValue);
    }
    // Only reachable through a break, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
