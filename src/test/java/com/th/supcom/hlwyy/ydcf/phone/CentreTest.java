/*
 * Robolectric tests that drive the doctor app's personal-centre screens and check each outcome in
 * two places: in the test gateway's stored record for doc01 (read through doctor() or
 * CentreRoutes) and in the AccountController's current account. setUp signs doc01 in before each
 * test, and tearDown stops the support. Screens are chained by open(), which builds the activity
 * the previous screen started and keeps its intent in opened. returnTo() later uses that intent to
 * deliver the finished screen's result to the screen that asked for it. Other tests cover the
 * watermark layer, the crash handler's restart through ProcessPhoenix, the developer gateway
 * settings and the toasts shown for mistaken input.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.th.supcom.hlwyy.lib.DebugHelper;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.debug.DebugConfigActivity;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.DeviceManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.EditFeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.FeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.ModifyPhoneNumberActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.ModifyPhoneNumberVerifyActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.ResetPasswordActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.VersionInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.handbook.QuestionActivity;
import com.th.supcom.hlwyy.ydcf.phone.handbook.QuestionDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.handbook.QuestionSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyCenterActivity;
import com.th.supcom.hlwyy.ydcf.phone.utils.CrashHandler;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import gateway.CentreRoutes;

/** The personal centre (L), the watermark and crash restart (M4, M5) and the developer settings (O). */
@RunWith(RobolectricTestRunner.class)
public class CentreTest {
    /**
     * A fresh support object per test; its gateway holds the server-side state that the assertions
     * read back.
     */
    private AppTestSupport support;
    /**
     * Routes over the same gateway, used to read what the app sent: SMS codes per phone number,
     * devices, FAQ solve states and feedback suggestions.
     */
    private CentreRoutes centre;
    /**
     * Its getCurrentAccount() is the app's own copy of the signed-in account, which the tests
     * compare with the gateway's record after each change.
     */
    private AccountController accounts;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        centre = CentreRoutes.of(support.gateway);
        accounts = Controllers.get(AccountController.class);
        // The screens here work on the signed-in account, so doc01 is signed in before any test
        // builds one.
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * Reads the record afresh on each call, so a wait that calls it inside its lambda sees the
     * gateway's later changes.
     */
    private Map<String, Object> doctor() {
        return support.gateway.account("doc01");
    }

    /**
     * Set only by open(). returnTo() passes it as the request the result answers, so returnTo()
     * must come after the open() of that same screen.
     */
    private Intent opened;

    /**
     * Takes the intent the screen started and fails the test unless it targets the expected class.
     * It then builds that class with the intent, so the extras the opener put in reach the new
     * screen; for example, the verify screen's submit is expected to start
     * ModifyPhoneNumberActivity.
     */
    private <T extends Activity> T open(Activity from, Class<T> expected) throws Exception {
        opened = AppTestSupport.started(from);
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(expected, opened).setup().get();
    }

