/*
 * Shows the current doctor's blacklist entries with status "enable" as a paged list, and lets the
 * user filter them by visit way and patient name and remove single entries. Every load goes
 * through initData, which builds the request from the shared page, businessType and patientName
 * fields. The refresh and loadMore flags record which kind of load is in flight, so the response
 * callback knows whether to replace the rows, append them or only fill the list. freshData is the
 * single way back to page 1; pull-to-refresh, the search button, the keyboard search key, emptying
 * the search box and choosing a visit way all call it.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeBlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.BlackUserItem;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.ui.BlackListTypePopupView;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 黑名单列表（关怀模式）
 */
public class CareModeBlackListActivity extends Hilt_CareModeBlackListActivity {
    @BindView(R.id.tvVisitWaySelect)
    TextView tvVisitWaySelect;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ibClear)
    ImageButton ibClear;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rbSearch)
    RoundButton rbSearch;
    private LinearLayoutManager layoutManager;
    @Inject
    CareModeBlackListAdapter adapter;
    @Inject
    VisitController visitController;

    /**
     * 1-based page number sent with each list request; load-more raises it before loading, and a
     * failed load-more lowers it back.
     */
    private int page = 1;
    /**
     * True while a page-1 reload started by freshData awaits its response; the callback then
     * replaces the rows and ends the pull-to-refresh animation.
     */
    private boolean refresh = false;
    /**
     * True while an appended page is loading; the callback clears it when the response arrives, or
     * freshData clears it when a reload supersedes the request.
     */
    private boolean loadMore = false;
    /**
     * Raised by every reload from page 1. A response to a request made before the latest reload is
     * dropped.
     */
    private int reloadSeq = 0;
    /**
     * Sent as status in every list request.
     */
    private static final String blackStatus = "enable";
    /**
     * Read once when the activity object is constructed; supplies the hospitalCode of list
     * requests and both codes of remove requests.
     */
    private LocalAccountInfo currentAccount = Controllers.get(AccountController.class).getCurrentAccount();
    /**
     * Visit-way menu entries, built on the first menu open and passed to every later popup.
     */
    private List<FunctionLocalRes.FunctionBean> list;
    /**
     * Visit-way filter: "1" for video, "2" for picture-text, empty for all; when null or empty the
     * key is left out of the request.
     */
    private String businessType;
    /**
     * Trimmed search text; when null or empty the key is left out of the request.
     */
    private String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list_care_mode);
        ButterKnife.bind(this);
        // Views must be bound before initViews attaches listeners to them; the first initData runs
        // with both flags false, so its response takes the branch that only fills the list.
        initViews();
        initData();
    }

    public void initViews() {
        setTitle("黑名单列表");
        titleBar.setTitleSize(DensityUtils.dp2px(24));

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> freshData());

        // page is raised first so the request asks for the next page, and loadMore tells the
        // callback to append rather than replace.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadMore = true;
            initData();
        });

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The item is captured before the request and later removed by reference, so the right row
        // goes even if positions shift while the call is pending.
        adapter.setRemoveBtnClickListener(position -> {
            BlackUserItem blackUserItem = (BlackUserItem) adapter.getData().get(position);
            Map<String, Object> body1 = new HashMap<>();
            body1.put("id", blackUserItem.id);
            body1.put("idNo", blackUserItem.idNo);
            body1.put("doctorCode", currentAccount.doctorCode);
            body1.put("hospitalCode", currentAccount.hospitalCode);
            visitController.removeBlackList(body1, (code, desc, response) -> {
                if (TextUtils.equals(code, "0")) {
                    adapter.getData().remove(blackUserItem);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.error("移除黑名单出错");
                    Logger.e("code=" + code + ";desc=" + desc);
                }
            });
        });
        // 弹出问诊方式菜单：图文、视频、全部
        tvVisitWaySelect.setOnClickListener(this::showMoreMenus);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box, by the clear button or by deleting text, drops the name filter
                // and reloads page 1; other text only shows the clear button and waits for an
                // explicit search.
                if (TextUtils.isEmpty(editable)) {
                    ibClear.setVisibility(View.GONE);
                    patientName = "";
                    freshData();
                } else {
                    ibClear.setVisibility(View.VISIBLE);
                }
            }
        });
        ibClear.setOnClickListener(view -> etSearch.getText().clear());
        // Empty input only shows a hint. Otherwise the trimmed name becomes the filter, the
        // keyboard is hidden, and an earlier no-more-data state is reset so load-more works again
        // for the new results.
        rbSearch.setOnClickListener(view -> {
            Editable editable = etSearch.getText();
            if (TextUtils.isEmpty(editable)) {
                ToastUtils.info("请输入患者姓名");
                return;
            }
            patientName = editable.toString().trim();
            InputMethodManager meager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            meager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            smartRefreshLayout.resetNoMoreData();
            freshData();
        });
        // Same search as the button, run on the keyboard's search key; returning false reports the
        // action as not consumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable editable = etSearch.getText();
                if (TextUtils.isEmpty(editable)) {
                    ToastUtils.info("请输入患者姓名");
                    return false;
                }
                patientName = editable.toString().trim();
                InputMethodManager meager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                meager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                smartRefreshLayout.resetNoMoreData();
                freshData();
            }
            return false;
        });
    }

    /**
     * Restarts the list at page 1 and marks the load as a reload so the callback replaces the
     * rows.
     */
    private void freshData() {
        page = 1;
        reloadSeq++;
        // Raising reloadSeq means a pending load-more response will be dropped before it can
        // finish its own spinner, so that spinner is finished here.
        if (loadMore) {
            loadMore = false;
            smartRefreshLayout.finishLoadMore();
        }
        refresh = true;
        initData();
    }

    private void showMoreMenus(View view) {
        // The menu list is built only when missing or empty; "all" starts selected, matching the
        // initial null businessType, which sends no filter.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            FunctionLocalRes.FunctionBean picTxt = new FunctionLocalRes.FunctionBean();
            picTxt.name = R.string.text_pic_txt_visit_way;
            list.add(picTxt);
            FunctionLocalRes.FunctionBean video = new FunctionLocalRes.FunctionBean();
            video.name = R.string.text_video_visit_way;
            list.add(video);
            FunctionLocalRes.FunctionBean all = new FunctionLocalRes.FunctionBean();
            all.name = R.string.text_all_visit_way;
            all.selected = true;
            list.add(all);
        }
        BlackListTypePopupView popupView = (BlackListTypePopupView) new XPopup.Builder(this)
                .atView(view)
                .isViewMode(true)
                .offsetY(DensityUtils.dp2px(10))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new BlackListTypePopupView(this, list));
        popupView.show();

        // The chosen label is shown and mapped to businessType before reloading; any entry other
        // than video or picture-text clears the filter.
        popupView.setOnItemSelectListener((popupData, position) -> {
            tvVisitWaySelect.setText(popupData.name);
            if (popupData.name == R.string.text_video_visit_way) {
                businessType = "1";
            } else if (popupData.name == R.string.text_pic_txt_visit_way) {
                businessType = "2";
            } else {
                businessType = "";
            }
            freshData();
        });
    }

    /**
     * Builds one request for the current page with a fixed page size of 15, the fixed status and
     * whichever filters are set.
     */
    private void initData() {
        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", 15);
        body.put("doctorCode", Controllers.get(AccountController.class).getCurrentAccount().doctorCode);
        if (!TextUtils.isEmpty(businessType)) {
            body.put("businessType", businessType);
        }
        if (!TextUtils.isEmpty(patientName)) {
            body.put("patientName", patientName);
        }
        body.put("status", blackStatus);
        body.put("hospitalCode", currentAccount.hospitalCode);
        // Captured at send time; the callback compares it with the current value and ignores the
        // response if a reload has happened since.
        final int seq = reloadSeq;
        visitController.getBlackList(body, (code, desc, response) -> {
            if (seq != reloadSeq) {
                return;
            }
            if (TextUtils.equals(code, "0")) {
                if (refresh) {
                    // A null response on reload empties the list and tells the user there is no
                    // data.
                    if (response == null) {
                        adapter.clear();
                        ToastUtils.info("暂无数据");
                    } else {
                        adapter.refresh(response.dataList);
                    }
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    if (response == null) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.loadMore(response.dataList);
                        // Loading stops when the rows held reach the server total or a page comes
                        // back empty. Example: with total 32 and pages of 15 the list holds 15,
                        // 30, then 32 rows, and the third page ends it.
                        if (adapter.getData().size() >= response.total
                                || response.dataList == null || response.dataList.isEmpty()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                    loadMore = false;
                } else {
                    // Initial load from onCreate: no spinner is running, so the rows are only
                    // filled.
                    if (response != null) {
                        adapter.refresh(response.dataList);
                    }
                }
            } else {
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                }
                if (loadMore) {
                    // Undoes the increment so the next load-more asks for the same page again; a
                    // failed request for page 3 leaves page at 2, and the next pull raises it to 3
                    // once more.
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
