/*
 * Shows the patient visits returned by queryPicPatientList in a paged, pull-to-refresh list and
 * reloads it when filters, search keywords or patient messages arrive. Every reload path sets the
 * shared page, refresh and loadMore fields and then calls getPicTxtPatients. Its callback uses
 * those fields to decide whether to replace or append items and which refresh-layout animation to
 * stop. RxBus consumers are registered in the constructor and removed in onDestroy, and each
 * resume restarts from the first page. When the host is PicVisitActivity, successful replies also
 * update its tab data, and the adapter's first callback opens a dialog built by that activity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;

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
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicPatientListAdapter;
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

import dagger.hilt.android.AndroidEntryPoint;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class UnFinishPicTxtVisitFragment extends Hilt_UnFinishPicTxtVisitFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    VisitController visitController;
    @Inject
    AccountController accountController;
    //只看未下医嘱
    private boolean onlyNoMedicalOrder = false;
    //我已回复
    private boolean doctorReplied = false;
    private boolean firstShow = true;
    /**
     * Page counter sent as start; 0 means the first page, load-more raises it and a failed
     * load-more lowers it again.
     */
    private int page = 0;
    //加载标识
    private boolean loadMore = false;
    /**
     * Raised by every request for the first page. A first-page reply is dropped once a newer
     * first-page request has gone out, so a slower earlier reply cannot replace a newer list.
     */
    private int reloadSeq = 0;
    /**
     * refresh and loadMore record which gesture started the pending request, so the reply knows
     * which animation to stop; each is cleared when a reply handles it.
     */
    private boolean refresh = false;
    private LocalAccountInfo currentAccount;
    private String regMethod = "";
    private boolean regMethodChanged = false;

    private boolean isShowAdd = true;
    private long curVisitId = -1;
    /**
     * Sent on every request as businessType; public and "-1" unless changed from outside.
     */
    public String businessType = "-1";

    private PicPatientListAdapter adapter;
    private List<String> showKeys;

    public UnFinishPicTxtVisitFragment() {
        // Field initializers run before this constructor body, so the consumer fields are already
        // assigned when registered. The three message keys share one consumer, and onDestroy
        // unregisters all five registrations.
        RxBus.get().registerOnMainThread(PicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().registerOnMainThread("keyword", searchConsumer);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_waiting_visit;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The first callback opens the dialog built by the host only when it is a
        // PicVisitActivity; the second callback does nothing.
        adapter = new PicPatientListAdapter(getActivity(), item -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof PicVisitActivity) {
                Dialog dialog = ((PicVisitActivity) activity).createPPDialog(item);
                dialog.create();
                dialog.show();
            }
                }
                , v -> {
                }
        );
        recyclerView.setAdapter(adapter);
        installListener();
    }

    /**
     * Switches the replied filter and reloads from the first page without a spinner; since neither
     * refresh nor loadMore is set here, the reply simply replaces the list.
     */
    public void updateDoctorReplied(boolean doctorReplied) {
        this.doctorReplied = doctorReplied;
        page = 0;
        getPicTxtPatients(false);
    }

    /**
     * 筛选条件
     */
    private Consumer<RxEvent<Boolean>> filterOrderConsumer = booleanRxEvent -> {
        onlyNoMedicalOrder = booleanRxEvent.getData();
        page = 0;
        getPicTxtPatients(false);
    };

    private void installListener() {
        adapter.setOnItemClickListener((view, visit, position) -> {
            // The clicked visit's outVisitId is kept in curVisitId, and the visit is handed to the
            // detail page under the selectedVisit key.
            curVisitId = visit.outVisitId;
            Map<String, Object> params = new HashMap<>();
            params.put("selectedVisit", visit);
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", params);
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                refresh = true;
                getPicTxtPatients(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadMore = true;
                getPicTxtPatients(false);
            }
        });
    }

    /**
     * 患者报到
     */
    private Consumer<RxEvent<Void>> patientCheckInConsumer = voidRxEvent -> {
        page = 0;
        // Message-driven reloads return to the first page and show the loading indicator, unlike
        // the filter and search reloads.
        getPicTxtPatients(true);
    };
    /**
     * 查询关键词
     */
    private Consumer<RxEvent<String>> searchConsumer = event -> {
        keyword = event.getData();
        page = 0;
        getPicTxtPatients(false);
    };
    private String keyword;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }


    @Override
    public void onDestroy() {
        RxBus.get().unregister(PicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().unregister(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), patientCheckInConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), patientCheckInConsumer);
        RxBus.get().unregister("keyword", searchConsumer);
        super.onDestroy();
    }

    /**
     * 查询图文问诊病人
     */
    private void getPicTxtPatients(boolean showLoading) {
        String isEmrOrder = onlyNoMedicalOrder ? "1" : "0";
        HashMap<String, Object> params = new HashMap<>();
        // start carries the page counter itself, not a row offset, with 15 rows requested per
        // page.
        params.put("start", page);
        params.put("limit", 15);
        params.put("visitWay", "2");
        params.put("listType", "2");
        params.put("isEmrOrder", isEmrOrder);
        if (this.doctorReplied) {
            params.put("doctorReplied", false);
        }
        params.put("businessType", businessType);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        final boolean firstPage = page == 0;
        // Example: a pull-to-refresh sends seq 3, then a keyword event sends seq 4. When reply 3
        // arrives, 3 != 4 and it is ignored, while refresh stays true for reply 4 to handle. Later
        // pages reuse the current value without raising it and are never dropped.
        final int seq = firstPage ? ++reloadSeq : reloadSeq;
        visitController.queryPicPatientList(showLoading, params, (code, desc, patientsResponseBody) -> {
            if (firstPage && seq != reloadSeq) {
                return;
            }
            // Responses without a body or a visit list only end any pending refresh or load-more.
            if (null != patientsResponseBody && patientsResponseBody.visitList != null) {
                if (TextUtils.equals("0", code)) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof PicVisitActivity) {
                        CommonUtils.runInUIThread(() -> {
                            ((PicVisitActivity) activity).setTabData(patientsResponseBody);
                        });
                    }
                    // With refresh the list is replaced and the refresh animation stopped, and
                    // with loadMore the page is appended. Otherwise, as for filter, search and
                    // message reloads, the list is replaced with no animation to stop.
                    if (refresh) {
                        adapter.refresh(patientsResponseBody.visitList);
                        smartRefreshLayout.finishRefresh();
                        refresh = false;
                    } else if (loadMore) {
                        adapter.loadMore(patientsResponseBody.visitList);
                        int sumSize = adapter.getData().size();
                        // Load-more ends as exhausted once the adapter holds as many rows as
                        // visitingCounts, for example 15 + 15 + 2 = 32 rows when the server
                        // reports 32.
                        if (sumSize == patientsResponseBody.visitingCounts) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        loadMore = false;
                    } else {
                        adapter.refresh(patientsResponseBody.visitList);
                    }
                } else {
                    // Error replies show desc as a toast and unwind any pending gesture.
                    Logger.e("des==" + desc);
                    ToastUtils.error(desc);
                    finishLoading();
                }

            } else {
                finishLoading();
            }
        });
    }

    private void finishLoading() {
        if (refresh) {
            smartRefreshLayout.finishRefresh();
            refresh = false;
        }
        if (loadMore) {
            smartRefreshLayout.finishLoadMore();
            loadMore = false;
            // A failed load-more steps page back so the next load-more requests the same page
            // again: page 2 falls back to 1, then the next load-more asks for 2. The max call
            // keeps the value at 0 or above.
            page = Math.max(0, page - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page as a refresh; resetNoMoreData re-enables load-more
        // after an earlier no-more-data finish.
        page = 0;
        refresh = true;
        smartRefreshLayout.resetNoMoreData();
        getPicTxtPatients(false);
    }
}
