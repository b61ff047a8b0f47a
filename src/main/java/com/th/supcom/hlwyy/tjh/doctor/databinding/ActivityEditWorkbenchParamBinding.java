/*
 * Maps the activity_edit_workbench_param layout to typed references for its LinearLayoutCompat
 * root, two edit fields and three text views. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id in a fixed order and throws on the first one it
 * cannot find, so every public field of a built binding is non-null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityEditWorkbenchParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  private ActivityEditWorkbenchParamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etDesc, @NonNull AppCompatEditText etValue,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etValue = etValue;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWorkbenchParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkbenchParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach stays false so the layout root
    // itself comes back and can be bound.
    View root = inflater.inflate(R.layout.activity_edit_workbench_param, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkbenchParamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is etDesc, etValue, tvCode, tvName, tvSave; if two are missing, only the first
    // of these is reported.
    missingId: {
      id = R.id.et_desc;
      AppCompatEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayoutCompat and fails with ClassCastException
      // otherwise.
      return new ActivityEditWorkbenchParamBinding((LinearLayoutCompat) rootView, etDesc, etValue,
          tvCode, tvName, tvSave);
    }
    // Reached only through a break, where id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
