/*
 * Shows a paged list of the doctor's own visit records. The list is filtered by the visit way from
 * the launching intent, by a search box that takes a patient name or ID, and by a date range
 * chosen from presets or from a custom picker screen. Every load goes through getMyVisitRecord,
 * which builds the query from page, the search text and startDate/endDate, then hands it to
 * VisitController. Its callback reads the refresh and loadMore flags to decide whether rows are
 * replaced or appended and which refresh-layout animation to close. doRefresh resets page to 1
 * before querying, while load-more advances page first.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.adapter.LargeVisitRecordAdapter;
import com.th.supcom.hlwyy.tjh.doctor.commons.DropDownListData;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityVideoVisitRecordLargeBinding;
import com.th.supcom.hlwyy.tjh.doctor.ui.VisitRecordTimeRangeSelectPopupView;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 关怀模式下的看诊记录列表(视频或图文)
 */
@AndroidEntryPoint
public class CareModeVideoVisitRecordActivity extends Hilt_CareModeVideoVisitRecordActivity {
    /**
     * Request code checked in onActivityResult to recognise the reply from CareModeSetTimeActivity
     * that carries a custom range.
     */
    private static final int REQUEST_SET_TIME = 102;
    private ActivityVideoVisitRecordLargeBinding binding;
    private LargeVisitRecordAdapter visitRecordAdapter;
    /**
     * Page number sent with each query, starting at 1. doRefresh resets it to 1, load-more
     * increments it before asking, and the error branch steps it back so a failed page can be
     * fetched again.
     */
    private int page = 1;
    /**
     * These flags tell the response handler whether to append rows (loadMore) or replace them and
     * close the pull header (refresh). Each flag is cleared when a successful reply is handled or
     * the server returns an error.
     */
    private boolean loadMore = false;
    private boolean refresh = false;
    /**
     * Query range bounds. While either is 0, getMyVisitRecord fills both from the first preset of
     * DropDownListData.initVisitTime() before sending.
     */
    private long startDate;
    private long endDate;

    /**
     * Preset list handed to the range popup. It is built on the first opening with its first entry
     * marked selected, then reused on later openings.
     */
    private List<DropDownListData.DropListData> timeRanges;
    /**
     * "2" selects the image-text title and any other non-empty value the video title. The same
     * value goes to the adapter and into every query.
     */
    private String visitWay;//视频 or 图文
    private String title;
    /**
     * Last custom range returned by the time picker, 0 until one arrives. Both values are passed
     * back to the picker as its starting values when the custom option is chosen again.
     */
    private long customStartTime;
    private long customEndTime;

