/*
 * Runs whole account journeys through the phone app's screens with AppTestSupport, whose gateway
 * keeps sessions, SMS codes, scan logins, push tokens and upgrade offers. The journeys are:
 * switching to a remembered account, fingerprint login, SMS login, scanned PC login, help guides,
 * forced logout after a sign-in elsewhere, logout from the personal centre, and a required
 * upgrade. Each screen is built with Robolectric from the intent the previous screen started,
 * checked against the expected class, so a journey fails at the first screen that goes somewhere
 * else. AccountController is fetched once from Controllers and read after the steps.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.phone.login.CheckUserByMessageActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.FingerLoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.HelpActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.InputAccountActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginConfirmActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.SwitchAccountActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyCenterActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.SelectStudioActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.DoctorFragment;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleOnlineWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AppTestSupport support;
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
     * Asserts that the intent AppTestSupport.started takes from the activity targets the expected
     * class. It returns the intent so the next screen can be built from it.
     */
    private static Intent started(Activity activity, Class<?> expected) throws Exception {
        Intent intent = AppTestSupport.started(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void press(DialogAction action) {
        // Taps a button of the latest dialog, which must be a MaterialDialog or the cast fails.
        AppTestSupport.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action));
    }

    @Test
    public void switchingToARememberedAccountSignsInWithItsPassword() throws Exception {
        // Two accounts are signed in so the switcher lists more than one row. Only the row whose
        // account text contains doc01 is tapped.
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        support.signInBySms("13800000002");
        SwitchAccountActivity switcher = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        RecyclerView list = switcher.findViewById(R.id.rv_account);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppTestSupport.row(list, i);
            if (((TextView) row.findViewById(R.id.tv_account)).getText().toString().contains("doc01")) {
                AppTestSupport.tap(row);
            }
        }

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(switcher, LoginActivity.class)).setup().get();
        // Picking a remembered account leads to the password screen greeting it by name rather
        // than signing it in. The password is typed and the agreement box checked before login is
        // tapped.
        assertEquals("你好，doc01", ((TextView) login.findViewById(R.id.tv_login_title)).getText().toString());
        ((EditText) login.findViewById(R.id.et_password)).setText("Doctor@123");
        ((CheckBox) login.findViewById(R.id.cb_user_agreement)).setChecked(true);
        AppTestSupport.tap(login.findViewById(R.id.btn_login));

        // A successful sign-in goes on to studio selection, with doc01 as the current account.
        started(login, SelectStudioActivity.class);
        assertEquals("doc01", accounts.getCurrentAccount().userName);
    }

    @Test
    public void fingerprintSignIn() throws Exception {
        // The package manager reports a fingerprint feature, and the sensor reports hardware with
        // one enrolled print.
        shadowOf(support.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(support.app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        LocalAccountInfo account = accounts.getCurrentAccount();
        // Fingerprint login is switched on for the stored account. The account is then passed to
        // the screen under LocalAccountInfo's simple class name.
        account.fingerprintLoginFlag = true;
        accounts.updateLocalAccountInfo(account);

        Intent intent = new Intent(support.app, FingerLoginActivity.class).putExtra(LocalAccountInfo.class.getSimpleName(), account);
        FingerLoginActivity finger = Robolectric.buildActivity(FingerLoginActivity.class, intent).setup().get();
        // The looper is idled so the screen has started authenticating before the sensor reports
        // success.
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationSucceeds();

        started(finger, SuffererListActivity.class);
        // The user lands on the patient list, and the gateway has recorded a call ending in
        // biologicalLogin.
        assertTrue(support.gateway.calls.stream().anyMatch(c -> c.endsWith("biologicalLogin")));
    }

    @Test
    public void accountFoundThenVerifiedBySms() throws Exception {
        InputAccountActivity input = Robolectric.buildActivity(InputAccountActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.et_account)).setText("13800000002");
        AppTestSupport.tap(input.findViewById(R.id.tv_next));
        // Entering a known phone number leads to the SMS check screen, whose intent is used to
        // build it.
        Intent intent = started(input, CheckUserByMessageActivity.class);

        CheckUserByMessageActivity check = Robolectric.buildActivity(CheckUserByMessageActivity.class, intent).setup().get();
        ((EditText) check.findViewById(R.id.et_phone)).setText("13800000002");
        AppTestSupport.tap(check.findViewById(R.id.tv_send_code));
        // The send request must be handled before the gateway holds a code for this number. That
        // code is then read back and typed in.
        AppTestSupport.await(() -> support.gateway.smsCode("13800000002") != null);
        ((EditText) check.findViewById(R.id.et_code)).setText(support.gateway.smsCode("13800000002"));
        AppTestSupport.tap(check.findViewById(R.id.btn_submit));

        started(check, SelectStudioActivity.class);
        assertEquals("李娜", accounts.getCurrentAccount().realName);
    }

    @Test
    public void helpListsTheGuidesAndOpensOne() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView guides = help.findViewById(R.id.rv_content);
        // Guides load from the gateway, so the list is awaited before its first row is tapped. The
        // row opens the web screen with a redirectToDocHtml URL.
        AppTestSupport.await(() -> guides.getAdapter().getItemCount() > 0);
        AppTestSupport.tap(AppTestSupport.row(guides, 0));

        Intent intent = started(help, SimpleOnlineWebActivity.class);
        assertTrue(intent.getStringExtra("URL").contains("/rds/guide/redirectToDocHtml?guideId="));
    }

    @Test
    public void scannedPcLoginIsConfirmed() throws Exception {
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        shadowOf(support.app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The next scan result is set before doScan. Its web-node part is the key under which the
        // gateway tracks this scan login.
        ScanUtil.setNextResult("1#AUTH-9#web-node");
        main.doScan();
        Intent scan = started(main, ScanKitActivity.class);
        ScanKitActivity scanner = Robolectric.buildActivity(ScanKitActivity.class, scan).setup().get();
        // The scanner's result code and intent are handed to main by hand, and main then starts
        // LoginConfirmActivity.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        LoginConfirmActivity confirm = Robolectric.buildActivity(LoginConfirmActivity.class, started(main, LoginConfirmActivity.class)).setup().get();
        // Opening the confirm screen already marks the scan SCANNED. Confirming moves it to
        // CONFIRMED and finishes the screen.
        assertEquals("SCANNED", support.gateway.scanLogins.get("web-node").get("status"));
        AppTestSupport.tap(confirm.findViewById(R.id.btn_confirm));
        AppTestSupport.await(confirm::isFinishing);
        assertEquals("CONFIRMED", support.gateway.scanLogins.get("web-node").get("status"));
    }

    /** doc01 signs in after a start from the splash, and its session knows where to push. */
    private void signInForPushes() throws Exception {
        // Starting from the splash, which goes on to the login screen, sets the app up as a real
        // start does before signing in.
        started(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        String token = accounts.getToken();
        // Waits until the session for the new token holds the same push token the device has. Only
        // then is the session tied to this device's pushes.
        AppTestSupport.await(() -> XPush.getPushToken() != null
                && XPush.getPushToken().equals(support.gateway.session(token).get("pushToken")));
    }

    /** doc01 signs in elsewhere; the screen's notice is confirmed and leads through the splash to the login screen. */
    private void takeKickOutToLogin(Activity screen) throws Exception {
        // The previous dialog is remembered so the wait needs a new MaterialDialog that is
        // showing, not one left from earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        // The gateway signs doc01 in elsewhere with token T-OTHER, after which the current screen
        // must show the notice.
        support.gateway.signInElsewhere("doc01", "T-OTHER");
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        press(DialogAction.POSITIVE);

        // Confirming leads to the splash, built from the started intent, and the splash in turn
        // starts the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started(screen, SplashActivity.class)).setup().get();
        started(splash, LoginActivity.class);
    }

    @Test
    public void signInElsewhereForcesALogout() throws Exception {
        signInForPushes();
        SuffererListActivity list = Robolectric.buildActivity(SuffererListActivity.class).setup().get();

        takeKickOutToLogin(list);
        // The forced logout also turns off auto login on the current account.
        assertFalse(accounts.getCurrentAccount().autoLoginFlag);
    }

    @Test
    public void kickOutOnTheHomeAfterThePatientListLeadsToLogin() throws Exception {
        signInForPushes();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The patient list is opened from the home's doctor page and then closed, and the home is
        // resumed. This way the notice must appear on the home after the list is gone.
        AppTestSupport.tap(HomeTest.page(home.get(), DoctorFragment.class).findViewById(R.id.cl_start));
        ActivityController<SuffererListActivity> list = Robolectric.buildActivity(SuffererListActivity.class,
                started(home.get(), SuffererListActivity.class)).setup();
        // initialed is a static flag, and waiting on it keeps the list from being closed before it
        // has loaded.
        AppTestSupport.await(() -> SuffererListActivity.initialed);
        list.get().onBackPressed();
        list.pause().stop().destroy();
        home.resume();

        takeKickOutToLogin(home.get());
    }

    @Test
    public void logoutFromThePersonalCentre() throws Exception {
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        String token = accounts.getToken();
        MyCenterActivity centre = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        AppTestSupport.tap(centre.findViewById(R.id.tv_logout));
        // Logout needs confirming in a dialog. Afterwards the login screen starts, the gateway
        // drops the session of the old token, and auto login is off.
        press(DialogAction.POSITIVE);

        started(centre, LoginActivity.class);
        AppTestSupport.await(() -> support.gateway.session(token) == null);
        assertFalse(accounts.getCurrentAccount().autoLoginFlag);
    }

    @Test
    public void requiredAppUpgradeCannotBePutOff() throws Exception {
        // Offers version 2.0.0 with index 10001 and required 1 for this app code. Just opening the
        // login screen runs the check.
        support.gateway.offerUpgrade("BASE_IN-DOCTOR_ANDROID01", "2.0.0", 10001, 1);
        Robolectric.buildActivity(LoginActivity.class).setup();

        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The cancel button is looked up through the lib module's R because it belongs to the
        // lib's upgrade layout, and it is hidden for a required upgrade.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(com.th.supcom.hlwyy.lib.R.id.btn_cancel).getVisibility());
    }
}
