/*
 * Edits one doctor's roles for a chosen system. The user picks a system, then a department when
 * the system needs one, then roles, and saves. Picking a system asks querySystemAuthority whether
 * departments apply: a "1" shows the department row, otherwise roles for all departments load at
 * once. With departments, roles load only after PermissionDeptSearchActivity returns a department
 * through onActivityResult. roleData holds the loaded roles and selectedRoleData those marked "1";
 * each new system or department clears both before reloading, and save sends the system, the
 * optional department and selectedRoleData.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.SelectRoleAdapter;
import com.th.supcom.hlwyy.tjh.doctor.devops.popup.SelectRolePopupView;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateDoctorRoleRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorRolesResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumDeptResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumRoleResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumSystemResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改医生权限界面
 */
public class EditDoctorPermissionActivity extends BaseTitleActivity {

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    /**
     * The doctor whose roles are edited, read from the DOCTOR_INFO extra in initData. Its
     * doctorCode keys every role query and the update.
     */
    private DoctorRolesResponseBody doctorInfo;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.ll_dept)
    LinearLayoutCompat llDept;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Filled once by queryUumSystems; the system picker refuses to open while it is empty.
     */
    private List<UumSystemResponseBody> systemData = new ArrayList<>();
    /**
     * Last picked index, passed back to the picker as its initial selection; -1 before the first
     * pick.
     */
    private int systemSelectOption = -1;
    /**
     * Roles loaded for the current system and department. Every new system or department clears
     * it, then refills it from the reply.
     */
    private List<UumRoleResponseBody> roleData = new ArrayList<>();
    //已选择的系统
    private String selectedSystemId = "";
    //已选择的部门
    private UumDeptResponseBody selectedDept;
    //已选择的角色
    List<UumRoleResponseBody> selectedRoleData = new ArrayList<>();
    //是否显示医生科室
    private boolean isShowDept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_doctor_permission);
        // Views must be bound before initView attaches listeners and initData writes the doctor's
        // code and name.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitle("医生权限维护");
        tvSystem.setOnClickListener(v -> {
            if (systemData.size() == 0) {
                ToastUtils.warning("未获取到系统数据");
                return;
            }

            // A new system resets everything that depends on it: the department, the loaded and
            // selected roles, and both labels go back to the placeholder state before the new
            // system is queried.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(EditDoctorPermissionActivity.this, new OnOptionsSelectListener() {
                @Override
                public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    selectedSystemId = systemData.get(options1).getSystemId();
                    systemSelectOption = options1;
                    tvSystem.setText(systemData.get(options1).getSystemName());
                    tvSystem.setTextColor(getResources().getColor(R.color.color_262626));

                    //刷新医生科室
                    selectedDept = null;
                    tvDept.setText("请选择");
                    tvDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));

                    //刷新角色
                    roleData.clear();
                    // The selection is emptied along with roleData, so roles of the previous
                    // system are not saved under the new one.
                    selectedRoleData.clear();
                    tvRole.setText("请选择");
                    tvRole.setTextColor(getResources().getColor(R.color.color_BFBFBF));

                    // Captures the system this request was made for. The role callback drops its
                    // reply when another system was picked since. For example, after picking A and
                    // then B, a late reply for A sees B selected and returns without touching
                    // roleData.
                    String requestSystemId = selectedSystemId;
                    devopsController.querySystemAuthority(selectedSystemId, (status, errorMessage, responseBody) -> {
                        if (TextUtils.equals(status, "0")) {
                            // Only the exact body "1" turns the department step on. Any other
                            // success body hides the department row and loads roles with a null
                            // department.
                            isShowDept = "1".equals(responseBody);
                            if (isShowDept) {
                                llDept.setVisibility(View.VISIBLE);
                            } else {
                                llDept.setVisibility(View.GONE);
                                //不显示科室，就默认查询所有科室下的角色
                                devopsController.queryUumRoles(doctorInfo.getDoctorCode(), selectedSystemId,
                                        null, accountController.getCurrentAccount().doctorCode, (status1, errorMessage1, responseBody1) -> {
                                            if (!TextUtils.equals(requestSystemId, selectedSystemId)) {
                                                return;
                                            }
                                            if (TextUtils.equals(status1, "0")) {
                                                // Roles are appended because the pick handler
                                                // already cleared roleData. Items flagged "1" are
                                                // the doctor's current roles and become the initial
                                                // selection.
                                                roleData.addAll(responseBody1);

                                                for (UumRoleResponseBody item : responseBody1) {
                                                    if (TextUtils.equals("1", item.getSelected())) {
                                                        selectedRoleData.add(item);
                                                    }
                                                }

                                                //两种情况：一种是选中的角色，一种是未选择角色
                                                if (selectedRoleData.size() == 0) {
                                                    // 未选择 marks a loaded but empty selection, unlike
                                                    // 请选择, which shows while nothing is loaded.
                                                    tvRole.setText("未选择");
                                                } else {
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (UumRoleResponseBody selectedItem : selectedRoleData) {
                                                        stringBuilder.append(selectedItem.getRoleName() + ",");
                                                    }
                                                    // Joins names with commas and cuts at the last comma
                                                    // to drop the trailing one. Roles A and B build
                                                    // "A,B,"; lastIndexOf gives 3, so the label shows
                                                    // "A,B".
                                                    tvRole.setText(stringBuilder.subSequence(0, stringBuilder.lastIndexOf(",")));
                                                }
                                                tvRole.setTextColor(getResources().getColor(R.color.color_262626));
                                            } else {
                                                ToastUtils.error(errorMessage1);
                                            }
                                        });
                            }
                        } else {
                            ToastUtils.error(errorMessage);
                        }
                    });
                    return false;
                }
            }).setTitleText("登录系统")
                    .setSelectOptions(systemSelectOption)
                    .build();
            optionsPickerView.setPicker(systemData);
            optionsPickerView.show();
        });

        tvDept.setOnClickListener(v -> {
            // Departments are searched per system, so the search screen gets SYSTEM_ID and its
            // result comes back to onActivityResult under request code 1001.
            if (TextUtils.isEmpty(selectedSystemId)) {
                ToastUtils.warning("请先选择系统");
                return;
            }
            Intent intent = new Intent(this, PermissionDeptSearchActivity.class);
            intent.putExtra("SYSTEM_ID", selectedSystemId);
            startActivityForResult(intent, 1001);
        });

        tvRole.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectedSystemId)) {
                ToastUtils.warning("请先选择系统");
                return;
            }

            // When departments apply, roles load only after a department is chosen, so this check
            // runs before the empty-roles check to give the more specific message.
            if (isShowDept && selectedDept == null) {
                ToastUtils.warning("请先选择医生科室");
                return;
            }

            if (roleData.size() == 0) {
                ToastUtils.warning("当前医生科室暂无角色数据");
                return;
            }

            SelectRoleAdapter selectRoleAdapter = new SelectRoleAdapter();
            // Each click builds a new adapter and popup, stored in selectRolePopupView so the
            // close and confirm callbacks can dismiss it. The popup is anchored at viewBottom,
            // capped at half the screen height, and ignores outside touches, so only close or
            // confirm end it.
            selectRolePopupView = new XPopup.Builder(this).atView(viewBottom).dismissOnTouchOutside(false)
                    .maxHeight(ScreenUtils.getScreenHeight() * 1 / 2)
                    .asCustom(new SelectRolePopupView(this, selectRoleAdapter, new SelectRolePopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickCloseView() {
                            if (selectRolePopupView != null) {
                                selectRolePopupView.dismiss();
                            }
                        }

                        @Override
                        public void onClickConfirmView(List<UumRoleResponseBody> newSelectedRoleData) {
                            if (selectRolePopupView != null) {
                                selectRolePopupView.dismiss();
                            }
                            // Confirm replaces the selection with the list the popup hands back.
                            // An empty list shows 未选择 and leaves selectedRoleData empty, which
                            // save then sends as it is.
                            selectedRoleData.clear();
                            if (newSelectedRoleData.size() == 0) {
                                tvRole.setText("未选择");
                            } else {
                                selectedRoleData.addAll(newSelectedRoleData);
                                StringBuilder stringBuilder = new StringBuilder();
                                for (UumRoleResponseBody selectedItem : selectedRoleData) {
                                    stringBuilder.append(selectedItem.getRoleName() + ",");
                                }
                                tvRole.setText(stringBuilder.subSequence(0, stringBuilder.lastIndexOf(",")));
                            }
                            tvRole.setTextColor(getResources().getColor(R.color.color_262626));
                        }
                    }));
            // A click flips the item's selected flag between "1" and "0" and redraws only that
            // row; any other flag value counts as unselected and becomes "1".
            selectRoleAdapter.setOnItemClickListener((v1, t, position) -> {
                if (TextUtils.equals("1", t.getSelected())) {
                    t.setSelected("0");
                } else {
                    t.setSelected("1");
                }
                selectRoleAdapter.notifyItemChanged(position);
            });
            // The adapter is filled from roleData right before the popup shows, so the popup
            // starts from the items' current selected flags.
            selectRoleAdapter.refresh(roleData);
            selectRolePopupView.show();
        });

        tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectedSystemId)) {
                ToastUtils.warning("请先选择系统");
                return;
            }

            // Same order of checks as the role handler: system first, then the department when one
            // is required.
            if (isShowDept && selectedDept == null) {
                ToastUtils.warning("请先选择医生科室");
                return;
            }

            // Department code and tid are sent only when the system uses departments; otherwise
            // both are null.
            UpdateDoctorRoleRequestBody updateDoctorRoleRequestBody = new UpdateDoctorRoleRequestBody(doctorInfo.getDoctorCode(), selectedSystemId,
                    isShowDept ? selectedDept.getDeptCode() : null, isShowDept ? selectedDept.getDeptTid() : null,
                    selectedRoleData);
            // Nothing is reset after a successful update, so the screen keeps its current
            // selection.
            devopsController.updateDoctorRoles(updateDoctorRoleRequestBody, accountController.getCurrentAccount().doctorCode, (status, errorMessage, responseBody) ->{
                if (TextUtils.equals(status, "0")) {
                    ToastUtils.success("权限已调整，请联系相关医生");
                } else {
                    ToastUtils.error(errorMessage);
                }
            });
        });
    }

    private void initData() {
        // The launching Intent must carry DOCTOR_INFO, because its code and name are used at once.
        doctorInfo = (DoctorRolesResponseBody) getIntent().getSerializableExtra("DOCTOR_INFO");
        tvNumber.setText(doctorInfo.getDoctorCode());
        tvName.setText(doctorInfo.getDoctorName());
        // Systems load once per screen. On success the list is replaced, and an empty or null body
        // leaves it empty and shows an info toast.
        devopsController.queryUumSystems((status, errorMessage, responseBody) -> {
            if (TextUtils.equals(status, "0")) {
                systemData.clear();
                if (responseBody != null && responseBody.size() > 0) {
                    systemData.addAll(responseBody);
                } else {
                    ToastUtils.info("未查询到数据");
                }
            } else {
                ToastUtils.error(errorMessage);
            }
        });
    }

    /**
     * Points at the most recently built role popup, so that popup's own callbacks can dismiss it.
     */
    BasePopupView selectRolePopupView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK is handled. A cancelled department search leaves the
        // department and roles as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // PermissionDeptSearchActivity is expected to return the department under DEPT_INFO.
            selectedDept = (UumDeptResponseBody) data.getSerializableExtra("DEPT_INFO");
            tvDept.setText(selectedDept.getDeptName());
            tvDept.setTextColor(getResources().getColor(R.color.color_262626));

            //刷新角色
            roleData.clear();
            selectedRoleData.clear(); //选中科室的角色只显示对应科室的角色
            tvRole.setText("请选择");
            tvRole.setTextColor(getResources().getColor(R.color.color_BFBFBF));
            // Roles are queried with this department's code. The reply is applied as in the
            // no-department case: loaded roles are appended, those flagged "1" are preselected,
            // and their names are joined for the label.
            devopsController.queryUumRoles(doctorInfo.getDoctorCode(), selectedSystemId, selectedDept.getDeptCode(), accountController.getCurrentAccount().doctorCode, (status, errorMessage, responseBody) -> {
                if (TextUtils.equals(status, "0")) {
                    roleData.addAll(responseBody);

                    for (UumRoleResponseBody item : responseBody) {
                        if (TextUtils.equals("1", item.getSelected())) {
                            selectedRoleData.add(item);
                        }
                    }

                    if (selectedRoleData.size() == 0) {
                        tvRole.setText("未选择");
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (UumRoleResponseBody selectedItem : selectedRoleData) {
                            stringBuilder.append(selectedItem.getRoleName() + ",");
                        }
                        tvRole.setText(stringBuilder.subSequence(0, stringBuilder.lastIndexOf(",")));
                    }
                    tvRole.setTextColor(getResources().getColor(R.color.color_262626));
                } else {
                    ToastUtils.error(errorMessage);
                }
            });
        }
    }

}
