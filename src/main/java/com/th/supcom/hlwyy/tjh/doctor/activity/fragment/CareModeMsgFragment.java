/*
 * Shows the doctor's notice messages in a paged list with pull-to-refresh, filtered by a
 * horizontal row of message-type chips. Taps mark messages read on the server and open a screen
 * chosen by the message's business type. Every fetch goes through getAppMsg, whose callback reads
 * the shared page, refresh and loadMore fields to decide whether to replace the list, append to
 * it, or close the refresh and load-more animations. The chips come from a hospital parameter
 * parsed in getMsgTypes. Bus events for five business types trigger a full refresh; they are
 * registered in onCreate and removed in onDestroy.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeMsgTypeAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeNoticeMsgAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.FragmentMsgCareModeBinding;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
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
public class CareModeMsgFragment extends Hilt_CareModeMsgFragment {

    @Inject
    CareModeNoticeMsgAdapter adapter;
    /**
     * One-based page index sent to the server. The load-more listener increments it before the
     * request, and a failed load-more (other than AMP-1003) decrements it, so the next attempt
     * asks for the same page.
     */
    private int page = 1;
    /**
     * Set by freshData and cleared in getAppMsg's callback. While it is true, the callback
     * replaces the list and finishes the refresh animation, and onFragmentVisibleChange skips its
     * own fetch.
     */
    private boolean refresh;
    /**
     * Set by the load-more listener and cleared in the callback, which then appends the results
     * instead of replacing the list.
     */
    private boolean loadMore;
    private FragmentMsgCareModeBinding binding;
    /**
     * Assigned in initView; getAppMsg reads its doctorCode without a null check, so no fetch may
     * run before initView.
     */
    private LocalAccountInfo currentAccount;

    @Inject
    AccountController accountController;
    @Inject
    VisitController visitController;
    @Inject
    CareModeMsgTypeAdapter msgTypeAdapter;
    @Inject
    ParamsController paramsController;
    /**
     * Filled in initView and read by jump2PageByBizType to route a tapped message.
     * PATIENT_CHECK_IN is in both this list and videoBizTypeList, so it gets its own branch there.
     */
    private List<String> picTxtBizTypeList = new ArrayList<>();
    private List<String> videoBizTypeList = new ArrayList<>();
    private List<String> wjzBizTypeList = new ArrayList<>();
    /**
     * Codes of the selected chip. Empty or "ALL" means no bizTypeCodes filter is sent.
     */
    public String msgTypeCode = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One consumer serves all five topics and only calls freshData. It is registered on the
        // main thread because the refresh touches views. onDestroy unregisters these same five
        // names.
        RxBus.get().registerOnMainThread(MessageBizType.EMR_DANGEROUS_VALUE.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.EMR_DANGEROUS_HANDLE_VALUE.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name(), updateMsgConsumer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMsgCareModeBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * The callback has three success cases. With refresh set, it replaces the list and finishes
     * the refresh. With loadMore set, it appends the page and compares the adapter size with
     * totalCount. With neither flag set (a chip tap or the first visible load), it replaces the
     * list without touching any animation.
     */
    private void getAppMsg(boolean showLoading) {
        Map<String, Object> data = new HashMap<>();
        data.put("indexName", "doctorCode");
        data.put("indexValue", currentAccount.doctorCode);
        data.put("page", page);
        data.put("pageSize", 15);
        data.put("days", 180);
        // The filter is added only for a concrete chip selection, so "ALL" and the empty default
        // return every type.
        if(!TextUtils.isEmpty(msgTypeCode) && !TextUtils.equals("ALL", msgTypeCode)){
            data.put("bizTypeCodes", msgTypeCode);
        }
        accountController.getAppMsg(showLoading, data, (code, desc, body) -> {
            if (TextUtils.equals(code, "0")) {
                if (refresh) {
                    adapter.refresh(body.data);
                    binding.smartRefreshLayout.finishRefresh();
                    refresh = false;
                } else if (loadMore) {
                    adapter.loadMore(body.data);
                    // With pageSize 15 and totalCount 32, pages 1 and 2 give 30 items and page 3
                    // adds 2. The size reaches 32 and the footer switches to no-more-data; until
                    // then it stays loadable.
                    if (adapter.getData().size() == body.totalCount) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    adapter.refresh(body.data);
                }
            } else {
                // On AMP-1003 the footer shows no-more-data without stepping page back. Other
                // failures during load-more close the footer and undo the page increment. The
                // refresh animation is closed in either case.
                if (TextUtils.equals("AMP-1003", code)) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    loadMore = false;
                } else if (loadMore) {
                    binding.smartRefreshLayout.finishLoadMore();
                    page--;
                    loadMore = false;
                }
                if (refresh) {
                    binding.smartRefreshLayout.finishRefresh();
                    refresh = false;
                }
            }
        });
    }

    @Override
    protected void initView() {
        // These lists are appended to rather than rebuilt, and routing only tests membership.
        Collections.addAll(picTxtBizTypeList, MessageBizType.PATIENT_CHECK_IN.name(),
                MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(),
                MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name());
        Collections.addAll(videoBizTypeList, MessageBizType.PATIENT_CHECK_IN.name(),
                MessageBizType.PAT_ATTEND_MEETING.name());
        Collections.addAll(wjzBizTypeList, MessageBizType.EMR_DANGEROUS_VALUE.name(),
                MessageBizType.EMR_DANGEROUS_HANDLE_VALUE.name());
        // The account must be read before the message list can be fetched, because getAppMsg
        // builds its query from it.
        currentAccount = accountController.getCurrentAccount();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewMsgType.setLayoutManager(manager);
        DividerItemDecoration mDividerItemDecoration =
                new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL,
                        DimenUtil.dp2px(getActivity(), 18.0F), R.color.white);
        // 设置分割线间距
        binding.recyclerViewMsgType.addItemDecoration(mDividerItemDecoration);
        binding.recyclerViewMsgType.setAdapter(msgTypeAdapter);
        // If the chip item has no "codes" entry, the previous msgTypeCode stays. The page is reset
        // to 1 but refresh and loadMore stay false, so the result simply replaces the list.
        msgTypeAdapter.setOnItemClickListener((view, item, position) -> {
            if(item.get("codes") != null){
                msgTypeCode = item.get("codes");
            }
            page = 1;
            getAppMsg(false);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the chips as well as the first page.
                getMsgTypes();
                freshData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request; the failure branch in getAppMsg undoes it.
                page ++;
                loadMore = true;
                getAppMsg(false);
            }
        });

       binding.tvMsgTitle.setOnClickListener(v -> {
           // Marks every message currently loaded in the adapter as read, not only those shown as
           // unread and not pages that have not been loaded.
           WidgetUtils.showConfirmDialog(getActivity(), null, "提示", "确定将所有未读消息标为已读？", "确定", "取消", (dialog, which) -> {
               if(which == DialogAction.POSITIVE){
                   setAllMsgRead();
               }
           });
       });

       // Marks only the tapped message read and navigates at once, without waiting for the server
       // reply.
       adapter.setOnItemClickListener((view, item, position) -> {
           List<NoticeMsgResponse.NoticeMsg> list = new ArrayList<>();
           list.add(item);
           setMsgReadStatus(list);
           jump2PageByBizType(item);
       });
    }

    /**
     * Resets to the first page and sets refresh so the callback replaces the list and ends the
     * pull animation; unlike the other callers it shows loading.
     */
    private void freshData() {
        this.page = 1;
        this.refresh = true;
        getAppMsg(true);
    }

    private void setAllMsgRead(){
        setMsgReadStatus(adapter.getData());
    }

    /**
     * Known types are routed in order. Danger types open web pages, and the handle page needs a
     * missionId. PATIENT_CHECK_IN picks video for visitWay "1" and pic-text for "2". The rest of
     * the video list opens the video visit screen, and the rest of the pic-text list opens visit
     * detail through goToPicTextVisit. Any other type falls back to a url taken from the action
     * JSON.
     */
    private void jump2PageByBizType(NoticeMsgResponse.NoticeMsg msg){
        List<String> sumTypeList = new ArrayList<>();
        sumTypeList.addAll(picTxtBizTypeList);
        sumTypeList.addAll(videoBizTypeList);
        sumTypeList.addAll(wjzBizTypeList);
        // Parsed before the type check but read only in the fallback branch for unknown types.
        Map<String, Object> bodyMap = CommonUtils.parseDataJson(msg.body.action);
        if (sumTypeList.contains(msg.bizTypeCode)) {
            if(wjzBizTypeList.contains(msg.bizTypeCode)){
                if(TextUtils.equals(MessageBizType.EMR_DANGEROUS_HANDLE_VALUE.name(),
                        msg.bizTypeCode)){
                    Map<String, Object> payLoadMap =
                            CommonUtils.parseDataJson(msg.body.payload);
                    // The payload must parse to a map with a non-empty missionId. The id is nested
                    // under "selectedHandle" in the params handed to the web page.
                    if(payLoadMap != null
                            && payLoadMap.containsKey("missionId")
                            && !TextUtils.isEmpty(payLoadMap.get("missionId").toString())){
                        String missionId =  payLoadMap.get("missionId").toString();
                        Map<String, Object> pathParamsMap = new HashMap<>();
                        Map<String, Object> missionIdParamsMap = new HashMap<>();
                        missionIdParamsMap.put("missionId", missionId);
                        pathParamsMap.put("selectedHandle", missionIdParamsMap);
                        DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/danger.html#/handle", pathParamsMap);
                    }else{
                        Logger.e("EMR_DANGEROUS_HANDLE_VALUE 推送数据异常：" + msg.body.payload);
                    }
                }else if(TextUtils.equals(MessageBizType.EMR_DANGEROUS_VALUE.name(), msg.bizTypeCode)){
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/danger.html");
                }
            }else if(TextUtils.equals(msg.bizTypeCode, MessageBizType.PATIENT_CHECK_IN.name())) {
                // 病人报到
                NoticeMsgResponse.NoticeMsg.ClickActionBean clickActionBean = msg.getClickAction();
                if (clickActionBean != null && clickActionBean.getAndroid() != null) {
                    if (clickActionBean.getAndroid().getData() != null) {
                        String visitWay = clickActionBean.getAndroid().getData().getVisitWay();
                        if(TextUtils.equals(visitWay, "1")){
                            startActivity(new Intent(getActivity(), CareModeVideoVisitActivity.class));
                        }else if(TextUtils.equals(visitWay, "2")){
                            // 处理 VisitWay==2 的情况
                            startActivity(new Intent(getActivity(), CareModePicVisitActivity.class));
                        }else{
                            Logger.e("未知的visitWay=：" + visitWay);
                        }
                    }
                } else {
                    Logger.e("PATIENT_CHECK_IN 应用内数据异常：" + clickActionBean);
                }
            }else if(videoBizTypeList.contains(msg.bizTypeCode)){
                // 患者参会
                startActivity(new Intent(getActivity(), CareModeVideoVisitActivity.class));
            }else if(picTxtBizTypeList.contains(msg.bizTypeCode)){
                NoticeMsgResponse.NoticeMsg.ClickActionBean clickActionBean = msg.getClickAction();
                if (clickActionBean != null && clickActionBean.getAndroid() != null) {
                    if (clickActionBean.getAndroid().getData() != null) {
                        goToPicTextVisit(clickActionBean.getAndroid().getData().getOutVisitId());
                    }
                } else {
                    Logger.e("图文问诊应用内数据异常：" + clickActionBean);
                }
            }
        } else {
            // The action must hold a non-empty "url". For example, "x/visit" becomes page base +
            // "/index.html" + "/visit".
            if (bodyMap != null && bodyMap.containsKey("url") && !TextUtils.isEmpty(bodyMap.get("url").toString())) {
                Logger.e("推送数据为：" + msg.body.action);
                // The first character of url is dropped before it is appended to
                // the page base + "/index.html".
                String url = String.format("%s%s%s", GlobalConfig.getInstance().getPageUrl(),
                        "/index.html", bodyMap.get("url").toString().substring(1));
                Logger.e(url);
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, url);
            } else {
                Logger.e("url为空! bizTypeCode=" + msg.bizTypeCode);
            }
        }
    }

    /**
     * Looks up the patient by outVisitId with a fixed hospital code. On success the whole response
     * body is passed to the visit-detail page as "selectedVisit". On failure nothing opens and
     * nothing is logged. The page is opened on BaseController.getOwnActivity() rather than this
     * fragment's activity.
     */
    private void goToPicTextVisit(String outVisitId){
        Map<String, Object> data = new HashMap<>();
        data.put("outVisitId", outVisitId);
        data.put("hospitalCode", "TJ-NET");
        visitController.queryPatientByOutVisitId(data, (code, desc, body) -> {
            if (code.equals("0") && body != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("selectedVisit", body);
                DefaultWebActivity.open(BaseController.getOwnActivity(),
                        DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", params);
            }
        });
    }

    /**
     * Sends the ids of the given messages with readFlag "1". Only a success updates the local
     * items through setAllMsgUI; a failure is logged and the list keeps its unread state.
     */
    private void setMsgReadStatus(List<NoticeMsgResponse.NoticeMsg> list){
        Map<String, Object> data = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for(NoticeMsgResponse.NoticeMsg item : list){
            ids.add(item.id);
        }
        data.put("ids", ids);
        data.put("readFlag", "1");
        visitController.updateMsgReadStatus(data, (code, desc, body) -> {
            if(TextUtils.equals(code, "0")){
                setAllMsgUI(list);
                Logger.e("消息更新为已读成功");
            }else{
                Logger.e("desc=" + desc);
            }
        });
    }

    /**
     * Mutates the same message objects the adapter holds: adapter.getData() itself for mark-all,
     * or the tapped item. A full redraw then shows the new flag.
     */
    private void setAllMsgUI(List<NoticeMsgResponse.NoticeMsg> list){
        for(NoticeMsgResponse.NoticeMsg item : list){
            item.readFlag = 1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Loads only when the fragment becomes visible with an empty list and no refresh in
        // flight, so returning to a tab that already has data does not refetch. Both flags are
        // false here, so the result replaces the list.
        if(isVisible && adapter.getData().size() == 0 && !refresh){
            getMsgTypes();
            getAppMsg(false);
        }
    }

    private void getMsgTypes(){
        // The hospital parameter's paramValue is a JSON array of string maps, one per chip; each
        // map's "codes" entry feeds msgTypeCode on click. A null data object leaves the old chips,
        // and an error code shows a toast.
        visitController.getHospitalParamOfPhone("DOCTOR_MESSAGE_GROUP_DZB", (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data == null) {
                    Logger.e("data == null");
                    return;
                }
                // Parsed with a raw List.class, so the elements are assumed to be string maps
                // without any check.
                List<Map<String, String>> list = CommonUtils.fromJson(data.getParamValue(), List.class);
                msgTypeAdapter.refresh(list);
            }else{
                ToastUtils.error("查询消息分类失败");
                Logger.e("code=" + code + ";desc=" + desc);
            }
        });
    }

    /**
     * Ignores the event payload; any event on the registered topics just reloads the first page.
     */
    private final Consumer<RxEvent<NewVisitMsgPayload>>
            updateMsgConsumer = event -> {
        freshData();
    };

    @Override
    public void onDestroy() {
        // Removes the consumer from the same five topics registered in onCreate, before the base
        // class tears down.
        RxBus.get().unregister(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().unregister(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), updateMsgConsumer);
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name(), updateMsgConsumer);
        RxBus.get().unregister(MessageBizType.EMR_DANGEROUS_VALUE.name(), updateMsgConsumer);
        RxBus.get().unregister(MessageBizType.EMR_DANGEROUS_HANDLE_VALUE.name(), updateMsgConsumer);
        super.onDestroy();
    }
}
