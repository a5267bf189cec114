/*
 * Holds one shared instance that sets up the chat SDK, logs the user in through TUILogin for chat
 * and video calls, and keeps the local chat database in step with incoming messages. A caller
 * first runs initConfig. It stores the credentials, caches them for video calls under
 * KEY_IM_LOGIN_DATA, registers an SDK event listener, initialises the SDK and then calls login.
 * The global message listener and a group listener are attached only in the success callback of
 * login, and logout removes the message listener again. Custom message payloads are decrypted,
 * parsed into SingleChatEntity rows, written through the DAOs on the io scheduler, and announced
 * to pages on RxBus keys such as KEY_NEW_MESSAGE, KEY_UPDATE_MESSAGE and KEY_UPDATE_LOCAL_SESSION.
 * The fields userName, context and currentSessionGroupId are read by all of these callbacks.
 */
package com.th.supcom.hlwyy.im.helper;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatGroupBizTypeBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 即时通讯(IM)之腾讯云管理
 */
public class ChatManager {

    /**
     * Created on the first getInstance call and returned on every later call; the constructor is
     * private, so getInstance is the only way to obtain it.
     */
    private static ChatManager instance;
    /**
     * Monitor for the second null check in getInstance, so two threads that both see a null
     * instance on first use still construct only one ChatManager.
     */
    private static Object lock = new Object();

    /**
     * Set by initConfig. login, the video-call setup and every ChatDatabase.getInstance call
     * inside the listeners read this field, so initConfig must run before any of them.
     */
    private Context context;
    private int imSdkAppId;                             //腾讯云分配的appId
    private String userName;                            //用户在业务侧唯一 ID 名字
    private String realName;                            //用户真实姓名
    private String userAvatar;                          //用户头像
    private String userSig;                             //业务（用户）侧服务后台生成的签名
    private List<ChatGroupBizTypeBean> bizTypes;        //群组业务类型
    /**
     * Compared with TextUtils.equals in updateLocalChatSession. A group message whose session
     * groupId matches this value does not raise that session's unread count.
     */
    private String currentSessionGroupId;               //当前打开的群会话ID

    /**
     * Only the six-argument initConfig assigns this listener. The five-argument overload leaves
     * any earlier value in place, and the login success callback invokes whatever is stored when
     * it fires.
     */
    private IMInitializeListener imInitializeListener;           //IM登录成功监听
    /**
     * Kept so that a repeated initConfig can remove the previous SDK listener before adding a new
     * one, which leaves at most one of these registered.
     */
    private V2TIMSDKListener imSdkListener;                      //SDK事件监听
    /**
     * Kept for the same reason as imSdkListener: each successful login removes the previous group
     * listener before registering a fresh one.
     */
    private V2TIMGroupListener groupListener;                    //群组事件监听

