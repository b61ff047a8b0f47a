/*
 * Shows the current doctor's blacklist as a paged list of 15 rows per page. Users can pull to
 * refresh, load more pages, filter by visit type from a popup, search by patient name and remove
 * entries. Every query goes through initData, which builds the request from page, businessType,
 * patientName and the current account. freshData returns to page 1 and raises reloadSeq so that
 * responses to older requests are ignored. The refresh and loadMore flags tell the shared callback
 * whether to replace the list or append to it.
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
import com.th.supcom.hlwyy.tjh.doctor.adapter.BlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.BlackUserItem;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class BlackListActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvVisitWaySelect)
    TextView tvVisitWaySelect;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ibClear)
    ImageButton ibClear;

    private BlackListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private VisitController visitController = Controllers.get(VisitController.class);

    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * True while a page-1 reload is in flight. The callback then replaces the list, stops the
     * refresh animation and clears the flag.
     */
    private boolean refresh = false;
    /**
     * True while a next-page request is in flight. freshData clears it and stops the load-more
     * indicator, because that page's response will be dropped.
     */
    private boolean loadMore = false;
    /**
     * Raised by every reload from page 1. A response to a request made before the latest reload is
     * dropped.
     */
    private int reloadSeq = 0;

    /**
     * The order matters: showMoreMenus maps popup positions 0, 1 and 2 to businessType "2", "1"
     * and null.
     */
    public static AdapterItem[] menuItems = new AdapterItem[]{new AdapterItem("图文"), new AdapterItem("视频"), new AdapterItem("全部")};
    private XUISimplePopup mMenuPopup;
    /**
     * Null or empty leaves businessType out of the request, which means all visit types.
     */
    private String businessType;
    /**
     * Null or empty leaves the name filter out of the request.
     */
    private String patientName;

    private static final String blackStatus = "enable";

    /**
     * Read once when the activity is built. Both the list and remove requests take doctorCode and
     * hospitalCode from it.
     */
    private LocalAccountInfo currentAccount = Controllers.get(AccountController.class).getCurrentAccount();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        initViews();
        // The first load runs with refresh and loadMore both false, so the callback takes its last
        // branch and only replaces the data.
        initData();
    }

    public void initViews() {
        setTitle("黑名单列表");

        smartRefreshLayout.setOnRefreshListener(layout -> freshData());
        smartRefreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadMore = true;
            initData();

        });
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BlackListAdapter();
        recyclerView.setAdapter(adapter);
        // The item is captured before the request and later removed as an object, so the callback
        // still drops the intended row even if positions have shifted in the meantime.
        adapter.setRemoveBtnClickListener(position -> {
            BlackUserItem item = adapter.getData().get(position);
            Map<String, Object> params = new HashMap<>();
            params.put("id", item.id);
            params.put("idNo", item.idNo);
            params.put("doctorCode",currentAccount.doctorCode);
            params.put("hospitalCode",currentAccount.hospitalCode);
            visitController.removeBlackList(params, (code, desc, info) -> {
                if (TextUtils.equals(code, "0")) {
                    adapter.getData().remove(item);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.error("移除黑名单出错");
                    Logger.e("code=" + code + ";desc=" + desc);
                }
            });
        });
        tvVisitWaySelect.setOnClickListener(v -> showMoreMenus(v));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, whether by typing or with ibClear, clears the name filter and
                // reloads. Non-empty text only shows the clear button, and searching waits for the
                // IME search action.
                if (TextUtils.isEmpty(s)) {
                    ibClear.setVisibility(View.GONE);
                    patientName = "";
                    freshData();
                } else {
                    ibClear.setVisibility(View.VISIBLE);
                }
            }
        });
        ibClear.setOnClickListener(v -> etSearch.getText().clear());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable text = etSearch.getText();
                // An empty search only shows a hint and sends no request.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.info("请输入患者姓名");
                    return false;
                }
                patientName = text.toString().trim();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Re-enables load-more, which an earlier query may have ended with no-more-data.
                smartRefreshLayout.resetNoMoreData();
                freshData();
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            return false;
        });
    }

    /**
     * Suppose page 3 is loading. This call sets page to 1 and raises reloadSeq, so page 3's
     * response is dropped when it arrives, and it stops the load-more spinner first.
     */
    private void freshData() {
        page = 1;
        reloadSeq++;
        if (loadMore) {
            loadMore = false;
            smartRefreshLayout.finishLoadMore();
        }
        refresh = true;
        initData();
    }

    private void showMoreMenus(View view) {
        // The popup is built on first use and reused after that.
        if (mMenuPopup == null) {
            mMenuPopup = new XUISimplePopup<AdapterItem>(this, menuItems)
                    .create((adapter, item, position) -> {
                        tvVisitWaySelect.setText(item.getTitle());
                        if (position == 0) {//图文
                            businessType = "2";
                        } else if (position == 1) {//视频
                            businessType = "1";
                        } else {//全部
                            businessType = null;
                        }
                        freshData();
                    })
                    .setHasDivider(true);
        }
        mMenuPopup.showDown(view);
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 15);
        params.put("doctorCode",currentAccount.doctorCode);
        if (!TextUtils.isEmpty(businessType)) {
            params.put("businessType", businessType);
        }
        if (!TextUtils.isEmpty(patientName)) {
            params.put("patientName", patientName);
        }
        params.put("status", blackStatus);
        params.put("hospitalCode",currentAccount.hospitalCode);
        // Snapshot of the reload counter. For example, if seq is 2 here and the user changes the
        // filter before the reply arrives, reloadSeq becomes 3 and this reply returns early.
        final int seq = reloadSeq;
        visitController.getBlackList(params, (code, desc, info) -> {
            if (seq != reloadSeq) {
                return;
            }
            if (TextUtils.equals(code, "0")) {
                if (refresh) {
                    // A null body on refresh empties the list and shows a no-data toast.
                    if (info == null) {
                        adapter.clear();
                        ToastUtils.info("暂无数据");
                    } else {
                        adapter.refresh(info.dataList);
                    }
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    if (info == null) {
                        // A null body on load-more ends paging.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.loadMore(info.dataList);
                        // Stops paging once the loaded count reaches the server total or a page comes
                        // back empty. With total 32, the pages give 15, 15 and 2.
                        if (adapter.getData().size() >= info.total
                                || info.dataList == null || info.dataList.isEmpty()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                    loadMore = false;
                } else {
                    // Reached only by a plain load, with neither flag set, such as the first one
                    // from onCreate.
                    if (info != null) {
                        adapter.refresh(info.dataList);
                    }
                }
            } else {
                ToastUtils.error("加载黑名单列表出错");
                Logger.e("code=" + code + ";desc=" + desc);
                // Each pending operation is unwound: the matching indicator stops and its flag
                // clears.
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                }
                if (loadMore) {
                    // Undoes the increment so the next pull asks for the same page again. If page
                    // 2 fails, page goes back to 1 and the next pull requests 2.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                    loadMore = false;
                }
            }
        });
    }
}
