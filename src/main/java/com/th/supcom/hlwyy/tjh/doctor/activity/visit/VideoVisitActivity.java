/*
 * Drives the doctor's video clinic screen. It shows sign-in state, a grid of registration totals
 * and the patient visit list, and lets the doctor sign in or out, call or recall a patient, pass a
 * number, finish a visit or open a web page for a visit. Server requests go through
 * VisitController with a (code, msg, data) callback in which code "0" means success; most
 * callbacks redraw on success and toast msg otherwise. onResume, pull-to-refresh and three RxBus
 * topics all re-run the same queries. A successful call stores a MeetingContext, obtains audio and
 * camera permission if needed, then shows a waiting dialog that listens on RxBus for the patient
 * joining and starts the video when the matching visit arrives.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PermissionPageUtil;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.RegTotalGridAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.SourceListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.MeetingContext;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.RegTotal;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.th.supcom.hlwyy.tjh.doctor.ui.CountTimeDialog;
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil;
import com.th.supcom.moon.android.trtc.Constents;
import com.th.supcom.moon.android.trtc.TRTCMainActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 视频就诊界面
 * - 签到/签退
 * - 呼叫患者
 * - 查看我的号源
 * - 对就诊患者执行操作如: 过号、重呼、确认完成就诊
 */

