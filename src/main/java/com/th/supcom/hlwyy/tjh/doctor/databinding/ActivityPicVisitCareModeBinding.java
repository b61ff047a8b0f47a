/*
 * Gives typed, non-null access to eleven child views of the activity_pic_visit_care_mode layout,
 * rooted at a RelativeLayout: a search EditText, three RelativeLayout sections, a label
 * RecyclerView, five TextViews and a NoScrollViewPager. Both inflate overloads end in bind, which
 * resolves the ids in a fixed order from et_search_record to viewPager. It returns an instance
 * only when every view was found, and otherwise throws naming the first id that came back null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;

public final class ActivityPicVisitCareModeBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which is typed RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchRecord;

  @NonNull
  public final RelativeLayout layoutFinished;

  @NonNull
  public final RelativeLayout layoutNoFinished;

  @NonNull
  public final RelativeLayout layoutUnreadMsg;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvNoFinished;

  @NonNull
  public final TextView tvNoReply;

  @NonNull
  public final TextView tvOrderCategory;

  @NonNull
  public final TextView tvUnreadMsg;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityPicVisitCareModeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchRecord, @NonNull RelativeLayout layoutFinished,
      @NonNull RelativeLayout layoutNoFinished, @NonNull RelativeLayout layoutUnreadMsg,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvFinished, @NonNull TextView tvNoFinished,
      @NonNull TextView tvNoReply, @NonNull TextView tvOrderCategory, @NonNull TextView tvUnreadMsg,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.etSearchRecord = etSearchRecord;
    this.layoutFinished = layoutFinished;
    this.layoutNoFinished = layoutNoFinished;
    this.layoutUnreadMsg = layoutUnreadMsg;
    this.rvLabel = rvLabel;
    this.tvFinished = tvFinished;
    this.tvNoFinished = tvNoFinished;
    this.tvNoReply = tvNoReply;
    this.tvOrderCategory = tvOrderCategory;
    this.tvUnreadMsg = tvUnreadMsg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicVisitCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left detached for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicVisitCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below attaches
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pic_visit_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicVisitCareModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup overwrites id before the null test, so leaving by break carries the failing id
    // to the throw below.
    missingId: {
      id = R.id.et_search_record;
      EditText etSearchRecord = rootView.findViewById(id);
      if (etSearchRecord == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      RelativeLayout layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.layout_no_finished;
      RelativeLayout layoutNoFinished = rootView.findViewById(id);
      if (layoutNoFinished == null) {
        break missingId;
      }

      id = R.id.layoutUnreadMsg;
      RelativeLayout layoutUnreadMsg = rootView.findViewById(id);
      if (layoutUnreadMsg == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_no_finished;
      TextView tvNoFinished = rootView.findViewById(id);
      if (tvNoFinished == null) {
        break missingId;
      }

      id = R.id.tv_no_reply;
      TextView tvNoReply = rootView.findViewById(id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tv_order_category;
      TextView tvOrderCategory = rootView.findViewById(id);
      if (tvOrderCategory == null) {
        break missingId;
      }

      id = R.id.tvUnreadMsg;
      TextView tvUnreadMsg = rootView.findViewById(id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityPicVisitCareModeBinding((RelativeLayout) rootView, etSearchRecord,
          layoutFinished, layoutNoFinished, layoutUnreadMsg, rvLabel, tvFinished, tvNoFinished,
          tvNoReply, tvOrderCategory, tvUnreadMsg, viewPager);
    }
    // Example: if tvUnreadMsg is missing, the first nine lookups have succeeded, id equals
    // R.id.tvUnreadMsg, and its package:type/entry name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
