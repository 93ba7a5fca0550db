/*
 * Binds each BookMarkBean to an item_book_mark row that shows its course name and small image, and
 * gives the row a focus highlight for remote-control navigation.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.BookMarkBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookMarkAdapter(data: MutableList<BookMarkBean>?) :
    BaseQuickAdapter<BookMarkBean, BaseViewHolder>(R.layout.item_book_mark, data) {
    override fun convert(helper: BaseViewHolder, item: BookMarkBean) {
        helper.setText(R.id.tv_title, item.coursename)
        GlideUtil.loadImage(
            item.courseSmallImgUrl, helper.getView<ImageView>(R.id.riv_icon), R.drawable.default_icon_3_4
        )
        val llBg = helper.getView<LinearLayout>(R.id.ll_bg)
        // The listener is set again on every bind, so a recycled holder captures this binding's
        // llBg. Gaining focus calls UtillsScal.zoomOut and sets the orange border; losing focus
        // calls zoomIn and sets the transparent border, so the two branches must stay paired.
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
