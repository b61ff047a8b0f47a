/*
 * Binds the activity_video_visit layout, a RelativeLayout root with an AppBarLayout, a
 * RecyclerView and a SmartRefreshLayout. bind checks the app bar, the list and then the refresh
 * container, in that order. It returns a holder only if all three exist, and otherwise throws
 * naming the first one absent. Both inflate methods feed their inflated root into bind, so they
 * fail the same way.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

/**
 * Fields are final and public, and the private constructor leaves bind as the only factory.
 */
public final class ActivityVideoVisitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be an AppBarLayout; a view of another class under app_bar fails with ClassCastException
     * in bind.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView listSource;

    /**
     * The refresh container comes from the SmartRefreshLayout library and is stored only as a
     * reference; this class sets nothing on it.
     */
    @NonNull
    public final SmartRefreshLayout refreshPage;

    private ActivityVideoVisitBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AppBarLayout appBar, @NonNull RecyclerView listSource,
                                      @NonNull SmartRefreshLayout refreshPage) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.listSource = listSource;
        this.refreshPage = refreshPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the result has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoVisitBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; addView below attaches the root, and it needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoVisitBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.list_source;
            // If app_bar was found but list_source is missing, id becomes R.id.list_source and the
            // refresh_page lookup never runs.
            RecyclerView listSource = rootView.findViewById(id);
            if (listSource == null) {
                break missingId;
            }

            id = R.id.refresh_page;
            SmartRefreshLayout refreshPage = rootView.findViewById(id);
            if (refreshPage == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the tree.
            return new ActivityVideoVisitBinding((RelativeLayout) rootView, appBar, listSource,
                    refreshPage);
        }
        // id here is always the last id assigned before the break, which is the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
