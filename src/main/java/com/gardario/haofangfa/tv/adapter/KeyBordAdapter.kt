/*
 * Binds plain strings as keys in item_keybord cells and shows focus by swapping the cell
 * background between a gradient drawable and a black color resource.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import com.gardario.haofangfa.tv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyBordAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keybord, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv, item)
        // Reset on each bind, so a recycled cell holds only its newest handler.
        helper.itemView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                helper.itemView.setBackgroundResource(R.drawable.bg_gradient)
            } else {
                helper.itemView.setBackgroundResource(R.color.color_000000)
            }
        }
    }
}
