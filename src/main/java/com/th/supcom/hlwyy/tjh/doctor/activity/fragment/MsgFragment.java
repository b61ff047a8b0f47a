/*
 * Shows the doctor's notices as a horizontal strip of categories above a paged list that supports
 * pull-to-refresh and load-more. Category taps, pull-to-refresh, load-more, first visibility and
 * bus events all lead to getAppMsg. getAppMsg uses the shared page, refresh and loadMore fields to
 * decide whether a response replaces or extends the adapter data, and which refresh-layout
 * animation to finish. Tapping a notice marks it read on the server and opens a web page or a
 * visit screen chosen by its bizTypeCode. getAppMsg reads currentAccount and adapter, which
 * initView sets, so fetches depend on initView having run. The bus registrations made in onCreate
 * are removed in onDestroy.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import static com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType.EMR_DANGEROUS_HANDLE_VALUE;
import static com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType.EMR_DANGEROUS_VALUE;
import static com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType.NEW_TEAM_MSG_TO_DOCTOR;
import static com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType.NEW_VISIT_MSG_TO_DOCTOR;
import static com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType.PATIENT_CHECK_IN;
import static com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType.PAT_ATTEND_MEETING;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.MsgTypeAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.NoticeMsgAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.FragmentMsgBinding;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.NewVisitMsgPayload;
import com.th.supcom.hlwyy.tjh.doctor.ui.DividerItemDecoration;
import com.th.supcom.hlwyy.tjh.doctor.utils.DimenUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class MsgFragment extends Hilt_MsgFragment {
    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public MsgFragment() {

    }

    /**
     * View binding created in onCreateView; every callback that touches the lists or the refresh
     * layout goes through it.
     */
    private FragmentMsgBinding inflate;
    private NoticeMsgAdapter adapter;
    /**
     * The injected fields are package-visible because MsgFragment_MembersInjector assigns them
     * directly.
     */
    @Inject
    MsgTypeAdapter msgTypeAdapter;
    @Inject
    AccountController accountController;
    @Inject
    VisitController visitController;
    @Inject
    ParamsController paramsController;
    /**
     * One-based page number sent to the server. It is reset to 1 by freshData and by category
     * taps, and raised before a load-more. getAppMsg lowers it again when that load-more fails
     * with a code other than AMP-1003.
     */
    private int page = 1;
    private LocalAccountInfo currentAccount;
    /**
     * Set just before the matching request and cleared in the getAppMsg callback, so the callback
     * knows whether to finish a refresh or a load-more; when neither flag is set, the result
     * replaces the list with no animation to finish.
     */
    private boolean refresh;
    private boolean loadMore;
    /**
     * Biz-type groups filled in initView and used only by jump2PageByBizType; PATIENT_CHECK_IN
     * sits in both the picture-text and the video group and is handled by its own branch before
     * group membership is checked.
     */
    private List<String> picTxtBizTypeList = new ArrayList<>();
    private List<String> videoBizTypeList = new ArrayList<>();
    private List<String> wjzBizTypeList = new ArrayList<>();

    /**
     * Category filter: when it is empty or "ALL", no bizTypeCodes is sent and every type is
     * returned. It changes only when a tapped category carries a "codes" entry, so tapping a
     * category without one keeps the previous filter.
     */
    public String msgTypeCode = "";


    private String currentDate;

    /**
     * The same consumer is registered under five event names, so any of those pushes reloads page
     * 1 through freshData; the consumer ignores the event payload.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定更新事件
        RxBus.get().registerOnMainThread(EMR_DANGEROUS_VALUE.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(EMR_DANGEROUS_HANDLE_VALUE.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(NEW_TEAM_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(NEW_VISIT_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(PATIENT_CHECK_IN.name(), updateMsgConsumer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        inflate = FragmentMsgBinding.inflate(inflater, container, false);
        rootView = inflate.getRoot();
        return rootView;
    }

    /**
     * Fetches one page of notices for the current doctor, 15 per page, covering the last 180 days.
     * The callback branches on the refresh and loadMore flags set by the caller, so those flags
     * must be set before this is called.
     */
    private void getAppMsg(boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("indexName", "doctorCode");
        map.put("indexValue", currentAccount.doctorCode);
        map.put("page", page);
        map.put("pageSize", 15);
        map.put("days", 180);
        // A specific category sends its codes string as bizTypeCodes; for example "ALL" or ""
        // sends no bizTypeCodes, so the server returns all types.
        if (!TextUtils.isEmpty(msgTypeCode) && !"ALL".equals(msgTypeCode)) {
            map.put("bizTypeCodes", msgTypeCode);
        }
        accountController.getAppMsg(showLoading, map, (code, desc, data) -> {
            // On success a refresh replaces the data, a load-more appends to it, and a call with
            // neither flag (category tap or first visibility) simply replaces the list.
            if (TextUtils.equals(code, "0")) {
                if (refresh) {
                    adapter.refresh(data.data);
                    inflate.smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    adapter.loadMore(data.data);
                    // The end of the data is found by comparing the loaded count with totalCount;
                    // for example, with totalCount 40, pages 1 to 3 give 15 + 15 + 10 = 40, so the
                    // third load-more shows the no-more-data state.
                    if (adapter.getData().size() == data.totalCount) {
                        inflate.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        inflate.smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    adapter.refresh(data.data);
                }
            } else {
                // AMP-1003 is treated as the end of the data whether or not a load-more was
                // running; any other failure during a load-more undoes the page increment.
                if (TextUtils.equals("AMP-1003", code)) {
                    inflate.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    loadMore = false;
                } else if (loadMore) {
                    inflate.smartRefreshLayout.finishLoadMore();
                    // For example, if loading page 3 fails, page drops back to 2 so the next
                    // pull-up asks for page 3 again.
                    page--;
                    loadMore = false;
                }
                if (refresh) {
                    inflate.smartRefreshLayout.finishRefresh();
                    refresh = false;
                }
            }
        });
    }

    @Override
    protected void initView() {
        // These lists must be filled before any notice is tapped, because jump2PageByBizType
        // routes by them.
        Collections.addAll(picTxtBizTypeList, PATIENT_CHECK_IN.name(), NEW_VISIT_MSG_TO_DOCTOR.name()
                , NEW_TEAM_MSG_TO_DOCTOR.name());
        Collections.addAll(videoBizTypeList, PATIENT_CHECK_IN.name(), PAT_ATTEND_MEETING.name());
        Collections.addAll(wjzBizTypeList, EMR_DANGEROUS_VALUE.name(), EMR_DANGEROUS_HANDLE_VALUE.name());


        // Read once here; a later account change is not picked up by this fragment.
        currentAccount = accountController.getCurrentAccount();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        inflate.recyclerViewMsgType.setLayoutManager(linearLayoutManager);
        // Spaces the category chips 18dp apart with a white divider.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), 0, DimenUtil.dp2px(getActivity(), 18), R.color.white);
        inflate.recyclerViewMsgType.addItemDecoration(divider);
        // 给recyclerViewMsgType设置msgTypeAdapter
        inflate.recyclerViewMsgType.setAdapter(msgTypeAdapter);
        //消息分类点击事件
        msgTypeAdapter.setOnItemClickListener((view, data, position) -> {
            // A category tap resets page to 1 and fetches without setting refresh, so the result
            // replaces the list through the plain success branch and no refresh animation is
            // finished.
            if (data.get("codes") != null) {
                msgTypeCode = data.get("codes");
            }
            page = 1;
            getAppMsg(false);
        });

        //消息详情
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        inflate.recyclerView.setLayoutManager(layoutManager);
        adapter = new NoticeMsgAdapter();
        inflate.recyclerView.setAdapter(adapter);
        //刷新
        inflate.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the category strip and the first page of notices.
                getMsgTypes();
                freshData();
            }
        });
        //加载更多
        inflate.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; getAppMsg rolls it back if the request
                // fails.
                page++;
                loadMore = true;
                getAppMsg(false);
            }
        });
        //全部已读
        inflate.tvMsgTitle.setOnClickListener(v ->
                WidgetUtils.showConfirmDialog(getActivity(), null, "提示", "确定将所有未读消息标为已读？", "确定", "取消", (dialog, which) -> {
                    // Only the positive button marks messages read; cancelling does nothing.
                    if (which == DialogAction.POSITIVE) {
                        setAllMsgRead();
                    }
                }));

        //单条消息点击：标为已读并跳转
        adapter.setOnItemClickListener((view, data, position) ->
        {
            // A single tapped message is wrapped in a list so it goes through the same read-status
            // path as mark-all. Navigation starts at once and does not wait for the server to
            // confirm.
            List<NoticeMsgResponse.NoticeMsg> list = new ArrayList<>();
            list.add(data);
            setMsgReadStatus(list);
            jump2PageByBizType(data);
        });
    }

    /**
     * Shared by pull-to-refresh and bus events; it shows a loading indicator and sets refresh so
     * the callback finishes the pull animation.
     */
    private void freshData() {
        page = 1;
        refresh = true;
        currentDate = null;
        getAppMsg(true);
    }

    /**
     * 全部已读
     */
    private void setAllMsgRead() {
        // Covers only the messages loaded so far in the adapter; pages not yet fetched stay
        // unread.
        setMsgReadStatus(adapter.getData());
    }

    /**
     * Routes a tapped notice by bizTypeCode. Critical-value types open web pages, PATIENT_CHECK_IN
     * picks a video or picture visit screen from visitWay, other video types open
     * VideoVisitActivity, and other picture-text types look the visit up by outVisitId. Any type
     * outside the three groups falls back to the url field in the action JSON, which is parsed up
     * front but used only in that fallback.
     */
    private void jump2PageByBizType(NoticeMsgResponse.NoticeMsg msg) {
        List<String> allBizTypeList = new ArrayList<>();
        allBizTypeList.addAll(picTxtBizTypeList);
        allBizTypeList.addAll(videoBizTypeList);
        allBizTypeList.addAll(wjzBizTypeList);
        Map<String, Object> actionMap = CommonUtils.parseDataJson(msg.body.action);
        if (allBizTypeList.contains(msg.bizTypeCode)) {
            if (wjzBizTypeList.contains(msg.bizTypeCode)) {
                //危急值跳转&&危急值处置跳转
                if (TextUtils.equals(EMR_DANGEROUS_HANDLE_VALUE.name(), msg.bizTypeCode)) {
                    // The handle page needs a non-empty missionId from the payload; it is passed
                    // as routeParams.selectedHandle.missionId.
                    Map<String, Object> payloadMap = CommonUtils.parseDataJson(msg.body.payload);
                    if (payloadMap != null && payloadMap.containsKey("missionId")
                            && !TextUtils.isEmpty(payloadMap.get("missionId").toString())) {
                        String missionId = payloadMap.get("missionId").toString();
                        Map<String, Object> routeParams = new HashMap<>();
                        Map<String, Object> routeParam = new HashMap<>();
                        routeParam.put("missionId", missionId);
                        routeParams.put("selectedHandle", routeParam);
                        // 直接跳到Router危急值处理页面
                        DefaultWebActivity.open(getActivity(), DefaultWebActivity.class
                                , GlobalConfig.getInstance().getPageUrl() + "/danger.html#/handle"
                                , routeParams);
                    } else {
                        Logger.e("EMR_DANGEROUS_HANDLE_VALUE 推送数据异常：" + msg.body.payload);
                    }
                } else if (TextUtils.equals(EMR_DANGEROUS_VALUE.name(), msg.bizTypeCode)) {
                    // A plain critical-value notice opens the critical-value page with no
                    // parameters.
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class
                            , GlobalConfig.getInstance().getPageUrl() + "/danger.html");
                }
            } else {
                //图文及视频问诊消息
                if (TextUtils.equals(msg.bizTypeCode, PATIENT_CHECK_IN.name())) {
                    // visitWay "1" opens the video visit list and "2" opens the picture visit
                    // list. If the android data is null, nothing opens and nothing is logged.
                    NoticeMsgResponse.NoticeMsg.ClickActionBean clickActionBean = msg.getClickAction();
                    if (clickActionBean != null && clickActionBean.getAndroid() != null) {
                        if (clickActionBean.getAndroid().getData() != null) {
                            String visitWay = clickActionBean.getAndroid().getData().getVisitWay();
                            if (TextUtils.equals(visitWay, "1")) {
                                Intent newIntent = new Intent(getActivity(), VideoVisitActivity.class);
                                startActivity(newIntent);
                            } else if (TextUtils.equals(visitWay, "2")) {
                                Intent newIntent = new Intent(getActivity(), PicVisitActivity.class);
                                startActivity(newIntent);
                            } else {
                                Logger.e("未知的visitWay=：" + visitWay);
                            }
                        }
                    } else {
                        Logger.e("PATIENT_CHECK_IN 应用内数据异常：" + clickActionBean);
                    }
                } else {
                    // Video membership is checked before picture-text membership, so
                    // PAT_ATTEND_MEETING opens the video screen. NEW_VISIT_MSG_TO_DOCTOR and
                    // NEW_TEAM_MSG_TO_DOCTOR reach goToPicTextVisit.
                    if (videoBizTypeList.contains(msg.bizTypeCode)) {
                        Intent newIntent = new Intent(getActivity(), VideoVisitActivity.class);
                        startActivity(newIntent);
                    } else if (picTxtBizTypeList.contains(msg.bizTypeCode)) {
                        NoticeMsgResponse.NoticeMsg.ClickActionBean clickActionBean = msg.getClickAction();
                        if (clickActionBean != null && clickActionBean.getAndroid() != null) {
                            if (clickActionBean.getAndroid().getData() != null) {
                                String outVisitId = clickActionBean.getAndroid().getData().getOutVisitId();
                                goToPicTextVisit(outVisitId);
                            }
                        } else {
                            Logger.e("图文问诊应用内数据异常：" + clickActionBean);
                        }
                    }
                }
            }
        } else {
            // The fallback runs only when action contains a non-empty url; otherwise only the
            // bizTypeCode is logged.
            if (actionMap != null && actionMap.containsKey("url")
                    && !TextUtils.isEmpty(actionMap.get("url").toString())) {
                Logger.e("推送数据为：" + msg.body.action);
                // The first character of url is dropped before appending. For example, "x/detail"
                // becomes page base + "/index.html/detail".
                String url = String.format("%s%s%s", GlobalConfig.getInstance().getPageUrl(), "/index.html", actionMap.get("url").toString().substring(1));
                Logger.e(url);
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, url);
            } else {
                Logger.e("url为空! bizTypeCode=" + msg.bizTypeCode);
            }
        }
    }

    /**
     * Looks up the visit by outVisitId under a fixed hospital code and opens the visit-detail page
     * with the result as selectedVisit; a failed lookup or null data opens nothing.
     */
    private void goToPicTextVisit(String outVisitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("outVisitId", outVisitId);
        params.put("hospitalCode", "TJ-NET");
        visitController.queryPatientByOutVisitId(params, (code, desc, data) -> {
            if (code.equals("0") && data != null) {
                //去图文就诊界面
                Map<String, Object> routeParams = new HashMap<>();
                routeParams.put("selectedVisit", data);
                DefaultWebActivity.open(BaseController.getOwnActivity(), DefaultWebActivity.class,
                        GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", routeParams);
            }
        });
    }


    /**
     * 设置消息已读状态
     */
    private void setMsgReadStatus(List<NoticeMsgResponse.NoticeMsg> msgList) {
        // Sends every id in the list with readFlag "1" in one request; local read flags change
        // only after the server returns code "0", so a failure leaves the list unchanged apart
        // from the log.
        Map<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (NoticeMsgResponse.NoticeMsg msg : msgList) {
            ids.add(msg.id);
        }
        params.put("ids", ids);
        params.put("readFlag", "1");
        visitController.updateMsgReadStatus(params, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                setAllMsgUI(msgList);
                Logger.e("消息更新为已读成功");
            } else {
                Logger.e("desc=" + desc);
            }
        });
    }

    /**
     * Sets readFlag to 1 on the given message objects in place, then redraws the whole list.
     */
    private void setAllMsgUI(List<NoticeMsgResponse.NoticeMsg> msgList) {
        for (NoticeMsgResponse.NoticeMsg msg : msgList) {
            msg.readFlag = 1;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the categories and the first page when the fragment becomes visible with an empty
     * list, unless a pull refresh is already running. An empty result keeps the list empty, so
     * each later show retries.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        //当下拉刷新为true不主动调用获取数据
        if (isVisible && adapter.getData().size() == 0 && !refresh) {
            getMsgTypes();
            getAppMsg(false);
        }
    }

    /**
     * The hospital parameter DOCTOR_MESSAGE_GROUP holds a JSON list of category maps, and each
     * map's "codes" entry becomes msgTypeCode when that category is tapped. Null data is logged
     * and leaves the strip as it was.
     */
    private void getMsgTypes() {
        // 查询消息分类
        visitController.getHospitalParamOfPhone("DOCTOR_MESSAGE_GROUP", (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data == null) {
                    Logger.e("data == null");
                    return;
                }
                String paramValue = data.getParamValue();
                List<Map<String, String>> dataList = CommonUtils.fromJson(paramValue, List.class);
                msgTypeAdapter.refresh(dataList);
            } else {
                ToastUtils.error("查询消息分类失败");
                Logger.e("code=" + code + ";desc=" + desc);
            }
        });
    }

    /**
     * 刷新消息
     */
    private final Consumer<RxEvent<NewVisitMsgPayload>> updateMsgConsumer = event -> freshData();

    /**
     * Unregisters the same five names with the same consumer instance; a single field-held
     * consumer is what lets each unregister call match its registration.
     */
    @Override
    public void onDestroy() {
        RxBus.get().unregister(NEW_TEAM_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().unregister(NEW_VISIT_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().unregister(PATIENT_CHECK_IN.name(), updateMsgConsumer);
        RxBus.get().unregister(EMR_DANGEROUS_VALUE.name(), updateMsgConsumer);
        RxBus.get().unregister(EMR_DANGEROUS_HANDLE_VALUE.name(), updateMsgConsumer);
        super.onDestroy();
    }


}
