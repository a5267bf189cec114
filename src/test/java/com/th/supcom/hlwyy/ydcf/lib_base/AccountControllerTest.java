/*
 * Exercises AccountController against the local gateway: password, auto and fingerprint login, the
 * stored local account list, and logout. answer sets the gateway's default body, clears the shared
 * result code and runs one controller call. It then pumps the main looper until that call's
 * callback has set a code, so each step sees the previous one finished. setUp deletes the stored
 * account list, so every test starts with no remembered accounts.
 */
package com.th.supcom.hlwyy.ydcf.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.th.supcom.hlwyy.lib.LibTestSupport;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.xuexiang.xutil.security.CipherUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AccountControllerTest {
    /**
     * The two %s slots are the real name and then the token, filled in by login. Both logins share
     * uniUserId U1, and autoLoginFlag 1 is read back as a true flag on the stored account.
     */
    private static final String LOGIN = "{\"code\":\"0\",\"desc\":\"ok\",\"data\":{\"uniUserId\":\"U1\",\"realName\":\"%s\","
            + "\"phoneNumber\":\"13800000001\",\"token\":\"%s\",\"autoLoginFlag\":1,"
            + "\"currentStudio\":{\"code\":\"RDS_YISHENG_APP\",\"userName\":\"doc01\",\"sysCode\":\"HIS\"}}}";

    private LibTestSupport gateway;
    private AccountController controller;
    /**
     * Null means not yet answered. Each callback sets it, and answer resets it before each call.
     */
    private final AtomicReference<String> code = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        gateway = new LibTestSupport();
        DataManager.getInstance().delete("LOCAL_ACCOUNT_LIST");
        controller = new AccountController();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    private void answer(String body, Runnable call) throws InterruptedException {
        gateway.body = body;
        code.set(null);
        call.run();
        LibTestSupport.await(() -> code.get() != null);
    }

    private void login(String realName, String token) throws InterruptedException {
        answer(String.format(LOGIN, realName, token),
                () -> controller.loginByPsw("doc01", "Secret#1", "", "", (c, desc, data) -> code.set(c)));
    }

    @Test
    public void passwordLoginStoresTheAccountAndMergesLaterOnes() throws Exception {
        login("张医生", "T-1");

        assertEquals("0", code.get());
        // The first body the gateway received carries the password as its MD5 hash rather than the
        // plain text.
        assertTrue(gateway.bodies.get(0).contains("\"password\":\"" + CipherUtils.md5("Secret#1") + "\""));
        assertEquals("T-1", controller.getToken());
        assertEquals("doc01", Controllers.get(TempDataController.class).getData("userName", String.class));
        // Login also copies the studio's userName and code into temp data.
        assertEquals("RDS_YISHENG_APP", Controllers.get(TempDataController.class).getData("studioCode", String.class));

        login("张三医生", "T-2");

        // A second login with the same user replaces the stored account rather than adding one.
        // The list keeps one entry, now with the new name and token.
        assertEquals(1, controller.getLocalAccountList().size());
        // A fresh controller reads the list back from storage, showing the merge was saved and not
        // only held in memory.
        LocalAccountInfo stored = new AccountController().getLocalAccountList().get(0);
        assertEquals("张三医生", stored.realName);
        assertEquals("T-2", stored.token);
        assertTrue(stored.autoLoginFlag);
    }

    @Test
    public void expiredAutoLoginTurnsTheFlagOff() throws Exception {
        login("张医生", "T-1");

        // The gateway answers RDS-ACC-1013, and the controller responds by clearing the stored
        // autoLoginFlag.
        answer("{\"code\":\"RDS-ACC-1013\",\"desc\":\"自动登录已过期\"}",
                () -> controller.autoLogin("doc01", "T-1", (c, desc, data) -> code.set(c)));

        assertEquals("RDS-ACC-1013", code.get());
        assertFalse(new AccountController().getLocalAccountList().get(0).autoLoginFlag);
    }

    @Test
    public void expiredFingerprintLoginTurnsTheFlagOff() throws Exception {
        login("张医生", "T-1");
        LocalAccountInfo account = controller.getCurrentAccount();
        account.fingerprintLoginFlag = true;
        // The flag is saved on first so that the expiry can be seen turning it off.
        controller.updateLocalAccountInfo(account);

        // The gateway answers RDS-ACC-1014. The flag is cleared, and the last body sent names
        // FINGER_PRINT as its loginType.
        answer("{\"code\":\"RDS-ACC-1014\",\"desc\":\"指纹登录已过期\"}",
                () -> controller.loginByBiological(account, (c, desc, data) -> code.set(c)));

        assertEquals("RDS-ACC-1014", code.get());
        assertFalse(new AccountController().getLocalAccountList().get(0).fingerprintLoginFlag);
        assertTrue(gateway.bodies.get(gateway.bodies.size() - 1).contains("\"loginType\":\"FINGER_PRINT\""));
    }

    @Test
    public void logoutExpiresTheToken() throws Exception {
        login("张医生", "T-1");
        long before = System.currentTimeMillis();

        controller.logout();
        // logout sets tokenExpiredTime to a time no earlier than before the call. The logout
        // request may reach the gateway later, so it is awaited separately.
        LibTestSupport.await(() -> controller.getCurrentAccount().tokenExpiredTime != null
                && controller.getCurrentAccount().tokenExpiredTime >= before);

        LibTestSupport.await(() -> gateway.requests.stream().anyMatch(r -> r.getRequestURI().getPath().endsWith("rds/acc/logout")));
    }
}
