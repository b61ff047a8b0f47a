/*
 * Binds the activity_video_visit_care_mode layout, which has the same app bar, list and refresh
 * container as the plain video-visit binding plus a header sub-tree. bind checks the views in the
 * order app bar, header, list, refresh container. It wraps the header view in its own
 * LayoutVideoVisitHeaderBinding, so the outer holder exposes the header's children through that
 * nested binding. Any exception from the nested bind passes straight out, since nothing here
 * catches it.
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
 * Adds the header field to the fields of the plain video-visit binding, so the two types are not
 * interchangeable.
 */
public final class ActivityVideoVisitCareModeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds a nested binding instead of a raw view; its contents come from
     * LayoutVideoVisitHeaderBinding.bind.
     */
    @NonNull
    public final LayoutVideoVisitHeaderBinding header;

    @NonNull
    public final RecyclerView listSource;

    @NonNull
    public final SmartRefreshLayout refreshPage;

    private ActivityVideoVisitCareModeBinding(@NonNull RelativeLayout rootView,
                                              @NonNull AppBarLayout appBar, @NonNull LayoutVideoVisitHeaderBinding header,
                                              @NonNull RecyclerView listSource, @NonNull SmartRefreshLayout refreshPage) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.listSource = listSource;
        this.refreshPage = refreshPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoVisitCareModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoVisitCareModeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attachment happens only through the explicit addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_visit_care_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoVisitCareModeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because the nested binding, not this class, decides what
            // type the header root must be.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Runs before list_source and refresh_page are checked, so a header that fails its own
            // bind throws from here, before those two are looked up.
            LayoutVideoVisitHeaderBinding binding_header = LayoutVideoVisitHeaderBinding.bind(header);

            id = R.id.list_source;
            RecyclerView listSource = rootView.findViewById(id);
            if (listSource == null) {
                break missingId;
            }

            id = R.id.refresh_page;
            SmartRefreshLayout refreshPage = rootView.findViewById(id);
            if (refreshPage == null) {
                break missingId;
            }

            // The holder keeps the nested binding, not the header view; the root must be a
            // RelativeLayout or the cast throws.
            return new ActivityVideoVisitCareModeBinding((RelativeLayout) rootView, appBar,
                    binding_header, listSource, refreshPage);
        }
        // A break from any of the four checks lands here, with id set to the view that failed; for
        // example, without a header view the message names id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
