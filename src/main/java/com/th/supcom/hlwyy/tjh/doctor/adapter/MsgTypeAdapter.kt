/*
 * Binds RecyclerView items from maps. The "image" entry is loaded through GlideUtils, with the
 * launcher icon passed for both fallback arguments, and the "name" entry is shown as the title.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter

import com.th.supcom.hlwyy.tjh.doctor.R
import com.th.supcom.hlwyy.tjh.doctor.utils.GlideUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import javax.inject.Inject

class MsgTypeAdapter @Inject constructor() : BaseRecyclerAdapter<Map<String, @JvmSuppressWildcards String>>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: Map<String, String>
    ) {
        val iv = holder.getImageView(R.id.iv)
        GlideUtils.loadImage(
            item["image"],
            iv,
            R.mipmap.icon_launcher,
            R.mipmap.icon_launcher
        )
        // A missing name sets null text, which a TextView shows as empty and so clears the title
        // left from a reused holder.
        holder.getTextView(R.id.tvTitle).text = item["name"]
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_msg_type
    }
}
