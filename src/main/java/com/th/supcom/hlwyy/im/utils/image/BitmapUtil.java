/*
 * Works out a display size for a bitmap: it JPEG-encodes the bitmap in memory, reads back only the
 * decoded bounds, then fits the longer side into 400 pixels. Where the original shorter side is
 * under 150, it raises that side to 150 and widens the other side, capped at 400. It returns null
 * for a null or recycled bitmap, so callers must handle null.
 */
package com.th.supcom.hlwyy.im.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.th.supcom.hlwyy.ydcf.lib_base.utils.ImageSize;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class BitmapUtil {
    public static ImageSize getImageSize(Bitmap bitmap) {
        ImageSize imageSize = new ImageSize();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 JPEG round trip; only the dimensions are read back, so outWidth and
        // outHeight match the bitmap's own size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置inJustDecodeBounds为true后，解码时并不分配空间，但可计算出原始图片的长度和宽度，即options.outWidth和options.outHeight。
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // 大小限制
        int dw = 400;
        int dh = 400;
        // 获得图片的宽高
        int w = options.outWidth;
        int h = options.outHeight;
        // The longer side is capped. For 1200x300 width is capped and the result is 400x100. The
        // 150 floor below tests the original h (300), so it does not apply here.
        if (w > h) {
            //计算宽高缩放比例
            if (w >= dw) {
                imageSize.setWidth(dw);
                imageSize.setHeight((h * dw) / w);
            } else {
                imageSize.setWidth(w);
                imageSize.setHeight(h);
            }
            //按宽度缩放的图片h小于最小缩放值,则按最小高度设置
            if (h < 150) {
                imageSize.setHeight(150);
                int _w = (w * 150) / h;
                if (_w > dw) {
                    imageSize.setWidth(dw);
                } else {
                    imageSize.setWidth(_w);
                }
            }
        } else {
            // Covers w <= h, squares included. Example 300x900: the height is capped to 400 and
            // the width becomes 300*400/900 = 133. The floor tests the original w (300), so the
            // result stays 133x400.
            if (h >= dh) {
                imageSize.setHeight(dh);
                imageSize.setWidth((w * dh) / h);
            } else {
                imageSize.setHeight(h);
                imageSize.setWidth(w);
            }
            //按高度缩放的图片w小于最小缩放值,则按最小宽度设置
            if (w < 150) {
                imageSize.setWidth(150);
                int _h = (h * 150) / w;
                if (_h > dh) {
                    imageSize.setHeight(dh);
                } else {
                    imageSize.setHeight(_h);
                }
            }
        }
        return imageSize;
    }
}
