/*
 * Wraps the item_function_demo layout, whose RelativeLayout root holds an icon, a name TextView
 * and an unread-count TextView. The inflate overloads create the views and hand off to bind, which
 * can also wrap an existing view. bind looks up item_function_icon, item_function_name and
 * tv_msg_unread, and it also exposes the root a second time as layoutItemFunction. The first
 * missing id aborts with a NullPointerException.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemFunctionDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFunctionIcon;

  @NonNull
  public final TextView itemFunctionName;

  @NonNull
  public final RelativeLayout layoutItemFunction;

  @NonNull
  public final TextView tvMsgUnread;

  /**
   * Called only from bind, with rootView and layoutItemFunction being the same object.
   */
  private ItemFunctionDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFunctionIcon, @NonNull TextView itemFunctionName,
      @NonNull RelativeLayout layoutItemFunction, @NonNull TextView tvMsgUnread) {
    this.rootView = rootView;
    this.itemFunctionIcon = itemFunctionIcon;
    this.itemFunctionName = itemFunctionName;
    this.layoutItemFunction = layoutItemFunction;
    this.tvMsgUnread = tvMsgUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, not the parent, so bind
    // gets the right view. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_function_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionDemoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // A failed lookup leaves this block with id naming it. For instance, if item_function_name is
    // missing, the icon lookup passes, id stays R.id.item_function_name, and tv_msg_unread is
    // never searched.
    missingId: {
      id = R.id.item_function_icon;
      ImageView itemFunctionIcon = rootView.findViewById(id);
      if (itemFunctionIcon == null) {
        break missingId;
      }

      id = R.id.item_function_name;
      TextView itemFunctionName = rootView.findViewById(id);
      if (itemFunctionName == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up by id, so it cannot fail the null
      // check; it is the same view that getRoot() returns.
      RelativeLayout layoutItemFunction = (RelativeLayout) rootView;

      id = R.id.tv_msg_unread;
      TextView tvMsgUnread = rootView.findViewById(id);
      if (tvMsgUnread == null) {
        break missingId;
      }

      // ClassCastException is thrown if the root is not a RelativeLayout.
      return new ItemFunctionDemoBinding((RelativeLayout) rootView, itemFunctionIcon,
          itemFunctionName, layoutItemFunction, tvMsgUnread);
    }
    // Replaces the numeric id with its resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
