/*
 * Partial-shadow popup that puts a caller-supplied channel adapter into a list and reports the
 * user's choice. Cancel only tells the listener to close. Confirm walks the adapter's whole data
 * set and passes the names of the entries marked selected, in list order; the list may be empty.
 * Neither button handler dismisses the popup, and selection state lives in the ChannelBean items
 * the caller owns.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.data.bean.ChannelBean;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.SelectChannelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 渠道
 */
public class SelectChannelPopupView extends PartShadowPopupView {

    private OnClickCustomViewListener onClickCustomViewListener;
    private SelectChannelAdapter adapter;

    /**
     * 构造函数
     * @param context 上下文
     */
    public SelectChannelPopupView(@NonNull Context context, SelectChannelAdapter adapter,OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.adapter = adapter;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    private RecyclerView recyclerView;

    /**
     * Runs once the popup layout is inflated and wires both buttons and the list. With a null
     * listener, both buttons do nothing.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                    if (onClickCustomViewListener != null) {
                        onClickCustomViewListener.onClickCloseView();
                    }
                }
        );

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    if (onClickCustomViewListener != null) {
                        // A fresh list is built on every tap, so repeated confirms never add to an
                        // earlier result.
                        List<String> channelSelecteds = new ArrayList<>();
                        for (ChannelBean channelBean : adapter.getData()) {
                            if (channelBean.isSelected()) {
                                channelSelecteds.add(channelBean.getChannelName());
                            }
                        }

                        onClickCustomViewListener.onClickConfirmView(channelSelecteds);
                    }
                }
        );

        recyclerView = findViewById(R.id.rv_content);
        // With no item animator, rows refreshed in place after a selection change are redrawn
        // without the default change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        // Uses the role popup layout, so this layout must keep the tv_cancel, tv_confirm and
        // rv_content ids that both popups look up.
        return R.layout.popup_select_role;
    }

    public interface OnClickCustomViewListener {
        void onClickCloseView();

        void onClickConfirmView(List<String> channelSelecteds);
    }
}
