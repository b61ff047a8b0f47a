/*
 * Binds the doctor search layout, a LinearLayoutCompat root with a key EditText, a content
 * RecyclerView and a search TextView, to final fields. Callers inflate or bind an existing tree,
 * then reach the views through the fields and getRoot. bind refuses to build the holder if any of
 * the three ids is absent.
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

public final class ActivityDoctorSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSearch;

  private ActivityDoctorSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etKey, @NonNull RecyclerView rvContent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.rvContent = rvContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // This is reached only after et_key and rv_content were found, so a failure here names
      // tv_search.
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityDoctorSearchBinding((LinearLayoutCompat) rootView, etKey, rvContent,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
