/*
 * Gives typed, non-null access to the views of the fragment_home_care_mode layout, so callers use
 * fields instead of repeated findViewById calls. A caller either inflates the layout through an
 * inflate overload, which passes the new tree to bind, or passes a tree inflated elsewhere
 * straight to bind. bind looks each required view up by id in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming it. Only when every lookup succeeds
 * does it call the private constructor, which stores the views in final fields. The root must be a
 * SwipeRefreshLayout, and that same object also fills the swipeRefreshLayout field.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeCareModeBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts whatever view it receives to
     * SwipeRefreshLayout, so a layout whose root is any other class fails with a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RelativeLayout bgTop;

    /**
     * Found by R.id.freqGridView. Like every public field here it is non-null once bind returns,
     * because bind throws rather than build a binding with a missing view.
     */
    @NonNull
    public final MyGridView freqGridView;

    @NonNull
    public final RadiusImageView imgAvatar;

    /**
     * A GifImageView from the pl.droidsonroids.gif library, found by R.id.img_sign. It is a
     * separate view from ivSign, which is a plain ImageView, and the layout needs both.
     */
    @NonNull
    public final GifImageView imgSign;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final LinearLayout layoutDangerView;

    @NonNull
    public final LinearLayout layoutDoctorInfo;

    @NonNull
    public final LinearLayout layoutFive;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutMonthVisit;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutSign;

    @NonNull
    public final LinearLayout layoutSix;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutWeekVisit;

    @NonNull
    public final LinearLayout layoutYearVisit;

    @NonNull
    public final TextView line5;

    @NonNull
    public final TextView line6;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextView picPatientAmount;

    @NonNull
    public final TextView picPatientFinished;

    @NonNull
    public final RelativeLayout rlSign;

    /**
     * A SuperButton from the XUI widget library, found by R.id.sbSign.
     */
    @NonNull
    public final SuperButton sbSign;

    /**
     * Same object as rootView. bind does not look this up by id but reuses the cast root, so calls
     * through either field reach one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textDoctorName;

    @NonNull
    public final TextView textDoctorTitle;

    @NonNull
    public final TextView textSignStatus;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvDangerMsgUnread;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabelDanger;

    @NonNull
    public final TextView tvMonthVisit;

    @NonNull
    public final TextView tvPicMsgUnread;

    @NonNull
    public final TextView tvSignStatus;

    @NonNull
    public final TextView tvSwitchMode;

    @NonNull
    public final TextView tvWeekVisit;

    @NonNull
    public final TextView tvYearVisit;

    @NonNull
    public final TextView videoPatientAmount;

    @NonNull
    public final TextView videoPatientWaiting;

    @NonNull
    public final MyGridView visitGridView;

    /**
     * Private, so each instance comes from bind, which has already found every argument in the
     * layout. Many neighbouring parameters share a type, such as the run of LinearLayouts and
     * TextViews, so a swapped argument would still compile; the call in bind must keep the field
     * order exactly.
     */
    private FragmentHomeCareModeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RelativeLayout bgTop, @NonNull MyGridView freqGridView,
            @NonNull RadiusImageView imgAvatar, @NonNull GifImageView imgSign,
            @NonNull ImageView ivSign, @NonNull LinearLayout layoutDangerView,
            @NonNull LinearLayout layoutDoctorInfo, @NonNull LinearLayout layoutFive,
            @NonNull LinearLayout layoutFour, @NonNull LinearLayout layoutMonthVisit,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutSign,
            @NonNull LinearLayout layoutSix, @NonNull LinearLayout layoutThree,
            @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutTwo,
            @NonNull LinearLayout layoutWeekVisit, @NonNull LinearLayout layoutYearVisit,
            @NonNull TextView line5, @NonNull TextView line6, @NonNull LinearLayout llLayout,
            @NonNull TextView picPatientAmount, @NonNull TextView picPatientFinished,
            @NonNull RelativeLayout rlSign, @NonNull SuperButton sbSign,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textDoctorName,
            @NonNull TextView textDoctorTitle, @NonNull TextView textSignStatus,
            @NonNull TextView textTitle, @NonNull TextView tvDangerMsgUnread,
            @NonNull TextView tvLabel, @NonNull TextView tvLabelDanger,
            @NonNull TextView tvMonthVisit, @NonNull TextView tvPicMsgUnread,
            @NonNull TextView tvSignStatus, @NonNull TextView tvSwitchMode,
            @NonNull TextView tvWeekVisit, @NonNull TextView tvYearVisit,
            @NonNull TextView videoPatientAmount, @NonNull TextView videoPatientWaiting,
            @NonNull MyGridView visitGridView) {
        // Only assigns references. The @NonNull marks are not checked at run time, so non-null
        // values rest on bind having checked each lookup.
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.freqGridView = freqGridView;
        this.imgAvatar = imgAvatar;
        this.imgSign = imgSign;
        this.ivSign = ivSign;
        this.layoutDangerView = layoutDangerView;
        this.layoutDoctorInfo = layoutDoctorInfo;
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutMonthVisit = layoutMonthVisit;
        this.layoutOne = layoutOne;
        this.layoutSign = layoutSign;
        this.layoutSix = layoutSix;
        this.layoutThree = layoutThree;
        this.layoutTitle = layoutTitle;
        this.layoutTwo = layoutTwo;
        this.layoutWeekVisit = layoutWeekVisit;
        this.layoutYearVisit = layoutYearVisit;
        this.line5 = line5;
        this.line6 = line6;
        this.llLayout = llLayout;
        this.picPatientAmount = picPatientAmount;
        this.picPatientFinished = picPatientFinished;
        this.rlSign = rlSign;
        this.sbSign = sbSign;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textDoctorName = textDoctorName;
        this.textDoctorTitle = textDoctorTitle;
        this.textSignStatus = textSignStatus;
        this.textTitle = textTitle;
        this.tvDangerMsgUnread = tvDangerMsgUnread;
        this.tvLabel = tvLabel;
        this.tvLabelDanger = tvLabelDanger;
        this.tvMonthVisit = tvMonthVisit;
        this.tvPicMsgUnread = tvPicMsgUnread;
        this.tvSignStatus = tvSignStatus;
        this.tvSwitchMode = tvSwitchMode;
        this.tvWeekVisit = tvWeekVisit;
        this.tvYearVisit = tvYearVisit;
        this.videoPatientAmount = videoPatientAmount;
        this.videoPatientWaiting = videoPatientWaiting;
        this.visitGridView = visitGridView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the root as a SwipeRefreshLayout rather than a plain View, narrowing the
        // ViewBinding return type, so callers can use refresh methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentHomeCareModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container; the caller must add or return the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCareModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given, so the parent only supplies layout params for
        // the root. Attaching is done below by addView, so inflate returns the new root rather
        // than the parent and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_home_care_mode, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so with attachToParent true a missing view throws after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCareModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call to the error
        // code below, with id still holding the failing id, without a flag or nested ifs.
        missingId: {
            // Lookups run in the order the fields are declared. findViewById searches rootView and
            // all its descendants, so a view is found at any depth, and if two views share an id
            // only one of them is returned.
            id = R.id.bg_top;
            RelativeLayout bgTop = rootView.findViewById(id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.freqGridView;
            // The generic findViewById result is cast to the declared local type, so a view with
            // this id but a different class throws ClassCastException here, not the missing-view
            // error.
            MyGridView freqGridView = rootView.findViewById(id);
            if (freqGridView == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            RadiusImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_sign;
            GifImageView imgSign = rootView.findViewById(id);
            if (imgSign == null) {
                break missingId;
            }

            id = R.id.ivSign;
            ImageView ivSign = rootView.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.layout_danger_view;
            LinearLayout layoutDangerView = rootView.findViewById(id);
            if (layoutDangerView == null) {
                break missingId;
            }

            id = R.id.layout_doctor_info;
            LinearLayout layoutDoctorInfo = rootView.findViewById(id);
            if (layoutDoctorInfo == null) {
                break missingId;
            }

            id = R.id.layout_five;
            LinearLayout layoutFive = rootView.findViewById(id);
            if (layoutFive == null) {
                break missingId;
            }

            id = R.id.layout_four;
            LinearLayout layoutFour = rootView.findViewById(id);
            if (layoutFour == null) {
                break missingId;
            }

            id = R.id.layout_month_visit;
            LinearLayout layoutMonthVisit = rootView.findViewById(id);
            if (layoutMonthVisit == null) {
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_sign;
            LinearLayout layoutSign = rootView.findViewById(id);
            if (layoutSign == null) {
                break missingId;
            }

            id = R.id.layout_six;
            LinearLayout layoutSix = rootView.findViewById(id);
            if (layoutSix == null) {
                break missingId;
            }

            id = R.id.layout_three;
            LinearLayout layoutThree = rootView.findViewById(id);
            if (layoutThree == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_two;
            LinearLayout layoutTwo = rootView.findViewById(id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.layout_week_visit;
            LinearLayout layoutWeekVisit = rootView.findViewById(id);
            if (layoutWeekVisit == null) {
                break missingId;
            }

            id = R.id.layout_year_visit;
            LinearLayout layoutYearVisit = rootView.findViewById(id);
            if (layoutYearVisit == null) {
                break missingId;
            }

            // Example: if the layout lacked line5, the eighteen lookups above would succeed, this
            // one would return null, and the break would leave id equal to R.id.line5. The message
            // would then end with a name of the form package:id/line5.
            id = R.id.line5;
            TextView line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line6;
            TextView line6 = rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.llLayout;
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.pic_patient_amount;
            TextView picPatientAmount = rootView.findViewById(id);
            if (picPatientAmount == null) {
                break missingId;
            }

            id = R.id.pic_patient_finished;
            TextView picPatientFinished = rootView.findViewById(id);
            if (picPatientFinished == null) {
                break missingId;
            }

            id = R.id.rlSign;
            RelativeLayout rlSign = rootView.findViewById(id);
            if (rlSign == null) {
                break missingId;
            }

            id = R.id.sbSign;
            SuperButton sbSign = rootView.findViewById(id);
            if (sbSign == null) {
                break missingId;
            }

            // No lookup here, and id is not updated, so this view can never be the one reported as
            // missing. The cast throws ClassCastException when the root is of another type.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.text_doctor_name;
            TextView textDoctorName = rootView.findViewById(id);
            if (textDoctorName == null) {
                break missingId;
            }

            id = R.id.text_doctor_title;
            TextView textDoctorTitle = rootView.findViewById(id);
            if (textDoctorTitle == null) {
                break missingId;
            }

            id = R.id.text_sign_status;
            TextView textSignStatus = rootView.findViewById(id);
            if (textSignStatus == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_danger_msg_unread;
            TextView tvDangerMsgUnread = rootView.findViewById(id);
            if (tvDangerMsgUnread == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label_danger;
            TextView tvLabelDanger = rootView.findViewById(id);
            if (tvLabelDanger == null) {
                break missingId;
            }

            id = R.id.tv_month_visit;
            TextView tvMonthVisit = rootView.findViewById(id);
            if (tvMonthVisit == null) {
                break missingId;
            }

            id = R.id.tv_pic_msg_unread;
            TextView tvPicMsgUnread = rootView.findViewById(id);
            if (tvPicMsgUnread == null) {
                break missingId;
            }

            id = R.id.tvSignStatus;
            TextView tvSignStatus = rootView.findViewById(id);
            if (tvSignStatus == null) {
                break missingId;
            }

            id = R.id.tvSwitchMode;
            TextView tvSwitchMode = rootView.findViewById(id);
            if (tvSwitchMode == null) {
                break missingId;
            }

            id = R.id.tv_week_visit;
            TextView tvWeekVisit = rootView.findViewById(id);
            if (tvWeekVisit == null) {
                break missingId;
            }

            id = R.id.tv_year_visit;
            TextView tvYearVisit = rootView.findViewById(id);
            if (tvYearVisit == null) {
                break missingId;
            }

            id = R.id.video_patient_amount;
            TextView videoPatientAmount = rootView.findViewById(id);
            if (videoPatientAmount == null) {
                break missingId;
            }

            id = R.id.video_patient_waiting;
            TextView videoPatientWaiting = rootView.findViewById(id);
            if (videoPatientWaiting == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, the block falls through to the constructor call, and
            // the error path below is never reached.
            id = R.id.visitGridView;
            MyGridView visitGridView = rootView.findViewById(id);
            if (visitGridView == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root is cast again and passed
            // both as rootView and, through swipeRefreshLayout, as a public field, so both refer
            // to one object.
            return new FragmentHomeCareModeBinding((SwipeRefreshLayout) rootView, bgTop,
                    freqGridView, imgAvatar, imgSign, ivSign, layoutDangerView, layoutDoctorInfo,
                    layoutFive, layoutFour, layoutMonthVisit, layoutOne, layoutSign, layoutSix,
                    layoutThree, layoutTitle, layoutTwo, layoutWeekVisit, layoutYearVisit, line5,
                    line6, llLayout, picPatientAmount, picPatientFinished, rlSign, sbSign,
                    swipeRefreshLayout, textDoctorName, textDoctorTitle, textSignStatus, textTitle,
                    tvDangerMsgUnread, tvLabel, tvLabelDanger, tvMonthVisit, tvPicMsgUnread,
                    tvSignStatus, tvSwitchMode, tvWeekVisit, tvYearVisit, videoPatientAmount,
                    videoPatientWaiting, visitGridView);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable
        // package:type/entry name, so the message points at the layout entry rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the id named, rather than leaving a null field to fail later at
        // its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
