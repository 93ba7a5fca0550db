/*
 * Binds course search results into item_class cards showing coursename and courseimgurl, with a
 * default drawable passed to GlideUtil. Focus enlarges or restores the card through UtillsScal and
 * swaps ll_bg between the border_ff8200 and border_tran drawables.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.CourseInfolist
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchClassAdapter(data: MutableList<CourseInfolist>?) :
    BaseQuickAdapter<CourseInfolist, BaseViewHolder>(R.layout.item_class, data) {
    override fun convert(helper: BaseViewHolder, item: CourseInfolist) {
        helper.setText(R.id.tv_title, item.coursename)
        GlideUtil.loadImage(
            item.courseimgurl,
            helper.getView<ImageView>(R.id.riv_icon),
            R.drawable.default_icon_2_1
        )
        val linearLayout = helper.getView<LinearLayout>(R.id.ll_bg)
        // Each bind replaces the item view's listener, so a recycled card reacts for its newest
        // item and uses the ll_bg captured by that bind.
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
