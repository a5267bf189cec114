/*
 * Robolectric tests for the chat module: the Room DAOs, SM4 text sealing, receipt of an IM
 * message, and the list widgets that render messages and group members. setUp starts a
 * LibTestSupport, takes the ChatDatabase singleton and clears all its tables, and resets the IM
 * manager, so no test sees rows stored by another. The text helper builds a text-message entity in
 * the shape that both the DAO test and the receiving test store and compare.
 */
package com.th.supcom.hlwyy.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.rxjava3.EmptyResultSetException;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.th.supcom.hlwyy.im.chat.adapter.ChatAdapter;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgTxtBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.ChatSessionDao;
import com.th.supcom.hlwyy.im.data.db.SingleChatDao;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.widget.RightIndexBar;
import com.th.supcom.hlwyy.im.widget.SectionItemDecoration;
import com.th.supcom.hlwyy.lib.LibTestSupport;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.xuexiang.xutil.net.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private LibTestSupport gateway;
    private ChatDatabase db;

    @Before
    public void setUp() throws Exception {
        gateway = new LibTestSupport();
        db = ChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        // getInstance returns a shared database, so rows left by an earlier test would otherwise
        // show up in counts such as the one-session assertion.
        db.clearAllTables();
        V2TIMManager.resetAll();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    private static SingleChatEntity text(String id, String from, String to, long time, String words) {
        SingleChatEntity entity = new SingleChatEntity(ChatMsgType.TXT.value(), id, from, from + "医生", "", time, to, to + "医生", 0, 1);
        // The session id comes from the two account IDs. The DAO test finds messages sent in both
        // directions under one id, so swapping from and to must not change it.
        entity.setSessionId(SessionUtil.getSessionId(from, to, "", true));
        ChatMsgTxtBean txt = new ChatMsgTxtBean();
        txt.setTxt(words);
        entity.setTxt(txt);
        // updateChatToChatData runs after the text is set, and readers call updateChatDataToChat
        // before getTxt, so the text travels in the entity's stored data form.
        entity.updateChatToChatData();
        return entity;
    }

    @Test
    public void daosKeepSessionsAndMessages() {
        ChatSessionDao sessions = db.getChatSessionDao();
        ChatSessionEntity session = new ChatSessionEntity("S1", "", "李医生", "", "HIS_doc01", "HIS_doc02", 0, "", 0, "{}", 1000L, "HIS_doc01");
        sessions.insertOrUpdateChatSessionEntity(session).blockingAwait();
        session.setTalkName("李主任");
        // Saving the same session id again updates the row instead of adding one: the count stays
        // 1 and the new talk name is read back.
        sessions.insertOrUpdateChatSessionEntity(session).blockingAwait();

        assertEquals(1, sessions.getAllChatSessionEntitiesByLoginAccount("HIS_doc01").blockingGet().size());
        assertEquals("李主任", sessions.getChatSessionEntityBySessionId("S1").blockingGet().getTalkName());
        sessions.deleteChatSessionEntities(session);
        // materialize turns the Single's error into a value, so the test can check that a missing
        // row surfaces as EmptyResultSetException instead of throwing.
        assertTrue(sessions.getChatSessionEntityBySessionId("S1").materialize().blockingGet().getError() instanceof EmptyResultSetException);

        SingleChatDao chats = db.getSingleChatDao();
        chats.insertOrUpdateSingleChatEntities(Arrays.asList(text("m1", "HIS_doc01", "HIS_doc02", 100, "早"), text("m2", "HIS_doc02", "HIS_doc01", 200, "早上好"))).blockingAwait();
        List<SingleChatEntity> history = chats.getSingleChatEntitiesBySessionId(SessionUtil.getSessionId("HIS_doc01", "HIS_doc02", "", true)).blockingGet();
        // The assertion expects m2, the later message at time 200, to come second in the session
        // history.
        assertEquals("m2", history.get(1).getMsgId());
        SingleChatEntity first = chats.getSingleChatEntityByMsgId("m1").blockingGet();
        first.updateChatDataToChat();
        assertEquals("早", first.getTxt().getTxt());
        chats.deleteAllSingleChatEntities();
        assertEquals(0, chats.getAllSingleChatEntities().blockingGet().size());
    }

    @Test
    public void sm4RoundTrip() throws Exception {
        String json = "{\"type\":\"TXT\",\"txt\":{\"txt\":\"患者已出院\"}}";
        String sealed = Sm4Util.encryptEcb(json);

        // The sealed text must differ from the input, consist only of lowercase hex digits, and
        // decrypt back to the exact input.
        assertNotEquals(json, sealed);
        assertTrue(sealed.matches("[0-9a-f]+"));
        assertEquals(json, Sm4Util.decryptEcb(sealed));
    }

    @Test
    public void incomingMessageBecomesAnUnreadSession() throws Exception {
        AtomicReference<Object> posted = new AtomicReference<>();
        // Two bus listeners record what the chat manager posts, and the wait below ends only once
        // both the new-message data and the session update have been seen.
        RxBus.get().register("KEY_NEW_MESSAGE", event -> posted.set(event.getData()));
        AtomicReference<Boolean> sessionUpdated = new AtomicReference<>(false);
        RxBus.get().register("KEY_UPDATE_LOCAL_SESSION", event -> sessionUpdated.set(true));
        ChatManager.getInstance().initConfig(RuntimeEnvironment.getApplication(), 1400000001, "HIS_doc01", "sig-1", new ArrayList<>());
        ChatManager.getInstance().login();
        LibTestSupport.await(() -> V2TIMManager.getInstance().getLoginUser() != null);

        // A second IM session logs in as the other doctor and sends the sealed JSON of a text
        // entity as raw custom-message bytes addressed to HIS_doc01.
        V2TIMManager other = V2TIMManager.newSession();
        other.login("HIS_doc02", "sig-2", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        String sealed = Sm4Util.encryptEcb(JsonUtil.toJson(text("m9", "HIS_doc02", "HIS_doc01", 300, "请会诊")));
        other.sendC2CCustomMessage(sealed.getBytes(StandardCharsets.UTF_8), "HIS_doc01", null);
        LibTestSupport.await(() -> posted.get() != null && sessionUpdated.get());

        assertEquals("m9", ((SingleChatEntity) posted.get()).getMsgId());
        ChatSessionEntity session = db.getChatSessionDao().getChatSessionEntityBySessionId(SessionUtil.getSessionId("HIS_doc02", "HIS_doc01", "", true)).blockingGet();
        // One incoming message from a new peer must leave that session with exactly one unread.
        assertEquals(1, session.getUnReadCount());
        SingleChatEntity stored = db.getSingleChatDao().getSingleChatEntityByMsgId("m9").blockingGet();
        stored.updateChatDataToChat();
        assertEquals("请会诊", stored.getTxt().getTxt());
    }

    @Test
    public void chatItemsFollowTypeAndDirection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // HIS_doc01 is passed here, and row 0, sent from HIS_doc01, is the one expected to carry
        // the send layout.
        ChatAdapter adapter = new ChatAdapter(new HcsUserInfoResponseBody(), "HIS_doc01", "张医生", "", null);
        list.setAdapter(adapter);
        SingleChatEntity unknown = text("m3", "HIS_doc02", "HIS_doc01", 300, "");
        // An unrecognized type string checks that the adapter still yields a view for such a
        // message.
        unknown.setType("NEW_KIND");
        adapter.refresh(Arrays.asList(text("m1", "HIS_doc01", "HIS_doc02", 100, "我发的"), text("m2", "HIS_doc02", "HIS_doc01", 200, "对方发的"), unknown));
        activity.setContentView(list);
        // The exact 1080 by 1920 measure and layout lets all three rows be laid out without a
        // window, so getChildCount can be checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.ll_text_send));
        // Sent and received text use different view types, and the unknown type differs again from
        // received text.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertNotEquals(adapter.getItemViewType(1), adapter.getItemViewType(2));
    }

    private static HcsGroupMemberInfo member(String role, String pyCode) {
        HcsGroupMemberInfo member = new HcsGroupMemberInfo();
        member.setRole(role);
        member.setPyCode(pyCode);
        return member;
    }

    @Test
    public void membersGroupUnderOwnersThenPinyinLetters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<HcsGroupMemberInfo> members = Arrays.asList(member("Owner", "wang"), member("Admin", "li"),
                member("Member", "li"), member("Member", "liu"), member("Member", "zhao"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SectionItemDecoration sections = new SectionItemDecoration(activity, members);
        // With the Owner and Admin rows first and 2 passed along with the list, the expected
        // headers land on rows 0, 2 and 4.
        sections.setData(members, 2);
        list.addItemDecoration(sections);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows are 10 pixels tall in a 2000-pixel list, so all five rows are laid out and
                // have decorations to inspect.
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return members.size();
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 2000);

        List<Boolean> titled = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row has a section header exactly when its top decoration height is above zero.
            titled.add(list.getLayoutManager().getTopDecorationHeight(list.getChildAt(i)) > 0);
        }
        assertEquals("#: owner and admin, L: li and liu, Z: zhao", Arrays.asList(true, false, true, false, true), titled);

        RightIndexBar index = new RightIndexBar(activity);
        index.setData(Arrays.asList("#", "L", "Z"));
        index.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        index.layout(0, 0, 40, 600);
        AtomicReference<String> touched = new AtomicReference<>();
        index.setOnIndexChangedListener((letter, position) -> touched.set(letter + position));
        // A touch at y 599 of the 600-pixel bar, at its bottom edge, picks the last of the three
        // letters, reported as letter plus index: Z and 2.
        index.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 599, 0));
        assertEquals("a touch below the letters picks the last", "Z2", touched.get());
    }
}
