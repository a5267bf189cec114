/*
 * Saves a bitmap to a file path as a JPEG at quality 80. It first shrinks the bitmap by one
 * integer factor when either side rounds to at least two multiples of 600 pixels. createThumbnail
 * chooses the factor and passes either the original or the shrunk bitmap to saveBitmapToFile.
 */
package com.th.supcom.hlwyy.im.utils.image;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class IMThumbnailUtils {

    private final static int MAX_SIZES = 600;

    /**
     * 生成压缩后的图片
     *
     * @param bitmap       需要生缩略图的Bitmap
     * @param thumbnailUrl 生成的预览地址
     */
    public static void createThumbnail(Bitmap bitmap, String thumbnailUrl) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // Math.round means a side up to 899 pixels gives 1 (899/600 = 1.498) and is not shrunk,
        // while 900 gives 2.
        int widthScale = Math.round((float) originalWidth / (float) MAX_SIZES);
        int heightScale = Math.round((float) originalHeight / (float) MAX_SIZES);
        if (widthScale <= 1 && heightScale <= 1) {
            saveBitmapToFile(bitmap, thumbnailUrl);
            return;
        }
        // The larger factor is applied to both sides, keeping the aspect ratio. Example: 2400x1200
        // gives factors 4 and 2, so scale 4 and a 600x300 thumbnail.
        int scale = widthScale > heightScale ? widthScale : heightScale;
        int thumbnailWidth = originalWidth / scale;
        int thumbnailHeight = originalHeight / scale;
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, thumbnailWidth, thumbnailHeight);
        saveBitmapToFile(thumbnail, thumbnailUrl);
    }

    /**
     * 保存bitmap到磁盘
     *
     * @param bitmap
     * @param uri
     */
    public static void saveBitmapToFile(Bitmap bitmap, String uri) {
        // Failures are only printed, never thrown, so the caller cannot tell whether the file was
        // written. The finally block closes the stream even when compress or flush fails.
        BufferedOutputStream outStream = null;
        try {
            outStream = new BufferedOutputStream(new FileOutputStream(uri));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            outStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
