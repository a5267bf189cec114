/*
 * Feeds a ViewPager2 from a prepared list of fragments, one page per list entry; a null list gives
 * no pages.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> fragments;

    /**
     * The raw ArrayList goes into a typed field, so its elements must be Fragment instances or
     * createFragment fails with a ClassCastException.
     */
    public ViewPagerAdapter(ArrayList fragments, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments=fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index rather than building a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments==null?0:fragments.size();
    }
}
