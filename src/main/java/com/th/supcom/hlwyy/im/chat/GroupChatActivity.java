/*
 * Runs one group chat screen. It loads the conversation from the local chat database, pages older
 * history from the server by seq and preSeq, and keeps the list live through RxBus events for new
 * messages, updates, receipts, group renames, kicks and dismissals. Outgoing text is serialized to
 * JSON, encrypted with Sm4Util and sent as a Tencent IM group custom message. Images, files, voice
 * and video are first uploaded through ResUploader, and the returned address and id are written
 * into the entity before it is sent. Content messages are stored in the database as they are
 * created, and failures clear the sending flag so the row shows as failed and can be resent.
 * onCreate must run initViews before addListener and initData, and onDestroy undoes the bus
 * registrations and the current-session marker.
 */
package com.th.supcom.hlwyy.im.chat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.MediaRecordManager;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.th.supcom.hlwyy.im.chat.adapter.GroupChatAdapter;
import com.th.supcom.hlwyy.im.chat.popup.IMConsultationOpinionPopupView;
import com.th.supcom.hlwyy.im.chat.popup.MemberMovePopupView;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgFileBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgImgBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgReceiptBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgTxtBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVideoBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVoiceBean;
import com.th.supcom.hlwyy.im.data.constants.IMErrorCodeConstants;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupChatBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.request.IMUpdateConsultationRequestBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.IMConsultationInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.ChatUiUtil;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.DownloadFileUtil;
import com.th.supcom.hlwyy.im.utils.IMFileUtil;
import com.th.supcom.hlwyy.im.utils.IMPictureFileUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.im.utils.image.IMThumbnailUtils;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that camera and file-picker permission results
 * reach onPermissionsGranted and onPermissionsDenied. onRequestPermissionsResult forwards the raw
 * platform result into EasyPermissions to get there.
 */
