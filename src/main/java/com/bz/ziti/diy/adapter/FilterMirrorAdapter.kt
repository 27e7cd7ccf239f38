/*
 * Lists every MagicFilterType with its Chinese name, or the enum name where NAMES has none, and
 * marks the row at selectedPosition as selected and amber; setSelectedPosition redraws only the
 * old and the new row.
 */
package com.bz.ziti.diy.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zero.magicshow.core.filter.utils.MagicFilterType
import luos.inks.shot.R

/**
 * The camera filters by name; the selected one is marked (selected state, highlight colour).
 */
class FilterMirrorAdapter :
    BaseQuickAdapter<MagicFilterType, BaseViewHolder>(R.layout.item_filter_mirror, MagicFilterType.values().toMutableList()) {

    private var selectedPosition = 0

    /**
     * Redrawing the old row clears its mark; when position equals the old one, that row is just
     * redrawn twice.
     */
    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: MagicFilterType) {
        // The position is looked up with indexOf on every bind; in the initial list each enum
        // value appears once, so a row matches only its own index.
        val selected = data.indexOf(item) == selectedPosition
        val name = holder.getView<TextView>(R.id.tv_filter_name)
        name.text = NAMES[item] ?: item.name
        name.isSelected = selected
        name.setTextColor(if (selected) Color.parseColor("#FFB300") else Color.WHITE)
    }

    private companion object {
        val NAMES = mapOf(
            MagicFilterType.NONE to "原图",
            MagicFilterType.WARM to "温暖",
            MagicFilterType.COOL to "清凉",
            MagicFilterType.SUNRISE to "日出",
            MagicFilterType.SUNSET to "日落",
            MagicFilterType.ROMANCE to "浪漫",
            MagicFilterType.SKETCH to "素描",
            MagicFilterType.FAIRYTALE to "童话"
        )
    }
}
