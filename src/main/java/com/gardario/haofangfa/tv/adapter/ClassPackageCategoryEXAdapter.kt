/*
 * Binds VipDeatilBean courses to item_mine cards with coursename and courseimgurl. Unlike the
 * sibling card adapters it keeps no focus listener, so focus only changes appearance. Gaining
 * focus calls UtillsScal.zoomOut and sets the orange border; losing it calls zoomIn and sets the
 * transparent border.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.VipDeatilBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassPackageCategoryEXAdapter(data: MutableList<VipDeatilBean>) :
    BaseQuickAdapter<VipDeatilBean, BaseViewHolder>(R.layout.item_mine, data) {


    override fun convert(helper: BaseViewHolder, item: VipDeatilBean) {
        helper.run {
            getView<TextView>(R.id.tv_title).text = item.coursename
            GlideUtil.loadImage(item.courseimgurl, helper.getView<ImageView>(R.id.riv_icon))
        }
        val llBg = helper.getView<LinearLayout>(R.id.ll_bg)
        // The listener is reassigned on each bind, so the lambda captures the llBg of the holder
        // currently showing this item.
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
