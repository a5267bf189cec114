/*
 * Robolectric tests of the app's chat features against the test gateway: one-to-one and group
 * chats, group settings, the contacts directory, shared cards and files, voice and photos,
 * consultation groups and switching studios. setUp signs doc01 in, builds MainActivity and waits
 * until the IM is logged in as HIS_doc01. It then opens a second IM session for HIS_doc02, whose
 * listener decrypts every custom message it gets into received. Messages travel as JSON encrypted
 * with Sm4Util in ECB mode and carried as UTF-8 bytes, both in send() and in open(). Tests act
 * through the screens, then check received, the gateway's chat state in ChatRoutes or the local
 * ChatDatabase, with helpers such as next(), clickRow(), popupClick() and settle() chaining
 * screens and waiting for asynchronous work.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.zlw.main.recorderlib.RecordManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import android.app.Activity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.th.supcom.hlwyy.im.base.fragment.MyCreateChatGroupFragment;
import com.th.supcom.hlwyy.im.chat.AddGroupMemberORManagerActivity;
import com.th.supcom.hlwyy.im.chat.ChangeChatGroupManagerActivity;
import com.th.supcom.hlwyy.im.chat.ChangeChatGroupNameActivity;
import com.th.supcom.hlwyy.im.chat.ChatGroupSettingsActivity;
import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.im.chat.GroupContactsActivity;
import com.th.supcom.hlwyy.im.chat.GroupOrganizationActivity;
import com.th.supcom.hlwyy.im.chat.GroupSelectActivity;
import com.th.supcom.hlwyy.im.chat.MyChatGroupsActivity;
import com.th.supcom.hlwyy.im.chat.PhotoBrowserActivity;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.chat.adapter.ChatAdapter;
import com.th.supcom.hlwyy.im.chat.popup.MemberMovePopupView;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgShareBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgTxtBean;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.visits.PreviousVisitsActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.PhysiologicalActivity;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.xuexiang.xutil.net.JsonUtil;
import com.th.supcom.hlwyy.im.contacts.ContactsActivity;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.ShareSelectActivity;
import com.th.supcom.hlwyy.im.share.adapter.RecentChatAdapter;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.contacts.OrganizationActivity;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.remote_consultation.ConsultationChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.IntStream;

import gateway.ChatRoutes;
import gateway.NoteRoutes;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private AppTestSupport support;
    /**
     * Routes over the test gateway: user signatures for IM logins, the groups map keyed by group
     * id, and the stored messages.
     */
    private ChatRoutes chat;
    /** What doc02's second device received. */
    private final List<SingleChatEntity> received = new CopyOnWriteArrayList<>();
    /**
     * A session separate from V2TIMManager.getInstance(), which the app uses; tests send as doc02
     * through it and attach group listeners to it.
     */
    private V2TIMManager doc02;
    /**
     * Kept for the studio switch in the home header and for the IM re-login in onDoc02sPhone().
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Started calls are kept in a static record, so they are cleared first; this makes
        // getStartedCalls().get(0) this test's call.
        TUICallKit.clearStartedCalls();
        support = new AppTestSupport();
        chat = ChatRoutes.of(support.gateway);
        // The chat store lives across tests, so its tables are emptied before signing in;
        // otherwise earlier sessions and messages would show up in lists and counts.
        ChatDatabase.getInstance(support.app).clearAllTables();
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        // The home the studio choice opens logs chat in for the studio.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.await(() -> "HIS_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        doc02 = V2TIMManager.newSession();
        // Logged in with a signature the gateway issues for HIS_doc02, with no callback.
        doc02.login("HIS_doc02", chat.userSig("HIS_doc02"), null);
        // Every new message to doc02's session is decoded and added to received, a
        // CopyOnWriteArrayList, so tests can read and stream it while the callback adds to it.
        doc02.getSessionMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(open(msg.getCustomElem().getData()));
            }
        });
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * Reverses send(): the bytes become a UTF-8 string, Sm4Util decrypts it and the JSON is read
     * into a SingleChatEntity. Any failure is rethrown as an AssertionError.
     */
    private static SingleChatEntity open(byte[] data) {
        try {
            return CommonUtils.fromJson(Sm4Util.decryptEcb(new String(data, StandardCharsets.UTF_8)), new TypeReference<SingleChatEntity>() {
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A text message between two users, as the chat screens make it. */
    private static SingleChatEntity text(String from, String to, String words) {
        // The timestamp is the current time in seconds, and the session id is built from both
        // users with an empty group part.
        SingleChatEntity entity = new SingleChatEntity(ChatMsgType.TXT.value(), SpecialStringUtil.getUUID(), from, from, "", System.currentTimeMillis() / 1000, to, to, 1, 0);
        entity.setSessionId(SessionUtil.getSessionId(from, to, "", true));
        ChatMsgTxtBean txt = new ChatMsgTxtBean();
        txt.setTxt(words);
        entity.setTxt(txt);
        entity.updateChatToChatData();
        return entity;
    }

    private static void send(V2TIMManager from, SingleChatEntity message) throws Exception {
        // Serialises the entity to JSON, encrypts it and sends the UTF-8 bytes as a custom
        // one-to-one message to the entity's receiver, without a callback.
        from.sendC2CCustomMessage(Sm4Util.encryptEcb(JsonUtil.toJson(message)).getBytes(StandardCharsets.UTF_8), message.getReceiver(), null);
    }

    @Test
    public void textToAColleagueIsStoredDeliveredAndReadBack() throws Exception {
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(support.app, PersonInfoActivity.class).putExtra("USER_NAME", "HIS_doc02")).setup().get();
        // The profile loads the colleague's phone number before the send-message entry is tapped.
        AppTestSupport.await(() -> "13800000002".contentEquals(((TextView) person.findViewById(R.id.tv_phone)).getText()));
        AppTestSupport.tap(person.findViewById(R.id.fl_send_message));
        // The chat is built from the intent the profile started, so it gets the same extras as in
        // the app.
        SingleChatActivity chatScreen = Robolectric.buildActivity(SingleChatActivity.class, AppTestSupport.started(person)).setup().get();
        // Lets the chat's history request reach the gateway and be answered before any text is
        // typed.
        settle("getC2CMsgList");
        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("请看一下3床的心电图");
        AppTestSupport.tap(chatScreen.findViewById(R.id.rbSubmit));

        AppTestSupport.await(() -> received.size() == 1);
        assertEquals("请看一下3床的心电图", received.get(0).getTxt().getTxt());
        // The gateway assigns the sequence number, and the first message in this cleared store
        // gets "1".
        assertEquals("the gateway numbered it", "1", received.get(0).getSeq());
        ChatAdapter list = (ChatAdapter) ((RecyclerView) chatScreen.findViewById(R.id.rv_chat)).getAdapter();
        // The sender's own list entry also takes the sequence number once the gateway has
        // answered.
        AppTestSupport.await(() -> "1".equals(list.getData().get(0).getSeq()));
        assertEquals("the sender's copy is marked sent", 1, list.getData().get(0).getSendSucceedFlagLocal());

        send(doc02, text("HIS_doc02", "HIS_doc01", "好的，马上看"));
        // doc01's screen answers with a read receipt.
        AppTestSupport.await(() -> list.getItemCount() == 2 && received.stream().anyMatch(m -> m.getReceipt() != null && "READ".equals(m.getReceipt().getReceiptType())));
        List<SingleChatEntity> history = new ArrayList<>();
        // History is read straight from the controller by collecting the callback's list. It is
        // newest first, so the reply is at index 0, already marked read.
        Controllers.get(IMController.class).getC2CMsgList("HIS_doc01", "HIS_doc02", null, null, (c, d, data) -> history.addAll(data));
        AppTestSupport.await(() -> history.size() == 2);
        assertEquals("newest first, read", "好的，马上看", history.get(0).getTxt().getTxt());
        assertEquals(1, history.get(0).getReadFlag());

        AppTestSupport.tap(chatScreen.findViewById(R.id.ivAdd));
        // The plus button opens the bottom panel, and the video-call entry is tapped only once the
        // panel is shown.
        AppTestSupport.await(() -> chatScreen.findViewById(R.id.bottom_layout).isShown());
        AppTestSupport.tap(chatScreen.findViewById(R.id.rl_video_call));
        // The call kit records the callee ids of each call started, and this call goes to doc02
        // alone.
        assertEquals(List.of("HIS_doc02"), TUICallKit.getStartedCalls().get(0).calleeIds);
    }

    /** Waits for the screen's call to the gateway and a moment for its answer. */
    private void settle(String call) throws Exception {
        // Matches the end of each logged path, so "getC2CMsgList" matches any route ending in that
        // name.
        AppTestSupport.await(() -> support.gateway.calls.stream().anyMatch(path -> path.endsWith(call)));
        // The deadline is fixed once and the wait compares the clock against it, giving the answer
        // about 300 ms of wall time to arrive.
        long until = System.currentTimeMillis() + 300;
        AppTestSupport.await(() -> System.currentTimeMillis() > until);
    }

    /** Scrolls the list to the row in its window and taps the row once it is there. */
    private static void clickRow(RecyclerView list, int position) throws Exception {
        // A row at position 4 needs at least five items, and the adapter may still be null just
        // after the screen is built.
        AppTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        AppTestSupport.tap(AppTestSupport.row(list, position));
    }

    /**
     * Asserts the class of the intent the screen started and builds that activity with it; unlike
     * the centre tests, the intent is not kept for a result.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = AppTestSupport.started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void groupOfColleaguesPickedFromTheOrganisationTree() throws Exception {
        MyChatGroupsActivity groups = Robolectric.buildActivity(MyChatGroupsActivity.class).setup().get();
        AppTestSupport.tap(groups.findViewById(R.id.tvStartChat));
        GroupSelectActivity select = next(groups, GroupSelectActivity.class);
        AppTestSupport.tap(select.findViewById(R.id.tv_organization));
        GroupContactsActivity contacts = next(select, GroupContactsActivity.class);
        // Row 1 of the organisation list opens a department.
        clickRow(contacts.findViewById(R.id.rv_organization), 1);
        GroupOrganizationActivity department = next(contacts, GroupOrganizationActivity.class);
        RecyclerView people = department.findViewById(R.id.rv_Content);
        clickRow(people, 0);
        // Row 0 of the department is the signed-in doctor; tapping it leaves the selection empty.
        assertEquals("oneself can't be picked", 0, Controllers.get(IMController.class).getSelectedPersonDataList().size());
        clickRow(people, 1);
        AppTestSupport.tap(department.findViewById(R.id.tv_confirm));

        // Confirming creates the group on the gateway, expected under the id G1.
        AppTestSupport.await(() -> chat.groups.containsKey("G1"));
        // The members are only the creator, as Owner, and the one person picked, and the name
        // joins their two names with 、.
        assertEquals(Map.of("HIS_doc01", "Owner", "HIS_doc03", "Member"), chat.groups.get("G1").get("members"));
        assertEquals("张伟、王芳", chat.groups.get("G1").get("name"));
        // The last screen started from the groups list is the new group's chat, given G1 as its
        // id.
        Intent opened = AppTestSupport.started(groups);
        assertEquals("the new group's chat opens last", GroupChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("G1", opened.getStringExtra("IM_CHAT_GROUP_ID"));
    }

    @Test
    public void groupSearchTypedBeforeTheGroupsCameFindsThemAfter() throws Exception {
        // Only create() runs at first, so the search text is set before the screen starts and
        // loads its groups.
        ActivityController<MyChatGroupsActivity> controller = Robolectric.buildActivity(MyChatGroupsActivity.class).create();
        EditText search = controller.get().findViewById(R.id.etSearch);
        search.setText("讨论");
        controller.start().resume().visible();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Waits until the groups fragment has its full list, which arrives after the text was
        // typed.
        AppTestSupport.await(() -> controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MyCreateChatGroupFragment && ((MyCreateChatGroupFragment) f).getAllList() != null));
        // Changing the text once the list exists runs the search again, and the results appear in
        // a popup added last to the content.
        search.setText("讨论组");
        AppTestSupport.await(() -> content.getChildAt(content.getChildCount() - 1) instanceof BasePopupView);
        RecyclerView found = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.recyclerView);
        assertNotEquals(0, found.getAdapter().getItemCount());
    }

    /** Taps a view of the popup shown last over the activity. */
    private static void popupClick(Activity activity, int id) throws Exception {
        // Popups are added to the content view as its last child, and their views can appear
        // later, so the wait checks for both the popup and the view before tapping.
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppTestSupport.await(() -> content.getChildAt(content.getChildCount() - 1) instanceof BasePopupView
                && content.getChildAt(content.getChildCount() - 1).findViewById(id) != null);
        AppTestSupport.tap(content.getChildAt(content.getChildCount() - 1).findViewById(id));
    }

    private ChatGroupSettingsActivity settings(String groupId) throws Exception {
        ChatGroupSettingsActivity settings = Robolectric.buildActivity(ChatGroupSettingsActivity.class,
                new Intent(support.app, ChatGroupSettingsActivity.class).putExtra("IM_CHAT_GROUP_ID", groupId)).setup().get();
        // The header shows the member count once the group has loaded; G100 starts with three
        // members.
        AppTestSupport.await(() -> ((TextView) settings.findViewById(R.id.tvMemberNum)).getText().toString().startsWith("查看全部成员(3"));
        return settings;
    }

    private long groupUpdates() {
        // Counts the gateway's logged requests whose path ends with the update-group route.
        return support.gateway.calls.stream().filter(path -> path.endsWith("/group/updateGroup")).count();
    }

    private Map<String, Object> group() {
        // Returns null once G100 has been dismissed on the gateway.
        return chat.groups.get("G100");
    }

    @Test
    public void ownerRenamesMutesRemovesHandsOverAndLeaves() throws Exception {
        ChatGroupSettingsActivity settings = settings("G100");
        AppTestSupport.tap(settings.findViewById(R.id.stvGroupName));
        ChangeChatGroupNameActivity rename = next(settings, ChangeChatGroupNameActivity.class);
        ((EditText) rename.findViewById(R.id.clearEditText)).setText("心内科病例讨论");
        // The rename is saved from the rename screen, while the settings screen stays open for the
        // next steps.
        AppTestSupport.tap(rename.findViewById(R.id.rbSubmit));
        AppTestSupport.await(() -> "心内科病例讨论".equals(group().get("name")));

        ((SuperTextView) settings.findViewById(R.id.stvForBiden)).setSwitchIsChecked(true);
        // The mute switch stores muteFlag 1 on the gateway.
        AppTestSupport.await(() -> Integer.valueOf(1).equals(group().get("muteFlag")));
        List<Integer> refused = new ArrayList<>();
        // doc02 then sends to the muted group, and the send is expected to fail once, with its
        // error code collected.
        doc02.sendGroupCustomMessage(Sm4Util.encryptEcb(JsonUtil.toJson(text("HIS_doc02", "G100", "大家好"))).getBytes(StandardCharsets.UTF_8), "G100", 0,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        refused.add(code);
                    }
                });
        AppTestSupport.await(() -> refused.size() == 1);

        List<String> kicked = new ArrayList<>();
        // A third session, for doc03, hears when doc03 is removed from a group.
        V2TIMManager doc03 = V2TIMManager.newSession();
        doc03.login("HIS_doc03", chat.userSig("HIS_doc03"), null);
        doc03.addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                kicked.add(groupID);
            }
        });
        RecyclerView members = settings.findViewById(R.id.recyclerView);
        // Row 4 of the member grid opens the picker in removal mode; row 1 there is picked,
        // submitted and confirmed in a popup.
        clickRow(members, 4);
        AddGroupMemberORManagerActivity remove = next(settings, AddGroupMemberORManagerActivity.class);
        clickRow(remove.findViewById(R.id.recyclerview), 1);
        AppTestSupport.tap(remove.findViewById(R.id.rbSubmit));
        popupClick(remove, R.id.tv_confirm);
        AppTestSupport.await(() -> kicked.contains("G100"));
        // After the removal only doc01, as Owner, and doc02, as Member, remain.
        assertEquals(Map.of("HIS_doc01", "Owner", "HIS_doc02", "Member"), group().get("members"));

        // Ownership goes to row 0 of the picker, doc02, through the same confirm popup.
        AppTestSupport.tap(settings.findViewById(R.id.stvTransferOwner));
        AddGroupMemberORManagerActivity owner = next(settings, AddGroupMemberORManagerActivity.class);
        clickRow(owner.findViewById(R.id.recyclerview), 0);
        AppTestSupport.tap(owner.findViewById(R.id.rbSubmit));
        popupClick(owner, R.id.tv_confirm);
        AppTestSupport.await(() -> "HIS_doc02".equals(group().get("owner")));

        // Now a plain member, doc01 opens the muted group's settings: the switch's state goes out
        // once, as the group's own value, and is accepted.
        long before = groupUpdates();
        settings = Robolectric.buildActivity(ChatGroupSettingsActivity.class,
                new Intent(support.app, ChatGroupSettingsActivity.class).putExtra("IM_CHAT_GROUP_ID", "G100")).setup().get();
        View exit = settings.findViewById(R.id.stvExit);
        // Waits for the exit entry to show and for at least one update call beyond the count taken
        // before.
        AppTestSupport.await(() -> exit.getVisibility() == View.VISIBLE && groupUpdates() > before);
        // Five rounds of idling plus 100 ms sleeps, about half a second, leave time for any second
        // update to be logged before the count is checked.
        for (int round = 0; round < 5; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Exactly one update call is expected, with no permission-denied toast and muteFlag still
        // 1.
        assertEquals(before + 1, groupUpdates());
        assertNotEquals("暂无操作权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, group().get("muteFlag"));
        AppTestSupport.tap(exit);
        // Leaving the group is confirmed through the popup's action, after which the gateway drops
        // doc01 from the members.
        popupClick(settings, R.id.tvAction);
        AppTestSupport.await(() -> !((Map<?, ?>) group().get("members")).containsKey("HIS_doc01"));
    }

    @Test
    public void ownerNamesAManagerThenDismissesTheGroupItsChatCloses() throws Exception {
        List<String> dismissed = new ArrayList<>();
        // Records each dismissal doc02 hears as the group id and the operator's user id.
        doc02.addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                dismissed.add(groupID + " by " + opUser.getUserID());
            }
        });
        ChatGroupSettingsActivity settings = settings("G100");
        AppTestSupport.tap(settings.findViewById(R.id.stvManager));
        ChangeChatGroupManagerActivity managers = next(settings, ChangeChatGroupManagerActivity.class);
        RecyclerView list = managers.findViewById(R.id.recyclerView);
        // No managers yet: only the add entry.
        clickRow(list, 0);
        AddGroupMemberORManagerActivity pick = next(managers, AddGroupMemberORManagerActivity.class);
        // Row 0 of the picker is doc02, who becomes Admin once the popup is confirmed.
        clickRow(pick.findViewById(R.id.recyclerview), 0);
        popupClick(pick, R.id.tv_confirm);
        AppTestSupport.await(() -> "Admin".equals(((Map<?, ?>) group().get("members")).get("HIS_doc02")));

        // The group chat is open before the dismissal, so it is on screen when the notice comes.
        GroupChatActivity groupChat = Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(support.app, GroupChatActivity.class).putExtra("IM_CHAT_GROUP_ID", "G100")).setup().get();
        // Closing the group is confirmed through the popup's action button.
        AppTestSupport.tap(settings.findViewById(R.id.stvClose));
        popupClick(settings, R.id.tvAction);
        AppTestSupport.await(() -> dismissed.size() == 1);
        assertEquals("G100 by HIS_doc01", dismissed.get(0));
        // The gateway no longer holds G100 at all.
        assertEquals(null, group());
        // The chat shows a popup, and its confirm button finishes the chat.
        popupClick(groupChat, R.id.tv_confirm);
        assertEquals("the open group chat tells of it and closes", true, groupChat.isFinishing());
    }

    @Test
    public void recentContactAndColleagueFoundInTheDirectoryWhoIsCalled() throws Exception {
        // A message from doc02 creates a recent session in the local store, which the test waits
        // for.
        send(doc02, text("HIS_doc02", "HIS_doc01", "有空吗"));
        ChatDatabase db = ChatDatabase.getInstance(support.app);
        AppTestSupport.await(() -> db.getChatSessionDao().getAllChatSessionEntitiesByLoginAccount("HIS_doc01").blockingGet().size() == 1);
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        // Row 0 of the contacts list is that recent session; tapping it opens the chat with
        // doc02's user info as an extra.
        clickRow(contacts.findViewById(R.id.rv_content), 0);
        Intent recent = AppTestSupport.started(contacts);
        assertEquals(SingleChatActivity.class.getName(), recent.getComponent().getClassName());
        assertEquals("HIS_doc02", ((HcsUserInfoResponseBody) recent.getSerializableExtra("SINGLE_CHAT_LIFT_USER_INFO")).getUserName());

        // The company name has loaded before the organisation list is used.
        AppTestSupport.await(() -> "示例人民医院".contentEquals(((TextView) contacts.findViewById(R.id.tv_company)).getText()));
        clickRow(contacts.findViewById(R.id.rv_organization), 0);
        OrganizationActivity directory = next(contacts, OrganizationActivity.class);
        // Row 1 goes one level down, after which the breadcrumb list has two entries.
        clickRow(directory.findViewById(R.id.rv_Content), 1);
        AppTestSupport.await(() -> ((RecyclerView) directory.findViewById(R.id.rv_top)).getAdapter().getItemCount() == 2);
        clickRow(directory.findViewById(R.id.rv_Content), 0);
        PersonInfoActivity person = next(directory, PersonInfoActivity.class);
        AppTestSupport.await(() -> "13800000002".contentEquals(((TextView) person.findViewById(R.id.tv_phone)).getText()));
        AppTestSupport.await(() -> ((RecyclerView) person.findViewById(R.id.rv_department)).getAdapter().getItemCount() == 1);
        // doc02's office phone is shown as "-".
        assertEquals("-", ((TextView) person.findViewById(R.id.tv_office_phone)).getText().toString());

        // With CALL_PHONE granted, the phone entry dials directly with ACTION_CALL and a tel: URI
        // of the mobile number.
        shadowOf(support.app).grantPermissions(Manifest.permission.CALL_PHONE);
        AppTestSupport.tap(person.findViewById(R.id.fl_phone));
        Intent dial = AppTestSupport.started(person);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000002", dial.getData().toString());
    }

    @Test
    public void visitHistoryCardSharedIntoAGroupAfterTheImLogin() throws Exception {
        // Logs the IM out, so the share screen has to bring the login back before it can send.
        ChatManager.getInstance().logout();
        AppTestSupport.await(() -> V2TIMManager.getInstance().getLoginUser() == null);
        Intent share = new Intent(support.app, ShareSelectActivity.class)
                .putExtra("IM_SHARE_DISPLAY", new DisplayBean("王小明的历次就诊记录", "王小明", "A01", "呼吸内科", "01"))
                .putExtra("IM_SHARE_CUSTOM_DATA", "P1001")
                .putExtra("IM_SHARE_BIZ_TYPE", "RDS_VISIT_HISTORY");
        ShareSelectActivity select = Robolectric.buildActivity(ShareSelectActivity.class, share).setup().get();
        AppTestSupport.await(() -> "HIS_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        AppTestSupport.tap(select.findViewById(R.id.tv_group));
        MyChatGroupsActivity groups = next(select, MyChatGroupsActivity.class);
        // The first group, G100, is chosen, and the share is confirmed in a popup.
        clickRow(groups.findViewById(R.id.rv_Content), 0);
        popupClick(groups, R.id.tv_confirm);

        AppTestSupport.await(() -> received.size() == 1);
        SingleChatEntity card = received.get(0);
        assertEquals("G100", card.getReceiver());
        assertEquals("RDS_VISIT_HISTORY", card.getShare().bizType);
        // Only one message is stored on the gateway: the card.
        assertEquals("the card's data stays with the gateway", 1, chat.messages.size());
    }

    /** The chat with doc02, opened as a recent contact opens it, once it has loaded. */
    private SingleChatActivity chatWithDoc02() throws Exception {
        return chatWith("HIS_doc02", "李娜");
    }

    private SingleChatActivity chatWith(String userName, String realName) throws Exception {
        // The peer info extra is the same one the contacts list passes when a recent contact opens
        // the chat.
        HcsUserInfoResponseBody peer = new HcsUserInfoResponseBody();
        peer.setUserName(userName);
        peer.setRealName(realName);
        SingleChatActivity chatScreen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(support.app, SingleChatActivity.class).putExtra("SINGLE_CHAT_LIFT_USER_INFO", peer)).setup().get();
        // Waits for the chat's history request before handing the screen over.
        settle("getC2CMsgList");
        return chatScreen;
    }

    @Test
    public void failedTextIsResentThenRecalled() throws Exception {
        SingleChatActivity chatScreen = chatWithDoc02();
        // Logging out after the chat opened makes the next send fail.
        ChatManager.getInstance().logout();
        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("明早查房");
        AppTestSupport.tap(chatScreen.findViewById(R.id.rbSubmit));
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat);
        ChatAdapter items = (ChatAdapter) list.getAdapter();
        // The item has finished sending (sending flag 0) but is not marked sent.
        AppTestSupport.await(() -> items.getItemCount() == 1 && items.getData().get(0).getSendingFlagLocal() == 0);
        assertEquals("failed while signed out of the IM", 0, items.getData().get(0).getSendSucceedFlagLocal());
        // The IM logs in again, and the resend is tried only after that.
        AppTestSupport.await(() -> "HIS_doc01".equals(V2TIMManager.getInstance().getLoginUser()));

        // clickRow comes first so the row is laid out and findViewHolderForAdapterPosition returns
        // its holder.
        clickRow(list, 0);
        // Tapping the failure mark resends; doc02 then receives the message and the item is marked
        // sent.
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_item_fail));
        AppTestSupport.await(() -> received.size() == 1 && items.getData().get(0).getSendSucceedFlagLocal() == 1);

        clickRow(list, 0);
        // A long press on the bubble shows the menu with the recall entry.
        AppTestSupport.longTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_content));
        AppTestSupport.tap(chatScreen.findViewById(R.id.tvRedrawMsg));
        // Recalling sends doc02 a CANCEL receipt, marks the local item cancelled and sets
        // cancelFlag 1 on the gateway's stored message.
        AppTestSupport.await(() -> received.size() == 2 && items.getData().get(0).getCancelFlag() == 1);
        assertEquals("CANCEL", received.get(1).getReceipt().getReceiptType());
        assertEquals(1, chat.messages.get(0).get("cancelFlag"));
    }

    @Test
    public void sharedCardsOpenTheirScreens() throws Exception {
        SingleChatActivity chatScreen = chatWithDoc02();
        String display = JsonUtil.toJson(new DisplayBean("王小明", "王小明", "A01", "呼吸内科", "01"));
        // Three cards from doc02 arrive in order: RDS_VISIT_HISTORY with a patient id,
        // RDS_TEMP_REPORT with JSON data holding patient and visit ids, and RDS_MED_RECORD_DETAIL
        // with a record id.
        card("RDS_VISIT_HISTORY", "P1001", display);
        card("RDS_TEMP_REPORT", "{\"patientId\":\"P1001\",\"visitId\":1}", display);
        card("RDS_MED_RECORD_DETAIL", "R88", display);

        RecyclerView list = chatScreen.findViewById(R.id.rv_chat);
        // Each card opens its own screen: visit history gets PATIENT_ID, the RDS_TEMP_REPORT card
        // opens PhysiologicalActivity with VISIT_ID 1 taken from its JSON, and the record opens a
        // web screen with RECORD_ID.
        Intent visits = openCard(chatScreen, list, 0);
        assertEquals(PreviousVisitsActivity.class.getName(), visits.getComponent().getClassName());
        assertEquals("P1001", visits.getStringExtra("PATIENT_ID"));
        Intent chart = openCard(chatScreen, list, 1);
        assertEquals(PhysiologicalActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(1, chart.getIntExtra("VISIT_ID", 0));
        Intent record = openCard(chatScreen, list, 2);
        assertEquals(SimpleWebActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("R88", record.getStringExtra("RECORD_ID"));
    }

    /** doc02 shares a card with doc01. */
    private void card(String bizType, String data, String display) throws Exception {
        // Starts from a text message with no words, so the sender, receiver, session and time are
        // filled, then turns it into a share.
        SingleChatEntity card = text("HIS_doc02", "HIS_doc01", "");
        card.setType(ChatMsgType.SHARE.value());
        ChatMsgShareBean share = new ChatMsgShareBean();
        share.setOwner("HIS_doc02");
        share.setBizType(bizType);
        share.setData(data);
        share.setDisplay(display);
        // The card is granted to doc01, with USER as the authority type.
        share.setAuthorityEntity("HIS_doc01");
        share.setAuthorityType("USER");
        card.setShare(share);
        send(doc02, card);
    }

    private static Intent openCard(Activity chatScreen, RecyclerView list, int position) throws Exception {
        clickRow(list, position);
        // The card's clickable content is the first child of the bubble.
        AppTestSupport.tap(((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_content)).getChildAt(0));
        return AppTestSupport.started(chatScreen);
    }

    /** Opens the ward's group G100, sends the words there and waits for doc02 to receive them. */
    private GroupChatActivity sendInTheWardGroup(String words) throws Exception {
        // Opens G100 under a name and sends the words. It waits for received to hold one message,
        // so it fits only while received is still empty.
        GroupChatActivity group = Robolectric.buildActivity(GroupChatActivity.class, new Intent(support.app, GroupChatActivity.class)
                .putExtra("IM_CHAT_GROUP_ID", "G100").putExtra("IM_CHAT_GROUP_NAME", "心内科讨论组")).setup().get();
        // The group's history request is awaited before sending.
        settle("getGroupMsgList");
        ((EditText) group.findViewById(R.id.et_content)).setText(words);
        AppTestSupport.tap(group.findViewById(R.id.rbSubmit));
        AppTestSupport.await(() -> received.size() == 1);
        return group;
    }

    @Test
    public void groupTextReachesTheOtherMembersAfterAnAutoLoginStart() throws Exception {
        ChatManager.getInstance().logout();
        // Starts from the splash with the IM logged out. The patient list the splash starts is
        // built from its intent, and the IM then logs in again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Robolectric.buildActivity(SuffererListActivity.class, AppTestSupport.started(splash)).setup();
        AppTestSupport.await(() -> "HIS_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        GroupChatActivity group = sendInTheWardGroup("今天下午病例讨论");
        assertEquals("G100", received.get(0).getGroupId());
        assertEquals("今天下午病例讨论", received.get(0).getTxt().getTxt());

        SingleChatEntity reply = text("HIS_doc02", "G100", "收到");
        // doc02 replies in the group without a callback, and the open chat then shows two items.
        doc02.sendGroupCustomMessage(Sm4Util.encryptEcb(JsonUtil.toJson(reply)).getBytes(StandardCharsets.UTF_8), "G100", 0, null);
        RecyclerView list = group.findViewById(R.id.rv_chat);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        List<SingleChatEntity> history = new ArrayList<>();
        // The group history, newest first, starts with the reply.
        Controllers.get(IMController.class).getGroupMsgList("G100", null, null, (c, d, data) -> history.addAll(data));
        AppTestSupport.await(() -> history.size() == 2);
        assertEquals("收到", history.get(0).getTxt().getTxt());
    }

    @Test
    public void chatOpenedFromAPushShowsTheMessageSentWhileSignedOut() throws Exception {
        ChatManager.getInstance().logout();
        // doc02's message is sent while doc01's IM is logged out.
        send(doc02, text("HIS_doc02", "HIS_doc01", "3床血钾偏低"));
        // The extra is a notification tap's redirect JSON, naming the business type, the sender,
        // the message type and the group id.
        Intent tap = new Intent(support.app, SuffererListActivity.class).putExtra("hlwRedirectInfo", "{\"tag\":\"Notification-Main\","
                + "\"businessType\":\"HCS_OFFLINE\",\"params\":{\"sender\":\"HIS_doc02\",\"msgType\":\"TXT\",\"groupId\":\"@EMPTY\"}}");
        // The patient list reads the extra and starts a single chat.
        Intent opened = AppTestSupport.started(Robolectric.buildActivity(SuffererListActivity.class, tap).setup().get());
        assertEquals(SingleChatActivity.class.getName(), opened.getComponent().getClassName());
        // Chat logs in again on the patient list; the screen shows what the login delivered once it is stored.
        AppTestSupport.await(() -> !ChatDatabase.getInstance(support.app).getSingleChatDao().getSingleChatEntitiesBySenderReceiver("HIS_doc02", "HIS_doc01").blockingGet().isEmpty());
        // The chat is built only once the message is stored, so it can show the message from the
        // store.
        SingleChatActivity chatScreen = Robolectric.buildActivity(SingleChatActivity.class, opened).setup().get();
        ChatAdapter list = (ChatAdapter) ((RecyclerView) chatScreen.findViewById(R.id.rv_chat)).getAdapter();
        AppTestSupport.await(() -> list.getItemCount() == 1);
        assertEquals("3床血钾偏低", list.getData().get(0).getTxt().getTxt());
    }

    @Test
    public void consultationGroupOpensDetailRecordsAndMeetingLink() throws Exception {
        ConsultationChatActivity group = Robolectric.buildActivity(ConsultationChatActivity.class, new Intent(support.app, ConsultationChatActivity.class)
                .putExtra("meetingId", "G200").putExtra("title", "会诊讨论")).setup().get();
        // The patient info appears once the consultation's data has arrived.
        AppTestSupport.await(() -> "王小明-男-56岁".contentEquals(((TextView) group.findViewById(R.id.tvPatientInfo)).getText()));
        AppTestSupport.tap(group.findViewById(R.id.tvConsultDetail));
        // The detail and record entries open web screens whose URL is the library's RM_PAGE_URL
        // plus a route carrying the consultation's ids.
        assertEquals(HlwyyLib.getInstance().RM_PAGE_URL + "/index.html#/consultation/detail?id=CONS1",
                AppTestSupport.started(group).getStringExtra(BaseWebActivity.EXTRA_KEY_URL));
        AppTestSupport.tap(group.findViewById(R.id.tvMedicalRecord));
        assertEquals(HlwyyLib.getInstance().RM_PAGE_URL + "/index.html#/hisHistory/hisHistoryList?patientId=P1001&consNo=HZ001&visitNo=1",
                AppTestSupport.started(group).getStringExtra(BaseWebActivity.EXTRA_KEY_URL));

        AppTestSupport.tap(group.findViewById(R.id.tvStartMeeting));
        // Copying the meeting link puts the room address for G200 on the clipboard.
        popupClick(group, R.id.llCopyLink);
        ClipboardManager clipboard = (ClipboardManager) support.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://consult.example/base-static/rm-web-test/#/meetHome?roomId=G200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((EditText) group.findViewById(R.id.et_content)).setText("已上传胸片");
        AppTestSupport.tap(group.findViewById(R.id.rbSubmit));
        // A text in the consultation group reaches doc02 with the group id G200.
        AppTestSupport.await(() -> received.size() == 1);
        assertEquals("G200", received.get(0).getGroupId());

        AppTestSupport.tap(group.findViewById(R.id.iv_more));
        // The settings screen here is the consultation package's own ChatGroupSettingsActivity,
        // not the chat module's.
        com.th.supcom.hlwyy.remote_consultation.ChatGroupSettingsActivity settings = next(group, com.th.supcom.hlwyy.remote_consultation.ChatGroupSettingsActivity.class);
        AppTestSupport.await(() -> "王小明远程会诊讨论组".contentEquals(((TextView) settings.findViewById(R.id.tvName)).getText()));
        // The mute switch is shown to this user, and checking it stores muteFlag 1 for G200.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.stvForBiden).getVisibility());
        ((SuperTextView) settings.findViewById(R.id.stvForBiden)).setSwitchIsChecked(true);
        AppTestSupport.await(() -> Integer.valueOf(1).equals(chat.groups.get("G200").get("muteFlag")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void consultationGroupSendsAPhotoFromTheAlbum() throws Exception {
        ConsultationChatActivity group = Robolectric.buildActivity(ConsultationChatActivity.class, new Intent(support.app, ConsultationChatActivity.class)
                .putExtra("meetingId", "G200").putExtra("title", "会诊讨论")).setup().get();
        AppTestSupport.await(() -> group.findViewById(R.id.ivAdd).isShown());
        AppTestSupport.tap(group.findViewById(R.id.ivAdd));
        AppTestSupport.await(() -> group.findViewById(R.id.rl_photo).isShown());
        AppTestSupport.tap(group.findViewById(R.id.rl_photo));
        Intent album = AppTestSupport.started(group);
        File photo = new File(support.app.getCacheDir(), "胸片.jpg");
        // An 8 by 6 image filled with red and written as JPEG is the picked photo.
        BufferedImage red = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 8, 6);
        ImageIO.write(red, "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // The path, real path and compressed path all point to the same file, and the size is
        // given as 8 by 6.
        media.setCompressPath(photo.getPath());
        media.setWidth(8);
        media.setHeight(6);
        // Returned to the album request as a one-item result.
        shadowOf(group).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        AppTestSupport.await(() -> received.stream().anyMatch(m -> "IMG".equals(m.getType())));
        SingleChatEntity sent = received.stream().filter(m -> "IMG".equals(m.getType())).findFirst().get();
        assertEquals("G200", sent.getGroupId());
        // The bytes uploaded to the gateway equal the file on disk.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), NoteRoutes.of(support.gateway).file(sent.getImg().getImgResId()));

        // On doc02's phone the group's chat shows the photo, not the grey failure picture.
        onDoc02sPhone();
        ConsultationChatActivity theirs = Robolectric.buildActivity(ConsultationChatActivity.class, new Intent(support.app, ConsultationChatActivity.class)
                .putExtra("meetingId", "G200").putExtra("title", "会诊讨论")).setup().get();
        RecyclerView list = theirs.findViewById(R.id.rv_chat);
        // doc02's copy of the consultation chat shows exactly one message, the photo.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        ImageView shown = AppTestSupport.row(list, 0).findViewById(R.id.view_content);
        AppTestSupport.await(() -> showsRed(shown.getDrawable()));
        // Tapped, it opens large: as wide as the screen.
        AppTestSupport.tap(shown);
        PhotoBrowserActivity large = Robolectric.buildActivity(PhotoBrowserActivity.class, AppTestSupport.started(theirs)).setup().get();
        View page = large.findViewById(R.id.longImg);
        // The large view is expected to be as wide as the window's decor view.
        AppTestSupport.await(() -> page.isShown() && page.getWidth() == large.getWindow().getDecorView().getWidth());
    }

    /** Whether the picture shown, once faded in, is red. */
    private static boolean showsRed(Drawable shown) {
        // When a picture fades in, it is the last layer of a TransitionDrawable, so that layer is
        // the one checked.
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(((TransitionDrawable) shown).getNumberOfLayers() - 1);
        }
        // Any other kind of drawable counts as not red, so the wait keeps polling.
        if (!(shown instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // For an 8 by 6 bitmap the middle pixel is (4, 3); red above 200 and green under 60 leave
        // room for JPEG's colour loss.
        int middle = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(middle) > 200 && Color.green(middle) < 60;
    }

    /** Makes the app doc02's phone: doc02 signs in with a chat store of its own, which logs doc02's other session out. */
    private void onDoc02sPhone() throws Exception {
        // doc02's phone starts with an empty chat store, so nothing stored for doc01 shows there.
        ChatDatabase.getInstance(support.app).clearAllTables();
        // Signs in by SMS with doc02's number.
        support.signInBySms("13800000002");
        // Asks the home screen for the IM config again so that the IM logs in as HIS_doc02.
        main.getIMConfig();
        AppTestSupport.await(() -> "HIS_doc02".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void switchingStudioAndBackSendsAsTheDoctorAgain() throws Exception {
        // Studio row 1 logs the IM in as RM_rm_doc01, and row 0 logs it back in as HIS_doc01.
        switchStudio(1);
        AppTestSupport.await(() -> "RM_rm_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        switchStudio(0);
        AppTestSupport.await(() -> "HIS_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        sendInTheWardGroup("查房改到九点");
        // The group message goes out as HIS_doc01 again.
        assertEquals("HIS_doc01", received.get(0).getSender());
    }

    /** Picks the studio of the row in the home header's studio popup. */
    private void switchStudio(int row) throws Exception {
        AppTestSupport.tap(main.findViewById(R.id.fl_switch_studio));
        ViewGroup content = main.findViewById(android.R.id.content);
        // The studio popup is added last over the content before its row is picked and confirmed.
        AppTestSupport.await(() -> content.getChildAt(content.getChildCount() - 1) instanceof BasePopupView);
        clickRow(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.rv_content), row);
        popupClick(main, R.id.tv_confirm);
    }

    /** A group dismissed once the studio was switched away and back is told of once on its open chat. */
    @Test
    public void groupDismissedAfterSwitchingStudioBackIsToldOnce() throws Exception {
        switchStudio(1);
        AppTestSupport.await(() -> "RM_rm_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        switchStudio(0);
        AppTestSupport.await(() -> "HIS_doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        GroupChatActivity groupChat = Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(support.app, GroupChatActivity.class).putExtra("IM_CHAT_GROUP_ID", "G100")).setup().get();
        ChatGroupSettingsActivity settings = settings("G100");
        AppTestSupport.tap(settings.findViewById(R.id.stvClose));
        popupClick(settings, R.id.tvAction);
        // Waits for the first notice, then lets the dismiss call settle before checking that
        // exactly one notice is shown.
        AppTestSupport.await(() -> notices(groupChat) > 0);
        settle("group/dismiss");
        assertEquals("notices of the dismissal", 1, notices(groupChat));
    }

    /** The dismissal notices shown over the chat. */
    private static long notices(Activity chat) {
        ViewGroup content = chat.findViewById(android.R.id.content);
        // Counts every MemberMovePopupView among the content's children.
        return IntStream.range(0, content.getChildCount()).filter(i -> content.getChildAt(i) instanceof MemberMovePopupView).count();
    }

    @Test
    public void recordedVoiceGoesUpAndReachesTheColleague() throws Exception {
        SingleChatActivity chatScreen = chatWithDoc02();
        shadowOf(support.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Every media source reports 3000 ms, which the message carries as a duration of 3
        // seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        byte[] voice = "ID3 voice for doc02".getBytes();
        // The next recording's bytes are fixed, so the uploaded file can be compared byte for
        // byte.
        RecordManager.setNextRecording(voice);
        View button = chatScreen.findViewById(R.id.btnAudio);
        // Pressing and releasing the hold-to-talk button records a message and sends it.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppTestSupport.await(() -> received.stream().anyMatch(m -> "VOICE".equals(m.getType())));
        SingleChatEntity sent = received.stream().filter(m -> "VOICE".equals(m.getType())).findFirst().get();
        assertEquals(3, sent.getVoice().getDuration());
        assertArrayEquals(voice, NoteRoutes.of(support.gateway).file(sent.getVoice().getVoiceResId()));
    }

    @Test
    public void outsideFileSharedIntoARecentChat() throws Exception {
        // The chat's last message is one's own: the share goes to its receiver.
        SingleChatActivity chatScreen = chatWithDoc02();
        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("检查单马上发你");
        AppTestSupport.tap(chatScreen.findViewById(R.id.rbSubmit));
        // The session toward doc02 must exist in the store before the share screen lists recent
        // chats.
        AppTestSupport.await(() -> ChatDatabase.getInstance(support.app).getChatSessionDao().getAllChatSessionEntitiesByLoginAccount("HIS_doc01").blockingGet()
                .stream().anyMatch(session -> "HIS_doc02".equals(session.getToUser())));
        File pdf = new File(support.app.getCacheDir(), "检查单.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 exam".getBytes());
        // The PDF goes to the recent chat with doc02 and arrives as a FILE message carrying its
        // name and uploaded bytes.
        shareInto(pdf, "HIS_doc02");
        AppTestSupport.await(() -> received.stream().anyMatch(m -> "FILE".equals(m.getType())));
        SingleChatEntity sent = received.stream().filter(m -> "FILE".equals(m.getType())).findFirst().get();
        assertEquals("检查单.pdf", sent.getFile().getFileName());
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), NoteRoutes.of(support.gateway).file(sent.getFile().getResId()));

        // The gateway refuses an empty file, and the share says so.
        File empty = new File(support.app.getCacheDir(), "空白.txt");
        Files.write(empty.toPath(), new byte[0]);
        // An empty file is refused, and a toast says so.
        shareInto(empty, "HIS_doc02");
        AppTestSupport.await(() -> "文件不能为空".equals(ShadowToast.getTextOfLatestToast()));

        // Opened from the chat through the app's file provider (J2).
        Intent open = openFileRow(chatWithDoc02());
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The row opens the file with ACTION_VIEW through the app's file provider authority.
        assertEquals("com.th.supcom.hlwyy.ydcf.xzrm.phone.fileprovider", open.getData().getAuthority());

        // On doc02's phone, where the sender's copy isn't, the file comes down from the gateway.
        Files.delete(new File(sent.getFile().getLocalFilePath()).toPath());
        onDoc02sPhone();
        open = openFileRow(chatWith("HIS_doc01", "张伟"));
        // The content URI serves the downloaded bytes.
        try (InputStream in = support.app.getContentResolver().openInputStream(open.getData())) {
            assertArrayEquals("%PDF-1.4 exam".getBytes(), in.readAllBytes());
        }
    }

    /** Shares the file from outside the app into the recent chat with the user. */
    private void shareInto(File file, String user) throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setClass(support.app, ShareSelectActivity.class);
        // An ACTION_SEND intent with the file as raw-URI clip data, the form a share from another
        // app takes.
        share.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
        ShareSelectActivity select = Robolectric.buildActivity(ShareSelectActivity.class, share).setup().get();
        RecyclerView recent = select.findViewById(R.id.rv_content);
        AppTestSupport.await(() -> recent.getAdapter().getItemCount() > 0);
        List<ChatSessionEntity> sessions = ((RecentChatAdapter) recent.getAdapter()).getData();
        // Finds the recent session whose receiver is the user and taps its row; get() throws if no
        // such session is listed.
        clickRow(recent, sessions.indexOf(sessions.stream().filter(session -> user.equals(session.getToUser())).findFirst().get()));
        popupClick(select, R.id.tv_confirm);
    }

    /** Taps the chat's file row and returns what it opens. */
    private static Intent openFileRow(SingleChatActivity chatScreen) throws Exception {
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat);
        ChatAdapter items = (ChatAdapter) list.getAdapter();
        AppTestSupport.await(() -> items.getData().stream().anyMatch(m -> "FILE".equals(m.getType())));
        // The index of the first FILE message in the adapter's data.
        int at = items.getData().indexOf(items.getData().stream().filter(m -> "FILE".equals(m.getType())).findFirst().get());
        // clickRow brings the row into the list so that its view holder exists.
        clickRow(list, at);
        // What earlier screens started (the share screen that closes itself) is not what the row opens.
        while (shadowOf(chatScreen).getNextStartedActivity() != null) {
        }
        // Taps the bubble of that row, and the intent it starts is returned.
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.view_content));
        return AppTestSupport.started(chatScreen);
    }

    @Test
    public void harmlessMistakes() throws Exception {
        PersonInfoActivity nobody = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(support.app, PersonInfoActivity.class).putExtra("USER_NAME", "doc99")).setup().get();
        AppTestSupport.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.tap(nobody.findViewById(R.id.fl_send_message));
        assertEquals("no chat without the person", null, shadowOf(nobody).getNextStartedActivity());

        SingleChatActivity chatScreen = chatWithDoc02();
        // Sending with empty text is refused with a toast.
        AppTestSupport.tap(chatScreen.findViewById(R.id.rbSubmit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        HcsGroupInfoResponseBody info = new HcsGroupInfoResponseBody();
        info.setId("G100");
        info.setName("心内科讨论组");
        ChangeChatGroupNameActivity rename = Robolectric.buildActivity(ChangeChatGroupNameActivity.class,
                new Intent(support.app, ChangeChatGroupNameActivity.class).putExtra("IM_CHAT_GROUP_INFO", info)).setup().get();
        ((EditText) rename.findViewById(R.id.clearEditText)).setText("  ");
        // A name of spaces only is refused as empty.
        AppTestSupport.tap(rename.findViewById(R.id.rbSubmit));
        assertEquals("群名不能为空", ShadowToast.getTextOfLatestToast());
        // The chat's history was already requested, so this only waits the 300 ms. After that, no
        // message has reached the gateway and G100 keeps its name.
        settle("getC2CMsgList");
        assertEquals(0, chat.messages.size());
        assertEquals("心内科讨论组", group().get("name"));
    }
}
