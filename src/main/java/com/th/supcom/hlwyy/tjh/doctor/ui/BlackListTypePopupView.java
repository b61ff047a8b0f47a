/*
 * A partial-shadow popup showing a grid of FunctionBean items. One tap marks that item as the only
 * selected one, redraws the grid, and after 200 ms reports the choice to the listener and closes.
 * The selection lives in the selected flags of the list passed in, so the caller's bean objects
 * are changed in place and keep the choice after the popup closes, and the next popup built from
 * the same list opens with it highlighted.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.List;

public class BlackListTypePopupView extends PartShadowPopupView {
  /**
   * Kept by reference; onCreate writes the selected flag of its items.
   */
  private final List<FunctionLocalRes.FunctionBean> list;
  /**
   * Optional; when null the popup still closes after a tap, just without reporting.
   */
  private OnItemSelectListener listener;

  public BlackListTypePopupView(@NonNull Context context, List<FunctionLocalRes.FunctionBean> list) {
    super(context);
    this.list = list;
  }

  public interface OnItemSelectListener {
    void onItemSelected(FunctionLocalRes.FunctionBean item, int position);
  }

  public void setOnItemSelectListener(OnItemSelectListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    MyGridView myGridView = findViewById(R.id.myGridView);
    BlackTypeAdapter adapter = new BlackTypeAdapter(getContext());
    myGridView.setAdapter(adapter);
    adapter.setData(list);
    myGridView.setOnItemClickListener((parent, view, position, id) -> {
      // Clearing every flag first leaves exactly one item selected after each tap.
      for (FunctionLocalRes.FunctionBean bean : list) {
        bean.selected = false;
      }
      FunctionLocalRes.FunctionBean item = adapter.getItem(position);
      item.selected = true;
      adapter.notifyDataSetChanged();
      // Runs after 200 ms, so the new highlight is drawn before the popup goes; the item and
      // position are captured from the tap.
      CommonUtils.runInUIThreadDelayed(() -> {
        if (listener != null)
          listener.onItemSelected(item, position);
        dismiss();
      }, 200L);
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

  public void getSelectedItem() {
  }

  /**
   * Grid adapter reusing the item_visit_way row layout; each row's look depends only on the bean's
   * name and selected flag.
   */
  static class BlackTypeAdapter extends BaseListAdapter<FunctionLocalRes.FunctionBean, BlackTypeAdapter.ViewHolder> {

    public BlackTypeAdapter(Context context) {
      super(context);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
      return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, FunctionLocalRes.FunctionBean item, int position) {
      holder.tvItem.setText(item.name);
      // The selected flag drives both the view's selected state and the text colour: colorPrimary
      // when selected, black otherwise.
      holder.tvItem.setSelected(item.selected);
      Context context = holder.tvItem.getContext();
      if (item.selected) {
        holder.tvItem.setTextColor(context.getColor(R.color.colorPrimary));
      } else {
        holder.tvItem.setTextColor(context.getColor(R.color.black));
      }
    }

    @Override
    protected int getLayoutId() {
      return R.layout.item_visit_way;
    }

    static class ViewHolder {
      @BindView(R.id.tvItem)
      TextView tvItem;

      ViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }
  }

}
