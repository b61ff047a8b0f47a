/*
 * Shows the doctor's picture-and-text visits with unread messages as a paged list with
 * pull-to-refresh and load-more, using listType "1" in each VisitController query. The bus
 * consumers for the order filter, keyword search and new check-ins or messages, along with
 * updateDoctorReplied, onResume and the swipe gestures, set page and call getPicTxtPatients. The
 * refresh and loadMore flags decide how a reply is applied, and on the last page unreadMsgCount is
 * compared with the adapter size. A plain reload also selects the last-tapped visit again if it is
 * still in the list, and every successful reply goes to the host CareModePicVisitActivity through
 * setTabData.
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

public class CareModeUnReadMsgPicTxtVisitFragment extends Hilt_CareModeUnReadMsgPicTxtVisitFragment {

    private boolean firstShow = true;
    /**
     * Page index sent as "start". Reloads reset it to 0, load-more adds 1 first, and
     * finishPendingRequest removes that 1 again if the request fails.
     */
    private int page = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by the load-more gesture so the reply appends; cleared once that reply is applied or
     * fails.
     */
    private boolean loadMore = false;
    /**
     * Raised by every request for the first page. A first-page reply is dropped once a newer
     * first-page request has gone out, so a slower earlier reply cannot replace a newer list.
     */
    private int reloadSeq = 0;
    /**
     * Set by pull-to-refresh and onResume so the reply replaces the list and ends the refresh
     * animation.
     */
    private boolean refresh = false;
    private PicTxtVisitAdapter adapter;
    private boolean regMethodChanged = false;

    @Inject
    VisitController visitController;

    private boolean isShowAdd = true;
    /**
     * Row id of the last tapped visit, or -1 before any tap; the plain-reload branch uses it to
     * select that row again.
     */
    private long curVisitId = -1;
    private String keyword;
    private List<String> showKeys;

    /**
     * Field initializers, including the consumers declared below, run before this body, so
     * non-null consumers are registered. onDestroy removes each of these five registrations.
     */
    public CareModeUnReadMsgPicTxtVisitFragment() {
        RxBus.get().registerOnMainThread(CareModePicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);

        RxBus.get().registerOnMainThread(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread("keyword", searchConsumer);
    }

    /**
     * The keyword stays in effect for all later queries; null or empty drops the key and ends the
     * search.
     */
    private Consumer<RxEvent<String>> searchConsumer = rxEvent -> {
        //结果回调
        CareModeUnReadMsgPicTxtVisitFragment.this.keyword = rxEvent.getData();
        CareModeUnReadMsgPicTxtVisitFragment.this.page = 0;
        CareModeUnReadMsgPicTxtVisitFragment.this.getPicTxtPatients(false);
    };

    private Consumer<RxEvent<Void>> patientCheckInConsumer = rxEvent -> {
        CareModeUnReadMsgPicTxtVisitFragment.this.page = 0;
        // Only this path passes true as the first queryPicPatientList argument.
        CareModeUnReadMsgPicTxtVisitFragment.this.getPicTxtPatients(true);
    };

    private Consumer<RxEvent<Boolean>> filterOrderConsumer = (rxEvent) -> {
        // true sends isEmrOrder "1" and false sends "0". A cancel posts here with no data: the list
        // then reloads under the filter it had.
        if (rxEvent.getData() != null) {
            // Writes the field declared below; the value stays for every later query until the
            // next filter event.
            onlyNoMedicalOrder = rxEvent.getData();
        }
        CareModeUnReadMsgPicTxtVisitFragment.this.page = 0;
        CareModeUnReadMsgPicTxtVisitFragment.this.getPicTxtPatients(false);
    };
    /**
     * When true every query sends isEmrOrder "1", otherwise "0".
     */
    private boolean onlyNoMedicalOrder = false;
    private LocalAccountInfo currentAccount;
    /**
     * When true the query adds doctorReplied=false; when false the key is not sent.
     */
    private boolean doctorReplied = false;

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
        // The first callback shows the host's dialog for the visit, but only when the host is
        // CareModePicVisitActivity.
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
        // Needs the adapter created above, because the row click is registered on it.
        installListener();
    }

    /**
     * 是否已回复过滤回调
     */
    public void updateDoctorReplied(boolean doctorReplied) {
        // Leaves both flags unset, so the reply takes the plain branch, which also selects the
        // current visit again.
        this.doctorReplied = doctorReplied;
        this.page = 0;
        getPicTxtPatients(false);
    }

    private void installListener() {
        adapter.setOnItemClickListener((view, item, position) -> {
            // Saved so the next plain reload can highlight this row again.
            curVisitId = item.outVisitId;
            Map<String, Object> actionParams = new HashMap<>();
            actionParams.put("selectedVisit", item);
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
                // Advanced before the request; a failed load-more is rolled back in
                // finishPendingRequest.
                page++;
                loadMore = true;
                getPicTxtPatients(false);
            }
        });
    }

    /**
     * Sent as businessType on every query; it starts at "-1" and this class never changes it.
     */
    public String businessType = "-1";

    private void getPicTxtPatients(boolean loading) {
        String isEmrOrder = onlyNoMedicalOrder ? "1" : "0";
        //请求接口
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("limit", 15);
        params.put("visitWay", "2");
        // The unfinished-visit fragment sends "2" here; the rest of the query is built the same
        // way.
        params.put("listType", "1");
        params.put("isEmrOrder", isEmrOrder);
        if (doctorReplied)
            params.put("doctorReplied", false);
        params.put("businessType", businessType);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        final boolean firstPage = page == 0;
        // First-page requests bump the counter. Example: reloads A and then B hold 1 and 2, so A's
        // late reply sees 2 and is ignored. Later pages reuse the current value and are never
        // filtered, because the check needs firstPage.
        final int seq = firstPage ? ++reloadSeq : reloadSeq;
        visitController.queryPicPatientList(loading, params, (code, desc, currentVisit) -> {
            if (firstPage && seq != reloadSeq) {
                return;
            }
            // A null body or list ends here before the code check, so no toast appears; a pending
            // refresh or load-more is still finished.
            if (currentVisit == null || currentVisit.visitList == null) {
                finishPendingRequest();
                return;
            }
            // Any code other than "0" logs desc, shows it in a toast and unwinds the pending
            // gesture.
            if (TextUtils.equals("0", code)) {
                FragmentActivity currentActivity = getActivity();
                if (currentActivity instanceof CareModePicVisitActivity) {
                    CommonUtils.runInUIThread(() -> {
                        ((CareModePicVisitActivity) currentActivity).setTabData(currentVisit);
                    });
                }
                // Refresh is checked before loadMore, so it wins if both are set.
                if (refresh) {
                    adapter.refresh(currentVisit.visitList);
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    adapter.loadMore(currentVisit.visitList);
                    // The end is reached when the list size equals unreadMsgCount. Example: 20
                    // unread with 15 rows a page gives 15 and then 20 after one load-more, which
                    // disables load-more until resetNoMoreData.
                    if (adapter.getData().size() == currentVisit.unreadMsgCount) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    adapter.refresh(currentVisit.visitList);
                    // Scans the whole new list; if the id appears more than once, the last match
                    // is selected, and if it is absent, no selection is set.
                    if (curVisitId != -1) {
                        for (int i = 0; i < currentVisit.visitList.size(); i++) {
                            if (curVisitId == currentVisit.visitList.get(i).outVisitId) {
                                adapter.setSelectPosition(i);
                            }
                        }
                    }
                }
            } else {
                Logger.e("des==" + desc);
                ToastUtils.error(desc);
                finishPendingRequest();
            }
        });
    }

    /**
     * Ends a pending refresh or load-more so its spinner stops, and moves page back by the failed
     * load-more's step, never below 0.
     */
    private void finishPendingRequest() {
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

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page as a refresh, so the reselection branch does not run
        // here; resetNoMoreData turns load-more back on.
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
        // Removes the five constructor registrations with the same keys and consumers.
        RxBus.get().unregister(CareModePicVisitActivity.class.getSimpleName(), filterOrderConsumer);


        RxBus.get().unregister(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);

        RxBus.get().unregister("keyword", searchConsumer);
        super.onDestroy();
    }
}
