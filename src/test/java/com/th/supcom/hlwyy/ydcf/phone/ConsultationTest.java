/*
 * Drives the consultation screens under Robolectric for doc02 of ward D02: the requested and
 * invited tabs with search, joining a consultation's chat group, and saving and submitting an
 * opinion from the detail screen or from the group chat. WardRoutes serves the consultations from
 * the shared gateway and records what each save or submit sent, so tests check ward.consultations
 * after acting on the screens. Submitting passes through a confirmation dialog and ends with a
 * toast. Its effects are checked through the finish event on RxBus and the invited row's status.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.ydcf.phone.consultation.ConsultationDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.MyConsultationActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import gateway.WardRoutes;

/** My consultations (H1) and a consultation's detail and opinion (H2), as doc02 of ward D02. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    private AppTestSupport support;
    private WardRoutes ward;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        // Bound to this test's gateway; consultations.get(0) is the consultation the tests change,
        // C1.
        ward = WardRoutes.of(support.gateway);
        // Sign-in is shared with WardJobsTest, so these tests run as the same ward user.
        WardJobsTest.signInToWard(support);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** The list of the tab (0 requested, 1 invited), tapped on its word, once it shows the number of rows. */
    private static RecyclerView tab(MyConsultationActivity mine, int tab, int count) {
        // Tabs are the children of dtl_category in order; the page's fragment, tagged f plus its
        // index, and its view appear only after a while, so both are awaited before the list is
        // read and its row count awaited.
        AppTestSupport.tap(((ViewGroup) mine.findViewById(R.id.dtl_category)).getChildAt(tab));
        WardJobsTest.await(() -> mine.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && mine.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        RecyclerView rows = mine.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.rv_content);
        WardJobsTest.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Test
    public void myConsultationsAreListedSearchedAndTheirGroupJoined() throws Exception {
        MyConsultationActivity mine = WardJobsTest.start(MyConsultationActivity.class, null);
        // The requested tab holds one consultation and the search zl keeps it; after the search is
        // cleared, tab is called again so the list is read once it is back to one row.
        RecyclerView requested = tab(mine, 0, 1);
        ((EditText) mine.findViewById(R.id.et_search)).setText("zl");
        assertEquals(1, requested.getAdapter().getItemCount());
        ((EditText) mine.findViewById(R.id.et_search)).setText("");
        // The requested row opens the chat of group HZ-C2; the invited row opens HZ-C1, and its
        // opinion link opens the detail of C1.
        AppTestSupport.tap(AppTestSupport.row(tab(mine, 0, 1), 0).findViewById(R.id.tv_consultation));
        Intent chat = AppTestSupport.started(mine);
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("HZ-C2", chat.getStringExtra("IM_CHAT_GROUP_ID"));

        AppTestSupport.tap(AppTestSupport.row(tab(mine, 1, 1), 0).findViewById(R.id.tv_consultation));
        assertEquals("HZ-C1", AppTestSupport.started(mine).getStringExtra("IM_CHAT_GROUP_ID"));
        AppTestSupport.tap(AppTestSupport.row(tab(mine, 1, 1), 0).findViewById(R.id.tv_consultation_opinion));
        Intent detail = AppTestSupport.started(mine);
        assertEquals(ConsultationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C1", detail.getStringExtra("CONSULTATION_ID"));
    }

    @Test
    public void anOpinionIsSavedAndSubmitted() throws Exception {
        // A one-element array lets the lambda record the event data; the listener is registered
        // before the detail opens so the finish event can be caught.
        Object[] finished = new Object[1];
        RxBus.get().<Object>registerOnMainThread("KEY_CONSULTATION_FINISH", event -> finished[0] = event.getData());
        Intent intent = new Intent(support.app, ConsultationDetailActivity.class);
        intent.putExtra("CONSULTATION_ID", "C1");
        ConsultationDetailActivity detail = WardJobsTest.start(ConsultationDetailActivity.class, intent);
        // Status 已申请 with the edit link visible means the opinion can still be written.
        WardJobsTest.await(() -> "已申请".equals(WardJobsTest.text(detail, R.id.tv_status)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_edit).getVisibility());

        AppTestSupport.tap(detail.findViewById(R.id.tv_edit));
        ((EditText) detail.findViewById(R.id.et_cause)).setText("  考虑社区获得性肺炎，建议抗感染治疗  ");
        AppTestSupport.tap(detail.findViewById(R.id.tv_save));
        WardJobsTest.toast("保存成功");
        assertEquals("考虑社区获得性肺炎，建议抗感染治疗", WardJobsTest.text(detail, R.id.tv_consultation_opinion));

        // Submit asks for confirmation first; afterwards the gateway holds status 2 and the
        // opinion, the screen shows 已完成, and the finish event has been posted.
        AppTestSupport.tap(detail.findViewById(R.id.tv_submit));
        WardJobsTest.confirmDialog();
        WardJobsTest.toast("提交成功");
        Map<String, Object> consultation = ward.consultations.get(0);
        assertEquals("2", consultation.get("status"));
        assertEquals("考虑社区获得性肺炎，建议抗感染治疗", consultation.get("sug"));
        assertEquals("已完成", WardJobsTest.text(detail, R.id.tv_status));
        assertTrue(finished[0] != null);
    }

    /** An opinion submitted from the invited tab's row shows that row as done. */
    @Test
    public void anOpinionSubmittedFromTheInvitedTabMarksItsRowDone() throws Exception {
        MyConsultationActivity mine = WardJobsTest.start(MyConsultationActivity.class, null);
        // The detail is opened from the intent that the invited row's opinion link started, so the
        // list screen stays alive to be checked after submit.
        AppTestSupport.tap(AppTestSupport.row(tab(mine, 1, 1), 0).findViewById(R.id.tv_consultation_opinion));
        ConsultationDetailActivity detail = WardJobsTest.start(ConsultationDetailActivity.class, AppTestSupport.started(mine));
        WardJobsTest.await(() -> detail.findViewById(R.id.tv_edit).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(detail.findViewById(R.id.tv_edit));
        ((EditText) detail.findViewById(R.id.et_cause)).setText("建议抗感染治疗");
        AppTestSupport.tap(detail.findViewById(R.id.tv_save));
        WardJobsTest.toast("保存成功");
        AppTestSupport.tap(detail.findViewById(R.id.tv_submit));
        WardJobsTest.confirmDialog();
        WardJobsTest.toast("提交成功");
        // Reading the invited tab again must show the same row with status 已完成.
        View row = AppTestSupport.row(tab(mine, 1, 1), 0);
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void anOpinionIsSavedFromTheConsultationGroupChat() throws Exception {
        // The home logs chat in for the studio.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The IM login user must be HIS_doc02 before the chat screen opens on group HZ-C1.
        AppTestSupport.await(() -> "HIS_doc02".equals(V2TIMManager.getInstance().getLoginUser()));
        GroupChatActivity group = Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(support.app, GroupChatActivity.class).putExtra("IM_CHAT_GROUP_ID", "HZ-C1")).setup().get();
        AppTestSupport.tap(group.findViewById(R.id.tv_consultation_opinion));
        // The opinion popup is added as the last child of the activity's content view, so the test
        // waits for that child to contain et_cause and then uses it.
        ViewGroup content = group.findViewById(android.R.id.content);
        WardJobsTest.await(() -> content.getChildAt(content.getChildCount() - 1).findViewById(R.id.et_cause) != null);
        View popup = content.getChildAt(content.getChildCount() - 1);
        ((EditText) popup.findViewById(R.id.et_cause)).setText("建议完善胸部CT");
        AppTestSupport.tap(popup.findViewById(R.id.tv_save));
        WardJobsTest.toast("保存成功");
        // Saving from the chat stores the opinion but leaves status at 1, a save that is not
        // submitted.
        assertEquals("建议完善胸部CT", ward.consultations.get(0).get("sug"));
        assertEquals("saved, not submitted", "1", ward.consultations.get(0).get("status"));
    }

    @Test
    public void consultationMistakes() throws Exception {
        // A search with no match empties the requested list.
        MyConsultationActivity mine = WardJobsTest.start(MyConsultationActivity.class, null);
        RecyclerView requested = tab(mine, 0, 1);
        ((EditText) mine.findViewById(R.id.et_search)).setText("无此人");
        assertEquals(0, requested.getAdapter().getItemCount());

        Intent intent = new Intent(support.app, ConsultationDetailActivity.class);
        intent.putExtra("CONSULTATION_ID", "C1");
        ConsultationDetailActivity detail = WardJobsTest.start(ConsultationDetailActivity.class, intent);
        WardJobsTest.await(() -> detail.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        // Submitting with no opinion entered shows the empty-opinion toast and leaves the gateway
        // status at 1.
        AppTestSupport.tap(detail.findViewById(R.id.tv_submit));
        WardJobsTest.toast("会诊意见不能为空");
        assertEquals("1", ward.consultations.get(0).get("status"));
    }
}
