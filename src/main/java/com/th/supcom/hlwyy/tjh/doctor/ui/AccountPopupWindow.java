/*
 * Builds a focusable, content-sized popup listing local accounts. Tapping a row closes the popup
 * and then hands that row's LocalAccountInfo to the listener. Nothing is kept between calls: each
 * create call inflates a fresh layout and adapter, and the caller shows the returned window.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.AccountListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;

import java.util.List;

/**
 * 账号切换 Popup
 */
public class AccountPopupWindow {
  public interface OnAccountItemListener {
    void onAccountClick(LocalAccountInfo accountInfo);
  }

  public static PopupWindow create(Context context, List<LocalAccountInfo> listData, OnAccountItemListener listener) {
    @SuppressLint("InflateParams")
    View parentView = LayoutInflater.from(context).inflate(R.layout.popup_account_list,null);
    // The last argument makes the popup focusable, so it takes input focus while shown.
    PopupWindow window = new PopupWindow(parentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    window.setTouchable(true);
    window.setBackgroundDrawable(new ColorDrawable());
    // Touches outside the content do not dismiss it; only a row tap closes it here.
    window.setOutsideTouchable(false);
    ListView accountList = parentView.findViewById(R.id.list_account);
    AccountListAdapter adapter = new AccountListAdapter(context);
    adapter.setData(listData);
    accountList.setAdapter(adapter);
    // Dismiss runs before the callback, so the listener sees the popup already closed; listener is
    // called with no null check and must be supplied.
    accountList.setOnItemClickListener((parent, view, position, id) -> {
      window.dismiss();
      listener.onAccountClick(adapter.getItem(position));
    });
    return window;
  }
}
