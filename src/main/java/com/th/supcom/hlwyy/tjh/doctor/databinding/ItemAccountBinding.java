/*
 * Holds a typed reference to the single TextView item_text_account in the item_account layout,
 * whose root is a LinearLayout. Each inflate overload passes its view to bind, which throws if the
 * TextView is missing, so the field is never null.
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

public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTextAccount;

    private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTextAccount) {
        this.rootView = rootView;
        this.itemTextAccount = itemTextAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root instead of parent;
        // attachToParent true then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to item_text_account, the only view checked, and the message below
        // names it.
        missingId: {
            id = R.id.item_text_account;

            TextView itemTextAccount = rootView.findViewById(id);
            if (itemTextAccount == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a LinearLayout.
            return new ItemAccountBinding((LinearLayout) rootView, itemTextAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
