/*
 * Lets the user pick a doctor and then list and edit that doctor's graphic registration sources.
 * Tapping the number or name opens DoctorSearchActivity with request 1001. The returned
 * DOCTOR_INFO is stored in doctorInfo and drives queryGraphicRegSource. The adapter reports row
 * taps through three callbacks that change the daily limit, toggle the status, or toggle quick
 * diagnosis. Each one sends an update and, only after result code "0", changes the bean, redraws
 * its row and shows a dialog naming the doctor and source. The add button opens
 * AddDoctorPicNumberSourceActivity with request 1002, and the list reloads when the returned
 * doctor code matches the doctor shown.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.PicNumberSourceItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateGraphicSourceRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.PicSourceResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xutil.common.logger.Logger;

public class PicManagerActivity extends BaseTitleActivity {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private PicNumberSourceItemAdapter adapter;

    /**
     * Null until the first 1001 result. Rows exist only after a query made with it set, so the row
     * callbacks that read it for dialog text run with a doctor chosen.
     */
    private UumUserResponseBody doctorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_manager);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        setTitle("图文号源维护");

        // The number and name fields both start the same doctor search with request 1001, so
        // tapping either one picks a doctor.
        tvNumber.setOnClickListener(v -> {
            Intent intent = new Intent(PicManagerActivity.this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });

        tvName.setOnClickListener(v -> {
            Intent intent = new Intent(PicManagerActivity.this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(dividerDecoration);

        adapter = new PicNumberSourceItemAdapter(new PicNumberSourceItemAdapter.OnClickSubViewListener() {

            @Override
            public void onClickNumberListener(int pos, PicSourceResponseBody bean) {
                // The picker starts at the current limit and accepts 1 to 999999999, passed as
                // strings. A non-"0" result code, such as a dismissed picker, sends nothing.
                WidgetUtils.showNumberPicker(PicManagerActivity.this, "调整每日限号数", bean.getDailyLimited() + "", "1", "999999999", (resultCode, resultMessage, result) -> {
                    if (TextUtils.equals("0", resultCode)) {
                        int dailyLimited = result;
                        // Only the source id, the new limit and the trailing code "2" are filled;
                        // status and quick-diagnosis are left null.
                        devopsController.updateGraphicRegSource(new UpdateGraphicSourceRequestBody(bean.getRegSourceId() + "", null, null, dailyLimited + "", "2"), accountController.getCurrentAccount().doctorCode, (updateNumberCode, updateNumberMessage, updateNumberResult) -> {
                            if (TextUtils.equals(updateNumberCode, "0")) {
                                // The bean changes only after the server accepts, so a failed
                                // update leaves the row showing the old limit.
                                bean.setDailyLimited(dailyLimited);
                                adapter.notifyItemChanged(pos);
                                WidgetUtils.showAlertDialog(PicManagerActivity.this, null, "提示", "示例用户【" + doctorInfo.getPeopleIdentifier() + doctorInfo.getPeopleName() + "】的【" + bean.getSpecialName() + "】号源已调整为" + dailyLimited + "个，请及时通知对应医生。", "确定", (dialog, which) -> {
                                });
                            } else {
                                ToastUtils.error(updateNumberMessage);
                            }
                        });
                    }
                });
            }

            @Override
            public void onClickPicListener(int pos, PicSourceResponseBody bean) {
                // Status "1" sends "0" with code "3"; any other status, including null, sends "1"
                // with code "4". The current limit is resent unchanged.
                devopsController.updateGraphicRegSource(new UpdateGraphicSourceRequestBody(bean.getRegSourceId() + "", "1".equals(bean.getStatus()) ? "0" : "1", null, bean.getDailyLimited() + "", "1".equals(bean.getStatus()) ? "3" : "4"), accountController.getCurrentAccount().doctorCode, (resultCode, resultMessage, result) -> {
                    if (TextUtils.equals(resultCode, "0")) {
                        // The flip is computed from the same old status used in the request, so
                        // the bean matches what was sent. The dialog wording is then chosen from
                        // the new value.
                        bean.setStatus("1".equals(bean.getStatus()) ? "0" : "1");
                        adapter.notifyItemChanged(pos);
                        WidgetUtils.showAlertDialog(PicManagerActivity.this, null, "提示", "示例用户【" + doctorInfo.getPeopleIdentifier() + doctorInfo.getPeopleName() + "】的【" + bean.getSpecialName() + "】号源已" + ("1".equals(bean.getStatus()) ? "开启" : "关闭") + "，请及时通知对应医生。", "确定", (dialog, which) -> {
                        });
                    } else {
                        ToastUtils.error(resultMessage);
                    }
                });
            }

            @Override
            public void onClickQuickListener(int pos, PicSourceResponseBody bean) {
                // Uses a separate endpoint and fills only the quick-diagnosis field. "1" becomes
                // "0" and anything else becomes "1"; limit and trailing code are null.
                devopsController.updateQuickDiagnosis(new UpdateGraphicSourceRequestBody(bean.getRegSourceId() + "", null, "1".equals(bean.getQuickDiagnosis()) ? "0" : "1", null, null), accountController.getCurrentAccount().doctorCode, (resultCode, resultMessage, result) -> {
                    if (TextUtils.equals(resultCode, "0")) {
                        bean.setQuickDiagnosis("1".equals(bean.getQuickDiagnosis()) ? "0" : "1");
                        adapter.notifyItemChanged(pos);
                        WidgetUtils.showAlertDialog(PicManagerActivity.this, null, "提示", "示例用户【" + doctorInfo.getPeopleIdentifier() + doctorInfo.getPeopleName() + "】的【" + bean.getSpecialName() + "】号源快速问诊已" + ("1".equals(bean.getQuickDiagnosis()) ? "开启" : "关闭") + "，请及时通知对应医生。", "确定", (dialog, which) -> {
                        });
                    } else {
                        ToastUtils.error(resultMessage);
                    }
                });
            }
        });
        rvContent.setAdapter(adapter);
        // Without an item animator, notifyItemChanged redraws a row in place rather than running
        // the default change animation.
        rvContent.setItemAnimator(null);

        tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(PicManagerActivity.this, AddDoctorPicNumberSourceActivity.class);
            startActivityForResult(intent, 1002);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. With RESULT_OK, data is read without a null check.
        if(resultCode == RESULT_OK){
            if(requestCode == 1001){
                // The search screen must put a UumUserResponseBody under "DOCTOR_INFO", otherwise
                // the cast fails.
                doctorInfo = (UumUserResponseBody) data.getSerializableExtra("DOCTOR_INFO");
                tvName.setText(doctorInfo.getPeopleName());
                tvName.setTextColor(getResources().getColor(R.color.color_262626));

                tvNumber.setText(doctorInfo.getPeopleIdentifier());
                tvNumber.setTextColor(getResources().getColor(R.color.color_262626));

                queryGraphicRegSource(doctorInfo);
            } else if(requestCode == 1002){
                // With no doctor shown there is no list to reload, so the added source is not
                // fetched.
                if(doctorInfo == null) return;
                String doctorCode = data.getStringExtra("DOCTOR_CODE");
                Logger.dTag("HLWYY-TEMP-DATA","---------------> doctorCode = " + doctorCode);
                // Reload only when the source was added for the doctor currently shown
                if(TextUtils.equals(doctorInfo.getPeopleIdentifier(), doctorCode)){
                    queryGraphicRegSource(doctorInfo);
                }
            }
        }
    }

    /**
     * Clears the list first. An empty result gives an info toast and hides the list with
     * INVISIBLE, which keeps its layout space. A failure leaves the list cleared with its
     * visibility unchanged.
     */
    private void queryGraphicRegSource(UumUserResponseBody doctorInfo) {
        adapter.clear();
        devopsController.queryGraphicRegSource(doctorInfo.getPeopleIdentifier(), (resultCode, resultMessage, result) -> {
            if (TextUtils.equals(resultCode, "0")) {
                if (result != null && result.size() > 0) {
                    adapter.refresh(result);
                    rvContent.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.info("未搜索到匹配数据");
                    rvContent.setVisibility(View.INVISIBLE);
                }
            } else {
                ToastUtils.error(resultMessage);
            }
        });
    }

    private void initData() {

    }

}
