/*
 * Binds the itemTextAccount TextView of an AccountListAdapter.ViewHolder to its row view and later
 * clears it. The constructor stores the holder and looks up the required view by id. unbind nulls
 * both the holder reference and the field.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountListAdapter.ViewHolder target;

  public AccountListAdapter$ViewHolder_ViewBinding(AccountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTextAccount = Utils.findRequiredViewAsType(source, R.id.item_text_account, "field 'itemTextAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTextAccount = null;
  }
}
