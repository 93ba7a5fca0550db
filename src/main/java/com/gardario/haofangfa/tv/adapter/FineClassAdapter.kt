/*
 * Binds FineClassBean courses to item_mine cards with coursename and courseimgurl. It passes
 * default_icon_2_1 as the drawable argument to GlideUtil.loadImage, where most sibling card
 * adapters pass none.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.FineClassBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The list may be null here, as in BookMarkAdapter, and no focus callback is exposed.
 */
class FineClassAdapter(data: MutableList<FineClassBean>?) :
    BaseQuickAdapter<FineClassBean, BaseViewHolder>(R.layout.item_mine, data) {


    override fun convert(helper: BaseViewHolder, item: FineClassBean) {
        helper.run {
            setText(R.id.tv_title, item.coursename)
            GlideUtil.loadImage(
                item.courseimgurl,
                helper.getView<ImageView>(R.id.riv_icon),
                R.drawable.default_icon_2_1
            )
        }

        val llBg = helper.getView<LinearLayout>(R.id.ll_bg)
        // Gaining focus calls UtillsScal.zoomOut and shows the orange border; losing it calls
        // zoomIn and the transparent border. Both branches must stay paired, or a card that focus
        // has left keeps its highlight.
        helper.itemView.setOnFocusChangeListener { view, hasFocus ->
            run {
                if (hasFocus) {
                    UtillsScal.zoomOut(context, view)
                    llBg.setBackground(context.resources.getDrawable(R.drawable.border_ff8200))
                } else {
                    UtillsScal.zoomIn(context, view)
                    llBg.setBackground(context.resources.getDrawable(R.drawable.border_tran))
                }
            }
        }
    }
}
