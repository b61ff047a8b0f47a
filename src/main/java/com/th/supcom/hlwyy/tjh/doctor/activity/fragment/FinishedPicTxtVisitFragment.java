/*
 * Lists patient visits page by page, fetched through VisitController into a PicPatientListAdapter,
 * with pull-to-refresh and load-more on the SmartRefreshLayout. Each reload path resets page and
 * calls getPicTxtPatients: resume, refresh, RxBus filter or keyword events, and doctorReplied
 * updates. That method builds the request from the shared filter fields. In the reply, the refresh
 * and loadMore flags decide whether to replace the list, append to it, or do a plain reload.
 * Tapping a row opens a web detail page and remembers the visit, so a later plain reload can
 * select it again.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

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
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicPatientListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FinishedPicTxtVisitFragment extends Hilt_FinishedPicTxtVisitFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    VisitController visitController;

    @Inject
    AccountController accountController;

    private boolean firstShow = true;

    private LocalAccountInfo currentAccount;

    private PicPatientListAdapter adapter;

    private List<String> showKeys;

    /**
     * Zero-based page index sent as "start". A value of 0 marks a first-page request, which takes
     * part in the reloadSeq check.
     */
    private int page = 0;

    /**
     * Set by the load-more listener and cleared once the reply is handled; it tells the reply to
     * append rather than replace.
     */
    private boolean loadMore = false;
    /**
     * Raised by every request for the first page. A first-page reply is dropped once a newer
     * first-page request has gone out, so a slower earlier reply cannot replace a newer list.
     */
    private int reloadSeq = 0;

    /**
     * Set before a pull-to-refresh or resume reload so the reply calls finishRefresh. Filter and
     * keyword reloads leave it false and only replace the list.
     */
    private boolean refresh = false;

    //是否只显示待开药的
    private boolean onlyNoMedicalOrder = false;

    //是否按医生回复状态筛选
    private boolean doctorReplied = false;

    //是否只显示某些挂号方式的
    private String  regMethod        = "";

    //挂号方式是否改变了
    private boolean regMethodChanged = false;

    //是否显示加号按钮
    private boolean isShowAdd = true;

    //当前需要定位到的visitId
    private long curVisitId = -1;

    /**
     * Sent unchanged as the businessType request parameter; it is public so the owner can set it
     * before loading.
     */
    public String businessType = "-1";

    public FinishedPicTxtVisitFragment() {
        super();
        // Both consumers re-query from page 0 when their event arrives, and onDestroy unregisters
        // them under the same keys.
        RxBus.get().registerOnMainThread(PicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().registerOnMainThread("keyword", searchConsumer);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_waiting_visit;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The first callback shows the dialog built by PicVisitActivity for the entity and does
        // nothing under another activity; the second callback does nothing.
        adapter = new PicPatientListAdapter(getActivity(), entity -> {
                FragmentActivity activity = getActivity();
                if (activity instanceof PicVisitActivity) {
                    Dialog dialog = ((PicVisitActivity)activity).createPPDialog(entity);
                    dialog.create();
                    dialog.show();
                }
        }, entity -> {});
        recyclerView.setAdapter(adapter);

        // Must follow adapter creation, because installListener registers the item click on the
        // adapter.
        installListener();
    }

    //更新医生回复筛选并重新加载
    public void updateDoctorReplied(boolean doctorReplied) {
        this.doctorReplied = doctorReplied;
        page = 0;
        // Neither refresh nor loadMore is set, so the reply replaces the list without touching the
        // refresh header.
        getPicTxtPatients(false);
    }

    private void installListener() {
        adapter.setOnItemClickListener((view, entity, position) -> {
            // Rows whose visitStatus is "40" don't open.
            if(TextUtils.equals(entity.visitStatus,"40")){
                return;
            }
            // Remembered so the next plain reload can select this row again.
            curVisitId = entity.outVisitId;
            Map<String, Object> map = new HashMap<>();
            map.put("selectedVisit", entity);
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class,
                    GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail",map);

        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 0 makes this a first-page request, so it also supersedes any
                // first-page reply still pending.
                page = 0;
                refresh = true;
                getPicTxtPatients(false);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; finishPendingLoad steps it back if the
                // reply has no data or an error.
                page++;
                loadMore = true;
                getPicTxtPatients(false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getPicTxtPatients(boolean showLoading) {
        // Sent as "1" only while the RxBus filter has set onlyNoMedicalOrder, otherwise "0".
        String isEmrOrder =  "0";
        if(onlyNoMedicalOrder){
            isEmrOrder =  "1";
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("start", page);
        paramsMap.put("limit", 15);
        paramsMap.put("visitWay", "2");
        paramsMap.put("listType", "3");
        paramsMap.put("isEmrOrder", isEmrOrder);
        // The key is added only while this flag is on, and then always with the value false;
        // otherwise it is left out.
        if(doctorReplied){
            paramsMap.put("doctorReplied", false);
        }
        paramsMap.put("businessType", businessType);
        if (!TextUtils.isEmpty(keyword)) {
            paramsMap.put("keyword", keyword);
        }

        // Captured now because page may change before the reply arrives.
        final boolean firstPage = page == 0;

        // Only first-page requests take a new number; later pages reuse the current one and are
        // never dropped. For example, a refresh takes 1 and a keyword search then takes 2, so the
        // reply tagged 1 that arrives afterwards is ignored.
        final int seq = firstPage ? ++reloadSeq : reloadSeq;

        visitController.queryPicPatientList(showLoading, paramsMap, (bizCode, msg, body) -> {

            // A dropped reply leaves refresh and loadMore untouched, so the newer reply finishes
            // them.
            if (firstPage && seq != reloadSeq) {

                return;

            }
            // A missing body or list ends any spinner and, for load-more, undoes the page step,
            // but keeps the current rows.
            if (body == null || body.visitList == null) {
                finishPendingLoad();
                return;
            }
            if (TextUtils.equals("0", bizCode)) {
                if (refresh) {
                    adapter.refresh(body.visitList);
                    smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    adapter.loadMore(body.visitList);
                    // Paging ends when the adapter holds as many rows as completeCounts plus
                    // cancelCounts, for example 30 rows against 20 + 10.
                    if(adapter.getData().size() == body.completeCounts+body.cancelCounts){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    adapter.refresh(body.visitList);
                    // On a plain reload, selects the row whose outVisitId matches the last tapped
                    // visit, if that visit is on this page.
                    if(curVisitId != -1){
                        for(int i = 0; i < body.visitList.size(); i++){
                            if(curVisitId == body.visitList.get(i).outVisitId){
                                adapter.setSelectPosition(i);
                            }
                        }
                    }
                }
            } else {
                // A non-"0" code ends any spinner and undoes a load-more step, then logs the
                // message and shows it as a toast.
                finishPendingLoad();
                Logger.e("des==" + msg);
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * Ends whichever indicator is pending. After a failed load-more, page goes back one, for
     * example from 3 to 2, so the next pull asks for the same page again; max stops it going below
     * 0.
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

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 0 as a refresh. resetNoMoreData lets load-more run again
        // after an earlier end of data.
        page = 0;
        refresh = true;
        smartRefreshLayout.resetNoMoreData();
        getPicTxtPatients(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private Consumer<RxEvent<String>> searchConsumer = new Consumer<RxEvent<String>>() {
        @Override
        public void accept(RxEvent<String> event) {
                // The keyword is sent only when non-empty, so an empty or null search removes the
                // filter.
                keyword = event.getData();
                page = 0;
                getPicTxtPatients(false);
        }

    };

    private String keyword;

    //类型侦听
    private Consumer<RxEvent<Boolean>> filterOrderConsumer = new Consumer<RxEvent<Boolean>>() {
        @Override
        public void accept(RxEvent<Boolean> event) {
            // booleanValue unboxes the event data, so a null payload throws here.
            onlyNoMedicalOrder = event.getData().booleanValue();
            page = 0;
            getPicTxtPatients(false);
        }

    };


    @Override
    public void onDestroy() {
        // Uses the same keys the constructor registered with.
        RxBus.get().unregister(com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().unregister("keyword", searchConsumer);
        super.onDestroy();
    }
}
