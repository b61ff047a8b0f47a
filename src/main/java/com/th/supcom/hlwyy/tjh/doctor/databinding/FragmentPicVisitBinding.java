/*
 * Holds typed references into the fragment_pic_visit layout, whose root is itself a
 * SmartRefreshLayout containing a RecyclerView. inflate builds the view and hands it to bind,
 * which is the only place an instance is created.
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

public final class FragmentPicVisitBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the same object as the root; it is not looked up by id.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentPicVisitBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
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
    public static FragmentPicVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPicVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself for bind; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_pic_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPicVisitBinding bind(@NonNull View rootView) {
        int id;
        // Only recyclerView is looked up, so it is the only id the error can name when the block
        // is left early.
        missingId: {
            id = R.id.recyclerView;

            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is the root view cast, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentPicVisitBinding((SmartRefreshLayout) rootView, recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
