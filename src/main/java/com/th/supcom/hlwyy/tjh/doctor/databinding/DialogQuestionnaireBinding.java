/*
 * Binds the dialog_questionnaire layout to typed fields for three RoundButton choices and a
 * subtitle TextView under a LinearLayout root. inflate loads the layout and hands its root to
 * bind, which finds the four views by id in order. bind builds the holder only when all four are
 * present, and callers then attach listeners and text through the fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbDoNextTime;

  @NonNull
  public final RoundButton rbDoQuestionnaire;

  @NonNull
  public final RoundButton rbDoRefuse;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so no holder exists with any of the four views null.
   */
  private DialogQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton rbDoNextTime, @NonNull RoundButton rbDoQuestionnaire,
      @NonNull RoundButton rbDoRefuse, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.rbDoNextTime = rbDoNextTime;
    this.rbDoQuestionnaire = rbDoQuestionnaire;
    this.rbDoRefuse = rbDoRefuse;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog's own root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Example: if rbDoRefuse and tvSubtitle are both absent, the
    // break at the third check leaves id at R.id.rbDoRefuse, and that is the name reported.
    missingId: {
      id = R.id.rbDoNextTime;
      RoundButton rbDoNextTime = (RoundButton) rootView.findViewById(id);
      if (rbDoNextTime == null) {
        break missingId;
      }

      id = R.id.rbDoQuestionnaire;
      RoundButton rbDoQuestionnaire = (RoundButton) rootView.findViewById(id);
      if (rbDoQuestionnaire == null) {
        break missingId;
      }

      id = R.id.rbDoRefuse;
      RoundButton rbDoRefuse = (RoundButton) rootView.findViewById(id);
      if (rbDoRefuse == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new DialogQuestionnaireBinding((LinearLayout) rootView, rbDoNextTime, rbDoQuestionnaire,
          rbDoRefuse, tvSubtitle);
    }
    // Builds the message from the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
