/*
 * Binds the popup_account_list layout, a LinearLayout root holding one ConstraintHeightListView.
 * The inflate overloads inflate it and pass the tree to bind. bind finds list_account and either
 * constructs the binding or throws if that view is absent.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.lib.ui.ConstraintHeightListView;
import com.th.supcom.hlwyy.tjh.doctor.R;

public final class PopupAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintHeightListView listAccount;

  /**
   * The constructor is private and called only from bind, once list_account has been found.
   */
  private PopupAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintHeightListView listAccount) {
    this.rootView = rootView;
    this.listAccount = listAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountListBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.list_account;
      ConstraintHeightListView listAccount = rootView.findViewById(id);
      if (listAccount == null) {
        break missingId;
      }

      // The cast requires the popup's root to be a LinearLayout.
      return new PopupAccountListBinding((LinearLayout) rootView, listAccount);
    }
    // With only one lookup, id is always list_account here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
