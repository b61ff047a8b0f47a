/*
 * Holds the view tree of the activity_version_info layout and typed references to its image and
 * two text views, so callers can reach them without looking each one up again. Both inflate
 * methods end in bind, and bind can also be called on a tree the caller already has; it either
 * resolves every required child or throws.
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
 * Its fields are final and only the private constructor sets them, so bind is the only way to get
 * an instance, and a built instance never changes.
 */
public final class ActivityVersionInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, and the value getRoot returns; bind casts the given view to
     * RelativeLayout to fill it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersionName;

    private ActivityVersionInfoBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachment
        // is done by hand below. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_version_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVersionInfoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.imageView;
            // findViewById searches the root and all its descendants, so a child nested at any
            // depth is found.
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

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all three children were found.
            return new ActivityVersionInfoBinding((RelativeLayout) rootView, imageView, tvAppName,
                    tvVersionName);
        }
        // This line runs only after a break, so id still holds the id that failed; for example, a
        // tree without tv_app_name gives a message ending in id/tv_app_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
