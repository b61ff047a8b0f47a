/*
 * Shows a paged, pull-to-refresh list of picture-and-text visits. It reloads the list on resume,
 * on pull, on keyword and filter events from RxBus, and when updateDoctorReplied is called. Every
 * path sets the shared fields page, refresh and loadMore and then calls getPicTxtPatients, which
 * builds the query from page, keyword, onlyNoMedicalOrder, doctorReplied and businessType. Its
 * callback reads those same flags to replace the list, append a page, or replace it and reselect
 * the last opened visit. The two bus consumers are registered in the constructor and removed in
 * onDestroy.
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
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicTxtVisitAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;
import com.xuexiang.xutil.common.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 关怀模式-图文问诊
 */
@AndroidEntryPoint
public class CareModeFinishedPicTxtVisitFragment extends Hilt_CareModeFinishedPicTxtVisitFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    VisitController visitController;
    @Inject
    AccountController accountController;
    private PicTxtVisitAdapter adapter;
    private boolean firstShow = true;
    /**
     * Sent as start, where 0 asks for the first page. Each load more adds one, and a failed load
     * more takes it back by one, never below 0.
     */
    private int page = 0;
    /**
     * Set by a load-more gesture; the callback appends when it is true and clears it once the
     * reply is handled.
     */
    private boolean loadMore = false;
    /**
     * Raised by every request for the first page. A first-page reply is dropped once a newer
     * first-page request has gone out, so a slower earlier reply cannot replace a newer list.
     */
    private int reloadSeq = 0;
    /**
     * Set by pull to refresh and by onResume; the callback then replaces the list and ends the
     * refresh animation. With both flags false, a reply takes the plain reload branch.
     */
    private boolean refresh = false;
    /**
     * Sent as isEmrOrder, "1" when true and "0" otherwise.
     */
    private boolean onlyNoMedicalOrder = false;
    /**
     * When true, the query carries doctorReplied=false; when false, that key is left out.
     */
    private boolean doctorReplied = false;
    private boolean isShowAdd = true;
    private List<String> showKeys;
    //记录当前点击的问诊Id，用来 初次加载定位
    private long curVisitId = -1;
    /**
     * Sent unchanged as businessType with every query.
     */
    public String businessType = "-1";

    @Override
    protected void initData() {

    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_pic_visit;
    }

    public CareModeFinishedPicTxtVisitFragment() {
        // Registered at construction and removed in onDestroy with the same keys and consumers, so
        // bus events reach this instance for its whole life, whether or not its page is shown.
        RxBus.get().registerOnMainThread(CareModePicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().registerOnMainThread("keyword", searchConsumer);
    }

    private Consumer<RxEvent<String>> searchConsumer = new Consumer<RxEvent<String>>() {
        @Override
        public void accept(RxEvent<String> event) {
            // The keyword stays for later reloads; an empty or null value drops the keyword key
            // from the query.
            keyword = event.getData();
            page = 0;
            // Goes to page 0 without setting refresh, so unless a gesture is pending the reply
            // takes the plain reload branch.
            getPicTxtPatients(false);
        }
    };
    private Consumer<RxEvent<Boolean>> filterOrderConsumer = new Consumer<RxEvent<Boolean>>() {
        @Override
        public void accept(RxEvent<Boolean> event) {
            // Uses the same reload path as a keyword change. A cancel posts here with no data: the
            // list then reloads under the filter it had.
            if (event.getData() != null) {
                onlyNoMedicalOrder = event.getData();
            }
            page = 0;
            getPicTxtPatients(false);
        }
    };
    private LocalAccountInfo currentAccount;
    private String keyword;

    @Override
    protected void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // The first callback opens the host's dialog for the tapped entry only when the host is
        // CareModePicVisitActivity; any other host does nothing.
        adapter = new PicTxtVisitAdapter(getActivity(), entity -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof CareModePicVisitActivity){
                Dialog appDialog = ((CareModePicVisitActivity) activity).createPPDialog(entity);
                appDialog.create();
                appDialog.show();
            }
        }, tvVisitSource -> {
            //来源点击事件
        });
        recyclerView.setAdapter(adapter);
        installListener();
    }

    /**
     * Changes the replied filter and reloads from page 0 through the plain reload branch.
     */
    public void updateDoctorReplied(boolean isDoctorReplied) {
        this.doctorReplied = isDoctorReplied;
        page = 0;
        getPicTxtPatients(false);
    }

    private void installListener() {
        adapter.setOnItemClickListener((view, visit, position) -> {
            // Visits whose status is "40" do not open.
            if (TextUtils.equals(visit.visitStatus, "40")) {
                return;
            }
            curVisitId = visit.outVisitId;
            Map<String, Object> params = new HashMap<>();
            params.put("selectedVisit", visit);
            FragmentActivity activity = getActivity();
            String pageUrl = GlobalConfig.getInstance().getPageUrl();

            // The tapped visit is handed to the web page under the key selectedVisit.
            DefaultWebActivity.open(activity, DefaultWebActivity.class, pageUrl + "/out-visit.html#/visit-detail", params);
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                refresh = true;
                getPicTxtPatients(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the failure branch in the callback
                // steps it back.
                page++;
                loadMore = true;
                getPicTxtPatients(false);
            }
        });
    }

    private void getPicTxtPatients(boolean showDialog) {
        String isEmrOrder = onlyNoMedicalOrder ? "1" : "0";
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        // start carries the page counter itself, alongside a fixed limit of 15.
        params.put("limit", 15);
        params.put("visitWay", "2");
        params.put("listType", "3");
        params.put("isEmrOrder", isEmrOrder);
        if (doctorReplied) {
            params.put("doctorReplied", false);
        }
        params.put("businessType", businessType);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // Example: reloadSeq is 3, onResume sends page 0 with seq 4, then a keyword event sends
        // page 0 with seq 5. When the seq 4 reply arrives, 4 is not 5 and it is dropped. Load-more
        // replies skip this check.
        final boolean firstPage = page == 0;
        final int seq = firstPage ? ++reloadSeq : reloadSeq;
        visitController.queryPicPatientList(showDialog, params, new Function3<String, String, VisitPatientsResponseBody, Unit>() {
            @Override
            public Unit invoke(String code, String des, VisitPatientsResponseBody responseBody) {
                if (firstPage && seq != reloadSeq) {
                    return null;
                }
                // A failed code or a null body or list ends any pending refresh or load more and
                // clears both flags. A null body or list then stops here with no message shown.
                if (responseBody == null || responseBody.visitList == null || !TextUtils.equals("0", code)) {
                    if (refresh) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (loadMore) {
                        smartRefreshLayout.finishLoadMore();
                        // Example: a failed load of page 2 leaves page at 1, so the next load more
                        // asks for page 2 again.
                        page = Math.max(0, page - 1);
                    }
                    refresh = false;
                    loadMore = false;
                }
                // A failed code that comes with a body and list goes on to the else branch below
                // and shows des.
                if (responseBody == null || responseBody.visitList == null) return null;
                if (TextUtils.equals("0", code)) {
                    if (refresh) {
                        // A pull refresh replaces the list but does not reselect curVisitId.
                        adapter.refresh(responseBody.visitList);
                        smartRefreshLayout.finishRefresh();
                        refresh = false;
                    } else if (loadMore) {
                        adapter.loadMore(responseBody.visitList);
                        // Load more stops once the loaded rows equal completeCounts plus
                        // cancelCounts. Example: 30 rows with counts 25 and 5 means no more data,
                        // while 15 rows keeps load more open.
                        if (adapter.getData().size() == responseBody.completeCounts + responseBody.cancelCounts) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }


                        loadMore = false;
                    } else {
                        adapter.refresh(responseBody.visitList);
                        if (curVisitId != -1) {
                            // The loop does not stop at a match, so if outVisitId repeats, the
                            // last matching row is selected.
                            for (int i = 0; i < responseBody.visitList.size(); i++) {
                                if (curVisitId == responseBody.visitList.get(i).outVisitId) {
                                    adapter.setSelectPosition(i);
                                }
                            }
                        }
                    }

                } else {
                    Logger.e("des==" + des);
                    // The server's des text is logged and shown as an error toast.
                    ToastUtils.error(des);
                }

                return null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 0 as a refresh. resetNoMoreData lets load more work again after
        // an earlier reply ended the list.
        page = 0;
        refresh = true;
        smartRefreshLayout.resetNoMoreData();
        getPicTxtPatients(false);


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(CareModePicVisitActivity.class.getSimpleName(), filterOrderConsumer);
        RxBus.get().unregister("keyword", searchConsumer);
        super.onDestroy();
    }

}
