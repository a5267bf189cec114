/*
 * Gives a ViewPager2 a fixed list of prebuilt fragments, one page per list entry.
 */
package com.th.supcom.hlwyy.remote_consultation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MainViewPagerAdapter extends FragmentStateAdapter {
    private ArrayList<Fragment> fragments;

    /**
     * The list is kept by reference and is a raw ArrayList. A non-Fragment element throws
     * ClassCastException only when its page is created.
     */
    public MainViewPagerAdapter(ArrayList fragments, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int positon) {
        // Returns the stored instance rather than a new one. A position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(positon);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
