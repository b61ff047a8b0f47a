/*
 * Binds the black_list_type_popup_view layout, a LinearLayout root holding one MyGridView, to
 * typed fields. inflate loads the layout and bind resolves that single view before building the
 * holder.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;

public final class BlackListTypePopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView myGridView;

  private BlackListTypePopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView myGridView) {
    this.rootView = rootView;
    this.myGridView = myGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListTypePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListTypePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup's own root comes back for bind. Attaching is left to the
    // check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.black_list_type_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListTypePopupViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break here always means myGridView was not found, and id already
    // holds its id.
    missingId: {
      id = R.id.myGridView;
      MyGridView myGridView = (MyGridView) rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new BlackListTypePopupViewBinding((LinearLayout) rootView, myGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
