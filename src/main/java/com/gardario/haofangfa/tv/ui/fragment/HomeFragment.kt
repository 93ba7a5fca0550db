/*
 * Shows goods categories in a two-column grid and opens a category or package screen when one is
 * tapped. The request is sent before the adapter and observer are set up. Results arrive through
 * goodSelectData, observed with viewLifecycleOwner. They are added to mGoodSelectData, which the
 * adapter shares and the click handler indexes.
 */
package com.gardario.haofangfa.tv.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.GoodSelectAdapter
import com.gardario.haofangfa.tv.base.BaseFragment
import com.gardario.haofangfa.tv.bean.GoodSelectBean
import com.gardario.haofangfa.tv.databinding.FragmentGoodSelectBinding
import com.gardario.haofangfa.tv.ui.activity.ClassCategoryActivity
import com.gardario.haofangfa.tv.ui.activity.ClassPackageActivity
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel

class HomeFragment : BaseFragment<FragmentGoodSelectBinding, MainViewmodel>() {
    private var goodSelectAdapter: GoodSelectAdapter? = null
    private val mGoodSelectData = arrayListOf<GoodSelectBean>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGoodSelectData()
    }

    private fun loadGoodSelectData() {
        viewModel?.getGoodSelectType()
        viewBinding.rvGoodSelectRecycle?.apply {
            goodSelectAdapter = GoodSelectAdapter(mGoodSelectData)
            adapter = goodSelectAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
        viewModel?.goodSelectData?.observe(
            viewLifecycleOwner, {
                // Each emission is added to the end of the existing list rather than replacing it.
                mGoodSelectData.addAll(it)
                goodSelectAdapter?.setList(mGoodSelectData)
            }
        )
        // Type 4 opens ClassPackageActivity with no extras; every other type opens
        // ClassCategoryActivity and passes the item's courseCategoryId under "categoryId".
        goodSelectAdapter?.setOnItemClickListener { _, view, i ->
            if (mGoodSelectData[i].type == 4) {
                //班级包
                startActivity(Intent(activity, ClassPackageActivity::class.java))
            } else {
                //班级大类
                val intent = Intent(activity, ClassCategoryActivity::class.java)
                intent.putExtra("categoryId", mGoodSelectData[i].courseCategoryId)
                startActivity(intent)
            }

        }

    }


}
