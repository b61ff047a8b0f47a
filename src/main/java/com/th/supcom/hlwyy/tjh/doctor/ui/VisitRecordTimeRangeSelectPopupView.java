/*
 * A drop-down popup with a partial shadow that lists time-range options in a grid and lets the
 * user pick one. onCreate hands the constructor's list to the adapter. Tapping a cell moves the
 * selected flag to that item, redraws the grid, notifies the listener and closes the popup after
 * 200 ms. The adapter colours each cell from its flag, so the list items themselves hold the
 * selection shared with the caller.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.DropDownListData;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.List;

/**
 * 就诊记录时间范围选择弹窗
 */
public class VisitRecordTimeRangeSelectPopupView extends PartShadowPopupView {

  /**
   * Kept as given, so selection flags are written straight into the caller's objects.
   */
  private List<DropDownListData.DropListData> list;
  private OnItemSelectListener listener;

  public VisitRecordTimeRangeSelectPopupView(@NonNull Context context) {
    super(context);
  }

  public VisitRecordTimeRangeSelectPopupView(@NonNull Context context, List<DropDownListData.DropListData> list) {
    super(context);
    this.list = list;
  }

  public void setOnItemSelectListener(OnItemSelectListener listener) {
      this.listener = listener;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    MyGridView gdvList = findViewById(R.id.myGridView);
    BlackTypeAdapter adapter = new BlackTypeAdapter(getContext());
    gdvList.setAdapter(adapter);
    adapter.setData(list);
    gdvList.setOnItemClickListener((parent, view, position, id) -> {
        // 选中一个
        for (DropDownListData.DropListData data : list) {
            data.selected = false;
        }
        DropDownListData.DropListData item = adapter.getItem(position);
        item.selected = true;
        adapter.notifyDataSetChanged();
        // The listener is optional; without one, the choice is only shown and stored in the list.
        if (listener != null) {
            listener.onItemSelected(item, position);
        }
        // 延迟消失
        delayDismiss(200);
    });
  }

  @Override
  protected void onShow() {
    super.onShow();
  }

  @Override
  protected void onDismiss() {
    super.onDismiss();
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.black_list_type_popup_view;
  }

  static class BlackTypeAdapter extends BaseListAdapter<DropDownListData.DropListData, BlackTypeAdapter.ViewHolder> {

    public BlackTypeAdapter(Context context) {
      super(context);
    }

    @Override
    protected int getLayoutId() {
      return R.layout.item_visit_way;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
      return new ViewHolder(view);
    }

    /**
     * Redrawn for every cell after notifyDataSetChanged, so the colour always follows the current
     * flag.
     */
    @Override
    protected void convert(ViewHolder holder, DropDownListData.DropListData item, int position) {
      holder.tvItem.setText(item.name);
      // setSelected lets selector drawables in the item layout follow the flag, while the text
      // colour is set directly below.
      holder.tvItem.setSelected(item.selected);
      Context context = holder.tvItem.getContext();
      if (item.selected) {
        holder.tvItem.setTextColor(context.getColor(R.color.colorPrimary));
      } else {
        holder.tvItem.setTextColor(context.getColor(R.color.black));
      }
    }

    static class ViewHolder {
      @BindView(R.id.tvItem)
      TextView tvItem;

      ViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }
  }

    public interface OnItemSelectListener {
        /**
         * 选中一个
         */
        void onItemSelected(DropDownListData.DropListData item, int index);

    }
}
