/*
 * Doctor home screen that shows the signed-in doctor, the current department, sign-in state, visit
 * counts and unread badges, and opens the consultation, record and web pages. onCreate binds
 * views, applies permission rules, builds the drawer and the department popup, then subscribes
 * consumers to RxBus message keys; onDestroy unsubscribes the same consumer instances under the
 * same keys. onResume re-queries sign-in state, statistics and both badges each time the screen
 * returns. Every server reply arrives through a VisitController or AccountController callback that
 * updates views only when the code is "0". Account messages (password reset, kick-out, status
 * change) end in an alert whose confirm button reopens LoginActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.lib.uum.annotation.ViewRule;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.RecentUseDeptAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.QuestionnaireBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.SignInInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitStatisticsEntity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.th.supcom.hlwyy.tjh.doctor.ui.DeptPopupWindow;
import com.th.supcom.hlwyy.tjh.doctor.ui.QuestionnaireDialog;
import com.th.supcom.hlwyy.tjh.doctor.utils.RedirectHandler;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ScreenUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 功能：医生端主界面
 *
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    @BindView(R.id.pic_patient_amount)
    TextView picPatientAmount;

    @BindView(R.id.pic_patient_finished)
    TextView picPatientFinished;

    @BindView(R.id.video_patient_amount)
    TextView videoPatientAmount;

    @BindView(R.id.video_patient_waiting)
    TextView videoPatientWaiting;

    @BindView(R.id.layout_doctor_info)
    LinearLayout layoutDoctorInfo;

    @BindView(R.id.layout_danger_view)
    LinearLayout layoutDangerView;

    @BindView(R.id.tv_pic_msg_unread)
    TextView tvPicMsgUnread;

    @BindView(R.id.tv_danger_msg_unread)
    TextView tvDangerMsgUnread;

    @BindView(R.id.img_sign)
    GifImageView imgSign;

    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;

    @BindView(R.id.text_sign_status)
    TextView textSignStatus;

    @BindView(R.id.layout_drawer)
    DrawerLayout layoutDrawer;

    @BindView(R.id.img_catalog)
    ImageView imgCatalog;

    @BindView(R.id.drawer_doctor_info)
    RelativeLayout drawerDoctorInfo;

    @BindView(R.id.drawer_img_avatar)
    RadiusImageView drawerImgAvatar;

    @BindView(R.id.drawer_doctor_name)
    TextView drawerDoctorName;

    @BindView(R.id.drawer_doctor_title)
    TextView drawerDoctorTitle;

    @BindView(R.id.text_doctor_name)
    TextView textDoctorName;

    @BindView(R.id.text_doctor_title)
    TextView textDoctorTitle;

    @BindView(R.id.text_my_msg)
    TextView textMyMsg;

    @BindView(R.id.text_tw_config)
    TextView textTwConfig;

    @BindView(R.id.text_settings)
    TextView textSettings;

    @BindView(R.id.textFeedback)
    TextView textFeedback;

    @BindView(R.id.left_drawer_container)
    View leftDrawerContainer;

    @BindView(R.id.bg_top)
    RelativeLayout bgTop;
    @BindView(R.id.layout_one)
    LinearLayout btnOne;
    @BindView(R.id.layout_two)
    LinearLayout btnTwo;
    @BindView(R.id.layout_four)
    LinearLayout btnFour;
    @ViewRule(permissionCode = "APP_WJZGL", visibility = View.GONE)
    @BindView(R.id.layout_five)
    LinearLayout btnFive;
    @ViewRule(permissionCode = "APP_RYTZD_BJRYZ", visibility = View.GONE)
    @BindView(R.id.layout_six)
    LinearLayout btnSix;
    /**
     * Separator shown with btnFive; onCreate hides it whenever btnFive is GONE.
     */
    @BindView(R.id.line5)
    TextView line5;
    /**
     * Separator shown with btnSix; onCreate hides it whenever btnSix is GONE.
     */
    @BindView(R.id.line6)
    TextView line6;


    private List<LoginResponseBody.DeptListBean> recentUseList = new ArrayList<>();//科室选择弹窗-最近使用科室列表
    /**
     * Filled once in initData from the login response and handed by reference to
     * DeptPopupWindow.create, so initData must run before createDeptSelected.
     */
    private List<LoginResponseBody.DeptListBean> deptList = new ArrayList<>();//科室选择弹窗-所有科室列表

    /**
     * Sign-in animation loaded in initData with a single loop; stays null if loading throws.
     */
    private GifDrawable gifDrawable;
    private RecentUseDeptAdapter recentUseDeptAdapter;

    private PopupWindow deptPopupWindow;
    /**
     * Snapshot of the account taken in initData; null means no logged-in account, and several
     * later steps return early on it.
     */
    private LocalAccountInfo currentAccount;

    private AccountController accountController= Controllers.get(AccountController.class);
    private VisitController visitController=Controllers.get(VisitController.class);

    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        setContentView(contentView);
        ButterKnife.bind(this);

        ViewRuleHandler.getInstance().invoke(this);

        ViewGroup.LayoutParams layoutParams = leftDrawerContainer.getLayoutParams();
        // Drawer panel width is 70% of the screen width, e.g. 1080 px gives (int) 756.0 = 756 px;
        // the params object is changed in place before the first layout pass.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.7);

        // 注册
        reSetAuthorize();
        // initData must precede initDrawer, which reads currentAccount, and createDeptSelected,
        // which uses the filled deptList.
        initData();
        initDrawer();

        createDeptSelected();


        // Read only after ViewRuleHandler.invoke has applied the permission rules, so the
        // separators follow whatever visibility the rules set.
        if (btnFive.getVisibility() == View.GONE) {
            line5.setVisibility(View.GONE);
        } else {
            line5.setVisibility(View.VISIBLE);
        }

        if (btnSix.getVisibility() == View.GONE) {
            line6.setVisibility(View.GONE);
        } else {
            line6.setVisibility(View.VISIBLE);
        }

        // The server switch can hide the critical-value button after the permission rules have
        // already let it show; nothing here re-shows it.
        visitController.getHospitalParamOfPhone("COMMON_DANGEROUS_SWITCH",new ICallback<ParamBean>(){

            @Override
            public void callback(String code, String msg, ParamBean result) {

                if (code.equals("0")){

                    // Value "0" hides btnFive and line5, and line6 is shown again only when btnSix
                    // is visible; any other value leaves the buttons as the permission rules set
                    // them.
                    if (result.getParamValue().equals("0")){//危急值上报不开启

                        if (btnSix.getVisibility() == View.VISIBLE) {
                            line6.setVisibility(View.VISIBLE);
                        }
                        btnFive.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                }
            }
        });

        //注册签到/签退消息
        RxBus.get().registerOnMainThread(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        //注册患者签到消息
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);

        // 注册重置密码消息
        RxBus.get().registerOnMainThread(MessageBizType.DOC_APP_RESET_PSWD.name(), resetPwdConsumer);

        // The kick-out key is bound to accKikoutConsumer, which ignores messages whose terminal id
        // matches this device.
        RxBus.get().registerOnMainThread(MessageBizType.DOC_APP_KICK_OUT.name(), accKikoutConsumer);

        //注册账户状态变更消息
        RxBus.get().registerOnMainThread(MessageBizType.ACC_STATUS_CHANGED.name(), accStatusChangedConsumer);

        //注册患者接入视频问诊消息
        RxBus.get().registerOnMainThread(MessageBizType.PAT_ATTEND_MEETING.name(), patientAttendMeetingConsumer);

        // Runs once per creation, not on each resume, so the survey dialog appears at most once
        // per activity instance.
        queryHasQuestionnaire();//查询院区是否有满意度调查
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 查询当前签到状态
        getSignInfo();

        // 查询当前科室就诊统计数据
        queryVisitStatistics();

        // 查询未读图文消息数量
        queryPicUnreadMsgCount();

        //查询危急值消息
        queryDangerMsg();

        // 查询跳转
        autoRedirect("Notification-Main", (itemType, itemId, params) -> {
            RedirectHandler.get().handle(this, itemType, itemId, params);
        });
    }

    /**
     * 查询满意度调查
     */
    private void queryHasQuestionnaire(){

        HashMap<String,String> params = new HashMap<>();
        // Uses currentAccount as set by initData, which runs earlier in onCreate.
        params.put("userId",currentAccount.doctorCode);

        visitController.queryHasQuestionnaire(params,new ICallback<QuestionnaireBean>() {
            @Override
                        public void callback(String code, String msg, QuestionnaireBean result) {
                                    // The dialog opens only on code "0" with a non-null result
                                    // whose url is non-empty; any other reply is dropped without a
                                    // message.
                                    if (TextUtils.equals("0",code)){
                                                    if (result!=null&&!TextUtils.isEmpty(result.url)){
                                                                        showQuestionnaireDialog(result);
                                                                    }
                                                }
                                }
                    });
    }

    /**
     * 显示满意度调查弹窗
     * @param bean
     */
    private void showQuestionnaireDialog(QuestionnaireBean bean){
        // The doctor code is passed along with the bean, and the dialog is tagged with its class's
        // simple name in the fragment manager.
        new QuestionnaireDialog(bean,currentAccount.doctorCode)
                .show(getSupportFragmentManager(),QuestionnaireDialog.class.getSimpleName());
    }

    /**
     * 弹窗提示接诊
     */
    public void showPatientAttendVideoDialog(Activity context, PatientAttendMeetingPayload payload){
        // Returns while a dialog is still open, so repeated join messages do not stack dialogs.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            return;
        }
        // Built on the activity passed in, usually the owning foreground activity rather than this
        // one, and not cancelable by back or outside taps.
        tipsDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .title("视频接入提醒")
                .content("就诊中患者已进入视频问诊，是否接入视频？")
                .positiveText("接入")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Confirming closes the dialog first, then starts the video with the payload
                    // from the message.
                    tipsDialog.dismiss();
                    visitController.startVideo(payload);
                })
                .build();
        tipsDialog.show();
    }

    /**
     * 判断指定activity是否在前台
     * @param activityClassName
     * @return
     */
    public boolean isForeground(String activityClassName) {
        // An empty or null class name gives false without asking the system.
        if (TextUtils.isEmpty(activityClassName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single top task is fetched, and only its top activity is compared, as a fully
        // qualified class name.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
            if (activityClassName.equals(cmpNameTemp)) {
                return true;
            }
        }
        return false;
    }

    //每次登录后重新注册科室
    private void reSetAuthorize(){
        // Reads the account straight from the controller because currentAccount is not set until
        // initData runs.
        String currentDoctorCode = accountController.getCurrentAccount().doctorCode;
        // The reply is ignored; neither success nor failure changes the screen.
        visitController.reSetAuthorize(currentDoctorCode,(result, msg, data)->{
         });
    }

    //查询图文未读消息
    private void queryPicUnreadMsgCount(){
        visitController.queryPicUnreadMsgCount(new ICallback<String>(){

            @Override
            public void callback(String code, String msg, String result) {

                // The count arrives as a string: "3" shows the badge with text "3", "0" hides it,
                // and an empty reply or a code other than "0" also hides it.
                if (code.equals("0")&&!TextUtils.isEmpty(result)){
                    if (Integer.parseInt(result) > 0) {
                        tvPicMsgUnread.setVisibility(View.VISIBLE);
                        tvPicMsgUnread.setText(result);
                    } else {
                        tvPicMsgUnread.setVisibility(View.GONE);
                    }
                }else {
                    tvPicMsgUnread.setVisibility(View.GONE);
                }
            }
        });
    }

    //查询危机值消息
    private void queryDangerMsg(){
        // Only wjzCounts from the result is used here; e.g. wjzCounts 5 shows the badge with "5",
        // while 0, a null result or a failing code hide it.
        visitController.queryPatientList("2",(code, msg, result) -> {
            if (TextUtils.equals("0",code)){
                if (result!=null&&result.wjzCounts>0){
                    tvDangerMsgUnread.setVisibility(View.VISIBLE);
                    tvDangerMsgUnread.setText(String.format("%d",result.wjzCounts));
                }else {
                    tvDangerMsgUnread.setVisibility(View.GONE);
                }
            }else {
                tvDangerMsgUnread.setVisibility(View.GONE);
            }
        });
    }

    private void initData(){
        currentAccount = accountController.getCurrentAccount();
        // Without an account none of the labels, the gif or the click listeners below are set up.
        if (currentAccount == null) {
            return;
        }

        // Name and code combine as name + "(" + code + ")", e.g. name "A" with code "12" gives
        // "A(12)"; an empty code adds nothing.
        String doctorName = TextUtils.isEmpty(currentAccount.doctorName) ? "" : currentAccount.doctorName;
        String doctorCode = TextUtils.isEmpty(currentAccount.doctorCode) ? "" : "(" + currentAccount.doctorCode + ")";
        textDoctorName.setText(doctorName + doctorCode);

        String doctorTitle = TextUtils.isEmpty(currentAccount.profTitle) ? "" : currentAccount.profTitle;
        textDoctorTitle.setText(doctorTitle);

        //主标题显示
        String hospitalName = TextUtils.isEmpty(currentAccount.hospitalName) || currentAccount.hospitalName.equals("主院区") ? getResources().getString(R.string.text_hlwyy) : currentAccount.hospitalName;
        String deptName = TextUtils.isEmpty(currentAccount.deptName) ? "" : "(" + currentAccount.deptName + ")";
        // The department name is wrapped in parentheses, e.g. hospital "H" with department "D"
        // gives "H ：(D)"; an empty department leaves "H ：".
        textTitle.setText(hospitalName + " ：" + deptName);

        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_sign_in);
            // One loop, so starting it later plays the animation once and then rests.
            gifDrawable.setLoopCount(1);
            imgSign.setImageDrawable(gifDrawable);
            // Stopped straight away so the first frame shows until updateSignUI starts it for a
            // signed-in doctor.
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The list is copied only when the login response and its department list exist and the
        // list is non-empty; otherwise deptList stays empty.
        if (accountController.getLoginResponseBody()!=null
                &&accountController.getLoginResponseBody().getDeptList()!=null
                &&accountController.getLoginResponseBody().getDeptList().size()>0){
            deptList.addAll(accountController.getLoginResponseBody().getDeptList());
        }

        // The title's selected state toggles on every tap and mirrors whether the popup is open;
        // the popup's dismiss listener clears it again.
        textTitle.setOnClickListener(v -> {
            textTitle.setSelected(!textTitle.isSelected());

            if (deptPopupWindow!=null && deptPopupWindow.isShowing()){
                deptPopupWindow.dismiss();
            }else {
                // deptPopupWindow is created in createDeptSelected at the end of onCreate, before
                // any tap can reach this listener.
                deptPopupWindow.showAsDropDown(textTitle);
                // The recent-department list is reloaded on each opening, so departments switched
                // in updateCurrentDeptToServer show up next time.
                recentUseDeptAdapter.setData(accountController.getRecentUseDeptList());
                TextView tvTitle = deptPopupWindow.getContentView().findViewById(R.id.tv_title);
                // The popup header copies the current title text, including any department change
                // already applied to the title.
                tvTitle.setText(textTitle.getText().toString());
            }
        });

        imgCatalog.setOnClickListener(v -> {
            // Opens the drawer at edge 3, the same edge that onPause closes.
            layoutDrawer.openDrawer(3);
        });

        layoutSign.setOnClickListener(v -> {

            // Decides between sign-in and sign-out from the sign-in info cached in
            // visitController: null means not signed in.
            if (visitController.getCurrentSignInInfo() == null) {
                WidgetUtils.showConfirmDialog(this, getResources().getString(R.string.tip_sign_in), (dialog, which) -> {
                    // Only the positive button acts; any other choice closes the confirmation
                    // without a request.
                    if (which == DialogAction.POSITIVE) {
                        signIn();
                    }
                });
            } else {
                WidgetUtils.showConfirmDialog(this, getResources().getString(R.string.tip_sign_out), (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        signOut();
                    }
                });
            }
        });
    }

    private void initDrawer() {

        // Without an account the drawer keeps its layout defaults and its menu items get no click
        // listeners.
        if (currentAccount == null) {
            return;
        }

        String doctorName = TextUtils.isEmpty(currentAccount.doctorName) ? "" : currentAccount.doctorName;
        String doctorCode = TextUtils.isEmpty(currentAccount.doctorCode) ? "" : "(" + currentAccount.doctorCode + ")";

        drawerDoctorName.setText(doctorName + doctorCode);

        String doctorTitle = TextUtils.isEmpty(currentAccount.profTitle) ? "" : currentAccount.profTitle;
        drawerDoctorTitle.setText(TextUtils.isEmpty(doctorTitle) ? "" : doctorTitle);

        textMyMsg.setOnClickListener(v -> {
        });

        textTwConfig.setOnClickListener(v -> {
            String pageUrl = GlobalConfig.getInstance().getPageUrl();
            // Opens the configured page URL plus "/account.html#/tw-config" in DefaultWebActivity.
            DefaultWebActivity.open(this, DefaultWebActivity.class, pageUrl + "/account.html#/tw-config");
        });

        textSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));

        textFeedback.setOnClickListener(v -> {
            String pageUrl = GlobalConfig.getInstance().getPageUrl();
            // Opens the configured page URL plus "/setting.html#/feedback" in DefaultWebActivity.
            DefaultWebActivity.open(this, DefaultWebActivity.class, pageUrl + "/setting.html#/feedback");
        });

    }

    private void createDeptSelected(){
        // The adapter is held in a field so the title click listener can refresh it each time the
        // popup opens.
        recentUseDeptAdapter = new RecentUseDeptAdapter(this);

        deptPopupWindow=DeptPopupWindow.create(this, deptList, recentUseDeptAdapter, bean -> {
            textTitle.setSelected(false);
            // A server update happens only when the current department code is known and differs
            // from the chosen one; picking the current department, or having no code, just closes
            // the selection.
            if (currentAccount != null&& !TextUtils.isEmpty(currentAccount.deptCode)&& !bean.getDeptCode().equals(currentAccount.deptCode)){
                updateCurrentDeptToServer(bean);
            }
        });

        // Clears the title's selected state however the popup closes, keeping it in step with the
        // title click toggle.
        deptPopupWindow.setOnDismissListener(() -> {
           textTitle.setSelected(false);
        });

    }

    /**
     * 调用接口更新当前变更科室
     * @param item  变更科室
     */
    private void updateCurrentDeptToServer(LoginResponseBody.DeptListBean item){

        accountController.updateCurrentDeptToServer(item,(code, msg, result) -> {

            if (code.equals("0")){
                // The recent list is updated only after the server accepts the change; a failing
                // code leaves title, list and counts as they were.
                accountController.updateRecentUseDept(item);

                // Main-campus areas show the app name string, others the area name, each followed
                // by the bare department name, e.g. area "B" with department "D" gives "B ：D".
                if (item.getAreaName().equals("主院区")){
                    textTitle.setText(getResources().getString(R.string.text_hlwyy) + " : " +item.getDeptName());
                }else {
                    textTitle.setText(item.getAreaName() + " ："+item.getDeptName());
                }

                // Sign-in state, visit statistics and the image-text badge are re-queried so they
                // match the new department.
                getSignInfo();
                queryVisitStatistics();
                queryPicUnreadMsgCount();
            }
        });
    }

    /**
     * 更新签到按钮的ui
     */
    private void updateSignUI() {
        // Non-null sign-in info means signed in, so the button then offers sign-off; the labels
        // name the action, not the current state.
        SignInInfo signinInfo = visitController.getCurrentSignInInfo();
        if (signinInfo != null) {
            textSignStatus.setText(getResources().getString(R.string.doctor_signoff));
            textSignStatus.setTextColor(getResources().getColor(R.color.colorWhite, null));
            textSignStatus.setBackgroundResource(R.drawable.bg_sign_out);

            // Plays the single-loop animation once for the signed-in state.
            gifDrawable.start();
        } else {
            textSignStatus.setText(getResources().getString(R.string.doctor_signin));
            textSignStatus.setTextColor(getResources().getColor(R.color.colorPassVisited, null));
            textSignStatus.setBackgroundResource(R.drawable.bg_sign_in);

            // Rewinds to the first frame before stopping so a later start replays the whole
            // animation.
            gifDrawable.seekToFrame(0);
            gifDrawable.stop();
        }
    }

    /**
     * 签退
     */
    private void signOut() {
        visitController.signOut((code, msg, data) -> {
            if (code.equals("0")) {
                ToastUtils.success("签退成功");
                // The UI is redrawn from visitController's cached sign-in info, not from the reply
                // data.
                updateSignUI();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * 签到
     */
    private void signIn() {

        visitController.signIn((code, msg, data) -> {
            if (code.equals("0")) {
                ToastUtils.success("签到成功");
                // The UI is redrawn from visitController's cached sign-in info, not from the reply
                // data.
                updateSignUI();
            } else if(code.equals("DOCTOR_APP_VIS_122")){
                /** 签到异常时，提示排班 */
                WidgetUtils.showAlertDialog(this, msg, new ArrangePageCallback(this));
            }else{
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * 获取签到状态
     */
    private void getSignInfo() {

        visitController.querySignInInfo((code, msg, data) -> {
            if (code.equals("0")) {
                // updateSignUI reads the sign-in info back from visitController rather than from
                // data.
                updateSignUI();
            } else {
                // Shown on every failing query, so a failure on each resume repeats the toast.
                ToastUtils.error(msg);
            }
        });
    }


    /**
     * 查询就诊患者统计数据
     */
    private void queryVisitStatistics() {
        visitController.queryVisitStatistics((code, msg, result) -> {
            if (code.equals("0")) {
                // Any failing code leaves the previous numbers on screen.
                updateStatisticsUI(result);
            }
        });
    }

    // ======================================= 消息处理 =============================================


    private MaterialDialog tipsDialog;

    private Consumer<RxEvent<PatientAttendMeetingPayload>> patientAttendMeetingConsumer = event -> {
        PatientAttendMeetingPayload payload = event.getData();
        //判断视频通话页面不处于前台才弹提醒
        if (!isForeground("com.th.supcom.moon.android.trtc.TRTCMainActivity")){
            Activity activity = BaseController.getOwnActivity();
            // Needs an owning activity to host the dialog; without one the message is dropped.
            if(activity==null){return;}
            // While VideoVisitActivity is showing its countdown dialog, this reminder is skipped
            // rather than stacked on it.
            if(activity instanceof VideoVisitActivity && (((VideoVisitActivity) activity).countTimeDialogShow())){
                return;
            }
            showPatientAttendVideoDialog(activity,payload);
        }

    };

    /**
     * App端用户登录状态异常时收到该消息
     */
    private Consumer<RxEvent<AccountKickOutPayload>> appLoginMsgConsumer = it -> {

        // WidgetUtils.dismiss() is called before the null check, so it runs even when the message
        // carries no data.
        WidgetUtils.dismiss();

        AccountKickOutPayload data = it.getData();
        if (data == null) {
            return;
        }

        // An empty message content falls back to the account-risk string resource.
        String content = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, "上线提醒", content, "确定", (dialog, which) -> {
            // 返回登录页面
            LoginActivity.open(this, true);
        });
    };

    private Consumer<RxEvent<AccountStatusChangedPayload>> resetPwdConsumer = it -> {

        WidgetUtils.dismiss();

        AccountStatusChangedPayload data = it.getData();
        // With a terminal type the message names it, e.g. "T" gives "您的密码已在终端T上被重置,请重新登录"; with no
        // data or an empty type the reset-password string resource is used.
        String content = (data == null || TextUtils.isEmpty(data.terminalType)) ?
                ResUtils.getString(R.string.tip_account_resetpwd) :
                "您的密码已在终端" + data.terminalType + "上被重置,请重新登录";

        // Shown on the owning foreground activity, but confirming opens LoginActivity from this
        // activity.
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, "密码重置提醒", content, "确定", (dialog, which) -> {
            // 返回登录页面
            LoginActivity.open(this, true);
        });
    };

    private Consumer<RxEvent<AccountKickOutPayload>> accKikoutConsumer = it -> {

        WidgetUtils.dismiss();

        AccountKickOutPayload data = it.getData();

        // 若是当前设备，则忽略
        if(data != null && TextUtils.equals(data.terminalId, CommonUtils.getDeviceId(this))){
            Logger.e("当前设备忽略");
            return;
        }
        // A null payload or empty content uses the account-risk string resource.
        String content = data == null || TextUtils.isEmpty(data.content) ?
                ResUtils.getString(R.string.tip_account_risk) :
                data.content;

        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, ResUtils.getString(R.string.tag_force_logout),
                content, "确定", (dialog, which) -> {
                    // 返回登录页面
                    LoginActivity.open(this, true);
                });
    };

    private Consumer<RxEvent<AccountKickOutPayload>> signInStatusConsumer=event -> {
        // Any sign-in status message just re-queries the server; the payload is not read.
        getSignInfo();
    };

    private Consumer<RxEvent<AccountKickOutPayload>> patientCheckInConsumer=event -> {
        // A patient check-in only refreshes the visit statistics; the payload is not read.
        queryVisitStatistics();
    };

    /**
     * 用户状态变更消息
     */
    private Consumer<RxEvent<AccountStatusChangedPayload>> accStatusChangedConsumer = event -> {
        AccountStatusChangedPayload data = event.getData();
        // Each status is handled on its own: "OFF" only informs, "AUTH_FAILED" logs out at once,
        // "ON" may force a logout, and any other status is ignored.
        switch (data.status) {
            case "OFF":
                // 若是当前设备，则忽略
                if(!CommonUtils.getDeviceId(DoctorApplication.getInstance()).equals(data.terminalId)){
                    ToastUtils.success("你的账户已在其它地方下线");
                }
                break;
            case "AUTH_FAILED":
                // An authentication failure logs out without the forced flag, showing the
                // invalid-token message.
                onLogout(false);
                break;
            case "ON":
                // 若是当前设备，则忽略
                if(CommonUtils.getDeviceId(DoctorApplication.getInstance()).equals(data.terminalId)){
                    return;
                }
                Date statusTime = data.statusTime;
                // A login elsewhere forces logout only when it is newer than this device's token,
                // e.g. statusTime 2000 ms after the token's 1000 ms forces logout, while 500 ms is
                // ignored; a missing time on either side does nothing.
                if (statusTime != null  && currentAccount.tokenCreatedTime!= null &&statusTime.getTime() > currentAccount.tokenCreatedTime.getTime()){
                    onLogout(true);
                }
                break;

            default:
                break;
        }
    };

    /**
     * 退出登录
     * @param isForced 是否是强制退出登录
     */
    private synchronized void onLogout(boolean isForced) {

        // Returns when either the local snapshot or the controller has no account; the method is
        // synchronized so overlapping message callbacks run it one at a time.
        if (currentAccount == null || accountController.getCurrentAccount() == null) {
            return;
        }
        // Login status is cleared before the dialog appears, so it is already gone even if the
        // user never confirms.
        accountController.clearLoginStatus();

        MaterialDialog.SingleButtonCallback callback = (dialog, which) -> {
            LoginActivity.open(this, true);
        };

        // 登录异常
        WidgetUtils.dismiss();
        if(isForced){
            // Forced logout uses the force-logout title and account-risk text; otherwise the tips
            // title and invalid-token text; both reopen LoginActivity on confirm.
            WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1, R.string.tag_force_logout, R.string.tip_account_risk, callback);
        }else {
            WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1, R.string.tag_tips, R.string.tip_invalide_token, callback);
        }
    }

    /**
     * 更新就诊统计数据UI
     * @param list
     */
    private void updateStatisticsUI(List<VisitStatisticsEntity> list) {

        // A null or empty list leaves the current numbers unchanged.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // 统计数据
        for (VisitStatisticsEntity item : list) {
            // visitWay "1" fills the video counters and "2" the image-text counters; other values
            // are skipped, and a later item with the same way overwrites an earlier one, e.g. "1"
            // with total 8 and waiting 3 shows "8" and "3".
            if ("1".equals(item.visitWay)) { // 视频问诊
                videoPatientAmount.setText("" + item.totalCounts);
                videoPatientWaiting.setText("" + item.waitingCounts);
            } else if ("2".equals(item.visitWay)) { // 图文问诊
                picPatientAmount.setText("" + item.totalCounts);
                picPatientFinished.setText("" + item.completeCounts);
            }
        }
    }

    /**
     * layout_three has no bound field, but its clicks are still routed here through the listed
     * ids.
     */
    @OnClick({ R.id.layout_five, R.id.layout_one, R.id.layout_two, R.id.layout_three, R.id.layout_four ,R.id.layout_six})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_one: // 视频问诊
                startActivity(new Intent(this, VideoVisitActivity.class));
                break;
            case R.id.layout_two: // 图文问诊
                startActivity(new Intent(this, PicVisitActivity.class));
                break;
            case R.id.layout_three: // 排班管理
                String pageUrl = GlobalConfig.getInstance().getPageUrl();
                // Same scheduling page that ArrangePageCallback opens.
                DefaultWebActivity.open(this, DefaultWebActivity.class, pageUrl + "/arrange.html");
                break;
            case R.id.layout_four: // 就诊记录
                startActivity(new Intent(this, VisitRecordActivity.class));
                break;
            case R.id.layout_five:// 危急值上报
                String pageUrl1 = GlobalConfig.getInstance().getPageUrl();
                // Opens the configured page URL plus "/danger.html"; btnFive is reachable only
                // when the permission rule and the hospital switch leave it visible.
                DefaultWebActivity.open(this, DefaultWebActivity.class,pageUrl1 + "/danger.html");
                break;
            case R.id.layout_six:// 住院申请
                String pageUrl2 = GlobalConfig.getInstance().getPageUrl();
                // Opens the configured page URL plus "/admission.html#/easy-admission"; btnSix is
                // reachable only when its permission rule leaves it visible.
                DefaultWebActivity.open(this, DefaultWebActivity.class,pageUrl2 + "/admission.html#/easy-admission");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The drawer closes 500 ms after leaving, on the UI thread, so it is shut when the screen
        // comes back.
        CommonUtils.runInUIThreadDelayed(() -> {
            layoutDrawer.closeDrawer(3);
        }, 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Looked up again through Controllers rather than through the visitController field.
        Controllers.get(VisitController.class).stopHeartBeating();

        // Each key is unregistered with the same consumer instance registered in onCreate, so
        // these fields must keep their first instances.
        RxBus.get().unregister(MessageBizType.SING_IN_STATUS.name(), signInStatusConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.DOC_APP_RESET_PSWD.name(), resetPwdConsumer);
        RxBus.get().unregister(MessageBizType.DOC_APP_KICK_OUT.name(), accKikoutConsumer);
        RxBus.get().unregister(MessageBizType.ACC_STATUS_CHANGED.name(), accStatusChangedConsumer);
        RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name(), patientAttendMeetingConsumer);
    }

    @Override
    public void onBackPressed() {

        WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), -1, -1, R.string.tip_exit, R.string.tag_exist_anyway, R.string.tag_stay_longer,
                (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        // 当前用户是否自动登录
                        Boolean isAutoLogin = DataManager.getInstance().get("auto-login", Boolean.class);
                        // A missing or false auto-login flag logs the account out before leaving;
                        // true keeps the login for the next start.
                        if(isAutoLogin == null || !isAutoLogin){
                            accountController.logout();
                        }
                        super.onBackPressed();
                        // Ends the whole process after the normal back handling, not just this
                        // activity.
                        System.exit(0);
                    }
                });
    }
}
