/*
 * Holds typed references to the root ConstraintLayout of the item_video_visit_large layout and to
 * thirteen of its child views, so callers can reach them without repeated lookups. An instance
 * comes only from inflate, which builds the view tree and hands it to bind, or from calling bind
 * directly on a tree that is already inflated. bind resolves every child id in a fixed order. It
 * either builds the binding or throws, naming the first id it could not find, so a returned
 * binding never holds a null field.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.DashedLineView;

public final class ItemVideoVisitLargeBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it receives, and it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView callTimes;

    @NonNull
    public final RecyclerView gridView1;

    @NonNull
    public final RecyclerView gridView2;

    @NonNull
    public final ConstraintLayout layoutExpandInfo;

    @NonNull
    public final LinearLayout layoutPatientInfo;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final ImageButton rbBtn;

    @NonNull
    public final TextView textPatientCardno;

    @NonNull
    public final TextView textPatientInfo;

    @NonNull
    public final TextView tvDeptName;

    @NonNull
    public final TextView tvPreDiagnose;

    @NonNull
    public final DashedLineView viewDash;

    @NonNull
    public final TextView visitStatus;

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null; the constructor only stores the references.
     */
    private ItemVideoVisitLargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTimes,
            @NonNull RecyclerView gridView1, @NonNull RecyclerView gridView2,
            @NonNull ConstraintLayout layoutExpandInfo, @NonNull LinearLayout layoutPatientInfo,
            @NonNull LinearLayout layoutStatus, @NonNull ImageButton rbBtn,
            @NonNull TextView textPatientCardno, @NonNull TextView textPatientInfo,
            @NonNull TextView tvDeptName, @NonNull TextView tvPreDiagnose, @NonNull DashedLineView viewDash,
            @NonNull TextView visitStatus) {
        this.rootView = rootView;
        this.callTimes = callTimes;
        this.gridView1 = gridView1;
        this.gridView2 = gridView2;
        this.layoutExpandInfo = layoutExpandInfo;
        this.layoutPatientInfo = layoutPatientInfo;
        this.layoutStatus = layoutStatus;
        this.rbBtn = rbBtn;
        this.textPatientCardno = textPatientCardno;
        this.textPatientInfo = textPatientInfo;
        this.tvDeptName = tvDeptName;
        this.tvPreDiagnose = tvPreDiagnose;
        this.viewDash = viewDash;
        this.visitStatus = visitStatus;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
     * methods on the item root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so LayoutInflater has no container from which to derive layout params for
     * the root, and nothing is attached.
     */
    @NonNull
    public static ItemVideoVisitLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoVisitLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to LayoutInflater with attach set to false, so it only supplies layout
        // params for the root; any attaching is done separately below and only on request.
        View root = inflater.inflate(R.layout.item_video_visit_large, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any null lookup breaks out of the labelled block and skips the return, so control reaches
     * the throw with id still set to the lookup that failed. If a view exists under an id but has
     * another class, its cast throws ClassCastException instead.
     */
    @NonNull
    public static ItemVideoVisitLargeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The label has the same name as the String declared after the block; labels and variables
        // live in separate namespaces, so they do not clash.
        missingId: {
            id = R.id.call_times;
            TextView callTimes = (TextView) rootView.findViewById(id);
            if (callTimes == null) {
                break missingId;
            }

            // Example: if call_times is found but gridView1 is not, id stays at R.id.gridView1 and
            // the message names that id; the eleven later ids are never looked up.
            id = R.id.gridView1;
            RecyclerView gridView1 = (RecyclerView) rootView.findViewById(id);
            if (gridView1 == null) {
                break missingId;
            }

            id = R.id.gridView2;
            RecyclerView gridView2 = (RecyclerView) rootView.findViewById(id);
            if (gridView2 == null) {
                break missingId;
            }

            id = R.id.layout_expand_info;
            ConstraintLayout layoutExpandInfo = (ConstraintLayout) rootView.findViewById(id);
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

            id = R.id.rbBtn;
            ImageButton rbBtn = (ImageButton) rootView.findViewById(id);
            if (rbBtn == null) {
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

            id = R.id.tvDeptName;
            TextView tvDeptName = (TextView) rootView.findViewById(id);
            if (tvDeptName == null) {
                break missingId;
            }

            id = R.id.tvPreDiagnose;
            TextView tvPreDiagnose = (TextView) rootView.findViewById(id);
            if (tvPreDiagnose == null) {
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

            // The root is cast only after all children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with a missing-view
            // message.
            return new ItemVideoVisitLargeBinding((ConstraintLayout) rootView, callTimes, gridView1,
                    gridView2, layoutExpandInfo, layoutPatientInfo, layoutStatus, rbBtn,
                    textPatientCardno, textPatientInfo, tvDeptName, tvPreDiagnose, viewDash,
                    visitStatus);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like id/gridView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
