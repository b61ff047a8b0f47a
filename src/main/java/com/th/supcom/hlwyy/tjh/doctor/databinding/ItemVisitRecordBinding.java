/*
 * Holds typed references to the root ConstraintLayout of the item_visit_record layout and to
 * thirty of its child views: six RelativeLayouts, one ConstraintLayout, one ImageView, six
 * LinearLayouts, five plain Views and eleven TextViews. Callers get an instance only through
 * inflate, which builds the tree and passes it to bind, or by calling bind on a tree they already
 * have. bind looks up each child id in field order and checks it for null. It then passes all of
 * them, with the cast root, to the private constructor, or throws, naming the first id that is
 * absent. Every public field is therefore non-null for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemVisitRecordBinding implements ViewBinding {
    /**
     * Set by bind from the view it was given after casting to ConstraintLayout; callers reach it
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the next five fields are typed RelativeLayout, and bind casts to that class, so
     * changing one of these layout elements to another class would make bind throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnAdditionalMedicalRecords;

    @NonNull
    public final RelativeLayout btnChatHistory;

    @NonNull
    public final RelativeLayout btnDiagnoseAdvice;

    @NonNull
    public final RelativeLayout btnHospitalNotice;

    @NonNull
    public final RelativeLayout btnMedicalRecord;

    @NonNull
    public final RelativeLayout btnViewTxtPic;

    @NonNull
    public final ConstraintLayout clOptions;

    @NonNull
    public final ImageView imgPatientAvatar;

    @NonNull
    public final LinearLayout layoutFirstRow;

    @NonNull
    public final LinearLayout layoutPatientInfo;

    @NonNull
    public final LinearLayout layoutPatientPhone;

    @NonNull
    public final LinearLayout layoutSecondRow;

    @NonNull
    public final LinearLayout layoutThirdRow;

    @NonNull
    public final LinearLayout layoutTimeInfo;

    /**
     * Typed as plain View, so bind accepts any view class under this id and never casts it; the
     * same holds for secondLine, topLine, vLine and vLine1.
     */
    @NonNull
    public final View middleLine;

    @NonNull
    public final View secondLine;

    @NonNull
    public final TextView textPatientCardno;

    @NonNull
    public final TextView textPatientInfo;

    @NonNull
    public final TextView textPatientPhone;

    @NonNull
    public final TextView textPhoneTitle;

    @NonNull
    public final TextView textSourceType;

    @NonNull
    public final TextView textVisitPeriod;

    @NonNull
    public final TextView textVisitTime;

    @NonNull
    public final TextView textVisitTimeTitle;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvAdditionalRecord;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    @NonNull
    public final TextView visitStatus;

    /**
     * Takes 31 views in the same order that bind passes them. Many arguments share a type, so
     * swapping two of the same type would still compile but would wire the wrong views to fields.
     * Keep this parameter list and the call in bind in step.
     */
    private ItemVisitRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnAdditionalMedicalRecords,
            @NonNull RelativeLayout btnChatHistory, @NonNull RelativeLayout btnDiagnoseAdvice,
            @NonNull RelativeLayout btnHospitalNotice, @NonNull RelativeLayout btnMedicalRecord,
            @NonNull RelativeLayout btnViewTxtPic, @NonNull ConstraintLayout clOptions,
            @NonNull ImageView imgPatientAvatar, @NonNull LinearLayout layoutFirstRow,
            @NonNull LinearLayout layoutPatientInfo, @NonNull LinearLayout layoutPatientPhone,
            @NonNull LinearLayout layoutSecondRow, @NonNull LinearLayout layoutThirdRow,
            @NonNull LinearLayout layoutTimeInfo, @NonNull View middleLine, @NonNull View secondLine,
            @NonNull TextView textPatientCardno, @NonNull TextView textPatientInfo,
            @NonNull TextView textPatientPhone, @NonNull TextView textPhoneTitle,
            @NonNull TextView textSourceType, @NonNull TextView textVisitPeriod,
            @NonNull TextView textVisitTime, @NonNull TextView textVisitTimeTitle,
            @NonNull View topLine, @NonNull TextView tvAdditionalRecord, @NonNull TextView tvCancel,
            @NonNull View vLine, @NonNull View vLine1, @NonNull TextView visitStatus) {
        this.rootView = rootView;
        this.btnAdditionalMedicalRecords = btnAdditionalMedicalRecords;
        this.btnChatHistory = btnChatHistory;
        this.btnDiagnoseAdvice = btnDiagnoseAdvice;
        this.btnHospitalNotice = btnHospitalNotice;
        this.btnMedicalRecord = btnMedicalRecord;
        this.btnViewTxtPic = btnViewTxtPic;
        this.clOptions = clOptions;
        this.imgPatientAvatar = imgPatientAvatar;
        this.layoutFirstRow = layoutFirstRow;
        this.layoutPatientInfo = layoutPatientInfo;
        this.layoutPatientPhone = layoutPatientPhone;
        this.layoutSecondRow = layoutSecondRow;
        this.layoutThirdRow = layoutThirdRow;
        this.layoutTimeInfo = layoutTimeInfo;
        this.middleLine = middleLine;
        this.secondLine = secondLine;
        this.textPatientCardno = textPatientCardno;
        this.textPatientInfo = textPatientInfo;
        this.textPatientPhone = textPatientPhone;
        this.textPhoneTitle = textPhoneTitle;
        this.textSourceType = textSourceType;
        this.textVisitPeriod = textVisitPeriod;
        this.textVisitTime = textVisitTime;
        this.textVisitTimeTitle = textVisitTimeTitle;
        this.topLine = topLine;
        this.tvAdditionalRecord = tvAdditionalRecord;
        this.tvCancel = tvCancel;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.visitStatus = visitStatus;
    }

    /**
     * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach set to false, so the root gets no layout params from
     * any container.
     */
    @NonNull
    public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets LayoutInflater build layout params
        // suited to that parent without adding the root to it; adding, if wanted, happens just
        // below.
        View root = inflater.inflate(R.layout.item_visit_record, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException, so
        // callers asking for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the thirty children in turn. A null result breaks out of the labelled
     * block, which skips the return and lands on the throw with id set to the failed lookup. A
     * view that exists under an id but has the wrong class throws ClassCastException at its cast
     * instead.
     */
    @NonNull
    public static ItemVisitRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The label and the String declared after this block share a name but not a namespace, so
        // Java accepts both.
        missingId: {
            // The lookup order decides only which id is reported when several are absent. Example:
            // if both tv_cancel and vLine are missing, only tv_cancel is named, because its lookup
            // comes first and ends the search.
            id = R.id.btn_additional_medical_records;
            RelativeLayout btnAdditionalMedicalRecords = (RelativeLayout) rootView.findViewById(id);
            if (btnAdditionalMedicalRecords == null) {
                break missingId;
            }

            id = R.id.btn_chat_history;
            RelativeLayout btnChatHistory = (RelativeLayout) rootView.findViewById(id);
            if (btnChatHistory == null) {
                break missingId;
            }

            id = R.id.btn_diagnose_advice;
            RelativeLayout btnDiagnoseAdvice = (RelativeLayout) rootView.findViewById(id);
            if (btnDiagnoseAdvice == null) {
                break missingId;
            }

            id = R.id.btn_hospital_notice;
            RelativeLayout btnHospitalNotice = (RelativeLayout) rootView.findViewById(id);
            if (btnHospitalNotice == null) {
                break missingId;
            }

            id = R.id.btn_medical_record;
            RelativeLayout btnMedicalRecord = (RelativeLayout) rootView.findViewById(id);
            if (btnMedicalRecord == null) {
                break missingId;
            }

            id = R.id.btn_view_txt_pic;
            RelativeLayout btnViewTxtPic = (RelativeLayout) rootView.findViewById(id);
            if (btnViewTxtPic == null) {
                break missingId;
            }

            id = R.id.cl_options;
            ConstraintLayout clOptions = (ConstraintLayout) rootView.findViewById(id);
            if (clOptions == null) {
                break missingId;
            }

            id = R.id.img_patient_avatar;
            ImageView imgPatientAvatar = (ImageView) rootView.findViewById(id);
            if (imgPatientAvatar == null) {
                break missingId;
            }

            id = R.id.layout_first_row;
            LinearLayout layoutFirstRow = (LinearLayout) rootView.findViewById(id);
            if (layoutFirstRow == null) {
                break missingId;
            }

            // findViewById searches only rootView and its descendants, so this id constant, which
            // other bindings also use, does not conflict with them; if the id occurs more than
            // once in this tree, one of the matches is returned.
            id = R.id.layout_patient_info;
            LinearLayout layoutPatientInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutPatientInfo == null) {
                break missingId;
            }

            id = R.id.layout_patient_phone;
            LinearLayout layoutPatientPhone = (LinearLayout) rootView.findViewById(id);
            if (layoutPatientPhone == null) {
                break missingId;
            }

            id = R.id.layout_second_row;
            LinearLayout layoutSecondRow = (LinearLayout) rootView.findViewById(id);
            if (layoutSecondRow == null) {
                break missingId;
            }

            id = R.id.layout_third_row;
            LinearLayout layoutThirdRow = (LinearLayout) rootView.findViewById(id);
            if (layoutThirdRow == null) {
                break missingId;
            }

            id = R.id.layout_time_info;
            LinearLayout layoutTimeInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutTimeInfo == null) {
                break missingId;
            }

            // No cast is applied, so this lookup can only fail by being absent, never by having
            // the wrong class.
            id = R.id.middle_line;
            View middleLine = rootView.findViewById(id);
            if (middleLine == null) {
                break missingId;
            }

            id = R.id.second_line;
            View secondLine = rootView.findViewById(id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.text_patient_cardno;
            TextView textPatientCardno = (TextView) rootView.findViewById(id);
            if (textPatientCardno == null) {
                break missingId;
            }

            id = R.id.text_patient_info;
            TextView textPatientInfo = (TextView) rootView.findViewById(id);
            if (textPatientInfo == null) {
                break missingId;
            }

            id = R.id.text_patient_phone;
            TextView textPatientPhone = (TextView) rootView.findViewById(id);
            if (textPatientPhone == null) {
                break missingId;
            }

            id = R.id.text_phone_title;
            TextView textPhoneTitle = (TextView) rootView.findViewById(id);
            if (textPhoneTitle == null) {
                break missingId;
            }

            id = R.id.text_source_type;
            TextView textSourceType = (TextView) rootView.findViewById(id);
            if (textSourceType == null) {
                break missingId;
            }

            id = R.id.text_visit_period;
            TextView textVisitPeriod = (TextView) rootView.findViewById(id);
            if (textVisitPeriod == null) {
                break missingId;
            }

            id = R.id.text_visit_time;
            TextView textVisitTime = (TextView) rootView.findViewById(id);
            if (textVisitTime == null) {
                break missingId;
            }

            id = R.id.text_visit_time_title;
            TextView textVisitTimeTitle = (TextView) rootView.findViewById(id);
            if (textVisitTimeTitle == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvAdditionalRecord;
            TextView tvAdditionalRecord = (TextView) rootView.findViewById(id);
            if (tvAdditionalRecord == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.visit_status;
            TextView visitStatus = (TextView) rootView.findViewById(id);
            if (visitStatus == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout surfaces here as ClassCastException rather than as a missing-view
            // message.
            return new ItemVisitRecordBinding((ConstraintLayout) rootView, btnAdditionalMedicalRecords,
                    btnChatHistory, btnDiagnoseAdvice, btnHospitalNotice, btnMedicalRecord,
                    btnViewTxtPic, clOptions, imgPatientAvatar, layoutFirstRow,
                    layoutPatientInfo, layoutPatientPhone, layoutSecondRow, layoutThirdRow,
                    layoutTimeInfo, middleLine, secondLine, textPatientCardno, textPatientInfo,
                    textPatientPhone, textPhoneTitle, textSourceType, textVisitPeriod, textVisitTime,
                    textVisitTimeTitle, topLine, tvAdditionalRecord, tvCancel, vLine, vLine1,
                    visitStatus);
        }
        // getResourceName gives the full package:type/entry name, so a missing vLine1 produces a
        // message ending in id/vLine1.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate need no try block; when it is
        // thrown, no binding object has been created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
