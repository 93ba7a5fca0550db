/*
 * Binds ClassPackagerBean entries to item_mine cards, taking the title and image from the nested
 * vipCardEntity's cardname and cardimg. Focus follows the same order as the other card adapters.
 * The listener is told the current layout position first, then the card is passed to
 * UtillsScal.zoomOut and gets the orange border. On blur it gets zoomIn and the transparent
 * border.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.ClassPackagerBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassPackageAdapter(data: MutableList<ClassPackagerBean>) :
    BaseQuickAdapter<ClassPackagerBean, BaseViewHolder>(R.layout.item_mine, data) {

    private var mOnFocusListener: OnFocusListener? = null

    override fun convert(helper: BaseViewHolder, item: ClassPackagerBean) {
        // Both displayed values come from this nested entity, not from the outer bean.
        val vipCardEntity = item.vipCardEntity
        helper.getView<TextView>(R.id.tv_title).text = vipCardEntity.cardname
        GlideUtil.loadImage(vipCardEntity.cardimg, helper.getView<ImageView>(R.id.riv_icon))

        val llBg = helper.getView<LinearLayout>(R.id.ll_bg)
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

    /**
     * Only one listener is kept: a second call replaces the first, and focus events before any
     * call reach no one.
     */
    fun setOnFocusListener(onFocusListener: OnFocusListener) {
        this.mOnFocusListener = onFocusListener
    }

    public interface OnFocusListener {
        fun onFocusClick(position: Int)
    }

}
