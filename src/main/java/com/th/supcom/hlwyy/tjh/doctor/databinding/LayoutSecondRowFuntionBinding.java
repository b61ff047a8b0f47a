/*
 * Binds the layout_second_row_funtion layout, which has four slots named five to eight. Each slot
 * has an icon ImageView, a name TextView and a container LinearLayout, twelve views in all. The
 * inflate overloads build the tree and pass it to bind. bind checks the twelve ids and constructs
 * the binding only when every one resolves. Lookups run in alphabetical order of field name, not
 * slot order: all icons first, then names, then containers, and within each group eight, five,
 * seven, six.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class LayoutSecondRowFuntionBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The slot fields come in matching triples (icon, name, container) for slots five to eight. Each
   * is non-null after construction, because bind builds the object only after all twelve lookups
   * succeed.
   */
  @NonNull
  public final ImageView itemFunctionIconEight;

  @NonNull
  public final ImageView itemFunctionIconFive;

  @NonNull
  public final ImageView itemFunctionIconSeven;

  @NonNull
  public final ImageView itemFunctionIconSix;

  @NonNull
  public final TextView itemFunctionNameEight;

  @NonNull
  public final TextView itemFunctionNameFive;

  @NonNull
  public final TextView itemFunctionNameSeven;

  @NonNull
  public final TextView itemFunctionNameSix;

  @NonNull
  public final LinearLayout layoutFunctionEight;

  @NonNull
  public final LinearLayout layoutFunctionFive;

  @NonNull
  public final LinearLayout layoutFunctionSeven;

  @NonNull
  public final LinearLayout layoutFunctionSix;

  /**
   * The constructor is private and only bind calls it, so the argument order here must stay in
   * step with the call at the end of bind.
   */
  private LayoutSecondRowFuntionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFunctionIconEight, @NonNull ImageView itemFunctionIconFive,
      @NonNull ImageView itemFunctionIconSeven, @NonNull ImageView itemFunctionIconSix,
      @NonNull TextView itemFunctionNameEight, @NonNull TextView itemFunctionNameFive,
      @NonNull TextView itemFunctionNameSeven, @NonNull TextView itemFunctionNameSix,
      @NonNull LinearLayout layoutFunctionEight, @NonNull LinearLayout layoutFunctionFive,
      @NonNull LinearLayout layoutFunctionSeven, @NonNull LinearLayout layoutFunctionSix) {
    this.rootView = rootView;
    this.itemFunctionIconEight = itemFunctionIconEight;
    this.itemFunctionIconFive = itemFunctionIconFive;
    this.itemFunctionIconSeven = itemFunctionIconSeven;
    this.itemFunctionIconSix = itemFunctionIconSix;
    this.itemFunctionNameEight = itemFunctionNameEight;
    this.itemFunctionNameFive = itemFunctionNameFive;
    this.itemFunctionNameSeven = itemFunctionNameSeven;
    this.itemFunctionNameSix = itemFunctionNameSix;
    this.layoutFunctionEight = layoutFunctionEight;
    this.layoutFunctionFive = layoutFunctionFive;
    this.layoutFunctionSeven = layoutFunctionSeven;
    this.layoutFunctionSix = layoutFunctionSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondRowFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root whose layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondRowFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params. The root is added by hand in
    // the next step, so a null parent together with attachToParent set to true cannot work.
    View root = inflater.inflate(R.layout.layout_second_row_funtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondRowFuntionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Icons are checked first, in the order eight, five, seven, six.
      id = R.id.item_function_icon_eight;
      ImageView itemFunctionIconEight = rootView.findViewById(id);
      if (itemFunctionIconEight == null) {
        break missingId;
      }

      id = R.id.item_function_icon_five;
      ImageView itemFunctionIconFive = rootView.findViewById(id);
      if (itemFunctionIconFive == null) {
        break missingId;
      }

      id = R.id.item_function_icon_seven;
      ImageView itemFunctionIconSeven = rootView.findViewById(id);
      if (itemFunctionIconSeven == null) {
        break missingId;
      }

      id = R.id.item_function_icon_six;
      ImageView itemFunctionIconSix = rootView.findViewById(id);
      if (itemFunctionIconSix == null) {
        break missingId;
      }

      // Name views come next, in the same eight, five, seven, six order.
      id = R.id.item_function_name_eight;
      TextView itemFunctionNameEight = rootView.findViewById(id);
      if (itemFunctionNameEight == null) {
        break missingId;
      }

      id = R.id.item_function_name_five;
      TextView itemFunctionNameFive = rootView.findViewById(id);
      if (itemFunctionNameFive == null) {
        break missingId;
      }

      id = R.id.item_function_name_seven;
      TextView itemFunctionNameSeven = rootView.findViewById(id);
      if (itemFunctionNameSeven == null) {
        break missingId;
      }

      id = R.id.item_function_name_six;
      TextView itemFunctionNameSix = rootView.findViewById(id);
      if (itemFunctionNameSix == null) {
        break missingId;
      }

      // Containers are checked last. For example, if both item_function_name_five and
      // layout_function_six are absent, the error names item_function_name_five, because it is
      // reached first.
      id = R.id.layout_function_eight;
      LinearLayout layoutFunctionEight = rootView.findViewById(id);
      if (layoutFunctionEight == null) {
        break missingId;
      }

      id = R.id.layout_function_five;
      LinearLayout layoutFunctionFive = rootView.findViewById(id);
      if (layoutFunctionFive == null) {
        break missingId;
      }

      id = R.id.layout_function_seven;
      LinearLayout layoutFunctionSeven = rootView.findViewById(id);
      if (layoutFunctionSeven == null) {
        break missingId;
      }

      id = R.id.layout_function_six;
      LinearLayout layoutFunctionSix = rootView.findViewById(id);
      if (layoutFunctionSix == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even though all twelve
      // children were found.
      return new LayoutSecondRowFuntionBinding((LinearLayout) rootView, itemFunctionIconEight,
          itemFunctionIconFive, itemFunctionIconSeven, itemFunctionIconSix, itemFunctionNameEight,
          itemFunctionNameFive, itemFunctionNameSeven, itemFunctionNameSix, layoutFunctionEight,
          layoutFunctionFive, layoutFunctionSeven, layoutFunctionSix);
    }
    // The resource name of the id that failed is looked up only on this error path, so successful
    // binds do no extra resource work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
