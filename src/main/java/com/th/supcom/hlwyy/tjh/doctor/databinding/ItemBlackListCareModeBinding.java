/*
 * Holds typed references into the item_black_list_care_mode layout, a CardView root with a
 * RoundButton, a View with the id line and title, content and add-time TextViews. It mirrors the
 * item_black_list binding, but the remove control is a RoundButton under the same id
 * ibRemoveBlackList. bind checks the five ids in order and alone builds an instance, so no field
 * is null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ItemBlackListCareModeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A RoundButton rather than an ImageButton, so the field types differ between the two
     * black-list bindings.
     */
    @NonNull
    public final RoundButton ibRemoveBlackList;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemBlackListCareModeBinding(@NonNull CardView rootView,
            @NonNull RoundButton ibRemoveBlackList, @NonNull View line, @NonNull TextView tvAddTime,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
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
    public static ItemBlackListCareModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListCareModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the CardView root comes back for bind; the manual addView then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_black_list_care_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListCareModeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so an early break leaves it on the missing view; with all
        // but tvTitle present, the message names tvTitle after the four others were found.
        missingId: {
            id = R.id.ibRemoveBlackList;

            RoundButton ibRemoveBlackList = rootView.findViewById(id);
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

            // Three TextView arguments share a type, so their order against the constructor
            // matters and a swap would still compile.
            return new ItemBlackListCareModeBinding((CardView) rootView, ibRemoveBlackList, line,
                    tvAddTime, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
