/*
 * A care-mode screen for submitting problem feedback. The user picks one feedback type from a grid
 * and writes text in a multi-line field. A second grid holds up to five picked pictures plus an
 * add tile, which is kept as the last item while fewer than five pictures are present. Tapping the
 * add tile opens a bottom sheet that starts the album or the camera, and the results come back
 * through onActivityResult. Tapping a picture opens PhotoBrowserActivity with the real pictures
 * only. Deleting a picture removes it from both imgUrls and the adapter, so the two stay in step.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.th.supcom.hlwyy.lib.utils.PictureFileUtil
import com.th.supcom.hlwyy.tjh.doctor.R
import com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackPicAdapter
import com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackPicAdapter.OnDeleteClickListener
import com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackTypeAdapter
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityUserCallbackCareModeBinding
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class CareModeUserCallbackActivity : Hilt_CareModeUserCallbackActivity() {
    @Inject
    lateinit var adapter: CallbackPicAdapter
    private lateinit var inflate: ActivityUserCallbackCareModeBinding

    private var imgIds = ""
    /**
     * Paths of the chosen pictures, kept in the same order as the adapter's items without the
     * placeholder.
     */
    private lateinit var imgUrls: ArrayList<String>

    @Inject
    lateinit var visitController: VisitController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityUserCallbackCareModeBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        initViews()
    }

    private fun initViews() {
        setTitle("问题反馈")

        val typeAdapter = CallbackTypeAdapter(this)
        inflate.myGridView.adapter = typeAdapter
        var dataList = FunctionLocalRes.initCallTypeRes()
        // The first type starts selected, so one type is always marked before the user taps any.
        dataList[0].selected = true
        typeAdapter.setData(dataList)
        inflate.myGridView.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val allList = typeAdapter.items
                // Clearing every item before marking the tapped one keeps the selection to a
                // single type.
                for (bean in allList) {
                    bean.selected = false
                }
                val bean = typeAdapter.getItem(position) as FunctionLocalRes.FunctionBean
                bean.selected = true
                typeAdapter.notifyDataSetChanged()
            }

        inflate.picGridView.adapter = adapter
        imgUrls = ArrayList()
        setAddImageBtnVisible()


        // When the text has more than four lines, the parent is asked not to intercept touches, so
        // dragging scrolls the text instead of the page. Returning false leaves normal touch
        // handling to the EditText.
        inflate.mlEtContent.editText.setOnTouchListener { view, motionEvent ->
            if (view == inflate.mlEtContent.editText) {
                if (canVerticalScroll(inflate.mlEtContent.editText)) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // 没有手指触摸了，停止消耗事件
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        adapter.setOnDeleteClickListener(object : OnDeleteClickListener {
            override fun onClick(item: String?, index: Int) {
                imgUrls.remove(item)
                adapter.items.remove(item)
                adapter.notifyDataSetChanged()
                setAddImageBtnVisible()
            }
        })

        inflate.picGridView.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val realUrl = adapter.getItem(position)
                if (TextUtils.equals(PLACE_HOLDER_PIC_NAME, realUrl)) {
                    showBottomSheet()
                } else {
                    val datas = ArrayList<String>()
                    // The placeholder sits last, so dropping the final item leaves only real
                    // pictures. A picture's grid position is therefore also its index in datas.
                    if (adapter.items.contains(PLACE_HOLDER_PIC_NAME)) {
                        datas.addAll(adapter.items.subList(0, adapter.items.size - 1))
                    } else {
                        datas.addAll(adapter.items)
                    }
                    val intent = Intent(this, PhotoBrowserActivity::class.java)
                    intent.putStringArrayListExtra(
                        PhotoBrowserActivity::class.java.simpleName,
                        datas
                    )
                    intent.putExtra("position", position)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_ini, R.anim.fade_out)
                }
            }

        inflate.rbSubmit.setOnClickListener {
            submitData()
        }
    }

    /**
     * The placeholder is removed first, so the size check counts pictures only. With 4 pictures
     * the add tile is appended again, and with 5 it stays off.
     */
    private fun setAddImageBtnVisible() {
        val items = adapter.items
        if (items.contains(PLACE_HOLDER_PIC_NAME)) {
            adapter.removeElement(PLACE_HOLDER_PIC_NAME)
        }
        if (items.size < 5) {
            adapter.addData(PLACE_HOLDER_PIC_NAME)
        } else {
            adapter.removeElement(PLACE_HOLDER_PIC_NAME)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_IMAGE -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // Each result's compressPath is added to both lists. New paths land after the
                    // old placeholder, and setAddImageBtnVisible then moves the placeholder back
                    // to the end.
                    for (realPicPath: LocalMedia in result) {
                        val url = realPicPath.compressPath
                        imgUrls.add(url)
                        adapter.addData(url)
                    }
                    setAddImageBtnVisible()
                }
            }
        }
    }

    private fun submitData() {
        for (imgUrl in imgUrls) {
            val file = File(imgUrl)
            break
        }
        if (imgUrls.isEmpty()) {
            doSubmitData()
        }
    }

    private fun doSubmitData() {
    }

    private fun showBottomSheet() {
        BottomSheet.BottomListSheetBuilder(this)
            .setTitle("选择图片")
            .addItem("从相册选择")
            .addItem("相机")
            .addItem("取消")
            .setIsCenter(true)
            .setOnSheetItemClickListener { dialog: BottomSheet, _: View?, position: Int, _: String? ->
                when (position) {
                    // The album limit is 5 minus the current pictures, taking adapter.size - 1 as
                    // the picture count. With two pictures and the add tile, size 3 gives 3.
                    0 -> PictureFileUtil.openAlbum(this, REQUEST_CODE_IMAGE, 5 - (adapter.size - 1))

                    // The album and the camera use the same request code, so onActivityResult
                    // handles both the same way. The cancel item only dismisses the sheet.
                    1 -> PictureFileUtil.openCamera(this, REQUEST_CODE_IMAGE)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * 判断editText 是否可以垂直滚动
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        // For example, five lines of text count as scrollable and four do not.
        return editText.lineCount > 4
    }

    companion object {
        const val REQUEST_CODE_IMAGE = 0
        /**
         * This marker string stands for the add tile in the adapter's items, so every check
         * compares against it.
         */
        const val PLACE_HOLDER_PIC_NAME = "ADD_PIC"
    }
}
