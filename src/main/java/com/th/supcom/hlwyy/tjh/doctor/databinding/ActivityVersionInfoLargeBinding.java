/*
 * Binds the activity_version_info_large layout: it holds its root together with one ImageView and
 * two TextViews under the same ids that the smaller version-info layout uses. Callers inflate
 * through either inflate method or pass an existing tree to bind, which looks up each child in a
 * fixed order and builds the holder only when all are present.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

/**
 * Because the fields and ids match the smaller version-info binding, code can treat the two alike,
 * but the two types share no common supertype except ViewBinding.
 */
public final class ActivityVersionInfoLargeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersionName;

    private ActivityVersionInfoLargeBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imageView, @NonNull TextView tvAppName,
                                            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvAppName = tvAppName;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVersionInfoLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and false, so the result stands alone
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVersionInfoLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when the caller asks for attachment, addView on the
        // next lines does it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_version_info_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVersionInfoLargeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path, skipping any
        // later lookups.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, not
            // with the missing-view message.
            return new ActivityVersionInfoLargeBinding((RelativeLayout) rootView, imageView,
                    tvAppName, tvVersionName);
        }
        // getResourceName gives the full name in package:type/entry form for the id of the first
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
