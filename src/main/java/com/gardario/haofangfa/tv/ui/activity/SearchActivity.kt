/*
 * Runs a search screen whose query is typed on an on-screen keypad of letters and digits. Keypad,
 * clean and delete edit strBuilder and then rewrite etSearch. A TextWatcher on etSearch sends
 * every non-empty query to the view model. Each searchData value refills two result grids, courses
 * and class packages, hides any empty section and rebinds the click handlers. The click handlers
 * check login before opening a detail screen.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.KeyBordSearchAdapter
import com.gardario.haofangfa.tv.adapter.SearchClassAdapter
import com.gardario.haofangfa.tv.adapter.SearchClassPackageAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.CourseInfolist
import com.gardario.haofangfa.tv.bean.VipCardlist
import com.gardario.haofangfa.tv.databinding.ActivitySearchBinding
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel
import com.google.gson.Gson
import com.zallabex.common.manager.UserManager

class SearchActivity : BaseActivity<ActivitySearchBinding, MainViewmodel>() {
    private var keyBordSearchAdapter: KeyBordSearchAdapter? = null
    private var searchClassAdapter: SearchClassAdapter? = null
    private var searchClassPackageAdapterr: SearchClassPackageAdapter? = null
    /**
     * The query text. etSearch is only set from this builder, so each edit goes through it.
     */
    private val strBuilder = StringBuilder()

    /**
     * Holds 36 keys: A-Z at positions 0-25 and 0-9 at positions 26-35. The keypad click handler
     * reads a key from it by position.
     */
    private val KeybordData = arrayListOf<String>()
    /**
     * Both result lists back the grid adapters and are also read by the click handlers to find the
     * tapped item by position.
     */
    private val searchClassData = arrayListOf<CourseInfolist>()
    private val searchClassPackageData = arrayListOf<VipCardlist>()
    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        initKeyBord()
        // Sends one empty-keyword request before the watcher is attached; the watcher itself never
        // sends an empty query.
        loadData("")
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            // Fires on every setText from the keypad, clean and delete handlers, so each press
            // sends a new search. Going back to empty empties both result grids and sends no
            // request.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(viewBinding.etSearch.text.toString())) {
                    searchClassAdapter?.setList(null)
                    searchClassPackageAdapterr?.setList(null)
                } else {
                    loadData(viewBinding.etSearch.text.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        val rvRecycleClass = viewBinding.rvRecycleClass
        searchClassAdapter = SearchClassAdapter(searchClassData)
        rvRecycleClass.adapter = searchClassAdapter
        rvRecycleClass.layoutManager = GridLayoutManager(rvRecycleClass.context, 3)
        val rvRecycleClassPackage = viewBinding.rvRecycleClassPackage
        searchClassPackageAdapterr = SearchClassPackageAdapter(searchClassPackageData)
        rvRecycleClassPackage.adapter = searchClassPackageAdapterr
        rvRecycleClassPackage.layoutManager =
            GridLayoutManager(rvRecycleClassPackage.context, 3)
        // Each result replaces the previous one, so the grids show only the latest query's
        // matches.
        viewModel.searchData.observe(this) {
            // Both lists are cleared first. If a section then has no data, its grid is hidden
            // rather than refilled, so old items never show under a new query.
            searchClassData.clear()
            searchClassPackageData.clear()
            if (it.courseInfolist != null && it.courseInfolist.size > 0) {
                searchClassData.addAll(it.courseInfolist)
                searchClassAdapter?.setList(searchClassData)
                viewBinding.tvSearchClass.visibility = View.VISIBLE
                viewBinding.rvRecycleClass.visibility = View.VISIBLE
            } else {
                viewBinding.rvRecycleClass.visibility = View.GONE
                viewBinding.tvSearchClass.visibility = View.GONE
            }
            if (it.vipCardlist != null && it.vipCardlist.size > 0) {
                searchClassPackageData.addAll(it.vipCardlist)
                // The adapter gets vipCardlist itself, while searchClassPackageData holds the same
                // items for lookup when an item is clicked.
                searchClassPackageAdapterr?.setList(it.vipCardlist)
                viewBinding.tvSearchClassPackage.visibility = View.VISIBLE
                viewBinding.rvRecycleClassPackage.visibility = View.VISIBLE
            } else {
                viewBinding.rvRecycleClassPackage.visibility = View.GONE
                viewBinding.tvSearchClassPackage.visibility = View.GONE
            }
            // Setting the listener on each result replaces the previous one, so each adapter keeps
            // one listener. The listener reads searchClassData at click time, so it always uses
            // the latest results.
            searchClassAdapter?.setOnItemClickListener { _, _, position ->
                if (!UserManager.checkIsGotoLogin(this)) {
                    val intent = Intent(this, ClassDetailActivity::class.java)
                    // Passes the course id as a string in the "courseid" extra.
                    intent.putExtra("courseid", searchClassData.get(position).id.toString())
                    startActivity(intent)
                }
            }
            searchClassPackageAdapterr?.setOnItemClickListener { _, _, position ->
                if (!UserManager.checkIsGotoLogin(this)) {
                    val intent = Intent(this, ClassPackagecCategoryActivity::class.java)
                    intent.putExtra(
                        "cardCourseRelationList",
                        gson.toJson(searchClassPackageData.get(position).courseInfoList)
                    )
                    startActivity(intent)
                }
            }

        }


    }

    private fun initKeyBord() {
        KeybordData.add("A")
        KeybordData.add("B")
        KeybordData.add("C")
        KeybordData.add("D")
        KeybordData.add("E")
        KeybordData.add("F")
        KeybordData.add("G")
        KeybordData.add("H")
        KeybordData.add("I")
        KeybordData.add("J")
        KeybordData.add("K")
        KeybordData.add("L")
        KeybordData.add("M")
        KeybordData.add("N")
        KeybordData.add("O")
        KeybordData.add("P")
        KeybordData.add("Q")
        KeybordData.add("R")
        KeybordData.add("S")
        KeybordData.add("T")
        KeybordData.add("U")
        KeybordData.add("V")
        KeybordData.add("W")
        KeybordData.add("X")
        KeybordData.add("Y")
        KeybordData.add("Z")
        KeybordData.add("0")
        KeybordData.add("1")
        KeybordData.add("2")
        KeybordData.add("3")
        KeybordData.add("4")
        KeybordData.add("5")
        KeybordData.add("6")
        KeybordData.add("7")
        KeybordData.add("8")
        KeybordData.add("9")
        viewBinding.etSearch.inputType = InputType.TYPE_NULL
        val recySearchKeybord = viewBinding.recySearchKeybord
        keyBordSearchAdapter = KeyBordSearchAdapter(KeybordData)
        recySearchKeybord.adapter = keyBordSearchAdapter
        // With six columns the 36 keys form six rows: A-F, G-L, M-R, S-X, Y Z 0 1 2 3, and 4-9.
        recySearchKeybord.layoutManager = GridLayoutManager(recySearchKeybord.context, 6)
        keyBordSearchAdapter?.setOnItemClickListener { _, _, position ->
            strBuilder.append(KeybordData.get(position))
            viewBinding.etSearch.setText(strBuilder.toString())
        }
        viewBinding.fllSearchClean.setOnClickListener {
            strBuilder.clear()
            // Setting empty text makes the watcher empty both grids without sending a request.
            viewBinding.etSearch.setText(strBuilder.toString())
        }
        viewBinding.fllSearchDelete.setOnClickListener {
            // When the query is already empty, a toast is shown and the text is still set to empty
            // again.
            if (strBuilder.length > 0) {
                strBuilder.deleteCharAt(strBuilder.length - 1)
            } else {
                ToastUtils.show("没有内容了")
            }

            viewBinding.etSearch.setText(strBuilder.toString())
        }
    }

    private fun loadData(keywords: String) {
        // Only starts the request; results come back through the searchData observer set up in
        // onCreate.
        viewModel.getSearchData(keywords)
    }
}
