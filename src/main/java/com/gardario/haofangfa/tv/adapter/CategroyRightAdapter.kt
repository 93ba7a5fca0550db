/*
 * Binds ClassCategoryBean goods to item_mine cards with a title and an image, loaded through
 * GlideUtil without an explicit drawable argument. When a card gains focus it first reports its
 * current layout position to the optional listener, then calls UtillsScal.zoomOut and shows the
 * orange border. Losing focus calls zoomIn and restores the transparent border.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.ClassCategoryBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategroyRightAdapter(data: MutableList<ClassCategoryBean>) :
    BaseQuickAdapter<ClassCategoryBean, BaseViewHolder>(R.layout.item_mine, data) {

    private var mOnFocusListener: OnFocusListener?= null

    override fun convert(helper: BaseViewHolder, item: ClassCategoryBean) {
        helper.run {
            getView<TextView>(R.id.tv_title).text = item.goodName
            GlideUtil.loadImage(item.goodImgUrl, getView<ImageView>(R.id.riv_icon))

        }
        val llBg = helper.getView<LinearLayout>(R.id.ll_bg)
        // The listener is set on each bind, so the lambda captures this holder's llBg.
        // mOnFocusListener is read at focus time, so a listener registered after binding still
        // receives callbacks.
        helper.itemView.setOnFocusChangeListener { view, hasFocus ->
            run {
                if (hasFocus) {
                    mOnFocusListener?.onFocusClick(helper.layoutPosition)
                    UtillsScal.zoomOut(context, view)
                    llBg.setBackground(context.resources.getDrawable(R.drawable.border_ff8200))
                } else {
                    UtillsScal.zoomIn(context, view)
                    llBg.setBackground(context.resources.getDrawable(R.drawable.border_tran))
                }
            }
        }
    }

    fun setOnFocusListener(onFocusListener: OnFocusListener) {
        this.mOnFocusListener = onFocusListener
    }

    public interface OnFocusListener {
        fun onFocusClick(position: Int)
    }
}
