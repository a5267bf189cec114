/*
 * Drives the in-app upgrade check against the local gateway from LibTestSupport. Each test makes
 * the gateway answer every path with one version record, starts the check from a fresh
 * BaseTitleActivity, and reads back one of three things: the dialog it shows, the version record
 * it saves, or the notification list. setUp deletes the stored upgrade record first, so a saved
 * record afterwards can only come from that test's check. tearDown waits for the gateway to go
 * quiet before stopping it.
 */
package com.th.supcom.hlwyy.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.upgrade.AppUpgradeHelper;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.ydcf.phone.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private LibTestSupport support;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Built before the activity, so the libraries are already initialised with the local
        // gateway URL when the screen starts.
        support = new LibTestSupport();
        activity = Robolectric.buildActivity(BaseTitleActivity.class).setup().get();
        Controllers.get(TempDataController.class).delete(AppUpgradeHelper.APP_UPDATE_INFO);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * The manifest's versionCode is 10000; returns the dialog the check shows, or null.
     */
    private Dialog check(int versionIndex, int required) throws Exception {
        // answers stays empty, so this one body is returned for every path, including the apk
        // download. versionIndex is compared with the manifest's 10000: 10001 is one step newer,
        // and 10000 is the same version.
        support.body = "{\"code\":\"0\",\"data\":{\"version\":\"2.0.0\",\"versionIndex\":" + versionIndex
                + ",\"required\":" + required + ",\"note\":\"修复问题\",\"url\":\"" + support.gateway() + "app.apk\",\"length\":10}}";
        AppUpgradeHelper.start(activity, support.gateway() + "rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
        LibTestSupport.await(() -> !support.requests.isEmpty());
        // The first wait ends once the check's request reaches the gateway. The second also turns
        // true once a second has passed, so a check that shows nothing returns null instead of
        // failing with a timeout.
        long end = System.currentTimeMillis() + 1000;
        LibTestSupport.await(() -> ShadowDialog.getLatestDialog() != null || System.currentTimeMillis() > end);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void optionalUpgradeCanBePutOff() throws Exception {
        Dialog dialog = check(10001, 0);

        assertNotNull(dialog);
        // With required 0 the cancel button stays visible, and the offered version is saved in
        // temp data under APP_UPDATE_INFO.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        AppVersionInfo saved = Controllers.get(TempDataController.class).getData(AppUpgradeHelper.APP_UPDATE_INFO, AppVersionInfo.class);
        assertEquals(10001, saved.getVersionIndex());
    }

    @Test
    public void requiredUpgradeHasNoCancel() throws Exception {
        Dialog dialog = check(10001, 1);

        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void downloadLeavesNoNotification() throws Exception {
        Dialog dialog = check(10001, 1);
        AppTestSupport.tap(dialog.findViewById(R.id.btn_confirm));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Right after the tap exactly one notification is expected. The test then waits until the
        // gateway sees the app.apk request and the notification list is empty again.
        assertEquals(1, shadowOf(notifications).size());

        LibTestSupport.await(() -> support.requests.stream().anyMatch(r -> r.getRequestURI().getPath().endsWith("app.apk")));
        LibTestSupport.await(() -> shadowOf(notifications).size() == 0);
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // An index equal to the manifest's 10000 shows no dialog and leaves no saved record.
        assertNull(check(10000, 1));
        assertNull(Controllers.get(TempDataController.class).getData(AppUpgradeHelper.APP_UPDATE_INFO, AppVersionInfo.class));
    }
}
