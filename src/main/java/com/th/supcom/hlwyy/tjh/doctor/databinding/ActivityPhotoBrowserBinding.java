/*
 * Binds activity_photo_browser, whose root is a TopToBottomFinishLayout, to a TextView and a
 * ViewPager. The root is exposed twice: privately as rootView_ for getRoot and publicly as
 * rootView, and both hold the same object. inflate builds the tree and calls bind, which checks
 * textView and then viewPager and throws an exception naming the first id it cannot find.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.TopToBottomFinishLayout;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  /**
   * The trailing underscore keeps it apart from the public field rootView; getRoot returns this
   * one.
   */
  @NonNull
  private final TopToBottomFinishLayout rootView_;

  @NonNull
  public final TopToBottomFinishLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind passes the same object for both root parameters.
   */
  private ActivityPhotoBrowserBinding(@NonNull TopToBottomFinishLayout rootView_,
      @NonNull TopToBottomFinishLayout rootView, @NonNull TextView textView,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public TopToBottomFinishLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when both children exist; the root has no id check and is never reported as missing.
      TopToBottomFinishLayout root = (TopToBottomFinishLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and root are the same view, so getRoot and the public rootView field always
      // match.
      return new ActivityPhotoBrowserBinding((TopToBottomFinishLayout) rootView, root, textView,
          viewPager);
    }
    // id holds R.id.textView or R.id.viewPager, whichever lookup was running when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
