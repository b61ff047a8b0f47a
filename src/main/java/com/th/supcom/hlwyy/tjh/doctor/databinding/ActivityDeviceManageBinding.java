/*
 * Gives typed access to the device management layout: a LinearLayout root and its device
 * RecyclerView. Callers inflate or bind, then use listDevice and getRoot. bind throws rather than
 * return a holder with a missing list.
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

public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDevice;

  /**
   * Private, so the only way to get an instance is through bind, which checks the view first.
   */
  private ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent still shapes the root's layout params even though attach is false; passing
    // false keeps the returned view the inflated root.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_device;
      // findViewById checks the root and its whole subtree, so list_device may sit at any depth.
      RecyclerView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      return new ActivityDeviceManageBinding((LinearLayout) rootView, listDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
