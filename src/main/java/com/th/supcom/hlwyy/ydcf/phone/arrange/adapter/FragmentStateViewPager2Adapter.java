/*
 * Feeds a ViewPager2 from a list of ready-made Fragment instances; callers change the list and
 * then call notifyDataSetChanged. Each item's id is its instance's identity hash code, and
 * containsItem searches the current list for that id, so fragments that stay keep their pages and
 * removed ones are dropped.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器：页面就是列表中的 Fragment 实例，可清空、追加后 notifyDataSetChanged 刷新。
 * 以 Fragment 实例作为页面 id，列表变化后被移除的页面会被销毁、留下的页面不会重建
 */
public class FragmentStateViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentStateViewPager2Adapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void addFragments(Collection<? extends Fragment> list) {
        fragments.addAll(list);
    }

    public void clear() {
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the instance, not the position, so a fragment that changes position keeps
        // the same id.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan; ids of fragments no longer in the list return false, which tells the
        // adapter their pages are gone.
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
