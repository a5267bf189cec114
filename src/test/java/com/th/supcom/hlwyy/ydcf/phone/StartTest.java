/*
 * Robolectric tests of the first start: the user agreement dialog, what agreeing and rejecting do,
 * later starts that skip the dialog, and opening the login screen. Unlike the other suites, it
 * talks to a LibTestSupport gateway directly and points the app at that gateway through a system
 * property. setUp deletes the agreement flag and the stored account list and rebuilds the
 * controllers, so each test sees a first start. The next helper drives time forward until the
 * splash screen opens another screen.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.th.supcom.hlwyy.lib.LibTestSupport;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Its base URL is set as a system property in setUp and cleared in tearDown; the tests read
     * its recorded requests.
     */
    private LibTestSupport gateway;

    @Before
    public void setUp() throws Exception {
        gateway = new LibTestSupport();
        // A URL that ends in a slash loses that one slash before it is stored in the property.
        System.setProperty("hlwyy.gateway.url", gateway.gateway().replaceAll("/$", ""));
        // Removing both keys makes the app behave as on its first install: the agreement is asked
        // again and no account can sign in automatically.
        DataManager.getInstance().delete("SHOW_USER_AGREEMENT");
        DataManager.getInstance().delete("LOCAL_ACCOUNT_LIST");
        // The controllers are created anew only after the property and the stored values are
        // reset, so none of them keeps state from an earlier test.
        AppTestSupport.newControllers();
    }

    @After
    public void tearDown() {
        System.clearProperty("hlwyy.gateway.url");
        gateway.stop();
    }

    /**
     * Lets the splash screen's resource check, 2.5 s fade and auto login finish, and returns the
     * screen it opened.
     */
    private Intent next(SplashActivity splash) throws InterruptedException {
        // The wait is bounded at ten seconds of wall time; if no screen starts by then, null comes
        // back and the caller's getComponent call fails.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            // Each round moves the main looper on by 500 ms, so timed steps such as the fade
            // complete. The short sleep leaves background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // getNextStartedActivity takes the intent off the queue, unlike the peek in the loop.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksForTheAgreementThenOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement dialog is shown during setup, so it is the latest dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        AppTestSupport.tap(agreement.findViewById(R.id.tv_agree));
        Intent intent = next(splash);

        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Agreeing stores FALSE under the flag, which is how later starts know to skip the dialog.
        assertEquals(Boolean.FALSE, DataManager.getInstance().get("SHOW_USER_AGREEMENT", Boolean.class));
        File www = new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), "www");
        assertTrue("the bundled web pages are unpacked", new File(www, "index.html").isFile());
        // The splash screen's resource check shows up as a request to the upgrade endpoint in the
        // gateway's log.
        assertTrue(gateway.requests.stream().anyMatch(r -> r.getRequestURI().getPath().endsWith("rdm/upgrade/findUpgrade")));
    }

    @Test
    public void rejectingTheAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reject));

        assertTrue(splash.isFinishing());
        // After a rejection the flag still reads TRUE, so the next start asks again.
        assertEquals(Boolean.TRUE, DataManager.getInstance().get("SHOW_USER_AGREEMENT", Boolean.class));
    }

    @Test
    public void laterStartsSkipTheAgreement() throws Exception {
        DataManager.getInstance().put("SHOW_USER_AGREEMENT", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog may still exist from an earlier screen, so the check only fails when a dialog
        // is actually showing.
        assertFalse(dialog != null && dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void loginScreenOpens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.btn_login));
        // Building the login screen directly shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
