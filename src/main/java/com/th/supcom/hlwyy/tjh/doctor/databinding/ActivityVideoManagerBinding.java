/*
 * Wraps the activity_video_manager layout: a LinearLayoutCompat root holding a RecyclerView, two
 * date TextViews and four AppCompatTextViews. bind resolves the seven children one by one in a
 * fixed order and builds the holder only when all of them exist. Otherwise it stops at the first
 * gap and throws an exception that names that view. The inflate methods add only the inflation
 * step and optional attachment before handing the tree to bind.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

/**
 * Instances are immutable; every field is set once in the private constructor, which only bind
 * calls.
 */
public final class ActivityVideoManagerBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, so bind needs the given root to be one.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final AppCompatTextView tvAdd;

    /**
     * Declared as a plain TextView, while the name, number, query and add views use
     * AppCompatTextView.
     */
    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvQuery;

    @NonNull
    public final TextView tvStartDate;

    private ActivityVideoManagerBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvAdd,
                                        @NonNull TextView tvEndDate, @NonNull AppCompatTextView tvName,
                                        @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvQuery,
                                        @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvAdd = tvAdd;
        this.tvEndDate = tvEndDate;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvQuery = tvQuery;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: the parent is null and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent for layout params; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_video_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoManagerBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.rv_content;
            // The lookups run in the order rv_content, tv_add, tv_end_date, tv_name, tv_number,
            // tv_query, tv_start_date; later views are not looked up once one is missing.
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_add;
            // findViewById casts to the variable's type, so a view with this id of an unrelated
            // class throws ClassCastException here instead of breaking out.
            AppCompatTextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            // For example, if rv_content and tv_add are found but tv_end_date is not, id is left
            // as R.id.tv_end_date and the exception names it.
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_query;
            AppCompatTextView tvQuery = rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; the cast to
            // LinearLayoutCompat throws if the root is a different class.
            return new ActivityVideoManagerBinding((LinearLayoutCompat) rootView, rvContent, tvAdd,
                    tvEndDate, tvName, tvNumber, tvQuery, tvStartDate);
        }
        // Only reachable through a break, so id holds the view that failed, resolved to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
