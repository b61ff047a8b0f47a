/*
 * Presents a doctor's picture-and-text consultations in three tabs (unread messages, unfinished,
 * finished), each backed by a fragment the activity creates itself and feeds with filters. A
 * business-type label row, a "not replied" toggle, an ordering toggle and a search box push their
 * state into the fragments, by direct field writes with `onResume()` calls or by RxBus posts. A
 * hospital parameter read at start-up decides whether the "add source" entry may appear in a
 * visit's popup menu. The popup menu is built per visit from its status and from whether the
 * current doctor is the real visit doctor, and each menu entry opens a web page, another activity
 * or a server call.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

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
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeFinishedPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnReadMsgPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeBusinessTypeSelectAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.MyViewPagerAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicVisitPopupAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.BusinessTypeBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.XUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity driven by Hilt injection and ButterKnife view binding; all clickable tabs and toggles
 * route through the single `onClick` below.
 */
@AndroidEntryPoint
public class CareModePicVisitActivity extends Hilt_CareModePicVisitActivity implements View.OnClickListener {


    @BindView(R.id.layout_no_finished)
    RelativeLayout layoutNoFinished;
    @BindView(R.id.layout_finished)
    RelativeLayout layoutFinished;
    @BindView(R.id.tv_no_finished)
    TextView tvNoFinished;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvUnreadMsg)
    TextView tvUnreadMsg;
    @BindView(R.id.layoutUnreadMsg)
    RelativeLayout layoutUnreadMsg;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.tv_no_reply)
    TextView tvNoReply;
    @BindView(R.id.tv_order_category)
    TextView tvOrderCategory;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;

    /**
     * Whether the add-source menu entry may be shown at all; it stays true until the parameter
     * callback reads an `OPEN_STATUS` of "0" or fails to parse the parameter, which sets it to
     * false.
     */
    private boolean isShowAdd = true;
    @BindView(R.id.rv_label)
    RecyclerView rvBusinessLabel;
    /**
     * Created in `initView`, so `requestData` must not run before `initView` or its `refresh` call
     * would hit a null adapter.
     */
    private CareModeBusinessTypeSelectAdapter careModeBusinessTypeSelectAdapter;

    /**
     * Holds only the most recent popup from `createPPDialog`; `closeDialog` and `finishVisit` act
     * on this one instance.
     */
    private Dialog pDialog;

    @Inject
    AccountController accountController;
    @Inject
    VisitController visitController;
    @Inject
    TempDataController tempDataController;
    private LocalAccountInfo accountInfo;
    /**
     * Visit statuses for which add-source is allowed, taken from `ALLOWED_VISIT_STATUS`; it stays
     * null until the parameter callback succeeds.
     */
    private List<String> showKeys;

    /**
     * Label data shown in the business-type row; index 0 is always the synthetic "all" entry added
     * by `requestData`.
     */
    private List<BusinessTypeBean> businessTypeList = new ArrayList<>();

    /**
     * Badges are created lazily on the first positive unread count and then reused, so both stay
     * null until that happens.
     */
    private BadgeView unreadMsgBadge;
    private BadgeView noFinishedBadge;

    /**
     * The three tab fragments are created eagerly so the activity can write `businessType` into
     * them and call `onResume()` on them directly; the order here is the pager order used by
     * `onClick` (0, 1, 2).
     */
    private CareModeUnReadMsgPicTxtVisitFragment unReadMsgPicTxtVisitFragment = new CareModeUnReadMsgPicTxtVisitFragment();
    private CareModeUnFinishPicTxtVisitFragment unFinishPicTxtVisitFragment = new CareModeUnFinishPicTxtVisitFragment();
    private CareModeFinishedPicTxtVisitFragment finishedPicTxtVisitFragment = new CareModeFinishedPicTxtVisitFragment();

    /**
     * Bind views before anything touches them, start the asynchronous add-source parameter lookup,
     * build the UI, register for close-dialog events, then load the business types; `initView` has
     * to precede `requestData` because the label adapter is created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_pic_visit_care_mode);
        ButterKnife.bind(this);
        accountInfo = accountController.getCurrentAccount();
        visitController.getHospitalParamOfPhone("VIS_ADD_PLUS_SIGN_SWITCH", new ICallback<ParamBean>() {
            @Override
            public void callback(String t, String message, ParamBean paramBean) {
                // Only a "0" result code is treated as success; any other code leaves `isShowAdd`
                // and `showKeys` at their defaults.
                if (t.equals("0")) {
                    try {
                        JSONObject paketObject = JSON.parseObject(paramBean.getParamValue());
                        String status = (String) paketObject.get("OPEN_STATUS");
                        JSONArray jsonKeys = (JSONArray) paketObject.get("ALLOWED_VISIT_STATUS");
                        showKeys = jsonKeys.toJavaList(String.class);
                        // Any `OPEN_STATUS` other than "0" turns the switch on; a missing key or a
                        // non-array `ALLOWED_VISIT_STATUS` lands in the catch and turns it off.
                        isShowAdd = !status.equals("0");
                    } catch (Exception e) {
                        isShowAdd = false;
                        e.printStackTrace();
                    }
                }
            }
        });
        initView();
        RxBus.get().registerOnMainThread(CareModePicVisitActivity.class.getSimpleName(), closeDialogConsumer);

        requestData();
    }
    /**
     * Loads the business types for the current department and doctor and rebuilds the label row;
     * on a non-"0" result nothing changes, and an empty or null list hides the row.
     */
    private void requestData(){
        visitController.getBusinessType(accountController.getCurrentAccount().deptCode, accountController.getCurrentAccount().doctorCode, (s, s1, businessTypeBeans) -> {
            if (TextUtils.equals("0",s)){
                if (businessTypeBeans != null && businessTypeBeans.size()>0){
                    rvBusinessLabel.setVisibility(View.VISIBLE);
                    businessTypeList.clear();
                    // The synthetic "all" entry with type "-1" goes first and starts selected,
                    // which keeps at least one label selected.
                    businessTypeList.add(new BusinessTypeBean("-1", "全部", true));
                    boolean hasSelect = false;
                    for (BusinessTypeBean item : businessTypeBeans
                    ) {
                        // Only the first returned type equal to "0" is preselected, and it takes
                        // the selection from "all". For example, with types "0" and "2" returned,
                        // the row shows "all" unselected, "0" selected and "2" unselected.
                        if ("0".equals(item.getBusinessType())) {
                            hasSelect = true;
                            businessTypeList.get(0).setSelected(false);
                            item.setSelected(true);
                            break;
                        }
                    }
                    businessTypeList.addAll(businessTypeBeans);
                    careModeBusinessTypeSelectAdapter.refresh(businessTypeList);
                    // Filters are pushed to the fragments only when a type-"0" entry was
                    // preselected; otherwise they keep whatever `businessType` they already had.
                    if (hasSelect) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (BusinessTypeBean item : careModeBusinessTypeSelectAdapter.getData()
                        ) {
                            if (item.isSelected()) {
                                stringBuilder.append(item.getBusinessType() + ",");
                            }
                        }
                        // Drops the trailing comma of the joined list, so a lone selected "0"
                        // gives "0". A comma is present here because `hasSelect` guarantees one
                        // selected entry.
                        String businessType = stringBuilder.subSequence(0, stringBuilder.lastIndexOf(",")).toString();
                        unReadMsgPicTxtVisitFragment.businessType = businessType;
                        unFinishPicTxtVisitFragment.businessType = businessType;
                        finishedPicTxtVisitFragment.businessType = businessType;
                        // Calling `onResume()` by hand makes each fragment reload with the new
                        // `businessType` without waiting for a lifecycle event.
                        unReadMsgPicTxtVisitFragment.onResume();
                        unFinishPicTxtVisitFragment.onResume();
                        finishedPicTxtVisitFragment.onResume();
                    }

                }else {
                    rvBusinessLabel.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Dismisses the popup only when one was created and is still showing, so it can be called
     * repeatedly or before any popup exists.
     */
    private void closeDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs whenever the activity leaves the foreground.
        WidgetUtils.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unregisters with the same tag and consumer used in `onCreate`, so no bus callback
        // reaches the destroyed activity.
        RxBus.get().unregister(CareModePicVisitActivity.class.getSimpleName(), closeDialogConsumer);
        super.onDestroy();
    }

    /**
     * The three tab layouts switch the pager page and keep exactly one tab selected; the two
     * toggles flip their own selected state and broadcast it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutUnreadMsg:
                // Focus is cleared and the keyboard hidden first so a pending search edit does not
                // keep the soft input open over the new page.
                etSearchRecord.clearFocus();
                KeyboardUtils.hideSoftInput(view);
                viewPager.setCurrentItem(0);
                layoutUnreadMsg.setSelected(true);
                layoutFinished.setSelected(false);
                layoutNoFinished.setSelected(false);
                break;
            case R.id.layout_no_finished:
                etSearchRecord.clearFocus();
                KeyboardUtils.hideSoftInput(view);
                viewPager.setCurrentItem(1);
                layoutNoFinished.setSelected(true);
                layoutUnreadMsg.setSelected(false);
                layoutFinished.setSelected(false);
                break;
            case R.id.layout_finished:
                etSearchRecord.clearFocus();
                KeyboardUtils.hideSoftInput(view);
                viewPager.setCurrentItem(2);
                layoutNoFinished.setSelected(false);
                layoutUnreadMsg.setSelected(false);
                layoutFinished.setSelected(true);
                break;
            case R.id.tv_no_reply:
                // The selected state of the "no reply" text is the filter value itself, so each
                // click flips it and hands the new value to all three fragments.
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
                tvOrderCategory.setSelected(!tvOrderCategory.isSelected());
                // Posts the new ordering state as a Boolean under the activity's simple-name tag,
                // the same tag the close-dialog consumer is registered with.
                RxBus.get().post(CareModePicVisitActivity.class.getSimpleName(), tvOrderCategory.isSelected());
                break;
        }
    }

    /**
     * Receives events posted under this activity's simple-name tag and closes the visit popup; it
     * is registered in `onCreate` and removed in `onDestroy`.
     */
    private Consumer<RxEvent<String>> closeDialogConsumer = event -> {
        closeDialog();
    };


    /**
     * Styles the title bar, wires the label adapter and its selection rules, attaches the three
     * fragments to the pager, and hooks up the tabs, toggles and the search box.
     */
    private void initView() {
        //--------------------------titleBar--------------------------

        setTitle(getResources().getString(R.string.pic_visit));

        titleBar.setTitleSize(DensityUtils.dp2px(24));
        titleBar.setDividerColor(CareModePicVisitActivity.this.getColor(R.color.colorPrimary));
        titleBar.setLeftImageResource(R.mipmap.ic_back);    //设置返回键的图标

        titleBar.setBackgroundColor(CareModePicVisitActivity.this.getColor(R.color.colorPrimary));
        titleBar.setTitleColor(CareModePicVisitActivity.this.getColor(R.color.white));


        //---------------------逻辑处理-----------------------------
        careModeBusinessTypeSelectAdapter = new CareModeBusinessTypeSelectAdapter();
        rvBusinessLabel.setAdapter(careModeBusinessTypeSelectAdapter);

        // Keeps the label selection consistent: "all" and specific types exclude each other, and
        // at least one label is always selected. The selected types are then joined into a comma
        // list and pushed to every fragment.
        careModeBusinessTypeSelectAdapter.setOnItemClickListener((view, item, position) -> {
            BusinessTypeBean firstBean = careModeBusinessTypeSelectAdapter.getData().get(0);
            if (position == 0) {
                // Tapping "all" while it is already selected returns early, skipping both the
                // redraw and the fragment reload.
                if (firstBean.isSelected()) {
                    return;
                } else {
                    firstBean.setSelected(!firstBean.isSelected());
                    for (int i = 1; i < careModeBusinessTypeSelectAdapter.getData().size(); i++) {
                        careModeBusinessTypeSelectAdapter.getData().get(i).setSelected(false);
                    }
                }

            } else {
                BusinessTypeBean bean = careModeBusinessTypeSelectAdapter.getData().get(position);
                bean.setSelected(!bean.isSelected());
                // When the last specific type is unselected, "all" is selected again, so the join
                // below never ends up empty. For example, with only type "2" selected, tapping "2"
                // leaves "all" selected and the filter becomes "-1".
                if (!bean.isSelected()) {
                    boolean hasSelect = false;
                    for (int i = 1; i < careModeBusinessTypeSelectAdapter.getData().size(); i++) {
                        if (careModeBusinessTypeSelectAdapter.getData().get(i).isSelected()) {
                            hasSelect = true;
                            break;
                        }
                    }
                    if (!hasSelect) {
                        firstBean.setSelected(true);
                    }
                } else {
                    // Choosing any specific type clears "all"; selecting "1" and then "3" yields
                    // the filter "1,3".
                    firstBean.setSelected(false);
                }
            }
            careModeBusinessTypeSelectAdapter.notifyDataSetChanged();
            StringBuilder stringBuilder = new StringBuilder();
            for (BusinessTypeBean item1 : careModeBusinessTypeSelectAdapter.getData()
            ) {
                if (item1.isSelected()) {
                    stringBuilder.append(item1.getBusinessType() + ",");
                }
            }
            // Strips the trailing comma; the selection rules above guarantee at least one selected
            // entry, so `lastIndexOf` always finds a comma.
            String businessType = stringBuilder.subSequence(0, stringBuilder.lastIndexOf(",")).toString();
            unReadMsgPicTxtVisitFragment.businessType = businessType;
            unFinishPicTxtVisitFragment.businessType = businessType;
            finishedPicTxtVisitFragment.businessType = businessType;
            unReadMsgPicTxtVisitFragment.onResume();
            unFinishPicTxtVisitFragment.onResume();
            finishedPicTxtVisitFragment.onResume();
        });


        ArrayList<Fragment> pageList = new ArrayList<>();
        pageList.add(unReadMsgPicTxtVisitFragment);
        pageList.add(unFinishPicTxtVisitFragment);
        pageList.add(finishedPicTxtVisitFragment);

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), pageList);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all three fragments alive, so the
        // filter changes written into them are not lost to page recycling.
        viewPager.setOffscreenPageLimit(pageList.size());
        viewPager.setCurrentItem(0);

        layoutUnreadMsg.setOnClickListener(this);
        layoutFinished.setOnClickListener(this);
        layoutNoFinished.setOnClickListener(this);
        tvOrderCategory.setOnClickListener(this);
        tvNoReply.setOnClickListener(this);

        layoutUnreadMsg.setSelected(true);
        // Tab captions start at zero and are replaced by `setTabData` once a fragment reports
        // counts.
        tvUnreadMsg.setText(getResources().getString(R.string.text_unread_msgs, "0"));
        tvNoFinished.setText(getResources().getString(R.string.text_no_finished, "0"));
        tvFinished.setText(getResources().getString(R.string.text_finished, "0"));
        etSearchRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; an empty box shows a toast and
                // returns false, so the action is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Editable editText = etSearchRecord.getText();
                    if (TextUtils.isEmpty(editText)) {
                        ToastUtils.info("请输入搜索内容");
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = editText.toString().trim();
                    // The trimmed keyword is broadcast on the "keyword" topic rather than passed
                    // to a fragment directly.
                    RxBus.get().post("keyword", keyword);
                    return true;
                }
                return false;
            }
        });

        etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box posts an empty keyword, the same event `finishVisit` sends
                // after a visit is confirmed.
                if (TextUtils.isEmpty(s)) {
                    RxBus.get().post("keyword", "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Updates the three tab captions from a visits response and shows or hides the unread badges.
     */
    public void setTabData(VisitPatientsResponseBody t) {
        tvUnreadMsg.setText(getResources().getString(R.string.text_unread_msgs, t.unreadMsgNumber + ""));
        tvNoFinished.setText(getResources().getString(R.string.text_no_finished, t.visitingCounts + ""));
        // The finished tab counts completed and cancelled visits together: 5 completed plus 2
        // cancelled shows 7.
        tvFinished.setText(getResources().getString(R.string.text_finished, (t.completeCounts + t.cancelCounts) + ""));
        // A null or zero `unreadMsgCount` hides the badges, but only when they have been created;
        // before that there is nothing to hide.
        if (t.unreadMsgCount != null && t.unreadMsgCount > 0) {
            if (unreadMsgBadge == null) {
                unreadMsgBadge = new BadgeView(XUtil.getContext());
                unreadMsgBadge.bindTarget(layoutUnreadMsg)
                        .setShowShadow(false)
                        .setGravityOffset(3, -1, true)
                        .setBadgeTextSize(13, true);
                noFinishedBadge = new BadgeView(XUtil.getContext());
                noFinishedBadge.bindTarget(layoutNoFinished)
                        .setShowShadow(false)
                        .setGravityOffset(3, -1, true)
                        .setBadgeTextSize(13, true);
            }
            unreadMsgBadge.setBadgeText(t.unreadMsgCount + "");
            // The unfinished tab's badge shows the same unread count as the unread tab's badge.
            noFinishedBadge.setBadgeText(t.unreadMsgCount + "");
            unreadMsgBadge.setVisibility(View.VISIBLE);
            noFinishedBadge.setVisibility(View.VISIBLE);
        } else if (unreadMsgBadge != null) {
            unreadMsgBadge.setVisibility(View.GONE);
            noFinishedBadge.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the action popup for one visit and stores it in `pDialog`; the caller is expected to
     * show it. The menu depends on the visit status, the add-source switch and whether the
     * logged-in doctor is the visit's real doctor.
     */
    public Dialog createPPDialog(VisitEntity item) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_pic_visit_popup, null);
        //定义Dialog布局和参数
        pDialog = new Dialog(this, R.style.myDialog);
        pDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pDialog.setCancelable(true);

        View ivClose = view.findViewById(R.id.iv_dialog_close);
        ivClose.setOnClickListener(view1 -> {
            pDialog.dismiss();
        });

        GridView menusView = view.findViewById(R.id.gv_pic_function);

        PicVisitPopupAdapter picVisitPopupAdapter = new PicVisitPopupAdapter(this, item.doctorUnredMsg);
        menusView.setAdapter(picVisitPopupAdapter);
        // Status "1" or "40" uses the finished menu, with add-source kept only when the switch is
        // on and status "1" is allowed. `visitStatus.equals` assumes the status is never null.
        if (item.visitStatus.equals("1") || TextUtils.equals(item.visitStatus, "40")) {
            List<FunctionLocalRes.FunctionBean> orignData = FunctionLocalRes.initPicFinishVisitCareMode();
            orignData = this.handleAddSource(orignData, "1");
            picVisitPopupAdapter.setData(isRealVisitDoctor(item) ? orignData : getUnRealVisitMenus(orignData));
        } else if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys, "20")) {
            List<FunctionLocalRes.FunctionBean> orignData = FunctionLocalRes.initPicVisitingCareMode();
            picVisitPopupAdapter.setData(isRealVisitDoctor(item) ? orignData : getUnRealVisitMenus(orignData));
        } else {
            // Otherwise the visiting menu drops its add-source entry, because `handleAddSource`
            // fails the same test that just failed.
            List<FunctionLocalRes.FunctionBean> orignData = FunctionLocalRes.initPicVisitingCareMode();
            orignData = this.handleAddSource(orignData, "20");
            picVisitPopupAdapter.setData(isRealVisitDoctor(item) ? orignData : getUnRealVisitMenus(orignData));
        }

        // Menu taps pass both the tapped entry and the visit this popup was built for.
        menusView.setOnItemClickListener((parent, view1, position, id) -> {
            functionActionItemClick(picVisitPopupAdapter.getItem(position), item);
        });
        return pDialog;
    }

    /**
     * Returns the list unchanged when add-source is enabled for the given status. Otherwise it
     * removes the first add-source entry in place and returns the same list.
     */
    private List<FunctionLocalRes.FunctionBean> handleAddSource(List<FunctionLocalRes.FunctionBean> data, String status) {
        if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys, status)) {
            return data;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).name == R.string.add_source_num_new) {
                data.remove(i);
                break;
            }
        }
        return data;
    }

    /**
     * Confirms (finishes) a visit on the server; on the "0" code the popup closes and an empty
     * keyword is posted, and any other code shows the server message.
     */
    private void finishVisit(String id) {
        visitController.confirmVisit(id, (s1, s2, logBean) -> {
            if (s1.equals("0")) {
                closeDialog();
                RxBus.get().post("keyword", "");
            } else {
                ToastUtils.error(s2);
            }
        });
    }

    /**
     * Routes a menu entry, identified by its string resource id, to its action; most entries open
     * a web page with the visit under the key "selectedVisit".
     */
    private void functionActionItemClick(FunctionLocalRes.FunctionBean item, VisitEntity visitEntity) {
        Map param = new HashMap();
        switch (item.name) {
            // The cancel flow is a native activity that receives the visit as the "visitInfo"
            // extra.
            case R.string.cancel_visit_function:
                Intent intent = new Intent(this, CareModeVisitCancelActivity.class);
                intent.putExtra("visitInfo", visitEntity);
                startActivity(intent);
                break;
            case R.string.diagnose:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/diagnose.html#/my-diagnose/0", param);
                break;
            case R.string.view_text_summary:
                goToPicTextVisit(visitEntity);
                break;
            case R.string.add_source_num_new:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/source", param);
                break;
            // The blacklist page is the only one that receives the visit under "visitDetail"
            // instead of "selectedVisit".
            case R.string.add_black_list:
                param.put("visitDetail", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/add-blacklist", param);
                break;
            // Record writing goes through the visit controller together with the temp-data
            // controller, not through a page URL.
            case R.string.record_writing:
                visitController.writeDocDesc(visitEntity, tempDataController);
                break;
            case R.string.text_visit_record:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html?vid=undefined#/medical-record", param);
                break;
            case R.string.title_medical_report:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=3", param);
                break;
            case R.string.title_in_hospital_record:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=2", param);
                break;
            case R.string.title_appoint_reg_new:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/register-source", param);
                break;
            case R.string.medical_order:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html", param);
                break;
            case R.string.hospital_notice:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/admission.html", param);
                break;
            // Finishing is only offered to confirm for visits in status "20"; for any other status
            // the tap does nothing, and only the positive dialog button triggers `finishVisit`.
            case R.string.finish_visit_function:
                if (visitEntity.visitStatus.equals("20")) {
                    WidgetUtils.showConfirmDialog(this, getResources().getString(R.string.tip_finish_visit, visitEntity.patientName),
                            (dialog, which) -> {
                                if (which == DialogAction.POSITIVE) {
                                    finishVisit(visitEntity.outVisitId + "");
                                }
                            });
                }
                break;
            case R.string.text_pic_txt_chat:
                param.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", param);
                break;
            // Any entry not mapped above only shows a "not supported yet" toast.
            default:
                ToastUtils.info("暂不支持功能");
                break;
        }
    }

    /**
     * True when the visit's real doctor code matches the logged-in doctor's code captured in
     * `onCreate`.
     */
    private boolean isRealVisitDoctor(VisitEntity visitEntity) {
        return TextUtils.equals(visitEntity.realVisitDoctorCode, accountInfo.doctorCode);
    }

    /**
     * Opens the pre-diagnosis web page for the visit; used by the text-summary menu entry.
     */
    private void goToPicTextVisit(VisitEntity item) {
        Map param = new HashMap();
        param.put("selectedVisit", item);
        DefaultWebActivity.open(this, DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/pre-diagnosis", param);
    }

    /**
     * Trims a menu in place to the five entries a doctor who is not the real visit doctor may use,
     * and returns the same list object.
     */
    private List<FunctionLocalRes.FunctionBean> getUnRealVisitMenus(List<FunctionLocalRes.FunctionBean> orignatData) {
        Iterator<FunctionLocalRes.FunctionBean> it = orignatData.iterator();
        List<Integer> ndt = new ArrayList<>();
        ndt.add(R.string.view_text_summary);
        ndt.add(R.string.add_source_num_new);
        ndt.add(R.string.title_in_hospital_record);
        ndt.add(R.string.title_medical_report);
        ndt.add(R.string.title_appoint_reg_new);

        while (it.hasNext()) {
            // Each entry whose resource id is not in the allow-list is removed through the
            // iterator, which avoids a concurrent-modification error while walking the list.
            if (!ndt.contains(it.next().name)) {
                it.remove();
            }
        }

        return orignatData;
    }
}
