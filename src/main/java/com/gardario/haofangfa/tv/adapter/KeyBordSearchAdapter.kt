/*
 * Binds strings into item_keybord_search cells with the same focus background swap as
 * KeyBordAdapter, so only the inflated layout differs.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import com.gardario.haofangfa.tv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyBordSearchAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keybord_search, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv, item)
        // Only focus events set the background, so a freshly bound cell keeps whatever background
        // its layout or an earlier focus change left on it.
        helper.itemView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                helper.itemView.setBackgroundResource(R.drawable.bg_gradient)
            } else {
                helper.itemView.setBackgroundResource(R.color.color_000000)
            }
        }
    }
}
