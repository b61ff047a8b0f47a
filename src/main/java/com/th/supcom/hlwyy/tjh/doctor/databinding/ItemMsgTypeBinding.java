/*
 * Wraps the item_msg_type layout, a RelativeLayout root with an ImageView iv and a TextView
 * tvTitle. inflate creates the views and then bind resolves both children by id. bind throws a
 * NullPointerException naming the first id it cannot find, so a holder always has both fields set.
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

public final class ItemMsgTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, passing views already checked for null.
   */
  private ItemMsgTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; addView attaches it afterwards and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // iv is checked before tvTitle, so if both are missing the message names R.id.iv; if only
    // tvTitle is missing, id ends as R.id.tvTitle.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new ItemMsgTypeBinding((RelativeLayout) rootView, iv, tvTitle);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
