/*
 * Binds the activity_visit_cancel layout: a ConstraintLayout root with patient avatar and info
 * texts, a reason list of type MaxHeightRecyclerView, two LinearLayout sections and a confirm
 * TextView. bind looks up the seven children in a fixed order and builds an immutable holder only
 * when every one is present. Otherwise it throws an exception naming the first one missing.
 * Callers inflate through one of the two inflate methods or bind an existing tree.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MaxHeightRecyclerView;

/**
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup succeeds.
 */
public final class ActivityVisitCancelBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind needs the given view to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView imgPatientAvatar;

    @NonNull
    public final LinearLayout layoutPatientInfo;

    @NonNull
    public final LinearLayout layoutReasonInfo;

    /**
     * Declared as the app's own MaxHeightRecyclerView, so a view under recycler_reason must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerReason;

    /**
     * The card-number and info texts are separate TextViews, each with its own id that bind
     * requires.
     */
    @NonNull
    public final TextView textPatientCardno;

    @NonNull
    public final TextView textPatientInfo;

    private ActivityVisitCancelBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView btnConfirm, @NonNull ImageView imgPatientAvatar,
                                       @NonNull LinearLayout layoutPatientInfo,
                                       @NonNull LinearLayout layoutReasonInfo,
                                       @NonNull MaxHeightRecyclerView recyclerReason,
                                       @NonNull TextView textPatientCardno,
                                       @NonNull TextView textPatientInfo) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.imgPatientAvatar = imgPatientAvatar;
        this.layoutPatientInfo = layoutPatientInfo;
        this.layoutReasonInfo = layoutReasonInfo;
        this.recyclerReason = recyclerReason;
        this.textPatientCardno = textPatientCardno;
        this.textPatientInfo = textPatientInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; a true attachToParent makes addView attach the root below, which
        // fails if parent is null.
        View root = inflater.inflate(R.layout.activity_visit_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitCancelBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            // The order is btn_confirm, img_patient_avatar, layout_patient_info,
            // layout_reason_info, recycler_reason, text_patient_cardno, text_patient_info; the
            // first null ends the search.
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.img_patient_avatar;
            ImageView imgPatientAvatar = rootView.findViewById(id);
            if (imgPatientAvatar == null) {
                break missingId;
            }

            id = R.id.layout_patient_info;
            // The two LinearLayout sections have the same type, so only their ids keep them apart
            // here and in the constructor call.
            LinearLayout layoutPatientInfo = rootView.findViewById(id);
            if (layoutPatientInfo == null) {
                break missingId;
            }

            id = R.id.layout_reason_info;
            LinearLayout layoutReasonInfo = rootView.findViewById(id);
            if (layoutReasonInfo == null) {
                break missingId;
            }

            id = R.id.recycler_reason;
            MaxHeightRecyclerView recyclerReason = rootView.findViewById(id);
            if (recyclerReason == null) {
                break missingId;
            }

            id = R.id.text_patient_cardno;
            // For example, if all views up to recycler_reason are found but text_patient_cardno is
            // not, id is left as R.id.text_patient_cardno and text_patient_info is never looked
            // up.
            TextView textPatientCardno = rootView.findViewById(id);
            if (textPatientCardno == null) {
                break missingId;
            }

            id = R.id.text_patient_info;
            TextView textPatientInfo = rootView.findViewById(id);
            if (textPatientInfo == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException for any other root type, even
            // when all children were found.
            return new ActivityVisitCancelBinding((ConstraintLayout) rootView, btnConfirm,
                    imgPatientAvatar, layoutPatientInfo, layoutReasonInfo, recyclerReason,
                    textPatientCardno, textPatientInfo);
        }
        // Turns the id of the first view not found into its full resource name, of the form
        // package:id/entry, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
