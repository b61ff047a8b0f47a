/*
 * Builds a full-screen department chooser with two lists: a recently used list backed by the
 * caller's adapter and the full department list built from listData. Choosing from either closes
 * the popup and then passes the chosen DeptListBean to the listener, while the back button and
 * taps on the popup layout just close it. Each call inflates a fresh layout and returns the window
 * for the caller to show.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.DeptDropDownAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.RecentUseDeptAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;

import java.util.List;

public class DeptPopupWindow {
  public interface OnDropListItemListener {
    void onDropListItemClick(LoginResponseBody.DeptListBean bean);
  }

  public static PopupWindow create(Context context,
                                   List<LoginResponseBody.DeptListBean> listData,
                                   RecentUseDeptAdapter recentUseAdapter, OnDropListItemListener listener) {
    @SuppressLint("InflateParams")
    View parentView = LayoutInflater.from(context).inflate(R.layout.popup_dept_list,null);
    // Matches the parent in both directions and is focusable, so the coloured background is drawn
    // over the whole window area.
    PopupWindow window = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    window.setTouchable(true);
    window.setBackgroundDrawable(new ColorDrawable(0x80000000));
    // Outside touches dismiss it, as do the back button and taps on the popup layout set below.
    window.setOutsideTouchable(true);

    LinearLayout mPopLayout = parentView.findViewById(R.id.layout_popup_dept);
    ImageButton imgBtnBack = parentView.findViewById(R.id.btn_back);

    TextView tvRecentUse = parentView.findViewById(R.id.tvRecentUse);
    TextView tvSelectDept = parentView.findViewById(R.id.tvSelectDept);
    TextView tv_title = parentView.findViewById(R.id.tv_title);
    // Care mode enlarges the title and both section headers to fixed sp sizes.
    if (AppUtil.INSTANCE.isCareMode()) {
      tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
      tvRecentUse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
      tvSelectDept.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

    }

    ListView historyList = parentView.findViewById(R.id.popup_history_list_dept);
    ListView deptList = parentView.findViewById(R.id.popup_list_dept);
    // 点击弹窗布局区域关闭
    mPopLayout.setOnClickListener(view -> window.dismiss());
    //返回按钮
    imgBtnBack.setOnClickListener(view -> window.dismiss());
    //最近使用科室栏目
    historyList.setAdapter(recentUseAdapter);
    // The recent-use adapter belongs to the caller, so the items and getItem results here come
    // from whatever data it holds; this popup only reads it.
    historyList.setOnItemClickListener((parent, view, position, id) -> {
      window.dismiss();
      listener.onDropListItemClick(recentUseAdapter.getItem(position));
    });
    //科室列表内容
    DeptDropDownAdapter deptAdapter = new DeptDropDownAdapter(context,listData);
    deptList.setAdapter(deptAdapter);
    // Both lists dismiss before the callback, and listener is called with no null check, so it
    // must be supplied.
    deptList.setOnItemClickListener((parent, view, position, id) -> {
      window.dismiss();
      listener.onDropListItemClick(deptAdapter.getItem(position));
    });
    return window;
  }
}
