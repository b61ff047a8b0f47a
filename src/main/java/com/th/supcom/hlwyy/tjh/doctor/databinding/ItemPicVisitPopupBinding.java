/*
 * Wraps an inflated item_pic_visit_popup layout, whose RelativeLayout root holds one name
 * TextView. inflate builds the tree and hands it to bind. bind checks the single child and
 * constructs the binding, which never changes afterwards.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemPicVisitPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFunctionName;

  @NonNull
  public final RelativeLayout layoutItemFunction;

  private ItemPicVisitPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFunctionName, @NonNull RelativeLayout layoutItemFunction) {
    this.rootView = rootView;
    this.itemFunctionName = itemFunctionName;
    this.layoutItemFunction = layoutItemFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicVisitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicVisitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root for bind; attaching is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic_visit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicVisitPopupBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants. A null result means the layout has
    // no such view, and it is reported by resource name instead of being stored.
    TextView itemFunctionName = (TextView) rootView.findViewById(R.id.item_function_name);
    if (itemFunctionName == null) {
      int missingId = R.id.item_function_name;
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root layout itself is the function item container
    RelativeLayout layoutItemFunction = (RelativeLayout) rootView;

    // rootView and layoutItemFunction point to the same object, so a change made through either
    // field affects one view. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    return new ItemPicVisitPopupBinding((RelativeLayout) rootView, itemFunctionName,
        layoutItemFunction);
  }
}
