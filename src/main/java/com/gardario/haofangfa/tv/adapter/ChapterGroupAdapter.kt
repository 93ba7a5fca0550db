/*
 * Binds chapter group labels to item_chapter_group text rows. Focus only recolours the text, white
 * when focused and 666666 otherwise, with no scaling, and reports the row's layout position to an
 * optional listener.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.TextView
import com.gardario.haofangfa.tv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChapterGroupAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chapter_group, data) {

    private var mOnFocusListener: OnFocusListener? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<TextView>(R.id.tv)
        view.text = item
        // The listener is replaced on each bind. Because layoutPosition is read inside the lambda,
        // the reported index is the row's position when focus arrives.
        view.setOnFocusChangeListener { v, hasFocus ->
            run {
                if (hasFocus) {
                    view.setTextColor(context.resources.getColor(R.color.white))
                    mOnFocusListener?.onFocusClick(helper.layoutPosition)
                } else {
                    view.setTextColor(context.resources.getColor(R.color.color_666666))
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
