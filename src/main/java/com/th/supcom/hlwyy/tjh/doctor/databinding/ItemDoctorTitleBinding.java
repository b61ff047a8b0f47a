/*
 * Wraps the item_doctor_title layout and keeps references to four TextViews inside its
 * LinearLayoutCompat root. Callers either inflate a fresh copy, which then goes through bind, or
 * call bind on a view they already hold. bind looks up tv_name, tv_number, tv_title and tv_update
 * in order, and it throws on the first absent one rather than returning a partly filled holder.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemDoctorTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind constructs this class, and it passes views already checked for null.
   */
  private ItemDoctorTitleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must insert getRoot() into a
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs; attaching is deferred to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doctor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Breaking out skips the return and reaches the throw with id holding the failed lookup. For
    // example, if only tv_update is missing, the earlier three succeed and the message names
    // R.id.tv_update.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // ClassCastException results if the top view of the layout is not a LinearLayoutCompat.
      return new ItemDoctorTitleBinding((LinearLayoutCompat) rootView, tvName, tvNumber, tvTitle,
          tvUpdate);
    }
    // Gives the exception a resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
