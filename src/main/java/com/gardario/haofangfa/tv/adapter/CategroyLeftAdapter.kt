/*
 * Binds plain strings to item_tv text rows used as a focusable category list. The focused row
 * turns white, is passed to UtillsScal.zoomOut and reports its position to the listener.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.TextView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategroyLeftAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tv, data) {

    /**
     * This field is public, so callers can assign it directly as well as through
     * setOnFocusListener. While it is null, focus changes only restyle the row.
     */
    var mOnFocusListener: OnFocusListener?= null
    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv)
        tv.text = item
        // The listener sits on the TextView rather than on itemView, so it fires only when that
        // TextView itself takes or loses focus.
        tv.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    tv.setTextColor(context.resources.getColor(R.color.white))
                    UtillsScal.zoomOut(context, v)
                    mOnFocusListener?.onFocusClick(holder.layoutPosition)
                }else{
                    tv.setTextColor(context.resources.getColor(R.color.color_666666))
                    UtillsScal.zoomIn(context, v)
                }
            }

        })

    }

    fun setOnFocusListener(onFocusListener: OnFocusListener) {
        this.mOnFocusListener = onFocusListener
    }

    public interface OnFocusListener {
        fun onFocusClick(position: Int)
    }
}
