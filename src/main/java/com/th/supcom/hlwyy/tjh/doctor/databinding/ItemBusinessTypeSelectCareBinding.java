/*
 * Holds a typed reference to the tv_label TextView in the item_business_type_select_care layout,
 * with a FrameLayout root. It has the same shape as the item_business_type_select binding but
 * inflates its own layout, and bind, the only builder of instances, throws when tv_label is
 * absent.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemBusinessTypeSelectCareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvLabel;

    private ItemBusinessTypeSelectCareBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusinessTypeSelectCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessTypeSelectCareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false hands the FrameLayout root to bind; attachToParent true then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_business_type_select_care, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessTypeSelectCareBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, an early break always reports tv_label.
        missingId: {
            id = R.id.tv_label;

            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // ClassCastException here if the given view is not a FrameLayout.
            return new ItemBusinessTypeSelectCareBinding((FrameLayout) rootView, tvLabel);
        }
        // Maps the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
