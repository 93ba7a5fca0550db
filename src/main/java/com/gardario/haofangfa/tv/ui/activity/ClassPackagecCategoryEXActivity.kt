/*
 * Shows the course list of one package: the "vipId" extra is sent to the view model, the returned
 * items fill a four-column grid and a course count, and tapping an item opens ClassDetailActivity
 * for that course. Without a "vipId" extra nothing is requested or shown.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.ClassPackageCategoryEXAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.VipDeatilBean
import com.gardario.haofangfa.tv.databinding.ActivityClassPackageBinding
import com.gardario.haofangfa.tv.viewmodel.ClassDetailViewModel

/**
 * 课程包详情
 */
class ClassPackagecCategoryEXActivity :
    BaseActivity<ActivityClassPackageBinding, ClassDetailViewModel>() {


    private var mClassPackageCategoryAdapter: ClassPackageCategoryEXAdapter? = null

    /**
     * Both the adapter and the click handler use this list, so a clicked position indexes straight
     * into it.
     */
    private val mData = ArrayList<VipDeatilBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        intent.getStringExtra("vipId")?.let { loadData(it) }
    }

    private fun loadData(vipId: String) {
        viewModel.getVipDetail(vipId)
        val mClassPackageCategoryRecy = viewBinding.recyRight
        mClassPackageCategoryAdapter = ClassPackageCategoryEXAdapter(mData)
        mClassPackageCategoryRecy.adapter = mClassPackageCategoryAdapter
        mClassPackageCategoryRecy.layoutManager = GridLayoutManager(mClassPackageCategoryRecy.context, 4)
        // Each emission is appended to mData and the adapter is given the list again, so the count
        // shows the running total; for example, 8 items give "共8个课程".
        viewModel.vipDetailData.observe(this) {
            mData.addAll(it)
            mClassPackageCategoryAdapter?.setList(mData)
            viewBinding.tvClassNum.text = "共${mData.size}个课程"
        }
        mClassPackageCategoryAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ClassDetailActivity::class.java)
            intent.putExtra("courseid", mData[position].id.toString())
            startActivity(intent)
        }
    }


}
