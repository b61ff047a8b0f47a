/*
 * Runs the doctor app's main screen: a left drawer with account details and links, and a
 * three-page ViewPager kept in step with a RadioGroup of tabs. onCreate reads the current account,
 * builds the drawer and pages, checks for an app upgrade and for notification permission, then
 * subscribes four RxBus consumers and a network listener, all removed again in onDestroy. Each
 * onResume refreshes web resources behind a loading dialog, hands notification redirects to
 * RedirectHandler and stores a schedule flag. Bus events show dialogs that lead into a video visit
 * or back to login, and permission results are routed by request code.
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
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.netstatus.EnumNetworkType;
import com.th.supcom.hlwyy.lib.http.netstatus.NetConnectStatusManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.AppUpgradeHelper;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.HomeFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MsgFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.MyViewPagerAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityHomeBinding;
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
import com.xuexiang.xutil.display.ScreenUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity implements EasyPermissions.PermissionCallbacks, NetConnectStatusManager.NetworkStatusChangeListener {

    /**
     * Set true only after onCreate has registered its bus consumers; being static, it is shared by
     * every instance and can be read from other classes.
     */
    public static boolean initialed = false;
    /**
     * Request code for the camera and audio request; it differs from STORAGE_PERM so
     * onPermissionsGranted can tell the two requests apart.
     */
    private static final int AUDIO_CAMERA_PERM = 1000;

    private Subject<RxEvent<PatientAttendMeetingPayload>> subject = null;

    /**
     * View binding assigned in onCreate; the page and tab listeners, the drawer and the delayed
     * close in onPause all reach views through it.
     */
    private ActivityHomeBinding inflate;

    @Inject
    AccountController accountController;
    @Inject
    VisitController visitController;

    private HomeFragment homeFragment;


    /**
     * Account snapshot taken once in onCreate; the drawer, the login-time comparison and the
     * onLogout guard all read this copy.
     */
    private LocalAccountInfo currentAccount;

    private boolean needExitApplication;

    /**
     * Order matters: the binding must exist before the drawer width is set, and the account must
     * be read before initDrawer, which does nothing without one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        ViewRuleHandler.getInstance().invoke(this);

        // Drawer width is 70% of the screen width, truncated to int; for example, a 1080 px screen
        // gives 756 px.
        inflate.leftDrawerContainer.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() * 0.7);
        currentAccount = accountController.getCurrentAccount();
        initDrawer();
        initViewPager();

        checkAppUpgrade();


        // The consumer fields are initialized when the object is built, so they are already
        // non-null here; onDestroy must unregister the same key and consumer instance for each.
        RxBus.get().registerOnMainThread(MessageBizType.PAT_ATTEND_MEETING.name(), patientAttendMeetingConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.DOC_APP_RESET_PSWD.name(), resetPwdConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.DOC_APP_KICK_OUT.name(), accKikoutConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.ACC_STATUS_CHANGED.name(), accStatusChangedConsumer);

        initialed = true;

        NetConnectStatusManager.getInstance().addNetworkStatusChangeListener(this);

        checkNotificationSettings();


    }

    /**
     * Skips the check when TempDataController holds an "isLogin" value. From Android Q on the
     * upgrade starts directly; below that, storage permissions are needed first, and a grant
     * arrives in onPermissionsGranted under STORAGE_PERM, which starts the same upgrade.
     */
    private void checkAppUpgrade() {
        if (Controllers.get(TempDataController.class).getData("isLogin", String.class) == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUpgradeHelper.start(this, LibConfigs.gatewayUrl + "/hlw-upgrade/findUpgrade", "HLW-YS-ANDROID");
            } else {
                String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, permission)) {
                    AppUpgradeHelper.start(this, LibConfigs.gatewayUrl + "/hlw-upgrade/findUpgrade", "HLW-YS-ANDROID");
                } else {
                    EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP应用内升级功能无法使用，是否开启权限？", STORAGE_PERM, permission);
                }
            }
        }
    }

    /**
     * Does nothing when notifications are enabled; otherwise asks, and only the positive button
     * opens system settings.
     */
    private void checkNotificationSettings() {
        NotificationManager notificationManager =
                (NotificationManager) (getSystemService(Context.NOTIFICATION_SERVICE));
        boolean isOpened = notificationManager.areNotificationsEnabled();
        if (!isOpened) {
            WidgetUtils.showConfirmDialog(this, null, "提示", "您尚未开启推送服务的权限，将导致业务消息无法及时收到提醒。确定是否开启？", "确定", "取消", (dialog, which) -> {
                dialog.dismiss();
                if (which == DialogAction.POSITIVE) {
                    try {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package is passed under both the older "app_package" key and the
                        // platform extra, plus the uid, so the notification settings screen can
                        // find this app.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", AppUtils.getAppPackageName());
                        intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                        startActivity(intent);
                    } catch (Exception e) {
                        // If starting the notification settings screen throws, the app details
                        // settings screen is opened instead, addressed by a package URI.
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
                        startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Created lazily on the first checkResource call and reused on later resumes.
     */
    private MiniLoadingDialog mMiniLoadingDialog;

    private void checkResource() {
        if (mMiniLoadingDialog == null) {
            mMiniLoadingDialog = com.xuexiang.xui.utils.WidgetUtils.getMiniLoadingDialog(this);
        }

        mMiniLoadingDialog.updateMessage("资源更新中...");
        mMiniLoadingDialog.show();
        Log.d("HLWYY-DOCTOR", "checkResource 开始更新数据");
        ResourceUpdater.getInstance().start(this, ((code, msg, version) -> {
            mMiniLoadingDialog.dismiss();
            String versionName;
            if ("0".equals(code)) {
                versionName = AppUtils.getAppVersionName() + "." + version + "-TJH";
            } else {
                versionName = AppUtils.getAppVersionName() + "-TJH";
            }
            Controllers.get(TempDataController.class).saveData("version", versionName);
            Log.d("HLWYY-DOCTOR", msg);
        }), ((state, totalLength, readLength) -> {
            // States as the logs show them: -1 failed, 0 progress, 1 finished; other values are
            // ignored.
            switch (state) {
                case -1:
                    Log.e("HLWYY-DOCTOR", "下载失败");
                    break;
                case 0:
                    // The dialog message is changed on the UI thread because this progress
                    // callback may be called from another thread.
                    CommonUtils.runInUIThread(() -> {
                        // For example, 512 of 2048 bytes shows 25 %; values above 100 are clamped.
                        // A zero total gives Infinity, clamped to 100, or NaN for 0/0, which is
                        // not above 100 and casts to 0.
                        float percentage = readLength * 100.0f / totalLength;
                        if (percentage > 100) {
                            percentage = 100;
                        }
                        if (mMiniLoadingDialog != null) {
                            mMiniLoadingDialog.updateMessage("资源更新中" + (int) percentage + " %");
                        }
                    });

                    break;
                case 1:
                    Log.d("HLWYY-DOCTOR", "下载完成");
                    break;
            }
        }));
    }


    /**
     * Keeps the tabs in step with swipes by checking the RadioButton at the same index as the
     * selected page.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Assumes the tab children are in the same order as the pages; a child that is not a
            // RadioButton is left alone.
            View radioButton = inflate.tabs.getChildAt(position);
            if (radioButton instanceof RadioButton) {
                ((RadioButton) radioButton).setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Turns a tab selection into a page change by finding the index of the checked child; an id
     * that matches no child, such as -1 when the group is cleared, leaves the page as it is.
     */
    private final RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    inflate.viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    };

    /**
     * Builds the pages in the order Home, Msg, Query, which must match the order of the tabs; the
     * HomeFragment is also kept for getHomeFragment.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment = new HomeFragment());
        fragments.add(new MsgFragment());
        fragments.add(new QueryFragment());
        inflate.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
        inflate.viewPager.addOnPageChangeListener(mPageChangeListener);
        // An offscreen limit equal to the page count keeps all three fragments alive, so switching
        // tabs does not recreate them.
        inflate.viewPager.setOffscreenPageLimit(fragments.size());
        inflate.viewPager.setCurrentItem(0);
        inflate.tabs.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * With no account the drawer keeps its default text and none of its click listeners are set.
     */
    private void initDrawer() {
        if (currentAccount == null) {
            return;
        }
        String name = TextUtils.isEmpty(currentAccount.doctorName) ? "" : currentAccount.doctorName;
        // Empty parts are dropped: name X with code 0123 shows "X(0123)", while an empty code
        // shows just "X" without parentheses.
        String code = TextUtils.isEmpty(currentAccount.doctorCode) ? "" : "(" + currentAccount.doctorCode + ")";
        inflate.drawerLayout.drawerDoctorName.setText(name + code);

        String title = TextUtils.isEmpty(currentAccount.profTitle) ? "" : currentAccount.profTitle;
        inflate.drawerLayout.drawerDoctorTitle.setText(title);

        // The base page URL is read at click time, so a changed GlobalConfig value applies to the
        // next click.
        inflate.drawerLayout.textTwConfig.setOnClickListener(v -> {
            String page = GlobalConfig.getInstance().getPageUrl();
            DefaultWebActivity.open(this, DefaultWebActivity.class, page + "/account.html#/tw-config");
        });
        inflate.drawerLayout.textTwWorkTime.setOnClickListener(v -> {
            String page = GlobalConfig.getInstance().getPageUrl();
            DefaultWebActivity.open(this, DefaultWebActivity.class, page + "/account.html#/tw-time");
        });
        inflate.drawerLayout.textSettings.setOnClickListener(v -> {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        });
        inflate.drawerLayout.textFeedback.setOnClickListener(v -> {
            String page = GlobalConfig.getInstance().getPageUrl();
            DefaultWebActivity.open(this, DefaultWebActivity.class, page + "/setting.html#/feedback");
        });

    }

    /**
     * Each unregister uses the same key and consumer instance as its register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name(), patientAttendMeetingConsumer);
        RxBus.get().unregister(MessageBizType.DOC_APP_RESET_PSWD.name(), resetPwdConsumer);
        RxBus.get().unregister(MessageBizType.DOC_APP_KICK_OUT.name(), accKikoutConsumer);
        RxBus.get().unregister(MessageBizType.ACC_STATUS_CHANGED.name(), accStatusChangedConsumer);

        if (inflate != null) {
            inflate.viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        NetConnectStatusManager.getInstance().removeNetWorkStatusChangeListener(this);
    }

    /**
     * Returns null until initViewPager has run.
     */
    public HomeFragment getHomeFragment() {
        return homeFragment;
    }


    /**
     * Ignores the event while the TRTC activity is in front, when no top activity is known, or
     * when a VideoVisitActivity or DefaultWebActivity on top reports its countdown dialog is
     * showing; otherwise the prompt is shown on the top activity, not on this one.
     */
    private Consumer<RxEvent<PatientAttendMeetingPayload>> patientAttendMeetingConsumer = event -> {
        PatientAttendMeetingPayload payload = event.getData();
        if (!isForeground("com.th.supcom.moon.android.trtc.TRTCMainActivity")) {
            Activity topActivity = BaseController.getOwnActivity();
            if (topActivity == null) {
                return;
            }
            if (topActivity instanceof VideoVisitActivity && ((VideoVisitActivity) topActivity).countTimeDialogShow()) {
                return;
            } else if (topActivity instanceof DefaultWebActivity && ((DefaultWebActivity) topActivity).countTimeDialogShow()) {
                return;
            } else {
                showPatientAttendVideoDialog(topActivity, payload);
            }

        }

    };

    /**
     * Reacts to login-state changes pushed for this account; statuses other than the three listed
     * are ignored.
     */
    private Consumer<RxEvent<AccountStatusChangedPayload>> accStatusChangedConsumer = event -> {
        AccountStatusChangedPayload newPayload = event.getData();
        switch (newPayload.status) {
            case "ON":
                String outDeviceId = CommonUtils.getDeviceId(DoctorApplication.getInstance());
                // A login reported from this same device is ignored, so only a login elsewhere can
                // force this session out.
                if (outDeviceId.equals(newPayload.terminalId)) {
                    return;
                }
                Date lastLoginTime = newPayload.statusTime;
                // Forces logout only when the other login is newer than this token; if there is no
                // account or either time is null, nothing happens.
                if (lastLoginTime != null && currentAccount != null && currentAccount.tokenCreatedTime != null) {
                    // For example, a status time of 10:05 against a token created at 10:00 forces
                    // logout with the force-logout dialog; an equal or earlier time keeps the
                    // session.
                    if (lastLoginTime.getTime() > currentAccount.tokenCreatedTime.getTime()) {
                        onLogout(true);
                    }
                }
                break;
            case "OFF":
                String friendId = CommonUtils.getDeviceId(DoctorApplication.getInstance());
                // The toast is shown only when another device went offline; this device's own
                // logout is silent.
                if (!friendId.equals(newPayload.terminalId)) {
                    ToastUtils.success("你的账户已在其它地方下线");
                }
                break;
            case "AUTH_FAILED":
                onLogout(false);
                break;
        }
    };


    /**
     * Holds the single video prompt; a visible one is dismissed before a new one replaces it.
     */
    private MaterialDialog tipsDialog;

    /**
     * Stores the payload in data so a later camera and audio grant can still start the visit. The
     * dialog cannot be cancelled by back or outside taps; "取消" only closes it.
     */
    public void showPatientAttendVideoDialog(Activity activity, PatientAttendMeetingPayload payload) {
        this.data = payload;
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        tipsDialog = new MaterialDialog.Builder(activity).cancelable(false).title("视频接入提醒").content("患者" + (TextUtils.isEmpty(payload.patientName) ? "" : payload.patientName) + "已进入视频问诊，是否接入视频？").positiveText("接入").negativeText("取消").onPositive((dialog, which) -> {
            tipsDialog.dismiss();
            String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            // Permissions are requested on this activity, so its callbacks receive the result.
            if (EasyPermissions.hasPermissions(HomeActivity.this, perms)) {
                visitController.startVideo(payload);
            } else {
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(HomeActivity.this, AUDIO_CAMERA_PERM, perms)
                        .setRationale("应用缺少必要权限，将导致视频呼叫功能无法使用，是否开启权限？")
                        .setPositiveButtonText("确定")
                        .setNegativeButtonText("取消")
                        .setTheme(R.style.EasyPermissions_theme)
                        .build());
            }
        }).build();
        tipsDialog.show();
    }

    /**
     * Returns early unless both the snapshot and the controller have an account. The replace flag
     * picks the force-logout title and risk tip over the invalid-token tip; both buttons open
     * LoginActivity, shown over the current top activity.
     */
    private synchronized void onLogout(boolean replace) {
        if (currentAccount == null || accountController.getCurrentAccount() == null) {
            return;
        }
        accountController.clearLoginStatus();
        MaterialDialog.SingleButtonCallback callback = (dialog, which) -> LoginActivity.open(HomeActivity.this, true);
        WidgetUtils.dismiss();
        if (replace) {
            WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1, R.string.tag_force_logout, R.string.tip_account_risk, callback);
        } else {
            WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1, R.string.tag_tips, R.string.tip_invalide_token, callback);
        }
    }

    /**
     * Compares the class name of the top activity of the first running task; an empty name gives
     * false. getRunningTasks is deprecated, and on recent Android versions it reports only the
     * caller's own tasks.
     */
    public boolean isForeground(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code for the storage request made by checkAppUpgrade.
     */
    private static final int STORAGE_PERM = 1001;
    /**
     * Closes any WidgetUtils dialog first; a kick-out naming this device is only logged. Otherwise
     * it shows the payload text, or the account-risk string when that text is empty, and the
     * button opens LoginActivity.
     */
    private Consumer<RxEvent<AccountKickOutPayload>> accKikoutConsumer = event -> {

        WidgetUtils.dismiss();

        AccountKickOutPayload payload = event.getData();
        String local_deviceId = CommonUtils.getDeviceId(this);
        if (TextUtils.equals(payload.terminalId, local_deviceId)) {
            Logger.e("当前设备忽略");
            return;
        }

        String content = TextUtils.isEmpty(payload.content) ? ResUtils.getString(R.string.tip_account_risk) : payload.content;
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, ResUtils.getString(R.string.tag_force_logout), content, "确定", (dialog, which) -> {
            LoginActivity.open(this, true);
        });
    };

    public void openDrawer() {
        inflate.layoutDrawer.openDrawer(Gravity.LEFT);
    }


    /**
     * A null payload or empty terminalType falls back to the string resource; otherwise the
     * message names the terminal on which the password was reset.
     */
    private Consumer<RxEvent<AccountStatusChangedPayload>> resetPwdConsumer = event -> {

        WidgetUtils.dismiss();

        AccountStatusChangedPayload newPayload = event.getData();
        String content = "密码重置提醒";
        String data;
        if (newPayload == null || TextUtils.isEmpty(newPayload.terminalType)) {
            data = ResUtils.getString(R.string.tip_account_resetpwd);
        } else {
            String str = "您的密码已在终端" + newPayload.terminalType + "上被重置,请重新登录";
            data = str;
        }

        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, content, data, "确定", (dialog, which) -> {
            LoginActivity.open(this, true);
        });
    };


    /**
     * Pending video payload for the camera and audio request; it is cleared once the visit starts,
     * so a later grant cannot start it twice.
     */
    private PatientAttendMeetingPayload data;

    /**
     * The camera and audio grant starts the saved video visit if there is one; the storage grant
     * starts the upgrade check.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == AUDIO_CAMERA_PERM) {
            // Both permissions are checked again because this callback can report a partial grant.
            if (data != null && EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
                visitController.startVideo(data);
                data = null;
            }
        } else if (requestCode == STORAGE_PERM) {
            AppUpgradeHelper.start(this, LibConfigs.gatewayUrl + "/hlw-upgrade/findUpgrade", "HLW-YS-ANDROID");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The same toast is shown for any request code.
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the result and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        checkResource();
        autoRedirect("Notification-Main", (type, url, params) -> RedirectHandler.get().handle(HomeActivity.this, type, url, params));
        visitController.getHospitalParamOfPhone("YQ_SCHEDULE_OLD_TO_NEW_SWITH", (code, desc, data) -> {
            if (code.equals("0") && data != null) {
                // Stores true only when the code is "0", data is non-null and the value is "1";
                // any other reply, including a failure, stores false.
                Controllers.get(TempDataController.class).saveData("IS_NEW_SCHEDULE", "1".equals(data.getParamValue()));
            } else {
                Controllers.get(TempDataController.class).saveData("IS_NEW_SCHEDULE", false);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the drawer half a second after pausing, so it is shut when the user returns.
        CommonUtils.runInUIThreadDelayed(() -> {
            inflate.layoutDrawer.closeDrawer(Gravity.LEFT);
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // On the positive button, the account is logged out unless "auto-login" is stored as true,
        // and a missing value counts as false; System.exit(0) then ends the whole process, not
        // just this activity.
        WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), -1, -1, R.string.tip_exit, R.string.tag_exist_anyway, R.string.tag_stay_longer, ((dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                Boolean islogin = DataManager.getInstance().get("auto-login", Boolean.class);
                if (islogin == null || !islogin) {
                    accountController.logout();
                }
                super.onBackPressed();
                System.exit(0);
            }

        }));
    }

    @Override
    public void onNetworkStatusChange(boolean available) {
        // When the connection is up, the toast names the type: mobile, or Wifi for any other type.
        if (available) {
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
