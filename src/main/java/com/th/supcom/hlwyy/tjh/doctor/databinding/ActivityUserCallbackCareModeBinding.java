/*
 * Gives typed access to the activity_user_callback_care_mode layout, whose root is a
 * RelativeLayout: a multi-line text input, two MyGridView grids and a submit button. inflate hands
 * the inflated root to bind, which looks the four views up in field order. It creates the binding
 * only when all four exist and otherwise throws a NullPointerException naming the first absent ID.
 * The two grids share one view type but are told apart only by their IDs, R.id.myGridView and
 * R.id.picGridView.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class ActivityUserCallbackCareModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiLineEditText mlEtContent;

  /**
   * Set by looking up R.id.myGridView; it is a separate view from picGridView although both have
   * the same type.
   */
  @NonNull
  public final MyGridView myGridView;

  /**
   * Set by looking up R.id.picGridView; swapping the two IDs would compile but bind each field to
   * the other grid.
   */
  @NonNull
  public final MyGridView picGridView;

  @NonNull
  public final RoundButton rbSubmit;

  private ActivityUserCallbackCareModeBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiLineEditText mlEtContent, @NonNull MyGridView myGridView,
      @NonNull MyGridView picGridView, @NonNull RoundButton rbSubmit) {
    this.rootView = rootView;
    this.mlEtContent = mlEtContent;
    this.myGridView = myGridView;
    this.picGridView = picGridView;
    this.rbSubmit = rbSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCallbackCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCallbackCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_callback_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCallbackCareModeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the missing view's ID; the order is text input,
    // first grid, second grid, then the button.
    missingId: {
      id = R.id.mlEtContent;
      MultiLineEditText mlEtContent = (MultiLineEditText) rootView.findViewById(id);
      if (mlEtContent == null) {
        break missingId;
      }

      id = R.id.myGridView;
      MyGridView myGridView = (MyGridView) rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.picGridView;
      // If myGridView is found but picGridView is not, the error names picGridView, because id was
      // just set to its ID.
      MyGridView picGridView = (MyGridView) rootView.findViewById(id);
      if (picGridView == null) {
        break missingId;
      }

      id = R.id.rbSubmit;
      RoundButton rbSubmit = (RoundButton) rootView.findViewById(id);
      if (rbSubmit == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws a ClassCastException for
      // any root that is not a RelativeLayout.
      return new ActivityUserCallbackCareModeBinding((RelativeLayout) rootView, mlEtContent,
          myGridView, picGridView, rbSubmit);
    }
    // Gives the missing ID in package:id/name form; for example, a missing submit button gives a
    // message ending in id/rbSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
