/*
 * Shows the user's purchased items, with a category list on the left and a 3-column grid of items
 * on the right. loadData asks for the categories, and their observer fills the left list and
 * requests the first category's items. After that, focusing a category reloads the grid for it. A
 * grid click checks login and then opens either a package screen or a course detail screen,
 * depending on goodsSort.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardario.haofangfa.tv.adapter.CategroyLeftAdapter
import com.gardario.haofangfa.tv.adapter.MineBuyedAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.MyBuyedBean
import com.gardario.haofangfa.tv.bean.MyBuyedCateBean
import com.gardario.haofangfa.tv.databinding.ActivityClassCategoryBinding
import com.gardario.haofangfa.tv.utills.ScreenUtils
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel
import com.gardario.haofangfa.tv.widgets.SpaceItemDecoration
import com.zallabex.common.manager.UserManager
import com.gardario.haofangfa.tv.constant.ConstantInt

class BuyedClassMoreActivity : BaseActivity<ActivityClassCategoryBinding, MainViewmodel>() {


    /**
     * Holds only the names, in the same order as mCateData, so a focused position maps straight to
     * a category id.
     */
    private val mCategroyLefttData: ArrayList<String> = ArrayList()
    private val mCateData: ArrayList<MyBuyedCateBean> = ArrayList()
    /**
     * Holds the current category's items, cleared and refilled on each response.
     */
    private val mCategroyRighttData: ArrayList<MyBuyedBean> = ArrayList()
    private var categroyLeftAdapter: CategroyLeftAdapter? = null
    private var mineBuyedAdapter: MineBuyedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        // Key focus starts on the category list.
        viewBinding.recyLeft.requestFocus()
        loadData()
        setLeftData()
        setRightData()
        viewBinding.llMainSearch.setOnClickListener {
            val intent = Intent(this, SearchBuyedActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loadData() {
        viewModel.getMyBuyedCate()
    }

    private fun setLeftData() {
        val myBuyedCateData = viewModel.myBuyedCateData
        myBuyedCateData.observe(this) { list ->

            mCateData.addAll(list)
            // Each category adds its cateName in list order, which keeps the two lists
            // index-aligned.
            list.forEach {
                mCategroyLefttData.add(it.cateName)
            }
            categroyLeftAdapter?.setList(mCategroyLefttData)
            if (mCateData.size > 0) {
                // The loading indicator appears only for this first request; the myBuyedData
                // observer closes it on every response.
                showAppLoading()
                // Uses the same arguments as focus-triggered loads, with the first category's id
                // as a string.
                viewModel.getMyBuyed(mCateData[0].id.toString(), "", ConstantInt.page, "80")
            }

        }
        val myBuyedData = viewModel.myBuyedData
        myBuyedData.observe(this) {
            closeAppLoading()
            mCategroyRighttData.clear()
            mCategroyRighttData.addAll(it)
            mineBuyedAdapter?.setList(mCategroyRighttData)
            // An empty result shows the no-data layout in place of the grid.
            if (mCategroyRighttData.size > 0) {
                viewBinding.layoutNoData.root.visibility = View.GONE
            } else {
                viewBinding.layoutNoData.root.visibility = View.VISIBLE
            }
        }

        val recyLeft = viewBinding.recyLeft
        categroyLeftAdapter = CategroyLeftAdapter(mCategroyLefttData)
        recyLeft.adapter = categroyLeftAdapter
        recyLeft.layoutManager = LinearLayoutManager(recyLeft.context)
        // Focusing a category reloads the grid for that position; the size check does nothing
        // until categories have arrived.
        categroyLeftAdapter?.mOnFocusListener = object : CategroyLeftAdapter.OnFocusListener {
            override fun onFocusClick(position: Int) {
                if (mCateData.size > 0) {
                    viewModel.getMyBuyed(mCateData[position].id.toString(), "",
                        ConstantInt.page, "80")
                }
            }

        }
    }

    private fun setRightData() {
        val recyRight = viewBinding.recyRight
        mineBuyedAdapter = MineBuyedAdapter(mCategroyRighttData)
        recyRight.adapter = mineBuyedAdapter
        recyRight.addItemDecoration(SpaceItemDecoration(0, ScreenUtils.px2dip(this, 100f)))
        // The grid has 3 columns, spaced by the item decoration above.
        recyRight.layoutManager = GridLayoutManager(recyRight.context, 3)
        mineBuyedAdapter?.setOnItemClickListener { adapter, view, position ->
            val checkIsGotoLogin = UserManager.checkIsGotoLogin(this)
            // Navigation happens only when checkIsGotoLogin returns false.
            if (!checkIsGotoLogin) {
                // goodsSort 3 opens the package category screen with goodsId under "vipId"; any
                // other value opens course detail with goodsId under "courseid". Both ids are
                // passed as strings.
                if (mCategroyRighttData[position].goodsSort == 3) {
                    val intent = Intent(this, ClassPackagecCategoryEXActivity::class.java)
                    intent.putExtra("vipId", mCategroyRighttData[position].goodsId.toString())
                    startActivity(intent)
                } else {
                    val intent = Intent(this, ClassDetailActivity::class.java)
                    intent.putExtra("courseid", mCategroyRighttData[position].goodsId.toString())
                    startActivity(intent)
                }

            }

        }
    }

}
