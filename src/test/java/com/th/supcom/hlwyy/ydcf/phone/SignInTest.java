/*
 * Robolectric tests of the start, login and studio steps: the next screen after the splash,
 * password and SMS-code login, quick login, studio choice, auto login and its expiry, the
 * unauthorized event, and the web bundle upgrade. Each test gets a fresh AppTestSupport, reads
 * results through AccountController and the gateway that AppTestSupport holds, and follows screens
 * by building each one with the intent the previous screen started. Several steps answer
 * asynchronously, so toasts, stored accounts and gateway state are awaited and never read at once.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.SelectStudioActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.TaskFragment;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xpush.XPush;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private AppTestSupport support;
    /**
     * Fetched from Controllers once per test; tests use it to read the stored accounts, the
     * current account and the token after a sign-in.
     */
    private AccountController accounts;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        accounts = Controllers.get(AccountController.class);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * Returns the class name of the next screen the activity started, as AppTestSupport.started
     * reports it, so assertions can compare it with a class name.
     */
    private static String started(Activity activity) throws InterruptedException {
        return AppTestSupport.started(activity).getComponent().getClassName();
    }

    /**
     * Fills in the account and password, ticks the user agreement box and taps login. It returns
     * without waiting, so the caller decides whether to await a next screen or a toast.
     */
    private LoginActivity passwordLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_user_agreement)).setChecked(true);
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void passwordSignInStoresTheAccountAndAsksForAStudio() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no account stored, the splash screen goes to the login screen.
        assertEquals(LoginActivity.class.getName(), started(splash));
        // The account is entered as a phone number, yet the stored token is compared with the
        // token of doc01 below, so the gateway maps this number to that account.
        LoginActivity login = passwordLogin("13800000001", "Doctor@123");

        assertEquals(SelectStudioActivity.class.getName(), started(login));
        // The first stored account is the one this sign-in saved; its token must equal the session
        // token the gateway issued.
        LocalAccountInfo account = accounts.getLocalAccountList().get(0);
        assertEquals("张伟", account.realName);
        assertEquals(support.gateway.tokenOf("doc01"), account.token);
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreen() throws Exception {
        LoginActivity login = passwordLogin("doc01", "wrong");
        // The failure arrives as an asynchronous toast, so it is awaited before the test checks
        // that no screen was started and no account was stored.
        AppTestSupport.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(login).peekNextStartedActivity());
        assertTrue(accounts.getLocalAccountList().isEmpty());
    }

    @Test
    public void smsCodeSignIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This switches the login screen to the SMS-code mode before the phone and code fields are
        // used.
        AppTestSupport.tap(login.findViewById(R.id.tv_login_way));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        AppTestSupport.tap(login.findViewById(R.id.tv_send_code));
        // Sending the code is asynchronous; the code is read back from the gateway only once the
        // gateway has issued it.
        AppTestSupport.await(() -> support.gateway.smsCode("13800000002") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(support.gateway.smsCode("13800000002"));
        ((CheckBox) login.findViewById(R.id.cb_user_agreement)).setChecked(true);
        AppTestSupport.tap(login.findViewById(R.id.btn_login));

        assertEquals(SelectStudioActivity.class.getName(), started(login));
        assertEquals("李娜", accounts.getCurrentAccount().realName);
    }

    @Test
    public void studioChoiceOpensTheHome() throws Exception {
        // The splash screen runs through to its next screen first, so the start steps it performs
        // are done before this sign-in.
        started(Robolectric.buildActivity(SplashActivity.class).setup().get());
        LoginActivity login = passwordLogin("med01", "Medical@123");
        // The studio screen is built with the very intent the login screen started, so it receives
        // whatever extras the login passed.
        SelectStudioActivity select = Robolectric.buildActivity(SelectStudioActivity.class, AppTestSupport.started(login)).setup().get();
        // Idling binds the studio list, so the first row exists when findViewByPosition reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView studios = select.findViewById(R.id.rv_items);
        AppTestSupport.tap(studios.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_enter));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.started(select)).setup().get();
        // HomeTest.page brings up the task page on the home screen before the session is checked.
        HomeTest.page(main, TaskFragment.class);
        String token = accounts.getToken();
        // Passes once the push token XPush holds equals the pushToken stored in the gateway
        // session for this login token; the home screen sends that token after it opens.
        AppTestSupport.await(() -> XPush.getPushToken() != null
                && XPush.getPushToken().equals(support.gateway.session(token).get("pushToken")));
        // The session's currentStudio is a map, and its code must be the studio chosen in the
        // first row.
        assertEquals("RDS_YIWU_APP", ((java.util.Map<?, ?>) support.gateway.session(token).get("currentStudio")).get("code"));
    }

    @Test
    public void quickLoginAfterTheMedicalAffairsStudioAsksForAStudio() throws Exception {
        support.signIn("med01", "Medical@123", "RDS_YIWU_APP");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a studio account already signed in, the login screen greets the studio's user name,
        // so only the password is typed before login.
        assertEquals("the studio's user name", "你好，med01_yw", ((TextView) login.findViewById(R.id.tv_login_title)).getText().toString());
        ((EditText) login.findViewById(R.id.et_password)).setText("Medical@123");
        ((CheckBox) login.findViewById(R.id.cb_user_agreement)).setChecked(true);
        AppTestSupport.tap(login.findViewById(R.id.btn_login));

        assertEquals(SelectStudioActivity.class.getName(), started(login));
    }

    @Test
    public void autoSignInAtStartAndItsExpiry() throws Exception {
        support.signIn("doc01", "Doctor@123", "RM_APP");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A stored account with a studio and auto login set makes the splash screen skip login and
        // open the patient list with that studio.
        assertEquals(SuffererListActivity.class.getName(), started(splash));
        assertEquals("the studio it had", "RM_APP", accounts.getCurrentAccount().getCurrentStudio().getCode());

        // Once the gateway expires the token, the next start falls back to the login screen and
        // clears the stored auto-login flag.
        support.gateway.expire(accounts.getToken());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(splash));
        assertFalse(accounts.getLocalAccountList().get(0).autoLoginFlag);
    }

    @Test
    public void startWithAStoredAccountThatNeverChoseAStudioAsksForOne() throws Exception {
        // Signs in straight through the controller with an empty callback, so no studio is ever
        // chosen; the await makes sure the account is stored before the splash reads it.
        accounts.loginByPsw("doc01", "Doctor@123", "", "", (c, d, data) -> {
        });
        AppTestSupport.await(() -> !accounts.getLocalAccountList().isEmpty());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SelectStudioActivity.class.getName(), started(splash));
    }

    @Test
    public void expiredSessionAsksToSignInAgain() throws Exception {
        accounts.loginByPsw("doc01", "Doctor@123", "", "", (c, d, data) -> {
        });
        AppTestSupport.await(() -> !accounts.getLocalAccountList().isEmpty());
        List<Object> events = new ArrayList<>();
        // Each event posted under this tag is collected, so the test can see that a request made
        // with the expired token posts it.
        RxBus.get().register("DOC_APP_TOKEN_UNAUTHORIZED", event -> events.add(event));
        support.gateway.expire(accounts.getToken());

        // This call goes out with the expired token; the test passes once the unauthorized event
        // reaches the bus.
        accounts.updateAutoLoginFlag(false, null);
        AppTestSupport.await(() -> !events.isEmpty());
    }

    @Test
    public void newerWebBundleIsDownloadedAndUnpacked() throws Exception {
        // Version 1.1.0 with version code 2 is offered for this bundle; both values are checked
        // later in the unpacked files.
        support.gateway.offerUpgrade("BASE_IN-DOCTOR_WEB", "1.1.0", 2, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        started(splash);

        // The web pages are unpacked into a www folder in the app's data directory, beside the
        // cache directory.
        File www = new File(support.app.getCacheDir().getParentFile(), "www");
        String page = new String(Files.readAllBytes(new File(www, "index.html").toPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains("1.1.0"));
        assertTrue(new String(Files.readAllBytes(new File(www, "manifest.json").toPath()), StandardCharsets.UTF_8).contains("\"versionCode\":2"));
    }
}
