/*
 * Binds the devops manager layout, a LinearLayoutCompat holding the three text views tvAccount,
 * tvBusiness and tvParam, to final fields. inflate produces the tree, and bind checks tv_account,
 * tv_business and tv_param in that order before constructing the holder.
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

public final class ActivityDevopsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvParam;

  /**
   * Fields are final and set once here, so a holder never changes which views it points to.
   */
  private ActivityDevopsManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvBusiness, @NonNull TextView tvParam) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBusiness = tvBusiness;
    this.tvParam = tvParam;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevopsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevopsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_devops_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevopsManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: if tv_account and tv_business are both missing,
      // tv_account is named.
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_param;
      TextView tvParam = rootView.findViewById(id);
      if (tvParam == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayoutCompat.
      return new ActivityDevopsManagerBinding((LinearLayoutCompat) rootView, tvAccount, tvBusiness,
          tvParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
