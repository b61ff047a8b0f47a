/*
 * Wraps the layout_first_row_function layout, a LinearLayout root holding four slots numbered One
 * to Four, each with an ImageView, a TextView and a LinearLayout field. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind looks up all twelve views by id
 * and returns a binding only when every one is found; otherwise it throws with the first missing
 * id.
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

public final class LayoutFirstRowFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four icon fields, like the name and layout fields below, are declared in alphabetical
   * order (Four, One, Three, Two) rather than slot order. That same order is used by the
   * constructor parameters and by the lookups in bind.
   */
  @NonNull
  public final ImageView itemFunctionIconFour;

  @NonNull
  public final ImageView itemFunctionIconOne;

  @NonNull
  public final ImageView itemFunctionIconThree;

  @NonNull
  public final ImageView itemFunctionIconTwo;

  @NonNull
  public final TextView itemFunctionNameFour;

  @NonNull
  public final TextView itemFunctionNameOne;

  @NonNull
  public final TextView itemFunctionNameThree;

  @NonNull
  public final TextView itemFunctionNameTwo;

  /**
   * The layoutFunction fields are LinearLayouts found by their own ids. bind does not check that
   * an icon or name view lies inside the layout of the same number.
   */
  @NonNull
  public final LinearLayout layoutFunctionFour;

  @NonNull
  public final LinearLayout layoutFunctionOne;

  @NonNull
  public final LinearLayout layoutFunctionThree;

  @NonNull
  public final LinearLayout layoutFunctionTwo;

  /**
   * Twelve view parameters follow the root, four of each type, in the same order as the fields.
   * bind is the only caller, and a swap between two parameters of one type would compile
   * unnoticed.
   */
  private LayoutFirstRowFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFunctionIconFour, @NonNull ImageView itemFunctionIconOne,
      @NonNull ImageView itemFunctionIconThree, @NonNull ImageView itemFunctionIconTwo,
      @NonNull TextView itemFunctionNameFour, @NonNull TextView itemFunctionNameOne,
      @NonNull TextView itemFunctionNameThree, @NonNull TextView itemFunctionNameTwo,
      @NonNull LinearLayout layoutFunctionFour, @NonNull LinearLayout layoutFunctionOne,
      @NonNull LinearLayout layoutFunctionThree, @NonNull LinearLayout layoutFunctionTwo) {
    this.rootView = rootView;
    this.itemFunctionIconFour = itemFunctionIconFour;
    this.itemFunctionIconOne = itemFunctionIconOne;
    this.itemFunctionIconThree = itemFunctionIconThree;
    this.itemFunctionIconTwo = itemFunctionIconTwo;
    this.itemFunctionNameFour = itemFunctionNameFour;
    this.itemFunctionNameOne = itemFunctionNameOne;
    this.itemFunctionNameThree = itemFunctionNameThree;
    this.itemFunctionNameTwo = itemFunctionNameTwo;
    this.layoutFunctionFour = layoutFunctionFour;
    this.layoutFunctionOne = layoutFunctionOne;
    this.layoutFunctionThree = layoutFunctionThree;
    this.layoutFunctionTwo = layoutFunctionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstRowFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root whose XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstRowFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps root as the layout's own view. addView below then attaches it when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_first_row_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstRowFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the declared order, so when several views are missing the reported id is the
    // earliest in that order. With both item_function_icon_one and item_function_icon_two absent,
    // the break happens at icon_one and icon_two is never searched.
    missingId: {
      id = R.id.item_function_icon_four;
      ImageView itemFunctionIconFour = (ImageView) rootView.findViewById(id);
      if (itemFunctionIconFour == null) {
        break missingId;
      }

      id = R.id.item_function_icon_one;
      ImageView itemFunctionIconOne = (ImageView) rootView.findViewById(id);
      if (itemFunctionIconOne == null) {
        break missingId;
      }

      id = R.id.item_function_icon_three;
      ImageView itemFunctionIconThree = (ImageView) rootView.findViewById(id);
      if (itemFunctionIconThree == null) {
        break missingId;
      }

      id = R.id.item_function_icon_two;
      ImageView itemFunctionIconTwo = (ImageView) rootView.findViewById(id);
      if (itemFunctionIconTwo == null) {
        break missingId;
      }

      id = R.id.item_function_name_four;
      TextView itemFunctionNameFour = (TextView) rootView.findViewById(id);
      if (itemFunctionNameFour == null) {
        break missingId;
      }

      id = R.id.item_function_name_one;
      TextView itemFunctionNameOne = (TextView) rootView.findViewById(id);
      if (itemFunctionNameOne == null) {
        break missingId;
      }

      id = R.id.item_function_name_three;
      TextView itemFunctionNameThree = (TextView) rootView.findViewById(id);
      if (itemFunctionNameThree == null) {
        break missingId;
      }

      id = R.id.item_function_name_two;
      TextView itemFunctionNameTwo = (TextView) rootView.findViewById(id);
      if (itemFunctionNameTwo == null) {
        break missingId;
      }

      id = R.id.layout_function_four;
      LinearLayout layoutFunctionFour = (LinearLayout) rootView.findViewById(id);
      if (layoutFunctionFour == null) {
        break missingId;
      }

      id = R.id.layout_function_one;
      LinearLayout layoutFunctionOne = (LinearLayout) rootView.findViewById(id);
      if (layoutFunctionOne == null) {
        break missingId;
      }

      id = R.id.layout_function_three;
      LinearLayout layoutFunctionThree = (LinearLayout) rootView.findViewById(id);
      if (layoutFunctionThree == null) {
        break missingId;
      }

      id = R.id.layout_function_two;
      LinearLayout layoutFunctionTwo = (LinearLayout) rootView.findViewById(id);
      if (layoutFunctionTwo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // LinearLayout, else ClassCastException.
      return new LayoutFirstRowFunctionBinding((LinearLayout) rootView, itemFunctionIconFour,
          itemFunctionIconOne, itemFunctionIconThree, itemFunctionIconTwo, itemFunctionNameFour,
          itemFunctionNameOne, itemFunctionNameThree, itemFunctionNameTwo, layoutFunctionFour,
          layoutFunctionOne, layoutFunctionThree, layoutFunctionTwo);
    }
    // getResourceName gives the full package:type/entry form of id, which is appended to the fixed
    // prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
