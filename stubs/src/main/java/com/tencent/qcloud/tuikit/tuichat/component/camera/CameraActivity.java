/*
 * Stand-in for TUIChat's CameraActivity (Tencent TUIKit, not served here): lets the user take a photo or record a
 * video with the device's camera app and returns it as the result Intent's data Uri (RESULT_OK), or RESULT_CANCELED.
 * A photo comes back as a file:// Uri of a JPEG saved with FileUtil; a video as the camera app's Uri.
 * It must be declared in the app's AndroidManifest.xml.
 */
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.io.File;

public class CameraActivity extends Activity {

    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUILogin.init(this);
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(button("拍照", v -> capture(MediaStore.ACTION_IMAGE_CAPTURE, REQUEST_PHOTO)));
        layout.addView(button("录像", v -> capture(MediaStore.ACTION_VIDEO_CAPTURE, REQUEST_VIDEO)));
        layout.addView(button("取消", v -> finish()));
        setContentView(layout);
    }

    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void capture(String action, int requestCode) {
        try {
            startActivityForResult(new Intent(action), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri result = null;
        if (requestCode == REQUEST_PHOTO) {
            // Without EXTRA_OUTPUT the camera app returns the picture as a Bitmap extra.
            Object extra = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (extra instanceof Bitmap) {
                String path = FileUtil.generateImageFilePath();
                if (FileUtil.saveBitmap(path, (Bitmap) extra)) {
                    result = Uri.fromFile(new File(path));
                }
            }
        } else if (requestCode == REQUEST_VIDEO) {
            result = data.getData();
        }
        if (result == null) {
            Toast.makeText(this, "拍摄失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(result));
        finish();
    }
}
