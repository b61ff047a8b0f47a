/*
 * Binds the fragment_mine_care_mode layout, a LinearLayout root holding cards, text views, an
 * avatar image and two LinearLayout containers, to final fields. The inflate overloads inflate the
 * layout and pass the root to bind; bind may also be called on a tree inflated elsewhere. bind
 * looks each of the eleven required ids up in declaration order and, on the first miss, throws a
 * NullPointerException naming that id. Only after all eleven are found does it cast the root and
 * build the binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentMineCareModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvProblemCallBack;

    @NonNull
    public final CardView cvSettings;

    @NonNull
    public final CardView cvSwitchMode;

    @NonNull
    public final RadiusImageView imgAvatar;

    @NonNull
    public final LinearLayout llCareMode;

    @NonNull
    public final LinearLayout llStandardMode;

    @NonNull
    public final SuperTextView stvProblemCallBack;

    @NonNull
    public final SuperTextView stvSettings;

    @NonNull
    public final TextView tvCareMode;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvStandardMode;

    /**
     * Called only from bind and stores references without checks. Adjacent parameters share types
     * (three CardViews, two SuperTextViews, three TextViews), so the call in bind must keep this
     * exact order or fields would silently point at the wrong views.
     */
    private FragmentMineCareModeBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvProblemCallBack, @NonNull CardView cvSettings,
            @NonNull CardView cvSwitchMode, @NonNull RadiusImageView imgAvatar,
            @NonNull LinearLayout llCareMode, @NonNull LinearLayout llStandardMode,
            @NonNull SuperTextView stvProblemCallBack, @NonNull SuperTextView stvSettings,
            @NonNull TextView tvCareMode, @NonNull TextView tvDoctorName,
            @NonNull TextView tvStandardMode) {
        this.rootView = rootView;
        this.cvProblemCallBack = cvProblemCallBack;
        this.cvSettings = cvSettings;
        this.cvSwitchMode = cvSwitchMode;
        this.imgAvatar = imgAvatar;
        this.llCareMode = llCareMode;
        this.llStandardMode = llStandardMode;
        this.stvProblemCallBack = stvProblemCallBack;
        this.stvSettings = stvSettings;
        this.tvCareMode = tvCareMode;
        this.tvDoctorName = tvDoctorName;
        this.tvStandardMode = tvStandardMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineCareModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCareModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attaching is done by addView below so
        // that bind gets the new root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine_care_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCareModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cvProblemCallBack;
            CardView cvProblemCallBack = rootView.findViewById(id);
            if (cvProblemCallBack == null) {
                break missingId;
            }

            id = R.id.cvSettings;
            CardView cvSettings = rootView.findViewById(id);
            if (cvSettings == null) {
                break missingId;
            }

            id = R.id.cvSwitchMode;
            CardView cvSwitchMode = rootView.findViewById(id);
            if (cvSwitchMode == null) {
                break missingId;
            }

            // Uses the same id name img_avatar as the home care-mode layout. Lookups are confined
            // to this root, so the two layouts do not clash.
            id = R.id.img_avatar;
            RadiusImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.llCareMode;
            LinearLayout llCareMode = rootView.findViewById(id);
            if (llCareMode == null) {
                break missingId;
            }

            id = R.id.llStandardMode;
            LinearLayout llStandardMode = rootView.findViewById(id);
            if (llStandardMode == null) {
                break missingId;
            }

            id = R.id.stvProblemCallBack;
            // SuperTextView is an XUI widget. The declared local type sets the cast of the
            // findViewById result, so a view with this id but of another class throws
            // ClassCastException rather than the missing-view error.
            SuperTextView stvProblemCallBack = rootView.findViewById(id);
            if (stvProblemCallBack == null) {
                break missingId;
            }

            id = R.id.stvSettings;
            SuperTextView stvSettings = rootView.findViewById(id);
            if (stvSettings == null) {
                break missingId;
            }

            id = R.id.tvCareMode;
            TextView tvCareMode = rootView.findViewById(id);
            if (tvCareMode == null) {
                break missingId;
            }

            id = R.id.tvDoctorName;
            TextView tvDoctorName = rootView.findViewById(id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tvStandardMode;
            TextView tvStandardMode = rootView.findViewById(id);
            if (tvStandardMode == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded, so a
            // root of another type surfaces as a ClassCastException only when all views are
            // present.
            return new FragmentMineCareModeBinding((LinearLayout) rootView, cvProblemCallBack,
                    cvSettings, cvSwitchMode, imgAvatar, llCareMode, llStandardMode,
                    stvProblemCallBack, stvSettings, tvCareMode, tvDoctorName, tvStandardMode);
        }
        // Reached only through a break, with id set to the failed lookup. For example, if
        // cvProblemCallBack existed but cvSettings did not, id is R.id.cvSettings and
        // getResourceName gives a name of the form package:id/cvSettings for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
