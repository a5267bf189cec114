/*
 * Checks how WindowController turns a tag into an activity start. A configured tag opens its class
 * with the params as extras, and an unknown tag falls back to the configured default web activity.
 * Rule request codes must fit in 16 bits. setUp builds a LibTestSupport and stops it at once,
 * using it only for its library set-up, then starts a BaseTitleActivity to open windows from.
 */
package com.th.supcom.hlwyy.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.lib.debug.DebugConfigActivity;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WindowControllerTest {
    private Activity activity;
    private WindowController controller;

    @Before
    public void setUp() throws Exception {
        // No request is made, so stop returns after a single quiet wait.
        new LibTestSupport().stop();
        activity = Robolectric.buildActivity(BaseTitleActivity.class).setup().get();
        controller = Controllers.get(WindowController.class);
    }

    @Test
    public void tagOpensItsActivityWithTheParams() {
        WindowController.configActivityRule("RM_GROUP_CHAT", DebugConfigActivity.class);
        Map<String, Serializable> params = new HashMap<>();
        params.put("groupId", "G1");

        assertEquals(0, controller.open("RM_GROUP_CHAT", activity, false, params, "test"));

        // Robolectric records this start as a for-result start, and the rule configured without a
        // code gives requestCode -1.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DebugConfigActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("G1", started.intent.getStringExtra("groupId"));
        assertEquals(-1, started.requestCode);
    }

    @Test
    public void unknownTagFallsBackToTheDefaultWebWindow() {
        WindowController.configDefaultWebActivity(BaseTitleActivity.class);

        assertEquals(0, controller.open("NO_SUCH_TAG", activity, true, null, "test"));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseTitleActivity.class.getName(), intent.getComponent().getClassName());
        // With true as the third argument, the calling activity is finishing after the fallback
        // start.
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void requestCodesKeepToTheLow16Bits() {
        // 70000 is above 65535, the highest 16-bit value, so the rule keeps requestCode -1 rather
        // than the truncated 4464.
        WindowController.configActivityRule("WIDE", DebugConfigActivity.class, 70000);

        assertEquals(-1, controller.findStartRule("WIDE").requestCode);
        // The built-in PDF tag comes preset with PDF_REQUEST_CODE and DefaultPDFActivity.
        assertEquals(WindowController.PDF_REQUEST_CODE, controller.findStartRule(WindowController.PDF_ACTIVITY_TAG).requestCode);
        assertEquals(DefaultPDFActivity.class, controller.findStartRule(WindowController.PDF_ACTIVITY_TAG).targetClazz);
    }
}