    /**
     * Filled in by Hilt injection and used for every record query.
     */
    @Inject
    VisitController visitController;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoVisitRecordLargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The visit way arrives in an extra keyed by this class's simple name. Without it the
        // screen closes and returns before any view setup.
        visitWay = getIntent().getStringExtra(getClass().getSimpleName());
        if (TextUtils.isEmpty(visitWay)) {
            finish();
            return;
        }
        title = TextUtils.equals("2",visitWay) ? "图文看诊记录" : "视频看诊记录";
        initView();
        initData();
    }

    private void initView() {
        setTitle(title);
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        binding.tvVisitTimeRange.setOnClickListener(this::showMoreMenus);
        visitRecordAdapter = new LargeVisitRecordAdapter(this, visitWay);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(visitRecordAdapter);

        // Clearing the text fires afterTextChanged below, which hides this button and reloads the
        // unfiltered list.
        binding.ibClear.setOnClickListener(v -> {
            binding.etSearchRecord.getText().clear();
        });

        //搜索框键盘搜索操作
        binding.etSearchRecord.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action restarts from page 1. Returning false still lets the
            // default editor action handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doRefresh();
            }
            return false;
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refresh tells the response handler to replace the rows and close the pull
                // header.
                refresh = true;
                doRefresh();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error branch undoes this if the
                // server rejects it.
                page++;
                loadMore = true;
                getMyVisitRecord();
            }
        });

        binding.etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or with the clear button, reloads at once. Non-empty
                // text only shows the clear button and waits for the search key.
                if (TextUtils.isEmpty(s)) {
                    binding.ibClear.setVisibility(View.GONE);
                    doRefresh();
                } else {
                    binding.ibClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        getMyVisitRecord();
    }

    /**
     * Restarts at page 1 and re-enables load-more after an earlier no-more-data state. refresh is
     * not set here, so a search or range change lands in the plain replace branch.
     */
    private void doRefresh() {
        page = 1;
        binding.smartRefreshLayout.resetNoMoreData();
        getMyVisitRecord();
    }

    private void getMyVisitRecord() {
        String etSearchContent = binding.etSearchRecord.getText().toString().trim();
        // All-digit text is sent as patientId and anything else as patientName: "10023" becomes
        // patientId, "Li3" becomes patientName. [0-9]* also matches empty text, which yields an
        // empty patientId that the check below drops, so neither key is sent.
        boolean isNumeric = Pattern.compile("[0-9]*").matcher(etSearchContent).matches();
        String patientName = isNumeric ? "" : etSearchContent;
        String patientId = isNumeric ? etSearchContent : "";

        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(patientName)) {
            params.put("patientName", patientName);
        }
        if (!TextUtils.isEmpty(patientId)) {
            params.put("patientId", patientId);
        }

        // With no range chosen yet, the first preset supplies both bounds, and they are kept for
        // later queries.
        if (startDate == 0 || endDate == 0) {
            DropDownListData.DropListData dateDuringTime = DropDownListData.initVisitTime().get(0);
            startDate = dateDuringTime.startTime;
            endDate = dateDuringTime.endTime;
        }
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        params.put("visitWay", visitWay); //看诊方式
        params.put("page", page);   //页数
        // Page size 15 also sets the step of load-more: each page appends up to 15 rows.
        params.put("pageSize", 15); //每页条数

        visitController.getMyVisitRecord(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                // A success without a list closes both animations and marks no more data, leaving
                // the current rows untouched.
                if (data == null || data.visitList == null) {
                    Logger.e("data == null || data.visitList == null");
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                if (refresh) { //下拉刷新
                    visitRecordAdapter.refresh(data.visitList);
                    binding.smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) { //上拉加载更多
                    visitRecordAdapter.loadMore(data.visitList);
                    // The list is complete once the adapter holds totalCounts rows. With 37
                    // records, pages give 15, 30 and then 37, and the third load shows no more
                    // data.
                    if (visitRecordAdapter.getData().size() == data.totalCounts) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else { //搜索或选择看诊时间范围刷新
                    visitRecordAdapter.refresh(data.visitList);
                }
                // The title shows the server's total count in parentheses, not the number of rows
                // loaded so far.
                setTitle(title + "(" + data.totalCounts + ")");
            } else {
                ToastUtils.error(msg);
                if (loadMore) {
                    // Only a failed load-more moved page forward, so only that case steps it back.
                    page--;
                }
                // Both animations and both flags are reset on any error, so the next request
                // starts from a neutral state.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                refresh = false;
                loadMore = false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On OK, a returned custom range replaces startDate/endDate. The label shows the last
        // preset's name, which is the custom entry. The list reloads for this request even when no
        // data came back.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_SET_TIME == requestCode) {
                if (data != null) {
                    customStartTime = data.getLongExtra("startTime", 0);
                    customEndTime = data.getLongExtra("endTime", 0);
                    startDate = customStartTime;
                    endDate = customEndTime;
                    List<DropDownListData.DropListData> presets = DropDownListData.initVisitTime();
                    binding.tvVisitTimeRange.setText(presets.get(presets.size() - 1).name);
                    Logger.e("startDate===" + startDate + " endTime=" + endDate);
                }
                doRefresh();
            }

        }
    }

    private void showMoreMenus(View view) {
        // The presets are created only once, with the first marked selected to match the default
        // range used by getMyVisitRecord.
        if (timeRanges == null || timeRanges.size() == 0) {
            timeRanges = DropDownListData.initVisitTime();
            timeRanges.get(0).selected = true;
        }

        VisitRecordTimeRangeSelectPopupView rangeSelectPopupView = (VisitRecordTimeRangeSelectPopupView) new XPopup.Builder(this)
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
                .asCustom(new VisitRecordTimeRangeSelectPopupView(this, timeRanges));
        rangeSelectPopupView.show();
        rangeSelectPopupView.setOnItemSelectListener((item, position) -> {
            // The last preset position is the custom-range entry. It opens the picker with the
            // previous custom range and defers the query to onActivityResult. Any other entry
            // applies its own bounds and reloads at once.
            if (position == DropDownListData.initVisitTime().size() - 1) { //自定义时间
                Intent intent = new Intent(this, CareModeSetTimeActivity.class);
                intent.putExtra("startTime", customStartTime);
                intent.putExtra("endTime", customEndTime);
                startActivityForResult(intent, REQUEST_SET_TIME);
            } else {
                binding.tvVisitTimeRange.setText(item.name);
                startDate = item.startTime;
                endDate = item.endTime;
                doRefresh();
            }
        });
    }
}
