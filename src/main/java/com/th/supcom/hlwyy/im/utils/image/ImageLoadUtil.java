/*
 * Wraps Glide requests that put images into views, each decoding in RGB_565 with an 80 encode
 * quality. loadChatImage first shows a preview in a PhotoView through loadImage and downloads the
 * full image to a file. When the download is ready, it asks getInitImageScale for a starting zoom,
 * hands the file to a SubsamplingScaleImageView and hides the preview. The other loaders differ in
 * placeholder and error drawables, fitCenter and a fixed target size. Except for the download, the
 * requests are bound to the context returned by XUI.getContext(), not to the lifecycle of the
 * view's screen.
 */
package com.th.supcom.hlwyy.im.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.th.supcom.hlwyy.im.R;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.display.ScreenUtils;

import java.io.File;

/**
 * 图片加载工具
 */
public class ImageLoadUtil {
    /**
     * 长图加载
     *
     * @param context
     * @param path
     * @param previewPath
     * @param previewImage
     * @param longImageView
     */
    public static void loadChatImage(final Context context, String path, String previewPath, final PhotoView previewImage, final SubsamplingScaleImageView longImageView) {
        // The memory cache is skipped for the download, whose result is a file path rather than a
        // drawable.
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .encodeQuality(80)
                .fitCenter()
                .dontAnimate();
        // The preview is shown before the download starts so something is visible meanwhile; it is
        // hidden again only once the full image is set.
        previewImage.setVisibility(View.VISIBLE);
        loadImage(previewPath, previewImage);
        Glide.with(context)
                .download(path)
                .apply(requestOptions)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        float initImageScale = getInitImageScale(context, resource.getAbsolutePath());
                        // If the bounds cannot be read, BitmapFactory leaves outWidth at -1 and
                        // the scale comes out negative, so the long view is not set and the
                        // preview stays visible.
                        if (initImageScale <= 0) {
                            return;
                        }
                        longImageView.setMaxScale(2.0f);
                        // Opens at the computed scale with centre point (0,0) in source
                        // coordinates and orientation 0; zoom is limited to 2x by the line above.
                        longImageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(initImageScale, new PointF(0, 0), 0));
                        previewImage.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 加载图片
     *
     * @param path url
     * @param view
     */
    public static void loadImage(final String path, final ImageView view) {
        // fitCenter scales the image to fit inside the view. The error drawable replaces it on
        // failure, and DiskCacheStrategy.ALL caches both the source and the transformed result.
        final RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .encodeQuality(80)
                .fitCenter();
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(XUI.getContext())
                .load(path)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .error(R.drawable.img_default_failed)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Same as loadImage, but override makes Glide decode to the given width and height instead of
     * the view's measured size, then fitCenter within that box.
     */
    public static void loadImageWithSize(final String path, final ImageView view, int width, int height){
        final RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .encodeQuality(80)
                .override(width,height)
                .fitCenter();
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(XUI.getContext())
                .load(path)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .error(R.drawable.img_default_failed)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * 无占位图加载
     *
     * @param path
     * @param view
     */
    public static void loadImageNoPlaceHolder(final String path, final ImageView view) {
        // Has no placeholder, error drawable or fitCenter transform, so the view's own scale type
        // decides the layout and a failed load leaves the view unchanged.
        final RequestOptions requestOptions = new RequestOptions()
                .encodeQuality(80)
                .format(DecodeFormat.PREFER_RGB_565);
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(XUI.getContext())
                .load(path)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * 配置占位图
     *
     * @param path
     * @param view
     * @param errorImg
     * @param holdImg
     */
    public static void loadImage(final String path, final ImageView view, int errorImg, int holdImg) {
        // The caller supplies drawable resource ids: holdImg shows while loading and errorImg on
        // failure.
        final RequestOptions requestOptions = new RequestOptions()
                .encodeQuality(80)
                .format(DecodeFormat.PREFER_RGB_565);
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(XUI.getContext())
                .load(path)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .placeholder(holdImg)
                .error(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * 获取初始缩放值，超出屏幕的以适应屏幕先全部显示
     *
     * @param context
     * @param path
     * @return
     */
    public static float getInitImageScale(Context context, String path) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is allocated for the file.
        decodeOptions.inJustDecodeBounds = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, decodeOptions);
        int width = decodeOptions.outWidth;
        int height = decodeOptions.outHeight;
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Each branch except the last returns screenWidth / width, fitting the image width to the
        // screen. With a 1080-pixel-wide screen, 540x3000 gives 2.0 and 2160x1000 gives 0.5.
        if (width > screenWidth && height > screenHeight) {
            return screenWidth * 1.0f / width;
        } else if (width < screenWidth && height < screenHeight) {
            return screenWidth * 1.0f / width;
        } else if (width <= screenWidth && height > screenHeight) {
            return screenWidth * 1.0f / width;
        } else if (width > screenWidth && height <= screenHeight) {
            return screenWidth * 1.0f / width;
        } else {
            // Reached only when width equals screenWidth with height <= screenHeight, or width <
            // screenWidth with height equal to screenHeight.
            return 1;
        }
    }
}
