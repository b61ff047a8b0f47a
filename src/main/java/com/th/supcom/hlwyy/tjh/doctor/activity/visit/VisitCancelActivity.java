/*
 * Shows the patient from the VisitEntity passed in the intent, lists cancellation reasons, and
 * asks VisitController to cancel the visit, closing the screen when the call succeeds. Reason code
 * "099" opens a text dialog, and the typed text is kept in inputReason and passed to the adapter;
 * choosing any other reason clears that text. The confirm button checks the choice before it calls
 * cancelVisit. onCreate must bind views and read visitInfo before initView, because initView uses
 * both.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CancelReasonListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.VisitCancelReason;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 就诊患者取消
 */
public class VisitCancelActivity extends BaseTitleActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; each is null until that call runs.
     */
    @BindView(R.id.img_patient_avatar)
    ImageView imgPatientAvatar;
    @BindView(R.id.text_patient_info)
    TextView textPatientInfo;
    @BindView(R.id.text_patient_cardno)
    TextView textPatientCardno;
    @BindView(R.id.layout_patient_info)
    LinearLayout layoutPatientInfo;
    @BindView(R.id.recycler_reason)
    RecyclerView recyclerReason;
    @BindView(R.id.layout_reason_info)
    LinearLayout layoutReasonInfo;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * Read from the "visitInfo" extra and left null if the extra is absent; initView reads its
     * fields directly, so callers must supply it.
     */
    private VisitEntity visitInfo;
    private VisitController visitController = Controllers.get(VisitController.class);
    /**
     * Holds the current reason choice; getSelectedReason returns null until the user picks an
     * item, which the confirm handler checks for.
     */
    CancelReasonListAdapter reasonListAdapter;
    /**
     * Free text for reason "099"; it is reset to "" whenever another reason is picked, so typed
     * text is never sent with a different code.
     */
    String inputReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_cancel);
        // Must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("visitInfo")) {
            visitInfo = (VisitEntity) getIntent().getSerializableExtra("visitInfo");
        }
        initView();
    }

    private void initView() {
        setTitle(getResources().getString(R.string.cancel_visit_function));
        // Builds a line such as name-gender-age, with the gender text converted by SexyFormatUtil.
        textPatientInfo.setText(visitInfo.patientName + "-" + formatSexy(visitInfo.patientGender) + "-" + visitInfo.patientAgeString);
        textPatientCardno.setText(getResources().getString(R.string.number_format, visitInfo.hisPatientId));

        LinearLayoutManager layoutManager = new LinearLayoutManager(VisitCancelActivity.this);
        recyclerReason.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(VisitCancelActivity.this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(VisitCancelActivity.this, R.drawable.item_divider_nopadding));
        recyclerReason.addItemDecoration(divider);
        reasonListAdapter = new CancelReasonListAdapter();
        recyclerReason.setAdapter(reasonListAdapter);
        reasonListAdapter.refresh(VisitCancelReason.initVisitCancelReason());
        reasonListAdapter.setOnItemClickListener((holder, bean, position) -> {
            reasonListAdapter.toggleItem(bean);
            recyclerReason.scrollToPosition(3);
            // "099" is the reason whose text the user types in
            if (bean.code.equals("099")) {
                // The callback below stores text only for the positive button, so dismissing the
                // dialog keeps any earlier inputReason.
                WidgetUtils.showSimpleInputDialog(
                        VisitCancelActivity.this,
                        "取消原因",
                        "",
                        "",
                        "",
                        false,
                        new MaterialDialog.SingleButtonCallback() {

                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                if (which == DialogAction.POSITIVE) {
                                    // Trimmed, so whitespace-only input becomes "" and confirm
                                    // later rejects it with tip_write_reason.
                                    inputReason = dialog.getInputEditText().getText().toString().trim();
                                    reasonListAdapter.setOtherReason(inputReason);
                                }
                            }
                        }
                );
            } else {
                // Clears both the field and the adapter's other-reason text, so the two stay in
                // step after the user leaves "099".
                if (!TextUtils.isEmpty(inputReason)) {
                    inputReason = "";
                    reasonListAdapter.setOtherReason("");
                }
            }
        });

        // Example: with nothing selected a warning is shown; "099" with empty text warns again;
        // "099" with text sends that text; any other code sends the reason's own desc.
        btnConfirm.setOnClickListener(v -> {
            if (reasonListAdapter.getSelectedReason() == null) {
                ToastUtils.warning(getResources().getString(R.string.tip_unselect_reason));
            } else {
                if (reasonListAdapter.getSelectedReason().code.equals("099")) {
                    if (TextUtils.isEmpty(inputReason)) {
                        ToastUtils.warning(getResources().getString(R.string.tip_write_reason));
                    } else {
                        // The empty-string prefix turns outVisitId into its String form for the
                        // request.
                        cancelVisit("" + visitInfo.outVisitId, reasonListAdapter.getSelectedReason().code, inputReason);
                    }
                } else {
                    cancelVisit("" + visitInfo.outVisitId, reasonListAdapter.getSelectedReason().code, reasonListAdapter.getSelectedReason().desc);
                }
            }

        });
    }

    private String formatSexy(String sexy) {
        return SexyFormatUtil.formatSexy(this, sexy);
    }

    /**
     * A result code of "0" finishes the activity. Any other code shows msg as an error toast and
     * leaves the screen open, so the user can confirm again.
     */
    private void cancelVisit(String outVisitId, String reasonCode, String reasonText) {
        visitController.cancelVisit(outVisitId, reasonCode, reasonText, (code, msg, result) -> {
            if (code.equals("0")) {
                finish();
            } else {
                ToastUtils.error(msg);
            }
        });
    }
}
