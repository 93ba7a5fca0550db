/*
 * Binds play-log entries into item_mine cards, taking the title and image from each entry's nested
 * chapter rather than from the entry itself. On focus, UtillsScal scales the whole item view and
 * the border drawable on the inner ll_bg layout is swapped, so the highlight sits on that layout
 * while the scaling applies to the entire card.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.MinePlayLogBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineAdapter(data: MutableList<MinePlayLogBean>?) :
    BaseQuickAdapter<MinePlayLogBean, BaseViewHolder>(R.layout.item_mine, data) {
    override fun convert(helper: BaseViewHolder, item: MinePlayLogBean) {
        val bean = item.chapter
        helper.setText(R.id.tv_title, bean.chaptername)
        GlideUtil.loadImage(
            bean.imgpath,
            helper.getView<ImageView>(R.id.riv_icon),
            R.drawable.default_icon_2_1
        )
        // Looked up once per bind and captured by the focus lambda below, so the handler always
        // touches the current card's layout.
        val linearLayout = helper.getView<LinearLayout>(R.id.ll_bg)
        helper.itemView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                UtillsScal.zoomOut(context, v)
                linearLayout.background = context.resources.getDrawable(R.drawable.border_ff8200)
            } else {
                UtillsScal.zoomIn(context, v)
                linearLayout.background = context.resources.getDrawable(R.drawable.border_tran)
            }
        }
    }
}
