/*
 * Care-mode "mine" page that shows the current doctor's name and title. A mode switch appears when
 * the APP_SWITCH_MODE permission is held, and entries lead to the feedback web page and the
 * settings screen. onCreateView is replaced with view binding, so BaseFragment's setLayout check
 * and ButterKnife binding are not used. BaseFragment's onViewCreated still calls initView once the
 * binding exists.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeSettingsActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.FragmentMineCareModeBinding;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * 关怀模式-我的界面
 */
@AndroidEntryPoint
public class CareModeMineFragment extends Hilt_CareModeMineFragment {
    @Inject
    VisitController visitController;
    @Inject
    AccountController accountController;
    /**
     * View binding set in onCreateView; initView and the click handlers read their views from it.
     */
    private FragmentMineCareModeBinding inflate;

    public CareModeMineFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the view to container itself;
        // passing container still lets the root's layout params apply.
        inflate = FragmentMineCareModeBinding.inflate(inflater, container, false);
        // Keeps BaseFragment's rootView pointing at this view.
        rootView = inflate.getRoot();
        return rootView;
    }

    @Override
    protected void initView() {
        // The account is read once when the view is built, so a later change only shows after the
        // view is recreated.
        LocalAccountInfo localAccountInfo = accountController.getCurrentAccount();
        // Example: a name N with title T shows "N(T)", while a null or empty title shows only the
        // name.
        String profTitle = TextUtils.isEmpty(localAccountInfo.profTitle) ? "" : localAccountInfo.profTitle;
        if (TextUtils.isEmpty(profTitle)) {
            inflate.tvDoctorName.setText(String.format("%s", localAccountInfo.doctorName));
        } else {
            inflate.tvDoctorName.setText(String.format("%s(%s)", localAccountInfo.doctorName, profTitle));
        }

        // Without the permission, the switch card's visibility is left as the layout sets it and
        // the standard-mode row gets no click handler.
        if (ViewRuleHandler.getInstance().hasPermission("APP_SWITCH_MODE")) {
            inflate.cvSwitchMode.setVisibility(View.VISIBLE);
            inflate.tvCareMode.setSelected(true);
            inflate.tvStandardMode.setSelected(false);
            inflate.llStandardMode.setOnClickListener(v -> {
                // The dialog is shown on BaseController.getOwnActivity() rather than on this
                // fragment's activity. Only the positive button acts: it swaps the selected tabs,
                // then sets the care-mode flag to false before goHomePage runs.
                WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), null, "提示", "确定切换为标准模式吗？", "确定", "取消", (dialog, which) -> {
                    if (which == DialogAction.POSITIVE){
                        inflate.tvCareMode.setSelected(false);
                        inflate.tvStandardMode.setSelected(true);
                        AppUtil.INSTANCE.setCareMode(false);
                        AppUtil.INSTANCE.goHomePage();
                    }
                });
            });
        }
        inflate.stvProblemCallBack.setOnClickListener((v) -> {
            FragmentActivity activity = getActivity();
            String pageUrl = GlobalConfig.getInstance().getPageUrl();

            // The feedback page URL is the configured page base plus a fixed path and fragment.
            DefaultWebActivity.open(activity, DefaultWebActivity.class, pageUrl + "/setting.html#/feedback");
        });
        inflate.stvSettings.setOnClickListener((v) -> startActivity(new Intent(getActivity(), CareModeSettingsActivity.class)));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
