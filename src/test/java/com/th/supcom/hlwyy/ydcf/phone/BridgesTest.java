/*
 * Each test signs in by password, opens a web window on a gateway page and takes the bridge
 * objects its WebView has registered, by the names a page uses. The tests call bridge methods
 * directly and check what comes back: return codes, intents the page starts, toasts and dialogs,
 * and the last JavaScript the page was made to evaluate, which callback() polls for. Fresh app
 * state comes from AppTestSupport for every test, and tearDown lets it wait for gateway traffic to
 * end before stopping.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.lib.hybrid.bridge.AndroidBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.HttpBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WidgetBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.oauth.OAuthConfig;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.web.bridge.AccountBridge;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** The JS bridges of the web windows, each called by its page name as a page calls it (N). */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    /**
     * Built anew for each test.
     */
    private AppTestSupport support;
    private AccountController accounts;
    private DefaultWebActivity page;
    /**
     * Shadow of the first WebView found in the page's window; the bridges are fetched from it.
     */
    private ShadowWebView web;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        accounts = Controllers.get(AccountController.class);
        // Login completes asynchronously, so success is detected by the token changing from the
        // value read here.
        String before = accounts.getToken();
        accounts.loginByPsw("doc01", "Doctor@123", "", "", (c, d, data) -> {
        });
        AppTestSupport.await(() -> !before.equals(accounts.getToken()));
        page = Robolectric.buildActivity(DefaultWebActivity.class, new Intent(support.app, DefaultWebActivity.class)
                .putExtra("url", support.gateway.url() + "/rds/guide/redirectToDocHtml?guideKey=yhxy")).setup().get();
        // The WebView is looked up only after setup() has created the activity's view tree.
        web = shadowOf(find(page.getWindow().getDecorView(), WebView.class));
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * Depth-first search in child order that returns the first match, which may be the root
     * itself, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Needs the whole text to match exactly, not just contain the string.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> T bridge(String name) {
        // The unchecked cast means a wrong type only fails with ClassCastException where the
        // caller assigns the result.
        return (T) web.getJavascriptInterface(name);
    }

    /** Waits until the page is called back with the callback id. */
    private String callback(String callbackId) throws InterruptedException {
        // String.valueOf turns a missing script into "null" so the check doesn't throw; the quote
        // after the id keeps c1 from matching c10. Only the latest script is checked, so a
        // callback overwritten by a later one would be missed.
        AppTestSupport.await(() -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("hlwNativeCallback('" + callbackId + "'"));
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void windowBridgeOpensPagesAndTaggedWindowsAndCloses() throws Exception {
        WindowBridge window = bridge("windowBridge");
        // 0 means accepted; keys of the JSON parameter arrive as extras on the started intent.
        assertEquals(0, window.open("#/exam-appoint", false, "{\"patientId\":\"P1001\"}", ""));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(DefaultWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P1001", opened.getStringExtra("patientId"));
        assertEquals("a second open at once is refused", -1, window.open("#/exam-appoint", false, null, ""));

        // The tag PDF opens the PDF viewer, checked by class name on the next started intent.
        assertEquals(0, window.openByTag("PDF", false, "{\"url\":\"" + support.gateway.url() + "/files/r.pdf\"}", "report"));
        assertEquals(DefaultPDFActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        window.close();
        // Finishing may be posted, so the test polls for it rather than asserting at once.
        AppTestSupport.await(page::isFinishing);
    }

    @Test
    public void widgetBridgeToastsLoadsConfirmsAndPicks() throws Exception {
        WidgetBridge widget = bridge("widgetBridge");
        // ShadowToast records the latest toast text, so this checks what the bridge passed on.
        widget.toast("保存成功", 1);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        widget.loading("加载中", 5, false);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        widget.closeLoading();
        // The dialog may close on a later looper turn.
        AppTestSupport.await(() -> !loading.isShowing());

        widget.confirm("{\"title\":\"提示\",\"content\":\"确认提交？\"}", "c1");
        // tap() fails unless the button's middle is visible in the window, so this also checks the
        // dialog laid out its positive button.
        AppTestSupport.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // A confirm reports UI_CONFIRM with null data under the id it was given.
        assertEquals("hlwNativeCallback('c1','UI_CONFIRM',null)", callback("c1"));

        // Two items, M at index 0 and F at index 1; confirming without moving picks index 1, which
        // matches the third argument.
        widget.showPicker("{\"title\":\"性别\",\"items\":[{\"name\":\"男\",\"code\":\"M\"},{\"name\":\"女\",\"code\":\"F\"}]}", "c2", 1);
        // The picker appears asynchronously, so the test waits for a dialog carrying the title
        // text before looking for the confirm button.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "性别") != null);
        AppTestSupport.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String picked = callback("c2");
        assertTrue(picked, picked.contains("\"code\":\"F\"") && picked.contains("\"index\":1"));
    }

    @Test
    public void widgetBridgeSharesToWeChat() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the package the share targets, so the app finds it installed.
        shadowOf(support.app.getPackageManager()).installPackage(weChat);
        // The OAuth setup is pointed at the gateway route before sharing.
        OAuthConfig.get().configAuthLoginContext(HlwyyLib.getInstance().GATEWAY_URL + "/rds/acc/getAppAuthLoginContext")
                .configHlwAppIdForWX("BASE_RDS_WX03");
        WidgetBridge widget = bridge("widgetBridge");
        // The data field is itself a JSON string, hence the escaped quotes inside the outer JSON.
        widget.thirdShare("{\"data\":\"{\\\"url\\\":\\\"https://h5.example/report\\\",\\\"title\\\":\\\"检验报告\\\"}\",\"type\":3,\"extra\":\"WX\"}", "c3");
        AppTestSupport.await(() -> find(page.getWindow().getDecorView(), RecyclerView.class) != null);
        RecyclerView items = find(page.getWindow().getDecorView(), RecyclerView.class);
        // The share list is measured and laid out by hand at 1000x1000 so its first row exists and
        // passes tap()'s on-screen check.
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1000, 1000);
        AppTestSupport.tap(items.getChildAt(0));

        AppTestSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Only the package of the started activity is checked.
        assertEquals("com.tencent.mm", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void dataBridgeKeepsValuesSharedWithNativeCode() {
        TempDataBridge data = bridge("dataBridge");
        // save returns 0 for a new key, 1 when it overwrites one, and -1 for text that is not
        // JSON.
        assertEquals(0, data.save("selectedVisit", "{\"patientVisitId\":\"V1001\"}"));
        assertEquals("an existing key is overwritten", 1, data.save("selectedVisit", "{\"patientVisitId\":\"V1002\"}"));
        assertEquals(-1, data.save("selectedVisit", "not json"));
        // The native controller reads the same entry as a Map, so page and native code share one
        // store, holding V1002 because the invalid save changed nothing.
        Map<?, ?> visit = Controllers.get(TempDataController.class).getData("selectedVisit", Map.class);
        assertEquals("V1002", visit.get("patientVisitId"));
        assertTrue(data.get("selectedVisit").contains("V1002"));
        data.delete("selectedVisit");
        // After delete, get gives null rather than an empty string.
        assertEquals(null, data.get("selectedVisit"));
    }

    @Test
    public void httpBridgeCallsTheGatewaySignedAsTheApp() throws Exception {
        HttpBridge http = bridge("httpBridge");
        // A signed GET with showLoading false, so no dialog opens; the gateway's answer comes back
        // as UI_CONFIRM carrying its data field.
        http.get("/rds/runtime-param/getRuntimeParam", "{\"group\":\"RDS\",\"key\":\"LOGIN_PASSWORD_POLICY\"}", "", "{\"needSign\":true,\"showLoading\":false}", "h1");
        String answer = callback("h1");
        assertTrue(answer, answer.startsWith("hlwNativeCallback('h1','UI_CONFIRM'") && answer.contains("\"data\":\"2\""));

        // An unknown route ends in UI_CANCEL, with the 404 status in the callback text.
        http.post("/rds/no-such-route", "{}", "", "{\"needSign\":true,\"showLoading\":false}", "h2");
        String refused = callback("h2");
        assertTrue(refused, refused.startsWith("hlwNativeCallback('h2','UI_CANCEL'") && refused.contains("404"));
    }

    @Test
    public void accountAndAndroidBridgesAnswerThePage() {
        AccountBridge account = bridge("androidAccountBridge");
        String current = account.getCurrentAccount();
        // The account comes back as JSON with the app id and the signed-in user name.
        assertTrue(current, current.contains("\"appId\":\"BASE_IN-DOCTOR_ANDROID01\"") && current.contains("\"userName\":\"doc01\""));
        assertEquals(accounts.getToken(), account.getToken());
        assertTrue(account.getLocalAccountList().contains("doc01"));
        // Permissions belong to a ward, and none has been chosen in this setup.
        assertFalse("no ward's permissions are loaded yet", account.hasPermission("ORD_QUERY"));
        AndroidBridge android = bridge("androidBridge");
        assertEquals(1, android.getNativeVersion());
    }
}
