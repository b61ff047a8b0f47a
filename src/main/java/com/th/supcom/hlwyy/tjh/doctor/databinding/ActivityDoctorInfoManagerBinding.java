/*
 * Binds the doctor info manager layout to typed references for its key field, content list, add
 * text view and search text view, under a LinearLayoutCompat root. Callers use either inflate
 * overload, or bind on an existing tree. bind checks et_key, rv_content, tv_add and tv_search in
 * order and only then builds the holder, so every public field is non-null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityDoctorInfoManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSearch;

  private ActivityDoctorInfoManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etKey, @NonNull RecyclerView rvContent, @NonNull TextView tvAdd,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_info_manager, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside it, keeps root bound to the inflated view
      // for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInfoManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_key;
      // findViewById checks the root view itself and then its descendants.
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityDoctorInfoManagerBinding((LinearLayoutCompat) rootView, etKey, rvContent,
          tvAdd, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A tree without tv_add fails here before tv_search is ever searched, and the exception
    // carries tv_add's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
