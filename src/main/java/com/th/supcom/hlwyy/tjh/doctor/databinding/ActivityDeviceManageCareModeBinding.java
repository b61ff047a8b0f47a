/*
 * Binds the care-mode device management layout, a LinearLayout root holding one device
 * RecyclerView under the same list_device id as the standard device screen. inflate creates the
 * tree, and bind verifies the list and builds the immutable holder used by callers.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityDeviceManageCareModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDevice;

  private ActivityDeviceManageCareModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDevice) {
    this.rootView = rootView;
    this.listDevice = listDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply while
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_device_manage_care_mode, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageCareModeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_device;
      RecyclerView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      return new ActivityDeviceManageCareModeBinding((LinearLayout) rootView, listDevice);
    }
    // getResourceName gives the package-qualified id name for the message, which is readable where
    // the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
