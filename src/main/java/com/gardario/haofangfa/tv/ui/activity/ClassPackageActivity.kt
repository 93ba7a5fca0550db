/*
 * Lists course packages in a four-column grid and opens the chosen package's courses in
 * ClassPackagecCategoryActivity. onCreate sends the request, builds the grid and then observes the
 * reply. A click passes the package's course relations on as a JSON string extra, not as objects.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.ClassPackageAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.ClassPackagerBean
import com.gardario.haofangfa.tv.databinding.ActivityClassPackageBinding
import com.gardario.haofangfa.tv.viewmodel.ClassDetailViewModel
import com.google.gson.Gson

class ClassPackageActivity : BaseActivity<ActivityClassPackageBinding, ClassDetailViewModel>() {
    private var mClassPackageAdapter: ClassPackageAdapter? = null

    private val mClassPackageData = ArrayList<ClassPackagerBean>()
    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        loadData()
        setData()
        viewModel.classPackageData.observe(this, Observer {
            // Each reply is appended to mClassPackageData, while the count text shows the size of
            // this reply alone.
            mClassPackageData.addAll(it)
            mClassPackageAdapter?.setList(mClassPackageData)
            viewBinding.tvClassNum.text = "共${it.size}个课程包"
        })
    }


    private fun loadData() {
        // The argument is passed unchanged to the view model's request.
        viewModel.getClassPackageData("12")
    }

    private fun setData() {
        viewBinding.recyRight?.run {
            mClassPackageAdapter = ClassPackageAdapter(mClassPackageData)
            adapter = mClassPackageAdapter
            layoutManager = GridLayoutManager(context,4)
            mClassPackageAdapter?.setOnItemClickListener { adapter, view, position ->
                var intent = Intent(this@ClassPackageActivity, ClassPackagecCategoryActivity::class.java)
                // The receiving activity parses this same extra key back into a
                // List<CardCourseRelation>.
                intent.putExtra("cardCourseRelationList",gson.toJson(mClassPackageData[position].vipCardEntity.cardCourseRelationList))
                startActivity(intent)
            }

        }
    }

}
