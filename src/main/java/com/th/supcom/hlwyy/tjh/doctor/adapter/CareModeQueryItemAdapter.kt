/*
 * Binds list items from maps with "menuName", "bgColor" and "icon" entries. The title is wrapped
 * after its fourth character. The item background comes from the colour string, and the icon is
 * loaded through GlideUtils.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.th.supcom.hlwyy.tjh.doctor.R
import com.th.supcom.hlwyy.tjh.doctor.utils.GlideUtils
import com.xuexiang.xui.adapter.listview.BaseListAdapter
import javax.inject.Inject

class CareModeQueryItemAdapter @Inject constructor(
    context: Context
) : BaseListAdapter<HashMap<String, String>, CareModeQueryItemAdapter.ViewHolder>(
    context
) {

    override fun newViewHolder(convertView: View): ViewHolder {
        return ViewHolder(convertView)
    }

    override fun convert(holder: ViewHolder, item: HashMap<String, String>, position: Int) {
        val name = item["menuName"]
        var title = ""
        if (!name.isNullOrEmpty()) {
            // The empty strings produced at both ends of the split are filtered out, leaving one
            // entry per character.
            val titleWordList = name.split("").filter { it.isNotEmpty() }.toMutableList()
            // For example, "ABCDEF" becomes "ABCD\nEF". A name of exactly four characters is left
            // on one line.
            if (name.length > 4) {
                titleWordList.add(4, "\n")
            }
            title = titleWordList.joinToString("")
        }

        holder.tvTitle.text = title
        val bgColor = item["bgColor"]
        // A missing or empty colour falls back to white. Otherwise Color.parseColor takes values
        // such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for text it cannot
        // parse.
        val colorId =
            if (TextUtils.isEmpty(bgColor)) getColor(R.color.colorWhite) else Color.parseColor(
                bgColor
            )
        holder.rl.setBackgroundColor(colorId)

        // The launcher icon is passed as both extra arguments, matching the fallback images used
        // by MsgTypeAdapter.
        GlideUtils.loadImage(
            item["icon"],
            holder.iv,
            R.mipmap.icon_launcher,
            R.mipmap.icon_launcher
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_care_mode_query
    }

    /**
     * Looks up the three views once per inflated item view, so later binds reuse them without
     * searching again.
     */
    class ViewHolder(convertView: View) {
        var tvTitle: TextView
        var iv: ImageView
        var rl: RelativeLayout

        init {
            tvTitle = convertView.findViewById(R.id.tvTitle)
            iv = convertView.findViewById(R.id.iv)
            rl = convertView.findViewById(R.id.rl)
        }
    }
}
