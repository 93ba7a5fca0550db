/*
 * Binds purchased items into the same item_mine card layout as MineAdapter, taking name and imgurl
 * directly from each MyBuyedBean. Focus handling matches that adapter: zoomOut and the
 * border_ff8200 drawable on ll_bg when focused, and zoomIn and border_tran when focus leaves.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.MyBuyedBean
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineBuyedAdapter(data: MutableList<MyBuyedBean>?) :
    BaseQuickAdapter<MyBuyedBean, BaseViewHolder>(R.layout.item_mine, data) {
    override fun convert(helper: BaseViewHolder, item: MyBuyedBean) {
        helper.setText(R.id.tv_title, item.name)
        GlideUtil.loadImage(
            item.imgurl,
            helper.getView<ImageView>(R.id.riv_icon),
            R.drawable.default_icon_2_1
        )
        val linearLayout = helper.getView<LinearLayout>(R.id.ll_bg)
        // A card that binds while unfocused keeps the ll_bg drawable left by its previous focus
        // change, because only focus events set it.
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
