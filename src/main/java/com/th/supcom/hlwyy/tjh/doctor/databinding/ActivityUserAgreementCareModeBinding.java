/*
 * Gives typed access to the activity_user_agreement_care_mode layout, a ScrollView root with one
 * text view. It mirrors the standard user-agreement binding and looks up the same ID,
 * R.id.tvContent, but only inside its own layout. Calls run from inflate to bind to the private
 * constructor, and bind throws a NullPointerException naming the ID when the text view is absent.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityUserAgreementCareModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvContent;

  private ActivityUserAgreementCareModeBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the care-mode layout with false, so the inflater returns the root itself for bind
    // to cast; attaching to the parent happens after that, only if requested.
    View root = inflater.inflate(R.layout.activity_user_agreement_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementCareModeBinding bind(@NonNull View rootView) {
    int id;
    // The search is limited to this root's subtree, so a tvContent in another layout that happens
    // to be on screen is never picked up.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tvContent was found; a root that is not a ScrollView makes the cast
      // throw a ClassCastException.
      return new ActivityUserAgreementCareModeBinding((ScrollView) rootView, tvContent);
    }
    // Converts the ID to package:id/tvContent form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
