/*
 * Test screen whose buttons each call one VisitController request and show a toast. On creation it
 * asks for the doctor's sign-in state. Every callback treats code "0" as success. Only sign-in and
 * sign-out show an error toast for other codes; the other requests ignore failures and do not
 * display or keep their results.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitIndexActivity extends BaseActivity {

    /**
     * Fetched once when the activity is built and shared by every handler below.
     */
    VisitController visitController = Controllers.get(VisitController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_index);
        // Binding attaches the @OnClick handlers below to their buttons.
        ButterKnife.bind(this);

        // On code "0", a non-null result means signed in and a null result means signed out; other
        // codes show nothing.
        visitController.querySignInInfo((code, message, result) -> {

            if ("0".equals(code)) {
                if (result != null) {
                    ToastUtils.success("当前为签到状态");
                } else {
                    ToastUtils.success("当前为签退状态");
                }
            }
        });

    }

    @OnClick(R.id.btn_sign_in)
    public void signIn() {
        visitController.signIn((code, message, result) -> {
            if ("0".equals(code)) {
                ToastUtils.success("签到成功");
            } else {
                // The error toast joins code and message, for example "500 : message".
                ToastUtils.error(code + " : " + message);
            }
        });
    }

    @OnClick(R.id.btn_sign_out)
    public void signOut() {
        visitController.signOut((code, message, result) -> {
            if ("0".equals(code)) {
                ToastUtils.success("签退成功");
            } else {
                ToastUtils.error(code + " : " + message);
            }
        });
    }


    @OnClick(R.id.btn_patient_list)
    public void getPatientList() {
        visitController.queryPatientList("1", (code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("患者列表查询成功");
            }
        });
    }

    @OnClick(R.id.btn_my_regmaster)
    public void getRegMasters() {
        // Formats the device's current date as yyyy-MM-dd with the default time zone and locale.
        visitController.queryMyRegMaster(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), (code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("号源查询成功");
            }
        });
    }

    @OnClick(R.id.btn_special_list)
    public void getSpecialList() {
        visitController.querySpecialList((code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("专科列表查询成功");
            }
        });
    }


    @OnClick(R.id.btn_fee_title)
    public void queryMySpecialList() {
        visitController.queryMyFeeTypeList((code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("费别查询成功");
            }
        });
    }

    @OnClick(R.id.btn_outp_title)
    public void queryOutpTypelList() {
        visitController.queryOutpTypelList("1", (code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("号别查询成功");
            }
        });
    }

    @OnClick(R.id.btn_reg_total)
    public void queryMyTotalRegMasters() {
        // As with the other queries, failure codes are silently ignored here.
        visitController.queryMyTotalRegMasters((code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("排班统计查询成功");
            }
        });
    }

    @OnClick(R.id.btn_recheck)
    public void recheck() {
        visitController.reCheckout("", (code, message, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("排班统计查询成功");
            }
        });
    }
}
