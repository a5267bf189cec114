/*
 * Checks that OAuthFactory returns WXOAuthHandler and ZFBOAuthHandler for their platform
 * constants. An unknown platform for login yields a handler whose start only shows a toast naming
 * that platform. OShareFactory does the same for ZFB_APP when sharing.
 */
package com.th.supcom.hlwyy.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.oauth.wx.WXOAuthHandler;
import com.th.supcom.hlwyy.oauth.zfb.ZFBOAuthHandler;
import com.xuexiang.xutil.XUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OAuthFactoryTest {

    @Test
    public void handlerFollowsThePlatform() {
        // XUtil is set up directly because this test builds no LibTestSupport.
        XUtil.init(RuntimeEnvironment.getApplication());
        assertTrue(OAuthFactory.getHandler(OAuthConstants.WX_APP) instanceof WXOAuthHandler);
        assertTrue(OAuthFactory.getHandler(OAuthConstants.ZFB_APP) instanceof ZFBOAuthHandler);

        BaseOAuthHandler other = OAuthFactory.getHandler("QQ_APP");
        other.startAuthLogin(Robolectric.buildActivity(BaseTitleActivity.class).get(), "13800000000", "1234");
        // The toast text ends with the exact platform string passed in.
        assertEquals("不支持当前平台:QQ_APP", ShadowToast.getTextOfLatestToast());

        OShareFactory.getHandler(OAuthConstants.ZFB_APP).startShare(Robolectric.buildActivity(BaseTitleActivity.class).get(), "url", "1", "title");
        assertEquals("不支持当前平台:ZFB_APP", ShadowToast.getTextOfLatestToast());
    }
}
