/*
 * Shows a course catalogue for one category as a left list of filter tabs beside a three-column
 * grid of courses, and opens a course or course package from the grid. onCreate reads the category
 * id from the intent, requests the first page, builds the tabs, observes the view model's reply
 * and then builds the grid. Focusing a tab clears the course data and requests again with a filter
 * value. The observer writes each reply into the list that both the grid adapter and its click
 * handler read.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardario.haofangfa.tv.adapter.CategroyLeftAdapter
import com.gardario.haofangfa.tv.adapter.CategroyRightAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.ClassCategoryBean
import com.gardario.haofangfa.tv.databinding.ActivityClassCategoryBinding
import com.gardario.haofangfa.tv.utills.L
import com.gardario.haofangfa.tv.utills.ScreenUtils
import com.gardario.haofangfa.tv.viewmodel.ClassDetailViewModel
import com.gardario.haofangfa.tv.widgets.SpaceItemDecoration
import com.zallabex.common.manager.UserManager
import com.google.gson.Gson
import com.gardario.haofangfa.tv.constant.ConstantInt
import com.gardario.haofangfa.tv.constant.LoadTypeConstant.ClassType

/**
 * based on MVVM
 */
class ClassCategoryActivity : BaseActivity<ActivityClassCategoryBinding, ClassDetailViewModel>() {
    /**
     * Created in setLeftData, which runs only for a recognised category, so it stays null
     * otherwise.
     */
    private var categroyLeftAdapter: CategroyLeftAdapter? = null
    private var categroyRightAdapter: CategroyRightAdapter? = null

    /**
     * Read from the "categoryId" extra, or -1 when the extra is absent; -1 matches no branch in
     * onCreate, so then no request is sent and no tabs are built.
     */
    private var categoryId: Int? = null
    private var mAge: String? = null
    /**
     * Parallel to classType1: the tab at position n filters by classType1[n], so both arrays must
     * keep the same length and order; the -1 at index 0 pairs with the "全部" tab, which sends an
     * empty age instead.
     */
    private val tabName1 = arrayOf("全部", "0-5岁", "6-9岁", "9岁以上")
    private val classType1 =
        intArrayOf(-1, ClassType.ONT_TO_FIVE, ClassType.SIX_TO_NIEE, ClassType.NINE_MORE)
    /**
     * Parallel to classType2 in the same way that tabName1 pairs with classType1.
     */
    private val tabName2 = arrayOf("全部", "大语文", "史地课", "脱口秀", "兴趣课", "数学课")
    private val classType2 = intArrayOf(
        -1, ClassType.CHINESE_CLASS, ClassType.GEOGRAPHY_CLASS, ClassType.TALK_SHOW_CLASS,
        ClassType.INTEREST_CLASS, ClassType.MATHEMATICS
    )

    private val mCategroyLefttData = ArrayList<String>()
    /**
     * Holds the courses of the latest reply; the grid adapter and its click handler both index
     * into it.
     */
    private val mCategroyRighttData = ArrayList<ClassCategoryBean>()

    private val totalData: ArrayList<ArrayList<ClassCategoryBean>> =
        ArrayList<ArrayList<ClassCategoryBean>>()
    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        categoryId = intent.getIntExtra("categoryId", -1)
        // A subject category gets the age tabs and an age category gets the subject tabs, so the
        // left list always filters by the other dimension.
        when( categoryId ){
            ClassType.CHINESE_CLASS, ClassType.GEOGRAPHY_CLASS, ClassType.TALK_SHOW_CLASS,
            ClassType.INTEREST_CLASS, ClassType.MATHEMATICS, ClassType.FREE->{ // class type
                // The assertion holds because this branch matches only non-null constants; the
                // first request has no filter, like the "全部" tab.
                loadData( categoryId!! , "")
                setLeftData()
                mCategroyLefttData.addAll(tabName1)
            }
            ClassType.ONT_TO_FIVE, ClassType.SIX_TO_NIEE, ClassType.NINE_MORE->{ //月龄课  年龄 0-5     6-9     9岁以上
                loadData( categoryId!!,"")
                setLeftData()
                mCategroyLefttData.addAll(tabName2)
            }
        }

