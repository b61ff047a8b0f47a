/*
 * Exposes the five views of the item_network_status layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * sibling that takes one. Every path then ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_network_status, and the concrete subclass supplies the located views to the
 * constructor.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public abstract class ItemNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View viewStatus;

  /**
   * Subclasses pass in the views they located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemNetworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvStatus, TextView tvTime, TextView tvUrl, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ItemNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, but root can still supply its
    // layout parameters.
    return ViewDataBinding.<ItemNetworkStatusBinding>inflateInternal(inflater, R.layout.item_network_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left detached and has no parent to build layout
    // parameters from.
    return ViewDataBinding.<ItemNetworkStatusBinding>inflateInternal(inflater, R.layout.item_network_status, null, false, component);
  }

  public static ItemNetworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_network_status; the layout id tells the
    // library which binding to create or return.
    return (ItemNetworkStatusBinding)bind(component, view, R.layout.item_network_status);
  }
}
