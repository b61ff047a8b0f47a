/*
 * Fills each registration-source row with visit date, session, specialty, booked and available
 * counts, the limit, and a stop button whose text and style follow the item's valid flag. The
 * button's original colour list is cached on the view itself, so a recycled row that was greyed
 * out can be restored. Taps on the limit and the stop button go to the listener given to the
 * constructor, with the row position and its item.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VideoSourceResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * @desc: 挂号源数据Adapter
 */
public class VideoNumberSourceItemAdapter extends BaseRecyclerAdapter<VideoSourceResponseBody> {

    public VideoNumberSourceItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    /**
     * Set only by the constructor; the click lambdas below call it without a null check.
     */
    private OnClickSubViewListener onClickSubViewListener;

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, VideoSourceResponseBody item) {

        holder.getTextView(R.id.tv_date).setText("看诊日期："+item.getOutpDate());
        holder.getTextView(R.id.tv_time).setText("看诊午别："+item.getOutpDurationName());
        // TextUtils.isEmpty treats null and "" alike, so both show "-" instead of a blank
        // specialty.
        if (TextUtils.isEmpty(item.getOutpSpecialName())) {
            holder.getTextView(R.id.tv_name).setText("看诊专科："+"-");
        }else {
            holder.getTextView(R.id.tv_name).setText("看诊专科："+item.getOutpSpecialName());
        }
        holder.getTextView(R.id.tv_number1).setText("已预约数："+item.getAppointmented());
        holder.getTextView(R.id.tv_number2).setText("可预约数："+item.getAppointmentAvaiable());
        holder.getTextView(R.id.tv_number).setText(item.getAppointmentLimits());

        // The tag key is the view's own id. The first bind of a view stores the layout's original
        // colours, and later binds reuse that copy. Re-reading getTextColors each time would pick
        // up the grey that the else branch set on an earlier bind.
        ColorStateList tvStopColors = (ColorStateList) holder.getTextView(R.id.tv_stop).getTag(R.id.tv_stop);
        if (tvStopColors == null) {
            tvStopColors = holder.getTextView(R.id.tv_stop).getTextColors();
            holder.getTextView(R.id.tv_stop).setTag(R.id.tv_stop, tvStopColors);
        }
        // Flag "1" shows the active stop action with the original colours and blue outline. Any
        // other value, null included, shows the stopped text in grey with a grey outline.
        if (TextUtils.equals("1",item.getValidFlag())) {
            holder.getTextView(R.id.tv_stop).setText("停诊");
            holder.getTextView(R.id.tv_stop).setTextColor(tvStopColors);
            holder.backgroundResId(R.id.tv_stop,R.drawable.shape_stroke_73b2fa_round_8);
        }else {
            holder.getTextView(R.id.tv_stop).setText("已停诊");
            holder.textColorId(R.id.tv_stop,R.color.color_BFBFBF);
            holder.backgroundResId(R.id.tv_stop,R.drawable.shape_stroke_bfbfbf_round_8);
        }
        // The item is fetched with getItem(position) when the tap happens, not captured at bind
        // time.
        holder.click(R.id.tv_number, v -> onClickSubViewListener.onClickNumberListener(position, getItem(position)));
        holder.click(R.id.tv_stop, v -> onClickSubViewListener.onClickStopListener(position, getItem(position)));
    }

    /**
     * Both callbacks receive the adapter position and the item at that position when tapped.
     */
    public interface OnClickSubViewListener {
        void onClickNumberListener(int position, VideoSourceResponseBody serviceCode);
        void onClickStopListener(int position, VideoSourceResponseBody serviceCode);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_video_number_source;
    }
}
