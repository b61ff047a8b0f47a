/*
 * Declares the data-binding form of the activity_network_status layout: an abstract
 * ViewDataBinding holding a Button and a RecyclerView, with static inflate and bind entry points.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take it as Object. Those hand the layout id to ViewDataBinding, and the library
 * picks the concrete subclass. Instances come only through these factories or a subclass, because
 * the constructor is protected.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.R;

public abstract class ActivityNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RecyclerView rvNetworkStatus;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ActivityNetworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, RecyclerView rvNetworkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.rvNetworkStatus = rvNetworkStatus;
  }

  @NonNull
  public static ActivityNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library maps to that id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNetworkStatusBinding>inflateInternal(inflater, R.layout.activity_network_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the single-argument path, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkStatusBinding>inflateInternal(inflater, R.layout.activity_network_status, null, false, component);
  }

  public static ActivityNetworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNetworkStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding type, and the
    // result is cast to this class.
    return (ActivityNetworkStatusBinding)bind(component, view, R.layout.activity_network_status);
  }
}
