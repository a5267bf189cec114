/* Stand-in for XPopup's ImageViewerPopupView (com.lxj:xpopup 2.x, not served here): a full-screen ViewPager of
   images with a "n/total" indicator; a tap closes it. No open/close animation, placeholder or save button. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private int position;
    private int bgColor = Color.BLACK;
    private ImageView srcView;
    private XPopupImageLoader imageLoader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnImageViewerLongPressListener longPressListener;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    // The view the current page belongs to; kept for callers, as this stand-in does not animate back to it.
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageView getSrcView() {
        return srcView;
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(bgColor);
        pager = new ViewPager(getContext());
        pager.setAdapter(new PhotoAdapter());
        addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (getResources().getDisplayMetrics().density * 30);
        addView(indicator, indicatorParams);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, selected);
                }
            }
        });
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position, false);
        }
        showIndicator();
    }

    @Override
    protected View getPopupContentView() {
        return pager;
    }

    private void showIndicator() {
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        indicator.setText((position + 1) + "/" + urls.size());
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Each page is a plain ImageView with no pinch or double-tap zoom, unlike the library's
         * zoomable PhotoView pages.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Object url = urls.get(page);
            if (imageLoader != null && url != null) {
                imageLoader.loadImage(page, url, imageView);
            }
            imageView.setOnClickListener(v -> dismiss());
            imageView.setOnLongClickListener(v -> {
                if (longPressListener == null) {
                    return false;
                }
                longPressListener.onLongPressed(ImageViewerPopupView.this, page);
                return true;
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
