/*
 * Supplies the fragments for a pager whose page count is the size of the list passed to setData.
 * Page 0 is always a new MineFragment, and every other position gets a new HomeFragment. The
 * list's contents are never read.
 */
package com.gardario.haofangfa.tv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardario.haofangfa.tv.ui.fragment.HomeFragment;
import com.gardario.haofangfa.tv.ui.fragment.MineFragment;

import java.util.List;

public class ContentViewPagerAdapter extends SmartFragmentStatePagerAdapter {
    private static final String TAG = "ContentViewPagerAdapter";
    private List<String> dataBeans;

    public ContentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MineFragment();
        } else if (position == 1) {
            return new HomeFragment();
        } else if (position == 2) {
            return new HomeFragment();
        } else if (position == 3) {
            return new HomeFragment();
        } else {
            return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        // Before setData is called, or after it is passed null, the pager has zero pages.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setData(List<String> dataBeans) {
        this.dataBeans = dataBeans;
    }

}
