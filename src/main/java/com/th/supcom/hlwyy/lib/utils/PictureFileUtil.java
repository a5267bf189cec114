/*
 * Opens PictureSelector pages for picking images, taking a photo or picking videos. Every path
 * installs a sandbox engine that copies the chosen file into app storage and reports the original
 * path with its copy. The image paths also compress through Luban via ImageFileCompressEngine
 * before the result comes back. Results arrive in the calling Activity's result callback under the
 * request code each method passes to forResult or forResultActivity.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 图片选择工具
 */
public class PictureFileUtil {

    /**
     * 打开系统相册
     */
    public static void openAlbum(Activity activityContext,PictureSelectorStyle selectorStyle) {
        // Single-image pick with a custom look. The overloads below default the count to 1 and the
        // style to null, which leaves the library's default style in place.
        openAlbum(activityContext, 1, selectorStyle);
    }

    public static void openAlbum(Activity activityContext) {
        openAlbum(activityContext, 1, null);
    }

    public static void openAlbum(Activity activityContext, int maxSelectCount) {
        openAlbum(activityContext, maxSelectCount, null);
    }

    /**
     * 打开系统相册
     *
     * @param maxSelectCount 可选取图片数量
     * @param selectorStyle 相册样式
     */
    public static void openAlbum(Activity activityContext, int maxSelectCount, PictureSelectorStyle selectorStyle) {
        // The gallery shows images only, in 3 columns, with no camera tile, no GIFs and no
        // full-size preview, and needs 1 to maxSelectCount selections; Glide loads the thumbnails.
        PictureSelectionModel pictureSelectionModel  = PictureSelector.create(activityContext)
                .openGallery(SelectMimeType.ofImage())//图片
                .setMaxSelectNum(maxSelectCount)//选择数量
                .isPreviewImage(false)//查看大图
                .isDisplayCamera(false)//显示拍照按钮
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(3)//每行显示
                .setCompressEngine(new ImageFileCompressEngine()) // 压缩引擎
                .isGif(false)//gif
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(
                            Context context,
                            String srcPath,
                            String mineType,
                            OnKeyValueResultCallbackListener call) {
                        // The listener is checked for null, and the result pairs the source path
                        // with the path of its sandbox copy.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(
                                    context, srcPath, mineType));
                        }
                    }
                });
        if(selectorStyle != null) {
            pictureSelectionModel.setSelectorUIStyle(selectorStyle);
        }
        // The result always comes back with PictureConfig.CHOOSE_REQUEST, not a code the caller
        // chooses.
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the camera for a photo, compresses and sandboxes it, and returns through
     * forResultActivity with PictureConfig.REQUEST_CAMERA as the code.
     */
    public static void openCamera(Activity activityContext, int requestCode) {
        PictureSelector.create(activityContext)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(
                            Context context,
                            String srcPath,
                            String mineType,
                            OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(
                                    context, srcPath, mineType));
                        }
                    }
                })
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 打开系统视频
     */
    public static void openVideo(Activity activityContext, int requestCode) {
        openVideo(activityContext, requestCode, null);
    }

    /**
     * 打开系统视频
     */
    public static void openVideo(Activity activityContext, int requestCode, PictureSelectorStyle selectorStyle) {
        // Video picking sets only the sandbox copy and an optional style. No compression engine,
        // count limits or image loader are set here, so the library's defaults apply, and the
        // caller's requestCode is used.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activityContext)
                .openGallery(SelectMimeType.ofVideo())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(
                            Context context,
                            String srcPath,
                            String mineType,
                            OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(
                                    context, srcPath, mineType));
                        }
                    }
                });

        if(selectorStyle != null) {
            pictureSelectionModel.setSelectorUIStyle(selectorStyle);
        }
        pictureSelectionModel.forResult(requestCode);
    }

    /**
     * 图片压缩引擎
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Compresses all given images with Luban and reports each outcome through call. On success
         * it pairs the source with the compressed file's absolute path, and on error with null.
         * ignoreBy(100) leaves files under 100 KB uncompressed.
         */
        @Override
        public void onStartCompress(Context context,
                                    ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the extension from the last dot of the path, or uses .jpg when
                            // there is none: photo.png becomes a generated CMP_-prefixed name
                            // ending in .png.
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Local image paths are always compressed; any other path is
                            // compressed unless it is a GIF.
                            if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                                return true;
                            }
                            return !PictureMimeType.isUrlHasGif(path);
                        }
                    })
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // A failed compression still calls back once for its source, so
                                // every input gets a result, with null as the path.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }
}
