/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller: the page count and each page
 * come straight from that list, and containsItem defers to FragmentStateAdapter.
 */
package com.gardario.haofangfa.tv.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MinePagerAdapter(
    activity: FragmentActivity,
    var fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }

}
