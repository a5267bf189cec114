/*
 * Hosts two pages in a ViewPager2, AllWatchFragment at index 0 and LeaveHospitalFragment at index
 * 1, which the user switches between either with a two-button title radio group or by swiping.
 * When a title is checked, the radio listener restyles both buttons and moves the pager. When a
 * page is selected, the page callback checks the matching button, so each control keeps the other
 * in step.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentWatchBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注fragment
 */
public class WatchFragment extends BaseFragment<FragmentWatchBinding> {

    @Override
    protected void initView() {
        //初始化ViewPager2
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllWatchFragment());
        fragments.add(new LeaveHospitalFragment());
        // The pages are created with the child fragment manager and this fragment's own lifecycle,
        // which ties them to this fragment rather than to the hosting activity.
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(fragments, getChildFragmentManager(), getLifecycle());
        mBinding.vp2Main.setAdapter(mainViewPagerAdapter);
    }

    @Override
    protected void addListener() {
        super.addListener();
        //标题切换监听
        mBinding.rgTitle.setOnCheckedChangeListener((group, checkedId) -> {
            // Each case styles the chosen title at 16 with the theme colour and a different bottom
            // drawable, and the other title at 14 in grey with the plain drawable top and bottom.
            switch (checkedId) {
                case R.id.rb_in:
                    mBinding.rbIn.setTextSize(16);
                    mBinding.rbIn.setTextColor(getResources().getColor(R.color.color_theme));
                    mBinding.rbIn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_3370ff_round_2);

                    mBinding.rbOut.setTextSize(14);
                    mBinding.rbOut.setTextColor(getResources().getColor(R.color.color_8C8C8C));
                    mBinding.rbOut.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_ffffff_round_2);
                    // Index 0 is AllWatchFragment, the first page added in initView.
                    mBinding.vp2Main.setCurrentItem(0);
                    break;
                case R.id.rb_out:
                    mBinding.rbIn.setTextSize(14);
                    mBinding.rbIn.setTextColor(getResources().getColor(R.color.color_8C8C8C));
                    mBinding.rbIn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_ffffff_round_2);

                    mBinding.rbOut.setTextSize(16);
                    mBinding.rbOut.setTextColor(getResources().getColor(R.color.color_theme));
                    mBinding.rbOut.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_3370ff_round_2);
                    // Index 1 is LeaveHospitalFragment, the second page added in initView.
                    mBinding.vp2Main.setCurrentItem(1);
                    break;
            }
        });
        //默认选中标题"在院"
        mBinding.rbIn.setChecked(true);
        //ViewPager2滑动监听
        mBinding.vp2Main.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 checks the in-hospital title and any other position checks the other
                // title; this works because the adapter holds exactly two pages.
                if (position == 0) {
                    mBinding.rbIn.setChecked(true);
                } else {
                    mBinding.rbOut.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {

    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_watch;
    }
}
