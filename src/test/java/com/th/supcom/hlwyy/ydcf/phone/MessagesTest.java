/*
 * Tests of the message centre and of push-notification routing for a signed-in doctor.
 * messageCentre opens the centre from the home icon and waits for the gateway's three notices,
 * whose read flags and deletions the tests check through MeetingRoutes. Tapped notifications carry
 * redirect JSON from redirect in the hlwRedirectInfo extra: through SplashActivity, which hands on
 * to SuffererListActivity, or straight into SuffererListActivity, which starts the target screen.
 * Account pushes go through the gateway's pushSender to the XPush token and show dialogs answered
 * by press.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.message.PushInitializer;
import com.th.supcom.hlwyy.ydcf.phone.center.DeviceManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.FeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.SystemMessageActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererDetailActivity;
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
import org.robolectric.shadows.ShadowDialog;

import gateway.MeetingRoutes;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private AppTestSupport support;
    /**
     * The gateway's notice list, in order; readFlag and deletions made by the app show up here.
     */
    private MeetingRoutes notices;
    /**
     * The dialog last pressed, so press waits for a newer dialog instead of pressing the same one
     * twice.
     */
    private MaterialDialog pressed;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        notices = MeetingRoutes.of(support.gateway);
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private static void started(Activity from, Class<?> expected) throws Exception {
        assertEquals(expected.getName(), AppTestSupport.started(from).getComponent().getClassName());
    }

    /** Presses a button of the next dialog shown. */
    private void press(DialogAction action) throws Exception {
        // Waits until a MaterialDialog other than the last pressed one is showing.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != pressed);
        pressed = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.tap(pressed.getActionButton(action));
    }

    private long asked(String path) {
        return support.gateway.calls.stream().filter(call -> call.endsWith(path)).count();
    }

    /** The message centre opened from the home page's message icon, once it lists the messages. */
    private RecyclerView messageCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.tap(main.findViewById(R.id.iv_message));
        SystemMessageActivity centre = Robolectric.buildActivity(SystemMessageActivity.class, AppTestSupport.started(main)).setup().get();
        RecyclerView list = centre.findViewById(R.id.rv_msg);
        // The list fills after the gateway replies; the tests rely on exactly three notices in
        // gateway order.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    @Test
    public void readingAPatientNoticeOpensThePatient() throws Exception {
        RecyclerView list = messageCentre();
        // Row 0 is a patient notice: it selects visit V1001, opens the patient detail and marks
        // the notice read.
        AppTestSupport.tap(AppTestSupport.row(list, 0));

        started((Activity) list.getContext(), SuffererDetailActivity.class);
        assertEquals("V1001", Controllers.get(PatientController.class).getCurrentSelectedPatient().getPatientVisitId());
        assertEquals(1, notices.messages.get(0).get("readFlag"));
        // The count route is called a second time after the read, once more than on opening.
        AppTestSupport.await(() -> asked("amp/query/count") == 2);
    }

    @Test
    public void longPressDeletesANotice() throws Exception {
        RecyclerView list = messageCentre();
        // Row 2 is deleted after confirming; the gateway then keeps two notices with N2 second, so
        // the removed one was the third.
        AppTestSupport.longTap(AppTestSupport.row(list, 2));
        press(DialogAction.POSITIVE);

        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, notices.messages.size());
        assertEquals("N2", notices.messages.get(1).get("id"));
    }

    @Test
    public void harmlessMistakes() throws Exception {
        RecyclerView list = messageCentre();
        // Row 1 opens feedback without a new read mark, and row 2 has no action but is marked
        // read, so updateReadFlag is called once in all.
        AppTestSupport.tap(AppTestSupport.row(list, 1));
        started((Activity) list.getContext(), FeedbackActivity.class);
        AppTestSupport.tap(AppTestSupport.row(list, 2));
        AppTestSupport.await(() -> Integer.valueOf(1).equals(notices.messages.get(2).get("readFlag")));
        assertEquals("a notice that was read is not marked again", 1, asked("amp/query/updateReadFlag"));
        assertEquals("a notice with no action opens nothing", null, shadowOf((Activity) list.getContext()).getNextStartedActivity());
    }

    private static String redirect(String businessType, String params) {
        // params goes inside the braces as given, so an empty string gives an empty params object.
        return "{\"tag\":\"Notification-Main\",\"businessType\":\"" + businessType + "\",\"params\":{" + params + "}}";
    }

    @Test
    public void tappedPatientNotificationOpensThePatientFromTheStart() throws Exception {
        Intent tap = new Intent(support.app, SplashActivity.class).putExtra("hlwRedirectInfo",
                redirect("PATIENT_IN_HOS_MSG", "\"patientVisitId\":\"V1001\",\"patientId\":\"P1001\",\"areaCode\":\"A01\""));
        // The splash screen forwards the redirect to the patient list, which then opens the
        // patient detail for V1001.
        Intent home = AppTestSupport.started(Robolectric.buildActivity(SplashActivity.class, tap).setup().get());
        assertEquals(SuffererListActivity.class.getName(), home.getComponent().getClassName());

        started(Robolectric.buildActivity(SuffererListActivity.class, home).setup().get(), SuffererDetailActivity.class);
        assertEquals("V1001", Controllers.get(PatientController.class).getCurrentSelectedPatient().getPatientVisitId());
    }

    /** The patient list opened by a tapped notification, and the screen it goes on to. */
    private Intent tapped(String businessType, String params) throws Exception {
        Intent tap = new Intent(support.app, SuffererListActivity.class).putExtra("hlwRedirectInfo", redirect(businessType, params));
        return AppTestSupport.started(Robolectric.buildActivity(SuffererListActivity.class, tap).setup().get());
    }

    @Test
    public void tappedFeedbackAndChatNotifications() throws Exception {
        assertEquals(FeedbackActivity.class.getName(), tapped("SUGGESTION_PROCESSING", "").getComponent().getClassName());

        // A real groupId opens the group chat; "@EMPTY" opens a single chat with the sender.
        Intent group = tapped("HCS_OFFLINE", "\"sender\":\"HIS_doc02\",\"msgType\":\"TXT\",\"groupId\":\"G7\"");
        assertEquals(GroupChatActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("G7", group.getStringExtra("IM_CHAT_GROUP_ID"));

        Intent single = tapped("HCS_OFFLINE", "\"sender\":\"HIS_doc02\",\"msgType\":\"TXT\",\"groupId\":\"@EMPTY\"");
        assertEquals(SingleChatActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("HIS_doc02", ((HcsUserInfoResponseBody) single.getSerializableExtra("SINGLE_CHAT_LIFT_USER_INFO")).getUserName());
    }

    @Test
    public void accountPushesAskToSignInAgainOrShowTheDevices() throws Exception {
        // Push starts only after init; the token arrives asynchronously, and pushes are sent to
        // that token.
        PushInitializer.getInstance().init(support.app, null);
        AppTestSupport.await(() -> XPush.getPushToken() != null);
        SuffererListActivity list = Robolectric.buildActivity(SuffererListActivity.class).setup().get();

        // A password-reset push asks to sign in again; confirming opens the login screen.
        support.gateway.pushSender.accept(XPush.getPushToken(), "{\"businessType\":\"RDS_RESET_PASSWORD\",\"content\":\"您的密码已重置\"}");
        press(DialogAction.POSITIVE);
        started(list, LoginActivity.class);

        // A login-elsewhere push offers the device list; confirming opens device management.
        support.gateway.pushSender.accept(XPush.getPushToken(), "{\"businessType\":\"RDS_LOGIN\",\"content\":\"您的账号在其他设备登录\"}");
        press(DialogAction.POSITIVE);
        started(list, DeviceManageActivity.class);
    }
}
