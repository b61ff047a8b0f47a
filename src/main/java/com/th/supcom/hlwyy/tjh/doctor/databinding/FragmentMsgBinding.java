/*
 * Binds the fragment_msg layout, a LinearLayout root with two RecyclerViews, a SmartRefreshLayout
 * and a title TextView. inflate passes the new tree to bind. bind finds the four views by id in
 * declaration order and throws a NullPointerException naming the first absent id; otherwise it
 * builds the binding from them.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public final class FragmentMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewMsgType;

    /**
     * Unlike the home care-mode binding, the refresh container here is a child found by id rather
     * than the root, so it is a different object from rootView.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvMsgTitle;

    /**
     * The two RecyclerView parameters share a type, so swapping them would compile. bind must pass
     * recyclerView before recyclerViewMsgType to keep each field on its own list.
     */
    private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewMsgType,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvMsgTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewMsgType = recyclerViewMsgType;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvMsgTitle = tvMsgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below through addView, so bind
        // always receives the new root.
        View root = inflater.inflate(R.layout.fragment_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewMsgType;
            RecyclerView recyclerViewMsgType = rootView.findViewById(id);
            if (recyclerViewMsgType == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvMsgTitle;
            TextView tvMsgTitle = rootView.findViewById(id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            return new FragmentMsgBinding((LinearLayout) rootView, recyclerView, recyclerViewMsgType,
                    smartRefreshLayout, tvMsgTitle);
        }
        // Example: if both lists were present but no view had id smartRefreshLayout, id would hold
        // R.id.smartRefreshLayout here and the message would name package:id/smartRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
