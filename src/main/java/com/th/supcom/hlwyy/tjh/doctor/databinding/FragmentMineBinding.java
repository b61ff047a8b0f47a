/*
 * Binds the fragment_mine layout, whose root must be a LinearLayout holding one required grid view
 * with id myGridView. inflate creates the tree and passes it to bind. bind looks the grid up,
 * throws a NullPointerException naming the id if it is absent, and otherwise wraps the root and
 * the grid in a new binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView myGridView;

    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull MyGridView myGridView) {
        this.rootView = rootView;
        this.myGridView = myGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attaching is left to addView below.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.myGridView;
            MyGridView myGridView = rootView.findViewById(id);
            if (myGridView == null) {
                break missingId;
            }

            // The root is cast only after the grid is found, so a missing grid is reported before
            // a wrong root type would throw ClassCastException.
            return new FragmentMineBinding((LinearLayout) rootView, myGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
