/*
 * Binds the layout_video_visit_header layout, whose root is a RelativeLayout and which has three
 * TextViews. inflate builds the tree and hands it to bind. bind finds textCallPatient,
 * textDoctorName and textPassPatient by their camel-case ids, then constructs the binding. If any
 * of them is absent, it throws instead of returning a partial binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class LayoutVideoVisitHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCallPatient;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final TextView textPassPatient;

  /**
   * The constructor is private and reached only from bind, after all three views have been found.
   */
  private LayoutVideoVisitHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textCallPatient, @NonNull TextView textDoctorName,
      @NonNull TextView textPassPatient) {
    this.rootView = rootView;
    this.textCallPatient = textCallPatient;
    this.textDoctorName = textDoctorName;
    this.textPassPatient = textPassPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoVisitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_visit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoVisitHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // These ids use camel case, so R.id.textCallPatient is a different resource from the
      // text_call_patient id used in LayoutVideoVisitTopBinding. Renaming either id in its layout
      // changes which lookup fails.
      id = R.id.textCallPatient;
      TextView textCallPatient = rootView.findViewById(id);
      if (textCallPatient == null) {
        break missingId;
      }

      id = R.id.textDoctorName;
      TextView textDoctorName = rootView.findViewById(id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.textPassPatient;
      TextView textPassPatient = rootView.findViewById(id);
      if (textPassPatient == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A tree with any other root
      // type fails here with ClassCastException.
      return new LayoutVideoVisitHeaderBinding((RelativeLayout) rootView, textCallPatient,
          textDoctorName, textPassPatient);
    }
    // id holds whichever of the three lookups failed. For example, a tree with textCallPatient but
    // without textDoctorName reports textDoctorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
