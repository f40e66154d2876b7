/*
 * Supplies a pager with three page fragments, created once in the constructor, while the page
 * count comes from the size the caller passes in.
 */
package com.telmevia.qipei.view.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.ui.fragment.Page2Fragment;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

public class TabViewPagerAdapter extends FragmentPagerAdapter {
    Fragment[] fragments;
    private int size;
    public TabViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        // getItem reads the three-element array directly, so size must be between 0 and 3; size 2,
        // for example, shows only the first two pages.
        this.size = size;

        fragments = new Fragment[]{
                Page1Fragment.newInstance(),
                Page2Fragment.newInstance(),
                Page3Fragment.newInstance()
        };
    }

    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }

    @Override
    public int getCount() {
        return size;
    }
}
