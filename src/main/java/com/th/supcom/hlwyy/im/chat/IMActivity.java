/*
 * A screen that captures a photo or video with the TUIKit CameraActivity and records audio with
 * RecordButton, showing what each produces in tvResult. Tapping video first checks the storage,
 * camera and microphone permissions, then opens the camera for a result or asks EasyPermissions
 * for them. The granted callback opens the camera if every permission is now held.
 * onActivityResult turns the returned Uri into a file path and finds its MIME type from the
 * extension. It then shows video size, cover and duration, or image width and height.
 */
package com.th.supcom.hlwyy.im.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.th.supcom.hlwyy.im.databinding.ActivityImBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

import pub.devrel.easypermissions.EasyPermissions;

public class IMActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code that lets onPermissionsGranted recognise the permission request made from the
     * video button.
     */
    private static final int PERM_CODE_VIDEO = 100;
    /**
     * 拍摄图片、视频
     */
    public static final int REQUEST_CAMERA = 99;


    /**
     * 日志TAG
     */
    public static final String TAG = "IMActivity";

    private ActivityImBinding mBinding;


    /**
     * The camera is opened only when all three of these are held.
     */
    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(IMActivity.this, perms)) {
                    startActivityForResult(new Intent(IMActivity.this, CameraActivity.class), REQUEST_CAMERA);
                } else {
                    EasyPermissions.requestPermissions(IMActivity.this, "应用缺少必要权限，将导致APP发送视频功能无法使用，是否开启权限？", PERM_CODE_VIDEO, perms);
                }
            }
        });
        mBinding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {

            @Override
            public void onFinishedRecord(String audioPath, int duration) {
                // The recorder reports the audio file path and its length in seconds.
                mBinding.tvResult.setText("音频文件路径为:" + audioPath + "\r\n音频时长" + duration + "s");
            }

            @Override
            public void onVoicePlayComplete() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result is handled. Cancelled results and other request codes
        // return at once.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CAMERA) {
            return;
        }
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        TUILogin.init(this);
        String filePath = FileUtil.getPathFromUri(uri);
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        // Despite its name, extension holds the file name. The next call takes its extension,
        // which MimeTypeMap maps to a MIME type, for example "mp4" to "video/mp4".
        String extension = FileUtil.getName(filePath);
        String type = FileUtil.getFileExtensionFromUrl(extension);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        if (TextUtils.isEmpty(mimeType)) {
            Logger.e(TAG + " mimeType is empty.");
            return;
        }
        // Files whose MIME type contains neither "video" nor "image" are dropped without a
        // message.
        if (mimeType.contains("video")) {
            VideoMessageBean videoMessageBean = getVideoMessage(filePath);
            if (videoMessageBean == null) {
                return;
            }
            String message = ReflectionToStringBuilder.toString(videoMessageBean);
            mBinding.tvResult.setText("视频文件大小为" + FileUtil.formatFileSize(file.length()) + "\r\n视频信息封面路径和尺寸、视频时长信息:" + message);
        } else if (mimeType.contains("image")){
            //图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // returns no bitmap, so the size is read without decoding the pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            int imgWidth = options.outWidth;
            int imgHeight = options.outHeight;
            mBinding.tvResult.setText("图片文件路径为" + filePath + "\n 宽度:" + imgWidth + "\n 高度:" + imgHeight);
        }
    }


    /**
     * 视频消息需要额外两个参数：
     * 1. 视频截图信息，根据原始视频路径获取封面缩略图，本地存储；
     * 2. 视频时长，通过原始视频路径获取；
     */
    @Nullable
    @SneakyThrows
    private VideoMessageBean getVideoMessage(String videoPath) {
        // The retriever is released in the finally block on every path, including the early null
        // returns.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The frame at time 0 with OPTION_NEXT_SYNC is the first sync frame at or after the
            // start. It becomes the cover image saved below.
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                Logger.e(TAG + " buildVideoMessage() bitmap is null");
                return null;
            }
            String snapshotPath = FileUtil.generateImageFilePath();
            if (!FileUtil.saveBitmap(snapshotPath, bitmap)) {
                Logger.e(TAG + " build video message, save bitmap failed.");
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The duration metadata is in milliseconds. A missing or non-numeric value makes
            // parseLong throw, which the catch turns into a null result.
            long during = Long.parseLong(durationStr);
            VideoMessageBean videoBean = new VideoMessageBean();
            videoBean.setImgWidth(width);
            videoBean.setImgHeight(height);
            videoBean.setSnapshotPath(snapshotPath);
            videoBean.setVideoPath(videoPath);
            videoBean.setDuring(during);
            return videoBean;
        } catch (Exception exception) {
            Logger.e(TAG + " MediaMetadataRetriever exception " + exception);
            return null;
        } finally {
            mediaMetadataRetriever.release();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The permissions are checked again because EasyPermissions can report a partial grant
        // here. The camera opens only when all three are held.
        if (requestCode == PERM_CODE_VIDEO && EasyPermissions.hasPermissions(this, this.perms)) {
            startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denied permission, for any request code, only shows this warning.
        ToastUtils.warning("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        Logger.dTag(TAG, "-------> onRequestPermissionsResult requestCode=" + i + ";permissions=" + strings + ";grantResults=" + ints);
        super.onRequestPermissionsResult(i, strings, ints);
        // Passes the raw result to EasyPermissions, which then calls onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(i, strings, ints, this);
    }

    @Override
    protected void onDestroy() {
        // The recorder is destroyed before the activity's own teardown.
        mBinding.btnAudio.destroy();
        super.onDestroy();
    }

    /**
     * 请求语音功能所需权限
     *
     * @param perms       所需权限
     * @param requestCode 请求码
     */
    public void requestAudioPermissions(String[] perms, int requestCode) {
        // A null or empty permission array makes no request.
        if (perms == null || perms.length == 0) {
            return;
        }
        EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP发送语音功能无法使用，是否开启权限？", requestCode, perms);
    }


}
