/*
 * Holds typed references into the fragment_waiting_visit layout, a SmartRefreshLayout root that
 * contains a RecyclerView. Callers inflate the layout or pass an inflated view to bind, and bind
 * alone constructs the binding after checking the RecyclerView exists.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public final class FragmentWaitingVisitBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as the root, kept under its own name; it has no id lookup.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentWaitingVisitBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaitingVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaitingVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's root for bind; parent, when given, only supplies
        // layout params until the addView below, and attachToParent true needs it non-null.
        View root = inflater.inflate(R.layout.fragment_waiting_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaitingVisitBinding bind(@NonNull View rootView) {
        int id;
        // When recyclerView is absent the block is left with id still set to it, and the message
        // built below names that id.
        missingId: {
            id = R.id.recyclerView;

            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // If the root is not a SmartRefreshLayout this cast throws ClassCastException, not the
            // missing-view error.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentWaitingVisitBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
