/*
 * Wraps one inflated visit info card, holding the card root plus its container, image, title, two
 * subtitle label and content pairs, and two unit text views. Callers get an instance from either
 * inflate method, or from bind on a view that is already inflated. bind looks up all nine children
 * by ID and fails with the name of the first one absent, so every public field is non-null after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class VisitInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by the ID clVisit but typed as a RelativeLayout; the layout must declare it as one, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clVisit;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle1Content;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView subTitle2Content;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  private VisitInfoItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout clVisit,
      @NonNull ImageView iv, @NonNull TextView subTitle1, @NonNull TextView subTitle1Content,
      @NonNull TextView subTitle2, @NonNull TextView subTitle2Content, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit1) {
    this.rootView = rootView;
    this.clVisit = clVisit;
    this.iv = iv;
    this.subTitle1 = subTitle1;
    this.subTitle1Content = subTitle1Content;
    this.subTitle2 = subTitle2;
    this.subTitle2Content = subTitle2Content;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the card to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the root's layout params matched to that
    // parent; attaching depends on the caller's flag and requires a non-null parent.
    View root = inflater.inflate(R.layout.visit_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // Nine lookups run in field order; the labeled block lets any failed lookup skip past the
    // constructor call straight to the error.
    missingId: {
      id = R.id.clVisit;
      RelativeLayout clVisit = rootView.findViewById(id);
      if (clVisit == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = rootView.findViewById(id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.subTitle1Content;
      TextView subTitle1Content = rootView.findViewById(id);
      if (subTitle1Content == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      TextView subTitle2 = rootView.findViewById(id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.subTitle2Content;
      TextView subTitle2Content = rootView.findViewById(id);
      if (subTitle2Content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a CardView or the cast
      // throws.
      return new VisitInfoItemBinding((CardView) rootView, clVisit, iv, subTitle1, subTitle1Content,
          subTitle2, subTitle2Content, tvTitle, tvUnit, tvUnit1);
    }
    // If only tvUnit1 is missing, id equals R.id.tvUnit1 here and the message ends with
    // id/tvUnit1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
