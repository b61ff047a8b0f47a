/*
 * Gives typed, non-null access to fourteen child views of the activity_pic_visit layout, whose
 * root is a RelativeLayout: an AppBarLayout, a search EditText, three RelativeLayout sections, a
 * label RecyclerView, seven TextViews and a NoScrollViewPager. Both inflate overloads end in bind,
 * the only place an instance is built. bind checks the ids in a fixed order and either returns a
 * fully populated binding or throws naming the first missing view, so code holding an instance
 * never sees a null field.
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

import com.google.android.material.appbar.AppBarLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;

public final class ActivityPicVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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
  public final TextView tvTotalMsgUnread;

  @NonNull
  public final TextView tvUnreadMsg;

  @NonNull
  public final TextView tvUnreadMsgCount;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityPicVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EditText etSearchRecord,
      @NonNull RelativeLayout layoutFinished, @NonNull RelativeLayout layoutNoFinished,
      @NonNull RelativeLayout layoutUnreadMsg, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvFinished, @NonNull TextView tvNoFinished, @NonNull TextView tvNoReply,
      @NonNull TextView tvOrderCategory, @NonNull TextView tvTotalMsgUnread,
      @NonNull TextView tvUnreadMsg, @NonNull TextView tvUnreadMsgCount,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearchRecord = etSearchRecord;
    this.layoutFinished = layoutFinished;
    this.layoutNoFinished = layoutNoFinished;
    this.layoutUnreadMsg = layoutUnreadMsg;
    this.rvLabel = rvLabel;
    this.tvFinished = tvFinished;
    this.tvNoFinished = tvNoFinished;
    this.tvNoReply = tvNoReply;
    this.tvOrderCategory = tvOrderCategory;
    this.tvTotalMsgUnread = tvTotalMsgUnread;
    this.tvUnreadMsg = tvUnreadMsg;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and left detached, so
    // the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pic_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicVisitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the latest lookup, so when a lookup returns null and break leaves
    // the block, the code after it reports exactly that view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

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

      // Ids mix snake_case and camelCase, as in layoutUnreadMsg, tvUnreadMsg, tvUnreadMsgCount and
      // viewPager. Each R.id name must match the layout's id, so renaming one side without the
      // other stops this from building.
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

      id = R.id.tv_total_msg_unread;
      TextView tvTotalMsgUnread = rootView.findViewById(id);
      if (tvTotalMsgUnread == null) {
        break missingId;
      }

      id = R.id.tvUnreadMsg;
      TextView tvUnreadMsg = rootView.findViewById(id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.tvUnreadMsgCount;
      TextView tvUnreadMsgCount = rootView.findViewById(id);
      if (tvUnreadMsgCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById is generic, so its result is assigned without an explicit cast; if the view
      // under this id is not a NoScrollViewPager the assignment throws ClassCastException.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPicVisitBinding((RelativeLayout) rootView, appBar, etSearchRecord,
          layoutFinished, layoutNoFinished, layoutUnreadMsg, rvLabel, tvFinished, tvNoFinished,
          tvNoReply, tvOrderCategory, tvTotalMsgUnread, tvUnreadMsg, tvUnreadMsgCount, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // tv_no_reply is absent, the lookups from app_bar through tv_no_finished have succeeded, id is
    // R.id.tv_no_reply, and the message ends with tv_no_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
