/*
 * Shows the help questions grouped by category. The group list and a starting index come in
 * through the launching Intent. Each group gets a tab label and its own list fragment, and a
 * ViewPager2 pages through those fragments while the tab strip follows the selected page. The
 * binding is inflated in onCreate before initViews and addListener touch its views. The search
 * button opens the search screen.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityQuestionBinding;
import com.th.supcom.hlwyy.ydcf.phone.handbook.fragment.QuestionListFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;

import java.util.ArrayList;

/**
 * 描述：问题
 */

public class QuestionActivity extends BaseActivity {
    private ActivityQuestionBinding mBinding;
    /**
     * Holds one fragment per group, in the same order as the tabs, so tab i and page i show the
     * same group; the pager adapter reads this list.
     */
    private ArrayList<QuestionListFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定布局
        mBinding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }


    private void initViews() {
        Intent intent = getIntent();
        ArrayList<GuideGroupBean> guideGroups = (ArrayList<GuideGroupBean>) intent.getSerializableExtra("INDEX_GUIDE_GROUP_DATA");
        // Falls back to 0, the first tab, when the extra is absent; for example, 2 opens the third
        // group.
        int curIndex = intent.getIntExtra("INDEX_GUIDE_GROUP_INDEX",0);
        // Without group data the pager is left with no adapter and no tabs are added.
        if (guideGroups != null) {
            // Clearing both the fragments and the tab views first keeps tabs and pages aligned if
            // this runs again.
            mFragmentList.clear();
            mBinding.dtlCategory.removeAllViews();
            for (GuideGroupBean groupBean: guideGroups) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_question_tab, mBinding.dtlCategory, false);
                AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(groupBean.getGroupName());
                mBinding.dtlCategory.addView(tvName);
                QuestionListFragment fragment = QuestionListFragment.newInstance(groupBean);
                mFragmentList.add(fragment);
            }
            mBinding.vpContent.setAdapter(new MainViewPagerAdapter(mFragmentList, getSupportFragmentManager(), getLifecycle()));
            new ViewPager2Delegate(mBinding.vpContent, mBinding.dtlCategory);
            // Keeps every group's page retained rather than recreated when it moves off screen.
            mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size());

            // Moves the tab selection to each page the pager settles on, whether it got there by a
            // swipe or by setCurrentItem below.
            mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mBinding.dtlCategory.setCurrentItem(position, false,false);
                }
            });

            // Called after the callback is registered, so the initial jump also updates the tab
            // highlight.
            mBinding.vpContent.setCurrentItem(curIndex);
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, QuestionSearchActivity.class);
            startActivity(intent);
        });
    }


}