    /** Hands the result of the screen last opened, once it finished, back to the screen that opened it. */
    private void returnTo(Activity from, Activity finished) throws Exception {
        // The result code and result intent are read only once the finished screen is finishing,
        // after it has set them.
        AppTestSupport.await(finished::isFinishing);
        shadowOf(from).receiveResult(opened, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Casts the latest dialog, so the latest one shown must be a MaterialDialog or the cast
     * throws.
     */
    private static void press(DialogAction action) {
        AppTestSupport.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The code is not known until the gateway has issued it, so the helper waits until
     * CentreRoutes holds one for the number and then types that code.
     */
    private void sendCode(Activity activity, String phone) throws Exception {
        AppTestSupport.tap(activity.findViewById(R.id.tv_send_code));
        AppTestSupport.await(() -> centre.smsCode(phone) != null);
        type(activity, R.id.et_code, centre.smsCode(phone));
    }

    /**
     * Returns only once the adapter reports exactly count rows, so callers also use it to wait for
     * a list to load or change, as the feedback test does with 2 and then 3.
     */
    private static RecyclerView list(Activity activity, int id, int count) throws Exception {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Picks "从相册选择" in the sheet the view opens and answers the album with a new photo. */
    private void pickPhoto(Activity host, View opener) throws Exception {
        // The picker ignores a second open within 600 ms of the device clock, which each test starts again.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Half of Long.MIN_VALUE makes the time since the last open huge without overflow: with a
        // clock of a few seconds, now minus (MIN_VALUE / 2) is about 4.6e18, while now minus
        // MIN_VALUE would wrap to a negative number.
        lastOpen.setLong(null, Long.MIN_VALUE / 2);
        AppTestSupport.tap(opener);
        // The album entry of the sheet is found by its tag, which is the same text as the option.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("从相册选择"));
        // The album request is kept because receiveResult must be given the intent the host
        // started.
        Intent album = AppTestSupport.started(host);
        // nanoTime in the name gives each pick its own file, so a second pick in one test does not
        // overwrite the first.
        File photo = new File(support.app.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // putIntentResult packs the one-item list as the picker's result data, delivered with
        // RESULT_OK as if a photo had been chosen.
        shadowOf(host).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /**
     * Only the latest toast is read; an earlier one is lost once another is shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndShown() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        pickPhoto(centreScreen, centreScreen.findViewById(R.id.iv_portrait));

        // The first wait guards the second: until the gateway stores an avatar, get("userAvatar")
        // is null and equals() would throw.
        AppTestSupport.await(() -> doctor().get("userAvatar") != null);
        AppTestSupport.await(() -> doctor().get("userAvatar").equals(accounts.getCurrentAccount().userAvatar));
    }

    @Test
    public void phoneNumberChangesAfterTheOldAndNewNumbersAreVerified() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        AppTestSupport.tap(centreScreen.findViewById(R.id.cl_modify_phone));
        ModifyPhoneNumberVerifyActivity verify = open(centreScreen, ModifyPhoneNumberVerifyActivity.class);
        // The old number 13800000001 is shown masked, with its first three and last four digits
        // kept.
        assertEquals("138****0001", ((TextView) verify.findViewById(R.id.tv_phone_number)).getText().toString());
        // The old number is verified with a code before the new-number screen opens; the new
        // number then gets its own code.
        sendCode(verify, "13800000001");
        AppTestSupport.tap(verify.findViewById(R.id.btnSubmit));

        ModifyPhoneNumberActivity change = open(verify, ModifyPhoneNumberActivity.class);
        type(change, R.id.et_phone, "13900000009");
        sendCode(change, "13900000009");
        AppTestSupport.tap(change.findViewById(R.id.btnSubmit));

        // Delivering the change screen's result to the verify screen is what is expected to close
        // the verify step as well.
        returnTo(verify, change);
        assertTrue("the verify step closes too", verify.isFinishing());
        assertEquals("13900000009", doctor().get("phoneNumber"));
        assertEquals("13900000009", accounts.getCurrentAccount().phoneNumber);
    }

    @Test
    public void passwordResetUnderThePolicyLeadsBackToLogin() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        AppTestSupport.tap(centreScreen.findViewById(R.id.ll_reset_psw));
        ResetPasswordActivity reset = open(centreScreen, ResetPasswordActivity.class);
        assertEquals("密码长度6~16位，须包含字母和数字", ((TextView) reset.findViewById(R.id.tv_password_tip)).getText().toString());
        sendCode(reset, "13800000001");
        type(reset, R.id.et_password, "Renew2026");
        AppTestSupport.tap(reset.findViewById(R.id.btn_submit));
        // Submitting shows a MaterialDialog asynchronously, so the test waits for it before
        // pressing its positive action.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        press(DialogAction.POSITIVE);

        assertEquals(LoginActivity.class.getName(), AppTestSupport.started(reset).getComponent().getClassName());
        // Signing in again with the new password shows that the gateway stored it.
        support.signIn("doc01", "Renew2026", "RDS_YISHENG_APP");
    }

    @Test
    public void autoLoginSwitchedOffAfterConfirming() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        SuperTextView autoLogin = centreScreen.findViewById(R.id.st_AutoLogin);
        assertTrue(autoLogin.getSwitchIsChecked());
        // Unchecking the switch does not act at once: a dialog asks, and the change follows its
        // positive action.
        autoLogin.setSwitchIsChecked(false);
        press(DialogAction.POSITIVE);

        // The gateway keeps the flag as the number 0, while the account holds it as a boolean.
        AppTestSupport.await(() -> Integer.valueOf(0).equals(doctor().get("autoLoginFlag")));
        AppTestSupport.await(() -> !accounts.getCurrentAccount().autoLoginFlag);
    }

    @Test
    public void fingerprintSwitchOnAfterATouchAndOffAgain() throws Exception {
        // Gives the device a fingerprint feature, detected hardware and one enrolled fingerprint
        // before the screen is built.
        shadowOf(support.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(support.app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        SuperTextView finger = centreScreen.findViewById(R.id.st_SwitchFinger);
        finger.setSwitchIsChecked(true);
        // Runs queued main-thread work so the screen's authentication request is pending before
        // the shadow reports a successful touch.
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationSucceeds();

        AppTestSupport.await(() -> accounts.getCurrentAccount().fingerprintLoginFlag);
        finger.setSwitchIsChecked(false);
        // Turning the switch off is checked at once, without waiting: the flag and the secret key
        // are already cleared.
        assertFalse(accounts.getCurrentAccount().fingerprintLoginFlag);
        assertNull(accounts.getCurrentAccount().secretKey);
    }

    @Test
    public void multiDeviceLoginAllowed() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        SuperTextView multi = centreScreen.findViewById(R.id.st_multi_device_Login);
        assertFalse("doc01 starts under the STRICT strategy", multi.getSwitchIsChecked());
        multi.setSwitchIsChecked(true);

        // Allowing several devices moves the strategy from STRICT to NONE, both on the gateway and
        // in the account.
        AppTestSupport.await(() -> "NONE".equals(doctor().get("kickOutStrategy")));
        AppTestSupport.await(() -> "NONE".equals(accounts.getCurrentAccount().kickOutStrategy));
    }

    @Test
    public void signedInDeviceDeleted() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        AppTestSupport.tap(centreScreen.findViewById(R.id.st_login_device_manage));
        DeviceManageActivity devices = open(centreScreen, DeviceManageActivity.class);
        RecyclerView rows = list(devices, R.id.rv_devices, 2);
        // Row 0 is this device, the one marked current; row 1 is the one deleted.
        assertEquals(View.VISIBLE, AppTestSupport.row(rows, 0).findViewById(R.id.text_current_device).getVisibility());
        AppTestSupport.tap(AppTestSupport.row(rows, 1).findViewById(R.id.iv_delete));
        // The confirm button is looked up in the window's decor view, where the confirmation popup
        // is added.
        AppTestSupport.tap(devices.getWindow().getDecorView().findViewById(R.id.tv_confirm));

        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        // The list keeps one row, while the gateway's device list for doc01 is then empty.
        assertTrue(centre.devices("doc01").isEmpty());
    }

    @Test
    public void faqArticleFoundMarkedAndUnresolvedWithAReason() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        AppTestSupport.tap(centreScreen.findViewById(R.id.st_question));
        QuestionActivity groups = open(centreScreen, QuestionActivity.class);
        // The category layout has two children, one per FAQ category.
        assertEquals(2, ((ViewGroup) groups.findViewById(R.id.dtl_category)).getChildCount());
        AppTestSupport.tap(groups.findViewById(R.id.tv_search));
        QuestionSearchActivity search = open(groups, QuestionSearchActivity.class);
        type(search, R.id.et_search, "密码");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        // Searching the keyword finds one article, and tapping its row opens the detail.
        AppTestSupport.tap(AppTestSupport.row(list(search, R.id.rv_content, 1), 0));

        QuestionDetailActivity detail = open(search, QuestionDetailActivity.class);
        AppTestSupport.tap(detail.findViewById(R.id.tv_help));
        // Marking the article helpful stores "1" for G12; marking it unresolved changes it to "0".
        AppTestSupport.await(() -> "1".equals(centre.solveState("doc01", "G12")));
        AppTestSupport.tap(detail.findViewById(R.id.tv_unresolved));
        AppTestSupport.await(() -> "0".equals(centre.solveState("doc01", "G12")));
        View popup = detail.getWindow().getDecorView();
        // The reason popup is added to the decor view after the unresolved tap, so the test waits
        // until its cause field exists.
        AppTestSupport.await(() -> popup.findViewById(R.id.et_cause) != null);
        AppTestSupport.tap(AppTestSupport.row(popup.findViewById(R.id.rv_content), 0));
        ((EditText) popup.findViewById(R.id.et_cause)).setText("找不到重置入口");
        AppTestSupport.tap(popup.findViewById(R.id.tv_submit));
        // The first reason row is picked and a free-text cause typed. The suggestion is built from
        // the FAQ title, the reason, and the typed cause after "&", which the check matches at
        // both ends.
        AppTestSupport.await(() -> centre.suggestions("doc01").stream().map(s -> String.valueOf(s.get("suggestionContent")))
                .anyMatch(s -> s.startsWith("【FAQ】如何重置密码【原因】") && s.endsWith("&找不到重置入口")));
    }

    @Test
    public void feedbackWithAPhotoIsAdded() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Two suggestions exist before the test; the new one is expected third, at index 2, with
        // one attached file.
        list(feedback, R.id.rv_content, 2);
        AppTestSupport.tap(feedback.findViewById(R.id.tv_create));
        EditFeedbackActivity edit = open(feedback, EditFeedbackActivity.class);
        pickPhoto(edit, edit.findViewById(R.id.iv_first));
        type(edit, R.id.et_content, "报告页面加载较慢");
        AppTestSupport.tap(edit.findViewById(R.id.tv_submit));

        returnTo(feedback, edit);
        list(feedback, R.id.rv_content, 3);
        Map<String, Object> added = centre.suggestions("doc01").get(2);
        assertEquals("报告页面加载较慢", added.get("suggestionContent"));
        assertEquals(1, ((List<?>) added.get("fileInfos")).size());
    }

    @Test
    public void feedbackWithdrawnEditedAndDeleted() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rows = list(feedback, R.id.rv_content, 2);
        // Tapping row 1 shows its actions. Cancelling withdraws the suggestion, which the gateway
        // stores as status 3, and the row then offers edit.
        AppTestSupport.tap(AppTestSupport.row(rows, 1));
        AppTestSupport.tap(AppTestSupport.row(rows, 1).findViewById(R.id.tv_cancel));
        AppTestSupport.await(() -> Integer.valueOf(3).equals(centre.suggestions("doc01").get(1).get("status")));
        AppTestSupport.await(() -> AppTestSupport.row(rows, 1).findViewById(R.id.tv_edit).isShown());

        AppTestSupport.tap(AppTestSupport.row(rows, 1).findViewById(R.id.tv_edit));
        EditFeedbackActivity edit = open(feedback, EditFeedbackActivity.class);
        type(edit, R.id.et_content, "希望支持按入院时间排序");
        AppTestSupport.tap(edit.findViewById(R.id.tv_submit));
        returnTo(feedback, edit);
        // Resubmitting the edited text sets the status back to 0.
        assertEquals(0, centre.suggestions("doc01").get(1).get("status"));
        assertEquals("希望支持按入院时间排序", centre.suggestions("doc01").get(1).get("suggestionContent"));

        // A second cancel makes delete available; deleting leaves one suggestion on the gateway
        // and one row in the list.
        AppTestSupport.tap(AppTestSupport.row(rows, 1).findViewById(R.id.tv_cancel));
        AppTestSupport.await(() -> AppTestSupport.row(rows, 1).findViewById(R.id.tv_delete).isShown());
        AppTestSupport.tap(AppTestSupport.row(rows, 1).findViewById(R.id.tv_delete));
        AppTestSupport.await(() -> centre.suggestions("doc01").size() == 1);
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void newVersionDotOnceTheUpgradeCheckFoundOne() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        assertEquals(View.GONE, centreScreen.findViewById(R.id.v_new_version).getVisibility());
        AppVersionInfo info = new AppVersionInfo();
        info.setVersion("9.0.0");
        info.setVersionIndex(90000);
        // The update info is saved under APP_UPDATE_INFO, and a new centre screen is built after
        // it, since the first one was set up before the info existed.
        Controllers.get(TempDataController.class).saveData("APP_UPDATE_INFO", info);

        centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        assertEquals(View.VISIBLE, centreScreen.findViewById(R.id.v_new_version).getVisibility());
        AppTestSupport.tap(centreScreen.findViewById(R.id.ll_version));
        VersionInfoActivity version = open(centreScreen, VersionInfoActivity.class);
        assertEquals(View.VISIBLE, version.findViewById(R.id.v_new_version).getVisibility());
        // The label joins a prefix, "V" and the saved version.
        assertEquals("发现新版本 V9.0.0", ((TextView) version.findViewById(R.id.tv_new_version)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watermarkWithTheDoctorsNameOverEveryScreen() throws Exception {
        MyCenterActivity centreScreen = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        ViewGroup content = centreScreen.findViewById(android.R.id.content);
        // The watermark layer is the last child added over the content.
        View layer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(layer.getBackground().getClass().getName().endsWith("WatermarkDrawable"));
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        layer.getBackground().setBounds(0, 0, 400, 400);
        layer.getBackground().draw(new Canvas(bitmap));
        boolean painted = false;
        // Scans the 400 by 400 bitmap, at most 160000 pixels, and stops at the first pixel whose
        // value is not 0.
        for (int x = 0; x < 400 && !painted; x++) {
            for (int y = 0; y < 400 && !painted; y++) {
                painted = bitmap.getPixel(x, y) != 0;
            }
        }
        assertTrue("the name is drawn", painted);
    }

    @Test
    public void crashRestartsTheAppThroughProcessPhoenix() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // The handler is called directly with a made-up exception; it is expected to start
        // ProcessPhoenix with SplashActivity as the first restart intent.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent rebirth = shadowOf(support.app).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());
        Intent next = (Intent) rebirth.getParcelableArrayListExtra("phoenix_restart_intents").get(0);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Fills the address dialog a developer-settings button opened and confirms it. */
    private static void enterAddress(Activity debug, int button, String address) {
        AppTestSupport.tap(debug.findViewById(button));
        // The dialog opens after the tap, so one second of main-looper time is run before the
        // latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(com.th.supcom.hlwyy.lib.R.id.input_value)).setText(address);
        ((TextView) dialog.findViewById(com.th.supcom.hlwyy.lib.R.id.input_desc)).setText("测试网关");
        press(DialogAction.POSITIVE);
    }

    private static void pickGateway(Activity debug, int index) {
        // Lets pending UI work run before the spinner is tapped; the item at the index is then
        // clicked in the list dialog it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.tap(debug.findViewById(com.th.supcom.hlwyy.lib.R.id.gateway_spinner));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void developerSettingsAddPickEditAndDeleteTheGatewayForDebugMode() throws Exception {
        // Re-initialises the library, with the builder's last argument true and the default web
        // activity set, before DebugConfigActivity is built.
        HlwyyLib.init(HlwyyLib.HlwyyBuilder.builder(support.app, "BASE_IN-DOCTOR_ANDROID01", "BASE_IN-DOCTOR_WEB", true)
                .configDefaultWebActivity(DefaultWebActivity.class));
        DebugConfigActivity debug = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        // Two addresses are added. Index 1 is picked and edited to the test gateway's address,
        // then picked again, and one address is deleted, after which the list is expected to hold
        // one.
        enterAddress(debug, com.th.supcom.hlwyy.lib.R.id.btn_append_gateway_server, "http://10.0.0.1/rds-gw");
        enterAddress(debug, com.th.supcom.hlwyy.lib.R.id.btn_append_gateway_server, "http://10.0.0.2/rds-gw");
        pickGateway(debug, 1);
        enterAddress(debug, com.th.supcom.hlwyy.lib.R.id.btn_edit_gateway_server, support.gateway.url());
        pickGateway(debug, 1);
        AppTestSupport.tap(debug.findViewById(com.th.supcom.hlwyy.lib.R.id.btn_delete_gateway_server));
        press(DialogAction.POSITIVE);
        assertEquals(1, DebugHelper.getInstance().GATEWAY_URL_LIST.size());
        AppTestSupport.tap(debug.findViewById(com.th.supcom.hlwyy.lib.R.id.save_and_reboot));

        // Saving starts an activity whose intent asks the library to initialise again.
        assertTrue(shadowOf(debug).getNextStartedActivity().getBooleanExtra("LIB_NEED_INIT", false));
        // The product address passed here loses to the saved one, which the assertion below
        // checks.
        HlwyyLib.init(HlwyyLib.HlwyyBuilder.builder(support.app, "BASE_IN-DOCTOR_ANDROID01", "BASE_IN-DOCTOR_WEB", true)
                .configProductGatewayUrl("https://gateway.example/rds-gw").configDefaultWebActivity(DefaultWebActivity.class));
        assertEquals("the saved address wins in debug mode", support.gateway.url(), HlwyyLib.getInstance().GATEWAY_URL);
    }

    @Test
    public void harmlessMistakesAreTold() throws Exception {
        // The extra carries a code so the screen is on its number step; submitting with no number
        // gives a toast at once.
        ModifyPhoneNumberActivity change = Robolectric.buildActivity(ModifyPhoneNumberActivity.class,
                new Intent(support.app, ModifyPhoneNumberActivity.class).putExtra("CENTER_SMS_CODE", "123456")).setup().get();
        AppTestSupport.tap(change.findViewById(R.id.btnSubmit));
        assertEquals("请填写手机号", toast());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(support.app, ResetPasswordActivity.class).putExtra("CENTER_PASSWORD_LEVEL", "2")).setup().get();
        type(reset, R.id.et_code, "000000");
        type(reset, R.id.et_password, "abcdefg");
        AppTestSupport.tap(reset.findViewById(R.id.btn_submit));
        assertEquals("letters only break level 2", "密码不合法", toast());

        ModifyPhoneNumberVerifyActivity verify = Robolectric.buildActivity(ModifyPhoneNumberVerifyActivity.class).setup().get();
        type(verify, R.id.et_code, "000000");
        AppTestSupport.tap(verify.findViewById(R.id.btnSubmit));
        // The wrong code is refused by the gateway, so the toast arrives later and is waited for.
        AppTestSupport.await(() -> "验证码错误".equals(toast()));

        EditFeedbackActivity edit = Robolectric.buildActivity(EditFeedbackActivity.class).setup().get();
        AppTestSupport.tap(edit.findViewById(R.id.tv_submit));
        // An empty feedback text and an empty search are refused locally, each with a toast at
        // once.
        assertEquals("文本不能为空", toast());

        QuestionSearchActivity search = Robolectric.buildActivity(QuestionSearchActivity.class).setup().get();
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        assertEquals("搜索关键字不能为空", toast());
        type(search, R.id.et_search, "无此问题");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        // A keyword that finds nothing hides the result list.
        AppTestSupport.await(() -> search.findViewById(R.id.rv_content).getVisibility() == View.GONE);
    }
}
