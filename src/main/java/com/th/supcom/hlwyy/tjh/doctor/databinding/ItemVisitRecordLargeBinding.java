/*
 * Holds typed references to the root ConstraintLayout of the item_visit_record_large layout and to
 * ten child views: three LinearLayouts, a RecyclerView, five TextViews and a DashedLineView.
 * inflate builds the tree and calls bind. bind looks up each child in order and either builds the
 * binding or throws, naming the first id it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.DashedLineView;

public final class ItemVisitRecordLargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed LinearLayout here, while another binding casts a view with the same id name to
     * ConstraintLayout; each binding casts to the class used in its own layout, so the two are
     * independent.
     */
    @NonNull
    public final LinearLayout layoutExpandInfo;

    @NonNull
    public final LinearLayout layoutPatientInfo;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textPatientCardno;

    @NonNull
    public final TextView textPatientInfo;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReportTime;

    @NonNull
    public final DashedLineView viewDash;

    @NonNull
    public final TextView visitStatus;

    /**
     * Private, so every instance comes from bind after each argument has passed its null check;
     * the arguments must stay in the same order as the call in bind.
     */
    private ItemVisitRecordLargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutExpandInfo, @NonNull LinearLayout layoutPatientInfo,
            @NonNull LinearLayout layoutStatus, @NonNull RecyclerView recyclerView,
            @NonNull TextView textPatientCardno, @NonNull TextView textPatientInfo,
            @NonNull TextView tvPhone, @NonNull TextView tvReportTime,
            @NonNull DashedLineView viewDash, @NonNull TextView visitStatus) {
        this.rootView = rootView;
        this.layoutExpandInfo = layoutExpandInfo;
        this.layoutPatientInfo = layoutPatientInfo;
        this.layoutStatus = layoutStatus;
        this.recyclerView = recyclerView;
        this.textPatientCardno = textPatientCardno;
        this.textPatientInfo = textPatientInfo;
        this.tvPhone = tvPhone;
        this.tvReportTime = tvReportTime;
        this.viewDash = viewDash;
        this.visitStatus = visitStatus;
    }

    /**
     * Returns the root that bind cast to ConstraintLayout, so callers need no cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static ItemVisitRecordLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitRecordLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent only supplies layout params; when attachToParent is
        // true, the parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_visit_record_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null lookup breaks out of the labelled block past the return, so the throw sees id set to
     * the failed lookup. A found view of the wrong class throws ClassCastException at its cast.
     */
    @NonNull
    public static ItemVisitRecordLargeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_expand_info;
            LinearLayout layoutExpandInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutExpandInfo == null) {
                break missingId;
            }

            id = R.id.layout_patient_info;
            LinearLayout layoutPatientInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutPatientInfo == null) {
                break missingId;
            }

            id = R.id.layout_status;
            LinearLayout layoutStatus = (LinearLayout) rootView.findViewById(id);
            if (layoutStatus == null) {
                break missingId;
            }

            // Example: if the three LinearLayouts are found but recyclerView is not, id is left at
            // R.id.recyclerView, and the six later lookups never run.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_patient_cardno;
            TextView textPatientCardno = (TextView) rootView.findViewById(id);
            if (textPatientCardno == null) {
                break missingId;
            }

            id = R.id.text_patient_info;
            TextView textPatientInfo = (TextView) rootView.findViewById(id);
            if (textPatientInfo == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvReportTime;
            TextView tvReportTime = (TextView) rootView.findViewById(id);
            if (tvReportTime == null) {
                break missingId;
            }

            id = R.id.viewDash;
            DashedLineView viewDash = (DashedLineView) rootView.findViewById(id);
            if (viewDash == null) {
                break missingId;
            }

            id = R.id.visit_status;
            TextView visitStatus = (TextView) rootView.findViewById(id);
            if (visitStatus == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ItemVisitRecordLargeBinding((ConstraintLayout) rootView, layoutExpandInfo,
                    layoutPatientInfo, layoutStatus, recyclerView, textPatientCardno,
                    textPatientInfo, tvPhone, tvReportTime, viewDash, visitStatus);
        }
        // getResourceName yields the full package:type/entry name, so the message ends in
        // something like id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
