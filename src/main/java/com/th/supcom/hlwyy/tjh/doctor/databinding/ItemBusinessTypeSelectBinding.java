/*
 * Holds a typed reference to the tv_label TextView in the item_business_type_select layout, whose
 * root is a FrameLayout. The inflate overloads route their view through bind, the only constructor
 * caller, which throws when tv_label is absent.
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

public final class ItemBusinessTypeSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvLabel;

    private ItemBusinessTypeSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the FrameLayout root for bind; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_business_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessTypeSelectBinding bind(@NonNull View rootView) {
        int id;
        // tv_label is the only lookup, so an early break always reports it.
        missingId: {
            id = R.id.tv_label;

            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a FrameLayout.
            return new ItemBusinessTypeSelectBinding((FrameLayout) rootView, tvLabel);
        }
        // The id becomes its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
