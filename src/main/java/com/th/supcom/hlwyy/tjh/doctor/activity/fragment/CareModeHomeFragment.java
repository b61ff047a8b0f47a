/*
 * Runs a doctor's home screen: it shows the signed-in doctor's name and department, a
 * sign-in/sign-out button, two grids of function tiles, fixed shortcut tiles and counters fetched
 * from the server. initView wires the screen: it reads the current account, builds the department
 * popup, sets tile visibility from permissions and a hospital parameter, registers two bus
 * consumers and checks for a questionnaire. onResume, which pull-to-refresh also calls, reissues
 * the sign-in, statistics and badge queries. Each query answers through an ICallback that writes
 * into the view binding or into adapter items. setData must run before createDeptSelected and
 * queryHasQuestionnaire, which read the list and account it fills, and onDestroy removes the bus
 * registrations made in initView.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.LoginActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.OftenUseMenuAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.RecentUseDeptAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.VisitItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.QuestionnaireBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.SignInInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitStatisticsEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.FragmentHomeCareModeBinding;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.tjh.doctor.ui.DeptPopupWindow;
import com.th.supcom.hlwyy.tjh.doctor.ui.QuestionnaireDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;

public class CareModeHomeFragment extends Hilt_CareModeHomeFragment {
    /**
     * View binding for the layout; every view access in this class goes through it, so it has to
     * be set by onCreateView before initView or any server callback touches a view.
     */
    private FragmentHomeCareModeBinding inflate;
    @Inject
    VisitItemAdapter visitAdapter;
    @Inject
    OftenUseMenuAdapter oftenUseAdapter;
    private PopupWindow deptPopupWindow;
    private RecentUseDeptAdapter recentUseDeptAdapter;
    private List<LoginResponseBody.DeptListBean> recentUseList = new ArrayList<>();
    private GifDrawable gifDrawable;
    /**
     * Departments taken from the login response by setData and then handed to the popup built in
     * createDeptSelected.
     */
    private List<LoginResponseBody.DeptListBean> deptList = new ArrayList<>();
    @Inject
    AccountController accountController;
    /**
     * Account whose doctor code, name and department drive the header, the questionnaire query and
     * the department-change check; set in setData and, if still null, in getRuntimeParams.
     */
    private LocalAccountInfo currentAccount;
    @Inject
    VisitController visitController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the returned root view is attached
        // by the fragment machinery.
        inflate = FragmentHomeCareModeBinding.inflate(inflater, container, false);
        rootView = inflate.getRoot();
        return rootView;
    }

    @Override
    protected void initView() {
        //设置授权
        reSetAuthorize();
        // setData has to come before createDeptSelected, since it fills deptList and
        // currentAccount, which the popup and its selection check read.
        setData();
        createDeptSelected();
        // Without this permission the switch-mode text keeps whatever visibility the layout gives
        // it.
        if (ViewRuleHandler.getInstance().hasPermission("APP_SWITCH_MODE")) {
            inflate.tvSwitchMode.setVisibility(View.VISIBLE);
        }
        inflate.tvSwitchMode.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            // The click does nothing unless the host is CareModeHomeActivity, which owns the
            // switch to the other fragment.
            if (activity instanceof CareModeHomeActivity) {
                ((CareModeHomeActivity) activity).toMineFragment();
            }
        });
        // 远程访视
        inflate.visitGridView.setAdapter(visitAdapter);
        List<FunctionLocalRes.FunctionBean> functionBeans = FunctionLocalRes.initHomeVisitRes();
        visitAdapter.setData(functionBeans);
        inflate.visitGridView.setOnItemClickListener((parent, view, position, id) -> {
            FunctionLocalRes.FunctionBean item = visitAdapter.getItem(position);
            // Tiles are told apart by the string resource id of their label, so a renamed resource
            // must also be changed in this switch.
            int name = item.name;
            switch (name) {
                case R.string.video_visit:
                    startActivity(new Intent(getActivity(), CareModeVideoVisitActivity.class));
                    break;
                case R.string.pic_txt_visit:
                    startActivity(new Intent(getActivity(), CareModePicVisitActivity.class));
                    break;
                default:
                    break;
            }
        });
        // 常用功能
        inflate.freqGridView.setAdapter(oftenUseAdapter);
        List<FunctionLocalRes.FunctionBean> oftenUseBeans = FunctionLocalRes.initFreqUseMenuRes();
        oftenUseAdapter.setData(oftenUseBeans);
        inflate.freqGridView.setOnItemClickListener((parent, view, position, id) -> {
            FunctionLocalRes.FunctionBean item = oftenUseAdapter.getItem(position);
            // A position with no item is ignored rather than crashing the switch on a null.
            if (item == null) {
                return;
            }
            int name = item.name;
            switch (name) {
                case R.string.text_business_query:
                    startActivity(new Intent(getActivity(), CareModeQueryActivity.class));
                    break;
                case R.string.text_pic_visit_records:
                    Intent picIntent = new Intent(getActivity(), CareModeVideoVisitRecordActivity.class);
                    // The extra key is the record activity's simple class name; "2" asks it for
                    // picture-and-text records and "1" for video records.
                    picIntent.putExtra(CareModeVideoVisitRecordActivity.class.getSimpleName(), "2");
                    startActivity(picIntent);
                    break;
                case R.string.text_video_visit_records:
                    Intent videoIntent = new Intent(getActivity(), CareModeVideoVisitRecordActivity.class);
                    videoIntent.putExtra(CareModeVideoVisitRecordActivity.class.getSimpleName(), "1");
                    startActivity(videoIntent);
                    break;
                default:
                    // Any other tile opens its configured page: for example, a url of "/news.html"
                    // becomes the page base URL plus "/news.html", while a value starting with
                    // "http" is opened as it stands. An empty url does nothing.
                    String url = item.url;
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    if (url.startsWith("http") || url.startsWith("https")) {
                        DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, url);
                    } else {
                        DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + url);
                    }
                    break;
            }
        });
        // 是否配置一键入住菜单项
        if (ViewRuleHandler.getInstance().hasPermission("APP_RYTZD_BJRYZ")) {
            inflate.layoutSix.setVisibility(View.VISIBLE);
        } else {
            inflate.layoutSix.setVisibility(View.GONE);
        }
        // 是否配置危机值菜单项
        if (ViewRuleHandler.getInstance().hasPermission("APP_WJZGL")) {
            inflate.layoutFive.setVisibility(View.VISIBLE);
        } else {
            inflate.layoutFive.setVisibility(View.GONE);
        }
        // Each separator line follows its tile, so a hidden tile leaves no stray divider behind
        // it.
        if (inflate.layoutFive.getVisibility() == View.GONE) {
            inflate.line5.setVisibility(View.GONE);
        }else{
            inflate.line5.setVisibility(View.VISIBLE);
        }
        if (inflate.layoutSix.getVisibility() == View.GONE) {
            inflate.line6.setVisibility(View.GONE);
        } else {
            inflate.line6.setVisibility(View.VISIBLE);
        }

        // 医院是否启用了危机值
        visitController.getHospitalParamOfPhone("COMMON_DANGEROUS_SWITCH", new ICallback<ParamBean>() {
            @Override
            public void callback(String code, String message, ParamBean paramBean) {
                // If the hospital parameter comes back as "0", the danger-value tile and its
                // separator are hidden even when the user holds APP_WJZGL. For example, permission
                // granted and value "0" gives layoutFive visible at first and then gone once this
                // callback runs.
                if (code.equals("0")) {
                    if (paramBean.getParamValue().equals("0")) {
                        if (inflate.layoutSix.getVisibility() == View.VISIBLE) {
                            inflate.line6.setVisibility(View.VISIBLE);
                        }
                        inflate.layoutFive.setVisibility(View.GONE);
                        inflate.line5.setVisibility(View.GONE);
                    }
                }
            }
        });
        // 注册签到状态消息
        RxBus.get().registerOnMainThread(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        // 注册患者报到消息
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
        // 获取是否有问卷
        queryHasQuestionnaire();
        installListener();
        // 设置下拉刷新
        inflate.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //进行下拉刷新操作
        inflate.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Calling onResume reruns every counter and sign-in query, so a pull refreshes the
            // whole screen.
            onResume();
            // 300毫秒后隐藏刷新动画
            CommonUtils.runInUIThreadDelayed(() -> inflate.swipeRefreshLayout.setRefreshing(false), 300L);
        });
    }

    /**
     * Fixed shortcut tiles: each one opens either a native screen or a web page, whose path is
     * appended to the page base URL from GlobalConfig.
     */
    private void installListener() {
        // 视频随访
        inflate.layoutOne.setOnClickListener(v -> startActivity(new Intent(getActivity(), CareModeVideoVisitActivity.class)));
        // 图文随访
        inflate.layoutTwo.setOnClickListener(v -> startActivity(new Intent(getActivity(), PicVisitActivity.class)));
        // 排班
        inflate.layoutThree.setOnClickListener(v -> DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/arrange.html"));
        // 随访记录
        inflate.layoutFour.setOnClickListener(v -> startActivity(new Intent(getActivity(), VisitRecordActivity.class)));
        // 危机值管理
        inflate.layoutFive.setOnClickListener(v -> DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/danger.html"));
        // 一键入住
        inflate.layoutSix.setOnClickListener(v -> DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/admission.html#/easy-admission"));
        // 周接单
        inflate.layoutWeekVisit.setOnClickListener(v -> DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/account.html#/statistics/week"));
        // 月接单
        inflate.layoutMonthVisit.setOnClickListener(v -> DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/account.html#/statistics/month"));
        // 年接单
        inflate.layoutYearVisit.setOnClickListener(v -> DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/account.html#/statistics/year"));
    }

    @Override
    public void onResume() {
        // All of these requests are asynchronous and independent, so their results may land in any
        // order.
        super.onResume();
        // 更新签到
        getSignInfo();
        // 周月年接单量
        queryYMDVisitStatistics();
        // 远程访视和图文访视统计量
        queryVisitStatistics();
        // 图文未读数
        queryPicUnreadMsgCount();
        // 危机值未读数
        queryDangerMsg();
        // 获取医院运行时信息
        getRuntimeParams();
    }

    /**
     * 医院运行时信息
     */
    private void getRuntimeParams() {
        // Falls back to the controller when setData has not set the account.
        if (currentAccount == null) {
            currentAccount = accountController.getCurrentAccount();
        }
        visitController.getHospitalParamOfPhone("VISIT_VIDEO_MSG_SERVICE", new ICallback<ParamBean>() {
            @Override
            public void callback(String status, String msg, ParamBean data) {

            }
        });

    }

    private void queryHasQuestionnaire() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the doctor code as the user id for the lookup.
        map.put("userId", currentAccount.doctorCode);
        visitController.queryHasQuestionnaire(map, new ICallback<QuestionnaireBean>() {
            @Override
            public void callback(String code, String message, QuestionnaireBean questionnaireBean) {
                // The dialog is shown only when the code is "0", a bean is returned and its url is
                // not empty; every other answer is silently dropped.
                if (TextUtils.equals(code, "0")) {
                    if (questionnaireBean != null) {
                        if (!TextUtils.isEmpty(questionnaireBean.url)) {
                            showQuestionnaireDialog(questionnaireBean);
                        }
                    }
                }
            }
        });
    }

    private void showQuestionnaireDialog(QuestionnaireBean questionnaireBean) {
        // The dialog gets the doctor code along with the questionnaire, and it is shown under its
        // simple class name as the fragment tag.
        QuestionnaireDialog dialog = new QuestionnaireDialog(questionnaireBean, currentAccount.doctorCode);
        dialog.show(getActivity().getSupportFragmentManager(), QuestionnaireDialog.class.getSimpleName());
    }

    private void reSetAuthorize() {
        // This local variable hides the field, so the account is read fresh from the controller
        // here and currentAccount is left untouched.
        LocalAccountInfo currentAccount = accountController.getCurrentAccount();
        visitController.reSetAuthorize(currentAccount.doctorCode, new ICallback<String>() {
            @Override
            public void callback(String status, String msg, String str) {
            }
        });
    }

    private void queryPicUnreadMsgCount() {
        visitController.queryPicUnreadMsgCount(new ICallback<String>() {
            @Override
            public void callback(String code, String message, String integer) {
                // The count arrives as text. For example, "4" is parsed to 4 and becomes the badge
                // on the picture-and-text visit tile, and "0" clears that badge.
                if (code.equals("0") && !TextUtils.isEmpty(integer)) {
                    int safeInt = Integer.parseInt(integer);
                    if (safeInt >= 0) {
                        // Only the first tile with this label is updated, and the adapter is
                        // refreshed once before the loop stops.
                        for (FunctionLocalRes.FunctionBean bean : visitAdapter.getItems()) {
                            if (bean.name == R.string.pic_txt_visit) {
                                bean.badgeCount = safeInt;
                                visitAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        Logger.e("查询图文角标数量为" + safeInt);
                    }
                } else {
                    Logger.e("查询图文角标失败");
                }
            }
        });
    }

    private void queryDangerMsg() {
        visitController.queryDangerMsg(new ICallback<Integer>() {
            @Override
            public void callback(String code, String message, Integer integer) {
                if (TextUtils.equals(code, "0")) {
                    // A count of zero or more is written, so zero clears the badge, as with the
                    // picture count. Null or a negative value is logged and leaves the earlier
                    // badge as it was.
                    if (integer != null && integer >= 0) {
                        // Same lookup as the picture badge, but on the frequent-use grid and keyed
                        // by the danger-manager label.
                        for (FunctionLocalRes.FunctionBean bean : oftenUseAdapter.getItems()) {
                            if (bean.name == R.string.danger_manager) {
                                bean.badgeCount = integer;
                                oftenUseAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        Logger.e("查询危急值角标数量为" + integer);
                    }
                } else {
                    Logger.e("查询危急值角标失败");
                }
            }
        });
    }

    private void setData() {
        currentAccount = accountController.getCurrentAccount();
        // With no account the header stays blank, and the title and sign button get no click
        // listeners, because both are set further down in this method.
        if (currentAccount == null) {
            return;
        }
        // Missing fields become empty strings so the format calls below never print "null".
        String userName = TextUtils.isEmpty(currentAccount.doctorName) ? "" : currentAccount.doctorName;
        String userId = TextUtils.isEmpty(currentAccount.doctorCode) ? "" : currentAccount.doctorCode;
        String userPos = TextUtils.isEmpty(currentAccount.profTitle) ? "" : currentAccount.profTitle;
        String deptTitle = TextUtils.isEmpty(currentAccount.deptName) ? "" : currentAccount.deptName;
        // A name of "A" with title "B" shows as "A(B)"; with no title it shows just "A".
        if (TextUtils.isEmpty(userPos)) {
            inflate.textDoctorName.setText(String.format("%s", userName));
        } else {
            inflate.textDoctorName.setText(String.format("%s(%s)", userName, userPos));
        }
        inflate.textTitle.setText(deptTitle);
        try {
            // The sign GIF is set to play once and is stopped right away, so it rests on its
            // current frame. On an IOException the trace is printed and gifDrawable stays null.
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_sign_in);
            gifDrawable.setLoopCount(1);
            inflate.imgSign.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Adds the login response's departments only when that response and its list exist and the
        // list is not empty.
        if (accountController.getLoginResponseBody() != null && accountController.getLoginResponseBody().getDeptList() != null && accountController.getLoginResponseBody().getDeptList().size() > 0) {
            deptList.addAll(accountController.getLoginResponseBody().getDeptList());
        }

        inflate.textTitle.setOnClickListener(v -> {
            // The selected state of the title is flipped on every tap; the popup's dismiss and
            // pick handlers set it back to false.
            inflate.textTitle.setSelected(!inflate.textTitle.isSelected());
            if (deptPopupWindow != null && deptPopupWindow.isShowing()) {
                deptPopupWindow.dismiss();
            } else {
                deptPopupWindow.showAsDropDown(inflate.textTitle);
                // The recent-department list is reloaded from the controller each time the popup
                // opens, and the popup header copies the current title text.
                recentUseDeptAdapter.setData(accountController.getRecentUseDeptList());
                TextView tv_title = deptPopupWindow.getContentView().findViewById(R.id.tv_title);
                tv_title.setText(inflate.textTitle.getText().toString());
            }
        });
        //签到
        inflate.sbSign.setOnClickListener(v -> {
            // The controller's cached sign-in info decides the action: none means the tap offers
            // sign-in, otherwise it offers sign-out. Only the positive button acts.
            if (visitController.getCurrentSignInInfo() == null) {
                WidgetUtils.showConfirmDialog(getActivity(), getResources().getString(R.string.tip_sign_in), (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        signIn();
                    }
                });
            } else {
                WidgetUtils.showConfirmDialog(getActivity(), getResources().getString(R.string.tip_sign_out), (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        signOut();
                    }
                });
            }
        });
    }

    private void createDeptSelected() {
        recentUseDeptAdapter = new RecentUseDeptAdapter(getActivity());
        // Builds the popup once around deptList and the recent-use adapter; the lambda runs when
        // the user picks a department.
        deptPopupWindow = DeptPopupWindow.create(getActivity(), deptList, recentUseDeptAdapter, bean -> {
            inflate.textTitle.setSelected(false);
            // The server is called only for a real change. For example, with current code "D1",
            // picking "D1" just closes the selection state, while picking "D2" sends the update. A
            // blank current code also skips the call.
            if (currentAccount != null && !TextUtils.isEmpty(currentAccount.deptCode) && !bean.getDeptCode().equals(currentAccount.deptCode)) {
                updateCurrentDeptToServer(bean);
            }
        });
        // Covers closing by tapping outside, so the title does not stay in its selected state.
        deptPopupWindow.setOnDismissListener(() -> {
            inflate.textTitle.setSelected(false);
        });
    }

    /**
     * Handles a kick-out message: any dialog shown through WidgetUtils is closed first, then a
     * one-button alert whose confirm opens LoginActivity with true. A payload without data does
     * nothing.
     */
    private Consumer<RxEvent<AccountKickOutPayload>> appLoginMsgConsumer = event -> {
        WidgetUtils.dismiss();
        AccountKickOutPayload data = event.getData();
        if (data == null) {
            return;
        }
        // Falls back to the built-in account-risk text when the message has no content.
        String content = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, "上线提醒", content, "确定", (dialog, which) -> LoginActivity.open(getActivity(), true));
    };

    private void updateCurrentDeptToServer(LoginResponseBody.DeptListBean bean) {
        accountController.updateCurrentDeptToServer(bean, new ICallback<String>() {
            @Override
            public void callback(String status, String msg, String str) {
                // After a successful change the department is recorded as recently used, the
                // header is updated, and sign-in state, visit statistics and the picture badge are
                // reloaded for the new department. Yearly totals and the danger badge are left
                // until the next onResume.
                if (status.equals("0")) {
                    accountController.updateRecentUseDept(bean);
                    inflate.textTitle.setText(bean.getDeptName());
                    getSignInfo();
                    queryVisitStatistics();
                    queryPicUnreadMsgCount();
                }
            }
        });
    }

    /**
     * The event payload is ignored; any sign-in status message just triggers a fresh query.
     */
    private Consumer<RxEvent<AccountKickOutPayload>> signInStatusConsumer = event -> getSignInfo();

    private void updateSignUI() {
        // Reads the controller's cached sign-in state rather than a passed value, so it is correct
        // only after the controller has stored the latest answer.
        if (visitController.getCurrentSignInInfo() != null) {
            inflate.sbSign.setText("签退");
            inflate.sbSign.setTextColor(getResources().getColor(R.color.color_025E33));
            inflate.sbSign.setShapeSolidColor(getResources().getColor(R.color.color_4DF0B7));
            inflate.sbSign.setShapeStrokeColor(getResources().getColor(R.color.color_9CFFDC));
            inflate.sbSign.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_do_unsign, 0, 0, 0);
            inflate.sbSign.setUseShape();
        } else {
            inflate.sbSign.setText("签到");
            inflate.sbSign.setTextColor(getResources().getColor(R.color.colorPrimary));
            inflate.sbSign.setShapeSolidColor(getResources().getColor(R.color.color_FFEB33));
            inflate.sbSign.setShapeStrokeColor(getResources().getColor(R.color.color_FFF8B8));
            inflate.sbSign.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_do_sign, 0, 0, 0);
            inflate.sbSign.setUseShape();
        }
    }

    private void signOut() {
        visitController.signOut(new ICallback<String>() {
            @Override
            public void callback(String code, String message, String data) {
                // On success the button is redrawn from the controller's state; on failure the
                // server message is shown as it is.
                if (code.equals("0")) {
                    ToastUtils.success("签退成功");
                    updateSignUI();
                } else {
                    ToastUtils.error(message);
                }
            }
        });
    }

    private void signIn() {
        visitController.signIn(new ICallback<SignInInfo>() {
            @Override
            public void callback(String code, String message, SignInInfo data) {
                // The returned SignInInfo is not read here, because updateSignUI takes its state
                // from the controller.
                if (code.equals("0")) {
                    ToastUtils.success("签到成功");
                    updateSignUI();
                } else if (code.equals("DOCTOR_APP_VIS_122")) {
                    WidgetUtils.showAlertDialog(getActivity(), message, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            DefaultWebActivity.open(
                                    getActivity(),
                                    DefaultWebActivity.class,
                                    GlobalConfig.getInstance().getPageUrl() + "/arrange.html"
                            );
                        }
                    });
                } else {
                    ToastUtils.error(message);
                }
            }
        });
    }

    private void getSignInfo() {
        visitController.querySignInInfo(new ICallback<SignInInfo>() {
            @Override
            public void callback(String code, String message, SignInInfo data) {
                // The returned info is not used directly; updateSignUI reads the controller's
                // cached state instead. Any failure is shown as a toast, on resume as well.
                if (code.equals("0")) {
                    updateSignUI();
                } else {
                    ToastUtils.error(message);
                }
            }
        });
    }

    private void queryYMDVisitStatistics() {
        visitController.queryYMDVisitStatistics(new ICallback<VisitStatisticsEntity>() {
            @Override
            public void callback(String code, String message, VisitStatisticsEntity entity) {
                if (code.equals("0")) {
                    // A success with no body leaves the previous counts on screen.
                    if (entity == null) {
                        return;
                    }
                    // Concatenating with an empty string turns the numbers into text. The year
                    // slot shows totalVisit.
                    inflate.tvWeekVisit.setText(entity.visitsWeek + "");
                    inflate.tvMonthVisit.setText(entity.visitsMonth + "");
                    inflate.tvYearVisit.setText(entity.totalVisit + "");
                }
            }
        });
    }

    /**
     * The event payload is ignored; a patient check-in just reloads the visit counts.
     */
    private Consumer<RxEvent<AccountKickOutPayload>> patientCheckInConsumer = event -> queryVisitStatistics();

    private void queryVisitStatistics() {
        visitController.queryVisitStatistics(new ICallback<List<VisitStatisticsEntity>>() {
            @Override
            public void callback(String code, String message, List<VisitStatisticsEntity> entities) {
                if (code.equals("0")) {
                    updateStatisticsUI(entities);
                }
            }
        });
    }

    private void updateStatisticsUI(List<VisitStatisticsEntity> entities) {
        // A null or empty list leaves the tiles as they are and skips the redraw.
        if (CollectionUtils.isEmpty(entities)) {
            return;
        }
        for (VisitStatisticsEntity statisticsEntity : entities) {
            // Entities are mapped by position. visitWay "1" fills item 0 with total and waiting
            // counts, and "2" fills item 1 with total and completed counts. For example, {visitWay
            // "2", totalCounts 5, completeCounts 3} gives item 1 the subtitles "5" and "3". Other
            // codes are ignored.
            if ("1".equals(statisticsEntity.visitWay)) {
                FunctionLocalRes.FunctionBean item = visitAdapter.getItem(0);
                if (item != null) {
                    item.subTitle1Content = statisticsEntity.totalCounts + "";
                    item.subTitle2Content = statisticsEntity.waitingCounts + "";
                }
            } else if ("2".equals(statisticsEntity.visitWay)) {
                FunctionLocalRes.FunctionBean item = visitAdapter.getItem(1);
                if (item != null) {
                    item.subTitle1Content = statisticsEntity.totalCounts + "";
                    item.subTitle2Content = statisticsEntity.completeCounts + "";
                }
            }
        }
        // One redraw after all entities are applied, rather than one per entity.
        visitAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the heartbeat on the controller fetched from Controllers, then removes the two
        // consumers registered in initView so bus events no longer reach this fragment's views
        // after it is destroyed.
        Controllers.get(VisitController.class).stopHeartBeating();
        RxBus.get().unregister(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
    }
}