public class VideoVisitActivity extends BaseTitleActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the audio and camera permission request made before the waiting dialog is
     * opened.
     */
    private static final int AUDIO_CAMERA_PERM = 1000;
    /**
     * Checked in onActivityResult: a RESULT_OK result for this request code reloads the patient
     * list.
     */
    private static final int REQUEST_VISIT_CANCEL = 101;

    /**
     * Looked up through Controllers.get when the activity is constructed. visitController also
     * holds the current sign-in info that updateSignUI and the sign button read.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private VisitController visitController = Controllers.get(VisitController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    private final RxPermissions rxPermissions = new RxPermissions(this);

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Current account, read in onCreate. Its name and department fill the header, and its doctor
     * code and name go with each call and recall started here.
     */
    private LocalAccountInfo accountInfo;
    @BindView(R.id.img_doctor_avatar)
    ImageView imgDoctorAvatar;
    @BindView(R.id.text_doctor_name)
    TextView textDoctorName;
    @BindView(R.id.text_doctor_dept)
    TextView textDoctorDept;
    @BindView(R.id.text_doctor_status)
    TextView textDoctorStatus;
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.text_sign_status)
    TextView textSignStatus;
    @BindView(R.id.layout_reg_total)
    LinearLayout layoutRegTotal;
    @BindView(R.id.text_call_patient)
    TextView textCallPatient;
    @BindView(R.id.list_reg_total)
    RecyclerView listRegTotal;
    @BindView(R.id.list_source)
    RecyclerView listSource;
    @BindView(R.id.img_sign)
    GifImageView imgSign;
    @BindView(R.id.refresh_page)
    SmartRefreshLayout refreshPage;
    @BindView(R.id.layout_top_info)
    LinearLayout layoutTopInfo;
    @BindView(R.id.text_refresh)
    TextView textRefresh;

    /**
     * Sign-in animation set to play once. It is started when signed in, and rewound to frame 0 and
     * stopped when signed out.
     */
    private GifDrawable gifDrawable;
    private RegTotalGridAdapter regTotalGridAdapter;
    private SourceListAdapter sourceListAdapter;
    /**
     * Visit statuses taken from the hospital parameter's ALLOWED_VISIT_STATUS and handed to the
     * list adapter; null until that parameter loads.
     */
    public List<String> showKeys;

    /**
     * RxBus handlers registered in initListener. Each event type re-runs the matching query, so
     * pushed changes redraw the screen without a manual refresh; they are fields so the same
     * instances can be passed to unregister.
     */
    private Consumer<RxEvent<Void>> signInStatusConsumer = event -> getSignInfo();
    private Consumer<RxEvent<Void>> numberSourceConsumer = event -> getRegTotalInfo();
    private Consumer<RxEvent<Void>> patientCheckInConsumer = event -> queryPatientList();//接受订阅信息方法

    /**
     * Whether adding a source number is offered. True until the hospital parameter loads; false
     * when its OPEN_STATUS is "0" or the parameter cannot be parsed.
     */
    public boolean isShowAdd = true;

    /**
     * Waiting dialog shown after a successful call. countTimeDialogShow and the join listener test
     * whether it is still showing.
     */
    private CountTimeDialog countTimeDialog;
    /**
     * Builder kept so the join listener can stop the dialog's timer before dismissing it.
     */
    private CountTimeDialog.Builder timerDialogBuilder;//定时呼叫

    // 监听患者进入会议消息
    private Subject<RxEvent<PatientAttendMeetingPayload>> subject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_visit);
        // Must bind views before initView reads any @BindView field.
        ButterKnife.bind(this);
        // Read before initView, which puts the doctor's name and department into the header.
        accountInfo = accountController.getCurrentAccount();

        // Loads the add-source switch. A value such as
        // {"OPEN_STATUS":"1","ALLOWED_VISIT_STATUS":["10","20"]} gives isShowAdd true and showKeys
        // [10, 20]; OPEN_STATUS "0" gives false.
        visitController.getHospitalParamOfPhone("VIS_ADD_PLUS_SIGN_SWITCH", new ICallback<ParamBean>() {
            @Override
            public void callback(String code, String msg, ParamBean data) {
                if (code.equals("0")) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(data.getParamValue());
                        String open_status = (String) jsonObject.get("OPEN_STATUS");
                        JSONArray allow = (JSONArray) jsonObject.get("ALLOWED_VISIT_STATUS");
                        showKeys = allow.toJavaList(String.class);
                        isShowAdd = !open_status.equals("0");
                    } catch (Exception e) {
                        isShowAdd = false;
                        e.printStackTrace();
                    }
                    // Pushed to the adapter even after a parse failure, so the list reflects the
                    // fallback values.
                    sourceListAdapter.setShowAdd(isShowAdd);
                    sourceListAdapter.setShowKeys(showKeys);
                }
            }
        });
        initView();
        initListener();
    }

    @Override
    protected void onRestart() {
        // Runs before super.onRestart, so returning to this screen while a video task still exists
        // brings that task forward instead.
        backToTRTCMainActivity();
        super.onRestart();
    }

    private void backToTRTCMainActivity() {
        // 视频悬浮窗显示时不切换
        if (Constents.isShowFloatWindow) {
            return;
        }
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        // Looks at up to 30 running tasks and stops at the first whose top activity's short class
        // name equals TRTCMainActivity's name. Nothing happens when none match.
        List<ActivityManager.RunningTaskInfo> appTasks = am.getRunningTasks(30);
        for (ActivityManager.RunningTaskInfo info : appTasks) {
            //获取到栈顶activity的名称
            if (TextUtils.equals(info.topActivity.getShortClassName(), TRTCMainActivity.class.getName())) {
                am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen re-runs the three queries, so changes made in pages opened
        // from here show up on return.
        queryPatientList();
        getSignInfo();
        getRegTotalInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Asks WidgetUtils to dismiss its dialog once the screen is no longer visible.
        WidgetUtils.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initListener in onCreate; without it the RxBus handlers would keep calling
        // into this destroyed activity.
        unregisterListener();
        // The join listener is normally removed when the waiting dialog dismisses; this also
        // removes it if the activity ends while the dialog is up.
        if (subject != null) {
            RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name(), subject);
        }
    }

    private void initView() {
        setTitle(getResources().getString(R.string.video_visit));

        textDoctorName.setText(accountInfo.doctorName);
        textDoctorDept.setText(accountInfo.deptName);

        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_sign_in);
            // Loop count 1 plays the animation a single time. Stopping right after it is set
            // leaves the image still until updateSignUI starts it.
            gifDrawable.setLoopCount(1);
            imgSign.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //初始化号源
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Registration totals are laid out in three columns.
        listRegTotal.setLayoutManager(gridLayoutManager);
        regTotalGridAdapter = new RegTotalGridAdapter();
        listRegTotal.setAdapter(regTotalGridAdapter);

        //初始化患者列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listSource.setLayoutManager(linearLayoutManager);
        // The first callback receives a function item with its visit and goes to
        // functionActionItemClick; the second opens the picture-text visit page for the visit.
        sourceListAdapter = new SourceListAdapter(this,
                (bean, entity) -> {
                    functionActionItemClick(bean, entity);
                },
                (entity) -> {
                    goToPicTextVisit(entity);
                }
        );

        // 点击号源列表时转为号源区域的点击
        listRegTotal.setOnTouchListener((v, event) -> {
            // Only a finger lift is forwarded as a click on the surrounding area, which opens
            // source management. Returning false lets the RecyclerView still handle the touch.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                layoutRegTotal.performClick();
            }
            return false;
        });
        //查看号源详情
        layoutRegTotal.setOnClickListener(view -> goToSourceManager());
        listSource.setAdapter(sourceListAdapter);

        //点击签到
        layoutSign.setOnClickListener(v -> {
            // Null sign-in info means not signed in, so the same button offers sign-in or sign-out
            // depending on state. Both ask for confirmation first.
            if (visitController.getCurrentSignInInfo() == null) {
                WidgetUtils.showConfirmDialog(this,
                        getResources().getString(R.string.tip_sign_in), (dialog, action) -> {
                            if (action == DialogAction.POSITIVE) {
                                // 签到
                                signIn();
                            }
                        });
            } else {
                WidgetUtils.showConfirmDialog(this,
                        getResources().getString(R.string.tip_sign_out),
                        (dialog, action) -> {
                            if (action == DialogAction.POSITIVE) {
                                //签退
                                signOut();
                            }
                        });
            }
        });

        //点击叫号
        textCallPatient.setOnClickListener(v -> {
            // A plain call sends no visit id, patient name or sex text, with call type "call".
            // Recalls from the list or from enforceVisit pass the visit's id and name with type
            // "recall".
            callAndRecallPatient("" + accountInfo.doctorCode,
                    accountInfo.doctorName, "", "", "",
                    "call");
        });

        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0); any
            // collapse offset disables it.
            if (verticalOffset == 0) {
                //完成展开
                refreshPage.setEnableRefresh(true);
            } else {
                refreshPage.setEnableRefresh(false);
            }
        });

        refreshPage.setEnableFooterTranslationContent(false);
        refreshPage.setEnableLoadMore(false);
        refreshPage.setEnableRefresh(true);
        refreshPage.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(10000) ends the spinner after at most 10 seconds. queryPatientList's
            // callback ends it sooner when its reply arrives.
            refreshPage.finishRefresh(10000);//下拉刷新
            refreshData();
        });
    }

    /**
     * Same three queries as onResume, run by pull-to-refresh.
     */
    private void refreshData() {
        queryPatientList();
        getSignInfo();
        getRegTotalInfo();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Re-checks both permissions because this fires when any requested permission is granted.
        // The dialog opens for the saved meetingContext with an empty sex text, since that text is
        // not stored.
        if (null != meetingContext
                && EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            doRealCreateCallPatientDialog(meetingContext, "");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        // The result also goes on to EasyPermissions below, which calls back onPermissionsGranted
        // or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void addVisitingHeader(VisitEntity visit) {
        sourceListAdapter.getHeaderViewCount();
    }

    private String formatSexy(String pSexy) {
        // Turns a gender code into display text. The result travels as pSexy into the waiting
        // dialog and the pass flow.
        return SexyFormatUtil.formatSexy(this, pSexy);
    }

    //source-manager 号源管理
    private void goToSourceManager() {
        // Web pages opened here are paths appended to the configured page URL, e.g. base +
        // "/arrange.html".
        String webPath = GlobalConfig.getInstance().getPageUrl();
        DefaultWebActivity.open(this, DefaultWebActivity.class, webPath + "/arrange.html");
    }

    //image-and-text-visits 图文就诊
    private void goToPicTextVisit(VisitEntity visit) {
        // The visit is handed to the page under the key selectedVisit, with the route after the
        // hash naming the view.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("selectedVisit", visit);
        String s = GlobalConfig.getInstance().getPageUrl();
        DefaultWebActivity.open(this, DefaultWebActivity.class,
                s + "/out-visit.html#/pre-diagnosis", paramsMap);
    }

    //更新签到状态界面
    private void updateSignUI() {
        // Non-null sign-in info means signed in: the status reads online in red, the button reads
        // sign off, and the animation plays.
        if (visitController.getCurrentSignInInfo() != null) {
            imgDoctorAvatar.setImageResource(R.drawable.icon_avatar_doctor_online);
            textDoctorStatus.setText(getResources().getString(R.string.doctor_online));
            textDoctorStatus.setTextColor(getResources().getColor(R.color.colorRed, null));
            textSignStatus.setText(getResources().getString(R.string.doctor_signoff));
            textSignStatus.setTextColor(getResources().getColor(R.color.colorWhite, null));
            textSignStatus.setBackgroundResource(R.drawable.bg_sign_out);
            gifDrawable.start();
        } else {
            imgDoctorAvatar.setImageResource(R.drawable.icon_avatar_doctor_online);
            textDoctorStatus.setText(getResources().getString(R.string.doctor_offline));
            textSignStatus.setText(getResources().getString(R.string.doctor_signin));
            textSignStatus.setTextColor(getResources().getColor(R.color.colorRed, null));
            textSignStatus.setBackgroundResource(R.drawable.bg_sign_in);
            // Rewinding to frame 0 before stopping resets the play-once animation, so the next
            // sign-in plays it from the start.
            gifDrawable.seekToFrame(0);
            gifDrawable.stop();
        }
    }

    //更新号源数值
    private void updateRegTotalUi(List<RegTotal> totalMasters) {
        // Replaces the grid's contents with the latest totals.
        regTotalGridAdapter.refresh(totalMasters);
    }

    //注册监听
    private void initListener() {
        //在RxBus注册一个主线程上的观察者
        RxBus.get().registerOnMainThread(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        // Topic names come from MessageBizType and are registered for the main thread.
        // unregisterListener must name the same topics with the same consumer instances.
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.REG_MASTER_UPDATE.name(), numberSourceConsumer);
    }

    private void unregisterListener() {
        RxBus.get().unregister(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.REG_MASTER_UPDATE.name(), numberSourceConsumer);
    }

    /**
     * Context of the patient most recently called, kept so onPermissionsGranted can open the
     * waiting dialog once permission arrives.
     */
    private MeetingContext meetingContext;

    // 用于叫号/重呼成功后弹出的视频框
    private void createCallPatientDialog(MeetingContext meetingContext, String pSexy) {
        // Saved before the permission check because a permission request answers later, through
        // onPermissionsGranted.
        this.meetingContext = meetingContext;

        // 先申请录音与相机权限
        String perms[] = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            doRealCreateCallPatientDialog(meetingContext, pSexy);

        } else {
            // Shows the rationale with confirm and cancel buttons. The answer comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, AUDIO_CAMERA_PERM, perms)
                            .setRationale("应用缺少必要权限，将导致视频呼叫功能无法使用，是否开启权限？")
                            .setPositiveButtonText("确定")
                            .setNegativeButtonText("取消")
                            .setTheme(R.style.EasyPermissions_theme)
                            .build());
        }
    }

    /**
     * Registers the join listener before showing the dialog and removes it in the dialog's dismiss
     * listener, so it is active only while this call is waiting.
     */
    private void doRealCreateCallPatientDialog(MeetingContext meetingContext, String pSexy) {
        // 监听患者是否已经进入会议
        subject = RxBus.get().registerOnMainThread(MessageBizType.PAT_ATTEND_MEETING.name(),
                (rxEvent) -> {
                    PatientAttendMeetingPayload data = rxEvent.getData();
                    // Join events for other visits are logged and ignored; only a payload whose
                    // outVisitId matches the called patient goes on.
                    if (!TextUtils.equals(data.outVisitId, meetingContext.outVisitId)) {
                        Logger.e("不是当前呼叫的患者，不接入视频");
                        return;
                    }
                    // If the dialog was already closed by pass, end or dismiss, a late join is
                    // ignored and no video starts. The payload gets the patient name from
                    // meetingContext before startVideo.
                    if (countTimeDialog != null && countTimeDialog.isShowing()) {
                        // 关闭等待计时
                        if (timerDialogBuilder != null) {
                            timerDialogBuilder.closeTimer();
                        }
                        countTimeDialog.dismiss();
                        // 补充患者姓名
                        data.patientName = meetingContext.patientName;
                        //打开新视频界面
                        visitController.startVideo(data);
                    }
                });

        // 等待界面可以过号、电话通知、结束等待
        timerDialogBuilder = new CountTimeDialog.Builder(this);
        // Each button acts on this call's meetingContext. Pass confirms, then passes with enforce
        // flag "0"; notify phones the patient; end asks the controller to close the waiting
        // window.
        countTimeDialog = timerDialogBuilder
                .setMeetingContext(meetingContext)
                .setPatientName(meetingContext.patientName)
                .setPassVisitButton((v) -> {
                    // 过号
                    WidgetUtils.showConfirmDialog(this,
                            getResources().getString(R.string.tip_pass_visit, meetingContext.patientName),
                            (dialog, action) -> {
                                if (action == DialogAction.POSITIVE) {
                                    // Dismissing first also unregisters the join listener, so the
                                    // passed patient can no longer start a video from this dialog.
                                    countTimeDialog.dismiss();
                                    passVisit(meetingContext.outVisitId, "0", meetingContext.patientName, pSexy);
                                }
                            });

                })
                .setNotifyByTelephoneButton((v) -> {
                    //电话通知患者
                    notifyByTelephone(meetingContext.outVisitId);
                })
                .setEndVisitButton((v) -> {
                    // 医生关闭等待中视频的窗口
                    doctorCloseWaitingWindow(meetingContext.outVisitId);
                })
                .create();
        countTimeDialog.setOnDismissListener((di) -> {
            if (subject != null) {
                RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name(), subject);
            }
        });
        countTimeDialog.show();
    }

    private void doctorCloseWaitingWindow(String outVisitId) {
        // Passes a null callback, so the result is not shown on screen.
        visitController.doctorCloseWaitingWindow(outVisitId, null);
    }

    private void notifyByTelephone(String outVisitId) {
        // Success and failure are both reported by toast; the list is not reloaded.
        visitController.callPatient(outVisitId, (code, msg, data) -> {
            if (code.equals("0")) {
                ToastUtils.success("电话呼叫成功");
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //签退
    private void signOut() {
        // After success, updateSignUI redraws from visitController's sign-in info. A failure
        // leaves the UI unchanged and shows msg.
        visitController.signOut((code, msg, data) -> {
            if (code.equals("0")) {
                ToastUtils.success("签退成功");
                updateSignUI();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //签到
    private void signIn() {
        visitController.signIn(
                (code, msg, data) -> {
                    if (code.equals("0")) {
                        ToastUtils.success("签到成功");
                        updateSignUI();
                    } else if (code.equals("DOCTOR_APP_VIS_122")) {
                        WidgetUtils.showAlertDialog(this, msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                String webPath = GlobalConfig.getInstance().getPageUrl();
                                DefaultWebActivity.open(VideoVisitActivity.this, DefaultWebActivity.class, webPath + "/arrange.html");
                            }
                        });
                    } else {
                        ToastUtils.error(msg);
                    }
                });
    }

    //查询签到信息
    private void getSignInfo() {
        // On success updateSignUI redraws from the sign-in info now held by the controller.
        visitController.querySignInInfo((code, msg, data) -> {
            if (code.equals("0")) {
                updateSignUI();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * False before the first call and after the waiting dialog has closed.
     */
    public boolean countTimeDialogShow() {
        return countTimeDialog != null && countTimeDialog.isShowing();
    }

    private void getRegTotalInfo() {
        visitController.queryMyTotalRegMasters((code, msg, data) -> {
            if (code.equals("0")) {
                // An empty or missing result leaves the grid showing the previous totals, and a
                // failure is not reported.
                if (data != null && data.size() > 0) {
                    updateRegTotalUi(data);
                }
            }
        });
    }

    //查询就诊列表
    private void queryPatientList() {
        visitController.queryPatientList("1", (code, msg, data) -> {
            // Ends the pull-to-refresh spinner on any reply, success or failure.
            refreshPage.finishRefresh();
            if (code.equals("0")) {
                // An empty list clears the adapter and disables the call button, then returns.
                if (data == null || data.visitList == null || data.visitList.size() <= 0) {
                    textCallPatient.setEnabled(false);
                    sourceListAdapter.refresh(new ArrayList<>());
                    return;
                }
                // The call button is enabled only when no visit has status "20" and at least one
                // has "10". The loop stops at the first "20" because that alone disables it.
                // Example: statuses [10, 30] enable it; [10, 20] and [30] disable it.
                boolean waitingPatientExists = false;
                boolean visitingPaitentExists = false;
                for (VisitEntity visit : data.visitList) {
                    if (visit.visitStatus.equals("20")) {
                        // 存在就诊中患者
                        visitingPaitentExists = true;
                        break;
                    } else if (visit.visitStatus.equals("10")) {
                        waitingPatientExists = true;
                    }
                }
                if (!visitingPaitentExists) {
                    // 不存在就诊中的患者
                    if (waitingPatientExists) {
                        // 存在等待中的患者
                        textCallPatient.setEnabled(true);
                    } else {
                        // 已无可呼叫的等待患者
                        textCallPatient.setEnabled(false);
                    }
                } else {
                    // 当前存在就诊中的患者,不可呼叫
                    textCallPatient.setEnabled(false);
                }

                // The full list goes to the adapter whatever the button state.
                sourceListAdapter.refresh(data.visitList);

            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //权限校验
    private void checkPermission(String doctorCode, String doctorName, String outVisitId, String visitPatientName, String pSexy, String pCallType) {
        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            callAndRecallPatient(doctorCode, doctorName, outVisitId, visitPatientName, pSexy, pCallType); // 执行定义的业务逻辑
        } else {
            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe((aBoolean) -> {
                if (aBoolean) {
                    callAndRecallPatient(doctorCode, doctorName, outVisitId, visitPatientName, pSexy, pCallType); // 执行定义的业务逻辑
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("应用缺少相机必要权限，可能导致应用无法使用，是否前往开启权限？")
                            .setCancelable(false)
                            .setPositiveButton("前往", (dialog, which) -> {
                                dialog.dismiss();
                                PermissionPageUtil.jumpPermissionPage(this);
                            }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
                }
            });
        }
    }

    //叫号
    private void callAndRecallPatient(String pDoctorCode, String pDoctorName, String outVisitId, String visitPatientName, String pSexy, String pCallType) {
        // Refused while the floating video window is shown, so a new call cannot start during a
        // video.
        if (Constents.isShowFloatWindow) {
            ToastUtils.info("您正在视频中");
            return;
        }
        // 叫号与重呼
        visitController.startCalling(pDoctorCode, pDoctorName, outVisitId, visitPatientName, pCallType, (code, msg, data) -> {
            if (code.equals("0")) {
                createCallPatientDialog(data, pSexy);

                queryPatientList();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //过号
    private void passVisit(String outVisitId, String enforceFlag, String patientName, String pSexy) {
        // Enforce flag "0" requests a normal pass. Reply code HLWYY_OUT_VIS_608 leads to
        // enforceVisit, which can retry with "1"; success reloads the list.
        visitController.miss(outVisitId, enforceFlag, (code, msg, data) -> {
            if (code.equals("0")) {
                queryPatientList();
            } else {
                if (code.equals("HLWYY_OUT_VIS_608")) {
                    enforceVisit(outVisitId, msg, patientName, pSexy);
                } else {
                    ToastUtils.error(msg);
                }
            }
        });
    }

    private void enforceVisit(String outVisitId, String msg, String patientName, String pSexy) {
        // Positive retries the pass with enforce flag "1" and empty name and sex, since a
        // successful retry only reloads the list. Any other action recalls the same patient into
        // video with type "recall".
        WidgetUtils.showConfirmDialog(
                this,
                null,
                null,
                msg,
                getResources().getString(R.string.enforce_miss),
                getResources().getString(R.string.start_video),
                (dialog, action) -> {
                    if (action == DialogAction.POSITIVE) {
                        passVisit(outVisitId, "1", "", "");
                    } else {
                        callAndRecallPatient(
                                "" + accountInfo.doctorCode,
                                accountInfo.doctorName,
                                outVisitId,
                                patientName,
                                pSexy,
                                "recall");
                    }
                }
        );
    }

    //确认完成
    private void finishVisit(String outVisitId) {
        // Success reloads the list; failure shows msg.
        visitController.confirmVisit(outVisitId, (code, msg, data) -> {
            if (code.equals("0")) {
                queryPatientList();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //事件控制器，对门诊模块进行控制
    public void functionActionItemClick(FunctionLocalRes.FunctionBean pBean, VisitEntity visitDetail) {
        Map<String, Object> paramsMap = new HashMap<>();
        String s = "";
        switch (pBean.name) {
            case R.string.video_visit_with_chat:
                //出诊详情
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/out-visit.html#/visit-detail", paramsMap);
                break;
            case R.string.recall_function:
                if (visitDetail.visitStatus.equals("20")) {
                    // visiting 就诊中
                    //重呼
                    callAndRecallPatient("" + accountInfo.doctorCode, accountInfo.doctorName, "" + visitDetail.outVisitId, visitDetail.patientName,
                            formatSexy(visitDetail.patientGender), "recall");
                }

                break;
            case R.string.pass_number_function:
                if (visitDetail.visitStatus.equals("20")) {
                    // visiting 就诊中
                    WidgetUtils.showConfirmDialog(
                            this,
                            getResources().getString(R.string.tip_pass_visit, visitDetail.patientName),
                            (dialog, action) -> {
                                if (action == DialogAction.POSITIVE) {
                                    passVisit("" + visitDetail.outVisitId, "0", visitDetail.patientName, formatSexy(visitDetail.patientGender));
                                }
                            });
                }
                break;
            case R.string.finish_visit_function:
                if (visitDetail.visitStatus.equals("20")) {
                    // Finishing needs at least one entry in the current diagnose list. An empty
                    // list or a failed query shows a reminder alert instead of the confirm dialog.
                    visitController.getCurrentDiagnoseList(String.valueOf(visitDetail.outVisitId), (code, msg, dataList) -> {
                        if (code.equals("0") && (null != dataList && dataList.size() > 0)) {
                            WidgetUtils.showConfirmDialog(
                                    this,
                                    getResources().getString(R.string.tip_finish_visit, visitDetail.patientName),
                                    (dialog, action) -> {
                                        if (action == DialogAction.POSITIVE) {
                                            finishVisit("" + visitDetail.outVisitId);
                                        }
                                    });
                        } else {
                            WidgetUtils.showAlertDialog(this, "诊断、医嘱或病历信息还未录入，请录入完成后再确认完成本次就诊！", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }

                break;
            case R.string.cancel_visit_function:
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/out-visit.html#/visit-close", paramsMap);
                break;
            case R.string.add_source_num_new:
                //追加号源
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/out-visit.html#/add-source", paramsMap);
                break;
            case R.string.title_appoint_reg_new:
                //视频约号
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/out-visit.html#/register-source", paramsMap);
                break;
            case R.string.add_black_list:
                //加入黑名单
                paramsMap.put("visitDetail", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/out-visit.html#/add-blacklist", paramsMap);
                break;
            case R.string.record_writing:
                //病例书写
                visitController.writeDocDesc(visitDetail, tempDataController);
                break;
            case R.string.hospital_notice:
                //入院通知
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/admission.html", paramsMap);
                break;
            case R.string.diagnose:
                //诊断
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/diagnose.html#/my-diagnose/0", paramsMap);
                break;
            case R.string.medical_order:
                //医嘱
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/medical-order-home.html", paramsMap);
                break;
            case R.string.title_in_hospital_record:
                //住院记录
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=2", paramsMap);
                break;
            case R.string.title_medical_report:
                //检查报告
                paramsMap.put("selectedVisit", visitDetail);
                s = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class,
                        s + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=3", paramsMap);
                break;
            default:
                ToastUtils.info("暂不支持此功能");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for REQUEST_VISIT_CANCEL reloads the list; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_VISIT_CANCEL) {
            queryPatientList();
        }
    }

    /**
     * Renders one visiting patient in a header view. Its constructor inflates and binds the
     * layout, update fills the views from a visit, and a tap on the summary opens the picture-text
     * visit page through the activity.
     */
    public static class VisitingHeaderHolder {

        private View rootView;
        private VideoVisitActivity activity;

        @BindView(R.id.text_patient_info)
        TextView textPatientInfo;
        @BindView(R.id.text_patient_cardno)
        TextView textPatientCardno;
        @BindView(R.id.text_visit_status)
        TextView textVisitStatus;
        @BindView(R.id.text_source_type)
        TextView textSourceType;
        @BindView(R.id.text_visit_time)
        TextView textVisitTime;
        @BindView(R.id.text_waiting_no)
        TextView textWaitingNo;
        @BindView(R.id.text_register_time)
        TextView textRegisterTime;
        @BindView(R.id.layout_view_text_summary)
        LinearLayout layoutViewTextSummary;
        @BindView(R.id.textRegistryDept)
        TextView textRegistryDept;
        /**
         * Set by update; onFunctionItemClick ignores taps while it is null.
         */
        private VisitEntity visit;

        /**
         * Allows the add action until setShowAdd says otherwise.
         */
        private boolean isShowAdd = true;
        private List<String> showKeys;

        public boolean isShowAdd() {
            return isShowAdd;
        }

        public void setShowAdd(boolean showAdd) {
            isShowAdd = showAdd;
        }

        public List<String> getShowKeys() {
            return showKeys;
        }

        public void setShowKeys(List<String> showKeys) {
            this.showKeys = showKeys;
        }

        public void update(VisitEntity visit) {
            this.visit = visit;
            // Name, formatted sex and age string are joined with hyphens, e.g. X, F and 30 give
            // "X-F-30". The status line always shows the visiting text in red.
            textPatientInfo.setText(visit.patientName
                    + "-" + SexyFormatUtil.formatSexy(this.activity, visit.patientGender)
                    + "-" + visit.patientAgeString);
            textPatientCardno.setText(activity.getResources().getString(R.string.number_format, visit.hisPatientId));
            textVisitStatus.setText(R.string.status_visiting);
            textVisitStatus.setTextColor(activity.getResources().getColor(R.color.colorRed, null));
            textSourceType.setText(visit.outpTypeName);
            textRegistryDept.setText(visit.visitDeptName);
            textVisitTime.setText(visit.clinicDuration);
            textWaitingNo.setText(activity.getResources().getString(R.string.sort_no, visit.hisRegSortNo));
            // Registration time is shown as yyyy-MM-dd HH:mm:ss.
            textRegisterTime.setText(DateUtils.date2String(visit.registeringTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

            List<FunctionLocalRes.FunctionBean> functionBeans = FunctionLocalRes.initVideoVisiting();
            // 不允许加号时移除追加号源功能
            if (!isShowAdd || !FunctionLocalRes.isContainStatus(showKeys, "20")) {
                Iterator<FunctionLocalRes.FunctionBean> it = functionBeans.iterator();
                while (it.hasNext()) {
                    FunctionLocalRes.FunctionBean str = it.next();
                    if (str.name == R.string.add_source_num_new) {
                        it.remove();
                    }
                }
            }
        }

        public VisitingHeaderHolder(VideoVisitActivity activity, ViewGroup container) {
            this.activity = activity;
            // Inflated with attach false, so the view is not added to container; getHeaderView
            // hands it to whoever places it.
            rootView = LayoutInflater.from(activity).inflate(R.layout.item_source_visiting, container, false);
            // Binding after inflation fills the @BindView fields and hooks the summary layout's
            // click to onFunctionItemClick.
            ButterKnife.bind(this, rootView);
        }

        @OnClick({R.id.layout_view_text_summary})
        public void onFunctionItemClick(View v) {
            // Taps before update has supplied a visit are ignored.
            if (visit == null || activity == null) return;
            switch (v.getId()) {
                default:
                    break;
                case R.id.layout_view_text_summary:
                    activity.goToPicTextVisit(visit);
                    break;
            }
        }

        public View getHeaderView() {
            return rootView;
        }
    }
}
