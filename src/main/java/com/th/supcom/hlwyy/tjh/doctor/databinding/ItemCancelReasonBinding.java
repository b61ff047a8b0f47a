/*
 * Holds typed references into the item_cancel_reason layout: a LinearLayout root with two
 * TextViews, item_text_reason and text_other_reason. The inflate overloads pass their view to
 * bind, which looks both up in that order and alone builds an instance, so neither field is null.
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

public final class ItemCancelReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTextReason;

    @NonNull
    public final TextView textOtherReason;

    private ItemCancelReasonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTextReason, @NonNull TextView textOtherReason) {
        this.rootView = rootView;
        this.itemTextReason = itemTextReason;
        this.textOtherReason = textOtherReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancelReasonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; if item_text_reason is found and text_other_reason is not,
        // the message names text_other_reason.
        missingId: {
            id = R.id.item_text_reason;

            TextView itemTextReason = rootView.findViewById(id);
            if (itemTextReason == null) {
                break missingId;
            }
            id = R.id.text_other_reason;

            TextView textOtherReason = rootView.findViewById(id);
            if (textOtherReason == null) {
                break missingId;
            }

            // Both TextViews share a type, so their order against the constructor matters and a
            // swap would still compile.
            return new ItemCancelReasonBinding((LinearLayout) rootView, itemTextReason,
                    textOtherReason);
        }
        // The id held at the break is turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
