/*
 * Wraps Glide image loads with the app's placeholder and error drawables. loadChatImage first
 * fetches the image into a bare target, sizes the ImageView from it through BitmapUtil, and then
 * loads the fetched drawable into the view. The loadImage overloads load straight into the view
 * with a cross-fade and full disk caching, using the XUI application context.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.th.supcom.hlwyy.ydcf.lib_base.R;
import com.xuexiang.xui.XUI;

public class GlideUtils {

    public static void loadChatImage(final Context context, String url, final ImageView imageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img_failed)
                .error(R.drawable.default_img_failed);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        // Animated results are sized by their first frame; any resource that is
                        // neither a GifDrawable nor a BitmapDrawable fails the cast.
                        Bitmap bitmap  = resource instanceof GifDrawable
                                ? ((GifDrawable) resource).getFirstFrame()
                                : ((BitmapDrawable)resource).getBitmap();
                        ImageSize imageSize = BitmapUtil.getImageSize(bitmap);
                        // The cast requires the ImageView to sit in a RelativeLayout; the new
                        // width and height are applied before the image is shown.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        layoutParams.width = imageSize.getWidth();
                        layoutParams.height = imageSize.getHeight();
                        imageView.setLayoutParams(layoutParams);
                        // The second load hands Glide the drawable already fetched, so the view
                        // shows it at the size just set without loading the URL again.
                        Glide.with(context)
                                .load(resource)
                                .apply(options)
                                .into(imageView);
                    }
                });
    }

    public static void loadImage(String url, final ImageView imageView){
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        // Glide.with on the application context ties the request to the application rather than to
        // an activity or fragment lifecycle, and DiskCacheStrategy.ALL caches both the source data
        // and the transformed data.
        Glide.with(XUI.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .placeholder(R.drawable.default_img_failed)
                .error(R.drawable.default_img_failed)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Works like the two-argument loadImage but takes caller-chosen drawable resources; the error
     * id comes before the placeholder id.
     */
    public static void loadImage(String url, final ImageView imageView, int errorDrawable, int placeholderDrawable){
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(XUI.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
