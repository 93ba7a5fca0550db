/*
 * Binds TalkSetMealBean packages to item_buy_talk rows that show the price, the original price, a
 * name or bookmark count, and a remark. Focus swaps the row background between a gradient and
 * black. It also reports the focused position and package id to a single listener registered
 * through setOnFocusListener.
 */
package com.gardario.haofangfa.tv.adapter

import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.TalkSetMealBean
import com.gardario.haofangfa.tv.utills.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * id is only compared against 1000 in convert. Because it is a var, changing it affects rows only
 * when they are next bound.
 */
class BuyTalkAdapter(data: MutableList<TalkSetMealBean>?, var id :Int) :
    BaseQuickAdapter<TalkSetMealBean, BaseViewHolder>(R.layout.item_buy_talk, data) {

    private var mOnFocusListener: OnFocusListener? = null


    override fun convert(helper: BaseViewHolder, item: TalkSetMealBean) {
        helper.run {
            // Both prices go through StringUtils.subZeroAndDot before the currency symbol and text
            // are added around them.
            setText(R.id.tv_price, "¥${StringUtils.subZeroAndDot(item.activityPrice)}")
            setText(R.id.tv_ori_price, "原价${StringUtils.subZeroAndDot(item.orignalPrice)}元")
            // id 1000 shows the set meal name instead of the bookmark count
            if (id == 1000){
                setText(R.id.tv_key_num, item.name)
            }else{
                setText(R.id.tv_key_num, "${item.num}书签")
            }

            setText(R.id.tv_key_des, item.remark)
        }
        // Row 0 starts with the gradient before any focus arrives; other rows start with their
        // layout's own background, also in a holder recycled from row 0.
        if (helper.layoutPosition == 0) {
            helper.itemView.setBackgroundResource(R.drawable.bg_gradient)
        } else {
            helper.itemView.setBackgroundResource(R.color.color_000000)
        }

        helper.itemView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // layoutPosition is read when focus arrives, not at bind time, so the reported
                // position follows the row even after items shift. item.id is the one captured at
                // this binding.
                mOnFocusListener?.onFocusClick(helper.layoutPosition, item.id)
                helper.itemView.setBackgroundResource(R.drawable.bg_gradient)

            } else {
                helper.itemView.setBackgroundResource(R.color.color_000000)
            }
        }
    }

    fun setOnFocusListener(onFocusListener: OnFocusListener) {
        this.mOnFocusListener = onFocusListener
    }

    public interface OnFocusListener {
        fun onFocusClick(position: Int, id: Int)
    }
}
