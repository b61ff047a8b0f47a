/*
 * Wraps an inflated item_reg_total layout: a LinearLayout root holding one text view. inflate
 * creates the tree and passes it to bind, which checks that view and builds the binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemRegTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRegTotal;

  private ItemRegTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView textRegTotal) {
    this.rootView = rootView;
    this.textRegTotal = textRegTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reg_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegTotalBinding bind(@NonNull View rootView) {
    // A missing text_reg_total is reported by its resource name rather than stored as null.
    TextView textRegTotal = (TextView) rootView.findViewById(R.id.text_reg_total);
    if (textRegTotal == null) {
      int missingId = R.id.text_reg_total;
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to LinearLayout and throws ClassCastException if it is another type.
    return new ItemRegTotalBinding((LinearLayout) rootView, textRegTotal);
  }
}
