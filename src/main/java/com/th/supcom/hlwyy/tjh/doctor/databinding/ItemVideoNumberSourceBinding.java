/*
 * Binds the item_video_number_source layout, whose LinearLayoutCompat root holds seven text views.
 * inflate builds the tree from the resource and passes it to bind, and bind can also be applied
 * directly to an existing tree. bind looks up each view by id in a fixed order and builds the
 * object only after every lookup succeeds, so every public field is non-null. A missing view
 * raises a NullPointerException naming its resource.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemVideoNumberSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored as given
   * because bind has already rejected nulls.
   */
  private ItemVideoNumberSourceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvStop,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNumberSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNumberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the layout root that bind needs; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_video_number_source, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, from tv_date to tv_time, and stop at the first failure, so
   * only the earliest missing id is reported.
   */
  @NonNull
  public static ItemVideoNumberSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failed id after a break.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root of any other type fails at this cast
      // with ClassCastException.
      return new ItemVideoNumberSourceBinding((LinearLayoutCompat) rootView, tvDate, tvName,
          tvNumber, tvNumber1, tvNumber2, tvStop, tvTime);
    }
    // Converts the id to its package:type/entry name, so a missing tv_stop gives a message ending
    // in id/tv_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
