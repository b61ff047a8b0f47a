/*
 * Shows the doctor's unfinished picture-and-text visits as a paged list with pull-to-refresh and
 * load-more, using listType "2" in each VisitController query. Several paths lead into
 * getPicTxtPatients after setting page: the bus consumers for the order filter, keyword search and
 * new check-ins or messages, plus updateDoctorReplied, onResume and the two swipe gestures. The
 * refresh and loadMore flags, set just before a request, tell the reply handler whether to replace
 * the list and end the refresh animation, append a page, or quietly replace the list. A successful
 * reply also goes to the host CareModePicVisitActivity through setTabData, and tapping a row opens
 * the visit-detail web page.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicTxtVisitAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CareModeUnFinishPicTxtVisitFragment extends Hilt_CareModeUnFinishPicTxtVisitFragment {
    /**
     * When true every query sends isEmrOrder "1", otherwise "0"; only filterOrderConsumer changes
     * it.
     */
    private boolean onlyNoMedicalOrder = false;
    /**
     * When true the query carries doctorReplied=false; when false that key is left out of the
     * request entirely.
     */
    private boolean doctorReplied = false;
    private boolean firstShow = true;
    /**
     * Page index sent as "start". Each reload path sets it to 0, load-more adds 1 before asking,
     * and a failed load-more takes that 1 back in finishPendingLoad.
     */
    private int page = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by the load-more gesture so the reply appends instead of replacing; cleared when that
     * reply is applied or fails.
     */
    private boolean loadMore = false;
    /**
     * Raised by every request for the first page. A first-page reply is dropped once a newer
     * first-page request has gone out, so a slower earlier reply cannot replace a newer list.
     */
    private int reloadSeq = 0;
    /**
     * Set by pull-to-refresh and onResume so the reply replaces the list and ends the refresh
     * animation; cleared in the same way.
     */
    private boolean refresh = false;
    private PicTxtVisitAdapter adapter;
    private String regMethod = "";
    private boolean regMethodChanged = false;
    private LocalAccountInfo currentAccount;

    @Inject
    VisitController visitController;

    private boolean isShowAdd = true;
    private long curVisitId = -1;
    private String keyword;
    private List<String> showKeys;


    /**
     * Java runs field initializers before this body, so the consumers declared below are already
     * non-null when they are registered. All three message types share patientCheckInConsumer, and
     * onDestroy removes each of these five registrations.
     */
    public CareModeUnFinishPicTxtVisitFragment() {
        RxBus.get().registerOnMainThread(CareModePicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);

        RxBus.get().registerOnMainThread(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread("keyword", searchConsumer);

    }

    // 关键词搜索
    private Consumer<RxEvent<String>> searchConsumer = rxEvent -> {
        // The keyword also applies to every later query, including refresh and load-more; a null
        // or empty value ends the search because the key is then left out.
        CareModeUnFinishPicTxtVisitFragment.this.keyword = rxEvent.getData();
        CareModeUnFinishPicTxtVisitFragment.this.page = 0;
        getPicTxtPatients(false);
    };

    /**
     * The only caller that passes true as the first queryPicPatientList argument; every other
     * reload passes false.
     */
    private Consumer<RxEvent<Void>> patientCheckInConsumer = rxEvent -> {
        CareModeUnFinishPicTxtVisitFragment.this.page = 0;
        getPicTxtPatients(true);
    };

    private Consumer<RxEvent<Boolean>> filterOrderConsumer = (rxEvent) -> {
        // true sends isEmrOrder "1" and false sends "0" on every later query. A cancel posts here
        // with no data: the list then reloads under the filter it had.
        if (rxEvent.getData() != null) {
            CareModeUnFinishPicTxtVisitFragment.this.onlyNoMedicalOrder = rxEvent.getData();
        }
        CareModeUnFinishPicTxtVisitFragment.this.page = 0;
        CareModeUnFinishPicTxtVisitFragment.this.getPicTxtPatients(false);
    };

    @Inject
    AccountController accountController;

    @Override
    protected int setLayout() {
        return R.layout.fragment_pic_visit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first callback shows the dialog that the host builds for the visit, and only when
        // the host is CareModePicVisitActivity.
        adapter = new PicTxtVisitAdapter(getActivity(), visit -> {
            FragmentActivity currentActivity = getActivity();
            if (currentActivity instanceof CareModePicVisitActivity) {
                Dialog dialog = ((CareModePicVisitActivity) currentActivity).createPPDialog(visit);
                dialog.create();
                dialog.show();
            }
        }, visit -> {
        });
        recyclerView.setAdapter(adapter);
        // Must follow the adapter's creation, because installListener registers the row click on
        // that adapter.
        installListener();
    }

    /**
     * Sets neither refresh nor loadMore, so the reply takes the plain branch and replaces the list
     * without touching the swipe animations.
     */
    public void updateDoctorReplied(boolean doctorReplied) {
        this.doctorReplied = doctorReplied;
        this.page = 0;
        getPicTxtPatients(false);
    }

    private void installListener() {
        adapter.setOnItemClickListener((view, item, position) -> {
            curVisitId = item.outVisitId;
            Map<String, Object> actionParams = new HashMap<>();
            actionParams.put("selectedVisit", item);
            // Opens the shared web page at the visit-detail route and passes the tapped row object
            // under "selectedVisit".
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", actionParams);
        });
        // 下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                refresh = true;
                getPicTxtPatients(false);
            }
        });
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the query asks for the next page;
                // finishPendingLoad steps it back if that request fails.
                page++;
                loadMore = true;
                getPicTxtPatients(false);
            }
        });
    }

    private void getPicTxtPatients(boolean loading) {
        String isEmrOrder = onlyNoMedicalOrder ? "1" : "0";
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("limit", 15);
        params.put("visitWay", "2");
        // The unread-message fragment builds the same query but sends listType "1".
        params.put("listType", "2");
        params.put("isEmrOrder", isEmrOrder);
        if (doctorReplied)
            params.put("doctorReplied", false);
        params.put("businessType", businessType);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // Example: first-page reloads A and then B take seq 1 and 2. When A's reply arrives,
        // reloadSeq is 2, so it is dropped. A later page reuses the current value, but the check
        // below covers only first pages, so a later page's reply is never dropped.
        final boolean firstPage = page == 0;
        final int seq = firstPage ? ++reloadSeq : reloadSeq;
        visitController.queryPicPatientList(loading, params, (code, desc, currentVisit) -> {
            if (firstPage && seq != reloadSeq) {
                return;
            }
            // A null body or list returns before the code check, so no toast is shown; a pending
            // refresh or load-more is still finished.
            if (currentVisit == null || currentVisit.visitList == null) {
                finishPendingLoad();
                return;
            }
            // "0" is treated as success; any other code logs desc, shows it in a toast and unwinds
            // the pending gesture.
            if (TextUtils.equals("0", code)) {
                FragmentActivity currentActivity = getActivity();
                if (currentActivity instanceof CareModePicVisitActivity) {
                    CommonUtils.runInUIThread(() -> {
                        ((CareModePicVisitActivity) currentActivity).setTabData(currentVisit);
                    });
                }

                // Refresh is checked first, so it wins if both flags are set.
                if (refresh) {
                    adapter.refresh(currentVisit.visitList);
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    adapter.loadMore(currentVisit.visitList);
                    // Equal counts mark the last page. Example: with visitingCounts 32 and 15 rows
                    // a page, the list holds 15, then 30, then 32 after the second load-more, and
                    // load-more stays off until resetNoMoreData. If the sizes never match exactly,
                    // load-more stays on.
                    if (adapter.getData().size() == currentVisit.visitingCounts) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    // Reached by search, the filter, updateDoctorReplied and bus events; there is
                    // no animation to end here.
                    adapter.refresh(currentVisit.visitList);
                }
            } else {
                Logger.e("des==" + desc);
                ToastUtils.error(desc);
                finishPendingLoad();
            }
        });
    }

    /**
     * Ends whichever gesture is pending so its spinner stops, and undoes the page++ of a failed
     * load-more without going below 0. Example: a load-more to page 3 fails, page returns to 2,
     * and the next load-more asks for 3 again.
     */
    private void finishPendingLoad() {
        if (refresh) {
            smartRefreshLayout.finishRefresh();
            refresh = false;
        }
        if (loadMore) {
            smartRefreshLayout.finishLoadMore();
            loadMore = false;
            page = Math.max(0, page - 1);
        }
    }

    /**
     * Sent as businessType on every query; it starts at "-1" and nothing in this class changes it.
     */
    public String businessType = "-1";

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page as a refresh, and resetNoMoreData turns load-more
        // back on if an earlier page reached the end.
        this.page = 0;
        this.refresh = true;
        smartRefreshLayout.resetNoMoreData();
        this.getPicTxtPatients(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroy() {
        // Removes the same five consumer registrations the constructor made, under the same keys.
        RxBus.get().unregister(CareModePicVisitActivity.class.getSimpleName(), filterOrderConsumer);


        RxBus.get().unregister(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);

        RxBus.get().unregister("keyword", searchConsumer);
        super.onDestroy();
    }
}
