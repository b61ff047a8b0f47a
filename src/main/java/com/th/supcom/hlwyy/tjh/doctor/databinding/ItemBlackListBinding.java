/*
 * Holds typed references into the item_black_list layout: a CardView root with an ImageButton, a
 * plain View with the id line, and three TextViews for title, content and add time. The inflate
 * overloads hand their view to bind, which checks all five ids in order and alone constructs an
 * instance, so every field is non-null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton ibRemoveBlackList;

    /**
     * Typed only as View, so no subclass methods are available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemBlackListBinding(@NonNull CardView rootView, @NonNull ImageButton ibRemoveBlackList,
            @NonNull View line, @NonNull TextView tvAddTime, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibRemoveBlackList = ibRemoveBlackList;
        this.line = line;
        this.tvAddTime = tvAddTime;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the CardView root, not parent, for bind;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ibRemoveBlackList, line, tvAddTime, tvContent, tvTitle, and id
        // is set before each; if line is missing, the error names line and the three TextViews are
        // not checked.
        missingId: {
            id = R.id.ibRemoveBlackList;

            ImageButton ibRemoveBlackList = rootView.findViewById(id);
            if (ibRemoveBlackList == null) {
                break missingId;
            }
            id = R.id.line;

            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.tvAddTime;

            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }
            id = R.id.tvContent;

            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvTitle;

            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The three TextViews share a type, so their order against the constructor parameters
            // matters and a swap would still compile.
            return new ItemBlackListBinding((CardView) rootView, ibRemoveBlackList, line, tvAddTime,
                    tvContent, tvTitle);
        }
        // getResourceName maps the id held at the break to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
