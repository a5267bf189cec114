/*
 * Shows two pages of followed patients in a ViewPager2, one for all and one for discharged,
 * switched either by a two-button title group or by swiping. The radio listener styles the titles
 * through selectTitle and moves the pager, and the page callback checks the matching button, so
 * both paths end in the same state. Pages and buttons are tied by position: 0 goes with rbIn and 1
 * with rbOut.
 */
package com.th.supcom.hlwyy.ydcf.phone.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMyWatchBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.AllWatchFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.LeaveHospitalFragment;

import java.util.ArrayList;

/**
 * 我的关注：全部关注患者与已出院关注患者两页（出院页可一键清空）
 */
public class MyWatchActivity extends BaseActivity {

    private ActivityMyWatchBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyWatchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        mBinding.tvTitle.setText("我的关注");
        mBinding.rbIn.setText("全部");
        mBinding.rbOut.setText("出院");
        // 页序固定：0 全部，1 出院，标题切换与滑动监听都依赖该顺序
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllWatchFragment());
        fragments.add(new LeaveHospitalFragment());
        // The adapter gets this activity's fragment manager and lifecycle along with the fixed
        // two-fragment list.
        mBinding.vp2Main.setAdapter(new MainViewPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle()));
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        //标题切换
        mBinding.rgTitle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_in) {
                selectTitle(true);
                mBinding.vp2Main.setCurrentItem(0);
            } else if (checkedId == R.id.rb_out) {
                selectTitle(false);
                mBinding.vp2Main.setCurrentItem(1);
            }
        });
        //默认选中"全部"
        mBinding.rbIn.setChecked(true);

        //滑动时同步标题；已选中的按钮不会再次回调，不会循环
        mBinding.vp2Main.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    mBinding.rbIn.setChecked(true);
                } else {
                    // Any position other than 0 checks rbOut; with two pages that can only be 1.
                    mBinding.rbOut.setChecked(true);
                }
            }
        });
    }

    /**
     * 选中的标题大字号、主题色、底部横条
     */
    private void selectTitle(boolean in) {
        int selectedColor = getResources().getColor(R.color.color_theme);
        int normalColor = getResources().getColor(R.color.color_8C8C8C);
        // The selected title gets size 16 and the other gets 14. With in false, rbIn gets 14, the
        // normal grey and the white bottom shape, while rbOut gets 16, the theme color and the
        // other bar shape.
        mBinding.rbIn.setTextSize(in ? 16 : 14);
        mBinding.rbIn.setTextColor(in ? selectedColor : normalColor);
        mBinding.rbIn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0,
                in ? R.drawable.shape_block_3370ff_round_2 : R.drawable.shape_block_ffffff_round_2);
        mBinding.rbOut.setTextSize(in ? 14 : 16);
        mBinding.rbOut.setTextColor(in ? normalColor : selectedColor);
        mBinding.rbOut.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0,
                in ? R.drawable.shape_block_ffffff_round_2 : R.drawable.shape_block_3370ff_round_2);
    }
}
