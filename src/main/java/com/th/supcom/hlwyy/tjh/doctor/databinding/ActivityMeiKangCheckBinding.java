/*
 * Binds the activity_mei_kang_check layout, whose root must be a RelativeLayout, and exposes its
 * one required child, webContainer. inflate builds the tree and calls bind, which either returns a
 * binding or throws an exception naming the missing id.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityMeiKangCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Private; only bind creates instances, and only after the lookup has succeeded.
   */
  private ActivityMeiKangCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeiKangCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeiKangCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mei_kang_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeiKangCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.web_container;
      LinearLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // web_container was found.
      return new ActivityMeiKangCheckBinding((RelativeLayout) rootView, webContainer);
    }
    // Reached only through the break, with id still R.id.web_container, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
