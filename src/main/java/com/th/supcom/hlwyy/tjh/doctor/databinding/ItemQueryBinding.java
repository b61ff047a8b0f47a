/*
 * Wraps an inflated item_query layout: a RelativeLayout root with a function icon and a
 * function-name text view. The root is also exposed as layoutItemFunction. inflate creates the
 * tree and hands it to bind. bind checks the icon first and the name second, throwing at the first
 * one absent, then builds the binding from the root and both children.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFunctionIcon;

  @NonNull
  public final TextView itemFunctionName;

  @NonNull
  public final RelativeLayout layoutItemFunction;

  private ItemQueryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemFunctionIcon,
      @NonNull TextView itemFunctionName, @NonNull RelativeLayout layoutItemFunction) {
    this.rootView = rootView;
    this.itemFunctionIcon = itemFunctionIcon;
    this.itemFunctionName = itemFunctionName;
    this.layoutItemFunction = layoutItemFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params in this variant.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryBinding bind(@NonNull View rootView) {
    // Each view is checked by its own block, so the icon's absence is reported even when the name
    // view is also missing.
    ImageView itemFunctionIcon = (ImageView) rootView.findViewById(R.id.item_function_icon);
    if (itemFunctionIcon == null) {
      int missingId = R.id.item_function_icon;
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // This lookup runs only after the icon was found.
    TextView itemFunctionName = (TextView) rootView.findViewById(R.id.item_function_name);
    if (itemFunctionName == null) {
      int missingId = R.id.item_function_name;
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root layout itself is the function item container
    RelativeLayout layoutItemFunction = (RelativeLayout) rootView;

    // The RelativeLayout cast on the root is repeated here and throws ClassCastException if the
    // root is of another type.
    return new ItemQueryBinding((RelativeLayout) rootView, itemFunctionIcon, itemFunctionName,
        layoutItemFunction);
  }
}
