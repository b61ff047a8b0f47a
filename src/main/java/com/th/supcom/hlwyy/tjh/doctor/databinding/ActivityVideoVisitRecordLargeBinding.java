/*
 * Binds the activity_video_visit_record_large layout: a LinearLayout root with a search row made
 * of an EditText, a clear ImageButton and a search TextView, two RelativeLayout containers, a
 * RecyclerView inside a SmartRefreshLayout, and two title TextViews. bind resolves the nine
 * children by id in a fixed order and stops at the first one missing. The resulting holder gives
 * callers typed access to all nine, and both inflate methods return through bind.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

/**
 * Immutable view holder; the private constructor takes the nine children in the same order as the
 * fields and bind supplies them.
 */
public final class ActivityVideoVisitRecordLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView although named as a button; bind casts the found view to TextView, so the
     * layout element must be a TextView or one of its subclasses.
     */
    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etSearchRecord;

    @NonNull
    public final ImageButton ibClear;

    /**
     * Along with rlSearch, one of two RelativeLayout containers; they are told apart only by their
     * ids, layout_search and rlSearch.
     */
    @NonNull
    public final RelativeLayout layoutSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * Refresh container from the SmartRefreshLayout library; only stored here.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvVisitTimeRange;

    @NonNull
    public final TextView tvVisitWayTitle;

    private ActivityVideoVisitRecordLargeBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView btnSearch, @NonNull EditText etSearchRecord,
                                                 @NonNull ImageButton ibClear, @NonNull RelativeLayout layoutSearch,
                                                 @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
                                                 @NonNull SmartRefreshLayout smartRefreshLayout,
                                                 @NonNull TextView tvVisitTimeRange, @NonNull TextView tvVisitWayTitle) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearchRecord = etSearchRecord;
        this.ibClear = ibClear;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvVisitTimeRange = tvVisitTimeRange;
        this.tvVisitWayTitle = tvVisitWayTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoVisitRecordLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoVisitRecordLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true, addView attaches
        // the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_visit_record_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoVisitRecordLargeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_search;
            // Checks run in the order btn_search, et_search_record, ibClear, layout_search,
            // recyclerView, rlSearch, smartRefreshLayout, tvVisitTimeRange, tvVisitWayTitle.
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_search_record;
            EditText etSearchRecord = rootView.findViewById(id);
            if (etSearchRecord == null) {
                break missingId;
            }

            id = R.id.ibClear;
            // For example, if btn_search and et_search_record exist but ibClear does not, id stays
            // R.id.ibClear, the block is left, and none of the remaining six lookups happen.
            ImageButton ibClear = rootView.findViewById(id);
            if (ibClear == null) {
                break missingId;
            }

            id = R.id.layout_search;
            // If a view with this id exists but is not a RelativeLayout, the assignment throws
            // ClassCastException rather than leaving through the break.
            RelativeLayout layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Ids here mix camelCase and snake_case names; each must match the layout's id
            // exactly, or the lookup returns null and the break follows.
            id = R.id.tvVisitTimeRange;
            TextView tvVisitTimeRange = rootView.findViewById(id);
            if (tvVisitTimeRange == null) {
                break missingId;
            }

            id = R.id.tvVisitWayTitle;
            TextView tvVisitWayTitle = rootView.findViewById(id);
            if (tvVisitWayTitle == null) {
                break missingId;
            }

            // Argument order follows the constructor's parameter list; swapping two same-typed
            // views, such as the two RelativeLayouts, would still compile but bind the wrong
            // views.
            return new ActivityVideoVisitRecordLargeBinding((LinearLayout) rootView, btnSearch,
                    etSearchRecord, ibClear, layoutSearch, recyclerView, rlSearch, smartRefreshLayout,
                    tvVisitTimeRange, tvVisitWayTitle);
        }
        // id holds the failed id only because each check assigns it just before its lookup;
        // without those assignments the message would name the wrong view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
