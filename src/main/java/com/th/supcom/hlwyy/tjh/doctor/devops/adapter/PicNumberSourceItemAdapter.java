/*
 * Binds doctor number-source entries as rows with a name, a daily limit and two toggle icons. Taps
 * on the limit text and on each icon are reported to the constructor's listener. The icons show
 * the status and quick-diagnosis flags as selected or unselected images. The adapter changes no
 * data itself, so a new state appears only after the caller updates the item and the row is bound
 * again.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.PicSourceResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class PicNumberSourceItemAdapter extends BaseRecyclerAdapter<PicSourceResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public PicNumberSourceItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pic_number_source;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, PicSourceResponseBody item) {
        // A null or empty special name shows a dash after the label.
        if (TextUtils.isEmpty(item.getSpecialName())) {
            holder.getTextView(R.id.tv_name).setText("医生号源：-");
        } else {
            holder.getTextView(R.id.tv_name).setText("医生号源：" + item.getSpecialName());
        }
        // String concatenation turns the daily limit into text whatever its type. An int limit is
        // therefore shown as digits instead of going to setText's resource-id overload, and a null
        // limit would show as null.
        holder.getTextView(R.id.tv_number).setText("" + item.getDailyLimited());

        // TextUtils.equals is null-safe. Only "1" shows the selected icon, and null or any other
        // value shows unselected; the quick-diagnosis icon below follows the same rule.
        if (TextUtils.equals("1", item.getStatus())) {
            holder.image(R.id.iv_pic, R.drawable.ic_number_source_selected);
        } else {
            holder.image(R.id.iv_pic, R.drawable.ic_number_source_unselected);
        }

        if (TextUtils.equals("1", item.getQuickDiagnosis())) {
            holder.image(R.id.iv_quick, R.drawable.ic_number_source_selected);
        } else {
            holder.image(R.id.iv_quick, R.drawable.ic_number_source_unselected);
        }

        // Three separate callbacks let the caller tell which control was tapped; each passes the
        // row's bound position and the item from getItem(position).
        holder.click(R.id.tv_number, view -> {
            onClickSubViewListener.onClickNumberListener(position, getItem(position));
        });
        holder.click(R.id.iv_pic, view -> {
            onClickSubViewListener.onClickPicListener(position, getItem(position));
        });
        holder.click(R.id.iv_quick, view -> {
            onClickSubViewListener.onClickQuickListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickNumberListener(int pos, PicSourceResponseBody item);

        void onClickPicListener(int pos, PicSourceResponseBody item);

        void onClickQuickListener(int pos, PicSourceResponseBody item);
    }
}
