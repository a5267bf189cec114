/*
 * Pages through full-size chat images and reuses inflated page views from a cache keyed by
 * position. instantiateItem inflates or reuses a page, loads the image together with the thumbnail
 * at the same index, and makes a tap on either image view close the activity with a fade.
 * thumbnails must therefore be at least as long as images. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt when the data set changes.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.photoview.PhotoView;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentAdapter extends PagerAdapter {
    /**
     * Destroyed pages are evicted only once the cache holds more than this many views; below that
     * they are kept for reuse.
     */
    private final static int MAX_CACHE_SIZE = 20;
    private PictureLoadingDialog mLoadingDialog;
    private final ArrayList<String> thumbnails;
    private List<String> images;
    private final Activity activity;

    private SparseArray<View> mCacheView;

    public SimpleFragmentAdapter(Activity activity, List<String> images, ArrayList<String> thumbnails) {
        this.activity = activity;
        this.thumbnails = thumbnails;
        this.images = images;
        mCacheView = new SparseArray<>();
    }

    private void clear() {
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }
    }

    public void removeCacheView(int position) {
        if (mCacheView != null) {
            mCacheView.remove(position);
        }
    }

    @Override
    public int getCount() {
        // A null list of either kind gives an empty pager.
        if (images != null && thumbnails != null) {
            return images.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Below the limit a destroyed page stays cached, and instantiateItem reuses it when the
        // user swipes back to that position.
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            mCacheView.remove(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A cached view was already removed from the container in destroyItem, so it can be added
        // again below.
        View contentView = mCacheView.get(position);
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.layout_image_preview, container, false);
            mCacheView.put(position, contentView);
        }
        PhotoView previewImage = contentView.findViewById(R.id.preview_image);
        SubsamplingScaleImageView longImg = contentView.findViewById(R.id.longImg);
        // Passes the full image, its thumbnail at the same index and both image views to the
        // loader in one call.
        ImageLoadUtil.loadChatImage(activity, images.get(position), thumbnails.get(position), previewImage, longImg);
        // finish() is followed by overridePendingTransition, so the fade replaces the default exit
        // animation.
        previewImage.setOnViewTapListener((view, x, y) -> {
            activity.finish();
            exitAnimation();
        });
        longImg.setOnClickListener(v -> {
            activity.finish();
            exitAnimation();
        });
        // Index 0 places the page first among the container's children.
        container.addView(contentView, 0);
        return contentView;
    }

    /**
     * 退出动画
     */
    private void exitAnimation() {
        // Takes effect only when called right after finish(), as both tap handlers do.
        activity.overridePendingTransition(R.anim.fade_ini, R.anim.fade_out);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // After notifyDataSetChanged the ViewPager treats every page as gone, so all pages are
        // destroyed and instantiated again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, because instantiateItem returns contentView.
        return view == object;
    }

}
