/*
 * Runs the care-mode main screen: a three-page ViewPager (home, messages, mine) that stays in step
 * with a RadioGroup tab bar, plus app-wide reactions to pushed events. onCreate binds the layout,
 * registers four RxBus consumers and a network listener, and onDestroy unregisters them. onResume
 * either starts the resource update or asks for storage permission, replays pending notification
 * redirects and caches a schedule switch. A patient-attend event opens a dialog whose accept
 * button either starts video at once or keeps the payload in data and requests audio/camera
 * permission, so onPermissionsGranted can finish the call. Account events clear the login state
 * and send the user to LoginActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.netstatus.EnumNetworkType;
import com.th.supcom.hlwyy.lib.http.netstatus.NetConnectStatusManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeHomeFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMineFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.MyViewPagerAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityHomeCareModeBinding;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.th.supcom.hlwyy.tjh.doctor.utils.RedirectHandler;
import com.th.supcom.hlwyy.tjh.doctor.web.ResourceUpdater;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 首页
 */
@AndroidEntryPoint
public class CareModeHomeActivity extends Hilt_CareModeHomeActivity implements EasyPermissions.PermissionCallbacks , NetConnectStatusManager.NetworkStatusChangeListener {
    @Inject
    AccountController accountController;
    @Inject
    VisitController visitController;
    private LocalAccountInfo currentAccount;
    /**
     * Set to true once onCreate has run; because it is static, it describes the process rather
     * than one instance, and nothing in this class sets it back to false.
     */
    public static boolean initialed = false;

    /**
     * Both must be held for onResume to run checkResource directly; otherwise they are requested
     * once under STORAGE_PERM.
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Subject<RxEvent<PatientAttendMeetingPayload>> subject = null;
    /**
     * Request code that onPermissionsGranted uses to tell the audio/camera result apart and start
     * the pending video.
     */
    private static final int AUDIO_CAMERA_PERM = 1000;//权限请求码

    /**
     * Holds the last patient-attend payload shown in the dialog. onPermissionsGranted starts that
     * video when the audio/camera request is granted, then clears it.
     */
    private PatientAttendMeetingPayload data;
    /**
     * Makes onResume request storage at most once per activity instance, so a denial does not
     * bring the prompt back on every resume.
     */
    private boolean storagePermRequested = false;
    private static final int STORAGE_PERM = 1001;//权限请求码
    /**
     * View binding for the layout; initViewPager wires its viewPager and tabs, and onDestroy still
     * reads it to remove the page listener.
     */
    private ActivityHomeCareModeBinding inflate;
    /**
     * Kept so that getHomeFragment can hand the first page to callers.
     */
    private CareModeHomeFragment homeFragment;
    private Integer mDoctorOutVisitId = -1;
    private MiniLoadingDialog mMiniLoadingDialog;
    /**
     * When true, onDestroy ends the whole process with System.exit(0) right after super.onDestroy.
     */
    private boolean needExitApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityHomeCareModeBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        ViewRuleHandler.getInstance().invoke(this);
        // Read once here; accStatusChangedConsumer compares its tokenCreatedTime with incoming
        // status times, and onLogout checks it for null.
        currentAccount = accountController.getCurrentAccount();
        // Must come after setContentView, because it reads inflate.viewPager and inflate.tabs.
        initViewPager();

        // Each consumer is keyed by its enum name and runs on the main thread, so it can show
        // dialogs directly; onDestroy unregisters it under the same key.
        RxBus.get().registerOnMainThread(MessageBizType.PAT_ATTEND_MEETING.name(), patientAttendMeetingConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.DOC_APP_RESET_PSWD.name(), resetPwdConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.DOC_APP_KICK_OUT.name(), accKikoutConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.ACC_STATUS_CHANGED.name(), accStatusChangedConsumer);

        initialed = true;
        // This activity gets onNetworkStatusChange callbacks until onDestroy removes it.
        NetConnectStatusManager.getInstance().addNetworkStatusChangeListener(this);