    private ChatManager() {
    }

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check under the lock stops a second construction when two threads pass the outer
     * check together.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }

        return instance;
    }


    /**
     * Runs the five-argument setup, which already calls login, and only afterwards stores the
     * listener. The success callback of login reads the field when it arrives, not when login is
     * started.
     */
    public void initConfig(Context context, int imSdkAppId, String userName, String userSig, List<ChatGroupBizTypeBean> bizTypes, IMInitializeListener imInitializeListener) {
        initConfig(context, imSdkAppId, userName, userSig, bizTypes);
        this.imInitializeListener = imInitializeListener;
    }

    /**
     * Stores the credentials and business types, caches the video-call parameters, registers SDK
     * logging, initialises the SDK and starts login. Calling it again overwrites every stored
     * value and swaps the SDK listener for a new one.
     */
    public void initConfig(Context context, int imSdkAppId, String userName, String userSig, List<ChatGroupBizTypeBean> bizTypes) {
        this.context = context;
        this.imSdkAppId = imSdkAppId;
        this.userName = userName;
        this.userSig = userSig;
        this.bizTypes = bizTypes;

        //缓存视频通话登录参数
        VideoChatParams videoParams = new VideoChatParams();
        videoParams.videoAppId = imSdkAppId;
        videoParams.userName = userName;
        videoParams.userSig = userSig;
        // The appId, userName and userSig are packed into one VideoChatParams and put into the
        // shared DataManager under KEY_IM_LOGIN_DATA, so other code can read them later by that
        // key.
        DataManager.getInstance().put("KEY_IM_LOGIN_DATA", videoParams);

        //初始化配置
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        // The level is passed as the plain value 4. The log listener registered next only hands
        // each entry on to its base implementation.
        v2TIMSDKConfig.setLogLevel(4);
        v2TIMSDKConfig.setLogListener(new V2TIMLogListener() {
            @Override
            public void onLog(int logLevel, String logContent) {
                super.onLog(logLevel, logContent);
            }
        });
        // Removes the listener from an earlier initConfig call, so repeated setup does not make
        // every connection event log twice.
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
        }
        // Each callback here only logs under IM_LOG_TAG. Connecting, connection failure, kick-off,
        // signature expiry, self-info and status changes cause no further action in this class.
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                Logger.dTag("IM_LOG_TAG", "-------onConnecting--------->");
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Logger.dTag("IM_LOG_TAG", "-------onConnectSuccess--------->");
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                Logger.dTag("IM_LOG_TAG", "-------onConnectFailed--------->");
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                Logger.dTag("IM_LOG_TAG", "-------onKickedOffline--------->");
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Logger.dTag("IM_LOG_TAG", "-------onUserSigExpired--------->");
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
                Logger.dTag("IM_LOG_TAG", "-------onSelfInfoUpdated--------->");
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                super.onUserStatusChanged(userStatusList);
                Logger.dTag("IM_LOG_TAG", "-------onUserStatusChanged--------->");
            }
        });
        // The SDK is initialised with the same context, appId and config, and then login is
        // started with the credentials stored above.
        V2TIMManager.getInstance().initSDK(context, imSdkAppId, v2TIMSDKConfig);
        login();
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getImSdkId() {
        return imSdkAppId;
    }

    public List<ChatGroupBizTypeBean> getBizTypes() {
        return bizTypes;
    }

    /**
     * Page code sets this value when a group conversation is open. updateLocalChatSession compares
     * it with each group session's groupId to decide whether to raise the unread count.
     */
    public void setCurrentSessionGroupId(String currentSessionGroupId) {
        this.currentSessionGroupId = currentSessionGroupId;
    }

    /**
     * Passed to TUILogin.addLoginListener on each login call. It only logs kick-offline and
     * signature-expiry events coming from the video-call login.
     */
    private final TUILoginListener mLoginListener = new TUILoginListener() {

        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            Logger.dTag("IM_LOG_TAG", "---视频----onKickedOffline--------->");
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            Logger.dTag("IM_LOG_TAG", "---视频----onUserSigExpired--------->");
        }
    };

    /**
     * Returns after a warning toast when userSig is empty, and otherwise logs in through TUILogin.
     * On success it notifies imInitializeListener, sets the video-call nickname and avatar,
     * attaches the global message listener and replaces the group listener. On failure it only
     * logs the error code and message.
     */
    public void login() {
        if (TextUtils.isEmpty(userSig)) {
            ToastUtils.warning("未获取到聊天配置信息");
            return;
        }

        // Registered before TUILogin.login is called, so kick and signature-expiry events of this
        // session reach mLoginListener.
        TUILogin.addLoginListener(mLoginListener); // 监听视频通话登录事件
        //登录
        TUILogin.login(context, imSdkAppId, userName, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                // Everything below runs only after a successful login, so incoming messages are
                // handled only for a logged-in user.
                Logger.dTag("IM_LOG_TAG", "---视频--login--onSuccess--------->");
                if (ChatManager.this.imInitializeListener != null) {
                    ChatManager.this.imInitializeListener.onSuccess();
                }

                //设置视频通话的个人昵称和头像
                realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
                userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
                // TUICallKit is created with the context stored by initConfig. Both outcomes of
                // setSelfInfo are only logged, so a failure here does not affect the chat login.
                TUICallKit.createInstance(context).setSelfInfo(realName, userAvatar, new TUICommonDefine.Callback() {
                    @Override
                    public void onSuccess() {
                        Logger.dTag("IM_LOG_TAG", "---视频(基本信息修改)----onSuccess--------->");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.dTag("IM_LOG_TAG", "---视频(基本信息修改)----onError---------> s = " + errorMsg);
                    }
                });

                //添加全局监听消息接收
                V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);

                //注册群组事件监听
                if (groupListener != null) {
                    // Drops the group listener left by an earlier login before the new one is
                    // added, so group events are not handled twice.
                    V2TIMManager.getInstance().removeGroupListener(groupListener);
                }
                V2TIMManager.getInstance().addGroupListener(groupListener = new V2TIMGroupListener() {
                    @Override
                    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                        super.onMemberEnter(groupID, memberList);
                        // Member joins are only logged. Of the group events, only dismissal and
                        // kicks are passed on to other code.
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onMemberEnter(群成员加入)---> groupID = " + groupID);
                    }

                    @Override
                    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                        super.onMemberLeave(groupID, member);
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onMemberLeave(群成员离开)---> groupID = " + groupID);
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onMemberLeave(群成员离开)---> member = " + member);
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onMemberLeave(群成员离开)---> member = " + member.getUserID());
                    }

                    @Override
                    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                        super.onGroupDismissed(groupID, opUser);
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onGroupDismissed(群被解散)---> groupID = " + groupID);
                        // Pages subscribed to KEY_GROUP_DISMISSED receive the dismissed group's
                        // id.
                        RxBus.get().post("KEY_GROUP_DISMISSED", groupID);
                    }

                    @Override
                    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                        super.onMemberKicked(groupID, opUser, memberList);
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onMemberKicked(群成员被踢出)---> groupID = " + groupID);
                        Logger.dTag("IM_LOG_TAG", "-------addGroupListener------onMemberKicked(群成员被踢出)---> memberList = " + memberList);
                        // Only the current user's own removal matters. The loop posts
                        // KEY_GROUP_MEMBER_KICKED with the group id the first time it finds
                        // userName and then stops, so the post happens once per event at most.
                        for (V2TIMGroupMemberInfo userInfo : memberList) {
                            if (TextUtils.equals(userInfo.getUserID(), userName)) {
                                RxBus.get().post("KEY_GROUP_MEMBER_KICKED", groupID);
                                break;
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.dTag("IM_LOG_TAG", "---视频----login failed, errorCode: " + errorCode + " msg:" + errorMsg);
            }
        });
    }

    /**
     * 即时通讯登录成功监听
     */
    public interface IMInitializeListener {
        /**
         * Called with no arguments from the TUILogin success callback, before the nickname, avatar
         * and listeners are set up.
         */
        void onSuccess();
    }


    //全局监听 -> 消息接收监听
    private V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        //1. 收到新消息
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Handles each new message. The custom payload is read as UTF-8, decrypted and parsed
            // into a SingleChatEntity. A RECEIPT message marks the listed earlier rows as read or
            // cancelled. Any other type is saved as a sent message and merged into its session.
            // Every message that parses is then posted on KEY_NEW_MESSAGE.
            super.onRecvNewMessage(msg);
            Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvNewMessage--------->msg = " + JsonUtil.toJson(msg));

            // A message without a custom element, or with null data, is only logged. Nothing is
            // stored and nothing is posted on RxBus for it.
            if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                // The custom data bytes are turned into text as UTF-8 before being passed to
                // Sm4Util.decryptEcb.
                String encrypted = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                try {
                    //SM4 解密消息内容
                    String decryptEcb = Sm4Util.decryptEcb(encrypted);
                    Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvNewMessage--------->decryptEcb = " + decryptEcb);
                    SingleChatEntity singleChatEntity = CommonUtils.fromJson(decryptEcb, new TypeReference<SingleChatEntity>() {
                    });
                    // Receipt messages are not stored as rows themselves. They only change rows
                    // already in the database, looked up by the ids they carry.
                    if (TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                        Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvNewMessage--------->getReceiptType = " + singleChatEntity.getReceipt().getReceiptType());
                        // In this method only READ counts as a read receipt, and every other
                        // receipt type goes to the recall branch below.
                        if (TextUtils.equals(singleChatEntity.getReceipt().getReceiptType(), "READ")) { //对方已读消息
                            //1. 消息已读（更新本地消息已读状态）
                            List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                            // Each msgId is looked up separately on the io scheduler and handled
                            // on the main thread. A failed lookup reaches onError, which does
                            // nothing, so that id is skipped.
                            for (int i = 0; i < msgIds.size(); i++) {
                                ChatDatabase.getInstance(context).getSingleChatDao().getSingleChatEntityByMsgId(msgIds.get(i))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<SingleChatEntity>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(SingleChatEntity singleChatEntityData) {
                                                // Only readFlag is changed. The row is then written
                                                // back through insertOrUpdateSingleChatEntity, with
                                                // the write tracked by CustomDisposableUtil.
                                                singleChatEntityData.setReadFlag(1);
                                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntityData), () -> {
                                                    Logger.dTag("IM_DB_LOG_TAG", "-------全局消息-已读消息更新写入成功--------> singleChatEntity.getMsgId() = " + singleChatEntityData.getMsgId());
                                                });
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });
                            }
                        } else {
                            //1. 消息已撤回
                            Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvNewMessage--------->对方撤回消息");
                            List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                            // Same per-id lookup as the read branch. Here each row found is marked
                            // cancelled and its session is refreshed.
                            for (int i = 0; i < msgIds.size(); i++) {
                                ChatDatabase.getInstance(context).getSingleChatDao().getSingleChatEntityByMsgId(msgIds.get(i))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<SingleChatEntity>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(SingleChatEntity chatEntity) {
                                                // cancelFlag is set to 1 and the row is saved. The
                                                // session update further down reads this same
                                                // chatEntity, including its readFlag.
                                                chatEntity.setCancelFlag(1);
                                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getSingleChatDao().insertOrUpdateSingleChatEntity(chatEntity), () -> {
                                                    Logger.dTag("IM_DB_LOG_TAG", "-------全局消息-对方消息撤回写入成功--------> chatEntity.getMsgId() = " + chatEntity.getMsgId());
                                                });

                                                Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表(对方撤回消息)----> sessionId = " + singleChatEntity.getSessionId());
                                                // The session id comes from the receipt itself, not
                                                // from the stored row. An empty id skips the session
                                                // update and only logs.
                                                if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
                                                    ChatDatabase.getInstance(context).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId())
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new SingleObserver<ChatSessionEntity>() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {
                                                                }

                                                                @Override
                                                                public void onSuccess(ChatSessionEntity sessionEntity) {
                                                                    Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表(对方撤回消息)----onSuccess----> sessionEntity =  " + sessionEntity);
                                                                    // The sender and receiver of the receipt are copied
                                                                    // onto the session for avatar lookup, before the
                                                                    // unread count and preview are adjusted.
                                                                    sessionEntity.setFromUser(singleChatEntity.getSender());    //发送者用户账号，获取会话头像使用
                                                                    sessionEntity.setToUser(singleChatEntity.getReceiver());    //接收者用户账号，获取会话头像使用
                                                                    sessionEntity.updateJsonToLastMessage();
                                                                    //更新：消息未读数 (判断撤回的消息是不是自己发送的消息) - 1
                                                                    if (!TextUtils.equals(userName, chatEntity.getSender()) && chatEntity.getReadFlag() == 0) {
                                                                        int unReadCount = sessionEntity.getUnReadCount() - 1;
                                                                        if (unReadCount < 0) {
                                                                            unReadCount = 0;
                                                                            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表(对方撤回消息)--------> 消息未读数计算为负数");
                                                                        }
                                                                        sessionEntity.setUnReadCount(unReadCount);
                                                                    }
                                                                    sessionEntity.updateJsonToLastMessage();
                                                                    //判断：是否是取消的消息ID，是则更新会话的最后一条消息
                                                                    if (TextUtils.equals(chatEntity.getMsgId(), sessionEntity.getLastMessage().getMsgId())) {
                                                                        sessionEntity.setLastMessage(chatEntity);
                                                                        sessionEntity.updateLastMessageToJson();
                                                                    }

                                                                    //更新操作时间为撤回消息的发送时间(重新在首页显示)
                                                                    if (sessionEntity.getType() == 1) {
                                                                        sessionEntity.setMsgSendTimeLocal(singleChatEntity.getSendTime());  //群组
                                                                    } else {
                                                                        sessionEntity.setMsgSendTimeLocal(singleChatEntity.getSendTime() * 1000L);  //单聊
                                                                    }

                                                                    // Once the session row is saved,
                                                                    // KEY_UPDATE_LOCAL_SESSION is posted so the session
                                                                    // list reloads.
                                                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getChatSessionDao().insertOrUpdateChatSessionEntity(sessionEntity), () -> {
                                                                        Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功(对方撤回消息)-------->未读消息加1");
                                                                        Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功(对方撤回消息)-------->sessionEntity.getSessionId() = " + sessionEntity.getSessionId());
                                                                        //更新首页显示消息
                                                                        RxBus.get().post("KEY_UPDATE_LOCAL_SESSION");
                                                                    });
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session(消息未读数)----onError----> e =  " + e.getMessage());
                                                                }
                                                            });
                                                } else {
                                                    Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session(对方消息已撤回)----sessionId为空---->");
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });
                            }
                        }

                    } else {
                        // An incoming ordinary message is marked as no longer sending and as sent
                        // successfully. updateChatToChatData is called on the entity before it is
                        // written.
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(1);
                        singleChatEntity.updateChatToChatData();

                        //2. 写入数据库
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_LOG_TAG", "-------全局消息接收写入成功-------->addDisposable");
                        });

                        //3. 更新会话列表
                        updateLocalChatSession(singleChatEntity);
                    }

                    //4. 通知某个页面更新
                    RxBus.get().post("KEY_NEW_MESSAGE", singleChatEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvNewMessage--------->e.getCause() = " + e.getCause());
                }
            } else {
                Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvNewMessage--------->待解密的数据为空 = ");
            }
        }

        //2. Receipt - 已读回执
        @Override
        public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
            // SDK read receipts are only logged. Read state is changed only by custom RECEIPT
            // messages.
            super.onRecvMessageReadReceipts(receiptList);
            Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageReadReceipts--------->receiptList = " + receiptList);
        }

        //3. Receipt - 收到对端已读回执
        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            // C2C read receipts from the SDK are likewise only logged and change no stored data.
            super.onRecvC2CReadReceipt(receiptList);
            Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvC2CReadReceipt--------->receiptList = " + receiptList);
        }

        //4. End - 收到撤回消息通知
        @Override
        public void onRecvMessageRevoked(String msgID) {
            // SDK revoke notices are only logged. Recalls handled by this class arrive as custom
            // RECEIPT messages instead.
            super.onRecvMessageRevoked(msgID);
            Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageRevoked(消息撤回)--------->msgID = " + msgID);
        }

        //5. 消息内容被修改
        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            // Handles messages whose content changed after sending, together with their SDK send
            // status. A CANCEL receipt marks the listed rows cancelled and refreshes the session.
            // Any other receipt marks the rows read and lowers the session's unread count by the
            // number of ids. An ordinary message is saved with flags set from the status. Every
            // message that parses is posted on KEY_UPDATE_MESSAGE.
            super.onRecvMessageModified(msg);
            Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageModified(消息内容被修改)--------->msg = " + JsonUtil.toJson(msg));

            // As in onRecvNewMessage, a missing custom element or missing data only leads to a log
            // line.
            if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                String encrypted = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                try {
                    //SM4 解密消息内容
                    String decryptEcb = Sm4Util.decryptEcb(encrypted);
                    Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageModified(消息内容被修改)--------->decryptEcb = " + decryptEcb);
                    // Decryption or parse failures reach the catch at the end, which skips storing
                    // and the KEY_UPDATE_MESSAGE post for this message.
                    SingleChatEntity singleChatEntity = CommonUtils.fromJson(decryptEcb, new TypeReference<SingleChatEntity>() {
                    });
                    Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageModified(消息内容被修改)--------->消息状态 = " + msg.getStatus());
                    if (TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                        Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageModified(消息内容被修改)--------->getReceiptType = " + singleChatEntity.getReceipt().getReceiptType());
                        //2.1 消息已撤回
                        if (TextUtils.equals(singleChatEntity.getReceipt().getReceiptType(), "CANCEL")) {
                            //3.1 消息已撤回（设置状态）
                            if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                                List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                                for (int i = 0; i < msgIds.size(); i++) {
                                    ChatDatabase.getInstance(context).getSingleChatDao().getSingleChatEntityByMsgId(msgIds.get(i))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SingleObserver<SingleChatEntity>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onSuccess(SingleChatEntity chatEntity) {
                                                    // The row is marked cancelled and saved. Unlike the
                                                    // recall path in onRecvNewMessage, the session
                                                    // unread count is not changed here.
                                                    chatEntity.setCancelFlag(1);
                                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getSingleChatDao().insertOrUpdateSingleChatEntity(chatEntity), () -> {
                                                        Logger.dTag("IM_DB_LOG_TAG", "-------全局消息-我撤回消息更新写入成功--------> chatEntity.getMsgId() = " + chatEntity.getMsgId());
                                                    });

                                                    Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表(我撤回消息)----> sessionId = " + singleChatEntity.getSessionId());
                                                    // An empty session id skips the session refresh and
                                                    // only logs.
                                                    if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
                                                        ChatDatabase.getInstance(context).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new SingleObserver<ChatSessionEntity>() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) {
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(ChatSessionEntity sessionEntity) {
                                                                        Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表(我撤回消息)----onSuccess----> sessionEntity =  " + sessionEntity);
                                                                        sessionEntity.setFromUser(singleChatEntity.getSender());    //发送者用户账号，获取会话头像使用
                                                                        sessionEntity.setToUser(singleChatEntity.getReceiver());    //接收者用户账号，获取会话头像使用
                                                                        sessionEntity.updateJsonToLastMessage();
                                                                        //判断：是否是取消的消息ID，是则更新会话的最后一条消息
                                                                        if (TextUtils.equals(chatEntity.getMsgId(), sessionEntity.getLastMessage().getMsgId())) {
                                                                            sessionEntity.setLastMessage(chatEntity);
                                                                            sessionEntity.updateLastMessageToJson();
                                                                        }

                                                                        //更新操作时间为撤回消息的发送时间(重新在首页显示)
                                                                        if (sessionEntity.getType() == 1) {
                                                                            sessionEntity.setMsgSendTimeLocal(singleChatEntity.getSendTime());  //群组
                                                                        } else {
                                                                            sessionEntity.setMsgSendTimeLocal(singleChatEntity.getSendTime() * 1000L);  //单聊
                                                                        }

                                                                        // Once the session row is saved,
                                                                        // KEY_UPDATE_LOCAL_SESSION is posted so the session
                                                                        // list reloads.
                                                                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getChatSessionDao().insertOrUpdateChatSessionEntity(sessionEntity), () -> {
                                                                            Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功(我撤回消息)-------->未读消息加1");
                                                                            Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功(我撤回消息)-------->sessionEntity.getSessionId() = " + sessionEntity.getSessionId());
                                                                            //更新首页显示消息
                                                                            RxBus.get().post("KEY_UPDATE_LOCAL_SESSION");
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session(消息未读数)----onError----> e =  " + e.getMessage());
                                                                    }
                                                                });
                                                    } else {
                                                        Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session(对方消息已撤回)----sessionId为空---->");
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            });
                                }
                            }
                        }
                        //2.2 消息已读回执
                        else {
                            //3.1 消息已读回执（消息已读、会话未读数减去已读条数）
                            if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                                List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                                for (int i = 0; i < msgIds.size(); i++) {
                                    ChatDatabase.getInstance(context).getSingleChatDao().getSingleChatEntityByMsgId(msgIds.get(i))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SingleObserver<SingleChatEntity>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onSuccess(SingleChatEntity singleChatEntityData) {
                                                    // Each row found gets readFlag 1 and is written
                                                    // back. A failed lookup is ignored in onError.
                                                    singleChatEntityData.setReadFlag(1);
                                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntityData), () -> {
                                                        Logger.dTag("IM_DB_LOG_TAG", "-------全局消息-消息已读回执更新写入成功--------> singleChatEntity.getMsgId() = " + singleChatEntityData.getMsgId());
                                                    });
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            });
                                }

                                // The unread count is lowered by the number of ids in the receipt,
                                // not by the number of rows actually found. The call also starts
                                // without waiting for the row updates above.
                                updateLocalChatSessionUnReadCount(singleChatEntity.getSessionId(), msgIds.size());
                            }
                        }
                    } else {
                        //1.2 普通消息
                        //3.2 写入数据库
                        if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                            singleChatEntity.setSendingFlagLocal(0);
                            singleChatEntity.setSendSucceedFlagLocal(1);
                        } else if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                            ToastUtils.warning("全局监听发送消息失败");
                            singleChatEntity.setSendingFlagLocal(0);
                            singleChatEntity.setSendSucceedFlagLocal(0);
                        }
                        // The entity is refreshed with updateChatToChatData after the flags are
                        // set, and then written to the database.
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_LOG_TAG", "-------全局消息更新写入成功-------->addDisposable");
                        });
                    }

                    //4. 通知某个页面更新
                    RxBus.get().post("KEY_UPDATE_MESSAGE", singleChatEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageModified--------->e.getCause() = " + e.getCause());
                }
            } else {
                // Reached only when the custom element or its data is missing.
                Logger.dTag("IM_LOG_TAG", "----全局监听消息---onRecvMessageModified(消息内容被修改)--------->待解密的数据为空 = ");
            }
        }
    };

    //更新本地会话列表（对方发送消息更新）
    private void updateLocalChatSession(SingleChatEntity singleChatEntity) {
        // Does nothing when the message has no session id. Otherwise it loads the session. On
        // success it updates sender, receiver, unread count, last message, time, and for groups
        // the talk name, then saves. If the lookup fails it creates a new session with unread
        // count 1. Both paths end by posting KEY_UPDATE_LOCAL_SESSION.
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
            ChatDatabase.getInstance(context).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ChatSessionEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session-------->onSubscribe = ");
                        }

                        @Override
                        public void onSuccess(ChatSessionEntity sessionEntity) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session----onSuccess----> sessionEntity =  " + sessionEntity);
                            sessionEntity.setFromUser(singleChatEntity.getSender());    //发送者用户账号，获取会话头像使用
                            sessionEntity.setToUser(singleChatEntity.getReceiver());    //接收者用户账号，获取会话头像使用
                            // The stored JSON preview is converted back into the session's
                            // last-message object before the message is compared and replaced
                            // below.
                            sessionEntity.updateJsonToLastMessage();
                            //更新：消息未读数 (判断本地会话数据判断是不是自己发送的消息)
                            if (!TextUtils.equals(userName, singleChatEntity.getSender())) {
                                //不是当前打开的群会话才增加未读数
                                if (sessionEntity.getType() != 1 || !TextUtils.equals(sessionEntity.getGroupId(), currentSessionGroupId)) {
                                    sessionEntity.setUnReadCount(sessionEntity.getUnReadCount() + 1);
                                }
                            }
                            // The new message always becomes the preview and is serialised back to
                            // JSON before saving.
                            sessionEntity.setLastMessage(singleChatEntity);
                            sessionEntity.updateLastMessageToJson();

                            // Group sessions also take receiverName as their talk name and keep
                            // sendTime as it is; single chats scale sendTime by 1000.
                            if (sessionEntity.getType() == 1) {
                                sessionEntity.setTalkName(singleChatEntity.getReceiverName());
                                sessionEntity.setMsgSendTimeLocal(singleChatEntity.getSendTime());  //群组
                            } else {
                                sessionEntity.setMsgSendTimeLocal(singleChatEntity.getSendTime() * 1000L);  //单聊
                            }

                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getChatSessionDao().insertOrUpdateChatSessionEntity(sessionEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功-------->未读消息加1");
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功-------->sessionEntity.getSessionId() = " + sessionEntity.getSessionId());
                                //更新首页显示消息
                                RxBus.get().post("KEY_UPDATE_LOCAL_SESSION");
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session----onError----> e =  " + e.getMessage());
                            // Any error from the lookup leads to a brand new session row built
                            // from the message, not just the case where no session exists.
                            ChatSessionEntity chatSessionEntity = null;
                            //判断：是否是群组消息
                            if (singleChatEntity.getGroupFlag() == 1) {
                                chatSessionEntity = new ChatSessionEntity(singleChatEntity.getSessionId(),
                                        "",
                                        singleChatEntity.getReceiverName(),
                                        "",
                                        singleChatEntity.getSender(),
                                        singleChatEntity.getReceiver(),
                                        1,
                                        singleChatEntity.getGroupId(),
                                        0,
                                        JsonUtil.toJson(singleChatEntity),
                                        singleChatEntity.getSendTime(),
                                        userName);
                            } else {
                                chatSessionEntity = new ChatSessionEntity(singleChatEntity.getSessionId(),
                                        "",
                                        singleChatEntity.getSenderName(),
                                        "",
                                        singleChatEntity.getSender(),
                                        singleChatEntity.getReceiver(),
                                        0,
                                        "",
                                        0,
                                        JsonUtil.toJson(singleChatEntity),
                                        singleChatEntity.getSendTime() * 1000L,
                                        userName);
                            }
                            //更新消息未读数量为1
                            chatSessionEntity.setUnReadCount(1);
                            // The new session is saved with unread count 1 whoever sent the
                            // message, and KEY_UPDATE_LOCAL_SESSION is posted once the write
                            // completes.
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息新增数据库会话列表成功-------->未读消息置为1");
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息新增数据库会话列表成功-------->singleChatEntity.getSessionId() = " + singleChatEntity.getSessionId());
                                //更新首页显示消息
                                RxBus.get().post("KEY_UPDATE_LOCAL_SESSION");
                            });
                        }
                    });
        }
    }

    //更新本地会话列表（对方已读回执更新消息未读数）
    private void updateLocalChatSessionUnReadCount(String sessionId, int readMsgCount) {
        // Subtracts readMsgCount from the session's unread count, with a floor of zero. For
        // example, 2 unread minus 3 receipt ids gives -1, which is stored as 0. An empty session
        // id or a failed lookup only logs, and no session is created.
        Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表(未读数)----> sessionId = " + sessionId);
        if (!TextUtils.isEmpty(sessionId)) {
            ChatDatabase.getInstance(context).getChatSessionDao().getChatSessionEntityBySessionId(sessionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ChatSessionEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(ChatSessionEntity sessionEntity) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session----onSuccess----> sessionEntity =  " + sessionEntity);
                            // The subtraction is done on the value loaded from the database, so
                            // two receipts for the same session each lower the count from whatever
                            // was stored when they ran.
                            int unReadCount = sessionEntity.getUnReadCount() - readMsgCount;
                            if (unReadCount < 0) {
                                unReadCount = 0;
                                Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session----onSuccess----> 消息未读数计算为负数");
                            }
                            sessionEntity.setUnReadCount(unReadCount);
                            // After the save, KEY_UPDATE_LOCAL_SESSION tells the session list to
                            // reload and show the new count.
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(context).getChatSessionDao().insertOrUpdateChatSessionEntity(sessionEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功-------->未读消息数减" + readMsgCount);
                                //更新首页显示消息
                                RxBus.get().post("KEY_UPDATE_LOCAL_SESSION");
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session(消息未读数)----onError----> e =  " + e.getMessage());
                        }
                    });
        } else {
            Logger.dTag("IM_DB_LOG_TAG", "-------查询会话列表session(对方消息已读)----sessionId为空---->");
        }
    }


    /**
     * Logs out of the SDK and removes the global message listener. The SDK, group and TUILogin
     * listeners stay registered, and the next successful login adds the message listener back.
     */
    public void logout() {
        //登出
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.dTag("IM_LOG_TAG", "-------logout------onSuccess--->");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.dTag("IM_LOG_TAG", "-------logout------onError---> code = " + code + " desc = " + desc);
            }
        });

        //移除监听
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }
}
