/*
 * Wraps the item_function_large layout: an icon and a name label inside a RelativeLayout root.
 * There is no unread-count view here. inflate creates the views and calls bind, which finds the
 * two children by id and exposes the root again as layoutItemFunction. If either child is missing,
 * bind throws a NullPointerException naming it.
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

public final class ItemFunctionLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFunctionIcon;

  @NonNull
  public final TextView itemFunctionName;

  @NonNull
  public final RelativeLayout layoutItemFunction;

  /**
   * Private; bind is the sole caller and passes the root for both rootView and layoutItemFunction.
   */
  private ItemFunctionLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFunctionIcon, @NonNull TextView itemFunctionName,
      @NonNull RelativeLayout layoutItemFunction) {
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
  public static ItemFunctionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller inserts getRoot() into its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; addView performs any attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionLargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Two lookups guard this block. If item_function_icon is missing, id is
    // R.id.item_function_icon and the name lookup never runs; if only the name is missing, id ends
    // as R.id.item_function_name.
    missingId: {
      id = R.id.item_function_icon;
      ImageView itemFunctionIcon = rootView.findViewById(id);
      if (itemFunctionIcon == null) {
        break missingId;
      }

      id = R.id.item_function_name;
      TextView itemFunctionName = rootView.findViewById(id);
      if (itemFunctionName == null) {
        break missingId;
      }

      // The root itself, with no id lookup, so this field is never a different view from
      // getRoot().
      RelativeLayout layoutItemFunction = (RelativeLayout) rootView;

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemFunctionLargeBinding((RelativeLayout) rootView, itemFunctionIcon,
          itemFunctionName, layoutItemFunction);
    }
    // Gives the error the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
