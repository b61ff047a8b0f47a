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
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.LoginActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.SettingsActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.RecentUseDeptAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.QuestionnaireBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitStatisticsEntity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.FragmentHomeBinding;
import com.th.supcom.hlwyy.tjh.doctor.devops.DevopsManagerActivity;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.tjh.doctor.ui.DeptPopupWindow;
import com.th.supcom.hlwyy.tjh.doctor.ui.QuestionnaireDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.CollectionUtils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 工作台首页
 */
@AndroidEntryPoint
public class HomeFragment extends Hilt_HomeFragment {

    /**
     * 最近使用科室数据
     */
    private List<LoginResponseBody.DeptListBean> recentUseList = new ArrayList<>();

    private FragmentHomeBinding inflate;

    private PopupWindow deptPopupWindow;
    private RecentUseDeptAdapter recentUseDeptAdapter;
    private List<LoginResponseBody.DeptListBean> deptList = new ArrayList<>();
    private AccountController accountController = Controllers.get(AccountController.class);
    private VisitController visitController = Controllers.get(VisitController.class);
    private GifDrawable gifDrawable;
    private LocalAccountInfo currentAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentHomeBinding.inflate(inflater, container, false);
        rootView = inflate.getRoot();
        return rootView;
    }

    @Override
    protected void initView() {
        //刷新菜单权限
        ViewRuleHandler.getInstance().invoke(this);
        //重新设置远程会话的授权
        reSetAuthorize();
        setData();
        createDeptSelected();
        if (ViewRuleHandler.getInstance().hasPermission("APP_SWITCH_MODE")) {
            inflate.tvSwitchMode.setVisibility(View.VISIBLE);
        }
        inflate.tvSwitchMode.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        });
        if (ViewRuleHandler.getInstance().hasPermission("APP_RYTZD_BJRYZ")) {
            inflate.layoutSix.setVisibility(View.VISIBLE);
        } else {
            inflate.layoutSix.setVisibility(View.GONE);
        }
        if (ViewRuleHandler.getInstance().hasPermission("APP_WJZGL")) {
            inflate.layoutFive.setVisibility(View.VISIBLE);
        } else {
            inflate.layoutFive.setVisibility(View.GONE);
        }
        if (inflate.layoutFive.getVisibility() == View.GONE) {
            inflate.line5.setVisibility(View.GONE);
        } else {
            inflate.line5.setVisibility(View.VISIBLE);
        }
        if (inflate.layoutSix.getVisibility() == View.GONE) {
            inflate.line6.setVisibility(View.GONE);
        } else {
            inflate.line6.setVisibility(View.VISIBLE);
        }


        visitController.getHospitalParamOfPhone("COMMON_DANGEROUS_SWITCH", new ICallback<ParamBean>() {
            @Override
            public void callback(String code, String msg, ParamBean result) {
                if (code.equals("0")) {
                    //结果值为0需要隐藏
                    if (result.getParamValue().equals("0")) {
                        if (inflate.layoutSix.getVisibility() == View.VISIBLE) {
                            inflate.line6.setVisibility(View.VISIBLE);
                        }
                        inflate.layoutFive.setVisibility(View.GONE);
                        inflate.line5.setVisibility(View.GONE);
                    }

                }
            }
        });


        //注册签到 签退的监听
        RxBus.get().registerOnMainThread(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        //接诊消息
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);

        queryHasQuestionnaire();

        installListener();

        inflate.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        inflate.swipeRefreshLayout.setOnRefreshListener(() -> {
            onResume();
            CommonUtils.runInUIThreadDelayed(() -> inflate.swipeRefreshLayout.setRefreshing(false), 300);
        });

        if (ViewRuleHandler.getInstance().hasPermission("DEVOP_MANAGER")) {
            inflate.tvDevops.setVisibility(View.VISIBLE);
            inflate.tvDevops.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), DevopsManagerActivity.class));
            });
        } else {
            inflate.tvDevops.setVisibility(View.GONE);
        }
    }

    private void installListener() {
        inflate.layoutOne.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VideoVisitActivity.class));
        });
        inflate.layoutTwo.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PicVisitActivity.class));
        });
        inflate.layoutThree.setOnClickListener(v -> {
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/arrange.html");
        });
        inflate.layoutFour.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VisitRecordActivity.class));
        });
        //事件接报告
        inflate.layoutFive.setOnClickListener(v -> {
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/danger.html");
        });
        //入院通知单
        inflate.layoutSix.setOnClickListener(v -> {
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/admission.html#/easy-admission");
        });

        inflate.layoutWeekVisit.setOnClickListener(v -> {
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/account.html#/statistics/week");
        });
        inflate.layoutMonthVisit.setOnClickListener(v -> {
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/account.html#/statistics/month");
        });
        inflate.layoutYearVisit.setOnClickListener(v -> {
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/account.html#/statistics/year");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询签到状态
        getSignInfo();
        //请求年、月、周接诊人次
        queryYMDVisitStatistics();

        //请求视频图文待诊和已接诊
        queryVisitStatistics();
        //图文消息
        queryPicUnreadMsgCount();
        //危急值消息
        queryDangerMsg();

        //请求运行配置
        getRuntimeParams();
    }

    /**
     * 请求运行配置
     */
    private void getRuntimeParams() {
        if (currentAccount == null) {
            currentAccount = accountController.getCurrentAccount();
        }
        visitController.getHospitalParamOfPhone("VISIT_VIDEO_MSG_SERVICE", (code, msg, result) -> {
        });
    }

    /**
     * 查询是否需要显示问卷
     */
    private void queryHasQuestionnaire() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", currentAccount.doctorCode);
        visitController.queryHasQuestionnaire(hashMap, new ICallback<QuestionnaireBean>() {
            @Override
            public void callback(String code, String msg, QuestionnaireBean result) {
                if (TextUtils.equals(code, "0") && result != null && !TextUtils.isEmpty(result.url)) {
                    showQuestionnaireDialog(result);
                }
            }
        });
    }

    /**
     * 弹出问卷
     */
    private void showQuestionnaireDialog(QuestionnaireBean questionnaireBean) {
        QuestionnaireDialog questionnaireDialog = new QuestionnaireDialog(questionnaireBean, currentAccount.doctorCode);
        questionnaireDialog.show(getActivity().getSupportFragmentManager(), QuestionnaireDialog.class.getSimpleName());
    }

    /**
     * 重新设置远程会话的授权
     */
    private void reSetAuthorize() {
        LocalAccountInfo currentAccount = accountController.getCurrentAccount();
        visitController.reSetAuthorize(currentAccount.doctorCode, (code, msg, result) -> {
        });
    }

    /**
     * 查询图文未读消息数
     */
    private void queryPicUnreadMsgCount() {
        visitController.queryPicUnreadMsgCount(new ICallback<String>() {
            @Override
            public void callback(String code, String msg, String result) {
                if (code.equals("0") && !TextUtils.isEmpty(result)) {
                    int picMsgUnreadCount = Integer.parseInt(result);
                    if (picMsgUnreadCount > 0){
                        inflate.tvPicMsgUnread.setVisibility(View.VISIBLE);
                        inflate.tvPicMsgUnread.setText(result);
                    }else {
                        inflate.tvPicMsgUnread.setVisibility(View.GONE);
                    }
                } else {
                    inflate.tvPicMsgUnread.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 危急值数量
     */
    private void queryDangerMsg() {
        visitController.queryDangerMsg((code, msg, result) -> {
            if (TextUtils.equals(code, "0")) {
                if (result != null && result > 0) {
                    inflate.tvDangerMsgUnread.setVisibility(View.VISIBLE);
                    inflate.tvDangerMsgUnread.setText(String.format("%d", result));
                } else {
                    inflate.tvDangerMsgUnread.setVisibility(View.GONE);
                }
            } else {
                inflate.tvDangerMsgUnread.setVisibility(View.GONE);
            }
        });
    }

    private void setData() {
        currentAccount = accountController.getCurrentAccount();
        if (currentAccount == null) return;
        String name = TextUtils.isEmpty(currentAccount.doctorName) ? "" : currentAccount.doctorName;
        String doctorCode = TextUtils.isEmpty(currentAccount.doctorCode) ? "" : "(" + currentAccount.doctorCode + ")";
        inflate.textDoctorName.setText(name + doctorCode);
        String profTitle = TextUtils.isEmpty(currentAccount.profTitle) ? "" : currentAccount.profTitle;
        inflate.textDoctorTitle.setText(profTitle);
        String deptName = TextUtils.isEmpty(currentAccount.deptName) ? "" : currentAccount.deptName;
        inflate.textTitle.setText(deptName);
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_sign_in);
            gifDrawable.setLoopCount(1);
            inflate.imgSign.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LoginResponseBody loginResponseBody = accountController.getLoginResponseBody();
        if (loginResponseBody != null && loginResponseBody.getDeptList() != null && loginResponseBody.getDeptList().size() > 0) {
            deptList.addAll(loginResponseBody.getDeptList());
        }
        inflate.textTitle.setOnClickListener(view -> {
            inflate.textTitle.setSelected(!inflate.textTitle.isSelected());
            if (deptPopupWindow != null && deptPopupWindow.isShowing()) {
                deptPopupWindow.dismiss();
            } else {
                deptPopupWindow.showAsDropDown(inflate.textTitle);
                recentUseDeptAdapter.setData(accountController.getRecentUseDeptList());
                TextView textView = deptPopupWindow.getContentView().findViewById(R.id.tv_title);
                textView.setText(inflate.textTitle.getText().toString());
            }
        });
        inflate.imgCatalog.setOnClickListener(view -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.openDrawer();
            }
        });
        inflate.layoutSign.setOnClickListener(view -> {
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
        deptPopupWindow = DeptPopupWindow.create(getActivity(), deptList, recentUseDeptAdapter, deptListBean -> {
            inflate.textTitle.setSelected(false);
            if (currentAccount != null && !TextUtils.isEmpty(currentAccount.deptCode) && !deptListBean.getDeptCode().equals(currentAccount.deptCode)) {
                //发送给服务端
                updateCurrentDeptToServer(deptListBean);
            }
        });
        deptPopupWindow.setOnDismissListener(() -> inflate.textTitle.setSelected(false));
    }

    /**
     * 切换科室后需要更新到服务端
     */
    private void updateCurrentDeptToServer(LoginResponseBody.DeptListBean deptListBean) {
        accountController.updateCurrentDeptToServer(deptListBean, (code, msg, result) -> {
            if (code.equals("0")) {
                //添加最近就诊的科室
                accountController.updateRecentUseDept(deptListBean);
                //刷新科室名称
                inflate.textTitle.setText(deptListBean.getDeptName());
                //查询签到状态
                getSignInfo();
                //重新请求视频、图文待诊和已诊数量
                queryVisitStatistics();
                //重新请求图文是否有未读消息
                queryPicUnreadMsgCount();
            }
        });
    }

    private void updateSignUI() {
        if (visitController.getCurrentSignInInfo() != null) {
            inflate.textSignStatus.setText(getResources().getString(R.string.doctor_signoff));
            inflate.textSignStatus.setTextColor(getResources().getColor(R.color.colorWhite, null));
            inflate.textSignStatus.setBackgroundResource(R.drawable.bg_sign_out);
            gifDrawable.start();
        } else {
            inflate.textSignStatus.setText(getResources().getString(R.string.doctor_signin));
            inflate.textSignStatus.setTextColor(getResources().getColor(R.color.colorPassVisited, null));
            inflate.textSignStatus.setBackgroundResource(R.drawable.bg_sign_in);
            gifDrawable.seekToFrame(0);
            gifDrawable.stop();
        }
    }

    private void signOut() {
        visitController.signOut((code, msg, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("签退成功");
                updateSignUI();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    private void signIn() {
        visitController.signIn((code, msg, result) -> {
            if (code.equals("0")) {
                ToastUtils.success("签到成功");
                updateSignUI();
            } else if(code.equals("DOCTOR_APP_VIS_122")){
                //该医生当前没有排班，不能签到
                WidgetUtils.showAlertDialog(getActivity(),msg,new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/arrange.html");
                    }
                });
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    private Consumer<RxEvent<AccountKickOutPayload>> signInStatusConsumer = event -> {
        getSignInfo();
    };

    private void getSignInfo() {
        visitController.querySignInInfo((code, msg, result) -> {
            if (code.equals("0")) {
                updateSignUI();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    private void queryYMDVisitStatistics() {
        visitController.queryYMDVisitStatistics((code, msg, visitYMDStatisticsEntity) -> {
            if (code.equals("0")) {
                if (visitYMDStatisticsEntity == null) return;
                //周接诊
                inflate.tvWeekVisit.setText(visitYMDStatisticsEntity.visitsWeek + "");
                //月接诊
                inflate.tvMonthVisit.setText(visitYMDStatisticsEntity.visitsMonth + "");
                //年接诊
                inflate.tvYearVisit.setText(visitYMDStatisticsEntity.totalVisit + "");
            }
        });
    }

    private void queryVisitStatistics() {
        visitController.queryVisitStatistics((code, msg, result) -> {
            if (code.equals("0")) {
                updateStatisticsUI(result);
            }
        });
    }

    private void updateStatisticsUI(List<VisitStatisticsEntity> result) {
        if (CollectionUtils.isEmpty(result)) return;

        for (VisitStatisticsEntity item : result) {
            if ("1".equals(item.visitWay)) {
                //视频数据
                inflate.videoPatientAmount.setText(item.totalCounts + "");
                inflate.videoPatientWaiting.setText(item.waitingCounts + "");
            } else if ("2".equals(item.visitWay)) {
                //图文数据
                inflate.picPatientAmount.setText(item.totalCounts + "");
                inflate.picPatientFinished.setText(item.completeCounts + "");
            }
        }
    }

    /**
     * 新患者接诊
     */
    private Consumer<RxEvent<AccountKickOutPayload>> patientCheckInConsumer = event -> {
        queryVisitStatistics();
    };

    /**
     * 当前账号登录状态有风险时，被踢出提示
     */
    private Consumer<RxEvent<AccountKickOutPayload>> appLoginMsgConsumer = event -> {
        WidgetUtils.dismiss();
        AccountKickOutPayload data = event.getData();
        if (data == null) {
            return;
        }
        String content = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, "上线提醒", content, "确定", (dialog, which) -> {
            LoginActivity.open(getActivity(), true);
        });
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        Controllers.get(VisitController.class).stopHeartBeating();
        RxBus.get().unregister(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
    }

}
