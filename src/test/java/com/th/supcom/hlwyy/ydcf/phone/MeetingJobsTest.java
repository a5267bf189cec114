/*
 * Tests of remote-consultation video meetings run through the room kit, with the fake gateway's
 * MeetingRoutes recording each consultation's status, screen sharing and each group's attendees.
 * setUp signs in to the consultation app and builds MainActivity, waiting until the IM login is
 * done. tearDown leaves any room first, because the room engine outlives each test. A meeting is
 * opened from a group chat, from a web request posted on RxBus, or from a chat card. imUser swaps
 * the stored IM video parameters so the same app acts as another member. Checks count gateway
 * calls by path, and those counts build up over a whole test.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.model.RoomStore;
import com.tencent.cloud.tuikit.roomkit.model.manager.RoomEngineManager;
import com.tencent.cloud.tuikit.roomkit.view.activity.RoomMainActivity;
import com.tencent.cloud.tuikit.roomkit.view.component.RoomFloatView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.remote_consultation.ChatStartMeetingPopupView;
import com.th.supcom.hlwyy.remote_consultation.ConsultationChatActivity;
import com.th.supcom.hlwyy.remote_consultation.RMVideoMeetingConsultReportActivity;
import com.th.supcom.hlwyy.remote_consultation.ShowVideoMeetingStatusActivity;
import com.th.supcom.hlwyy.remote_consultation.msgBiz.RMHisVisitCardViewHolder;
import com.th.supcom.hlwyy.remote_consultation.msgBiz.RMVideoMeetingCardViewHolder;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import gateway.ChatRoutes;
import gateway.MeetingRoutes;

@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest {
    private AppTestSupport support;
    /**
     * Gateway view of meetings: attendees is keyed by group id (G7), while meetingOf takes a
     * consultation id (C7) and returns that meeting's fields.
     */
    private MeetingRoutes meetings;
    private MainActivity main;
    /**
     * Taken once per test instance from the shared engine, so it reflects whatever room the
     * process is in, including rooms left from an earlier step of the same test.
     */
    private final RoomStore room = RoomEngineManager.sharedInstance().getRoomStore();

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        meetings = MeetingRoutes.of(support.gateway);
        support.signIn("doc01", "Doctor@123", "RM_APP");
        // The home logs chat in for the studio, which keeps the video parameters of the IM login.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat login finishes after the home is built; waiting here keeps the tests from
        // opening meetings before the IM user exists.
        AppTestSupport.await(() -> "RM_rm_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @After
    public void tearDown() {
        // The room engine lives as long as the process: whoever is still in a meeting leaves it.
        RoomEngineManager.sharedInstance().exitRoom(null);
        // Runs the exit callbacks posted to the main thread before the gateway stops, so they do
        // not call a stopped gateway.
        shadowOf(Looper.getMainLooper()).idle();
        support.stop();
    }

    /** The IM sign-in's video parameters, as ChatManager.initConfig keeps them, with the userSig getIMAccountInfo gives. */
    private void imUser(String userName) {
        VideoChatParams login = new VideoChatParams();
        // The userSig comes from ChatRoutes for the same user name, so the stored login matches
        // what the gateway issues for that name.
        login.videoAppId = 1400000001;
        login.userName = userName;
        login.userSig = ChatRoutes.of(support.gateway).userSig(userName);
        DataManager.getInstance().put("KEY_IM_LOGIN_DATA", login);
    }

    /** The consultation's meeting asked for from a web page (windowBridge.openVideoChat). */
    private static void openFromWeb(String consultationId) {
        // The id is pasted into the JSON unescaped, so it must not contain quotes; the applicant
        // is always RM_rm_doc01. Idling the main looper lets the bus subscriber run before the
        // call returns.
        RxBus.get().post("VIDEO_CHAT", "{\"applyUserId\":\"RM_rm_doc01\",\"id\":\"" + consultationId + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long asked(String path) {
        // Counts every recorded call whose path ends with the suffix, so "attendMeeting" reaching
        // 2 means a second attendance in the same test.
        return support.gateway.calls.stream().filter(call -> call.endsWith(path)).count();
    }

    /** The meeting screen the room kit opens on entering. */
    private static RoomMainActivity meetingScreen(Activity from) throws Exception {
        Intent intent = AppTestSupport.started(from);
        assertEquals(RoomMainActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the intent without starting the screen, so the meeting screen is
        // built from that intent here.
        return Robolectric.buildActivity(RoomMainActivity.class, intent).setup().get();
    }

    /** Taps the meeting screen's button with this word and returns the dialog it shows. */
    private static Dialog tap(Activity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the word; the first match is tapped, and an absent
        // word throws. If the tap shows no dialog, the dialog returned is whichever was shown
        // last.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.tap(found.get(0));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ownerStartsTheMeetingFromTheGroupInvitesAndFinishesIt() throws Exception {
        // The group's meetingId G7 belongs to consultation C7, as the status and attendee checks
        // below show.
        ConsultationChatActivity group = Robolectric.buildActivity(ConsultationChatActivity.class,
                new Intent(support.app, ConsultationChatActivity.class).putExtra("meetingId", "G7")).setup().get();
        AppTestSupport.await(() -> group.findViewById(R.id.rlStartMeeting).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(group.findViewById(R.id.tvStartMeeting));
        ViewGroup content = group.findViewById(android.R.id.content);
        // The start popup is added as the last child of the content view, so the wait watches that
        // position.
        AppTestSupport.await(() -> content.getChildAt(content.getChildCount() - 1) instanceof ChatStartMeetingPopupView);
        AppTestSupport.tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.llEnterRoom));
        RoomMainActivity screen = meetingScreen(group);
        // The start and the attendance are reported together, in either order.
        AppTestSupport.await(() -> meetings.attendees.containsKey("G7") && Integer.valueOf(2).equals(meetings.meetingOf("C7").get("status")));
        // Only the owner has joined at this point.
        assertEquals(List.of("doc01"), List.copyOf(meetings.attendees.get("G7")));
        assertEquals("王小明的会议", room.roomInfo.name);

        Dialog invite = tap(screen, "邀请");
        assertEquals("王小明远程会诊", ((TextView) invite.findViewById(R.id.tvConsultName)).getText().toString());
        AppTestSupport.tap(invite.findViewById(R.id.tvSend));
        // The invite card is looked up in the local chat database under the group's session id.
        String session = SessionUtil.getSessionId("", "", "G7", false);
        AppTestSupport.await(() -> !ChatDatabase.getInstance(main).getSingleChatDao().getSingleChatEntitiesBySessionId(session).blockingGet().isEmpty());
        SingleChatEntity card = ChatDatabase.getInstance(main).getSingleChatDao().getSingleChatEntitiesBySessionId(session).blockingGet().get(0);
        // The card's sender and share fields are filled from its stored data only after this call.
        card.updateChatDataToChat();
        assertEquals("RM_rm_doc01", card.getSender());
        assertEquals("RM_VIDEO_MEETING", card.getShare().getBizType());
        assertTrue(card.getShare().getData().contains("\"currentConsultId\":\"C7\""));
        AppTestSupport.await(() -> ChatRoutes.of(support.gateway).messages.stream().anyMatch(m -> "G7".equals(m.get("groupId"))));

        // Finishing the meeting sets status 3, removes the group's attendee entry and closes the
        // screen.
        AppTestSupport.tap(tap(screen, "结束会议").findViewById(R.id.btn_finish_room));
        AppTestSupport.await(() -> Integer.valueOf(3).equals(meetings.meetingOf("C7").get("status")));
        assertFalse(meetings.attendees.containsKey("G7"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void memberGoesToTheReportInTheFloatWindowAndLeaves() throws Exception {
        // As the applicant doc01, the test joins and leaves once, so the meeting exists before
        // doc02 joins.
        openFromWeb("C7");
        AppTestSupport.await(() -> asked("attendMeeting") == 1);
        meetingScreen(main);
        RoomEngineManager.sharedInstance().exitRoom(null);
        AppTestSupport.await(() -> asked("leaveMeeting") == 1);

        // As doc02 the card joins the running meeting as an ordinary member; startMeeting stays at
        // the owner's single call.
        imUser("RM_rm_doc02");
        new RMVideoMeetingCardViewHolder().onClick("RM_VIDEO_MEETING", "{\"applyUserId\":\"RM_rm_doc01\",\"currentConsultId\":\"C7\"}");
        RoomMainActivity screen = meetingScreen(main);
        AppTestSupport.await(() -> asked("attendMeeting") == 2);
        assertEquals(TUIRoomDefine.Role.GENERAL_USER, room.userModel.role);
        assertEquals("a member does not start the meeting again", 1, asked("startMeeting"));

        // Overlay permission lets leaving for the report keep the meeting alive in a float window.
        ShadowSettings.setCanDrawOverlays(true);
        AppTestSupport.tap(tap(screen, "退出").findViewById(R.id.btn_go_process));
        Intent report = AppTestSupport.started(main);
        assertEquals(RMVideoMeetingConsultReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra(BaseWebActivity.EXTRA_KEY_URL).endsWith("/index.html#/consultation/detail-report?id=C7"));
        assertTrue(screen.isFinishing());
        WindowManager windows = (WindowManager) support.app.getSystemService(Context.WINDOW_SERVICE);
        View floatWindow = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream()
                .filter(view -> view instanceof RoomFloatView).findFirst().get();

        // Releasing a touch on the float window returns to the meeting, which starts a new meeting
        // screen.
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppTestSupport.tap(tap(meetingScreen(main), "退出").findViewById(R.id.btn_member_exit));
        // The group's attendee set stays present but empty after the last member leaves.
        AppTestSupport.await(() -> asked("leaveMeeting") == 2 && Set.of().equals(meetings.attendees.get("G7")));
    }

    @Test
    public void screenSharingToggledInTheMeetingIsKeptByTheGateway() throws Exception {
        openFromWeb("C7");
        RoomMainActivity screen = meetingScreen(main);
        // Each toggle's result is read back from the gateway, not from the screen.
        tap(screen, "共享屏幕");
        AppTestSupport.await(() -> Boolean.TRUE.equals(meetings.meetingOf("C7").get("sharing")));
        tap(screen, "停止共享");
        AppTestSupport.await(() -> Boolean.FALSE.equals(meetings.meetingOf("C7").get("sharing")));
    }

    /** Opens the consultation's meeting and returns a text of the status screen it leads to. */
    private String statusText(String consultationId, int id) throws Exception {
        openFromWeb(consultationId);
        Intent intent = AppTestSupport.started(main);
        assertEquals(ShowVideoMeetingStatusActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so the status screen can be destroyed once its text is read.
        ActivityController<ShowVideoMeetingStatusActivity> screen = Robolectric.buildActivity(ShowVideoMeetingStatusActivity.class, intent).setup();
        String text = ((TextView) screen.get().findViewById(id)).getText().toString();
        screen.destroy();
        return text;
    }

    @Test
    public void memberBeforeTheHostWaitsOnTheStatusScreen() throws Exception {
        imUser("RM_rm_doc02");
        // doc02 arrives before the host has started, so the status screen shows the waiting text
        // and no attendance is recorded.
        assertEquals("主持人正在赶来，请稍后...", statusText("C7", R.id.tvNoCreate));
        assertEquals(0, asked("attendMeeting"));
    }

    @Test
    public void harmlessMistakes() throws Exception {
        imUser("RM_rm_doc02");
        // C8, C6 and C9 are in states that lead to the not-started view and the ended view, the
        // ended view with different texts.
        assertEquals("会议还未开始，请稍后再试", statusText("C8", R.id.tvNotStart));
        assertEquals("会议已结束", statusText("C6", R.id.tvEnd));
        assertEquals("会议已取消", statusText("C9", R.id.tvEnd));

        // A request without applyUserId is refused with a toast, and so is text that is not valid
        // JSON.
        RxBus.get().post("VIDEO_CHAT", "{\"id\":\"C7\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会议申请人id不能为空", ShadowToast.getTextOfLatestToast());
        RxBus.get().post("VIDEO_CHAT", "{id:C7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请传入合法的Json参数", ShadowToast.getTextOfLatestToast());
        // An unknown consultation is refused only after the gateway answers, hence the wait for
        // the toast.
        openFromWeb("C404");
        AppTestSupport.await(() -> "会诊不存在".equals(ShadowToast.getTextOfLatestToast()));

        ShadowSettings.setCanDrawOverlays(true);
        imUser("RM_rm_doc01");
        openFromWeb("C7");
        AppTestSupport.await(() -> asked("attendMeeting") == 1 && room.roomInfo != null);
        // While the meeting sits in a float window, a second request is refused before the app
        // asks for meeting info again, so the getMeetingInfo count stays the same.
        RoomEngineManager.sharedInstance().enterFloatWindow();
        long asked = asked("getMeetingInfo");
        openFromWeb("C7");
        AppTestSupport.await(() -> "您正在视频会议中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(asked, asked("getMeetingInfo"));
    }

    @Test
    public void hisVisitCardOpensTheVisitHistory() throws Exception {
        // The card's patient, consultation and visit numbers become query parameters of the
        // visit-history route.
        new RMHisVisitCardViewHolder().onClick("HIS-VISIT", "{\"patientId\":\"P1001\",\"consNo\":\"RM2026007\",\"visitNo\":\"1\"}");

        Intent intent = AppTestSupport.started(main);
        assertEquals(DefaultWebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra(BaseWebActivity.EXTRA_KEY_URL)
                .endsWith("/www_rm/index.html#/hisHistory/hisHistoryList?patientId=P1001&consNo=RM2026007&visitNo=1"));
    }
}
