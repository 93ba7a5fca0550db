/*
 * Binds GoodSelectBean items into item_good_select tiles that show a title and an image. Each tile
 * is scaled through UtillsScal as focus moves, and the newly focused tile's position goes to an
 * optional OnFocusListener set with setOnFocusListener; with no listener set, focus only changes
 * the scale.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.ImageView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.GoodSelectBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodSelectAdapter(data: MutableList<GoodSelectBean>?) :
    BaseQuickAdapter<GoodSelectBean, BaseViewHolder>(R.layout.item_good_select, data) {
    override fun convert(helper: BaseViewHolder, item: GoodSelectBean) {
        helper.setText(R.id.tv_title, item.title)
        GlideUtil.loadImage(
            item.img,
            helper.getView<ImageView>(R.id.riv_icon),
            R.drawable.default_icon_big_2_1
        )
        // Replaced on every bind. layoutPosition is read when focus arrives rather than at bind
        // time, so the reported index follows the holder's current place in the list.
        helper.itemView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                if (mOnFocusListener != null) {
                    mOnFocusListener!!.onFocusClick(helper.layoutPosition)
                }
                UtillsScal.zoomOut(context, v)
            } else {
                UtillsScal.zoomIn(context, v)
            }
        }
    }

    fun setOnFocusListener(onFocusListener: OnFocusListener) {
        mOnFocusListener = onFocusListener
    }

    private var mOnFocusListener: OnFocusListener? = null

    interface OnFocusListener {
        fun onFocusClick(position: Int)
    }
}
