package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import gateway.ChatRoutes;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private AppTestSupport support;
    private ChatRoutes chat;
    /** What doc02's second device received. */
    private final List<SingleChatEntity> received = new CopyOnWriteArrayList<>();
    private V2TIMManager doc02;

    @Before
    public void setUp() throws Exception {
        V2TIMManager.resetAll();
        support = new AppTestSupport();
        chat = ChatRoutes.of(support.gateway);
        ChatDatabase.getInstance(support.app).clearAllTables();
        AccountController accounts = Controllers.get(AccountController.class);
        accounts.loginByPsw("doc01", "Doctor@123", "", "", (c, d, data) -> {
        });
        AppTestSupport.await(() -> !accounts.getToken().isEmpty());
        accounts.switchStudio("RDS_YISHENG_APP", (c, d, data) -> accounts.onLoginResult(data));
        AppTestSupport.await(() -> accounts.getCurrentAccount().getCurrentStudio() != null);
        // The IM login as the share screen makes it, from the account the chat backend gives.
        Controllers.get(IMController.class).getIMAccountInfo("HIS_doc01", (c, d, info) ->
                ChatManager.getInstance().initConfig(support.app, info.getImSdkAppId(), info.getUserName(), info.getUserSig(), info.getBizTypes()));
        AppTestSupport.await(() -> "doc01".equals(V2TIMManager.getInstance().getLoginUser()));
        doc02 = V2TIMManager.newSession();
        doc02.login("doc02", chat.userSig("doc02"), null);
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

    private static SingleChatEntity open(byte[] data) {
        try {
            return CommonUtils.fromJson(Sm4Util.decryptEcb(new String(data, StandardCharsets.UTF_8)), new TypeReference<SingleChatEntity>() {
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void textToAColleagueIsStoredDeliveredAndReadBack() throws Exception {
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(support.app, PersonInfoActivity.class).putExtra("USER_NAME", "doc02")).setup().get();
        AppTestSupport.await(() -> "13800000002".contentEquals(((TextView) person.findViewById(R.id.tv_phone)).getText()));
        person.findViewById(R.id.fl_send_message).performClick();
        SingleChatActivity chatScreen = Robolectric.buildActivity(SingleChatActivity.class, AppTestSupport.started(person)).setup().get();
        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("请看一下3床的心电图");
        chatScreen.findViewById(R.id.rbSubmit).performClick();

        AppTestSupport.await(() -> received.size() == 1);
        assertEquals("请看一下3床的心电图", received.get(0).getTxt().getTxt());
        assertEquals("the gateway numbered it", "1", received.get(0).getSeq());
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
