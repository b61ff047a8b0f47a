/*
 * Holds typed references to the views of the layout_private_policy layout, so callers skip
 * repeated findViewById calls. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up six child views by id, stops at the first one that is absent, and passes the rest
 * with the root to the private constructor. Callers can also call bind on a tree they inflated
 * themselves, but its root must be a LinearLayout.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class LayoutPrivatePolicyBinding implements ViewBinding {
  /**
   * This is the same view object that bind received. bind casts it to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPpTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReject;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind calls it only
   * after every lookup has succeeded, which is why each public field can be marked non-null.
   */
  private LayoutPrivatePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomBtn, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreement, @NonNull TextView tvPpTitle,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.layoutBottomBtn = layoutBottomBtn;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvPpTitle = tvPpTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout params for, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that
    // container. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_private_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivatePolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_bottom_btn;
      LinearLayout layoutBottomBtn = rootView.findViewById(id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pp_title;
      TextView tvPpTitle = rootView.findViewById(id);
      if (tvPpTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned views.
      return new LayoutPrivatePolicyBinding((LinearLayout) rootView, layoutBottomBtn, tvAgree,
          tvAgreement, tvPpTitle, tvPrivacyPolicy, tvReject);
    }
    // id still holds the lookup that failed, so the message names that view. For example, a tree
    // without tv_agree gives a message ending in "id/tv_agree", because layout_bottom_btn is
    // looked up first and passes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
