/*
 * Binds CardCourseRelation entries to item_mine cards using the nested courseInfoEntity's
 * coursename and courseimgurl. A focused card reports its layout position to the single registered
 * listener before being passed to UtillsScal.zoomOut and given the orange border. Blur reverses
 * this with zoomIn and the transparent border. The listener field is read when focus happens, so
 * setOnFocusListener can be called before or after rows are bound.
 */
package com.gardario.haofangfa.tv.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.bean.CardCourseRelation
import com.gardario.haofangfa.tv.utills.GlideUtil
import com.gardario.haofangfa.tv.widget.utils.UtillsScal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassPackageCategoryAdapter(data: MutableList<CardCourseRelation>) :
    BaseQuickAdapter<CardCourseRelation, BaseViewHolder>(R.layout.item_mine, data) {

    private var mOnFocusListener: OnFocusListener? = null
    override fun convert(helper: BaseViewHolder, item: CardCourseRelation) {
        val courseInfoEntity = item.courseInfoEntity
        helper.getView<TextView>(R.id.tv_title).text = courseInfoEntity.coursename
        GlideUtil.loadImage(
            courseInfoEntity.courseimgurl, helper.getView<ImageView>(
                R.id.riv_icon
            )
        )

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
     * The parameter names the nested ClassPackageCategoryAdapter.OnFocusListener, the same type
     * the bare name would resolve to inside this class. A later call replaces the earlier
     * listener.
     */
    fun setOnFocusListener(onFocusListener: ClassPackageCategoryAdapter.OnFocusListener) {
        this.mOnFocusListener = onFocusListener
    }

    public interface OnFocusListener {
        fun onFocusClick(position: Int)
    }
}
