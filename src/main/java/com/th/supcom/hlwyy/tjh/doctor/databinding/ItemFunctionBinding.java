/*
 * Wraps the item_function layout: a RelativeLayout root with an icon, a name label and an
 * unread-count TextView. inflate builds the views and passes the root to bind. bind finds the
 * three children by id, and it reuses the root itself as layoutItemFunction. A missing child
 * throws a NullPointerException naming its id, so a holder is never returned with null fields.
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

public final class ItemFunctionBinding implements ViewBinding {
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
   * Private; bind passes the root twice, once as rootView and once as layoutItemFunction.
   */
  private ItemFunctionBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // The first null lookup jumps to the throw with id set to that view. If tv_msg_unread alone is
    // absent, icon and name are found, id is R.id.tv_msg_unread, and the message names it.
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

      // No lookup or null check here: this field is the root view itself, so it and getRoot()
      // refer to the same RelativeLayout.
      RelativeLayout layoutItemFunction = (RelativeLayout) rootView;

      id = R.id.tv_msg_unread;
      TextView tvMsgUnread = rootView.findViewById(id);
      if (tvMsgUnread == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFunctionBinding((RelativeLayout) rootView, itemFunctionIcon, itemFunctionName,
          layoutItemFunction, tvMsgUnread);
    }
    // Makes the exception show the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
