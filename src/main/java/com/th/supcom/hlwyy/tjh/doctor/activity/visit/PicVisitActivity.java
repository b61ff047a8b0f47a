/*
 * Runs a doctor's picture-and-text visit screen: three visit tabs in a pager, a business-type
 * filter row, a search box and a per-visit function menu dialog. onCreate fetches a hospital
 * parameter that sets isShowAdd and showKeys, then initView wires views and listeners and
 * requestData loads the business types. Filter choices become a comma-joined businessType string
 * that is written into all three fragments, after which their onResume is called again. Search
 * keywords and the order toggle go out over RxBus. createPPDialog builds the menu from
 * FunctionLocalRes by visit status, the add-source switch and whether the account is the real
 * visiting doctor, and functionActionItemClick sends each entry to a web page or an activity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.FinishedPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.adapter.BusinessTypeSelectAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.MyViewPagerAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicFunctionAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicPatientListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.BusinessTypeBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles its own tab, filter and toggle clicks through onClick; it is registered as the listener
 * for those views in initView.
 */
public class PicVisitActivity extends Hilt_PicVisitActivity implements View.OnClickListener {

    /**
     * The three controllers come from the shared Controllers registry when the instance is
     * created, so they are ready before onCreate runs.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);
    private VisitController visitController = Controllers.get(VisitController.class);
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_total_msg_unread)
    TextView tvTotalMsgUnread;
    @BindView(R.id.layout_top_info)
    LinearLayout layoutTopInfo;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.text_refresh)
    TextView textRefresh;
    @BindView(R.id.rv_label)
    RecyclerView rvBusinessLabel;
    @BindView(R.id.tvUnreadMsgCount)
    TextView tvUnreadMsgCount;//账号未读消息总数
    @BindView(R.id.layoutUnreadMsg)
    RelativeLayout layoutUnreadMsg;
    @BindView(R.id.tvUnreadMsg)
    TextView tvUnreadMsg;
    @BindView(R.id.tv_no_finished)
    TextView tvNoFinished;
    @BindView(R.id.layout_no_finished)
    RelativeLayout layoutNoFinished;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.layout_finished)
    RelativeLayout layoutFinished;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.img_doctor_avatar)
    ImageView imgDoctorAvatar;//医生头像
    @BindView(R.id.text_doctor_name)
    TextView textDoctorName;
    @BindView(R.id.text_doctor_status)
    TextView textDoctorStatus;
    @BindView(R.id.text_doctor_dept)
    TextView textDoctorDept;
    @BindView(R.id.tv_no_reply)
    TextView tvNoReply;
    @BindView(R.id.tv_order_category)
    TextView tvOrderCategory;
    private BusinessTypeSelectAdapter businessTypeSelectAdapter;

    /**
     * Holds the leading "-1" entry followed by the server's business types, in that order; the
     * click handler in initView relies on the "-1" entry being at index 0.
     */
    private List<BusinessTypeBean> businessTypeList = new ArrayList<>();
    private LocalAccountInfo accountInfo;

    private PicPatientListAdapter patientListAdapter;
    /**
     * Starts true, so the add-source entry can show before the parameter callback arrives. A parse
     * failure sets it false, and a non-"0" response code leaves it unchanged.
     */
    private boolean isShowAdd = true;

