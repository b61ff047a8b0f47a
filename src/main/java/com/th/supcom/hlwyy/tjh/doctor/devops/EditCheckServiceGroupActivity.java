/*
 * Edits one self-billing group passed in under GROUP_INFO: its channels, business type, sort order
 * and enabled flag. initData fills the views from that object and then builds the channel popup,
 * so the channel button does nothing until it has run. Each picker writes its choice straight into
 * the same groupInfo object, and the save button validates it, asks for confirmation and sends it
 * with the current doctor's code through DevopsController.updateSelfBillingGroup. On success the
 * same object is posted on RxBus under KEY_UPDATE_CHECK_GROUP for any screen listening for it.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.data.bean.ChannelBean;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.SelectChannelAdapter;
import com.th.supcom.hlwyy.tjh.doctor.devops.popup.SelectChannelPopupView;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingGroupResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单分组项目开单修改
 */
public class EditCheckServiceGroupActivity extends BaseTitleActivity {

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_order)
    EditText etOrder;
    @BindView(R.id.iv_enable)
    ImageView ivEnable;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.view_bottom)
    View viewBottom; // 用于popup参考

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private SelfBillingGroupResponseBody groupInfo;
    private SelectChannelAdapter selectChannelAdapter;
    private BasePopupView selectChannelPopupView;

    private boolean isEnable = false; // 记录分组是否启用
    private List<ChannelBean> channelOptions = new ArrayList<>();
    /**
     * Index 0 is stored as email "1" and index 1 as "2" by the picker below.
     */
    private String[] categoryOptions = new String[]{"非邮寄", "邮寄"};
    /**
     * Last picked index, -1 before any pick; it is passed back to the picker so reopening it
     * preselects the previous choice.
     */
    private int categorySelectOption = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_check_service_group);
        ButterKnife.bind(this);

        initView();
        initData();

        addListener();
    }

    private void initView() {
        setTitle("项目分组修改");

        // 选择渠道
        tvChannel.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            // Skipped while the popup is null or already showing, so repeated taps don't open it
            // twice.
            if (selectChannelPopupView != null) {
                if (selectChannelPopupView.isDismiss()) {
                    selectChannelPopupView.show();
                }
            }
        });

        // 选择类型
        tvCategory.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (v1, options1, option2, option3) -> {
                // Maps the picked index to the stored code, e.g. choosing 邮寄 (index 1) sets email
                // to "2".
                groupInfo.setEmail(options1 == 0 ? "1" : "2");
                categorySelectOption = options1;
                tvCategory.setText(categoryOptions[options1]);
                tvCategory.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("业务类型").setSelectOptions(categorySelectOption).build();
            pvOptions.setPicker(categoryOptions);
            pvOptions.show();
        });

        // 分组是否启用
        ivEnable.setOnClickListener(v -> {
            // Only local state and the icon change here; the value reaches groupInfo as "1" or "0"
            // on save.
            isEnable = !isEnable;
            if (isEnable) {
                ivEnable.setImageResource(R.drawable.ic_number_source_selected);
            } else {
                ivEnable.setImageResource(R.drawable.ic_number_source_unselected);
            }
        });
    }

    private void initData() {
        // The caller must supply GROUP_INFO; every later step reads groupInfo.
        groupInfo = (SelfBillingGroupResponseBody) getIntent().getSerializableExtra("GROUP_INFO");

        tvGroupName.setText(groupInfo.getGroupName());

        if (groupInfo.getChannel() != null && groupInfo.getChannel().size() > 0) {
            // Only a non-empty channel list replaces the layout's default label.
            tvChannel.setText(groupInfo.getChannel().toString());
            tvChannel.setTextColor(getResources().getColor(R.color.color_262626));
        }

        if (!TextUtils.isEmpty(groupInfo.getEmail())) {
            // 1--非邮寄  2--邮寄
            tvCategory.setText("1".equals(groupInfo.getEmail()) ? "非邮寄" : "邮寄");
            tvCategory.setTextColor(getResources().getColor(R.color.color_262626));
        }

        // sortNo is shown as text and the cursor moved to its end so typing appends.
        etOrder.setText(groupInfo.getSortNo());
        etOrder.setSelection(etOrder.getText().length());

        // Only status "1" counts as enabled; null or any other value shows the unselected icon.
        isEnable = "1".equals(groupInfo.getStatus());
        if (isEnable) {
            ivEnable.setImageResource(R.drawable.ic_number_source_selected);
        } else {
            ivEnable.setImageResource(R.drawable.ic_number_source_unselected);
        }

        initChannelPopup();
    }

    private void initChannelPopup() {
        selectChannelAdapter = new SelectChannelAdapter();
        // Anchored at viewBottom and not closed by outside touches, so only the close and confirm
        // callbacks dismiss it.
        selectChannelPopupView = new XPopup.Builder(this)
                .atView(viewBottom)
                .dismissOnTouchOutside(false)
                .asCustom(new SelectChannelPopupView(this, selectChannelAdapter, new SelectChannelPopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCloseView() {
                        if (selectChannelPopupView != null) {
                            selectChannelPopupView.dismiss();
                        }
                    }

                    @Override
                    public void onClickConfirmView(List<String> list) {
                        if (selectChannelPopupView != null) {
                            selectChannelPopupView.dismiss();
                        }


                        // The chosen channels go into groupInfo at once, before saving; the save
                        // check reads them from there.
                        groupInfo.setChannel(list);

                        // An empty choice restores the grey 未选择 placeholder.
                        if (list.size() == 0) {
                            tvChannel.setText("未选择");
                            tvChannel.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                        } else {
                            tvChannel.setText(list.toString());
                            tvChannel.setTextColor(getResources().getColor(R.color.color_262626));
                        }
                    }
                }));
        // A tap flips one option and redraws only that row.
        selectChannelAdapter.setOnItemClickListener((view, item, position) -> {
            item.setSelected(!item.isSelected());
            selectChannelAdapter.notifyItemChanged(position);
        });

        // The three selectable channel names are fixed here, not loaded from the server.
        channelOptions.add(new ChannelBean("DiaoLong"));
        channelOptions.add(new ChannelBean("DiaoLong_Ali"));
        channelOptions.add(new ChannelBean("his"));

        // 处理已选渠道
        if (groupInfo.getChannel() != null && groupInfo.getChannel().size() > 0) {
            for (String cha : groupInfo.getChannel()) {
                for (ChannelBean option : channelOptions) {
                    if (TextUtils.equals(cha, option.getChannelName())) {
                        option.setSelected(true);
                        break;
                    }
                }
            }
        }

        selectChannelAdapter.refresh(channelOptions);
    }

    private void addListener() {
        // Checks run in the order channel, business type, sort order; the first failure toasts and
        // stops the save.
        tvSave.setOnClickListener(v -> {

            // 渠道
            if (groupInfo.getChannel() == null || groupInfo.getChannel().size() == 0) {
                ToastUtils.warning("渠道不能为空");
                return;
            }

            // 业务类型
            if (TextUtils.isEmpty(groupInfo.getEmail())) {
                ToastUtils.warning("业务类型不能为空");
                return;
            }

            // 分组排序
            String order = etOrder.getText().toString().trim();
            if (TextUtils.isEmpty(order)) {
                ToastUtils.warning("分组排序不能为空");
                return;
            }

            // Sort order and status are written into groupInfo before the dialog opens, so they
            // stay set in memory even if the user cancels.
            groupInfo.setSortNo(order);
            groupInfo.setStatus(isEnable ? "1" : "0");

            WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_update_system_param,
                    R.string.tag_confirm, R.string.tag_cancel, (dialog, action) -> {
                        // The dialog closes on any button; only POSITIVE sends the update.
                        dialog.dismiss();
                        switch (action) {
                            case POSITIVE: {
                                devopsController.updateSelfBillingGroup(groupInfo, accountController.getCurrentAccount().doctorCode, (code, msg, data) -> {
                                    // "0" means success; RxBus then carries the edited groupInfo
                                    // so another screen can refresh.
                                    if (TextUtils.equals(code, "0")) {
                                        ToastUtils.success("修改成功");
                                        RxBus.get().post("KEY_UPDATE_CHECK_GROUP", groupInfo);
                                    } else {
                                        ToastUtils.error(msg);
                                    }
                                });
                                break;
                            }
                        }
                    });
        });
    }
}
