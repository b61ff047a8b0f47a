/*
 * Shows the current account's visit records as a paged list, filtered by status, visit way, date
 * range and a search box, and lets a visit be cancelled from a row. Filter changes, searches and
 * pull-down all go through doRefresh, which resets to page 1 and calls getMyVisitRecord; load-more
 * raises page and calls getMyVisitRecord directly. getMyVisitRecord builds the request from the
 * search text and the three adapters' selected items, and the shared page, refresh and loadMore
 * fields decide whether the result replaces or extends the list. initView must run before
 * initData, because initData and every request use the adapters that initView creates.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.DropDownListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.VisitRecordAdapter;
import com.th.supcom.hlwyy.tjh.doctor.commons.DropDownListData;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.xuexiang.xui.widget.spinner.DropDownMenu;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class VisitRecordActivity extends BaseTitleActivity {

    @BindView(R.id.text_current_dept)
    TextView textCurrentDept;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.ddm_content)
    DropDownMenu mDropDownMenu;

    /**
     * Last requested page, starting at 1. doRefresh resets it, the load-more listener raises it
     * before its request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Set only by the load-more listener, so the next response is appended and the footer is
     * finished; it is cleared when that response arrives.
     */
    private boolean loadMore = false;
    /**
     * Set only by pull-down refresh, so the response closes the header. Refreshes from filters or
     * search leave it false and take the plain replace branch.
     */
    private boolean refresh = false;

    private VisitRecordAdapter visitRecordAdapter;
    private DropDownListAdapter visitStatusAdapter;
    private DropDownListAdapter visitWayAdapter;
    private DropDownListAdapter visitTimeAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private VisitController visitController = Controllers.get(VisitController.class);
    private AccountController accountController = Controllers.get(AccountController.class);

    /**
     * Initial tab labels, in the same order as the popup lists added to mPopupViews: status, way,
     * time.
     */
    private String[] mHeaders = {"全部状态", "全部类型", "今天"};
    private List<View> mPopupViews = new ArrayList<>();

    private String patientName;
    /**
     * Custom range last returned by SetTimeActivity. Both stay 0 until a result arrives and are
     * passed back to that screen as its starting values.
     */
    private long start;//开始时间戳
    private long end;//结束时间戳
    private static final int REQUEST_SET_TIME = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitle(getResources().getString(R.string.my_visit_record));

        textCurrentDept.setText(accountController.getCurrentAccount().hospitalName + "-" + accountController.getCurrentAccount().deptName);

        btnSearch.setOnClickListener(view -> doRefresh());

        // Returning false lets the keyboard's default handling of the action go on after the
        // reload starts.
        etSearchRecord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doRefresh();
            }
            return false;
        });

        ListView visitStatus = new ListView(this);
        visitStatusAdapter = new DropDownListAdapter(VisitRecordActivity.this, DropDownListData.initVisitStatus());
        visitStatus.setDividerHeight(0);
        visitStatus.setAdapter(visitStatusAdapter);

        ListView visitWay = new ListView(this);
        visitWay.setDividerHeight(0);
        visitWayAdapter = new DropDownListAdapter(VisitRecordActivity.this, DropDownListData.initVisitWay());
        visitWay.setAdapter(visitWayAdapter);

        ListView visitTime = new ListView(this);
        visitTime.setDividerHeight(0);
        visitTimeAdapter = new DropDownListAdapter(VisitRecordActivity.this, DropDownListData.initVisitTime());
        visitTime.setAdapter(visitTimeAdapter);

        mPopupViews.add(visitStatus);
        mPopupViews.add(visitWay);
        mPopupViews.add(visitTime);

        // A status pick marks the row in the adapter, puts its name on the tab, closes the popup
        // and reloads from page 1; getMyVisitRecord then reads the value through getSelectItem.
        visitStatus.setOnItemClickListener((parent, view, position, id) -> {
            visitStatusAdapter.setSelectPosition(position);
            mDropDownMenu.setTabMenuText(((DropDownListData.DropListData) DropDownListData.initVisitStatus().get(position)).name);
            mDropDownMenu.closeMenu();
            doRefresh();
        });

        visitWay.setOnItemClickListener((parent, view, position, id) -> {
            visitWayAdapter.setSelectPosition(position);
            mDropDownMenu.setTabMenuText(((DropDownListData.DropListData) DropDownListData.initVisitWay().get(position)).name);
            mDropDownMenu.closeMenu();
            doRefresh();
        });

        visitTime.setOnItemClickListener((parent, view, position, id) -> {
            // The last time entry is the custom range. It opens SetTimeActivity with the previous
            // start and end, and selection, tab text and reload wait for onActivityResult. Other
            // entries apply at once.
            if (position == visitTimeAdapter.getCount() - 1) {
                //自定义时间
                Intent intent = new Intent(VisitRecordActivity.this, SetTimeActivity.class);
                intent.putExtra("startTime", start);
                intent.putExtra("endTime", end);
                startActivityForResult(intent, REQUEST_SET_TIME);
            } else {
                visitTimeAdapter.setSelectPosition(position);
                mDropDownMenu.setTabMenuText(((DropDownListData.DropListData) visitTimeAdapter.getItem(position)).name);
                mDropDownMenu.closeMenu();
                doRefresh();
            }
        });

        // The list area is inflated here and handed to mDropDownMenu below as its content view,
        // under the filter tabs.
        View view = LayoutInflater.from(this).inflate(R.layout.visit_record_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(0, 0, 0, DensityUtils.dip2px(100.0F));
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row action: confirm first, then cancel the visit on the server, and remove the row only
        // after the user closes the success alert.
        visitRecordAdapter = new VisitRecordAdapter(this, (position, entity) -> {
            WidgetUtils.showConfirmDialog(VisitRecordActivity.this, -1, R.string.tag_tips,
                    R.string.tip_visit_cancel, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        switch (which) {
                            case POSITIVE:
                                // The visit id is sent as a string. An errCode of "0" means
                                // success; anything else shows errMsg and leaves the row in place.
                                visitController.cancelVisit("" + entity.outVisitId, "099", "其他", (errCode, errMsg, data) -> {
                                    if (errCode.equals("0")) {
                                        WidgetUtils.showAlertDialog(this, null, "提示",
                                                "病人【" + entity.patientName + entity.hisPatientId + "】已取消就诊，挂号费会在1~2天内原路返还。",
                                                "确定", (dialog1, which1) -> {
                                                    // The entity is looked up again because a refresh
                                                    // may have replaced the list while the dialogs were
                                                    // open; -1 means it is gone and nothing is removed.
                                                    int current = visitRecordAdapter.getData().indexOf(entity);
                                                    if (current >= 0) {
                                                        visitRecordAdapter.delete(current);
                                                        // Rebinds every row from the removed position to the
                                                        // end, since all of them moved up by one.
                                                        visitRecordAdapter.notifyItemRangeChanged(current, visitRecordAdapter.getData().size());
                                                    }
                                                });
                                    } else {
                                        ToastUtils.error(errMsg);
                                    }
                                });
                                break;
                            default:
                                break;
                        }

                    });

        });
        recyclerView.setAdapter(visitRecordAdapter);


        // Headers, popups and content are passed in matching order, so tab 0 opens the status
        // list, tab 1 the way list and tab 2 the time list.
        mDropDownMenu.setDropDownMenu(mHeaders, mPopupViews, view);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Marks the request as a pull-down so the response closes the header; doRefresh
                // still resets page to 1.
                refresh = true;
                doRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again in getMyVisitRecord if the
                // request fails.
                page++;
                loadMore = true;
                getMyVisitRecord();
            }
        });

        etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the search box reloads the unfiltered list at once. Typing alone does
                // not search; that waits for the button or the keyboard search action.
                if (TextUtils.isEmpty(charSequence)) {
                    doRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void initData() {
        // Selects the first entry of each filter so getSelectItem returns an item when the first
        // request is built.
        visitStatusAdapter.setSelectPosition(0);
        visitWayAdapter.setSelectPosition(0);
        visitTimeAdapter.setSelectPosition(0);
        getMyVisitRecord();
    }

    /**
     * resetNoMoreData turns load-more back on after an earlier last page or empty response turned
     * it off.
     */
    private void doRefresh() {
        page = 1;
        smartRefreshLayout.resetNoMoreData();
        getMyVisitRecord();
    }


    private void getMyVisitRecord() {
        String info = etSearchRecord.getText().toString().trim();
        String patientNameArg = "";
        String patientIdArg = "";
        // An all-digit entry is sent as patientId and anything else as patientName, e.g. "10023"
        // goes to patientId and "Li3" to patientName. The pattern also matches an empty string,
        // which lands in patientIdArg and is then left out of the request.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (pattern.matcher(info).matches()) {
            patientIdArg = info;
        } else {
            patientNameArg = info;
        }
        Map<String, Object> args = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(patientNameArg)) {
            args.put("patientName", patientNameArg);
        }
        if (!TextUtils.isEmpty(patientIdArg)) {
            args.put("patientId", patientIdArg);
        }
        // The date range always comes from the selected time entry, including the custom entry
        // that onActivityResult fills in.
        args.put("startDate", ((DropDownListData.DropListData) visitTimeAdapter.getSelectItem()).startTime);
        args.put("endDate", ((DropDownListData.DropListData) visitTimeAdapter.getSelectItem()).endTime);
        // An empty value leaves that filter out of the request.
        String visitWay = ((DropDownListData.DropListData) visitWayAdapter.getSelectItem()).value;
        if (!TextUtils.isEmpty(visitWay)) {
            args.put("visitWay", visitWay);
        }
        String visitStatus = ((DropDownListData.DropListData) visitStatusAdapter.getSelectItem()).value;
        if (!TextUtils.isEmpty(visitStatus)) {
            args.put("visitStatus", visitStatus);
        }
        args.put("page", page);
        // The page size of 15 must match the 15 in the end-of-paging check below.
        args.put("pageSize", 15);
        visitController.getMyVisitRecord(args, (errCode, errMsg, data) -> {
            if (TextUtils.equals(errCode, "0")) {
                // Missing data closes both refresh and load-more and marks no more data, leaving
                // the current list as it is.
                if (data == null || data.visitList == null) {
                    Logger.e("data == null || data.visitList == null");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Pull-down replaces the list and closes the header. Load-more appends and decides
                // whether more pages exist. Any other request (first load, filter, search) only
                // replaces the list.
                if (refresh) {
                    visitRecordAdapter.refresh(data.visitList);
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    visitRecordAdapter.loadMore(data.visitList);
                    // Paging ends when the requested pages cover the total, e.g. 3 pages of 15
                    // cover totalCounts 33.
                    if (page * 15 >= data.totalCounts) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    visitRecordAdapter.refresh(data.visitList);
                }
                // The title shows the total number of matching records, e.g. "(33)".
                setTitle(getResources().getString(R.string.my_visit_record) + "(" + data.totalCounts + ")");
            } else {
                ToastUtils.error(errMsg);
                // On failure only the matching indicator is closed. A failed load-more lowers
                // page, so the next attempt asks for the same page again.
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                }
                if (loadMore) {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                    loadMore = false;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled SetTimeActivity changes nothing, so the previous time selection stays.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SET_TIME) {
            if (data != null) {
                // The picked times are written into the last time entry, which getMyVisitRecord
                // then reads as startDate and endDate. With no data Intent, that entry keeps its
                // previous times but is still selected and reloaded.
                start = data.getLongExtra("startTime", 0);
                end = data.getLongExtra("endTime", 0);
                Logger.e("startTime===" + start + " endTime=" + end);
                ((DropDownListData.DropListData) visitTimeAdapter.getItem(visitTimeAdapter.getCount() - 1)).startTime = start;
                ((DropDownListData.DropListData) visitTimeAdapter.getItem(visitTimeAdapter.getCount() - 1)).endTime = end;
            }
            visitTimeAdapter.setSelectPosition(visitTimeAdapter.getCount() - 1);
            mDropDownMenu.setTabMenuText(((DropDownListData.DropListData) visitTimeAdapter.getItem(visitTimeAdapter.getCount() - 1)).name);
            mDropDownMenu.closeMenu();
            doRefresh();
        }
    }


}
