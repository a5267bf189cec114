/*
 * Works out the display size for a chat image: the longer side is capped at 400 pixels and the
 * shorter side is raised to at least 150, keeping the aspect ratio wherever the caps allow.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {
    public static ImageSize getImageSize(Bitmap bitmap){
        ImageSize imageSize = new ImageSize();
        // A null or recycled bitmap yields null rather than a size.
        if(bitmap==null||bitmap.isRecycled()){
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将要测量的bitmap压缩成JPEG格式的 byte[]
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only the header of the JPEG bytes is read, which fills outWidth and outHeight without
        // building a second bitmap.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        int srcWidth = opts.outWidth;
        int srcHeight = opts.outHeight;

        if((srcWidth>srcHeight)){
            if(srcWidth>=400){
                imageSize.setWidth(400);
                int reHeight = 400 * srcHeight/srcWidth;
                imageSize.setHeight(reHeight);
            }else{
                //宽度小于400
                imageSize.setWidth(srcWidth);
                imageSize.setHeight(srcHeight);
            }

            // The 150 check uses the source height, not the scaled one. So 1000x100 becomes
            // 400x40, then height 150 and width 1500, which is capped to 400. But 800x200 becomes
            // 400x100 and stays that way, because 200 is not below 150.
            if(srcHeight<150){
                imageSize.setHeight(150);
                int reWidth = 150 * srcWidth/srcHeight;//按比例缩放
                if(reWidth>400){
                    imageSize.setWidth(400);
                }else{
                    imageSize.setWidth(reWidth);
                }
            }

        }else{
            // Square and portrait images take this branch, which applies the same rules with width
            // and height swapped.
            if(srcHeight>=400){
                imageSize.setHeight(400);
                int reWidth = 400 * srcWidth/srcHeight;
                imageSize.setWidth(reWidth);
            }else{
                //高度小于400
                imageSize.setHeight(srcHeight);
                imageSize.setWidth(srcWidth);
            }

            if(srcWidth<150){
                imageSize.setWidth(150);
                int reheight = 150 * srcHeight/srcWidth;//按比例缩放
                if(reheight>400){
                    imageSize.setHeight(400);
                }else{
                    imageSize.setHeight(reheight);
                }
            }
        }

        return imageSize;
    }

}