    /**
     * Stays null until the parameter has been parsed; it is passed to
     * FunctionLocalRes.isContainStatus to ask whether a visit status allows the add-source entry.
     */
    private List<String> showKeys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_visit);
        ButterKnife.bind(this);
        // Read once here; initView shows its name and department, and isRealVisitDoctor compares
        // its doctorCode against each visit.
        accountInfo = accountController.getCurrentAccount();

        // The reply can arrive at any time, so only menu dialogs built after it see the parsed
        // switch and allowed statuses.
        visitController.getHospitalParamOfPhone("VIS_ADD_PLUS_SIGN_SWITCH", new ICallback<ParamBean>() {
            @Override
            public void callback(String code, String message, ParamBean data) {
                if (code.equals("0")) {
                    try {
                        // The value is expected to be a JSON object with a string OPEN_STATUS and
                        // an array ALLOWED_VISIT_STATUS. For example
                        // {"OPEN_STATUS":"1","ALLOWED_VISIT_STATUS":["1","20"]} gives isShowAdd
                        // true and showKeys ["1","20"], while OPEN_STATUS "0" gives false. A
                        // missing key or a wrong type throws and falls into the catch.
                        JSONObject jsonObject = JSON.parseObject(data.getParamValue());
                        String openStatus = (String) jsonObject.get("OPEN_STATUS");
                        JSONArray allowedStatus = (JSONArray) jsonObject.get("ALLOWED_VISIT_STATUS");
                        showKeys = allowedStatus.toJavaList(String.class);
                        // Runs after showKeys is set, so if OPEN_STATUS is missing, the allowed
                        // list is kept while isShowAdd becomes false.
                        isShowAdd = !openStatus.equals("0");
                    } catch (Exception e) {
                        isShowAdd = false;
                        e.printStackTrace();
                    }
                }
            }
        });

        // initView has to run first because it creates businessTypeSelectAdapter, which the
        // requestData callback refreshes.
        initView();
        requestData();
    }

    private void requestData() {
        // Requests the business types for the current account's department and doctor code. A
        // non-"0" code changes nothing, and an empty or null list hides the filter row.
        visitController.getBusinessType(accountController.getCurrentAccount().deptCode, accountController.getCurrentAccount().doctorCode, (code, message, data) -> {
            if (TextUtils.equals("0", code)) {
                if (data != null && data.size() > 0) {
                    rvBusinessLabel.setVisibility(View.VISIBLE);
                    businessTypeList.clear();
                    // The "-1" entry starts selected, so the filter means everything unless a type
                    // "0" entry is found below.
                    BusinessTypeBean businessTypeBean = new BusinessTypeBean("-1", "全部", true);
                    businessTypeList.add(businessTypeBean);
                    boolean haveInternet = false;
                    // Only the first server entry of type "0" is preselected, because of the
                    // break, and the "-1" entry is then cleared. The entry belongs to data, so it
                    // keeps its selection when added to the list.
                    for (BusinessTypeBean temp : data) {
                        if ("0".equals(temp.getBusinessType())) {
                            businessTypeList.get(0).setSelected(false);
                            temp.setSelected(true);
                            haveInternet = true;
                            break;
                        }
                    }
                    businessTypeList.addAll(data);
                    businessTypeSelectAdapter.refresh(businessTypeList);

                    // The fragments are only updated when a type "0" entry was preselected.
                    // Otherwise they keep the businessType they already had.
                    if (haveInternet) {
                        StringBuilder sb = new StringBuilder();
                        // Joins the type of every selected entry with a trailing comma; with only
                        // "0" selected this builds "0,". At least one entry is selected here, so
                        // lastIndexOf finds a comma.
                        for (BusinessTypeBean temp : businessTypeSelectAdapter.getData()) {
                            if (temp.isSelected()) {
                                sb.append(temp.getBusinessType() + ",");
                            }
                        }
                        // Cuts off the trailing comma, turning "0," into "0" or "0,2," into "0,2".
                        String result = sb.subSequence(0, sb.lastIndexOf(",")).toString();

                        unReadMsgPicTxtVisitFragment.businessType = result;
                        unFinishPicTxtVisitFragment.businessType = result;
                        finishedPicTxtVisitFragment.businessType = result;

                        // onResume is called directly on each fragment so that its resume logic
                        // runs again with the new businessType, without any lifecycle change.
                        unReadMsgPicTxtVisitFragment.onResume();
                        unFinishPicTxtVisitFragment.onResume();
                        finishedPicTxtVisitFragment.onResume();
                    }

                } else {
                    rvBusinessLabel.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean loadMore = false;
    private boolean refresh = false;
    private int page = 1;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        WidgetUtils.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tab positions 0, 1 and 2 match the fragment order added in initView. Each branch
            // clears search focus, hides the keyboard and leaves exactly one tab layout selected.
            case R.id.layoutUnreadMsg:
                etSearchRecord.clearFocus();
                KeyboardUtils.hideSoftInput(v);
                viewPager.setCurrentItem(0);
                layoutUnreadMsg.setSelected(true);
                layoutFinished.setSelected(false);
                layoutNoFinished.setSelected(false);
                break;
            case R.id.layout_finished:
                etSearchRecord.clearFocus();
                KeyboardUtils.hideSoftInput(v);
                viewPager.setCurrentItem(2);
                layoutNoFinished.setSelected(false);
                layoutUnreadMsg.setSelected(false);
                layoutFinished.setSelected(true);
                break;
            case R.id.layout_no_finished:
                etSearchRecord.clearFocus();
                KeyboardUtils.hideSoftInput(v);
                viewPager.setCurrentItem(1);
                layoutNoFinished.setSelected(true);
                layoutUnreadMsg.setSelected(false);
                layoutFinished.setSelected(false);
                break;
            case R.id.tv_no_reply:
                // Flips the no-reply filter and passes its new state to all three fragments,
                // whichever tab is showing.
                tvNoReply.setSelected(!tvNoReply.isSelected());
                if (unReadMsgPicTxtVisitFragment != null) {
                    unReadMsgPicTxtVisitFragment.updateDoctorReplied(tvNoReply.isSelected());
                }
                if (unFinishPicTxtVisitFragment != null) {
                    unFinishPicTxtVisitFragment.updateDoctorReplied(tvNoReply.isSelected());
                }
                if (finishedPicTxtVisitFragment != null) {
                    finishedPicTxtVisitFragment.updateDoctorReplied(tvNoReply.isSelected());
                }
                break;
            case R.id.tv_order_category:
                // The toggled state is posted on RxBus under this class's simple name as the tag;
                // it is not passed to the fragments directly.
                tvOrderCategory.setSelected(!tvOrderCategory.isSelected());

                RxBus.get().post(
                        PicVisitActivity.class.getSimpleName(),
                        tvOrderCategory.isSelected());
                break;
        }
    }

    /**
     * Created along with the activity; the same instances are put in the pager and used for the
     * direct businessType and onResume calls.
     */
    private UnReadMsgPicTxtVisitFragment unReadMsgPicTxtVisitFragment = new UnReadMsgPicTxtVisitFragment();
    private UnFinishPicTxtVisitFragment unFinishPicTxtVisitFragment = new UnFinishPicTxtVisitFragment();
    private FinishedPicTxtVisitFragment finishedPicTxtVisitFragment = new FinishedPicTxtVisitFragment();

    private void initView() {
        setTitle(getResources().getString(R.string.pic_visit));
        businessTypeSelectAdapter = new BusinessTypeSelectAdapter();
        rvBusinessLabel.setAdapter(businessTypeSelectAdapter);
        // Keeps at least one entry selected. Tapping the selected "-1" entry does nothing; tapping
        // it when it is not selected selects it and clears all others. Tapping any other entry
        // toggles it: selecting one clears "-1", and clearing the last one selects "-1" again. For
        // example, with [-1, 0, 2] and "0" selected, tapping "2" gives "0,2", and then clearing
        // both gives "-1".
        businessTypeSelectAdapter.setOnItemClickListener((view, item, position) -> {
            BusinessTypeBean allItem = businessTypeSelectAdapter.getData().get(0);
            if (position == 0) {
                if (allItem.isSelected()) {
                    return;
                } else {
                    allItem.setSelected(!allItem.isSelected());
                    for (int i = 1; i < businessTypeSelectAdapter.getData().size(); i++) {
                        businessTypeSelectAdapter.getData().get(i).setSelected(false);
                    }
                }
            } else {
                BusinessTypeBean currentItem = businessTypeSelectAdapter.getData().get(position);
                currentItem.setSelected(!currentItem.isSelected());
                if (!currentItem.isSelected()) {
                    boolean isAllFalse = true;
                    for (int i = 1; i < businessTypeSelectAdapter.getData().size(); i++) {
                        if (businessTypeSelectAdapter.getData().get(i).isSelected()) {
                            isAllFalse = false;
                            break;
                        }
                    }
                    if (isAllFalse) {
                        allItem.setSelected(true);
                    }
                } else {
                    allItem.setSelected(false);
                }
            }
            businessTypeSelectAdapter.notifyDataSetChanged();

            StringBuilder sb = new StringBuilder();
            for (BusinessTypeBean temp : businessTypeSelectAdapter.getData()) {
                if (temp.isSelected()) {
                    sb.append(temp.getBusinessType() + ",");
                }
            }
            // Safe to cut here because the rule above always leaves a selected entry, so at least
            // one comma was appended.
            String result = sb.subSequence(0, sb.lastIndexOf(",")).toString();

            unReadMsgPicTxtVisitFragment.businessType = result;
            unFinishPicTxtVisitFragment.businessType = result;
            finishedPicTxtVisitFragment.businessType = result;

            unReadMsgPicTxtVisitFragment.onResume();
            unFinishPicTxtVisitFragment.onResume();
            finishedPicTxtVisitFragment.onResume();
        });
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(unReadMsgPicTxtVisitFragment);
        fragmentArrayList.add(unFinishPicTxtVisitFragment);
        fragmentArrayList.add(finishedPicTxtVisitFragment);
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        // The limit equals the number of fragments, so all three pages are kept alive and can take
        // businessType and onResume calls while off screen.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        viewPager.setCurrentItem(0);
        layoutUnreadMsg.setOnClickListener(this);
        layoutFinished.setOnClickListener(this);
        layoutNoFinished.setOnClickListener(this);
        tvOrderCategory.setOnClickListener(this);
        tvNoReply.setOnClickListener(this);
        layoutUnreadMsg.setSelected(true);
        // Shows zero counts until setTabData supplies real numbers.
        tvUnreadMsg.setText(getResources().getString(R.string.unread_msgs, "" + 0));
        tvNoFinished.setText(getResources().getString(R.string.no_finished, "" + 0));
        tvFinished.setText(getResources().getString(R.string.finished, "" + 0));

        textDoctorName.setText(accountInfo.doctorName);
        textDoctorDept.setText(accountInfo.deptName);

        // The first callback opens the function menu dialog for the tapped visit; the second
        // callback does nothing.
        patientListAdapter = new PicPatientListAdapter(this, item -> {
            Dialog dialog = createPPDialog(item);
            // Calls create before show so the dialog is built before it is displayed.
            dialog.create();
            dialog.show();
        }, item -> {
        });

        // A row tap opens the visit detail web page, with the visit passed under "selectedVisit".
        patientListAdapter.setOnItemClickListener((view, item, position) -> {
            Map<String, Object> params = new HashMap<>();
            params.put("selectedVisit", item);
            String appBaseUrl = GlobalConfig.getInstance().getPageUrl();
            DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/visit-detail", params);
        });

        etSearchRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {

                // Only the search action is handled. Empty input shows a toast and returns false;
                // otherwise the keyboard is toggled away and the trimmed keyword is posted under
                // the "keyword" tag.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    Editable editable = etSearchRecord.getText();
                    if (TextUtils.isEmpty(editable)) {
                        ToastUtils.info("请输入搜索内容");
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = editable.toString().trim();

                    RxBus.get().post(
                            "keyword",
                            keyword);
                    return true;
                } else {
                    return false;
                }

            }
        });

        etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box posts an empty keyword, so keyword subscribers drop the search.
                // finishVisit posts the same empty keyword after a visit is finished.
                if (TextUtils.isEmpty(charSequence)) {

                    RxBus.get().post(
                            "keyword",
                            "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Fills the tab labels from one response. The finished tab shows completed plus cancelled, for
     * example 5 + 2 = 7. Both unread badges are hidden when unreadMsgCount is null or not above 0,
     * and both show it otherwise.
     */
    public void setTabData(VisitPatientsResponseBody response) {
        tvUnreadMsg.setText(getResources().getString(R.string.unread_msgs, "" + response.unreadMsgNumber));
        tvNoFinished.setText(getResources().getString(R.string.no_finished, "" + response.visitingCounts));
        tvFinished.setText(getResources().getString(R.string.finished, "" + (response.completeCounts + response.cancelCounts)));
        if (response.unreadMsgCount != null && response.unreadMsgCount > 0) {
            tvUnreadMsgCount.setVisibility(View.VISIBLE);
            tvUnreadMsgCount.setText(response.unreadMsgCount + "");
            tvTotalMsgUnread.setVisibility(View.VISIBLE);
            tvTotalMsgUnread.setText(response.unreadMsgCount + "");
        } else {
            tvUnreadMsgCount.setVisibility(View.GONE);
            tvTotalMsgUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the cancelable function menu for one visit; the close icon dismisses it. The menu
     * entries depend on visitStatus, isShowAdd, showKeys and isRealVisitDoctor.
     */
    public Dialog createPPDialog(VisitEntity item) {
        View mExternalView = null;
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mExternalView = inflater.inflate(R.layout.layout_function_popup, null);
        Dialog dialog = new Dialog(this, R.style.myDialog);
        //设置外部布局（popup）
        dialog.addContentView(mExternalView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        mExternalView.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        MyGridView gvPicFunction = (MyGridView) mExternalView.findViewById(R.id.gv_pic_function);
        // The adapter gets the visit's doctorUnredMsg value along with the menu entries.
        PicFunctionAdapter picFunctionAdapter = new PicFunctionAdapter(this, item.doctorUnredMsg);
        gvPicFunction.setAdapter(picFunctionAdapter);

        List<FunctionLocalRes.FunctionBean> mPicModuleMenusList = null;


        if (item.visitStatus.equals("1")) {
            // Status "1" menu starts with the first five module entries. The add-source entry,
            // the last one, is added only when adding is on and status "1" is allowed. The add
            // goes through the subList view into its backing list.
            mPicModuleMenusList = FunctionLocalRes.initPicModuleRes().subList(0, 5);
            if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys, "1")) {
                mPicModuleMenusList.add(FunctionLocalRes.initPicModuleRes().get(FunctionLocalRes.initPicModuleRes().size() - 1));
            }

            //针对真实接诊医生
            if (!isRealVisitDoctor(item)) {
                // Strips the list down to the entries a non-real visiting doctor may use; for the
                // status "1" list this removal also passes through the subList view into its
                // backing list.
                mPicModuleMenusList = getUnRealVisitMenus(mPicModuleMenusList);
            }
            // Visit-record entries are appended after the real-doctor filtering, so they appear
            // for either kind of doctor.
            mPicModuleMenusList.addAll(FunctionLocalRes.initPatientVisitRecords());
        } else {
            // For any other status, the full module list is used when adding is on and status "20"
            // is allowed. Otherwise every entry named add_source_num_new is removed through the
            // iterator before the same real-doctor filtering.
            if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys, "20")) {
                mPicModuleMenusList = FunctionLocalRes.initPicModuleRes();
                if (!isRealVisitDoctor(item)) {
                    mPicModuleMenusList = getUnRealVisitMenus(mPicModuleMenusList);
                }
                mPicModuleMenusList.addAll(FunctionLocalRes.initPatientVisitRecords());
            } else {
                mPicModuleMenusList = FunctionLocalRes.initPicModuleRes();
                Iterator<FunctionLocalRes.FunctionBean> it = mPicModuleMenusList.iterator();
                while (it.hasNext()) {
                    FunctionLocalRes.FunctionBean module = it.next();
                    if (module.name == R.string.add_source_num_new) {
                        it.remove();
                    }
                }
                if (!isRealVisitDoctor(item)) {
                    mPicModuleMenusList = getUnRealVisitMenus(mPicModuleMenusList);
                }
                mPicModuleMenusList.addAll(FunctionLocalRes.initPatientVisitRecords());
            }
        }

        // The express-status entry is appended last on every path and is never filtered.
        mPicModuleMenusList.add(FunctionLocalRes.getExpressStatus());
        picFunctionAdapter.setData(mPicModuleMenusList);
        gvPicFunction.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the action runs, so any page or confirm dialog opened by
            // the action is not covered by the menu.
            dialog.dismiss();
            functionActionItemClick(picFunctionAdapter.getItem(position), item);
        });
        return dialog;
    }


    /**
     * Opens the pre-diagnosis web page for the visit, passing it under "selectedVisit".
     */
    private void goToPicTextVisit(VisitEntity item) {
        Map<String, Object> params = new HashMap<>();
        params.put("selectedVisit", item);
        String appBaseUrl = GlobalConfig.getInstance().getPageUrl();
        DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/pre-diagnosis", params);
    }

    private void finishVisit(String outVisitId) {
        // On code "0", the empty keyword post makes keyword subscribers reload without a search
        // term. Any other code shows the server message as an error toast.
        visitController.confirmVisit(outVisitId, (code, message, data) -> {
            if (code.equals("0")) {
                RxBus.get().post(
                        "keyword",
                        "");
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * Dispatches on the string resource id that names the menu entry. Most entries open a web page
     * under the configured base URL with the visit under "selectedVisit"; the blacklist page gets
     * it under "visitDetail", and cancelling starts VisitCancelActivity with the visit as the
     * "visitInfo" extra. Ids without a case show an info toast.
     */
    private void functionActionItemClick(FunctionLocalRes.FunctionBean item, VisitEntity selectedVisit) {
        Intent intent = null;
        Map<String, Object> params = new HashMap<>();
        switch (item.name) {
            case R.string.record_writing:
                visitController.writeDocDesc(selectedVisit, tempDataController);
                break;
            case R.string.pic_im:
                params.put("selectedVisit", selectedVisit);
                String appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/visit-detail", params);
                break;
            case R.string.medical_order:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/medical-order-home.html", params);
                break;
            case R.string.title_express_status:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/sample-logistics", params);
                break;
            case R.string.add_source_num_new:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/add-source", params);
                break;
            case R.string.title_appoint_reg_new:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/register-source", params);
                break;
            case R.string.cancel_visit_function:
                intent = new Intent(PicVisitActivity.this, VisitCancelActivity.class);
                intent.putExtra("visitInfo", selectedVisit);
                PicVisitActivity.this.startActivity(intent);
                break;
            case R.string.finish_visit_function:
                // Finishing is offered only for status "20", and only after the confirm dialog
                // naming the patient returns POSITIVE. Other statuses fall through silently.
                if (selectedVisit.visitStatus.equals("20")) {
                    WidgetUtils.showConfirmDialog(PicVisitActivity.this, getResources().getString(R.string.tip_finish_visit, selectedVisit.patientName), (dialog, which) -> {
                        if (which == DialogAction.POSITIVE) {
                            finishVisit("" + selectedVisit.outVisitId);
                        }
                    });
                }
                break;
            case R.string.diagnose:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/diagnose.html#/my-diagnose/0", params);
                break;
            case R.string.view_text_summary:
                goToPicTextVisit(selectedVisit);
                break;
            case R.string.title_in_hospital_record:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=2", params);
                break;
            case R.string.title_medical_report:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=3", params);
                break;
            case R.string.hospital_notice:
                params.put("selectedVisit", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/admission.html", params);
                break;
            case R.string.add_black_list:
                params.put("visitDetail", selectedVisit);
                appBaseUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, appBaseUrl + "/out-visit.html#/add-blacklist", params);
                break;
            default:
                ToastUtils.info("暂不支持此功能");
                break;
        }
    }

    //是否是真实接诊医生
    private boolean isRealVisitDoctor(VisitEntity visitEntity) {
        // TextUtils.equals also returns true when both codes are null, so such a visit counts as
        // the current doctor's.
        boolean isRealVisit = TextUtils.equals(visitEntity.realVisitDoctorCode, accountInfo.doctorCode);
        return isRealVisit;
    }

    //非真实接诊医生支持的菜单
    private List<FunctionLocalRes.FunctionBean> getUnRealVisitMenus(List<FunctionLocalRes.FunctionBean> mPicModuleMenusList) {
        // Removes entries in place through the iterator, so the passed list must support removal.
        // The same list is returned, keeping only view_text_summary, pic_im and add_source_num_new
        // entries in their original order.
        Iterator<FunctionLocalRes.FunctionBean> it = mPicModuleMenusList.iterator();
        List<Integer> visitMenuIds = new ArrayList<>();
        visitMenuIds.add(R.string.view_text_summary);
        visitMenuIds.add(R.string.pic_im);
        visitMenuIds.add(R.string.add_source_num_new);

        while (it.hasNext()) {
            FunctionLocalRes.FunctionBean module = it.next();
            if (!visitMenuIds.contains(module.name)) {
                it.remove();
            }
        }

        return mPicModuleMenusList;
    }
}
