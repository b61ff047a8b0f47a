/*
 * Shows the doctor's large-print list of video visits and lets the doctor call, recall, pass or
 * finish patients, and opens web pages for related tasks. onCreate binds the layout, builds the
 * list and header in initView, reads the plus-sign switch into isShowAdd and showKeys, and
 * registers bus listeners. onResume and pull-to-refresh reload the visit list and the sign-in
 * info. A call goes through startCalling, then a camera and microphone permission check, then a
 * countdown dialog that waits on the bus for the matching patient to join before the video starts.
 * Menu taps from the list adapter and from the popup dialog both go to functionActionItemClick,
 * which dispatches on the item's string resource id.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions3.RxPermissions
import com.th.supcom.hlwyy.lib.bus.RxBus
import com.th.supcom.hlwyy.lib.bus.RxEvent
import com.th.supcom.hlwyy.lib.commons.WidgetUtils
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController
import com.th.supcom.hlwyy.lib.ui.ToastUtils
import com.th.supcom.hlwyy.tjh.doctor.R
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity
import com.th.supcom.hlwyy.tjh.doctor.adapter.PicVisitPopupAdapter
import com.th.supcom.hlwyy.tjh.doctor.adapter.RegTotalGridAdapter
import com.th.supcom.hlwyy.tjh.doctor.adapter.VideoVisitAdapter
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo
import com.th.supcom.hlwyy.tjh.doctor.beans.MeetingContext
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean
import com.th.supcom.hlwyy.tjh.doctor.beans.RegTotal
import com.th.supcom.hlwyy.tjh.doctor.beans.SignInInfo
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityVideoVisitCareModeBinding
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload
import com.th.supcom.hlwyy.tjh.doctor.ui.CountTimeDialog
import com.th.supcom.hlwyy.tjh.doctor.utils.SexyFormatUtil
import com.th.supcom.moon.android.trtc.Constents
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xutil.common.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.Subject
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

@AndroidEntryPoint
class CareModeVideoVisitActivity : Hilt_CareModeVideoVisitActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Handles the visit, sign-in, calling and hospital-parameter requests made here. Every
     * callback passed to it in this class treats code "0" as success.
     */
    @Inject
    lateinit var visitController: VisitController

    /**
     * Read once in onCreate to fill accountInfo.
     */
    @Inject
    lateinit var accountController: AccountController

    /**
     * Used here only as an argument to visitController.writeDocDesc for the written-record menu
     * item.
     */
    @Inject
    lateinit var tempDataController: TempDataController

    /**
     * Request code given to EasyPermissions when camera and microphone must be requested.
     * onPermissionsGranted re-checks both permissions instead of comparing this code.
     */
    private val AUDIO_CAMERA_PERM = 1000
    /**
     * Assigned at the start of onCreate. Every view access below goes through this binding, so
     * nothing may use it before that point.
     */
    private lateinit var inflate: ActivityVideoVisitCareModeBinding

    //界面上的医生信息
    private var accountInfo: LocalAccountInfo? = null
    /**
     * onActivityResult reloads the list only when this code comes back with RESULT_OK from
     * CareModeVisitCancelActivity.
     */
    private val REQUEST_VISIT_CANCEL = 101
    private val rxPermissions  = RxPermissions(this)
    private var regTotalGridAdapter: RegTotalGridAdapter? = null
    /**
     * Created in initView. The parameter callback in onCreate writes to it, so initView must run
     * before getHospitalParamOfPhone is called.
     */
    private lateinit var videoVisitAdapter: VideoVisitAdapter

    /**
     * The order of steps matters. accountInfo must be set before initView, which writes the doctor
     * name from it. initView must come before the parameter request, whose callback uses
     * videoVisitAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityVideoVisitCareModeBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }

        accountInfo = accountController.currentAccount
        initView()
        titleBar.dividerColor = getColor(R.color.colorPrimary)
        titleBar.setLeftImageResource(R.mipmap.ic_back)
        titleBar.setBackgroundColor(getColor(R.color.colorPrimary))
        titleBar.titleColor = getColor(R.color.colorWhite)
        titleBar.titleSize = DensityUtils.dp2px(24f).toFloat()
        // paramValue is expected to be JSON with OPEN_STATUS and ALLOWED_VISIT_STATUS. Example:
        // {"OPEN_STATUS":"1","ALLOWED_VISIT_STATUS":["20"]} gives isShowAdd true and showKeys
        // ["20"]. With OPEN_STATUS "0", isShowAdd is false.
        visitController.getHospitalParamOfPhone("VIS_ADD_PLUS_SIGN_SWITCH") { code, _, paramBean ->
            if (code == "0") {
                try {
                    // Each of these throws and falls into the catch: a null paramBean, text that
                    // is not valid JSON, or an ALLOWED_VISIT_STATUS that is missing or not an
                    // array.
                    val jsonObject = JSON.parseObject(paramBean!!.paramValue)
                    val openStatus = jsonObject["OPEN_STATUS"] as String?
                    val allowedVisitStatus = jsonObject["ALLOWED_VISIT_STATUS"] as JSONArray
                    showKeys = allowedVisitStatus.toJavaList(String::class.java)
                    // Any OPEN_STATUS other than "0" turns the switch on, and that includes a
                    // missing value, which reads as null.
                    isShowAdd = openStatus != "0"
                } catch (e: Exception) {
                    // showKeys keeps whatever it held before. createPPDialog also requires
                    // isShowAdd, so the plus-sign item stays out of its menus.
                    isShowAdd = false
                    e.printStackTrace()
                }
                // The adapter is updated only when the code is "0". For any other code it is never
                // told, and both fields keep their defaults: isShowAdd true and showKeys null.
                videoVisitAdapter.setShowAdd(isShowAdd)
                videoVisitAdapter.setShowKeys(showKeys)
            }
        }
        initListener()
    }

    ///==加号开关
    var isShowAdd = true
    /** 允许加号的就诊状态
     */
    var showKeys: List<String>? = null
    /**
     * Before the screen returns, this tries to bring a running video-call task to the front
     * instead, unless the floating call window is showing.
     */
    override fun onRestart() {
        backToTRTCMainActivity()
        super.onRestart()
    }

    /**
     * The last call context passed to createCallPatientDialog. onPermissionsGranted uses it to
     * finish opening the call after the user grants permission.
     */
    private var meetingContext: MeetingContext? = null
    /**
     * The countdown dialog of the current call. The attend listener, onDestroy and
     * countTimeDialogShow all check whether it is showing.
     */
    private var countTimeDialog: CountTimeDialog? = null
    /**
     * Bus subscription for patients joining the meeting. The countdown dialog's dismiss listener
     * removes it.
     */
    private var subject: Subject<RxEvent<PatientAttendMeetingPayload>>? = null
    /**
     * Kept so that its timer can be closed before the dialog is dismissed.
     */
    private var timerDialogBuilder: CountTimeDialog.Builder? = null
    /**
     * 大字版视频就诊弹窗
     *
     * @param visit 视频就诊对象
     * @return Dialog
     */
    @SuppressLint("RtlHardcoded")
    fun createPPDialog(visit: VisitEntity): Dialog {
        // The view is inflated with no parent. The LayoutParams given to addContentView therefore
        // set its full width and wrapped height.
        val factory = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = factory.inflate(R.layout.layout_pic_visit_popup, null)
        val mPPDialog = Dialog(this, R.style.myDialog)
        mPPDialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mPPDialog.setCancelable(true)
        view.findViewById<View>(R.id.iv_dialog_close).setOnClickListener {
            mPPDialog.dismiss()
        }
        val gvPicVisit = view.findViewById<GridView>(R.id.gv_pic_function)
        // The adapter gets the visit's unread-message value. Its items are set below, chosen by
        // visit status.
        val picVisitPopupAdapter: PicVisitPopupAdapter = PicVisitPopupAdapter(this, visit.doctorUnredMsg)
        gvPicVisit.adapter = picVisitPopupAdapter
        // The status "20" menu skips the plus-sign filter. Every other branch removes
        // add_source_num_new unless isShowAdd is true and isContainStatus(showKeys, "20") holds.
        // Every branch checks "20" whatever the visit's own status is.
        if(TextUtils.equals(visit.visitStatus,"20")){
            val list = FunctionLocalRes.initVideoVisitMenu1()
            addItemVideoWithChat(list)
            picVisitPopupAdapter.setData(list)
        }
        else if(TextUtils.equals(visit.visitStatus,"10")){
            val list = FunctionLocalRes.initVideoVisitingMenu2()
            if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys,"20")) {

            } else {
                // Matches are collected first and removed in one call, because removing from the
                // list while the for loop iterates it would throw ConcurrentModificationException.
                val removeBeans = arrayListOf<FunctionLocalRes.FunctionBean>()
                for (b in list) {
                    if (b.name == R.string.add_source_num_new) {
                        removeBeans.add(b)
                    }
                }
                list.removeAll(removeBeans)
            }
            addItemVideoWithChat(list)
            picVisitPopupAdapter.setData(list)
        }
        else if(TextUtils.equals(visit.visitStatus,"40")){
            val list = FunctionLocalRes.initVideoVisitingMenu2()
            //subList左闭右开
            val tempList = list.subList(0,list.size-1)
            if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys,"20")) {

            } else {
                val removeBeans = arrayListOf<FunctionLocalRes.FunctionBean>()
                for (b in tempList) {
                    if (b.name == R.string.add_source_num_new) {
                        removeBeans.add(b)
                    }
                }
                tempList.removeAll(removeBeans)
            }
            addItemVideoWithChat(tempList)
            picVisitPopupAdapter.setData(tempList)
        }
        else if(TextUtils.equals(visit.visitStatus,"1")){
            // Status "1" starts from the finish list, then gets the same plus-sign filter.
            val list = FunctionLocalRes.largeVideoVisitFinishList()
            if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys,"20")) {

            } else {
                val removeBeans = arrayListOf<FunctionLocalRes.FunctionBean>()
                for (b in list) {
                    if (b.name == R.string.add_source_num_new) {
                        removeBeans.add(b)
                    }
                }
                list.removeAll(removeBeans)
            }
            addItemVideoWithChat(list)
            picVisitPopupAdapter.setData(list)
        }
        else{
            // Any other status, including null, gets the same menu as status "10".
            val list = FunctionLocalRes.initVideoVisitingMenu2()
            if (isShowAdd && FunctionLocalRes.isContainStatus(showKeys,"20")) {

            } else {
                val removeBeans = arrayListOf<FunctionLocalRes.FunctionBean>()
                for (b in list) {
                    if (b.name == R.string.add_source_num_new) {
                        removeBeans.add(b)
                    }
                }
                list.removeAll(removeBeans)
            }
            addItemVideoWithChat(list)
            picVisitPopupAdapter.setData(list)
        }
        // Taps use the same handler as the list adapter. Nothing here dismisses the dialog after a
        // tap.
        gvPicVisit.setOnItemClickListener { _, _, position, _ ->
            val item = picVisitPopupAdapter.getItem(position)
            functionActionItemClick(item as FunctionLocalRes.FunctionBean, visit)
        }
        // Returned without being shown, so the caller decides when to show it.
        return mPPDialog
    }

    /**
     * 视频聊天
     */
    private fun addItemVideoWithChat(beans: MutableList<FunctionLocalRes.FunctionBean>) {
        /**
         * 参数为1时添加视频聊天菜单项
         */
        val videoVisitMsgService: ParamBean? = visitController.getParamBean("VISIT_VIDEO_MSG_SERVICE")
        // The chat item goes in only when the parameter exists and its value is exactly "1". A
        // missing parameter, or "0", adds nothing. The item is added after the plus-sign removals,
        // so it always ends up last.
        if (videoVisitMsgService != null && TextUtils.equals("1",videoVisitMsgService.paramValue)) {
            val bean = FunctionLocalRes.FunctionBean(R.string.video_visit_with_chat)
            bean.bgColor=R.color.color_E4F2E8
            beans.add(bean)
        }
    }

    /**
     * Looks through up to 30 running tasks. The first task whose top activity's short class name
     * equals the call-screen name is moved to the front.
     */
    private fun backToTRTCMainActivity() {
        if ( Constents.isShowFloatWindow) {
            return
        }
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTaskList = activityManager.getRunningTasks(30)
        for (task in runningTaskList) {
            val topActivity = task.topActivity
            if (TextUtils.equals(topActivity?.shortClassName, "com.th.supcom.moon.android.trtc.TRTCMainActivity")) {
                // 返回任务栈
                activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_NO_USER_ACTION)
                // Stops at the first match, so at most one task is moved.
                break
            }
        }
    }

    /**
     * Reloads the visit list and the sign-in info each time the screen resumes, so changes made in
     * the web pages opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        queryPatientList()
        getSignInfo()
    }

    override fun onStop() {
        super.onStop()
        WidgetUtils.dismiss()
    }

    override fun onDestroy() {
        // The timer is closed before the dialog is dismissed so that it does not keep running.
        // Dismissing also fires the listener that unregisters the attend subject.
        if (countTimeDialog != null && countTimeDialog!!.isShowing) {
            timerDialogBuilder?.closeTimer()
            countTimeDialog!!.dismiss()
        }
        super.onDestroy()
        // Removes the two bus consumers registered in initListener.
        unregisterListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        setTitle(R.string.video_visit)
        // If accountInfo is null, the name is left empty.
        inflate.header.textDoctorName.text = accountInfo?.doctorName
        //患者列表
        val layoutManager = LinearLayoutManager(this)
        inflate.listSource.layoutManager = layoutManager
        // The adapter gets two callbacks. Menu taps go to functionActionItemClick, and the second
        // callback opens the picture-text visit page.
        videoVisitAdapter = VideoVisitAdapter(this, {functionBean, visitEntity ->
            functionActionItemClick(functionBean, visitEntity)
        }, { visit: VisitEntity ->
            goToPicTextVisit(visit)
        })
        inflate.listSource.adapter = videoVisitAdapter
        inflate.header.textCallPatient.setOnClickListener {
            // A plain call sends an empty visit id, an empty patient name and an empty gender
            // string with flag "call". A recall from the menu sends the visit's id and flag
            // "recall".
            callAndRecallPatient("${accountInfo!!.doctorCode}", accountInfo!!.doctorName, "", "","", "call")
        }
        inflate.header.textPassPatient.setOnClickListener {
            // Takes the first visit in the adapter with status "20". queryPatientList
            // enables this button only when some visit has status "20".
            val visit: VisitEntity = videoVisitAdapter.getData().firstOrNull { TextUtils.equals(it.visitStatus, "20") } ?: return@setOnClickListener
            val message: String = resources.getString(R.string.tip_pass_visit, visit.patientName)
            WidgetUtils.showConfirmDialog(this, message) { dialog, which ->
                if (which == DialogAction.POSITIVE) {
                    dialog?.dismiss()
                    // Passing from the header sends forceMissFlag "0". If the server answers
                    // HLWYY_OUT_VIS_608, passVisit opens the force-or-recall choice.
                    passVisit("${visit.outVisitId}", "0", visit.patientName, "")
                }
            }
        }
        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded. A
        // collapsed header cannot start a refresh.
        inflate.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0){
                inflate.refreshPage.setEnableRefresh(true)
            }else{
                inflate.refreshPage.setEnableRefresh(false)
            }
        })

        inflate.refreshPage.setEnableFooterTranslationContent(false)
        inflate.refreshPage.setEnableLoadMore(false)
        inflate.refreshPage.setEnableRefresh(true)
        inflate.refreshPage.setOnRefreshListener { refreshLayout: RefreshLayout ->
            inflate.refreshPage.finishRefresh(10000)
            refreshData()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Runs the same two loads as onResume.
        queryPatientList()
        getSignInfo()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // EasyPermissions may report a partial grant, so both permissions are checked again. The
        // call resumes from the stored meetingContext, but with an empty gender string.
        if (meetingContext != null && EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            doRealCreateCallPatientDialog(meetingContext!!, "")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        ToastUtils.info("您拒绝了需要的权限")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Logger.e("onRequestPermissionsResult requestCode=${requestCode};permissions=${permissions};grantResults=${grantResults}")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun formatSexy(sexy: String): String {
        return SexyFormatUtil.formatSexy(this, sexy)
    }

    /**
     * 跳转到源设置
     */
    private fun goToSourceManager() {
        DefaultWebActivity.open(this, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/arrange.html")
    }

    /**
     * 跳转到图文复诊
     * @param visit
     */
    private fun goToPicTextVisit(visit: VisitEntity) {
        // The web page receives the visit under the key selectedVisit. The page URL is the
        // configured base URL plus a fixed path.
        val maps = HashMap<String, Any>()
        maps["selectedVisit"] = visit
        DefaultWebActivity.open(this, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/pre-diagnosis", maps)
    }

    /**
     * 更新签到状态
     *
     */
    private fun updateSignUI() {
        visitController.currentSignInInfo
    }

    private fun updateRegTotalUi(regTotals: List<RegTotal>) {
        regTotalGridAdapter!!.refresh(regTotals)
    }

    /**
     * Kept as fields so that unregisterListener passes the same instances that initListener
     * registered.
     */
    private val signInStatusConsumer: Consumer<RxEvent<Void>> = Consumer { RxEvent: RxEvent<Void> -> getSignInfo() }
    private val patientCheckInConsumer: Consumer<RxEvent<Void>> = Consumer { RxEvent: RxEvent<Void> -> queryPatientList() }

    /**
     * 监听实时接收的消息信息
     */
    private fun initListener() {
        // Topics are the enum constant names. A sign-in status event reloads the sign-in info, and
        // a check-in event reloads the visit list.
        RxBus.get().registerOnMainThread(MessageBizType.SING_IN_STATUS.name, signInStatusConsumer)
        RxBus.get().registerOnMainThread(MessageBizType.PATIENT_CHECK_IN.name, patientCheckInConsumer)
    }

    private fun unregisterListener() {
        RxBus.get().unregister(MessageBizType.SING_IN_STATUS.name, signInStatusConsumer)
        RxBus.get().unregister(MessageBizType.PATIENT_CHECK_IN.name, patientCheckInConsumer)
    }

    private fun createCallPatientDialog(meetingContext: MeetingContext, patientGenderAgeString: String) {
        // Stored before the permission check so that onPermissionsGranted can finish the call
        // after the system prompt.
        this.meetingContext = meetingContext
        val cameraAudioPerm = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *cameraAudioPerm)) {
            doRealCreateCallPatientDialog(meetingContext, patientGenderAgeString)
        } else {
            // EasyPermissions shows this rationale when needed, then reports through
            // onRequestPermissionsResult. The dialog opens only from onPermissionsGranted.
            val request = PermissionRequest.Builder(this, AUDIO_CAMERA_PERM, *cameraAudioPerm)
                    .setRationale("应用缺少必要权限，将导致视频呼叫功能无法使用，是否开启权限？")
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .setTheme(R.style.EasyPermissions_theme)
                    .build()
            EasyPermissions.requestPermissions(request)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun doRealCreateCallPatientDialog(meetingContext: MeetingContext, patientGenderAgeString: String) {
        // The subscription is made before the countdown is shown, so an early attend event is not
        // missed. Events for any other outVisitId are logged and ignored.
        subject = RxBus.get().registerOnMainThread(MessageBizType.PAT_ATTEND_MEETING.name) { event: RxEvent<out Any> ->
            val data = event.getData() as PatientAttendMeetingPayload?
            if (!TextUtils.equals(data!!.outVisitId, meetingContext.outVisitId)) {
                Logger.e("不是当前呼叫的患者，不接入视频")
                return@registerOnMainThread
            }
            // A matching event starts the video only while the countdown is still showing. The
            // dialog is dismissed first, which also drops this subscription.
            if (countTimeDialog != null && countTimeDialog!!.isShowing) {
                timerDialogBuilder?.closeTimer()

                countTimeDialog!!.dismiss()
                // The patient name from the call context overwrites the payload's name before
                // startVideo receives it.
                data.patientName = meetingContext.patientName
                visitController.startVideo(data)
            }
        }
        // The builder wires three buttons. Pass asks for confirmation and then calls passVisit
        // with "0". The phone button asks the server to telephone the patient. End closes the
        // waiting window for this visit.
        timerDialogBuilder = CountTimeDialog.Builder(this@CareModeVideoVisitActivity)
                .setMeetingContext(meetingContext)
                .setPatientName(meetingContext.patientName)
                .setPassVisitButton { view: View? ->
                    val message: String = resources.getString(R.string.tip_pass_visit, meetingContext.patientName)
                    WidgetUtils.showConfirmDialog(this, message) { _, which ->
                        if (which == DialogAction.POSITIVE) {
                            // This dismiss also unregisters the attend listener, so the patient
                            // can no longer join through this countdown.
                            countTimeDialog!!.dismiss()
                            passVisit(meetingContext.outVisitId, "0", meetingContext.patientName, patientGenderAgeString)
                        }
                    }
                }
                .setNotifyByTelephoneButton { view: View? -> notifyByTelephone(meetingContext.outVisitId) }
                .setEndVisitButton { view: View? -> doctorCloseWaitingWindow(meetingContext.outVisitId) }
        countTimeDialog = timerDialogBuilder?.create()
        // Every dismiss in this class, whether from the pass button, a joined patient or
        // onDestroy, removes the attend subscription here.
        countTimeDialog?.setOnDismissListener {
            if (subject != null) {
                RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name, subject!!)
            }
        }
        countTimeDialog?.show()
    }

    /**
     * 呼叫倒计时弹窗是否正在显示
     */
    fun countTimeDialogShow():Boolean{
        // True only while a countdown dialog exists and is showing.
        if (countTimeDialog!= null && countTimeDialog!!.isShowing ){
            return true
        }
        return false
    }

    private fun doctorCloseWaitingWindow(outVisitId: String) {
        // No callback is passed, so the outcome is not shown to the doctor.
        visitController.doctorCloseWaitingWindow(outVisitId, null)
    }

    private fun notifyByTelephone(outVisitId: String) {
        // A failure shows the server message. Appending "" turns a null message into the text
        // "null".
        visitController.callPatient(outVisitId) { code: String?, msg: String?, _: Void? ->
            if (code == "0") {
                ToastUtils.success("电话呼叫成功")
            } else {
                ToastUtils.error(msg.toString() + "")
            }
        }
    }

    /**
     * 签退功能
     */
    private fun signOut() {
        // On success this refreshes the sign-in UI. Otherwise it shows the message, and a null
        // message appears as "null".
        visitController.signOut { code: String?, msg: String?, _: String? ->
            if (code == "0") {
                ToastUtils.success("签退成功")
                updateSignUI()
            } else {
                ToastUtils.error(msg + "")
            }
        }
    }

    /**
     * 签到功能
     */
    private fun signIn() {
        visitController.signIn { code: String?, msg: String?, _: SignInInfo? ->
            when {
                code == "0" -> {
                    ToastUtils.success("签到成功")
                    updateSignUI()
                }
                // Any button on this alert opens the arrange page, because the listener ignores
                // which button was pressed.
                code == "DOCTOR_APP_VIS_122" -> {
                    WidgetUtils.showAlertDialog(this, msg) { dialog, which ->
                        DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java, GlobalConfig.getInstance().getPageUrl() + "/arrange.html")
                    }
                }
                else -> {
                    ToastUtils.error(msg!!)
                }
            }
        }
    }

    private fun getSignInfo() {
        // The returned SignInInfo is ignored. Success only triggers updateSignUI.
        visitController.querySignInInfo { code: String?, msg: String?, _: SignInInfo? ->
            if (code == "0") {
                updateSignUI()
            } else {
                ToastUtils.error(msg + "")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun queryPatientList() {
        // finishRefresh runs before the code check, so the spinner stops on success and on failure
        // alike.
        visitController.queryPatientList("1") { code, msg, responseBody ->
            inflate.refreshPage.finishRefresh()
            if (code == "0") {
                // A null visit list leaves the adapter contents and the header button
                // states as they were.
                if (responseBody?.visitList != null) {
                    videoVisitAdapter.refresh(responseBody.visitList)
                    //是否有接诊中或叫号中患者
                    var hasCallingPatient = false
                    var hasVisitingPatient = false
                    // The loop stops at the first "20" visit, so hasVisitingPatient counts only
                    // the "10" visits before it. Example: ["10","20"] sets both flags, while
                    // ["20","10"] sets only calling. Both lists reach the calling branch, which
                    // does not read hasVisitingPatient.
                    for (visit in responseBody.visitList) {
                        //当前是否有患者叫号中
                        if (TextUtils.equals(visit.visitStatus,"20")) {
                            hasCallingPatient = true
                            break
                        } else if (TextUtils.equals(visit.visitStatus,"10")) {
                            hasVisitingPatient = true
                        }
                    }
                    val textSignInColor = getColor(R.color.colorWhite)
                    val textSignOutColor = getColor(R.color.color_A6A6A6)
                    //当前叫号中有患者
                    if (hasCallingPatient) {
                        inflate.header.textCallPatient.isEnabled = true
                        inflate.header.textCallPatient.setTextColor(textSignInColor)
                        inflate.header.textPassPatient.isEnabled = true
                        inflate.header.textPassPatient.setTextColor(textSignInColor)

                    } else {
                        //当前诊室是否有接诊中患者
                        if (hasVisitingPatient) {
                            inflate.header.textCallPatient.isEnabled = true
                            inflate.header.textCallPatient.setTextColor(textSignInColor)
                            inflate.header.textPassPatient.isEnabled = false
                            inflate.header.textPassPatient.setTextColor(textSignOutColor)
                        } else {
                            inflate.header.textCallPatient.isEnabled = false
                            inflate.header.textCallPatient.setTextColor(textSignOutColor)
                            inflate.header.textPassPatient.isEnabled = false
                            inflate.header.textPassPatient.setTextColor(textSignOutColor)
                        }
                    }
                }
            } else {
                ToastUtils.error(msg + "")
            }
        }
    }

    private fun callAndRecallPatient(visitDoctorCode: String, visitDoctorName: String, outVisitId: String, patientName:String,patientGenderAgeString: String,callFlag: String) {
        // While the floating video window is showing, no new call starts.
        if (Constents.isShowFloatWindow) {
            ToastUtils.info("您正在视频中")
            return
        }
        visitController.startCalling(visitDoctorCode, visitDoctorName, outVisitId, patientName, callFlag) { code: String?, msg: String?, newMeetingContext: MeetingContext? ->
            val context = newMeetingContext
            // On success, the countdown opens through the permission check, and the list is
            // reloaded.
            if (code == "0") {
                createCallPatientDialog(context!!, patientGenderAgeString)
                queryPatientList()
            } else {
                ToastUtils.error(msg!!)
            }
        }
    }

    private fun passVisit(outVisitId: String, forceMissFlag: String, patientName: String, patientGenderAgeString: String) {
        // forceMissFlag "0" asks for a normal pass. HLWYY_OUT_VIS_608 turns the server message
        // into enforceVisit's prompt. The name and gender are carried only for a recall chosen
        // there.
        visitController.miss(outVisitId, forceMissFlag) { code: String?, msg: String?, _: Void? ->
            if (code == "0") {
                queryPatientList()
            } else if (code == "HLWYY_OUT_VIS_608") {
                enforceVisit(outVisitId, msg + "", patientName, patientGenderAgeString)
            } else {
                ToastUtils.error(msg + "")
            }
        }
    }

    /**
     * The positive button forces the pass. Any other action recalls this visit with flag "recall",
     * using the patient name and gender string passed in.
     */
    private fun enforceVisit(outVisitId: String, description: String, patientName: String, gender: String) {
        WidgetUtils.showConfirmDialog(this, null, null, description,
                resources.getString(R.string.enforce_miss), resources.getString(R.string.start_video)) { _, which ->
                    if (which == DialogAction.POSITIVE) { //强制过号
                        // The retry sends "1" with empty name and gender. If the server answers
                        // HLWYY_OUT_VIS_608 again, this dialog opens again.
                        passVisit(outVisitId, "1", "", "")
                    } else { //开始就诊、块叫号
                        callAndRecallPatient("${accountInfo!!.doctorCode}", accountInfo!!.doctorName, outVisitId, patientName,gender, "recall")
                    }
                }
    }

    private fun finishVisit(outVisitId: String) {
        // A successful confirm reloads the list. A failure only shows the message.
        visitController.confirmVisit(outVisitId) { code, msg, _ ->
            if (code == "0") {
                queryPatientList()
            } else {
                ToastUtils.error(msg + "")
            }
        }
    }

    /**
     * 功能菜单点击事件
     *
     * @param functionBean 菜单对象
     * @param visitInfo    患者就诊信息
     */
    fun functionActionItemClick(functionBean: FunctionLocalRes.FunctionBean, visitInfo: VisitEntity) {
        // maps is created fresh for each tap. Most web branches put the visit under selectedVisit,
        // but the blacklist branch uses visitDetail. A resource id with no branch does nothing.
        val maps = HashMap<String, Any>()
        when (functionBean.name) {
            R.string.visit_txt_pic -> {
                goToPicTextVisit(visitInfo)
            }
            R.string.recall_function -> {
                // Recall and pass act only for status "20". Taps on any other status are silently
                // ignored.
                if(visitInfo.visitStatus=="20"){
                    callAndRecallPatient("${accountInfo!!.doctorCode}", accountInfo!!.doctorName, "${visitInfo.outVisitId}", visitInfo.patientName, formatSexy(visitInfo!!.patientGender), "recall")
                }
            }
            R.string.pass_number_function -> {
                if(visitInfo.visitStatus=="20"){
                    val message: String = resources.getString(R.string.tip_pass_visit, visitInfo.patientName)
                    WidgetUtils.showConfirmDialog(this, message) { _, which ->
                        if (which == DialogAction.POSITIVE) {
                            passVisit("${visitInfo.outVisitId}", "0", visitInfo.patientName, formatSexy(visitInfo!!.patientGender))
                        }
                    }
                }
            }
            R.string.cancel_visit_function -> {
                val intent = Intent(this@CareModeVideoVisitActivity, CareModeVisitCancelActivity::class.java)
                intent.putExtra("visitInfo", visitInfo as Serializable)
                // The visit goes as the Serializable extra visitInfo. A RESULT_OK under
                // REQUEST_VISIT_CANCEL reloads the list.
                startActivityForResult(intent, REQUEST_VISIT_CANCEL)
            }
            R.string.title_appoint_reg_new -> {
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/register-source", maps)
            }
            //诊断
            R.string.diagnose -> {
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/diagnose.html#/my-diagnose/0", maps)
            }
            //医嘱
            R.string.medical_order -> {
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html", maps)
            }
            //文字病例
            R.string.record_writing -> {
                // Handled by visitController with tempDataController. Nothing is opened here
                // directly.
                visitController.writeDocDesc(visitInfo, tempDataController)
            }
            //完成
            R.string.finish_visit_function ->{
                // Finishing is offered only for status "20", and only when the diagnosis list is
                // non-empty. A non-zero code, a null list or an empty list shows the alert
                // instead.
                if(TextUtils.equals(visitInfo.visitStatus,"20")){
                    visitController.getCurrentDiagnoseList("${visitInfo.outVisitId}") { code, msg, diagnoseList ->
                        if (code == "0" && diagnoseList != null && !diagnoseList.isEmpty()) {
                            val message: String = resources.getString(R.string.tip_finish_visit, visitInfo.patientName)
                            WidgetUtils.showConfirmDialog(this, message) { _, which ->
                                if (which == DialogAction.POSITIVE) {
                                    finishVisit("${visitInfo!!.outVisitId}")
                                }
                            }
                        } else {
                            WidgetUtils.showAlertDialog(this, "诊断、医嘱或病历信息还未录入，请录入完成后再确认完成本次就诊！") { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                    }
                }else{
                    return
                }
            }
            //视频聊天
            R.string.video_visit_with_chat -> {
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail", maps)
            }
            //黑名单
            R.string.add_black_list -> {
                maps["visitDetail"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/add-blacklist", maps)
            }
            R.string.add_source_num_new ->{//号源新增
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/source", maps)
            }
            //医院就诊通知
            R.string.hospital_notice ->{
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/admission.html", maps)
            }
            //门诊病历
            R.string.text_visit_record ->{
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html?vid=undefined#/medical-record", maps)
            }
            //住院病历
            R.string.title_in_hospital_record ->{
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=2", maps)
            }
            //医检报告
            R.string.title_medical_report ->{
                maps["selectedVisit"] = visitInfo
                DefaultWebActivity.open(this@CareModeVideoVisitActivity, DefaultWebActivity::class.java,  GlobalConfig.getInstance().getPageUrl() + "/medical-order-home.html?vid=undefined#/hospital-records?patientSource=3", maps)
            }
        }
    }
    /**
     * Only RESULT_OK from the cancel screen reloads the list. Every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_VISIT_CANCEL) {
                queryPatientList()
            }
        }
    }
}
