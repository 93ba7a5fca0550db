/*
 * Lists the user's purchased items, filtered by a query typed on an on-screen grid of letters and
 * digits. A key tap edits strBuilder and then copies it into etSearch. That setText fires the
 * TextWatcher, which asks the view model for matching items. The observed myBuyedData replaces the
 * list shown in a three-column grid and switches the empty-state layout on or off. Tapping an item
 * opens a detail screen chosen by its goodsSort.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gardario.haofangfa.tv.adapter.KeyBordSearchAdapter
import com.gardario.haofangfa.tv.adapter.MineBuyedAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.bean.MyBuyedBean
import com.gardario.haofangfa.tv.databinding.ActivitySearchBuyedBinding
import com.gardario.haofangfa.tv.utills.ToastUtils
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel
import com.gardario.haofangfa.tv.constant.ConstantInt
import android.text.InputType

class SearchBuyedActivity : BaseActivity<ActivitySearchBuyedBinding, MainViewmodel>() {
    /**
     * Holds the query being typed; the key, clean and delete handlers all change it first and then
     * write it whole into etSearch.
     */
    private val strBuilder = StringBuilder()
    private val KeybordData = arrayListOf<String>()
    private var keyBordSearchAdapter: KeyBordSearchAdapter? = null
    /**
     * Shared with mineBuyedAdapter and indexed by click position, so it must hold exactly the rows
     * on screen.
     */
    private val mMineBuyedData = arrayListOf<MyBuyedBean>()
    private var mineBuyedAdapter: MineBuyedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)
        initKeyBord()
        // Sends a first request with no keywords before the watcher is attached, so a list appears
        // before any key is pressed.
        loadData("")
        viewBinding.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including each setText from the key handlers, so each key
            // tap sends one request; both branches pass the field's current text.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(viewBinding.etSearch?.getText().toString())) {
                    loadData("")

                } else {
                    loadData(viewBinding.etSearch?.getText().toString()!!)
                }

            }
        })

        viewBinding.rvRecycleClass?.apply {
            mineBuyedAdapter = MineBuyedAdapter(mMineBuyedData)
            adapter = mineBuyedAdapter
            layoutManager = GridLayoutManager(context, 3)
        }
        // Clears before adding so results for a new query replace the previous ones; an empty
        // result shows layoutNoData and a non-empty one hides it.
        viewModel?.myBuyedData?.observe(
            this, {
                mMineBuyedData.run {
                    clear()
                    addAll(it)
                }
                mineBuyedAdapter?.setList(mMineBuyedData)
                if (mMineBuyedData.size > 0) {
                    viewBinding.layoutNoData?.root?.visibility = View.GONE
                } else {
                    viewBinding.layoutNoData?.root?.visibility = View.VISIBLE
                }


            }
        )
        // goodsSort 1 opens ClassDetailActivity with goodsId under "courseid", 3 opens
        // ClassPackagecCategoryEXActivity with it under "vipId", and any other value does nothing.
        mineBuyedAdapter?.setOnItemClickListener { _, view, i ->
            if (mMineBuyedData[i].goodsSort == 1){
                val intent = Intent(this, ClassDetailActivity::class.java)
                intent.putExtra("courseid", mMineBuyedData[i].goodsId.toString())
                startActivity(intent)
            }else if (mMineBuyedData[i].goodsSort == 3){
                val intent = Intent(this, ClassPackagecCategoryEXActivity::class.java)
                intent.putExtra("vipId", mMineBuyedData[i].goodsId.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Builds 36 keys, A to Z then 0 to 9, which the six-column grid lays out as six rows of six;
     * it is called only from onCreate.
     */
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
        // An input type of TYPE_NULL stops the system soft keyboard from opening, so text comes
        // only from the grid keys.
        viewBinding.etSearch?.inputType = InputType.TYPE_NULL
        viewBinding.recySearchKeybord?.apply {
            keyBordSearchAdapter = KeyBordSearchAdapter(KeybordData)
            adapter = keyBordSearchAdapter
            layoutManager = GridLayoutManager(context, 6)
        }
        // Appends the tapped key; for example, tapping A and then 3 gives "A3" in the field and a
        // search for "A3".
        keyBordSearchAdapter?.setOnItemClickListener { _, _, i ->
            strBuilder.append(KeybordData[i])
            viewBinding.etSearch?.setText(strBuilder.toString())
        }
        viewBinding.fllSearchClean?.setOnClickListener {
            strBuilder.clear()
            viewBinding.etSearch?.setText(strBuilder.toString())
        }
        // On an empty query it shows a toast instead, but it still rewrites the field, so the
        // watcher runs again.
        viewBinding.fllSearchDelete?.setOnClickListener {
            if (strBuilder.isNotEmpty()) {
                strBuilder.deleteCharAt(strBuilder.length - 1)
            } else {
                ToastUtils.show("没有内容了")
            }
            viewBinding.etSearch?.setText(strBuilder.toString())

        }

    }

    /**
     * Results come back through myBuyedData, not as a return value; keywords go with
     * ConstantInt.page and "80".
     */
    private fun loadData(keywords: String) {
        viewModel?.getMyBuyed("", keywords, ConstantInt.page, "80")
    }
}
