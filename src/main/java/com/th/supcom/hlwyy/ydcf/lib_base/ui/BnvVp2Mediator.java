/*
 * Keeps a BottomNavigationView and a ViewPager2 in step by position once attach() is called. The
 * optional configuration hook runs first. Then an item-selection listener moves the pager, a page
 * callback checks the matching menu item, and finally the current page's item is checked. Both
 * listeners use the Menu captured at attach time. Each attach() call replaces the view's
 * item-selection listener but adds one more page callback.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 底部导航栏（BottomNavigationView）与 ViewPager2 的绑定：
 * 第 i 个菜单项对应第 i 页，点选菜单项切换页面，页面切换时选中对应菜单项。
 */
public class BnvVp2Mediator {

    private final BottomNavigationView bnv;
    private final ViewPager2 vp2;
    @Nullable
    private final TabConfigurationStrategy config;

    /**
     * 绑定前对两者做额外配置，可为 null
     */
    public interface TabConfigurationStrategy {
        void onConfigure(@NonNull BottomNavigationView bnv, @NonNull ViewPager2 vp2);
    }

    public BnvVp2Mediator(@NonNull BottomNavigationView bnv, @NonNull ViewPager2 vp2,
                          @Nullable TabConfigurationStrategy config) {
        this.bnv = bnv;
        this.vp2 = vp2;
        this.config = config;
    }

    /**
     * 建立绑定
     */
    public void attach() {
        // The hook runs before the menu is read and the listeners are set, so it can fill the menu
        // or set the pager adapter that the later checks use.
        if (config != null) {
            config.onConfigure(bnv, vp2);
        }
        final Menu menu = bnv.getMenu();
        bnv.setOnItemSelectedListener(item -> {
            int index = indexOf(menu, item);
            RecyclerView.Adapter<?> adapter = vp2.getAdapter();
            // 没有对应页面的菜单项不切换，也不选中
            if (index < 0 || adapter == null || index >= adapter.getItemCount()) {
                return false;
            }
            // The call is skipped when the page is already showing; passing false jumps to the
            // page without a scroll animation.
            if (vp2.getCurrentItem() != index) {
                vp2.setCurrentItem(index, false);
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            return true;
        });
        vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < menu.size()) {
                    MenuItem item = menu.getItem(position);
                    // The isChecked test skips the call when the item is already checked, for
                    // example when the page change came from tapping it.
                    if (!item.isChecked()) {
                        item.setChecked(true);
                    }
                }
            }
        });
        // 初始状态：选中当前页对应的菜单项
        int current = vp2.getCurrentItem();
        if (current >= 0 && current < menu.size()) {
            menu.getItem(current).setChecked(true);
        }
    }

    /**
     * Matches by identity first, then by item id, and returns the first matching position or -1.
     * For example, an item whose id equals that of the third entry gives 2.
     */
    private static int indexOf(Menu menu, MenuItem item) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item || menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }
}
