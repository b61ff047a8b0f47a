/*
 * Holds typed references into the fragment_msg_care_mode layout: a LinearLayout root with two
 * RecyclerViews, a SmartRefreshLayout and a title TextView. Both inflate overloads end in bind,
 * the only place an instance is built, so every public field is set once and is never null; a
 * layout missing any of the four ids throws instead.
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

public final class FragmentMsgCareModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewMsgType;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvMsgTitle;

    private FragmentMsgCareModeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewMsgType, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvMsgTitle) {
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
    public static FragmentMsgCareModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgCareModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind needs,
        // while parent still supplies layout params; attachToParent true then needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_msg_care_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgCareModeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after an early break it names the view that was
        // missing; if recyclerView is found but recyclerViewMsgType is not, the error names
        // recyclerViewMsgType and the later two ids are never checked.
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

            // Throws ClassCastException if the given view is not a LinearLayout.
            return new FragmentMsgCareModeBinding((LinearLayout) rootView, recyclerView, recyclerViewMsgType,
                    smartRefreshLayout, tvMsgTitle);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
