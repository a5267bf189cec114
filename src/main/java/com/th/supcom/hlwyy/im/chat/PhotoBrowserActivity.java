/*
 * Shows chat images as a swipeable pager with a "current/total" page label. onCreate inflates the
 * view binding and sets it as the content view. initViews then reads the full-size URL list, the
 * thumbnail URL list and a start index from the launching Intent, and fills the ViewPager through
 * SimpleFragmentAdapter. addListener keeps the label in step as pages change. If either list is
 * missing, a warning toast is shown and the activity finishes.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.adapter.SimpleFragmentAdapter;
import com.th.supcom.hlwyy.im.databinding.ActivityPhotoBrowserBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.util.ArrayList;

public class PhotoBrowserActivity extends BaseActivity {
    private ActivityPhotoBrowserBinding mBinding;

    /**
     * Full-size image URLs from the Intent; their count is the total shown in the page label.
     */
    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPhotoBrowserBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        initViews();
        addListener();
    }

    private void initViews() {
        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra("CHAT_PHOTO_BROWSER_DATA");
        ArrayList<String> thumbnailUrls = intent.getStringArrayListExtra("CHAT_PHOTO_THUMBNAIL_BROWSER_DATA");
        // The index defaults to 0 and is 0-based, while the label is 1-based: with position 2 and
        // five URLs the label reads "3/5".
        int position = intent.getIntExtra("CHAT_PHOTO_BROWSER_INDEX", 0);
        // Both lists must be present; the page margin is 15dp converted to pixels, so a density of
        // 3 gives 45px between pages.
        if (urls != null && thumbnailUrls != null) {
            //初始化页数显示
            mBinding.tvPage.setText(String.format("%s/%s", (position + 1), urls.size()));

            //初始化ViewPager
            mBinding.vpContent.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
            mBinding.vpContent.setAdapter(new SimpleFragmentAdapter(this, urls, thumbnailUrls));
            // Runs after setAdapter so the pager already has pages to jump to.
            mBinding.vpContent.setCurrentItem(position);
            return;
        }
        ToastUtils.warning("未获取到图片");
        finish();
    }

    private void addListener() {
        //ViewPager页面切换监听
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rewrites the label on each selection, so swiping from the first to the second of
                // four images shows "2/4".
                mBinding.tvPage.setText(String.format("%s/%s", (position + 1), urls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void finishActivity() {
        overridePendingTransition(R.anim.fade_ini, R.anim.fade_out);
        finish();
    }
}