        // Each reply replaces mCategroyRighttData, so replies to several quickly focused filters
        // are not mixed. LiveData delivers only once the activity is started, so the right
        // adapter set up below exists by then.
        viewModel.classCategroyData.observe(this, Observer {
            mCategroyRighttData.clear()
            mCategroyRighttData.addAll(it.list)
            L.i("mCategroyRighttData = ${mCategroyRighttData.size}")
            categroyRightAdapter?.setList(mCategroyRighttData)
            // The count is the size of the latest reply.
            viewBinding.tvClassNum.text = "共${mCategroyRighttData.size}个课程"

            // The empty-state layout shows whenever a reply has no courses.
            if(mCategroyRighttData.size > 0){
                viewBinding.layoutNoData.root.visibility = View.GONE
            }else{
                viewBinding.layoutNoData.root.visibility = View.VISIBLE

            }
        })

        viewBinding.llMainSearch.setOnClickListener { startActivity(Intent(this@ClassCategoryActivity,SearchActivity::class.java)) }

        // Runs after the observer is registered; it only creates the adapter and click listener,
        // and the courses arrive later through the observer.
        setRightData()

    }

    private fun loadData( categoryId:Int, age:String ) {
        L.i("categoryId = $categoryId    ,  age  = ${age}")
        // Only the id and age vary between queries; the page and limit are the same every time.
        viewModel.getClassCategroyData(
            categoryId.toString(), age,ConstantInt.page,ConstantInt.limit)
    }

    private fun setLeftData() {
        viewBinding.recyLeft?.run {
            categroyLeftAdapter = CategroyLeftAdapter(mCategroyLefttData);
            adapter = categroyLeftAdapter
            layoutManager = LinearLayoutManager(context);
            categroyLeftAdapter?.setList(mCategroyLefttData)
            categroyLeftAdapter?.setOnFocusListener(object : CategroyLeftAdapter.OnFocusListener {
                // Example: in a subject category, focusing position 2 ("6-9岁") sets mAge to
                // classType1[2], which is ClassType.SIX_TO_NIEE as text, and requests that
                // category with it; position 0 sends an empty age even though mAge becomes "-1".
                override fun onFocusClick(position: Int) {
                    // Cleared before reloading; the observer fills the list with the reply.
                    mCategroyRighttData.clear()
                    when( categoryId ){
                        ClassType.CHINESE_CLASS, ClassType.GEOGRAPHY_CLASS, ClassType.TALK_SHOW_CLASS,
                        ClassType.INTEREST_CLASS, ClassType.MATHEMATICS, ClassType.FREE-> mAge = classType1[position].toString()
                        ClassType.ONT_TO_FIVE, ClassType.SIX_TO_NIEE, ClassType.NINE_MORE-> mAge = classType2[position].toString()
                    }

                    if(position == 0){
                        categoryId?.let { loadData( it , "") }
                    }else{
                        categoryId?.let { id -> mAge?.let { loadData( id , it) } }
                    }
                }
            })
        }
    }

    private fun setRightData() {
        viewBinding.recyRight?.run {
            categroyRightAdapter = CategroyRightAdapter(mCategroyRighttData);
            adapter = categroyRightAdapter
            addItemDecoration(SpaceItemDecoration(0, ScreenUtils.px2dip(this@ClassCategoryActivity,100f)))
            // Three columns; the position passed to the click listener indexes
            // mCategroyRighttData, the list the adapter was built with.
            layoutManager = GridLayoutManager(context, 3);
            categroyRightAdapter?.setOnItemClickListener { adapter, view, position ->
               if(!UserManager.checkIsGotoLogin(this@ClassCategoryActivity)){
                    // goodType 3 opens a course package, passing goodId as "vipId"; any other type
                    // opens the course detail, passing goodId as "courseid".
                    if(mCategroyRighttData[position].goodType == 3){
                        var intent2Classper = Intent(this@ClassCategoryActivity,ClassPackagecCategoryEXActivity::class.java)
                        intent2Classper.putExtra("vipId",mCategroyRighttData[position].goodId.toString())
                        startActivity(intent2Classper)
                    }else{
                        var intent2Class = Intent(this@ClassCategoryActivity,ClassDetailActivity::class.java)
                        intent2Class.putExtra("courseid",mCategroyRighttData[position].goodId.toString())
                        startActivity(intent2Class)
                    }
               }
            }
        }
    }




}
