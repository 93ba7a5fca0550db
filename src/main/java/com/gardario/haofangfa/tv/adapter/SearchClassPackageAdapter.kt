/*
 * Binds VipCardlist entries into the same item_class cards used for course results, showing
 * cardname and cardimg. Focus behaviour is identical: UtillsScal scales the item view and the
 * ll_bg border drawable is swapped.
 */
package com.gardario.haofangfa.tv.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.VipCardlist
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchClassPackageAdapter(data: MutableList<VipCardlist>?) :
    BaseQuickAdapter<VipCardlist, BaseViewHolder>(R.layout.item_class, data) {
    override fun convert(holder: BaseViewHolder, item: VipCardlist) {
        holder.setText(R.id.tv_title, item.cardname)
        // Calls GlideUtil's two-argument loadImage, so unlike the other card adapters no default
        // drawable is passed here.
        GlideUtil.loadImage(
            item.cardimg,
            holder.getView<ImageView>(R.id.riv_icon)
        )
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_bg)
        // Scaling applies to the whole item view, while the border drawable goes only on ll_bg.
        holder.itemView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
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
