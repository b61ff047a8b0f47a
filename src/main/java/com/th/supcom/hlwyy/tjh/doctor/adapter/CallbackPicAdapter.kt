/*
 * Shows a list of picture strings as items. An item equal to "ADD_PIC" shows an add icon with its
 * delete button hidden. Every other item is loaded through GlideUtils with the delete button
 * shown. Delete clicks go to the listener registered through setOnDeleteClickListener, along with
 * the item and its position.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.th.supcom.hlwyy.tjh.doctor.R
import com.th.supcom.hlwyy.tjh.doctor.utils.GlideUtils
import com.xuexiang.xui.adapter.listview.BaseListAdapter
import javax.inject.Inject

class CallbackPicAdapter @Inject constructor(
    context: Context
) : BaseListAdapter<String, CallbackPicAdapter.ViewHolder>(context) {
    private var onDeleteClickListener: OnDeleteClickListener? = null

    fun setOnDeleteClickListener(onDeleteClickListener: OnDeleteClickListener?) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    override fun newViewHolder(convertView: View): ViewHolder {
        return ViewHolder(convertView)
    }

    override fun convert(holder: ViewHolder, item: String?, position: Int) {
        if (TextUtils.equals("ADD_PIC", item)) {
            // Views are reused, so any Glide request still bound to this ImageView is cleared
            // first; otherwise a late load for an earlier picture could overwrite the add icon.
            Glide.with(context).clear(holder.imageView)
            holder.imageView.setImageResource(R.mipmap.icon_add_image)
            holder.ivDelete.visibility = View.GONE
        } else {
            GlideUtils.loadImage(item, holder.imageView)
            holder.ivDelete.visibility = View.VISIBLE
        }
        // A fresh click handler is set on every bind, so a reused view reports the position it is
        // now showing rather than an old one.
        holder.ivDelete.setOnClickListener {
            // The listener field is read at click time, so a listener set after binding still gets
            // clicks; with none set the click does nothing.
            onDeleteClickListener?.onClick(item, position)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_select_pic
    }

    interface OnDeleteClickListener {
        fun onClick(item: String?, index: Int)
    }

    class ViewHolder(var rootView: View) {
        var imageView: ImageView = rootView.findViewById(R.id.iv)
        var ivDelete: ImageView = rootView.findViewById(R.id.ivDelete)
    }
}
