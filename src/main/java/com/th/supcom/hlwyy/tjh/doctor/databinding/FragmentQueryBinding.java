/*
 * Holds typed references into the fragment_query layout: a LinearLayout root containing a
 * MyGridView and a SmartRefreshLayout with the id refresh_page. Both inflate overloads funnel into
 * bind, which builds the only instances, so both fields are non-null once set.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;

public final class FragmentQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView myGridView;

    /**
     * Bound from the id refresh_page; the field name is that id in camel case.
     */
    @NonNull
    public final SmartRefreshLayout refreshPage;

    private FragmentQueryBinding(@NonNull LinearLayout rootView, @NonNull MyGridView myGridView,
            @NonNull SmartRefreshLayout refreshPage) {
        this.rootView = rootView;
        this.myGridView = myGridView;
        this.refreshPage = refreshPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root, not parent, because attachToRoot is false; the
        // view is added to parent by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQueryBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up, so on an early break it names the first missing one:
        // a layout with myGridView but no refresh_page reports refresh_page.
        missingId: {
            id = R.id.myGridView;

            MyGridView myGridView = rootView.findViewById(id);
            if (myGridView == null) {
                break missingId;
            }
            id = R.id.refresh_page;

            SmartRefreshLayout refreshPage = rootView.findViewById(id);
            if (refreshPage == null) {
                break missingId;
            }

            // Throws ClassCastException if the view is not a LinearLayout.
            return new FragmentQueryBinding((LinearLayout) rootView, myGridView, refreshPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
