/*
 * Shows a paged list of active black-list entries for the signed-in doctor, filtered by visit way
 * and patient name, and lets each entry be removed. Pull-to-refresh, search, clearing the search
 * box and a choice in the visit-way popup all go through freshData, which resets to page 1, raises
 * reloadSeq and sets refresh; load-more raises page and sets loadMore. Both then call initData,
 * whose single response handler uses those flags to replace or append rows and end the matching
 * animation.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeOldBlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.OldBlackUserItem;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes.FunctionBean;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.ui.BlackListTypePopupView;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CareModeOldBlackListActivity extends Hilt_CareModeOldBlackListActivity {
    @Inject
    VisitController visitController;
    @BindView(R.id.tvVisitWaySelect)
    TextView tvVisitWaySelect;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ibClear)
    ImageButton ibClear;
    @BindView(R.id.rbSearch)
    RoundButton rbSearch;
    @Inject
    CareModeOldBlackListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<FunctionBean> list;
    /**
     * One-based page number sent with each request; reset to 1 by freshData, raised before a
     * load-more and lowered again if that load-more fails.
     */
    private int page = 1;
    /**
     * refresh and loadMore tell the shared response handler in initData whether to replace or
     * append the rows. Each flag is cleared once its response arrives.
     */
    private boolean refresh = false;
    private boolean loadMore = false;
    /**
     * Raised by every reload from page 1. A response to a request made before the latest reload is
     * dropped.
     */
    private int reloadSeq = 0;
    private String blackStatus = "ACTIVE";
    //2:图文,1:视频
    private String businessType;
    /**
     * Trimmed search text; null or empty means no name filter, since initData then leaves
     * patientName out of the request.
     */
    private String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list_care_mode);
        // Binding must come before initViews, which uses the bound views at once; otherwise the
        // listener calls would hit null fields.
        ButterKnife.bind(this);
        initViews();
        // The first load runs with both refresh and loadMore false, so a success takes the plain
        // replace branch in initData and no animation is finished.
        initData();
    }

    public void initViews() {
        setTitle("黑名单列表");
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            freshData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; a failed response lowers it again so the next
            // load-more asks for the same page.
            page += 1;
            loadMore = true;
            initData();
        });
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setRemoveBtnClickListener(position -> {
            // The callback gets a position, but the row is kept as an object so the later removal
            // finds it even if rows shifted while removeBlackList was in flight.
            OldBlackUserItem model = adapter.getData().get(position);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", model.id);
            params.put("idNo", model.idNo);
            visitController.removeBlackList(params, (code, desc, data) -> {
                if (TextUtils.equals(code, "0")) {
                    // Removal is by object, not index; if a reload already replaced the rows the
                    // item may be absent and nothing is removed.
                    adapter.getData().remove(model);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.error("移除黑名单出错");
                    Logger.e("code=" + code + ";desc=" + desc);
                }
            });
        });
        tvVisitWaySelect.setOnClickListener(this::showMoreMenus);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or through ibClear, drops the name filter and
                // reloads from page 1 without pressing search.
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
        rbSearch.setOnClickListener(v -> {
            Editable editable = etSearch.getText();
            // Only a fully empty box is refused; text of spaces only passes, trims to "" and so
            // reloads with no name filter.
            if (TextUtils.isEmpty(editable)) {
                ToastUtils.info("请输入患者姓名");
            } else {
                patientName = editable.toString().trim();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Re-enables load-more in case an earlier list reached its end and was marked as
                // having no more data.
                smartRefreshLayout.resetNoMoreData();
                freshData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Editable editable = etSearch.getText();
                    if (TextUtils.isEmpty(editable)) {
                        ToastUtils.info("请输入患者姓名");
                        return false;
                    }
                    patientName = editable.toString().trim();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    smartRefreshLayout.resetNoMoreData();
                    freshData();
                }
                return false;
            }
        });
    }

    /**
     * Starts a reload from page 1 that replaces the rows. A load-more still in flight has its
     * animation ended and flag cleared here, because the raised reloadSeq makes initData drop its
     * response, so its own clean-up never runs.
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
        // The menu entries are built once and reused on later openings; the third entry, all visit
        // ways, starts selected.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            FunctionBean functionBean = new FunctionBean();
            functionBean.name = R.string.text_pic_txt_visit_way;
            list.add(functionBean);
            functionBean = new FunctionBean();
            functionBean.name = R.string.text_video_visit_way;
            list.add(functionBean);
            functionBean = new FunctionBean();
            functionBean.name = R.string.text_all_visit_way;
            functionBean.selected = true;
            list.add(functionBean);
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
        // Maps the chosen resource id to businessType; for example the video entry gives "1",
        // while the all entry falls to default and gives "", which initData leaves out of the
        // request.
        popupView.setOnItemSelectListener((bean, position) -> {
            tvVisitWaySelect.setText(bean.name);
            switch (bean.name) {
                case R.string.text_pic_txt_visit_way:
                    businessType = "2";
                    break;
                case R.string.text_video_visit_way:
                    businessType = "1";
                    break;
                default:
                    businessType = "";
                    break;
            }
            freshData();
        });
    }

    /**
     * Requests 15 rows of the current page for the current account's doctorCode; businessType and
     * patientName are added only when non-empty, status always.
     */
    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 15);
        params.put("doctorCode", Controllers.get(AccountController.class).getCurrentAccount().doctorCode);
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
                    ((CareModeOldBlackListAdapter) adapter).refresh(data.dataList);
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else {
                    // Neither flag set means the first load from onCreate, which also replaces the
                    // rows.
                    if (loadMore) {
                        ((CareModeOldBlackListAdapter) adapter).loadMore(data.dataList);

                        // "No more data" is set when the loaded count reaches total or a page comes
                        // back empty. For example, total 31 gives 15 + 15 + 1 over three pages.
                        if (((CareModeOldBlackListAdapter) adapter).getData().size() >= data.total
                                || data.dataList == null || data.dataList.isEmpty()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        loadMore = false;
                    } else {
                        ((CareModeOldBlackListAdapter) adapter).refresh(data.dataList);
                    }
                }
            } else {
                // On failure each pending flag is cleared and its animation ended; a failed
                // load-more also undoes its page step, so from page 3 it goes back to 2 and the
                // next load-more asks for 3 again.
                ToastUtils.error("加载黑名单列表出错");
                Logger.e("code=" + code + ";desc=" + desc);
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                }
                if (loadMore) {
                    smartRefreshLayout.finishLoadMore();
                    loadMore = false;
                    page -= 1;
                }
            }
        });
    }
}
