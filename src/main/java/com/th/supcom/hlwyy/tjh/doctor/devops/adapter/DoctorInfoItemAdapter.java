/*
 * Lists user accounts with name, status and title, plus four action buttons per row: update,
 * activate, invalidate and reset password. Each button forwards the position and item to the
 * constructor's listener. Which buttons are shown depends on the account's status code, so the
 * caller only receives actions that the row offers.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DoctorInfoItemAdapter extends BaseRecyclerAdapter<UumUserResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public DoctorInfoItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_doctor_info;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, UumUserResponseBody item) {
        holder.getTextView(R.id.tv_name).setText("姓名：" + item.getPeopleName());
        holder.getTextView(R.id.tv_status).setText("状态：" + item.getStatusName());
        holder.getTextView(R.id.tv_title).setText("职称：" + item.getWorkProfessionalName());

        holder.click(R.id.tv_update, view -> {
            onClickSubViewListener.onClickUpdateListener(position, getItem(position));
        });

        holder.click(R.id.tv_activation, view -> {
            onClickSubViewListener.onClickActivationListener(position, getItem(position));
        });

        holder.click(R.id.tv_invalid, view -> {
            onClickSubViewListener.onClickInvalidListener(position, getItem(position));
        });

        holder.click(R.id.tv_reset_psw, view -> {
            onClickSubViewListener.onClickResetPswListener(position, getItem(position));
        });

        // All four buttons are made visible first because row views are recycled; without this
        // reset a row could inherit buttons hidden for a previous account.
        holder.visible(R.id.tv_update, View.VISIBLE);
        holder.visible(R.id.tv_activation, View.VISIBLE);
        holder.visible(R.id.tv_invalid, View.VISIBLE);
        holder.visible(R.id.tv_reset_psw, View.VISIBLE);

        // Status "A" hides activation. "L" hides update and removes invalidate, and "D" removes
        // invalidate. Any other code leaves all four visible. For example, an "L" row shows only
        // activation and reset password.
        switch (item.getStatus()) {
            case "A":
                holder.visible(R.id.tv_activation, View.GONE);
                break;
            case "L":
                // INVISIBLE rather than GONE keeps the space the update button occupies in the
                // layout.
                holder.visible(R.id.tv_update, View.INVISIBLE);
                holder.visible(R.id.tv_invalid, View.GONE);
                break;
            case "D":
                holder.visible(R.id.tv_invalid, View.GONE);
                break;
        }
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int pos, UumUserResponseBody item);

        void onClickActivationListener(int pos, UumUserResponseBody item);

        void onClickInvalidListener(int pos, UumUserResponseBody item);

        void onClickResetPswListener(int pos, UumUserResponseBody item);
    }
}
