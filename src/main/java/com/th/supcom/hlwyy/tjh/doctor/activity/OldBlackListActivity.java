/*
 * Shows a paged, searchable list of blacklisted patients for the signed-in doctor and lets each
 * entry be removed. initData builds the query from page, the visit-type filter, the typed patient
 * name and the fixed ACTIVE status. The response is applied according to the refresh and loadMore
 * flags set by whichever action started the request. freshData restarts from page 1 and is used by
 * pull-to-refresh, the filter menu, search and emptying the search box, while load-more advances
 * page and appends. The remove button asks the server to delete the entry and drops it from the
 * adapter only on success.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.OldBlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.OldBlackUserItem;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/*
 * 描述：黑名单列表
 */
public class OldBlackListActivity extends BaseTitleActivity {


  @BindView(R.id.tvVisitWaySelect)
  TextView tvVisitWaySelect;
  @BindView(R.id.ibClear)
  ImageButton ibClear;
  @BindView(R.id.etSearch)
  EditText etSearch;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  private OldBlackListAdapter adapter;
  private VisitController visitController = Controllers.get(VisitController.class);
  /**
   * Visit-type filter sent as businessType; null means no filter, and initData then leaves the key
   * out of the query.
   */
  private String businessType;
  /**
   * Name filter from the search box; an empty or null value is not sent.
   */
  private String patientName;
  private int page = 1;
  /**
   * refresh and loadMore record which kind of request is pending, so the response handler knows
   * whether to replace or append and which spinner to stop.
   */
  private boolean refresh = false;
  private boolean loadMore = false;
  /**
   * Raised by every reload from page 1. A response to a request made before the latest reload is
   * dropped.
   */
  private int reloadSeq = 0;
  private String blackStatus = "ACTIVE";
  private LinearLayoutManager layoutManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_black_list);
    ButterKnife.bind(this);
    initViews();
    initData();
  }


  public void initViews() {
    setTitle("黑名单列表");
    smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
      freshData();
    });
    smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
      // page is raised before the request; a failed response lowers it again, so the next
      // load-more retries the same page.
      page++;
      loadMore = true;
      initData();
    });
    layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new OldBlackListAdapter();
    recyclerView.setAdapter(adapter);

    // The item object is captured when the button is pressed, so the success handler removes that
    // object from the data even if positions shift while the request is in flight.
    adapter.setRemoveBtnClickListener(position -> {
      OldBlackUserItem oldBlackUserItem = adapter.getData()
              .get(position);
      Map<String, Object> params = new HashMap<>();
      params.put("id", oldBlackUserItem.id);
      params.put("idNo", oldBlackUserItem.idNo);
      visitController.removeBlackList(params, (code, desc, data) -> {
        if (TextUtils.equals(code, "0")) {
          adapter.getData()
                  .remove(oldBlackUserItem);
          adapter.notifyDataSetChanged();
        } else {
          ToastUtils.error("移除黑名单出错");
          Logger.e("code=" + code + ";desc=" + desc);
        }
      });

    });

    tvVisitWaySelect.setOnClickListener(view -> {
      showMoreMenus(view);
    });
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Emptying the box, by typing or by the clear button, drops the name filter and reloads at
        // once; entered text is not searched until the search key is pressed.
        if (TextUtils.isEmpty(s)) {
          ibClear.setVisibility(View.GONE);
          patientName = "";
          freshData();
        } else {
          ibClear.setVisibility(View.VISIBLE);
        }
      }
    });
    ibClear.setOnClickListener(v -> {
      etSearch.getText()
              .clear();
    });
    etSearch.setOnEditorActionListener((v, actionId, event) -> {

      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        Editable text = etSearch.getText();
        if (TextUtils.isEmpty(text)) {
          ToastUtils.info("请输入患者姓名");
          return false;
        }
        patientName = text.toString()
                .trim();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Clears an earlier no-more-data state so load-more works again for the new result set.
        smartRefreshLayout.resetNoMoreData();

        freshData();
      }

      return false;
    });

  }


  private void freshData() {
    page = 1;
    reloadSeq++;
    // A pending load-more is abandoned: its spinner stops and its flag is cleared, and its late
    // response is dropped because reloadSeq has changed.
    if (loadMore) {
      loadMore = false;
      smartRefreshLayout.finishLoadMore();
    }
    refresh = true;

    initData();
  }


  private XUISimplePopup mMenuPopup;
  public static AdapterItem[] menuItems = new AdapterItem[]{
          new AdapterItem("图文"),
          new AdapterItem("视频"),
          new AdapterItem("全部")
  };

  /**
   * 展示就诊方式选择菜单
   *
   * @param view 目标view
   */
  private void showMoreMenus(View view) {

    if (mMenuPopup == null) {
      // The popup is built once and reused; positions 0, 1 and 2 map to businessType 2, 1 and
      // none, in the order of menuItems.
      mMenuPopup = new XUISimplePopup<>(this, menuItems).create((adapter, item, position) -> {
        tvVisitWaySelect.setText(item.getTitle());

        if (position == 0) {
          businessType = "2";
        } else if (position == 1) {
          businessType = "1";
        } else {
          businessType = null;
        }
        freshData();

      });
      mMenuPopup.setHasDivider(true);
    }

    mMenuPopup.showDown(view);
  }

  private void initData() {


    Map<String, Object> params = new HashMap<>();
    params.put("page", page);
    // Pages hold 15 rows. With total 35, pages of 15, 15 and 5 bring the adapter to 35, and paging
    // ends; so does an empty page.
    params.put("pageSize", 15);
    params.put("doctorCode", Controllers.get(AccountController.class)
            .getCurrentAccount().doctorCode);
    if (!TextUtils.isEmpty(businessType)) {
      params.put("businessType", businessType);
    }
    if (!TextUtils.isEmpty(patientName)) {
      params.put("patientName", patientName);
    }
    params.put("status", blackStatus);

    final int seq = reloadSeq;
    visitController.getOldBlackList(params, (code, desc, data) -> {
      if (seq != reloadSeq) {
        return;
      }

      if (TextUtils.equals(code, "0")) {
        if (refresh) {
          adapter.refresh(data.dataList);
          smartRefreshLayout.finishRefresh();
          refresh = false;
        } else if (loadMore) {
          adapter.loadMore(data.dataList);
          // Paging ends when the adapter holds at least total rows, counting the rows just
          // appended, or when the page came back empty or null.
          if (adapter.getData()
                  .size() >= data.total || data.dataList == null || data.dataList.isEmpty()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();

          } else {
            smartRefreshLayout.finishLoadMore();
          }
          loadMore = false;
        } else {

          // With neither flag set, this is the first load from onCreate, which replaces the list
          // without touching the refresh layout.
          adapter.refresh(data.dataList);
        }
      } else {
        // On failure each pending flag is cleared and its spinner stopped, so the layout does not
        // stay in a loading state.
        if (refresh) {
          smartRefreshLayout.finishRefresh();
          refresh = false;
        }
        if (loadMore) {
          page--;
          smartRefreshLayout.finishLoadMore();
          loadMore = false;
        }
        ToastUtils.error("加载黑名单列表出错");
        Logger.e("code=" + code + ";desc=" + desc);
      }


    });
  }

}
