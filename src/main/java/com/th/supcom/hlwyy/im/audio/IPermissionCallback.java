package com.th.supcom.hlwyy.im.audio;

/**
 * Interface definition for a callback to be invoked when a permission has been requested.<br>
 */

public interface IPermissionCallback {
    /**
     * The permission request has been completed successfully.
     */
    void onGranted();
}