public class GroupChatActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them, and it
     * handles album results under PictureConfig.CHOOSE_REQUEST instead. The permission request
     * codes CAMERA_PERM and FILE_PERM sit in a separate range further down, so the two kinds of
     * callback never share a value.
     */
    public static final int REQUEST_CODE_IMAGE = 1000;
    public static final int REQUEST_CODE_FILE = 1001;
    public static final int REQUEST_CODE_CAMERA = 1002;
    public static final int REQUEST_CODE_GROUP_MANAGER = 1003;
    private ActivityGroupChatBinding mBinding;
    /**
     * Fetched once from the Controllers registry. It serves the group info, consultation,
     * suggestion and message-page requests, and every callback reports a string code where "0"
     * means success.
     */
    private IMController imController = Controllers.get(IMController.class);
    private String groupId;
    private String groupName;
    /**
     * IM identity of the logged-in user, taken from ChatManager. It is compared with message
     * senders (to decide withdraw rights) and with the group owner (to decide mute), and it is
     * passed to the adapter so the adapter can tell own rows apart.
     */
    private String userName;
    private String realName;
    private String userAvatar;
    /**
     * Part of userName after its last underscore. The consultation rules compare it with reqUser,
     * and the suggestion requests send it as the author.
     */
    private String accountUserName;
    /**
     * Shared by the kick handler, the dismiss handler and the group-info error path. Each one
     * assigns the field before calling show, so the confirm callback dismisses the popup it
     * belongs to.
     */
    private BasePopupView removePopupView;
    /**
     * Rows loaded from the database by getDBData, in query order. The refresh listener reads the
     * seq and preSeq of its first entry. getDBDataListMaxSeq scans it from the end for the newest
     * non-empty seq.
     */
    private List<SingleChatEntity> dbDataList = new ArrayList<>();
    /**
     * Server pages gathered by getRemoteData. Each new page is inserted at index 0, so the oldest
     * page fetched so far always comes first, and the refresh listener uses its first seq as the
     * next minSeq.
     */
    private List<SingleChatEntity> remoteDataList = new ArrayList<>();
    /**
     * Merged list handed to chatAdapter.refresh on full rebuilds. After the first load it is still
     * appended to, but the adapter is updated by direct insertions into its own list, so the two
     * can diverge.
     */
    private List<SingleChatEntity> dataList = new ArrayList<>();
    /**
     * Scratch list reused for every server page. It holds that page without RECEIPT entries and is
     * cleared at the start of each response before refilling.
     */
    private List<SingleChatEntity> filterData = new ArrayList<>();
    /**
     * True until the first successful server response. On that response the list is usually
     * rebuilt from scratch, while later responses insert rows at the top. A network or server
     * error leaves it true.
     */
    private boolean isFirstCome = true;
    /**
     * Id of the most recent message whose upload was started. Each media send and resend writes
     * it, and the update branch of msgConsumer clears it when an update event matches any listed
     * row.
     */
    private String uploadingMsgId = "";
    /**
     * Full-size image addresses handed to PhotoBrowserActivity. It is cleared and rebuilt on every
     * photo click, so it always mirrors the adapter at that moment.
     */
    private ArrayList<String> photoDataList = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;
    private GroupChatAdapter chatAdapter;
    private ChatUiUtil chatUiUtil;

    private ViewTooltip.TooltipView mTooltipView;
    /**
     * Compared with the raw server page size, receipts included. A page shorter than this is
     * treated as the end of history in that direction.
     */
    private int pageSize = 10;
    private MiniLoadingDialog dialog;
    /**
     * Adapter index of the voice row last set playing, or -1 when none. Whenever history is
     * prepended it grows by the inserted count, so it keeps pointing at the same row.
     */
    private int recordPlayPosition = -1;
    private ArrayList<String> readMsgIds = new ArrayList<>();
    private MediaRecordManager mediaRecordManager;
    private HcsGroupInfoResponseBody groupInfo;
    /**
     * Read from the intent with a default of true. When false, only database rows are shown and
     * getDBData never calls getRemoteData, although pull-to-refresh can still do so.
     */
    private boolean canRequestRemoteData = true;
    /**
     * Set when updateReadMessage resends its first stale sending message. Nothing here resets it,
     * so each screen instance resends at most one such message and marks any others found later as
     * failed.
     */
    private boolean isFindSendingMsg;
    /**
     * Ids of database rows that were still flagged as sending when loaded. updateReadMessage
     * removes each id the first time its row is seen on screen, so every row is handled once.
     */
    private ArrayList<String> staleSendingMsgIds = new ArrayList<>();
    /**
     * Kept so that the popup's own close, submit and save callbacks can dismiss it. It is
     * reassigned on every opinion click.
     */
    private BasePopupView consultationOpinionPopupView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGroupChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        // initViews calls finish() when the intent has no group id, but finish does not end
        // onCreate. This second check stops listeners and data loading from running against an
        // empty group id.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        addListener();
        initData();
    }

    /**
     * Renames the title when a KEY_UPDATE_GROUP_INFO event carries this group's id. Events for
     * other groups are ignored, and only the displayed name and groupName change, not groupInfo.
     */
    private Consumer<RxEvent<HcsGroupInfoResponseBody>> groupNameUpdateConsumer = new Consumer<RxEvent<HcsGroupInfoResponseBody>>() {
        @Override
        public void accept(RxEvent<HcsGroupInfoResponseBody> hcsGroupRxEvent) throws Throwable {
            HcsGroupInfoResponseBody responseBody = hcsGroupRxEvent.getData();
            if (TextUtils.equals(groupId, responseBody.id)) {
                groupName = responseBody.name;
                mBinding.tvTitle.setText(groupName);
            }
        }
    };
    /**
     * On KEY_GROUP_MEMBER_KICKED for this group it shows a popup that outside touches cannot
     * dismiss. Its confirm deletes this group's conversation row and closes the screen. The
     * lambda's local groupId shadows the field, hence the qualified comparison.
     */
    private Consumer<RxEvent<String>> groupMemberKickedConsumer = new Consumer<RxEvent<String>>() {
        @Override
        public void accept(RxEvent<String> rxEvent) throws Throwable {
            String groupId = rxEvent.getData();
            if (TextUtils.equals(GroupChatActivity.this.groupId, groupId)) {
                removePopupView = new XPopup.Builder(GroupChatActivity.this)
                        .dismissOnTouchOutside(false)
                        .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                        .asCustom(new MemberMovePopupView(GroupChatActivity.this, false, new MemberMovePopupView.OnClickCustomViewListener() {
                            @Override
                            public void onClickConfirmView() {
                                removePopupView.dismiss();
                                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                                // The session id is built with the same empty first arguments and
                                // false flag used everywhere in this class. That makes the deleted
                                // row the one that getDBData and updateLocalChatSession address.
                                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                                finish();
                            }
                        }));
                removePopupView.show();
            }
        }
    };
    /**
     * Same flow as the kick handler, but it passes true to MemberMovePopupView. Dismiss events for
     * other groups are ignored.
     */
    private Consumer<RxEvent<String>> groupDismissedConsumer = new Consumer<RxEvent<String>>() {
        @Override
        public void accept(RxEvent<String> rxEvent) throws Throwable {
            String groupId = rxEvent.getData();
            if (TextUtils.equals(GroupChatActivity.this.groupId, groupId)) {
                removePopupView = new XPopup.Builder(GroupChatActivity.this)
                        .dismissOnTouchOutside(false)
                        .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                        .asCustom(new MemberMovePopupView(GroupChatActivity.this, true, new MemberMovePopupView.OnClickCustomViewListener() {
                            @Override
                            public void onClickConfirmView() {
                                removePopupView.dismiss();
                                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                                finish();
                            }
                        }));
                removePopupView.show();
            }
        }
    };

    /**
     * One consumer is registered for three bus keys and switches on EVENT_NAME. New messages for
     * this group are appended, updates overwrite the row with a matching msgId, and receipts only
     * flip flags on rows that already exist.
     */
    private Consumer<RxEvent<SingleChatEntity>> msgConsumer = new Consumer<RxEvent<SingleChatEntity>>() {
        @Override
        public void accept(RxEvent<SingleChatEntity> rxEvent) throws Throwable {
            SingleChatEntity singleChatEntity = rxEvent.getData();
            Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息) = " + JsonUtil.toJson(singleChatEntity));
            switch (rxEvent.EVENT_NAME) {
                case "KEY_NEW_MESSAGE":
                    // groupFlag 1 together with a matching group id restricts new messages to this
                    // group. Messages for any other chat reach this consumer but are dropped here.
                    if (singleChatEntity.getGroupFlag() == 1 && TextUtils.equals(groupId, singleChatEntity.getGroupId())) {
                        if (!TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                            chatAdapter.add(singleChatEntity);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                            // Any system text re-evaluates mute. A non-owner becomes muted only
                            // when the text equals the literal 已禁言, so any other system text turns
                            // the input back on for them. The owner always passes false.
                            if (groupInfo != null && TextUtils.equals(singleChatEntity.getType(), ChatMsgType.SYS_TXT.value())) {
                                updateMuteUI(!TextUtils.equals(groupInfo.getOwner(), userName) && TextUtils.equals("已禁言", singleChatEntity.getTxt().getTxt()));
                            }
                        } else {
                            Logger.dTag("IM_LOG_TAG", "-------(新消息)-------->msgConsumer(群消息) = " + singleChatEntity.getReceipt().getReceiptType());
                            // A new-message receipt of type READ marks each listed message read.
                            // Every other receipt type on this path sets cancelFlag instead. The
                            // inner loop stops at the first row with that id, and ids not in the
                            // list are skipped.
                            if (TextUtils.equals(singleChatEntity.getReceipt().getReceiptType(), "READ")) {
                                List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                                for (String msgId : msgIds) {
                                    for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                        SingleChatEntity chatEntity = chatAdapter.getData().get(i);
                                        if (chatEntity.getMsgId().equals(msgId)) {
                                            chatEntity.setReadFlag(1);
                                            chatAdapter.refresh(i, chatEntity);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                                for (String msgId : msgIds) {
                                    for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                        SingleChatEntity chatEntity = chatAdapter.getData().get(i);
                                        if (chatEntity.getMsgId().equals(msgId)) {
                                            chatEntity.setCancelFlag(1);
                                            chatAdapter.refresh(i, chatEntity);
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }
                    break;
                case "KEY_UPDATE_MESSAGE":
                    // A non-receipt update replaces the matching row with the incoming entity,
                    // marked sending 0 and succeeded 1, and clears uploadingMsgId. This is where
                    // text, voice and video rows become sent in this class.
                    if (!TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                        for (int i = 0; i < chatAdapter.getData().size(); i++) {
                            if (chatAdapter.getData().get(i).getMsgId().equals(singleChatEntity.getMsgId())) {
                                singleChatEntity.setSendingFlagLocal(0);
                                singleChatEntity.setSendSucceedFlagLocal(1);
                                chatAdapter.refresh(i, singleChatEntity);
                                uploadingMsgId = "";
                                break;
                            }
                        }
                    } else {
                        Logger.dTag("IM_LOG_TAG", "-------(被修改)-------->msgConsumer(群消息) = " + singleChatEntity.getReceipt().getReceiptType());
                        // Update receipts branch the other way round from new-message receipts:
                        // CANCEL sets cancelFlag and every other type sets readFlag.
                        if (TextUtils.equals(singleChatEntity.getReceipt().getReceiptType(), "CANCEL")) {
                            List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                            for (String msgId : msgIds) {
                                for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                    SingleChatEntity chatEntity = chatAdapter.getData().get(i);
                                    if (chatEntity.getMsgId().equals(msgId)) {
                                        chatEntity.setCancelFlag(1);
                                        chatAdapter.refresh(i, chatEntity);
                                        break;
                                    }
                                }
                            }
                        } else {
                            List<String> msgIds = singleChatEntity.getReceipt().getMsgIds();
                            for (String msgId : msgIds) {
                                for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                    SingleChatEntity chatEntity = chatAdapter.getData().get(i);
                                    if (chatEntity.getMsgId().equals(msgId)) {
                                        chatEntity.setReadFlag(1);
                                        chatAdapter.refresh(i, chatEntity);
                                        Logger.dTag("IM_LOG_TAG", "-------(被修改)-------->msgConsumer(群消息) = 对方消息已读回执位置" + i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case "KEY_SHARE_MESSAGE":
                    // Both ids go through SessionUtil.getSessionId, so a shared message counts for
                    // this screen when its group maps to the same session key. It is appended to
                    // dataList and the adapter with no scroll and no database write here.
                    String realSessionId = SessionUtil.getSessionId("", "", groupId, false);
                    String shareSessionId = SessionUtil.getSessionId("", "", singleChatEntity.getGroupId(), false);
                    Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息)(群分享消息)");
                    Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息)(群分享消息) realSessionId = " + realSessionId);
                    Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息)(群分享消息) shareSessionId = " + shareSessionId);
                    if (TextUtils.equals(realSessionId, shareSessionId)) {
                        dataList.add(singleChatEntity);
                        chatAdapter.add(singleChatEntity);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Row callbacks from GroupChatAdapter. Most begin with closeTooltipView so that an open
     * withdraw tooltip never floats over a row that has moved.
     */
    private GroupChatAdapter.OnClickItemChildViewListener onClickItemChildViewListener = new GroupChatAdapter.OnClickItemChildViewListener() {
        @Override
        public void onClickPortraitListener(int position, SingleChatEntity item) {
            Intent intent = new Intent(GroupChatActivity.this, PersonInfoActivity.class);
            intent.putExtra("USER_NAME", item.getSender());
            startActivity(intent);
        }

        @Override
        public void onLongClickContentListener(RecyclerViewHolder holder, int position, SingleChatEntity item) {
            closeTooltipView();
            if (!TextUtils.equals(userName, item.getSender())) {
                return;
            }
            if (DateUtils.getTimeSpan(item.getSendTime(), System.currentTimeMillis(), 60 * 1000) >= 3) {
                return;
            }
            View inflate = getLayoutInflater().inflate(R.layout.layout_chat_withdraw, null);
            // clickToHide false and autoHide off keep the tooltip open until the withdraw button,
            // closeTooltipView or a later row callback closes it.
            mTooltipView = ViewTooltip.on(holder.getView(R.id.view_content))
                    .color(Color.parseColor("#333333"))
                    .padding(0, 0, 0, 0)
                    .position(ViewTooltip.Position.TOP)
                    .customView(inflate)
                    .clickToHide(false)
                    .autoHide(false, 0)
                    .show();
            // Withdrawal is sent as a RECEIPT message of type CANCEL listing the original msgId,
            // encrypted like any other message. It is neither stored nor listed here, and the
            // original row changes only when a receipt event comes back through msgConsumer.
            inflate.findViewById(R.id.tvRedrawMsg).setOnClickListener((view) -> {
                mTooltipView.close();
                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.RECEIPT.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                ChatMsgReceiptBean chatMsgReceiptBean = new ChatMsgReceiptBean();
                chatMsgReceiptBean.setReceiptType("CANCEL");
                ArrayList<String> msgIds = new ArrayList<>();
                msgIds.add(item.getMsgId());
                chatMsgReceiptBean.setMsgIds(msgIds);
                singleChatEntity.setReceipt(chatMsgReceiptBean);
                Logger.dTag("IM_LOG_TAG", "---撤回消息----sendC2CFileMessage---被执行撤回消息------>item.getMsgId() = " + item.getMsgId());
                Logger.dTag("IM_LOG_TAG", "---撤回消息----sendC2CFileMessage---执行撤回消息------>singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                try {
                    String json = JsonUtil.toJson(singleChatEntity);
                    Logger.dTag("IM_LOG_TAG", "---撤回消息----sendC2CFileMessage------加密前--->json = " + json);

                    String encryptEcb = Sm4Util.encryptEcb(json);
                    sendMsgByIM(encryptEcb, singleChatEntity);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public void onClickReSendListener(int position, SingleChatEntity item) {
            closeTooltipView();
            item.setSendingFlagLocal(1);
            // Deleting and re-adding makes the row the newest one. notifyItemRangeChanged from the
            // old position redraws the rows that shifted up by one.
            chatAdapter.delete(position);
            chatAdapter.notifyItemRangeChanged(position, chatAdapter.getData().size());
            chatAdapter.add(item);
            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(item), () -> {
                Logger.dTag("IM_DB_LOG_TAG", "-------待发送文本消息写入数据库成功-------->addDisposable");
                if (item.getType().equals(ChatMsgType.TXT.value())) {
                    try {
                        String json = JsonUtil.toJson(item);
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage(再发送)------加密前--->json = " + json);
                        String encryptEcb = Sm4Util.encryptEcb(json);
                        updateLocalChatSession(item);
                        sendMsgByIM(encryptEcb, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (item.getType().equals(ChatMsgType.IMG.value())) {
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CImageMessage(再发送)------加密前--->item = " + item);
                    // The image resend uploads the local thumbnail first, so the two-step
                    // uploadThumbnailPhoto then uploadPhoto chain runs again from the start.
                    uploadThumbnailPhoto(item.getMsgId(), new File(item.getImg().getThumbnailLocalFilePath()), new File(item.getImg().getImgLocalFilePath()));
                } else if (item.getType().equals(ChatMsgType.FILE.value())) {
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage(再发送)------加密前--->item = " + item);
                    // uploadFile skips the upload and sends immediately when the file bean already
                    // has a resId. A file that uploaded but failed to send is therefore not
                    // uploaded twice.
                    uploadFile(item, new File(item.getFile().getLocalFilePath()));
                } else if (item.getType().equals(ChatMsgType.VIDEO.value())) {
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CVideoMessage(再发送)------加密前--->item = " + item);
                    uploadCoverImage(item.getMsgId(), new File(item.getVideo().getCoverLocalFilePath()), new File(item.getVideo().getVideoLocalFilePath()));
                } else if (item.getType().equals(ChatMsgType.VOICE.value())) {
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CVoiceMessage(再发送)------加密前--->item = " + item);
                    uploadVoiceFile(item.getMsgId(), new File(item.getVoice().getVoiceLocalFilePath()));
                } else if (item.getType().equals(ChatMsgType.SHARE.value())) {
                    try {
                        String json = JsonUtil.toJson(item);
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage(再发送)------加密前--->json = " + json);
                        String encryptEcb = Sm4Util.encryptEcb(json);
                        updateLocalChatSession(item);
                        sendMsgByIM(encryptEcb, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.success("等我安排");
                }

            });
        }

        @Override
        public void onClickPhotoListener(int position, SingleChatEntity item) {
            closeTooltipView();
            ArrayList<String> thumbnailDataList = new ArrayList<>();
            photoDataList.clear();
            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                if (ChatMsgType.IMG.value().equals(chatAdapter.getData().get(i).getType())) {
                    photoDataList.add(chatAdapter.getData().get(i).getImg().getImg());
                    thumbnailDataList.add(chatAdapter.getData().get(i).getImg().getThumbnail());
                }
            }
            Intent intent = new Intent(GroupChatActivity.this, PhotoBrowserActivity.class);
            intent.putExtra("CHAT_PHOTO_BROWSER_DATA", photoDataList);
            intent.putExtra("CHAT_PHOTO_THUMBNAIL_BROWSER_DATA", thumbnailDataList);
            intent.putExtra("CHAT_PHOTO_BROWSER_INDEX", photoDataList.indexOf(item.getImg().getImg()));
            startActivity(intent);
            overridePendingTransition(R.anim.fade_ini, R.anim.fade_out);
        }

        @Override
        public void onClickVideoPlayListener(int position, SingleChatEntity item) {
            closeTooltipView();
            Intent intent = new Intent(GroupChatActivity.this, ImVideoPlayActivity.class);
            intent.putExtra("CHAT_VIDEO_INFO", item.getVideo());
            startActivity(intent);
        }

        @Override
        public void onClickFileListener(int position, SingleChatEntity item) {
            closeTooltipView();
            showFile(item);
        }

        @Override
        public void onClickVoicePlayListener(int position, SingleChatEntity item) {
            closeTooltipView();
            if (!TextUtils.isEmpty(item.getVoice().getVoice())) {
                SingleChatEntity chatEntity = chatAdapter.getData().get(position);
                chatEntity.setPlaying(!chatEntity.isPlaying());
                if (chatEntity.isPlaying()) {
                    if (position != recordPlayPosition) {
                        if (recordPlayPosition > -1) {
                            chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                            chatAdapter.notifyItemChanged(recordPlayPosition);
                        }
                        recordPlayPosition = position;
                    }
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->voice = " + item.getVoice().getVoice());
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->getVoiceLocalFilePath = " + item.getVoice().getVoiceLocalFilePath());
                    if (item.getSendSucceedFlagLocal() == 1) {
                        mediaRecordManager.playAudioUrl(item.getVoice().getVoice());
                    } else {
                        mediaRecordManager.playAudioUrl(item.getVoice().getVoiceLocalFilePath());
                    }
                } else {
                    mediaRecordManager.stopPlaying();
                }
                chatAdapter.notifyItemChanged(position);
            } else {
                ToastUtils.warning("播放地址异常");
            }
        }

        @Override
        public void onClickShareListener(int position, SingleChatEntity singleChatEntity) {
            closeTooltipView();
        }
    };

    /**
     * Reads the intent, the user identity and stored preferences, then builds the list and the
     * input helpers. It must run before addListener, which attaches listeners to chatAdapter and
     * relies on chatUiUtil.
     */
    private void initViews() {
        groupId = getIntent().getStringExtra("IM_CHAT_GROUP_ID");
        canRequestRemoteData = getIntent().getBooleanExtra("IM_CAN_REQUEST_MESSAGE_REMOTE_DATA", true);
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.warning("未获取到群信息");
            finish();
            return;
        }
        userName = ChatManager.getInstance().getUserName();
        // Example: "abc_1001" gives "1001". A name without an underscore has lastIndexOf -1, so
        // substring(0) keeps the whole name.
        accountUserName = userName.substring(userName.lastIndexOf("_") + 1);
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        groupName = getIntent().getStringExtra("IM_CHAT_GROUP_NAME");
        mBinding.tvTitle.setText(groupName);

        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvChat.setLayoutManager(linearLayoutManager);
        // The adapter gets the user's identity so it can lay out own rows apart from others. It
        // also gets onClickItemChildViewListener, so every row action comes back to this activity.
        chatAdapter = new GroupChatAdapter(userName, realName, userAvatar, onClickItemChildViewListener);
        mBinding.rvChat.setAdapter(chatAdapter);
        initChatUi();
        initAudio();
    }

    /**
     * Playback uses the MediaRecordManager owned by btnAudio. onDestroy closes it before it
     * destroys the button.
     */
    private void initAudio() {
        mediaRecordManager = mBinding.btnAudio.getMediaRecordManager();
    }

    /**
     * Wires clicks, pull-to-refresh, the input panel and the bus subscriptions. It runs only when
     * a group id is present.
     */
    private void addListener() {
        mBinding.ivBack.setOnClickListener((view) -> finish());
        mBinding.ivMore.setOnClickListener((view) -> {
            Intent intent = new Intent(GroupChatActivity.this, ChatGroupSettingsActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupId);
            startActivityForResult(intent, REQUEST_CODE_GROUP_MANAGER);
        });
        mBinding.tvConsultationDetail.setOnClickListener((view) -> {
            // Posts the bizId on the bus for whoever opens the detail. groupInfo is filled by
            // getGroupInfo, and llConsultation becomes visible only there when a bizId is bound.
            RxBus.get().post("KEY_OPEN_CONSULTATION_DETAIL", groupInfo.getBizId());
        });
        mBinding.tvConsultationOpinion.setOnClickListener((view) -> {
            // Fetches the consultation again instead of reusing earlier data, so the button state
            // and the popup's prefilled suggestion both reflect the server's current copy.
            imController.getConsultationById(groupInfo.getBizId(), (code, msg, data) -> {
                if (TextUtils.equals(code, "0")) {
                    //会诊意见
                    updateConsultationUI(data);
                    showConsultationOpinionPopupView(data.getSug());
                } else {
                    ToastUtils.error(msg);
                }
            });
        });
        // Chooses the seq window for the next older page. If the first stored row has a seq but no
        // preSeq, maxSeq is the last stored seq; otherwise minSeq is the first stored seq.
        // Example: stored seqs 5 (no preSeq), 6, 7 ask for max 7. Once server pages exist, minSeq
        // becomes the oldest remote seq, so each pull continues above the last page.
        mBinding.srlChat.setOnRefreshListener((refreshLayout -> {
            String dbMaxSeq = null, dbMinSeq = null;
            if (dbDataList.size() > 0) {
                //如果数据库中第一条有seq无preSeq，则使用数据库最后一条seq作为maxSeq
                if (!TextUtils.isEmpty(dbDataList.get(0).getSeq()) && TextUtils.isEmpty(dbDataList.get(0).getPreSeq())) {
                    dbMaxSeq = dbDataList.get(dbDataList.size() - 1).getSeq();
                    dbMinSeq = null;
                } else {
                    dbMinSeq = dbDataList.get(0).getSeq();
                }
            }
            String maxSeq = dbMaxSeq;
            String minSeq = dbMinSeq;
            if (remoteDataList != null && remoteDataList.size() > 0) {
                minSeq = remoteDataList.get(0).getSeq();
            }
            getRemoteData(maxSeq, minSeq);
        }));
        // A tap on any row hides the keyboard and bottom panel and closes the tooltip.
        chatAdapter.setOnItemClickListener((view, item, position) -> {
            hideKeyBoard();
            closeTooltipView();
        });
        // Sends the current text as a group message. An empty box only shows a warning.
        mBinding.rbSubmit.setOnClickListener((view) -> {
            String content = mBinding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.warning("请输入内容");
            } else {
                sendMsg(content);
            }
        });
        mBinding.llAdd.findViewById(R.id.rl_photo).setOnClickListener((view) -> IMPictureFileUtil.openAlbum(GroupChatActivity.this, 1));
        mBinding.llAdd.findViewById(R.id.rl_capture).setOnClickListener((view) -> {
            // Shooting needs storage, camera and microphone. If any is missing, EasyPermissions
            // asks for it, and onPermissionsGranted with CAMERA_PERM opens the camera once all
            // three are held.
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            if (EasyPermissions.hasPermissions(this, perms)) {
                Intent intent = new Intent(this, CameraActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致拍摄功能无法使用，是否开启权限？", CAMERA_PERM, perms);
            }
        });
        mBinding.llAdd.findViewById(R.id.rl_file).setOnClickListener((view) -> {
            // Picking a file needs only read-storage. When it is granted later, the FILE_PERM case
            // opens the picker.
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                selectorFile();
            } else {
                EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致发送文件功能无法使用，是否开启权限？", FILE_PERM, perms);
            }
        });
        mBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling settles, updateReadMessage checks the rows now on screen for
                // stale sending messages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateReadMessage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The consumers change views and the adapter directly, so they are registered with
        // registerOnMainThread. onDestroy unregisters each key with the same consumer instance.
        RxBus.get().registerOnMainThread("KEY_NEW_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_SHARE_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_GROUP_INFO", groupNameUpdateConsumer);
        RxBus.get().registerOnMainThread("KEY_GROUP_MEMBER_KICKED", groupMemberKickedConsumer);
        RxBus.get().registerOnMainThread("KEY_GROUP_DISMISSED", groupDismissedConsumer);

    }

    //----------------------发送文件----------------------Start

    private static final String[] docMimeTypes = new String[]{
            /**所有文件格式*/
            "*/*",
            /**.doc   .docx*/
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            /**.ppt  .pptx*/
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            /**.xls  .xlsx*/
            "application/vnd.ms-excel application/x-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            /***.pdf*/
            "application/pdf",
            /***.zip*/
            "application/zip",
            /**.txt*/
            "text/plain",
            /**.mp3*/
            "audio/mpeg",
            /**视频*/
            "video/*"
    };

    /**
     * Handles rows loaded from the database that were still flagged as sending. It walks the
     * visible rows from bottom to top. The first own row found in this screen's lifetime is resent
     * through onClickReSendListener, and later ones are marked failed in the database and redrawn.
     * Removing the id inside the condition makes each row count once.
     */
    private void updateReadMessage() {
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        Logger.dTag("IM_LOG_TAG", "-------滑动监听--------> findFirstVisibleItemPosition = " + firstVisibleItemPosition);
        Logger.dTag("IM_LOG_TAG", "-------滑动监听--------> findLastVisibleItemPosition = " + lastVisibleItemPosition);
        // The layout manager reports -1 when no row is laid out, for example before the first data
        // arrives.
        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
            return;
        }
        if (chatAdapter.getData().size() == 0) {
            return;
        }
        // Walking downward matters here. A resend deletes row i and appends it at the end, so
        // indices below i still name the same rows for the rest of the loop.
        for (int i = lastVisibleItemPosition; i >= firstVisibleItemPosition; i--) {
            SingleChatEntity chatEntity = chatAdapter.getData().get(i);
            if (chatEntity.getSendingFlagLocal() == 1 && TextUtils.equals(chatEntity.getSender(), userName) && staleSendingMsgIds.remove(chatEntity.getMsgId())) {
                Logger.dTag("IM_LOG_TAG", "-------滑动监听--------> 发送中的消息位置 = " + i);
                if (!isFindSendingMsg) {
                    isFindSendingMsg = true;
                    onClickItemChildViewListener.onClickReSendListener(i, chatEntity);
                } else {
                    chatEntity.setSendingFlagLocal(0);
                    chatEntity.setSendSucceedFlagLocal(0);
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(chatEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------中断上传文件失败，更新写入数据库成功--------> singleChatEntity.getMsgId() = " + chatEntity.getMsgId());
                    });
                    chatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void selectorFile() {
        String[] mimeTypes = getSupportDocTypes();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // A single type only sets the intent type. With more than one, the first is the base type
        // and all of them go in the extra, which is the branch this array takes.
        if (mimeTypes.length == 1) {
            intent.setType(mimeTypes[0]);
        } else if (mimeTypes.length > 1) {
            intent.setType(mimeTypes[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, getSupportDocTypes());
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private String[] getSupportDocTypes() {
        return docMimeTypes;
    }

    /**
     * Opens the local copy when its recorded path exists. An empty path or a deleted file falls
     * back to downloadFile, which records the new path.
     */
    private void showFile(SingleChatEntity item) {

        if (TextUtils.isEmpty(item.getFile().getLocalFilePath())) {
            downloadFile(item);
        } else {
            File file = new File(item.getFile().getLocalFilePath());
            if (file.exists()) {
                Logger.dTag("IM_LOG_TAG", "-------查看文件(文件存在)---------> singleChatEntity.getFile().getLocalFilePath() = " + item.getFile().getLocalFilePath());
                DownloadFileUtil.openFile(this, file);
            } else {
                downloadFile(item);
            }
        }
    }

    /**
     * Downloads on the io scheduler behind a loading dialog and handles the result on the main
     * thread. On success it stores the local path in the entity, saves and redraws the row, then
     * opens the file.
     */
    private void downloadFile(SingleChatEntity item) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        Observable.create(emitter -> {
                    String downloadFilePath = getDownloadFilePath();
                    Logger.dTag("IM_LOG_TAG", "-------查看文件(文件不存在)，开始下载---------> downloadFilePath = " + downloadFilePath);
                    try {
                        String fileName = item.getFile().getFileName();
                        if (fileName == null) {
                            throw new IOException("Invalid file name");
                        }
                        // Both paths are canonicalized, and the target's parent must equal the
                        // download directory. A name such as ../a.pdf, or one with a sub-path like
                        // a/b.pdf, therefore fails with IOException before any download starts,
                        // and a null name fails the same way.
                        File baseDir = new File(downloadFilePath).getCanonicalFile();
                        File targetFile = new File(baseDir, fileName).getCanonicalFile();
                        if (!baseDir.equals(targetFile.getParentFile())) {
                            throw new IOException("Invalid file name: " + fileName);
                        }
                        FileDownloader.download(item.getFile().getRes(), downloadFilePath, item.getFile().getFileName(), (state, current, total) -> {
                            // Only state 1 emits. The emitted path is the directory plus the file
                            // name, which is where FileDownloader was asked to write.
                            if (state == 1) {
                                emitter.onNext(downloadFilePath + File.separator + item.getFile().getFileName());
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    // The dialog is dismissed on both the success and the error path, and again in
                    // onDestroy if it is still showing.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    int updatePosition = 0;
                    // Searches from the newest row down for the downloaded message, because the
                    // clicked row may have shifted while the download ran.
                    for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                        if (item.getMsgId().equals(chatAdapter.getData().get(i).getMsgId())) {
                            updatePosition = i;
                            break;
                        }
                    }
                    Logger.dTag("IM_LOG_TAG", "-------文件下载成功更新列表地址---------> updatePosition = " + updatePosition);
                    Logger.dTag("IM_LOG_TAG", "-------文件下载成功本地路径---------> updatePosition = " + filePath);
                    item.getFile().setLocalFilePath((String) filePath);
                    // updateChatToChatData is called after a bean change and before the row is
                    // written, so the stored row carries the new local path.
                    item.updateChatToChatData();

                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(item), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------文件下载成功，写入数据库成功--------> item.getMsgId() = " + item.getMsgId());
                    });
                    chatAdapter.refresh(updatePosition, item);
                    DownloadFileUtil.openFile(this, new File(item.getFile().getLocalFilePath()));
                }, e -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.error("下载文件失败");
                    Logger.dTag("IM_LOG_TAG", "-------文件下载失败---------> e.getCause() = " + e.getCause());
                });

    }

    /**
     * Uses the external cache when storage is mounted or not removable, otherwise the internal
     * cache. Either way the result is that cache directory plus /download_file, returned as a path
     * string without creating it here.
     */
    private String getDownloadFilePath() {
        String downloadCachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            downloadCachePath = String.format(Locale.getDefault(), "%s/download_file", getExternalCacheDir().getPath());
        } else {
            downloadCachePath = String.format(Locale.getDefault(), "%s/download_file", getCacheDir().getPath());
        }
        File file = new File(downloadCachePath);
        return file.getPath();
    }

    //----------------------发送文件----------------------End

    private void initData() {
        // Marks this group as the current session in ChatManager, which onDestroy clears. It then
        // starts the database load, which chains into the server load, and the group-info request.
        // The two run independently.
        ChatManager.getInstance().setCurrentSessionGroupId(groupId);
        getDBData();
        getGroupInfo();
    }

    /**
     * On success it stores groupInfo, which the send paths, mute checks and consultation buttons
     * read. It also refreshes the title, applies mute to non-owners and shows the consultation bar
     * only when a bizId is bound.
     */
    private void getGroupInfo() {
        imController.getGroupInfo(groupId, null, ((code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                groupInfo = data;
                groupName = data.getName();
                mBinding.tvTitle.setText(groupName);
                updateMuteUI(!TextUtils.equals(groupInfo.getOwner(), userName) && data.getMuteFlag() == 1);

                //展示群绑定信息处理
                if (!TextUtils.isEmpty(groupInfo.getBizId())) {
                    mBinding.llConsultation.setVisibility(View.VISIBLE);
                    queryConsultationDetail(groupInfo.getBizId());
                } else {
                    mBinding.llConsultation.setVisibility(View.GONE);
                }
            } else {
                // HCS-SYS-0030 opens the removal popup with false, as the kick handler does, and
                // HCS-SYS-0031 with true, as the dismiss handler does. Any other failure only
                // shows the server message.
                if (TextUtils.equals("HCS-SYS-0030", code)) {
                    removePopupView = new XPopup.Builder(GroupChatActivity.this)
                            .dismissOnTouchOutside(false)
                            .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                            .asCustom(new MemberMovePopupView(GroupChatActivity.this, false, new MemberMovePopupView.OnClickCustomViewListener() {
                                @Override
                                public void onClickConfirmView() {
                                    removePopupView.dismiss();
                                    ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                                    chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                    ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                                    finish();
                                }
                            }));
                    removePopupView.show();
                } else if (TextUtils.equals("HCS-SYS-0031", code)) {
                    removePopupView = new XPopup.Builder(GroupChatActivity.this)
                            .dismissOnTouchOutside(false)
                            .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                            .asCustom(new MemberMovePopupView(GroupChatActivity.this, true, new MemberMovePopupView.OnClickCustomViewListener() {
                                @Override
                                public void onClickConfirmView() {
                                    removePopupView.dismiss();
                                    ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                                    chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                    ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                                    finish();
                                }
                            }));
                    removePopupView.show();
                } else {
                    ToastUtils.error(msg);
                }
            }
        }));
    }

    /**
     * Fetches the consultation bound to the group only to set the opinion button's state. It does
     * not open the popup.
     */
    private void queryConsultationDetail(String consultationId) {
        imController.getConsultationById(consultationId, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                //绑定会诊信息，仅仅修改UI
                updateConsultationUI(data);
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * The disabled look is alpha 0.3 and not clickable, and only the two cases below enable the
     * button. setClickable(false) holds because this runs from request callbacks after
     * addListener; View.setOnClickListener would otherwise make the view clickable again.
     */
    private void updateConsultationUI(IMConsultationInfoResponseBody data) {
        //默认禁止点击
        mBinding.tvConsultationOpinion.setAlpha(0.3f);
        mBinding.tvConsultationOpinion.setClickable(false);
        if (TextUtils.equals(data.getStatus(), "0") || TextUtils.equals(data.getStatus(), "1")) {
            //状态为0或1时，仅类型为"1"且发起人不是自己才可点击
            if (TextUtils.equals("1", data.getType())) {
                if (!TextUtils.equals(data.getReqUser(), accountUserName)) {
                    mBinding.tvConsultationOpinion.setAlpha(1.0f);
                    mBinding.tvConsultationOpinion.setClickable(true);
                }
            }
        } else {
            // Status 9 enables the button for the requester only, the reverse of the status 0/1
            // rule. Any other status leaves it disabled.
            if (TextUtils.equals(data.getStatus(), "9")) {
                if (TextUtils.equals(data.getReqUser(), accountUserName)) {
                    mBinding.tvConsultationOpinion.setAlpha(1.0f);
                    mBinding.tvConsultationOpinion.setClickable(true);
                }
            }

        }
    }

    // 更新禁言状态，禁言时隐藏输入框
    private void updateMuteUI(boolean flag) {
        // Muting clears any draft, swaps the input for the mute notice, hides the send button and
        // shows the add button. Unmuting restores only the edit box and leaves the send and add
        // buttons to the text watcher. The result is written back to groupInfo, which the IME send
        // handler reads, so groupInfo must be non-null.
        if (flag) {
            mBinding.etContent.setText("");
            mBinding.tvMute.setVisibility(View.VISIBLE);
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.rbSubmit.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMute.setVisibility(View.GONE);
            mBinding.etContent.setVisibility(View.VISIBLE);
        }
        chatUiUtil.setMute(flag);
        groupInfo.setMuteFlag(flag ? 1 : 0);
    }

    /**
     * Loads this group's rows on io and restores each entity's beans with updateChatDataToChat. It
     * collects the ids still flagged as sending and shows the rows scrolled to the bottom. It then
     * asks the server with maxSeq set to the newest non-empty stored seq, or with no bounds when
     * nothing is stored.
     */
    private void getDBData() {
        ChatDatabase.getInstance(this).getSingleChatDao().getSingleChatEntitiesBySessionId(SessionUtil.getSessionId("", "", groupId, false))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<SingleChatEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->onSubscribe ");
                    }

                    @Override
                    public void onSuccess(List<SingleChatEntity> list) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->onSuccess = " + list.size());
                        dbDataList.clear();
                        if (list.size() > 0) {
                            for (SingleChatEntity singleChatEntity : list) {
                                singleChatEntity.updateChatDataToChat();
                                if (singleChatEntity.getSendingFlagLocal() == 1) {
                                    staleSendingMsgIds.add(singleChatEntity.getMsgId());
                                }
                            }
                            dbDataList.addAll(list);
                            dataList.addAll(dbDataList);
                            chatAdapter.refresh(dataList);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                            if (canRequestRemoteData) {
                                getRemoteData(getDBDataListMaxSeq(), null);
                            }
                        } else {
                            if (canRequestRemoteData) {
                                getRemoteData(null, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only logs. dbDataList stays empty and no server request
                        // is made, so the screen shows nothing until a new message or share event
                        // arrives.
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询失败-------->onError " + e.getCause());
                    }
                });
    }


    /**
     * Returns the seq of the last stored row that has one, scanning from the end. Example: seqs 3,
     * 4, empty, empty give 4, and all empty gives null. Callers invoke it only while dbDataList is
     * non-empty, which the log of the last row relies on.
     */
    private String getDBDataListMaxSeq() {
        int dbSize = dbDataList.size();
        String seq = null;
        for (int i = 0; i < dbSize; i++) {
            seq = dbDataList.get(dbSize - 1 - i).getSeq();
            if (!TextUtils.isEmpty(seq)) {
                Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->有效位置 = " + (dbSize - 1 - i));
                break;
            }
        }

        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->最大seq = " + dbDataList.get(dbSize - 1).getSeq());
        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->列表发送消息成功最大seq = " + seq);
        return seq;
    }

    /**
     * 获取远端数据
     */
    private void getRemoteData(String maxSeq, String minSeq) {
        // Without a network it stops the refresh spinner and returns. isFirstCome is untouched, so
        // a later call still counts as the first response.
        if (!NetworkUtils.isHaveInternet()) {
            mBinding.srlChat.finishRefresh();
            ToastUtils.info("连接失败，请检查你的网络后重试");
            return;
        }

        imController.getGroupMsgList(groupId, maxSeq, minSeq, ((code, msg, data) -> {
            // The spinner stops on every server reply, whether it reports success or an error
            // code.
            mBinding.srlChat.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                if (data != null && data.size() > 0) {
                    dataList.clear();
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----列表数据重新组装---->dataList.clear()");
                    // After reversing, index 0 is the entry placed at the top of the list. Its
                    // preSeq decides whether older history remains.
                    Collections.reverse(data);
                    filterData.clear();
                    for (SingleChatEntity singleChatEntity : data) {
                        // Receipts are left out of filterData, so they are neither stored nor
                        // listed. Every other entry is marked succeeded and synced with
                        // updateChatToChatData before the batch write.
                        if (!TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                            singleChatEntity.setSendSucceedFlagLocal(1);
                            singleChatEntity.updateChatToChatData();
                            filterData.add(singleChatEntity);
                        }
                    }
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntities(filterData), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据写入成功-------->addDisposable");
                    });
                    // Each page goes in front of the earlier ones, keeping remoteDataList ordered
                    // from oldest page to newest.
                    remoteDataList.addAll(0, filterData);
                    // A page made only of receipts: the first response rebuilds from stored rows,
                    // and a later one concludes that nothing older exists and turns refresh off.
                    if (filterData.isEmpty()) {
                        if (isFirstCome) {
                            assembleDataList();
                            updateReadMessage();
                        } else {
                            dataList.addAll(remoteDataList);
                            mBinding.srlChat.setEnableRefresh(false);
                        }
                        isFirstCome = false;
                        return;
                    }
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----接口返回---->data.size() = " + data.size());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----接口返回---->filterData.size() = " + filterData.size());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----本地---->remoteDataList.size() = " + remoteDataList.size());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->remoteDataList.get(0).getPreSeq() = " + remoteDataList.get(0).getPreSeq());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->remoteDataList.get(0).getSeq() = " + remoteDataList.get(0).getSeq());
                    // The test uses data.size(), receipts included. A page of 10 with 3 receipts
                    // counts as full even though filterData holds 7, while 6 entries with no
                    // receipts is short.
                    if (data.size() < pageSize) {
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回小于页面大小----->data.size() = " + data.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回小于页面大小----->filterData.size() = " + filterData.size());
                        if (isFirstCome) {
                            assembleDataList();
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->数据完成同步 " + "总消息数： " + chatAdapter.getData().size());
                            updateReadMessage();
                        } else {
                            dataList.addAll(remoteDataList);
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> remoteDataList.size() = " + remoteDataList.size());
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> dbDataList.size() = " + dbDataList.size());
                            // Inserting into the adapter's own list and notifying the range keeps
                            // the rows already on screen without a full rebuild.
                            chatAdapter.getData().addAll(0, filterData);
                            chatAdapter.notifyItemRangeInserted(0, filterData.size());
                            // Keeps the playing voice row in step with the insert. Example:
                            // playing row 4 and 10 rows inserted above gives 14.
                            if (recordPlayPosition > -1) {
                                recordPlayPosition += filterData.size();
                            }
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> 当前消息数:" + chatAdapter.getData().size());
                            // An empty preSeq on the oldest new entry means nothing older exists,
                            // so pull-to-refresh is switched off.
                            if (TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                mBinding.srlChat.setEnableRefresh(false);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步(本地补齐远端数据)----->关闭刷新 " + "总消息数:" + chatAdapter.getData().size());
                            }
                        }
                    } else {
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回等于页面大小----->data.size() = " + data.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回等于页面大小----->filterData.size() = " + filterData.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> filterData.get(0).getPreSeq() = " + filterData.get(0).getPreSeq());
                        // Full page with stored rows: the page either joins the stored history or
                        // leaves a gap that refresh must fill.
                        if (dbDataList.size() != 0) {
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> ");
                            // Here the oldest entry's preSeq differs from the newest stored seq,
                            // so the page does not join up with the stored rows. Refresh stays on,
                            // and the page is inserted at the top even on the first response.
                            // Example: stored max 40 and preSeq 55 is a gap, while preSeq 40
                            // joins.
                            if (!TextUtils.isEmpty(filterData.get(0).getPreSeq()) && !filterData.get(0).getPreSeq().equals(getDBDataListMaxSeq())) {
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---preSeq与seq不相等----->打开刷新");
                                mBinding.srlChat.setEnableRefresh(true);
                                dataList.addAll(remoteDataList);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐----->");
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> data.size() = " + data.size());
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> filterData.size() = " + filterData.size());
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> dbDataList.size() = " + dbDataList.size());
                                chatAdapter.getData().addAll(0, filterData);
                                chatAdapter.notifyItemRangeInserted(0, filterData.size());
                                if (recordPlayPosition > -1) {
                                    recordPlayPosition += filterData.size();
                                }
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> 当前消息数:" + chatAdapter.getData().size());
                            } else {
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回第一条数据-----> filterData.get(0).getPreSeq() = " + filterData.get(0).getPreSeq());
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---preSeq与seq相等----->");
                                if (isFirstCome) {
                                    assembleDataList();
                                    updateReadMessage();
                                } else {
                                    dataList.addAll(remoteDataList);
                                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> data.size() = " + data.size());
                                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> filterData.size() = " + filterData.size());
                                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> dbDataList.size() = " + dbDataList.size());
                                    chatAdapter.getData().addAll(0, filterData);
                                    chatAdapter.notifyItemRangeInserted(0, filterData.size());
                                    if (recordPlayPosition > -1) {
                                        recordPlayPosition += filterData.size();
                                    }
                                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> 当前消息数:" + chatAdapter.getData().size());
                                    if (TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                        mBinding.srlChat.setEnableRefresh(false);
                                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步(本地补齐远端数据)----->关闭刷新 " + "总消息数:" + chatAdapter.getData().size());
                                    }
                                }
                            }
                        } else {
                            // Full page with nothing stored. Refresh is turned on to allow older
                            // pages, and it is turned off again below if this page already reaches
                            // the start.
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> dbDataList.size() = " + 0);
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---远端preSeq" + filterData.get(0).getPreSeq() + ",seq为空，preSeq与seq不相等----->打开刷新");
                            mBinding.srlChat.setEnableRefresh(true);
                            dataList.addAll(remoteDataList);
                            if (isFirstCome) {
                                chatAdapter.refresh(dataList);
                                mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                updateReadMessage();
                            } else {
                                chatAdapter.getData().addAll(0, filterData);
                                chatAdapter.notifyItemRangeInserted(0, filterData.size());
                                if (recordPlayPosition > -1) {
                                    recordPlayPosition += filterData.size();
                                }
                            }
                            if (TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                mBinding.srlChat.setEnableRefresh(false);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步----->关闭刷新 " + "总消息数:" + chatAdapter.getData().size());
                            }
                        }
                    }
                } else {
                    // A null or empty page: the first response shows the stored rows, and a later
                    // one turns refresh off.
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->接口返回无数据 isFirstCome = " + isFirstCome);
                    if (isFirstCome) {
                        assembleDataList();
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->数据完成同步 " + "总消息数： " + chatAdapter.getData().size());
                        updateReadMessage();
                    } else {
                        mBinding.srlChat.setEnableRefresh(false);
                    }
                }
                // Cleared only on a successful reply. An error code leaves it true, so the next
                // successful response still rebuilds from scratch.
                isFirstCome = false;
            } else {
                ToastUtils.error(msg);
            }
        }));

    }

    /**
     * Returns false only when the first entry that has a seq also has a preSeq. A null or empty
     * list, or one where no entry has a seq, returns true.
     */
    private boolean isSyncCompleted(List<SingleChatEntity> data) {
        boolean flag = true;
        if (data != null && data.size() > 0) {
            SingleChatEntity singleChatEntity = null;
            for (SingleChatEntity chatEntity : data) {
                if (!TextUtils.isEmpty(chatEntity.getSeq())) {
                    singleChatEntity = chatEntity;
                    break;
                }
            }
            if (singleChatEntity != null && !TextUtils.isEmpty(singleChatEntity.getPreSeq())) {
                flag = false;
            }
        }
        return flag;
    }


    /**
     * Rebuilds the adapter from stored rows followed by the gathered server pages and scrolls to
     * the bottom. Refresh stays on only when the first row with a seq also has a preSeq. Example:
     * seq 20 with preSeq 19 enables it, while an empty preSeq or no row with a seq disables it.
     */
    private void assembleDataList() {
        dataList.clear();
        if (dbDataList.size() > 0) {
            dataList.addAll(dbDataList);
        }
        if (remoteDataList != null && remoteDataList.size() > 0) {
            dataList.addAll(remoteDataList);
        }
        chatAdapter.refresh(dataList);
        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
        if (dataList.size() > 0) {
            SingleChatEntity singleChatEntity = null;
            for (int i = 0; i < dataList.size(); i++) {
                if (!TextUtils.isEmpty(dataList.get(i).getSeq())) {
                    singleChatEntity = dataList.get(i);
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->有效位置 = " + i);
                    break;
                }
            }
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->最小seq = " + dataList.get(0).getSeq());
            if (singleChatEntity == null || TextUtils.isEmpty(singleChatEntity.getSeq()) || TextUtils.isEmpty(singleChatEntity.getPreSeq())) {
                mBinding.srlChat.setEnableRefresh(false);
                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据已到头----->关闭刷新 " + "总消息数:" + chatAdapter.getData().size());
            } else {
                mBinding.srlChat.setEnableRefresh(true);
                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->列表发送消息成功最小seq = " + singleChatEntity.getSeq());
                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据未到头----->开启刷新 " + "总消息数:" + chatAdapter.getData().size());
            }
        } else {
            mBinding.srlChat.setEnableRefresh(false);
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步，列表无数据----->关闭刷新 " + "总消息数:" + chatAdapter.getData().size());
        }
    }

    /**
     * Builds the input helpers and the listeners that keep the newest row visible, record voice,
     * and switch between the send and add buttons.
     */
    private void initChatUi() {
        ((DefaultItemAnimator) mBinding.rvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        // ChatUiUtil ties together the edit box, the bottom panel, the add button and the voice
        // controls. hideKeyBoard and updateMuteUI work through it.
        chatUiUtil = ChatUiUtil.with(this).bindContentLayout(mBinding.llContent).bindEditText(mBinding.etContent).bindBottomLayout(mBinding.bottomLayout).bindAddLayout(mBinding.llAdd).bindToAddButton(mBinding.ivAdd).bindAudioBtn(mBinding.btnAudio).bindAudioIv(mBinding.ivAudio);

        mBinding.llChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // A smaller bottom means the container shrank while typing or while the panel was
                // open. Posting the scroll runs it after layout, so the last row ends up above the
                // input.
                if (bottom < oldBottom) {
                    if (mBinding.etContent.isFocused() || mBinding.bottomLayout.getVisibility() == View.VISIBLE) {
                        mBinding.rvChat.post(new Runnable() {
                            @Override
                            public void run() {
                                if (chatAdapter.getItemCount() > 0) {
                                    closeTooltipView();
                                    mBinding.rvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                }
                            }
                        });
                    }
                }
            }
        });

        // Returning false leaves the touch to the list, so scrolling still works while the
        // keyboard and tooltip close.
        mBinding.rvChat.setOnTouchListener((v, event) -> {
            hideKeyBoard();
            closeTooltipView();
            return false;
        });
        mBinding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {

            // Clears the playing flag on the row at recordPlayPosition. The play toggle and
            // history inserts keep that index pointing at the playing row.
            @Override
            public void onVoicePlayComplete() {
                chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                chatAdapter.notifyItemChanged(recordPlayPosition);
            }

            @Override
            public void onFinishedRecord(String audioPath, int duration) {
                Logger.dTag("IM_LOG_TAG", "------语音文件--------> audioPath = " + audioPath);
                File audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    if (audioFile.getName().length() > 100) {
                        ToastUtils.warning("文件名超过最大限制");
                        return;
                    }
                    if (audioFile.length() > 10485760L) {
                        ToastUtils.warning("文件大小超过最大限制");
                        return;
                    }
                    SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.VOICE.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                    singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                    if (groupInfo != null) {
                        singleChatEntity.setGroupBizType(groupInfo.getBizType());
                        singleChatEntity.setGroupBizId(groupInfo.getBizId());
                    }
                    ChatMsgVoiceBean chatMsgVoiceBean = new ChatMsgVoiceBean();
                    chatMsgVoiceBean.setVoiceLocalFilePath(audioPath);
                    chatMsgVoiceBean.setDuration(duration);
                    chatMsgVoiceBean.setFileLength(audioFile.length());
                    chatMsgVoiceBean.setFileName(audioFile.getName());

                    singleChatEntity.setVoice(chatMsgVoiceBean);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------发送语音消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getVoice());
                        chatAdapter.add(singleChatEntity);
                        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                    });
                    uploadingMsgId = singleChatEntity.getMsgId();
                    uploadVoiceFile(singleChatEntity.getMsgId(), audioFile);
                } else {
                    ToastUtils.warning("录音文件获取异常");
                }
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Non-empty text shows the send button and hides the add button. Clearing the text
            // reverses this.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBinding.ivAdd.setVisibility(View.GONE);
                    mBinding.rbSubmit.setVisibility(View.VISIBLE);

                } else {
                    mBinding.ivAdd.setVisibility(View.VISIBLE);
                    mBinding.rbSubmit.setVisibility(View.GONE);
                }

            }
        });
        mBinding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The owner, or anyone when group info is still unknown, may always send. A muted
                // non-owner's send action is consumed and dropped. After a send, false is returned
                // so the action is not reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (groupInfo == null || TextUtils.equals(groupInfo.getOwner(), userName)) {
                        //群主可以随便说
                    } else if (groupInfo.getMuteFlag() == 1) {
                        //不是群主，并且禁言了 禁止操作
                        return true;
                    }
                    String text = mBinding.etContent.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.toast("请输入内容");
                        return true;
                    } else {
                        sendMsg(text);
                        mBinding.etContent.setText("");
                    }

                }
                return false;
            }
        });
    }

    //会诊工单意见编写弹窗
    private void showConsultationOpinionPopupView(String suggestion) {
        consultationOpinionPopupView = new XPopup.Builder(GroupChatActivity.this)
                .atView(mBinding.vBottom)
                .dismissOnTouchOutside(false)
                .asCustom(new IMConsultationOpinionPopupView(GroupChatActivity.this, suggestion, new IMConsultationOpinionPopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCloseView() {
                        if (consultationOpinionPopupView != null) {
                            consultationOpinionPopupView.dismiss();
                        }
                    }

                    @Override
                    public void onClickSubmitView(String suggestion) {
                        IMUpdateConsultationRequestBody requestBody = new IMUpdateConsultationRequestBody(groupInfo.getBizId(), accountUserName, suggestion);
                        imController.submitSuggestion(requestBody, (code, message, data) -> {
                            if (TextUtils.equals(code, "0")) {
                                ToastUtils.success("提交成功");
                                if (consultationOpinionPopupView != null) {
                                    consultationOpinionPopupView.dismiss();
                                }
                                updateConsultationUI(data);
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }

                    @Override
                    public void onClickSaveView(String suggestion) {
                        IMUpdateConsultationRequestBody requestBody = new IMUpdateConsultationRequestBody(groupInfo.getBizId(), accountUserName, suggestion);
                        imController.saveSuggestion(requestBody, (code, message, data) -> {
                            if (TextUtils.equals(code, "0")) {
                                ToastUtils.success("保存成功");
                                if (consultationOpinionPopupView != null) {
                                    consultationOpinionPopupView.dismiss();
                                }
                                updateConsultationUI(data);
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }
                }));
        consultationOpinionPopupView.show();
    }

    /**
     * Uploads the recording under chat-voice with a fresh UUID name and a timeout argument of 10 *
     * 1000. It then writes the returned address and id into the voice bean, saves and redraws the
     * row, and sends it. The sending flags stay as they are, so the row stays sending until an
     * update event or a failure changes it.
     */
    private void uploadVoiceFile(String msgId, File voiceFile) {
        ResUploader.uploadRes(this, voiceFile, "chat-voice", SpecialStringUtil.getUUID(), null, "文件上传中...", 10 * 1000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> resInfoResponse) {
                if (TextUtils.equals(resInfoResponse.code, "0")) {
                    if (resInfoResponse.data != null) {
                        int updatePosition = 0;
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            if (msgId.equals(chatAdapter.getData().get(i).getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        // The adapter's own entity is updated, so the listed row and the message
                        // that is sent are the same object.
                        SingleChatEntity inner = chatAdapter.getData().get(updatePosition);
                        ChatMsgVoiceBean voice = inner.getVoice();
                        voice.setVoice(resInfoResponse.data.url);
                        voice.setVoiceResId(resInfoResponse.data.id);
                        inner.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(inner), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------音频文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + inner.getMsgId());
                        });
                        chatAdapter.refresh(updatePosition, inner);
                        Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> updatePosition = " + updatePosition);
                        Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> singleChatEntity = " + inner);
                        try {
                            // The JSON is taken between coverResUrlToId and coverResIdToUrl. The
                            // database write and redraw above happen before either call.
                            inner.getVoice().coverResUrlToId();
                            String json = JsonUtil.toJson(inner);
                            inner.getVoice().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CVoiceMessage------加密前--->json = " + json);
                            String encryptEcb = Sm4Util.encryptEcb(json);
                            updateLocalChatSession(inner);
                            sendMsgByIM(encryptEcb, inner);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A non-zero server code shows its description and marks the message failed. A
                    // success with null data does nothing further.
                    ToastUtils.error(resInfoResponse.desc);
                    uploadFileFailUpdateStatus(msgId);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error marks the message failed in both the database and the list.
                super.onError(e);
                uploadFileFailUpdateStatus(msgId);
            }
        });
    }

    /**
     * Collapses the bottom panel, hides the soft keyboard and drops focus, so the layout listener
     * does not scroll again.
     */
    private void hideKeyBoard() {
        //关闭键盘
        chatUiUtil.hideBottomLayout(false);
        chatUiUtil.hideSoftInput();
        mBinding.etContent.clearFocus();
    }

    /**
     * Safe to call repeatedly: it closes the tooltip only when one exists and is still shown.
     */
    private void closeTooltipView() {
        if (mTooltipView != null && mTooltipView.isShown()) {
            mTooltipView.close();
        }
    }

    /**
     * Clears the input and shows the message at once. Only after its database write completes is
     * it encrypted and sent, so a stored row exists before the network send, and the conversation
     * row is refreshed with the same entity.
     */
    private void sendMsg(String msg) {
        mBinding.etContent.setText("");
        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.TXT.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
        singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
        if (groupInfo != null) {
            singleChatEntity.setGroupBizType(groupInfo.getBizType());
            singleChatEntity.setGroupBizId(groupInfo.getBizId());
        }
        if (groupInfo != null) {
            singleChatEntity.setGroupBizType(groupInfo.getBizType());
            singleChatEntity.setGroupBizId(groupInfo.getBizId());
        }
        ChatMsgTxtBean chatMsgTxtBean = new ChatMsgTxtBean();
        chatMsgTxtBean.setTxt(msg);

        singleChatEntity.setTxt(chatMsgTxtBean);
        chatAdapter.add(singleChatEntity);
        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
        singleChatEntity.updateChatToChatData();
        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
            Logger.dTag("IM_DB_LOG_TAG", "-------待发送文本消息写入数据库成功-------->addDisposable");
            try {
                String json = JsonUtil.toJson(singleChatEntity);
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------加密前--->json = " + json);
                String encryptEcb = Sm4Util.encryptEcb(json);
                updateLocalChatSession(singleChatEntity);
                sendMsgByIM(encryptEcb, singleChatEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Rewrites this group's conversation row with the entity as last-message JSON and its send
     * time. When the lookup succeeds, the existing top flag and modified time are kept. On any
     * lookup error a row is written with top flag 0.
     */
    private void updateLocalChatSession(SingleChatEntity singleChatEntity) {
        // An entity without a session id leaves the conversation list untouched.
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
            ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ChatSessionEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(ChatSessionEntity chatSessionEntity) {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntity.getSessionId());
                    ChatSessionEntity inner = new ChatSessionEntity(singleChatEntity.getSessionId(), "", groupName, "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 1, groupId, chatSessionEntity.getTopFlag(), JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime(), ChatManager.getInstance().getUserName());
                    inner.setModifiedTime(chatSessionEntity.getModifiedTime());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().insertOrUpdateChatSessionEntity(inner), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + inner.getSessionId());
                    });
                }

                @Override
                public void onError(Throwable e) {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
                    ChatSessionEntity inner = new ChatSessionEntity(singleChatEntity.getSessionId(), "", groupName, "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 1, groupId, 0, JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime(), ChatManager.getInstance().getUserName());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getChatSessionDao().insertOrUpdateChatSessionEntity(inner), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + inner.getSessionId());
                    });
                }
            });
        }
    }


    /**
     * 发送消息
     */
    private void sendMsgByIM(String json, SingleChatEntity singleChatEntity) {
        String msgID = V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(StandardCharsets.UTF_8), groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>群消息发送成功");
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>start");
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------> message = " + JsonUtil.toJson(v2TIMMessage));
                String customMessage = new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
                try {
                    String decryptEcb = Sm4Util.decryptEcb(customMessage);
                    Logger.dTag("IM_LOG_TAG", "----sendGroupCustomMessage---onSuccess------>decryptEcb = " + decryptEcb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>end");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------onError---> code = " + code + " desc = " + desc);
                // A not-logged-in error triggers ChatManager.login. The message is not retried and
                // is marked failed below.
                if (code == IMErrorCodeConstants.IM_NO_LOGIN) {
                    ChatManager.getInstance().login();
                }
                // Receipts have no row of their own, so a failed receipt changes nothing in the
                // list.
                if (TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                    return;
                }
                int updatePosition = 0;
                for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(singleChatEntity.getMsgId(), chatAdapter.getData().get(i).getMsgId())) {
                        updatePosition = i;
                        break;
                    }
                }
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------onError---> updatePosition = " + updatePosition);
                SingleChatEntity inner = chatAdapter.getData().get(updatePosition);
                // The send time is reset to now and both flags set to 0, so the row shows as
                // failed, is saved that way and can be resent.
                inner.setSendTime(System.currentTimeMillis());
                inner.setSendingFlagLocal(0);
                inner.setSendSucceedFlagLocal(0);
                inner.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(inner), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getGroupId() = " + inner.getGroupId());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + inner.getMsgId());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + inner.getSendingFlagLocal());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + inner.getSendSucceedFlagLocal());
                });
                chatAdapter.refresh(updatePosition, inner);
            }
        });

        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---------> msgID = " + msgID);
    }


    /**
     * Logs the picked item's real, original and compressed paths and its size, to trace which file
     * each send path uses.
     */
    private void logMediaInfo(LocalMedia media) {
        StringBuilder sb = new StringBuilder();
        sb.append("RealPath = ").append(media.getRealPath()).append("\n");
        sb.append("OriginalPath = ").append(media.getOriginalPath()).append("\n");
        sb.append("CompressPath = ").append(media.getCompressPath()).append("\n");
        sb.append("Size = ").append(media.getSize()).append("\n");
        Logger.dTag("IM_LOG_TAG", "------------------------- 多媒体信息Start -------------------------\n" + sb + "------------------------- 多媒体信息End -------------------------");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia media : result) {
                        logMediaInfo(media);

                        // The thumbnail name carries the current millisecond, giving each pick its
                        // own file in the disk cache.
                        String thumbnailPath = FileUtils.getDiskCacheDir() + File.separator + "thumbnails_" + System.currentTimeMillis() + ".jpg";
                        Logger.dTag("IM_LOG_TAG", "------缩略图--------> thumbnailFilePath = " + thumbnailPath);
                        String originalPath;
                        // Uses the compressed file when the picker made one, otherwise the real
                        // file. Choosing original always switches back to the real file.
                        if (TextUtils.isEmpty(media.getCompressPath())) {
                            originalPath = media.getRealPath();
                        } else {
                            originalPath = media.getCompressPath();
                        }
                        if (media.isOriginal()) {
                            originalPath = media.getRealPath();
                        }

                        IMThumbnailUtils.createThumbnail(BitmapFactory.decodeFile(originalPath), thumbnailPath);
                        File thumbnailFile = new File(thumbnailPath);
                        File photoFile = new File(media.getRealPath());
                        // The limits apply only to originals: a name up to 100 characters and up
                        // to 10 485 760 bytes. A failing item returns from the whole method, so
                        // later items of the same pick are not sent.
                        if (media.isOriginal()) {
                            if (photoFile.getName().length() > 100) {
                                ToastUtils.warning("文件名超过最大限制");
                                return;

                            }
                            if (photoFile.length() > 10485760L) {
                                ToastUtils.warning("文件大小超过最大限制");
                                return;
                            }
                        }

                        File uploadPhotoFile = new File(originalPath);
                        long fileLength = photoFile.length();
                        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.IMG.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                        singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                        if (groupInfo != null) {
                            singleChatEntity.setGroupBizType(groupInfo.getBizType());
                            singleChatEntity.setGroupBizId(groupInfo.getBizId());
                        }
                        ChatMsgImgBean chatMsgImgBean = new ChatMsgImgBean();
                        chatMsgImgBean.setThumbnail(thumbnailPath);
                        chatMsgImgBean.setThumbnailLocalFilePath(thumbnailPath);
                        chatMsgImgBean.setImg(uploadPhotoFile.getAbsolutePath());
                        chatMsgImgBean.setImgLocalFilePath(uploadPhotoFile.getAbsolutePath());
                        chatMsgImgBean.setWidth(media.getWidth());
                        chatMsgImgBean.setHeight(media.getHeight());
                        chatMsgImgBean.setFileLength(fileLength);
                        chatMsgImgBean.setFileName(photoFile.getName());
                        singleChatEntity.setImg(chatMsgImgBean);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------发送图片消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                            chatAdapter.add(singleChatEntity);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        });
                        uploadingMsgId = singleChatEntity.getMsgId();
                        uploadThumbnailPhoto(singleChatEntity.getMsgId(), thumbnailFile, uploadPhotoFile);
                    }
                    break;
                case REQUEST_CODE_FILE:
                    if (data != null) {
                        // The picked Uri is resolved to a file path. The name limit is 100
                        // characters, and the size limit is 209 715 200 bytes (200 × 1024 × 1024).
                        String path = FileUtil.getPathFromUri(this, data.getData());
                        File chooseFile = new File(path);
                        String filePath = chooseFile.getAbsolutePath();
                        Logger.dTag("IM_LOG_TAG", "------文件--------> filePath = " + filePath);
                        if (chooseFile.getName().length() > 100) {
                            ToastUtils.warning("文件名超过最大限制");
                            return;
                        }
                        if (chooseFile.length() > 209715200L) {
                            ToastUtils.warning("文件大小超过最大限制");
                            return;
                        }
                        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.FILE.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                        singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                        if (groupInfo != null) {
                            singleChatEntity.setGroupBizType(groupInfo.getBizType());
                            singleChatEntity.setGroupBizId(groupInfo.getBizId());
                        }
                        ChatMsgFileBean chatMsgFileBean = new ChatMsgFileBean();
                        chatMsgFileBean.setLocalFilePath(chooseFile.getAbsolutePath());
                        chatMsgFileBean.setFileLength(chooseFile.length());
                        chatMsgFileBean.setFileName(chooseFile.getName());
                        singleChatEntity.setFile(chatMsgFileBean);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------发送文件消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getFile());
                            chatAdapter.add(singleChatEntity);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        });
                        uploadingMsgId = singleChatEntity.getMsgId();
                        uploadFile(singleChatEntity, chooseFile);
                    }
                    break;
                case REQUEST_CODE_CAMERA:
                    if (data != null && data.getData() != null) {
                        TUILogin.init(this);
                        String videoPath = FileUtil.getPathFromUri(data.getData());
                        File file = new File(videoPath);
                        if (file.exists()) {
                            String name = FileUtil.getName(videoPath);
                            String fileExtension = FileUtil.getFileExtensionFromUrl(name);
                            // The MIME type comes from the file extension. An unknown type returns
                            // silently, and only image and video types are sent.
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                            if (TextUtils.isEmpty(mimeType)) {
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> mimeType 为空");
                                return;
                            }
                            if (mimeType.contains("image")) {
                                if (file.getName().length() > 100) {
                                    ToastUtils.warning("文件名超过最大限制");
                                    return;

                                }
                                if (file.length() > 10485760L) {
                                    ToastUtils.warning("文件大小超过最大限制");
                                    return;
                                }
                                // The first decode, with inJustDecodeBounds set, only fills
                                // outWidth and outHeight, and the recorded size comes from that
                                // pass. The full bitmap for the thumbnail is decoded by a separate
                                // call that does not use these options.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(videoPath, options);
                                options.inSampleSize = 1;
                                options.inJustDecodeBounds = false;
                                Bitmap originalBitmap = BitmapFactory.decodeFile(videoPath);
                                int originalWidth = options.outWidth;
                                int originalHeight = options.outHeight;

                                String thumbnailPath = FileUtils.getDiskCacheDir() + File.separator + "thumbnails_" + System.currentTimeMillis() + ".jpg";
                                IMThumbnailUtils.createThumbnail(originalBitmap, thumbnailPath);
                                Logger.dTag("IM_LOG_TAG", "------缩略图(拍摄)--------> thumbnailFilePath = " + thumbnailPath);
                                long fileLength = file.length();
                                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.IMG.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                                singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                if (groupInfo != null) {
                                    singleChatEntity.setGroupBizType(groupInfo.getBizType());
                                    singleChatEntity.setGroupBizId(groupInfo.getBizId());
                                }
                                ChatMsgImgBean chatMsgImgBean = new ChatMsgImgBean();
                                chatMsgImgBean.setThumbnail(thumbnailPath);
                                chatMsgImgBean.setThumbnailLocalFilePath(thumbnailPath);
                                chatMsgImgBean.setImg(file.getAbsolutePath());
                                chatMsgImgBean.setImgLocalFilePath(file.getAbsolutePath());
                                chatMsgImgBean.setWidth(originalWidth);
                                chatMsgImgBean.setHeight(originalHeight);
                                chatMsgImgBean.setFileLength(fileLength);
                                chatMsgImgBean.setFileName(file.getName());
                                singleChatEntity.setImg(chatMsgImgBean);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                    Logger.dTag("IM_DB_LOG_TAG", "-------发送图片消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                                    chatAdapter.add(singleChatEntity);
                                    mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                });
                                uploadingMsgId = singleChatEntity.getMsgId();
                                uploadThumbnailPhoto(singleChatEntity.getMsgId(), new File(thumbnailPath), file);
                            } else if (mimeType.contains("video")) {
                                if (file.getName().length() > 100) {
                                    ToastUtils.warning("文件名超过最大限制");
                                    return;

                                }
                                // Videos may be up to 52 428 800 bytes (50 × 1024 × 1024) with
                                // names up to 100 characters. getVideoInfo must also yield a cover
                                // frame.
                                if (file.length() > 52428800L) {
                                    ToastUtils.warning("文件大小超过最大限制");
                                    return;
                                }
                                VideoMessageBean videoMessage = getVideoInfo(videoPath);
                                if (videoMessage == null) {
                                    ToastUtils.warning("获取视频信息失败");
                                    return;
                                }
                                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.VIDEO.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                                singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                if (groupInfo != null) {
                                    singleChatEntity.setGroupBizType(groupInfo.getBizType());
                                    singleChatEntity.setGroupBizId(groupInfo.getBizId());
                                }
                                ChatMsgVideoBean chatMsgVideoBean = new ChatMsgVideoBean();
                                chatMsgVideoBean.setCover(videoMessage.getSnapshotPath());
                                chatMsgVideoBean.setCoverLocalFilePath(videoMessage.getSnapshotPath());
                                chatMsgVideoBean.setVideo(videoMessage.getVideoPath());
                                chatMsgVideoBean.setVideoLocalFilePath(videoMessage.getVideoPath());
                                chatMsgVideoBean.setWidth(videoMessage.getImgWidth());
                                chatMsgVideoBean.setHeight(videoMessage.getImgHeight());
                                long during = videoMessage.getDuring();
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频原始时长：" + during);
                                // Duration is sent in whole seconds, rounded up and capped at 60.
                                // Example: 12 300 ms gives ceil(12.3) = 13, and 75 000 ms gives
                                // 60.
                                if (during > 60 * 1000) {
                                    during = 60;
                                } else {
                                    float v = (float) (during / 1000f);
                                    Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> (during / 1000) = " + v);
                                    during = (long) Math.ceil(v);
                                }
                                chatMsgVideoBean.setDuration(during);
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频上传时长：" + during);
                                chatMsgVideoBean.setFileLength(file.length());
                                chatMsgVideoBean.setFileName(file.getName());
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频文件大小：" + IMFileUtil.formatAccurateUnitFileSize(file.length()));
                                singleChatEntity.setVideo(chatMsgVideoBean);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                    Logger.dTag("IM_DB_LOG_TAG", "-------发送视频消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                                    chatAdapter.add(singleChatEntity);
                                    mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                });
                                uploadingMsgId = singleChatEntity.getMsgId();
                                uploadCoverImage(singleChatEntity.getMsgId(), new File(videoMessage.getSnapshotPath()), file);
                            }
                        } else {
                            ToastUtils.warning("文件不存在");
                        }
                    } else {
                        ToastUtils.warning("未获取到拍摄信息");
                    }
                    break;
                case REQUEST_CODE_GROUP_MANAGER:
                    // Any OK result from the group settings screen closes this chat.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the duration in milliseconds and the first sync frame at or after time 0, saves that
     * frame as the cover, and returns the frame size, both paths and the duration. Any failure
     * returns null, including a missing duration, which makes Long.parseLong throw. The retriever
     * is always released, and an IOException from release is rethrown unchecked.
     */
    private VideoMessageBean getVideoInfo(String videoFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> buildVideoMessage() bitmap is null");
                return null;
            }
            String snapshotPath = FileUtil.generateImageFilePath();
            if (!FileUtil.saveBitmap(snapshotPath, bitmap)) {
                Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> build video message, save bitmap failed.");
                return null;
            }
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            long duration = Long.parseLong(time);
            VideoMessageBean videoMessageBean = new VideoMessageBean();
            videoMessageBean.setImgWidth(imageWidth);
            videoMessageBean.setImgHeight(imageHeight);
            videoMessageBean.setSnapshotPath(snapshotPath);
            videoMessageBean.setVideoPath(videoFile);
            videoMessageBean.setDuring(duration);
            return videoMessageBean;
        } catch (Exception e) {
            Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> MediaMetadataRetriever exception:" + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * First of two image uploads: the thumbnail goes up under chat-img with a _thumbnail suffixed
     * name. Only a success with data chains to uploadPhoto, carrying the thumbnail's address and
     * id.
     */
    private void uploadThumbnailPhoto(String msgId, File thumbnailPhotoFile, File photoFile) {
        ResUploader.uploadRes(this, thumbnailPhotoFile, "chat-img", SpecialStringUtil.getUUID() + "_thumbnail", null, "文件上传中...", 10 * 1000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> resInfoResponse) {
                if (TextUtils.equals(resInfoResponse.code, "0")) {
                    if (resInfoResponse.data != null) {
                        uploadPhoto(msgId, resInfoResponse.data.url, resInfoResponse.data.id, photoFile);
                    }
                } else {
                    // A server error code or a transport error marks the message failed. The full
                    // image is then never uploaded.
                    ToastUtils.error(resInfoResponse.desc);
                    uploadFileFailUpdateStatus(msgId);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                uploadFileFailUpdateStatus(msgId);
            }
        });
    }

    /**
     * Uploads the full image, then records both addresses and ids in the bean. Unlike the voice
     * and video paths, it marks the row sent (sending 0, succeeded 1) before saving, redrawing and
     * sending.
     */
    private void uploadPhoto(String msgId, String thumbnailPhotoUrl, String thumbnailPhotoId, File photoFile) {
        ResUploader.uploadRes(this, photoFile, "chat-img", SpecialStringUtil.getUUID(), null, "文件上传中...", 10 * 1000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> resInfoResponse) {
                if (TextUtils.equals(resInfoResponse.code, "0")) {
                    if (resInfoResponse.data != null) {
                        int updatePosition = 0;
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            if (msgId.equals(chatAdapter.getData().get(i).getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(1);
                        ChatMsgImgBean chatMsgImgBean = singleChatEntity.getImg();
                        chatMsgImgBean.setThumbnail(thumbnailPhotoUrl);
                        chatMsgImgBean.setThumbnailResId(thumbnailPhotoId);
                        chatMsgImgBean.setImg(resInfoResponse.data.url);
                        chatMsgImgBean.setImgResId(resInfoResponse.data.id);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------图片上传成功,写入数据库成功-------->addDisposable");
                        });
                        chatAdapter.refresh(updatePosition, singleChatEntity);
                        Logger.dTag("IM_LOG_TAG", "-------图片上传成功------更新数据位置---> updatePosition = " + updatePosition);
                        Logger.dTag("IM_LOG_TAG", "-------图片上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                        try {
                            singleChatEntity.getImg().coverResUrlToId();
                            String json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getImg().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CImageMessage------加密前--->json = " + json);
                            String encryptEcb = Sm4Util.encryptEcb(json);
                            updateLocalChatSession(singleChatEntity);
                            sendMsgByIM(encryptEcb, singleChatEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.error(resInfoResponse.desc);
                    uploadFileFailUpdateStatus(msgId);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                uploadFileFailUpdateStatus(msgId);
            }
        });
    }


    /**
     * Uploads under chat-file with a stable resource name, then stores the returned address, id,
     * mediaType and subType before sending. When the bean already has a resId, the upload is
     * skipped and the message is sent directly.
     */
    private void uploadFile(SingleChatEntity singleChatEntity, File file) {

        ChatMsgFileBean fileBean = singleChatEntity.getFile();

        if (TextUtils.isEmpty(fileBean.getResId())) {
            String resName;
            // A new resource name is saved before the upload starts. A retry after an interrupted
            // attempt then reuses the same name.
            if (TextUtils.isEmpty(fileBean.getResName())) {
                resName = SpecialStringUtil.getUUID();
                fileBean.setResName(resName);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------文件上传,resName写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                });
            } else {
                resName = fileBean.getResName();
            }
            ResUploader.uploadRes(this, file, "chat-file", resName, null, "文件上传中...", 10 * 1000, new HttpObserver<CommonResponse<ResInfo>>() {
                @Override
                public void onNext(CommonResponse<ResInfo> resInfoResponse) {
                    if (TextUtils.equals(resInfoResponse.code, "0")) {
                        if (resInfoResponse.data != null) {
                            int updatePosition = 0;
                            for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                if (singleChatEntity.getMsgId().equals(chatAdapter.getData().get(i).getMsgId())) {
                                    updatePosition = i;
                                    break;
                                }
                            }
                            fileBean.setRes(resInfoResponse.data.url);
                            fileBean.setResId(resInfoResponse.data.id);
                            fileBean.setMediaType(resInfoResponse.data.mediaType);
                            fileBean.setSubType(resInfoResponse.data.subType);


                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                            });
                            chatAdapter.refresh(updatePosition, singleChatEntity);
                            Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> updatePosition = " + updatePosition);
                            Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                            try {
                                singleChatEntity.getFile().coverResUrlToId();
                                String json = JsonUtil.toJson(singleChatEntity);
                                singleChatEntity.getFile().coverResIdToUrl();
                                Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + json);
                                String encryptEcb = Sm4Util.encryptEcb(json);
                                updateLocalChatSession(singleChatEntity);
                                sendMsgByIM(encryptEcb, singleChatEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtils.error(resInfoResponse.desc);
                        uploadFileFailUpdateStatus(singleChatEntity.getMsgId());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a transport error the resource name is cleared and saved, so the next
                    // attempt generates a fresh one.
                    fileBean.setResName("");
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------文件上传,resName置空写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                    });

                    int updatePosition = 0;
                    for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                        if (singleChatEntity.getMsgId().equals(chatAdapter.getData().get(i).getMsgId())) {
                            updatePosition = i;
                            break;
                        }
                    }
                    chatAdapter.refresh(updatePosition, singleChatEntity);
                    uploadFileFailUpdateStatus(singleChatEntity.getMsgId());
                }
            });
        } else {
            // The file is already uploaded, so only the JSON is rebuilt, encrypted and sent. The
            // conversation row is refreshed first.
            try {
                singleChatEntity.getFile().coverResUrlToId();
                String json = JsonUtil.toJson(singleChatEntity);
                singleChatEntity.getFile().coverResIdToUrl();
                Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + json);
                String encryptEcb = Sm4Util.encryptEcb(json);
                updateLocalChatSession(singleChatEntity);
                sendMsgByIM(encryptEcb, singleChatEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks a message failed in two independent ways: the stored row is read by id and rewritten
     * with both flags 0, and the first matching list row gets the same flags and is redrawn. An
     * empty id only shows a toast.
     */
    private void uploadFileFailUpdateStatus(String msgId) {
        Logger.dTag("IM_DB_LOG_TAG", "-------上传文件失败，执行更新操作--------> msgId = " + msgId);
        if (TextUtils.isEmpty(msgId)) {
            ToastUtils.error("未获取到消息数据");
            return;
        }
        // Reading the row by id lets the database update apply even when the message is not in the
        // list. A failed read is ignored.
        ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().getSingleChatEntityByMsgId(msgId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SingleChatEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(SingleChatEntity singleChatEntity) {
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------上传文件失败，更新写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                });
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        for (int i = 0; i < chatAdapter.getData().size(); i++) {
            SingleChatEntity inner = chatAdapter.getData().get(i);
            if (msgId.equals(inner.getMsgId())) {
                inner.setSendingFlagLocal(0);
                inner.setSendSucceedFlagLocal(0);
                chatAdapter.refresh(i, inner);
                break;
            }
        }
    }

    /**
     * First of two video uploads: the cover frame goes up under chat-img with a _cover suffixed
     * name. Only a success with data chains to uploadVideo with the cover's address and id.
     */
    private void uploadCoverImage(String msgId, File cover, File video) {
        ResUploader.uploadRes(this, cover, "chat-img", SpecialStringUtil.getUUID() + "_cover", null, "文件上传中...", 10 * 1000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> resInfoResponse) {
                if (TextUtils.equals(resInfoResponse.code, "0")) {
                    if (resInfoResponse.data != null) {
                        uploadVideo(msgId, resInfoResponse.data.url, resInfoResponse.data.id, video);
                    }
                } else {
                    ToastUtils.error(resInfoResponse.desc);
                    uploadFileFailUpdateStatus(msgId);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                uploadFileFailUpdateStatus(msgId);
            }
        });
    }

    /**
     * Uploads the video under chat-video, records the cover and video addresses and ids, then
     * saves, redraws and sends the row. The sending flags are left for the update event or a
     * failure to change.
     */
    private void uploadVideo(String msgId, String coverUrl, String coverId, File file) {
        ResUploader.uploadRes(this, file, "chat-video", SpecialStringUtil.getUUID(), null, "文件上传中...", 10 * 1000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> resInfoResponse) {
                if (TextUtils.equals(resInfoResponse.code, "0")) {
                    if (resInfoResponse.data != null) {
                        int updatePosition = 0;
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            if (msgId.equals(chatAdapter.getData().get(i).getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                        ChatMsgVideoBean chatMsgVideoBean = singleChatEntity.getVideo();
                        chatMsgVideoBean.setCover(coverUrl);
                        chatMsgVideoBean.setCoverResId(coverId);
                        chatMsgVideoBean.setVideo(resInfoResponse.data.url);
                        chatMsgVideoBean.setVideoResId(resInfoResponse.data.id);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(GroupChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------视频上传成功,写入数据库成功-------->addDisposable");
                        });
                        chatAdapter.refresh(updatePosition, singleChatEntity);
                        Logger.dTag("IM_LOG_TAG", "-------视频上传成功------更新数据位置---> updatePosition = " + updatePosition);
                        Logger.dTag("IM_LOG_TAG", "-------视频上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                        try {
                            singleChatEntity.getVideo().coverResUrlToId();
                            String json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getVideo().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CVideoMessage------加密前--->json = " + json);
                            String encryptEcb = Sm4Util.encryptEcb(json);
                            updateLocalChatSession(singleChatEntity);
                            sendMsgByIM(encryptEcb, singleChatEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.error(resInfoResponse.desc);
                    uploadFileFailUpdateStatus(msgId);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                uploadFileFailUpdateStatus(msgId);
            }
        });
    }

    /**
     * Permission request codes passed to EasyPermissions. They sit apart from the 1000 to 1003
     * activity request codes.
     */
    private static final int CAMERA_PERM = 2000;
    private static final int FILE_PERM = 2001;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case CAMERA_PERM:
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    break;
                }
                Intent intent = new Intent(this, CameraActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case FILE_PERM:
                selectorFile();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 当有权限操作时回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Public entry for requesting voice permissions with caller-supplied permissions and request
     * code. A null or empty array does nothing.
     */
    public void requestAudioPermissions(String[] PERMISSIONS_STORAGE, int REQUEST_EXTERNAL_STORAGE) {
        if (PERMISSIONS_STORAGE == null || PERMISSIONS_STORAGE.length == 0) {
            return;
        }
        EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP发送语音功能无法使用，是否开启权限？", REQUEST_EXTERNAL_STORAGE, PERMISSIONS_STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatManager.getInstance().setCurrentSessionGroupId("");
        if (mediaRecordManager != null) {
            mediaRecordManager.close();
        }
        mBinding.btnAudio.destroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        RxBus.get().unregister("KEY_NEW_MESSAGE", msgConsumer);
        RxBus.get().unregister("KEY_UPDATE_MESSAGE", msgConsumer);
        RxBus.get().unregister("KEY_SHARE_MESSAGE", msgConsumer);
        RxBus.get().unregister("KEY_UPDATE_GROUP_INFO", groupNameUpdateConsumer);
        RxBus.get().unregister("KEY_GROUP_MEMBER_KICKED", groupMemberKickedConsumer);
        RxBus.get().unregister("KEY_GROUP_DISMISSED", groupDismissedConsumer);
    }
}
