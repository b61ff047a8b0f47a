/*
 * Binds RecyclerView items from maps with "image" and "name" entries. Without an image, the title
 * gets a primary-coloured background and the icon is emptied. The name is split into two lines so
 * it fits the item.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter

import com.th.supcom.hlwyy.tjh.doctor.R
import com.th.supcom.hlwyy.tjh.doctor.utils.GlideUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import javax.inject.Inject

class CareModeMsgTypeAdapter @Inject constructor() : BaseRecyclerAdapter<Map<String, @JvmSuppressWildcards String>>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: Map<String, String>
    ) {
        val tvTitle = holder.getTextView(R.id.tvTitle)
        val iv = holder.getImageView(R.id.iv)
        val image = item["image"]
        if (image.isNullOrEmpty()) {
            tvTitle.setBackgroundColor(holder.context.getColor(R.color.colorPrimary))
            iv.setImageDrawable(null)
        } else {
            // The background is removed here so a reused view that last showed an item without an
            // image does not keep the coloured fill.
            tvTitle.background = null
            GlideUtils.loadImage(
                image,
                iv,
                R.color.colorPrimary,
                R.color.colorPrimary
            )
        }
        val name = item["name"]
        var title = ""
        if (!name.isNullOrEmpty()) {
            // Splitting on an empty string gives empty strings at both ends, and the filter
            // removes them, leaving one entry per character.
            val titleWordList = name.split("").filter { it.isNotEmpty() }.toMutableList()
            // Examples: "ABC" gives "AB\nC", "ABCD" gives "AB\nCD" and "ABCDEF" gives "ABC\nDEF".
            // Names of one or two characters stay on one line, and the insert index is always
            // within the list.
            if (name.length in 3..4) {
                titleWordList.add(2, "\n")
            } else if (name.length > 4) {
                titleWordList.add(3, "\n")
            }
            title = titleWordList.joinToString("")
        }
        tvTitle.text = title
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_msg_type_care_mode
    }
}
