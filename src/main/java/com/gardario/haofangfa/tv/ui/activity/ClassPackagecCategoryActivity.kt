/*
 * Shows the courses of one course package in a four-column grid and opens a chosen course's detail
 * page. The courses arrive as a JSON string in the "cardCourseRelationList" extra, which
 * ClassPackageActivity writes. onCreate parses it and builds the grid only when the list has
 * entries; it sends no request of its own.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.ClassPackageCategoryAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.CardCourseRelation
import com.gardario.haofangfa.tv.databinding.ActivityClassPackageBinding
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.viewmodel.ClassDetailViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * based on MVVM
 */
class ClassPackagecCategoryActivity : BaseActivity<ActivityClassPackageBinding, ClassDetailViewModel>() {
    private var mClassPackageCategoryAdapter: ClassPackageCategoryAdapter? = null

    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
            var beanString = intent.getStringExtra("cardCourseRelationList")
            // TypeToken keeps the element type, which a plain List class would lose to erasure, so
            // Gson builds CardCourseRelation objects.
            val listType = object : TypeToken<List<CardCourseRelation>>() {}.type
            val list = gson.fromJson<List<CardCourseRelation>>(beanString,listType)
            // When the extra is missing, Gson returns null, and with a null or empty list the
            // count text and grid are left unset.
            if(list != null && list.isNotEmpty()){
                L.i("beanString = $beanString")
                L.i("list = $list")
                viewBinding.tvClassNum.text = "共${list.size}个课程"
                setData(list)
            }
    }


    private fun setData(data : List<CardCourseRelation>) {
        viewBinding.recyRight?.run {
            // Gson builds an ArrayList for a List type, so the cast to MutableList holds for the
            // parsed data.
            mClassPackageCategoryAdapter = ClassPackageCategoryAdapter(data as MutableList<CardCourseRelation>)
            adapter = mClassPackageCategoryAdapter
            layoutManager = GridLayoutManager(context,4)
            mClassPackageCategoryAdapter?.setOnItemClickListener { adapter, view, position ->
                var intent = Intent(this@ClassPackagecCategoryActivity, ClassDetailActivity::class.java)
                // Uses the same "courseid" key that ClassCategoryActivity passes to
                // ClassDetailActivity.
                intent.putExtra("courseid",data[position].courseInfoEntity.id.toString())
                startActivity(intent)
            }

        }
    }

}
