/*
 * Runs a permission check at startup. onCreate requests only those permissions from
 * applyPermissions that are not yet granted, or calls applyPermissionsSuccess at once if every one
 * is already granted. The result arrives in onRequestPermissionsResult, which calls the success
 * hook only when no result is a denial. A denial ends the flow with no callback.
 */
package com.th.supcom.hlwyy.lib.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口页：启动时申请 applyPermissions 列出的权限，全部授予后回调 applyPermissionsSuccess
 */
public abstract class BaseEntryActivity extends BaseActivity {

    /**
     * Tags this request so that results of other permission requests are passed over.
     */
    private static final int ENTRY_PERMISSION_REQUEST = 9000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        for (String permission : applyPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            applyPermissionsSuccess();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), ENTRY_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != ENTRY_PERMISSION_REQUEST) {
            return;
        }
        // A single denial returns before the success hook is reached.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        applyPermissionsSuccess();
    }

    /**
     * 入口页需要的权限
     */
    protected abstract String[] applyPermissions();

    /**
     * 权限全部授予
     */
    protected abstract void applyPermissionsSuccess();
}
