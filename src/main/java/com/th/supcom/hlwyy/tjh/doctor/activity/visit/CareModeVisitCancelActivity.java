/*
 * Lets the doctor cancel the one visit passed in the intent by picking a reason from a list. The
 * entry with code "099" asks for free text in a dialog. The adapter holds the chosen reason. The
 * confirm button checks that a reason is chosen and, for "099", that text was entered, then calls
 * cancelVisit. On success cancelVisit broadcasts an RxBus event, sets RESULT_OK and closes the
 * screen. inputReason keeps the typed text and is cleared when a different reason is picked.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeCancelReasonAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.VisitCancelReason;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CareModeVisitCancelActivity extends Hilt_CareModeVisitCancelActivity {
    @Inject
    VisitController visitController;
    @BindView(R.id.text_patient_info)
    TextView textPatientInfo;
    @BindView(R.id.recycler_reason)
    RecyclerView recyclerReason;
    @BindView(R.id.layout_reason_info)
    LinearLayout layoutReasonInfo;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * Text typed for the "099" reason. It is cleared when another reason is tapped, so typed text
     * is never sent with a different code.
     */
    String inputReason;

    /**
     * Must be supplied in the "visitInfo" extra, because initView reads its patient fields and the
     * confirm handler reads its outVisitId.
     */
    private VisitEntity visitInfo;

    CareModeCancelReasonAdapter reasonListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_cancel_care_mode);
        // Binding runs after setContentView so that the view ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("visitInfo")){
            visitInfo = (VisitEntity) getIntent().getSerializableExtra("visitInfo");
        }
        initView();
    }

    private void initView(){
        setTitle(getResources().getString(R.string.cancel_visit_function));
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        // Header text has the form name-sex-age, with sex turned into display text by
        // SexyFormatUtil.
        textPatientInfo.setText(visitInfo.patientName + "-" +formatSexy(visitInfo.patientGender)+ "-" + visitInfo.patientAgeString);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerReason.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        recyclerReason.addItemDecoration(dividerItemDecoration);
        reasonListAdapter = new CareModeCancelReasonAdapter();
        recyclerReason.setAdapter(reasonListAdapter);
        // The adapter starts with the fixed reason list from VisitCancelReason.
        reasonListAdapter.refresh(VisitCancelReason.initVisitCancelReason());
        reasonListAdapter.setOnItemClickListener((view, bean, position) -> {
            // The selection is toggled before the code is checked, so the tapped reason becomes
            // the adapter's choice in both branches.
            reasonListAdapter.toggleItem(bean);
            if(bean.code.equals("099")){
                WidgetUtils.showSimpleInputDialog(this,"取消原因","","","", false, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button stores the trimmed text and shows it in the
                        // list. Dismissing the dialog keeps any earlier text.
                        if(which == DialogAction.POSITIVE){
                            inputReason = dialog.getInputEditText().getText().toString().trim();
                            reasonListAdapter.setOtherReason(inputReason);
                        }
                    }
                });
            }else {
                // Picking another reason drops earlier free text from both the field and the
                // adapter.
                if(!TextUtils.isEmpty(inputReason)){
                    inputReason = "";
                    reasonListAdapter.setOtherReason("");
                }
            }
        });

        btnConfirm.setOnClickListener(v -> {
            // Check order: no reason chosen, then "099" with no text, then send. "099" sends the
            // typed text, and every other code sends its own desc.
            if(reasonListAdapter.getSelectedReason() == null){
                ToastUtils.warning(getResources().getString(R.string.tip_unselect_reason));
            } else if(reasonListAdapter.getSelectedReason().code.equals("099")){
                if(TextUtils.isEmpty(inputReason)){
                    ToastUtils.warning(getResources().getString(R.string.tip_write_reason));
                } else {
                    // outVisitId is concatenated with "" to pass it as a String.
                    cancelVisit(visitInfo.outVisitId+"", reasonListAdapter.getSelectedReason().code, inputReason);
                }
            } else {
                cancelVisit(visitInfo.outVisitId+"", reasonListAdapter.getSelectedReason().code, reasonListAdapter.getSelectedReason().desc);
            }
        });
    }

    /**
     * Delegates to SexyFormatUtil with this activity as the context.
     */
    private String formatSexy(String sexy){
        return SexyFormatUtil.formatSexy(this,sexy);
    }

    /**
     * tou carries the reason code. On code "0", an event keyed by CareModePicVisitActivity's
     * simple name is posted on RxBus and RESULT_OK set for a caller waiting on it before the
     * screen closes.
     */
    private void cancelVisit(String visitId,String tou, String reason){
        visitController.cancelVisit(visitId, tou, reason, (code, msg, data) -> {
            if (code.equals("0")){
                RxBus.get().post(CareModePicVisitActivity.class.getSimpleName());
                setResult(RESULT_OK);
                finish();
            }else {
                ToastUtils.error(msg);
            }
        });
    }
}