        checkNotificationSettings();
    }

    /**
     * Only acts when the system reports notifications as disabled; on confirm it tries the app
     * notification settings screen, and if starting that throws, it opens the app details screen
     * instead.
     */
    private void checkNotificationSettings() {
        // 判断是否开启了通知
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        boolean isOpened = notificationManager.areNotificationsEnabled();
        if (!isOpened) {
            WidgetUtils.showConfirmDialog(this, null, "提示",
                    "您尚未开启推送服务的权限，将导致业务消息无法及时收到提醒。确定是否开启？",
                    "确定", "取消", (dialog, which) -> {

                        dialog.dismiss();
                        if (which == DialogAction.POSITIVE) {
                            try {
                                // 直接跳转到应用通知设置
                                Intent localIntent = new Intent();
                                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                // Both the older extra keys (app_package, app_uid) and the
                                // platform APP_PACKAGE extra are set, so the settings screen can
                                // find the package on old and new Android releases.
                                localIntent.putExtra("app_package", AppUtils.getAppPackageName());
                                localIntent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName());
                                localIntent.putExtra("app_uid", this.getApplicationInfo().uid);
                                this.startActivity(localIntent);
                            } catch (Exception e) {
                                //出现异常打开设置界面
                                Intent localIntent = new Intent();
                                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
                                this.startActivity(localIntent);
                            }
                        }
                    });
        }
    }

    /**
     * Creates the loading dialog once and reuses it; the first callback closes it and stores the
     * combined version string under "version", and the second reports download progress.
     */
    private void checkResource() {
        if (mMiniLoadingDialog == null) {
            mMiniLoadingDialog = com.xuexiang.xui.utils.WidgetUtils.getMiniLoadingDialog(this);
        }
        mMiniLoadingDialog.updateMessage("资源更新中...");
        mMiniLoadingDialog.show();
        Log.d("HLWYY-DOCTOR", "checkResource 开始更新数据");
        ResourceUpdater.getInstance().start(this, (code, message, versionName) -> {
            mMiniLoadingDialog.dismiss();
            String appver;
            if ("0".equals(code)) {
                appver = AppUtils.getAppVersionName() + "." + versionName + "-TJH";
            } else {
                appver = AppUtils.getAppVersionName() + "-TJH";
            }

            Controllers.get(TempDataController.class).saveData("version", appver);
            Log.d("HLWYY-DOCTOR", message);
        }, (state, total, current) -> {
            switch (state) {
                case 0:
                    // 下载中，更新进度
                    CommonUtils.runInUIThread(() -> {
                        // Float math avoids integer truncation: current 512 of total 2048 gives
                        // 25. With total 0 the division gives infinity, which casts to
                        // Integer.MAX_VALUE and is clamped to 100, or NaN for 0/0, which casts to
                        // 0.
                        int value = (int) (100.0f * current / total);
                        if (value > 100) {
                            value = 100;
                        }
                        if (mMiniLoadingDialog != null) {
                            mMiniLoadingDialog.updateMessage("资源更新中" + value + " %");
                        }
                    });
                    break;
                // Failure and completion only log; the dialog is closed by the completion callback
                // above.
                case -1:
                    Log.e("HLWYY-DOCTOR", "下载失败");
                    break;
                case 1:
                    Log.d("HLWYY-DOCTOR", "下载完成");

                    break;
            }
        });

    }

    /**
     * Page order home, messages, mine must match the child order in tabs, because both listeners
     * map a page position to a child index.
     */
    private void initViewPager() {
        ArrayList<Fragment> pagerList = new ArrayList<>();
        homeFragment = new CareModeHomeFragment();
        pagerList.add(homeFragment);
        pagerList.add(new CareModeMsgFragment());
        pagerList.add(new CareModeMineFragment());

        //配置适配器
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), pagerList);
        inflate.viewPager.setAdapter(viewPagerAdapter);
        inflate.viewPager.addOnPageChangeListener(mPageChangeListener);
        // The limit equals the page count (3), so every fragment stays attached while switching
        // tabs.
        inflate.viewPager.setOffscreenPageLimit(pagerList.size());
        inflate.viewPager.setCurrentItem(0);
        inflate.tabs.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The process exit happens before the unregister steps below.
        if (needExitApplication) {
            System.exit(0);
        }
        // Uses the same keys and consumer instances that were passed in onCreate.
        RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name(), patientAttendMeetingConsumer);
        RxBus.get().unregister(MessageBizType.DOC_APP_RESET_PSWD.name(), resetPwdConsumer);
        RxBus.get().unregister(MessageBizType.DOC_APP_KICK_OUT.name(), accKikoutConsumer);
        RxBus.get().unregister(MessageBizType.ACC_STATUS_CHANGED.name(), accStatusChangedConsumer);
        inflate.viewPager.removeOnPageChangeListener(mPageChangeListener);
        NetConnectStatusManager.getInstance().removeNetWorkStatusChangeListener(this);
    }

    public CareModeHomeFragment getHomeFragment() {
        return homeFragment;
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Checks the radio child at the same index as the page; this fires
            // mOnCheckedChangeListener, which selects the page that is already current, so the
            // round trip stops there.
            View button = inflate.tabs.getChildAt(position);
            if (button instanceof RadioButton) {
                ((RadioButton) button).setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private final RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Finds the checked id's child index, which is also the page index; an id that is not
            // found leaves the page unchanged.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    inflate.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    };


    /**
     * Handles account status pushes by comparing the push's terminalId with this device's id.
     */
    private Consumer<RxEvent<AccountStatusChangedPayload>> accStatusChangedConsumer = (event) -> {
        AccountStatusChangedPayload content = event.getData();

        switch (content.status) {
            // ON from another device logs out only when the event is newer than the local token: a
            // status time of 2000 ms against a token time of 1000 ms forces logout, while 500 ms
            // is ignored as an older login. A missing time on either side also leaves the session
            // alone.
            case "ON":
                if (CommonUtils.getDeviceId(DoctorApplication.getInstance()).equals(content.terminalId)) {
                    // 当前设备，忽略
                    return;
                }
                // 其他设备登录，判断消息时间是否大于本地token生成时间
                Date time = content.statusTime;
                if (time != null && currentAccount.tokenCreatedTime != null && time.getTime() > currentAccount.tokenCreatedTime.getTime()) {
                    onLogout(true);
                }
                break;
            // OFF from this device is silent; from another device it only shows a toast.
            case "OFF":
                if (!CommonUtils.getDeviceId(DoctorApplication.getInstance()).equals(content.terminalId)) {
                    // 其他设备下线
                    ToastUtils.success("你的账户已在其它地方下线");
                }
                break;
            // The local token is invalid, so onLogout(false) shows the invalid-token text instead
            // of the risk warning.
            case "AUTH_FAILED":
                // 本机token无效
                onLogout(false);
                break;
            default:
                break;
        }
    };
    /**
     * Closes any open WidgetUtils dialog and ignores kick-outs for this device; otherwise it shows
     * a force-logout alert whose button opens LoginActivity.
     */
    private Consumer<RxEvent<AccountKickOutPayload>> accKikoutConsumer = (event) -> {
        WidgetUtils.dismiss();
        AccountKickOutPayload content = event.getData();
        if (TextUtils.equals(content.terminalId, CommonUtils.getDeviceId(CareModeHomeActivity.this))) {
            Logger.e("当前设备忽略");
            return;
        }
        // Uses the push's own text when present, otherwise the account-risk string.
        String message = TextUtils.isEmpty(content.content) ? ResUtils.getString(R.string.tip_account_risk) : content.content;

        // The alert goes on whatever activity BaseController reports as current, which need not be
        // this one.
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(),
                null, ResUtils.getString(R.string.tag_force_logout), message,
                "确定", (dialog, which) -> {
                    LoginActivity.open(this, true);
                });
    };

    /**
     * Uses the generic reset text when the payload or its terminalType is null or empty; otherwise
     * it names the terminal, e.g. terminalType "PC" puts "PC" into the message.
     */
    private Consumer<RxEvent<AccountStatusChangedPayload>> resetPwdConsumer = (event) -> {

        WidgetUtils.dismiss();
        AccountStatusChangedPayload content = event.getData();
        String message;
        if (content == null || TextUtils.isEmpty(content.terminalType)) {
            message = ResUtils.getString(R.string.tip_account_resetpwd);
        } else {
            message = "您的密码已在终端" + content.terminalType + "上被重置,请重新登录";
        }
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, "密码重置提醒", message,
                "确定", (dialog, which) -> LoginActivity.open(this, true));
    };

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts video only if a payload is pending and both permissions are now held; clearing
        // data afterwards keeps a later grant from starting the same call again.
        if (requestCode == AUDIO_CAMERA_PERM && data != null
                && EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            visitController.startVideo(data);
            data = null;
        }
        // A storage grant runs the resource update that onResume skipped while the permission was
        // missing.
        if (requestCode == STORAGE_PERM) {
            checkResource();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial, storage or audio/camera, gets the same toast.
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Shows the attend dialog only when the video call screen is not on top, a current activity
     * exists, and that activity is not already showing its countdown dialog.
     */
    private Consumer<RxEvent<PatientAttendMeetingPayload>> patientAttendMeetingConsumer = (event) -> {
        PatientAttendMeetingPayload data = event.getData();
        // Matches the full class name against the top activity of the most recent task.
        boolean foreground = isForeground("com.th.supcom.moon.android.trtc.TRTCMainActivity");
        if (!foreground) {
            //非视频界面，弹出接入提醒
            Activity ownActivity = BaseController.getOwnActivity();
            if (ownActivity == null) {
                return;
            }
            // VideoVisitActivity and DefaultWebActivity are each asked whether their countdown
            // dialog is up; if it is, the event is dropped.
            if (ownActivity instanceof VideoVisitActivity) {
                boolean b = ((VideoVisitActivity) ownActivity).countTimeDialogShow();
                if (b) {
                    return;
                }
            }
            if (ownActivity instanceof DefaultWebActivity) {
                boolean b = ((DefaultWebActivity) ownActivity).countTimeDialogShow();
                if (b) {
                    return;
                }
            }
            showPatientAttendVideoDialog(ownActivity, data);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Either starts the resource update now or, the first time only, requests storage
        // permission, and a grant later reaches checkResource through STORAGE_PERM.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            checkResource();
        } else if (!storagePermRequested) {
            // 没有存储权限, 就申请
            storagePermRequested = true;
            EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP应用内升级功能无法使用，是否开启权限？", STORAGE_PERM, this.permissions);
        }

        // 判断有未处理的强制消息，并转发到对应页面
        autoRedirect("Notification-Main", (code, name, json) -> RedirectHandler.get().handle(this, code, name, json));
        // IS_NEW_SCHEDULE is true only when the request returns code "0" with data whose value is
        // "1"; any other code or null data stores false.
        visitController.getHospitalParamOfPhone("YQ_SCHEDULE_OLD_TO_NEW_SWITH", (code, message, data) -> {
            if (code.equals("0") && data != null) {
                Controllers.get(TempDataController.class).saveData("IS_NEW_SCHEDULE", "1".equals(data.getParamValue()));
            } else {
                Controllers.get(TempDataController.class).saveData("IS_NEW_SCHEDULE", false);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // On confirm it logs out unless the stored auto-login flag is true (null counts as off),
        // then finishes through super and exits the process.
        WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(),
                -1, -1, R.string.tip_exit
                , R.string.tag_exist_anyway, R.string.tag_stay_longer
                , (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        Boolean autoLogin = DataManager.getInstance().get("auto-login", Boolean.class);
                        if (autoLogin == null || !autoLogin) {// 未设置自动登录
                            accountController.logout();
                        }

                        super.onBackPressed();
                        System.exit(0);
                    }
                });
    }

    /**
     * Returns early when the cached or the controller's account is null; otherwise it clears the
     * login status and shows one of two alerts, both of which open LoginActivity.
     */
    private synchronized void onLogout(boolean bySelfOut) {
        if (currentAccount == null || accountController.getCurrentAccount() == null) {
            // 已经清除，忽略
            return;
        }
        accountController.clearLoginStatus();
        MaterialDialog.SingleButtonCallback confirmCallback = (dialog, which) -> LoginActivity.open(this, true);

        // Closes any WidgetUtils dialog first, so the alert is not stacked on an earlier one.
        WidgetUtils.dismiss();
        // true shows the account-risk warning for a newer login elsewhere, and false shows the
        // invalid-token text.
        if (bySelfOut) {
            WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1,
                    R.string.tag_force_logout, R.string.tip_account_risk, confirmCallback);
        } else {
            WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1,
                    R.string.tag_tips, R.string.tip_invalide_token, confirmCallback);
        }


    }

    /**
     * Holds at most one attend dialog; a new event dismisses the visible one before building its
     * replacement.
     */
    private MaterialDialog tipsDialog;

    public void showPatientAttendVideoDialog(Activity activity, PatientAttendMeetingPayload data) {
        // Stored so onPermissionsGranted can start this call if audio/camera must be requested
        // first; a newer event overwrites it.
        this.data = data;
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        // Not cancelable, so the user must choose a button; the negative button has no handler and
        // only closes the dialog.
        tipsDialog = new MaterialDialog.Builder(activity).cancelable(false)
                .title("视频接入提醒")
                .content("患者" + (TextUtils.isEmpty(data.patientName) ? "" : data.patientName) + "已进入视频问诊，是否接入视频？")
                .positiveText("接入")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    tipsDialog.dismiss();
                    String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

                    // Permissions are requested on this activity, so its callbacks receive the result.
                    if (EasyPermissions.hasPermissions(CareModeHomeActivity.this, perms)) {
                        // 有录音和摄像头权限
                        visitController.startVideo(data);
                    } else {
                        // The result comes back through onRequestPermissionsResult under
                        // AUDIO_CAMERA_PERM, with the payload still held in data.
                        EasyPermissions.requestPermissions(
                                new PermissionRequest.Builder(CareModeHomeActivity.this, AUDIO_CAMERA_PERM, perms)
                                        .setRationale("应用缺少必要权限，将导致视频呼叫功能无法使用，是否开启权限？")
                                        .setPositiveButtonText("确定")
                                        .setNegativeButtonText("取消")
                                        .setTheme(R.style.EasyPermissions_theme)
                                        .build());
                    }
                })
                .build();
        tipsDialog.show();
    }

    /**
     * Returns false for an empty name or when no running task is reported; otherwise it compares
     * the name with the top activity's full class name.
     */
    public boolean isForeground(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Asks for only the most recent task.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            return className.equals(cpn.getClassName());
        }
        return false;
    }

    public void toMineFragment() {
        // Index 2 is the mine page in the order that initViewPager builds.
        inflate.viewPager.setCurrentItem(2);
    }

    @Override
    public void onNetworkStatusChange(boolean networkAvailable) {
        // Any available network type other than MOBILE is reported as Wifi.
        if (networkAvailable) {
            if (NetConnectStatusManager.getInstance().getNetworkType() == EnumNetworkType.MOBILE) {
                ToastUtils.info("您正在使用移动网络");
            } else {
                ToastUtils.info("您正在使用Wifi网络");
            }
        } else {
            ToastUtils.info("您的网络连接已断开");
        }
    }

}
