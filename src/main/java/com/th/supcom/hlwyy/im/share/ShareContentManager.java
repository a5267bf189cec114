/*
 * Builds a share message for a chosen chat session, stores it locally and sends it encrypted over
 * IM. share2Chat checks its inputs, keeps them in instance fields, and branches on the session
 * type to the group or the one-to-one builder. Each builder creates a SingleChatEntity, sets its
 * session id and attaches a share bean from createChatMsgShareBean, which reads those same fields.
 * saveMsg2DBAndSendMsgByIm then queues a database write, serializes and SM4-encrypts the entity,
 * and passes it to ShareSelectActivity's static helpers, which update the recent-session list and
 * send it. The fields belong to the shared singleton, so each share overwrites the state of the
 * one before.
 */
package com.th.supcom.hlwyy.im.share;

import android.app.Activity;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgShareBean;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JsonUtil;

public class ShareContentManager {

    /**
     * Created lazily with double-checked locking in getInstance.
     */
    private static ShareContentManager INSTANCE;
    /**
     * The target, type, display and payload of the current share; share2Chat sets them and the
     * builders read them.
     */
    private ChatSessionEntity item;
    private String chatShareType;
    private DisplayBean displayBean;
    private String data;

    public static ShareContentManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ShareContentManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareContentManager();
                }
            }
        }
        return INSTANCE;
    }

    private ShareContentManager() {
    }

    /**
     * 创建分享消息
     */
    public ChatMsgShareBean createChatMsgShareBean(SingleChatEntity chatEntity, String authorityType) {
        ChatMsgShareBean chatMsgShareBean = new ChatMsgShareBean();
        if (TextUtils.equals(item.getLastMessage().getGroupBizType(), "RM_HZ")) {
            chatMsgShareBean.setSysId("RM");
        } else {
            chatMsgShareBean.setSysId("RDS");
        }
        chatMsgShareBean.setOwner(chatEntity.getSender());
        chatMsgShareBean.setAppId("BASE_IN-DOCTOR_ANDROID01");
        chatMsgShareBean.setBizType(chatShareType);
        chatMsgShareBean.setNote(displayBean.getDocName());
        chatMsgShareBean.setData(data);
        chatMsgShareBean.setDisplay(JsonUtil.toJson(displayBean));
        // The authority entity is the message receiver: the peer's user name for one-to-one
        // shares, or the group id for group shares.
        chatMsgShareBean.setAuthorityEntity(chatEntity.getReceiver());
        chatMsgShareBean.setAuthorityType(authorityType);
        return chatMsgShareBean;
    }

    /**
     * 业务卡片分享到chat
     *
     * @param item
     * @param chatShareType
     * @param displayBean
     * @param data
     */
    public void share2Chat(ChatSessionEntity item, String chatShareType, DisplayBean displayBean, String data) {

        // Each failed check shows a toast and returns before any field is changed.
        if (item == null) {
            ToastUtils.error("请传入分享目标");
            return;
        }

        if (TextUtils.isEmpty(chatShareType)) {
            ToastUtils.error("分享的业务类型不能为空");
            return;
        }

        if (displayBean == null) {
            ToastUtils.error("不能为空");
            return;
        }

        //初始化参数
        this.item = item;
        this.chatShareType = chatShareType;
        this.displayBean = displayBean;
        // data is not checked and may be stored as null.
        this.data = data;

        // Type 1 is treated as a group session; any other value takes the one-to-one path.
        if (item.getType() == 1) {
            //分享到群
            share2GroupChat();
        } else {
            //分享到用户
            share2SingleChat();
        }


    }

    /**
     * Authority types passed to createChatMsgShareBean by the two builders.
     */
    private static final String CHAT_TYPE_SINGLE = "USER";
    private static final String CHAT_TYPE_GROUP = "GROUP";

    private void share2SingleChat() {
        SingleChatEntity chatEntity;
        String loginName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        String loginAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        // The login data stored under this key supplies the sender's user name for the new
        // message.
        VideoChatParams params = DataManager.getInstance().get("KEY_IM_LOGIN_DATA", VideoChatParams.class);

        //记录会话信息
        if (params.userName.equals(item.getLastMessage().getSender())) {
            // The peer is the side of the last message that is not the current user. If the user
            // sent it, the peer is its receiver; otherwise, e.g. when B messaged the user, B
            // becomes the receiver. The timestamp here is in seconds.
            chatEntity = new SingleChatEntity(
                    ChatMsgType.SHARE.value(),
                    SpecialStringUtil.getUUID(),
                    params.userName,
                    loginName,
                    loginAvatar,
                    System.currentTimeMillis() / 1000,
                    item.getLastMessage().getReceiver(),
                    item.getLastMessage().getReceiverName(),
                    1,
                    0);
            chatEntity.setReceiverAvatar(item.getLastMessage().getReceiverAvatar());
        } else {
            // The last message came from the peer, so its sender fields fill the receiver fields.
            chatEntity = new SingleChatEntity(
                    ChatMsgType.SHARE.value(),
                    SpecialStringUtil.getUUID(),
                    params.userName,
                    loginName,
                    loginAvatar,
                    System.currentTimeMillis() / 1000,
                    item.getLastMessage().getSender(),
                    item.getLastMessage().getSenderName(),
                    1,
                    0);
            chatEntity.setReceiverAvatar(item.getLastMessage().getSenderAvatar());
        }
        //设置会话ID
        String sessionId = SessionUtil.getSessionId(chatEntity.getSender(), chatEntity.getReceiver(), "", true);
        // Sender and receiver names go to SessionUtil with an empty group id.
        chatEntity.setSessionId(sessionId);
        //设置分享信息
        chatEntity.setShare(createChatMsgShareBean(chatEntity, CHAT_TYPE_SINGLE));
        // false selects the one-to-one helpers for updating the session and sending.
        saveMsg2DBAndSendMsgByIm(chatEntity, false);
    }

    private void share2GroupChat() {
        // The session's group id and talk name serve as the receiver id and name. The timestamp
        // here is taken directly from currentTimeMillis, in milliseconds.
        SingleChatEntity chatEntity;
        String loginName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        String loginAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        VideoChatParams params = DataManager.getInstance().get("KEY_IM_LOGIN_DATA", VideoChatParams.class);

        //记录会话信息
        chatEntity = new SingleChatEntity(
                ChatMsgType.SHARE.value(),
                SpecialStringUtil.getUUID(),
                params.userName,
                loginName,
                loginAvatar,
                System.currentTimeMillis(),
                item.getGroupId(),
                item.getTalkName(),
                1,
                0);
        //设置会话ID
        String sessionId = SessionUtil.getSessionId("", "", item.getGroupId(), false);
        // Only the group id is passed to SessionUtil for a group session.
        chatEntity.setSessionId(sessionId);
        // The group business fields are copied from the session's last message.
        chatEntity.setGroupBizType(item.getLastMessage().getGroupBizType());
        chatEntity.setGroupBizId(item.getLastMessage().getGroupBizId());
        //设置分享信息
        chatEntity.setShare(createChatMsgShareBean(chatEntity, CHAT_TYPE_GROUP));
        // true selects the group helpers, which also receive the talk name and group id.
        saveMsg2DBAndSendMsgByIm(chatEntity, true);
    }

    private void saveMsg2DBAndSendMsgByIm(SingleChatEntity chatEntity, boolean isGroup) {
        Activity currentActivity = AppManager.getInstance().currentActivity();
        // Runs before the database write and the JSON serialization, so both see its result. The
        // insert is only queued through a disposable whose completion just logs, so sending does
        // not wait for it.
        chatEntity.updateChatToChatData();
        // 消息写入数据库
        CustomDisposableUtil.addDisposable(ChatDatabase
                        .getInstance(currentActivity).getSingleChatDao().insertOrUpdateSingleChatEntity(chatEntity),
                () -> Logger.dTag("IM_DB_LOG_TAG", "-------分享消息写入数据库成功-------->"));

        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---分享消息------>singleChatEntity.getMsgId() = " + chatEntity.getMsgId());
        try {
            // The whole entity is serialized to JSON and then SM4 ECB encrypted. An exception in
            // serialization, encryption or sending is only printed, and the message is not sent,
            // though the database write may already be queued.
            String beforeEncryption = JsonUtil.toJson(chatEntity);
            Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage------加密前--->json = " + beforeEncryption);
            String afterEncryption = Sm4Util.encryptEcb(beforeEncryption);
            if (isGroup) {
                //更新本地最近会话信息
                ShareSelectActivity.updateLocalChatSession(chatEntity, item.getTalkName(), item.getGroupId());
                // 发送消息
                ShareSelectActivity.sendMsgByIM(afterEncryption, chatEntity, item.getGroupId());
            } else {
                //更新本地最近会话信息
                ShareSelectActivity.updateLocalChatSession(chatEntity);
                // 发送消息
                ShareSelectActivity.sendMsgByIM(afterEncryption, chatEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
