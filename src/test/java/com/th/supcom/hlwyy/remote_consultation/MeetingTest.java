/*
 * Covers three parts of the consultation meeting flow: the start-time and status gate in
 * OpenVideoChatUtil, how startVideoGroupChat branches on the signed-in user and on the status
 * fetched from the local gateway, and the report button of the exit dialog. Each test gets a fresh
 * gateway, a reset V2TIMManager and a BaseTitleActivity whose started activities are inspected.
 * tearDown leaves any room through the process-wide RoomEngineManager and idles the main looper so
 * the exit is handled. Only then does it stop the gateway.
 */
package com.th.supcom.hlwyy.remote_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.model.manager.RoomEngineManager;
import com.tencent.cloud.tuikit.roomkit.view.component.ExitRoomDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.th.supcom.hlwyy.lib.LibTestSupport;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.phone.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private LibTestSupport gateway;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        gateway = new LibTestSupport();
        V2TIMManager.resetAll();
        activity = Robolectric.buildActivity(BaseTitleActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The room engine lives as long as the process: whoever is still in a meeting leaves it.
        RoomEngineManager.sharedInstance().exitRoom(null);
        shadowOf(Looper.getMainLooper()).idle();
        gateway.stop();
    }

    private static VideoChatParams meeting(String meetingId, long startTime, int status) {
        VideoChatParams data = new VideoChatParams();
        data.meetingId = meetingId;
        data.startTime = startTime;
        data.status = status;
        return data;
    }

    @Test
    public void memberRefreshFollowsStatusAndStartTime() {
        List<Object> statuses = new ArrayList<>();
        // Each refused check posts a reason code, collected in call order. The open check posts
        // nothing, so six checks leave five entries.
        RxBus.get().register("REFRESH_MEETING_STATUS", event -> statuses.add(event.getData()));
        long now = System.currentTimeMillis();

        // Worked codes: an empty meetingId gives -2, and status 2 starting 31 minutes ahead gives
        // -1. Statuses 1, 3 and 4 are posted as themselves.
        assertFalse(OpenVideoChatUtil.getMeetingStatusByStartTime(meeting("", now, 2)));
        assertFalse(OpenVideoChatUtil.getMeetingStatusByStartTime(meeting("M1", now + 31 * 60_000L, 2)));
        assertFalse(OpenVideoChatUtil.getMeetingStatusByStartTime(meeting("M1", now, 1)));
        assertFalse(OpenVideoChatUtil.getMeetingStatusByStartTime(meeting("M1", now, 3)));
        assertFalse(OpenVideoChatUtil.getMeetingStatusByStartTime(meeting("M1", now, 4)));
        // 29 minutes ahead passes while 31 minutes is refused, so the window opens between the
        // two, about half an hour before the start.
        assertTrue("half an hour ahead is already open", OpenVideoChatUtil.getMeetingStatusByStartTime(meeting("M1", now + 29 * 60_000L, 2)));

        assertEquals(List.of(-2, -1, 1, 3, 4), statuses);
    }

    private void start(String self, long startTime, int status) throws Exception {
        VideoChatParams login = new VideoChatParams();
        login.videoAppId = 1400000001;
        login.userName = self;
        login.userSig = "sig-" + self;
        // startVideoGroupChat reads the login record from DataManager under this key. Its userName
        // is what the branches below differ on.
        DataManager.getInstance().put("KEY_IM_LOGIN_DATA", login);
        // Matched on the end of the path, so this answer replaces the default body only for
        // getMeetingInfo. Every other call still gets the default success.
        gateway.answers.put("rmcp/tuikit/getMeetingInfo", "{\"code\":\"0\",\"data\":{\"meetingId\":\"M7\",\"roomId\":\"R7\","
                + "\"patientName\":\"王小明患者\",\"status\":" + status + ",\"startTime\":" + startTime + "}}");
        // Cleared so that asked sees only the calls made by this start, not those of an earlier
        // start in the same test.
        gateway.requests.clear();
        // RM_rm_doc01 is passed as the first argument. In the test below, the user of that name
        // both attends and starts. RM_rm_doc02 only attends, or is sent to the status screen while
        // status is 1.
        OpenVideoChatUtil.startVideoGroupChat("RM_rm_doc01", "C7");
    }

    private boolean asked(String path) {
        return gateway.requests.stream().anyMatch(r -> r.getRequestURI().getPath().endsWith(path));
    }

    @Test
    public void ownerCreatesTheRoomAndMemberEntersIt() throws Exception {
        long now = System.currentTimeMillis();
        start("RM_rm_doc02", now, 1);
        LibTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowVideoMeetingStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(1, status.getIntExtra("VIDEO_MEETING_STATUS", 0));

        start("RM_rm_doc01", now, 1);
        LibTestSupport.await(() -> asked("rmcp/tuikit/attendMeeting") && asked("rmcp/tuikit/startMeeting"));
        // From patientName 王小明患者 the room is named 王小明患的会议, so the name's last character is
        // dropped before 的会议 is added.
        assertEquals("王小明患的会议", RoomEngineManager.sharedInstance().getRoomStore().roomInfo.name);

        start("RM_rm_doc02", now, 2);
        LibTestSupport.await(() -> asked("rmcp/tuikit/attendMeeting"));
        assertFalse("a member does not start the meeting", asked("rmcp/tuikit/startMeeting"));
    }

    @Test
    public void memberLeavingForTheReportAsksForIt() {
        List<String> events = new ArrayList<>();
        RxBus.get().register("SHOW_CONSULT_REPORT", event -> events.add(event.EVENT_NAME));
        // The role is set on the shared store before the dialog is built, and the report button is
        // then visible for a general user.
        RoomEngineManager.sharedInstance(activity).getRoomStore().userModel.role = TUIRoomDefine.Role.GENERAL_USER;
        ExitRoomDialog dialog = new ExitRoomDialog(activity);
        dialog.show();

        View goProcess = dialog.findViewById(com.tencent.cloud.tuikit.roomkit.R.id.btn_go_process);
        assertEquals(View.VISIBLE, goProcess.getVisibility());
        AppTestSupport.tap(goProcess);

        // Tapping it posts SHOW_CONSULT_REPORT exactly once.
        assertEquals(List.of("SHOW_CONSULT_REPORT"), events);
    }
}
