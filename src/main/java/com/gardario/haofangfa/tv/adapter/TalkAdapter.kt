/*
 * Binds TalkBean entries as image-only tiles in item_talk: no text is set, only icon, loaded with
 * a large default drawable. Focus grows the tile through UtillsScal.zoomOut and shrinks it back
 * with zoomIn when focus leaves.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.ImageView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.TalkBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TalkAdapter(data: MutableList<TalkBean>?) :
    BaseQuickAdapter<TalkBean, BaseViewHolder>(R.layout.item_talk, data) {
    override fun convert(helper: BaseViewHolder, item: TalkBean) {
        GlideUtil.loadImage(
            item.icon,
            helper.getView<ImageView>(R.id.riv_icon),
            R.drawable.default_icon_big_2_1
        )
        // With no background swap, scaling is the only focus cue these tiles get.
        helper.itemView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                UtillsScal.zoomOut(context, v)
            } else {
                UtillsScal.zoomIn(context, v)
            }
        }
    }
}
