/*
 * Tests which gateway and page addresses HlwyyLib picks in product and debug mode. build
 * initializes the library through its builder with fixed product addresses, local page mode and a
 * default web activity, then returns the instance.
 */
package com.th.supcom.hlwyy.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.th.supcom.hlwyy.lib.debug.DebugConfigMetaInfo;
import com.xuexiang.xutil.XUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HlwyyLibTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        XUtil.init(app);
    }

    private HlwyyLib build(boolean debug) {
        HlwyyLib.init(HlwyyLib.HlwyyBuilder.builder(app, "APP", "WEB", debug)
                .configProductGatewayUrl("https://gateway.example/rds-gw")
                .configProductPageUrl(HlwyyLib.PAGE_URL_OF_LOCAL_MODE)
                .configProductRMPageUrl("RM_WEB", "https://pages.example/rm")
                .configDefaultWebActivity(Activity.class));
        return HlwyyLib.getInstance();
    }

    @Test
    public void productModeTakesTheConfiguredAddresses() {
        HlwyyLib lib = build(false);

        assertEquals("https://gateway.example/rds-gw", lib.GATEWAY_URL);
        String data = Uri.fromFile(app.getCacheDir().getParentFile()).toString();
        assertEquals(data + "/www", lib.PAGE_URL);
        assertEquals("https://pages.example/rm", lib.RM_PAGE_URL);
        // pageUrlMap is keyed by the app names given to the builder and to the RM configuration.
        assertEquals(lib.PAGE_URL, lib.pageUrlMap.get("WEB"));
        assertEquals(lib.RM_PAGE_URL, lib.pageUrlMap.get("RM_WEB"));
    }

    @Test
    public void debugModeTakesTheFirstSavedDebugAddress() {
        build(true);
        DebugHelper.appendDebugGatewayUrl(new DebugConfigMetaInfo("http://127.0.0.1:9/first", "本机"));
        DebugHelper.appendDebugGatewayUrl(new DebugConfigMetaInfo("http://127.0.0.1:9/second", "第二"));

        // The addresses are saved after a first debug build, and this second build is the one that
        // reads them and keeps the first saved.
        HlwyyLib lib = build(true);

        assertEquals("http://127.0.0.1:9/first", lib.GATEWAY_URL);
        assertEquals("the RM page address waits for a saved debug one", null, lib.RM_PAGE_URL);
    }
}
