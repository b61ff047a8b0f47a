/*
 * Binds the debug_config_input_dialog layout to typed fields for its two ValidatorEditText inputs,
 * desc and value, under a LinearLayout root. inflate passes the new root to bind, which finds both
 * inputs by id and returns a holder only if both exist.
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
import com.xuexiang.xui.widget.edittext.ValidatorEditText;

public final class DebugConfigInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidatorEditText inputDesc;

  @NonNull
  public final ValidatorEditText inputValue;

  private DebugConfigInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ValidatorEditText inputDesc, @NonNull ValidatorEditText inputValue) {
    this.rootView = rootView;
    this.inputDesc = inputDesc;
    this.inputValue = inputValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugConfigInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugConfigInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets bind receive the layout's root; parent, if given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.debug_config_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugConfigInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // input_desc is checked first, so if both inputs are absent the exception names input_desc.
    missingId: {
      id = R.id.input_desc;
      ValidatorEditText inputDesc = (ValidatorEditText) rootView.findViewById(id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.input_value;
      ValidatorEditText inputValue = (ValidatorEditText) rootView.findViewById(id);
      if (inputValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DebugConfigInputDialogBinding((LinearLayout) rootView, inputDesc, inputValue);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
