/*
 * TV home screen with a horizontal row of title tabs above a ViewPager. The same four titles feed
 * the leanback tab row (through TitlePresenter and ItemBridgeAdapter) and ContentViewPagerAdapter,
 * so a tab's index is its page index. Selecting a tab calls setCurrentItemPosition, which switches
 * the pager. A window-wide focus listener restyles title text as focus moves within, into or out
 * of the tab row. Both listeners are registered in initListener and removed in onDestroy.
 */
package com.gardario.haofangfa.tv.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.adapter.ContentViewPagerAdapter
import com.gardario.haofangfa.tv.base.BaseActivity
import com.gardario.haofangfa.tv.databinding.ActivityHomeBinding
import com.gardario.haofangfa.tv.presenbter.TitlePresenter
import com.gardario.haofangfa.tv.utills.ScreenUtils
import com.gardario.haofangfa.tv.viewmodel.MainViewmodel

class HomeActivity : BaseActivity<ActivityHomeBinding, MainViewmodel>(),
    ViewTreeObserver.OnGlobalFocusChangeListener {

    private var mArrayObjectAdapter: ArrayObjectAdapter? = null

    /**
     * Index of the page shown. Page switches for the same index are skipped.
     */
    private var mCurrentPageIndex = 0
    /**
     * When true, a tab selection also recolors the old and new titles. It is cleared after every
     * selection.
     */
    private var isSkipTabFromViewPager = false
    /**
     * Title view of the last selected tab, so the next selection can reset its style.
     */
    private var mOldTitle: TextView? = null

    /**
     * Order matters: index 0 is the first tab and the first pager page.
     */
    private var mData: ArrayList<String> = arrayListOf("我的", "精品", "脱口秀", "领读课")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleGone(true)

        initView()
        initViewPager(mData)
        initListener()
    }


    private fun initView() {
        // Keeps two pages on each side of the current one alive.
        viewBinding.viewpager.offscreenPageLimit = 2
        viewBinding.tbGrid.setHorizontalSpacing(ScreenUtils.dip2px(this, 10f))
        mArrayObjectAdapter = ArrayObjectAdapter(TitlePresenter())
        mArrayObjectAdapter?.addAll(0, mData)
        val itemBridgeAdapter = ItemBridgeAdapter(mArrayObjectAdapter)
        viewBinding.tbGrid.adapter = itemBridgeAdapter
        // Enlarges the focused tab by the medium zoom factor. The false argument turns off dimming
        // of unfocused tabs.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_MEDIUM, false)
    }

    private fun initListener() {
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(this)
        viewBinding.tbGrid.addOnChildViewHolderSelectedListener(onChildViewHolderSelectedListener)

    }

    private val onChildViewHolderSelectedListener: OnChildViewHolderSelectedListener =
        object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // Styling and title tracking run only when the selection moves to a different tab.
                if (position != mCurrentPageIndex) {
                    // Assumes a view holder is given whenever the position changes.
                    val currentTitle = child!!.itemView.findViewById<TextView>(R.id.tv_main_title)
                    if (isSkipTabFromViewPager) {
                        if (mOldTitle != null) {
                            mOldTitle!!.setTextColor(resources.getColor(R.color.white))
                            val mOldPaint = mOldTitle!!.paint
                            mOldPaint.isFakeBoldText = false
                            mOldTitle!!.invalidate()
                        }
                        currentTitle.setTextColor(resources.getColor(R.color.red))
                        val mCurrentPaint = currentTitle.paint
                        if (mCurrentPaint != null) {
                            mCurrentPaint.isFakeBoldText = true
                            currentTitle.invalidate()
                        }
                    }
                    mOldTitle = currentTitle
                }
                isSkipTabFromViewPager = false
                // Moving from tab 0 to tab 2 sets the pager to page 2. A repeat selection of tab 2
                // returns early in setCurrentItemPosition.
                setCurrentItemPosition(position)
            }
        }


    private fun setCurrentItemPosition(position: Int) {
        if (viewBinding.viewpager == null || position == mCurrentPageIndex) return
        mCurrentPageIndex = position
        viewBinding.viewpager.currentItem = position
    }

    private fun initViewPager(dataBeans: List<String>) {
        val contentViewPagerAdapter = ContentViewPagerAdapter(supportFragmentManager)
        contentViewPagerAdapter.setData(dataBeans)

        viewBinding.viewpager.adapter = contentViewPagerAdapter
    }

    /**
     * Handles three cases. Moving between tabs makes the new title bold and the old one plain,
     * both white. Entering the row from elsewhere makes the new title bold white. Leaving the row
     * marks the last focused title bold orange as the active tab. Focus changes outside the row,
     * or with a null side, are ignored.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus == null || oldFocus == null) return
        if (newFocus.id == R.id.tv_main_title && oldFocus.id == R.id.tv_main_title) {
            val currentTitle: TextView? = newFocus as TextView?
            currentTitle!!.setTextColor(resources.getColor(R.color.white))
            currentTitle.paint.isFakeBoldText = true
            val oldTitle: TextView? = oldFocus as TextView?
            oldTitle!!.setTextColor(resources.getColor(R.color.white))
            oldTitle.paint.isFakeBoldText = false
        } else if (newFocus.id == R.id.tv_main_title && oldFocus.id != R.id.tv_main_title) {
            val currentTitle: TextView? = newFocus as TextView?
            currentTitle!!.setTextColor(resources.getColor(R.color.white))
            currentTitle.paint.isFakeBoldText = true
        } else if (newFocus.id != R.id.tv_main_title && oldFocus.id == R.id.tv_main_title) {
            val oldTitle: TextView? = oldFocus as TextView?
            oldTitle!!.setTextColor(resources.getColor(R.color.color_FF8200))
            oldTitle.paint.isFakeBoldText = true
        }
    }

    /**
     * Unregisters the two listeners added in initListener before the base class tears the screen
     * down.
     */
    override fun onDestroy() {
        viewBinding.tbGrid.removeOnChildViewHolderSelectedListener(onChildViewHolderSelectedListener)
        window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onDestroy()
    }


}
