/*
 * Runs one consultation group chat: it shows stored and server-fetched messages, sends text,
 * voice, image, video and file messages, and follows live RxBus events for the group. onCreate
 * reads the group id, then initData starts the database load, which leads into getRemoteData,
 * while getGroupInfo loads the group and from it the consultation detail and meeting state.
 * Outgoing messages are saved as SingleChatEntity rows, media first passes through one or two
 * ResUploader steps, then the entity is serialized to JSON, encrypted with Sm4Util and sent by
 * sendMsgByIM. Upload, send and event callbacks find their row in the adapter's data by msgId.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.th.supcom.hlwyy.im.audio.MediaRecordManager;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.th.supcom.hlwyy.im.chat.ImVideoPlayActivity;
import com.th.supcom.hlwyy.im.chat.PhotoBrowserActivity;
import com.th.supcom.hlwyy.im.chat.adapter.GroupChatAdapter;
import com.th.supcom.hlwyy.im.chat.popup.MemberMovePopupView;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgFileBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgImgBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgTxtBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVideoBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVoiceBean;
import com.th.supcom.hlwyy.im.data.constants.IMErrorCodeConstants;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.ChatUiUtil;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.DownloadFileUtil;
import com.th.supcom.hlwyy.im.utils.IMFileUtil;
import com.th.supcom.hlwyy.im.utils.IMPictureFileUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.im.utils.image.IMThumbnailUtils;
import com.th.supcom.hlwyy.lib.HlwyyLib;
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
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityConsultationChatBinding;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ConsultDetailBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.VideoMeetingConstant;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip;
import com.xuexiang.xutil.common.logger.Logger;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can hand grant
 * and denial results to onPermissionsGranted and onPermissionsDenied. The permission request codes
 * and the activity request codes below let those callbacks and onActivityResult tell the capture,
 * file and group-settings flows apart.
 */
public class ConsultationChatActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for EasyPermissions. CAMERA_PERM covers storage, camera and microphone for
     * capture, and FILE_PERM covers storage for picking a file; onPermissionsGranted resumes
     * whichever flow the code names.
     */
    private static final int CAMERA_PERM = 2000;
    private static final int FILE_PERM = 2001;
    /**
     * Activity request codes matched in onActivityResult. Album picks are matched there under
     * PictureConfig.CHOOSE_REQUEST rather than under one of these codes.
     */
    public static final int REQUEST_CODE_CAMERA = 1002;
    public static final int REQUEST_CODE_FILE = 1001;
    public static final int REQUEST_CODE_GROUP_MANAGER = 1003;
    public static final int REQUEST_CODE_IMAGE = 1000;
    private static final String TAG = "ConsultationChatActivity";
    private ActivityConsultationChatBinding mBinding;
    /**
     * Looked up from Controllers once, when the activity object is built. Every server call here
     * for group info, message pages, shared content, video parameters and consultation detail goes
     * through it.
     */
    private IMController imController = Controllers.get(IMController.class);
    /**
     * Group id from the "meetingId" extra; onCreate closes the screen when it is empty. Event
     * filters, session ids, message rows and the IM send call are all keyed on it.
     */
    private String groupId;
    private LinearLayoutManager linearLayoutManager;
    private GroupChatAdapter chatAdapter;
    /**
     * Own account name. It is compared with message senders to spot own rows and with the group
     * owner, who is never treated as muted.
     */
    private String userName;
    private String realName;
    private String userAvatar;
    private MiniLoadingDialog dialog;
    private ChatUiUtil chatUiUtil;
    /**
     * Null until getGroupInfo succeeds. Code that builds outgoing messages checks it before
     * copying biz type and id, while updateMuteUI and the IME send handler read it directly and so
     * need it loaded first.
     */
    private HcsGroupInfoResponseBody groupInfo;
    /**
     * Set by getConsultDetail, which runs only after groupInfo is stored. The meeting and
     * medical-record buttons return early while it is null.
     */
    private ConsultDetailBean consultDetailBean;
    private BasePopupView removePopupView;
    /**
     * Rows loaded from the database for this session, in query order. The seq of its first and
     * last rows decides which page pull-to-refresh asks for, and getDBDataListMaxSeq reads its
     * newest seq.
     */
    private List<SingleChatEntity> dbDataList = new ArrayList<>();
    /**
     * Accumulates every server page fetched so far, each new page inserted at the front. Its first
     * row is therefore the oldest fetched one, and that row's seq becomes the next refresh
     * boundary.
     */
    private List<SingleChatEntity> remoteDataList = new ArrayList<>();
    /**
     * Combined list handed to the adapter on a full rebuild: database rows first, then fetched
     * rows. getRemoteData clears it on each non-empty response before adding rows back.
     */
    private List<SingleChatEntity> dataList = new ArrayList<>();
    /**
     * Scratch list holding the current server page with receipt messages removed; cleared and
     * refilled on each non-empty response.
     */
    private List<SingleChatEntity> filterData = new ArrayList<>();
    /**
     * True until the first successful getRemoteData response. While true, a response rebuilds the
     * whole list; afterwards pages are inserted at the top. onResume also skips getVideoParams
     * while it is true, because getGroupInfo already requests it at start.
     */
    private boolean isFirstCome = true;
    /**
     * msgId of the latest message whose media upload or resend started; reset to empty when an
     * update event confirms one of this screen's sends.
     */
    private String uploadingMsgId = "";
    /**
     * Full-size image addresses of the image rows, rebuilt on each photo tap and handed to the
     * photo browser.
     */
    private ArrayList<String> photoDataList = new ArrayList<>();
    /**
     * Server page size. A response with fewer raw rows than this takes the short-page branch of
     * getRemoteData; a full page goes through the gap checks.
     */
    private int pageSize = 10;
    /**
     * Adapter index of the voice row last set playing, or -1 when none. Rows inserted at the top
     * shift it by the number inserted so it keeps pointing at the same row.
     */
    private int recordPlayPosition = -1;
    private ViewTooltip.TooltipView mTooltipView;
    private ArrayList<String> readMsgIds = new ArrayList<>();
    private boolean canRequestRemoteData = true;
    /**
     * Name used for the screen title and for the session entry written by updateLocalChatSession.
     * It starts from the "title" extra and changes on group-info update events for this group.
     */
    private String groupName;
    /**
     * Taken from the record button in initAudio. It plays and stops voice messages and is closed
     * in onDestroy.
     */
    private MediaRecordManager mediaRecordManager;
    /**
     * Handles group-info update events. Events for other group ids are ignored; a match replaces
     * both the stored name and the title text.
     */
    private Consumer<RxEvent<HcsGroupInfoResponseBody>> groupNameUpdateConsumer = event -> {
        HcsGroupInfoResponseBody data = event.getData();
        if (TextUtils.equals(groupId, data.id)) {
            groupName = data.name;
            mBinding.tvTitle.setText(groupName);
        }
    };
    /**
     * Handles the event that this user was removed from a group. For this group it shows a popup
     * that a tap outside cannot dismiss; confirming deletes the local session entry for the group
     * and closes the screen.
     */
    private Consumer<RxEvent<String>> groupMemberKickedConsumer = event -> {
        String data = event.getData();
        if (TextUtils.equals(groupId, data)) {
            // Popup width is four fifths of the screen width with integer division: a 1080 px wide
            // screen gives 1080 * 4 / 5 = 864 px.
            removePopupView = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                    .asCustom(new MemberMovePopupView(this, false, new MemberMovePopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickConfirmView() {
                            removePopupView.dismiss();
                            ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                            // The session id is built the same way as for this group's messages,
                            // with empty user parts, the group id and false, so the delete targets
                            // this group's session entry.
                            chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                            ChatDatabase.getInstance(getApplicationContext()).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                            finish();
                        }
                    }));
            removePopupView.show();
        }
    };
    /**
     * Handles the event that a group was dismissed. The flow matches the removal handler; only the
     * boolean passed to MemberMovePopupView differs (true here, false there).
     */
    private Consumer<RxEvent<String>> groupDismissedConsumer = event -> {
        String data = event.getData();
        if (TextUtils.equals(groupId, data)) {
            removePopupView = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                    .asCustom(new MemberMovePopupView(this, true, new MemberMovePopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickConfirmView() {
                            removePopupView.dismiss();
                            ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                            chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                            ChatDatabase.getInstance(getApplicationContext()).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                            finish();
                        }
                    }));
            removePopupView.show();
        }
    };
    /**
     * One consumer registered under three RxBus keys, delivered on the main thread; EVENT_NAME
     * picks the branch. New-message events are filtered by group flag and group id, share events
     * by session id, while update events are not filtered by group and match rows by msgId
     * instead.
     */
    private Consumer<RxEvent<SingleChatEntity>> msgConsumer = event -> {
        //全局接收到消息
        SingleChatEntity data = event.getData();
        Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息) = " + JsonUtil.toJson(data));
        switch (event.EVENT_NAME) {
            // A new message is handled only when its group flag is 1 and its group id equals this
            // screen's; anything else is dropped without effect.
            case "KEY_NEW_MESSAGE": {//新消息
                //首先判断消息是否属于当前群聊
                if (data.getGroupFlag() == 1 && TextUtils.equals(groupId, data.getGroupId())) {
                    // Receipts never become rows of their own. They list msgIds of earlier
                    // messages, and each listed row present in the adapter gets its read or recall
                    // flag set and is rebound.
                    if (TextUtils.equals(data.getType(), ChatMsgType.RECEIPT.value())) {
                        Logger.dTag("IM_LOG_TAG", "-------(新消息)-------->msgConsumer(群消息) = " + data.getReceipt().getReceiptType());
                        if (TextUtils.equals(data.getReceipt().getReceiptType(), "READ")) {//已读
                            // Linear search per listed msgId that stops at the first match; ids
                            // with no row in the adapter are skipped silently.
                            for (String msgId : data.getReceipt().getMsgIds()) {
                                for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                    SingleChatEntity item = chatAdapter.getData().get(i);
                                    if (item.getMsgId().equals(msgId)) {
                                        item.setReadFlag(1);
                                        chatAdapter.refresh(i, item);
                                        break;
                                    }
                                }
                            }
                        } else {//撤回
                            // Here any receipt type other than READ is treated as a recall.
                            for (String msgId : data.getReceipt().getMsgIds()) {
                                for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                    SingleChatEntity item = chatAdapter.getData().get(i);
                                    if (item.getMsgId().equals(msgId)) {
                                        item.setCancelFlag(1);
                                        chatAdapter.refresh(i, item);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Ordinary messages, system text included, are appended and the list jumps
                        // to the newest row.
                        chatAdapter.add(data);
                        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        //系统消息
                        if (TextUtils.equals(data.getType(), ChatMsgType.SYS_TXT.value())) {
                            // A system text can change meeting or mute state, so the meeting
                            // status is fetched again and the mute UI is recomputed.
                            getVideoParams();
                            boolean active = false;
                            //非群主时根据系统消息切换禁言状态
                            if (!TextUtils.equals(groupInfo.getOwner(), userName)) {
                                if (TextUtils.equals("已禁言", data.getTxt().getTxt())) {
                                    active = true;
                                }
                            }
                            updateMuteUI(active);
                        }
                    }
                }
            }
            break;
            case "KEY_UPDATE_MESSAGE": {//消息状态更新
                if (TextUtils.equals(data.getType(), ChatMsgType.RECEIPT.value())) {
                    Logger.dTag("IM_LOG_TAG", "-------(被修改)-------->msgConsumer(群消息) = " + data.getReceipt().getReceiptType());
                    // The test is the reverse of the new-message branch: CANCEL means recall and
                    // every other receipt type is treated as read.
                    if (TextUtils.equals(data.getReceipt().getReceiptType(), "CANCEL")) {//撤回
                        for (String msgId : data.getReceipt().getMsgIds()) {
                            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                SingleChatEntity item = chatAdapter.getData().get(i);
                                if (item.getMsgId().equals(msgId)) {
                                    item.setCancelFlag(1);
                                    chatAdapter.refresh(i, item);
                                    break;
                                }
                            }
                        }
                    } else {//已读
                        for (String msgId : data.getReceipt().getMsgIds()) {
                            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                SingleChatEntity item = chatAdapter.getData().get(i);
                                if (item.getMsgId().equals(msgId)) {
                                    item.setReadFlag(1);
                                    chatAdapter.refresh(i, item);
                                    Logger.dTag("IM_LOG_TAG", "-------(被修改)-------->msgConsumer(群消息) = " + "对方消息已读回执位置" + i);
                                    break;
                                }
                            }
                        }
                    }
                } else { //发送
                    // A non-receipt update confirms a send. The incoming entity replaces the
                    // adapter row with sending flag 0 and success flag 1, so the row shows as
                    // sent; an update whose msgId is not in the list changes nothing.
                    for (int i = 0; i < chatAdapter.getData().size(); i++) {
                        SingleChatEntity item = chatAdapter.getData().get(i);
                        if (item.getMsgId().equals(data.getMsgId())) {
                            data.setSendingFlagLocal(0);
                            data.setSendSucceedFlagLocal(1);
                            chatAdapter.refresh(i, data);
                            uploadingMsgId = "";
                            break;
                        }
                    }
                }
            }
            break;
            case "KEY_SHARE_MESSAGE": {//消息分享
                // Share events are matched by building session ids from both group ids and
                // comparing them; a match is appended to dataList and to the adapter, without
                // scrolling.
                String realSessionId = SessionUtil.getSessionId("", "", groupId, false);
                String shareSessionId = SessionUtil.getSessionId("", "", data.getGroupId(), false);
                Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息)(群分享消息)");
                Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息)(群分享消息) realSessionId = " + realSessionId);
                Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer(群消息)(群分享消息) shareSessionId = " + shareSessionId);
                if (TextUtils.equals(realSessionId, shareSessionId)) {
                    dataList.add(data);
                    chatAdapter.add(data);
                }
            }
            break;
        }
    };
    /**
     * Handlers for taps inside a chat row; most close the tooltip first.
     */
    private GroupChatAdapter.OnClickItemChildViewListener onClickItemChildViewListener = new GroupChatAdapter.OnClickItemChildViewListener() {

        @Override
        public void onLongClickContentListener(RecyclerViewHolder holder, int position, SingleChatEntity item) {

        }

        // A portrait tap opens the sender's profile, passing the sender account under USER_NAME.
        @Override
        public void onClickPortraitListener(int position, SingleChatEntity item) {
            //跳转联系人
            Intent intent1 = new Intent(getApplicationContext(), PersonInfoActivity.class);
            intent1.putExtra("USER_NAME", item.getSender());
            startActivity(intent1);
        }

        @Override
        public void onClickReSendListener(int position, SingleChatEntity item) {
            closeTooltipView();
            // Resend moves the row to the bottom: it is flagged sending, removed from its
            // position, the rows after it are rebound so their positions stay right, and it is
            // appended and scrolled to.
            item.setSendingFlagLocal(1);
            chatAdapter.delete(position);
            chatAdapter.notifyItemRangeChanged(position, chatAdapter.getData().size());
            chatAdapter.add(item);
            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
            // The row is saved first; sending restarts, by message type, only once that write
            // completes.
            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                    .getSingleChatDao().insertOrUpdateSingleChatEntity(item), () -> {
                Logger.dTag("IM_DB_LOG_TAG", "-------待发送文本消息写入数据库成功-------->addDisposable");
                // Text messages only need encrypting and sending again: the whole entity becomes
                // JSON, is encrypted with Sm4Util, the session entry is updated and the payload
                // sent.
                if (item.getType().equals(ChatMsgType.TXT.value())) {
                    // 构建自定义消息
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
                    // Media messages restart their upload chain from the local file paths kept on
                    // the entity, so those files must still exist; uploadingMsgId records which
                    // row is uploading.
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CImageMessage(再发送)------加密前--->item = " + item);
                    uploadThumbnailPhoto(item.getMsgId(), new File(item.getImg().getThumbnailLocalFilePath()), new File(item.getImg().getImgLocalFilePath()));
                } else if (item.getType().equals(ChatMsgType.FILE.value())) {
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage(再发送)------加密前--->item = " + item);
                    // uploadFile skips the upload and sends straight away when the file already
                    // holds a resource id from an earlier successful upload.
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
                    // Any other message type is not resent; only a toast is shown, while the row
                    // stays saved with its sending flag.
                    ToastUtils.success("等我安排");
                }
            });
        }

        @Override
        public void onClickPhotoListener(int position, SingleChatEntity item) {
            closeTooltipView();
            // Collects the full image and thumbnail of each image row in list order so the browser
            // can page through them.
            ArrayList<String> thumbnailList = new ArrayList<>();
            photoDataList.clear();
            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                if (ChatMsgType.IMG.value().equals(chatAdapter.getData().get(i).getType())) {
                    photoDataList.add(chatAdapter.getData().get(i).getImg().getImg());
                    thumbnailList.add(chatAdapter.getData().get(i).getImg().getThumbnail());
                }
            }
            Intent intent = new Intent(getApplicationContext(), PhotoBrowserActivity.class);
            intent.putExtra("CHAT_PHOTO_BROWSER_DATA", photoDataList);
            intent.putExtra("CHAT_PHOTO_THUMBNAIL_BROWSER_DATA", thumbnailList);
            // The start index is the first position whose image equals the tapped one, so two rows
            // with the same address both open at the earlier one.
            intent.putExtra("CHAT_PHOTO_BROWSER_INDEX", photoDataList.indexOf(item.getImg().getImg()));
            startActivity(intent);
            overridePendingTransition(R.anim.rm_fade_ini, R.anim.rm_fade_out);
        }

        @Override
        public void onClickFileListener(int position, SingleChatEntity item) {
            closeTooltipView();
            showFile(item);
        }

        @Override
        public void onClickShareListener(int position, SingleChatEntity item) {
            closeTooltipView();
            Logger.dTag("IM_LOG_TAG", "-------点击分享消息--------->item.getShare() = " + item.getShare().getDisplay());
            // Fetches the shared content by msgId; code "0" with a non-empty display string counts
            // as success. The share's biz type then decides: report and visit-history shares are
            // posted on RxBus with the display string, a video-meeting share opens the group video
            // call, and any other type does nothing.
            imController.getSharedMsgData(item.getMsgId(), (code, desc, display) -> {
                if (TextUtils.equals(code, "0")) {
                    if (!TextUtils.isEmpty(display)) {
                        if (TextUtils.equals(item.getShare().getBizType(), ChatShareType.RDS_TEMP_REPORT.value())) {
                            RxBus.get().post("KEY_CHAT_OPEN_TEMP_REPORT", display);
                        } else if (TextUtils.equals(item.getShare().getBizType(), ChatShareType.RDS_VISIT_HISTORY.value())) {
                            RxBus.get().post("KEY_CHAT_OPEN_VISIT_HISTORY", display);
                        } else if (TextUtils.equals(item.getShare().getBizType(), ChatShareType.RM_VIDEO_MEETING.value())) {
                            // The display string is parsed as VideoChatParams; its applyUserId and
                            // currentConsultId become the applyUserId and id parameters of the
                            // call. A parse result of null shows an error toast instead.
                            VideoChatParams videoChatParams = JsonUtil.fromJson(display, VideoChatParams.class);
                            if (videoChatParams != null) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("applyUserId", videoChatParams.applyUserId);
                                params.put("id", videoChatParams.currentConsultId);
                                OpenVideoChatUtil.startVideoGroupChat(params);
                            } else {
                                Logger.eTag("TAG_VIDEO_MEETING", "病例讨论界面开启视频会议失败videoChatParams == null");
                                ToastUtils.error("开启视频会诊失败");
                            }
                        }
                    } else {
                        ToastUtils.error("未获取到分享详情信息");
                    }
                } else {
                    ToastUtils.error(desc);
                }
            });
        }

        @Override
        public void onClickVideoPlayListener(int position, SingleChatEntity item) {
            closeTooltipView();
            Intent intent = new Intent(getApplicationContext(), ImVideoPlayActivity.class);
            intent.putExtra("CHAT_VIDEO_INFO", item.getVideo());
            startActivity(intent);
        }

        @Override
        public void onClickVoicePlayListener(int position, SingleChatEntity item) {
            closeTooltipView();
            // An empty voice address blocks playback even when a local file exists; in this file
            // the address is filled in only after the voice upload succeeds.
            if (!TextUtils.isEmpty(item.getVoice().getVoice())) {
                SingleChatEntity singleChatEntity = chatAdapter.getData().get(position);
                singleChatEntity.setPlaying(!singleChatEntity.isPlaying());
                // Toggles the tapped row. Example: row 2 is playing and row 5 is tapped; row 5
                // becomes playing, row 2 is reset and rebound, and recordPlayPosition becomes 5.
                // Tapping row 5 again flips it back and stops the player.
                if (singleChatEntity.isPlaying()) {
                    if (position != recordPlayPosition) {
                        if (recordPlayPosition > -1) {
                            chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                            chatAdapter.notifyItemChanged(recordPlayPosition);
                        }
                        recordPlayPosition = position;
                    }
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->voice = " + item.getVoice().getVoice());
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->getVoiceLocalFilePath = " + item.getVoice().getVoiceLocalFilePath());
                    // A row marked sent plays its server address; an unsent row plays its local
                    // recording.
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
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityConsultationChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The group id must be present before anything else; when it is missing the screen closes
        // before views, listeners or RxBus subscriptions are set up.
        groupId = getIntent().getStringExtra("meetingId");
        groupName = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.info("groupId不能为空");
            finish();
            return;
        }
        // initViews runs before addListener because the listeners use the adapter it creates, and
        // initData comes last so the loaded rows have an adapter to land in.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        // Falls back to a fixed title when no title extra was given; getGroupInfo later replaces
        // it with the server name.
        if (!TextUtils.isEmpty(groupName)) {
            mBinding.tvTitle.setText(groupName);
        } else {
            mBinding.tvTitle.setText("病历讨论群");
        }
        userName = ChatManager.getInstance().getUserName();
        // Real name and avatar come from default shared preferences with empty-string fallbacks,
        // and together with the account name are passed to GroupChatAdapter and to each outgoing
        // SingleChatEntity.
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvChat.setLayoutManager(linearLayoutManager);
        chatAdapter = new GroupChatAdapter(userName, realName, userAvatar, onClickItemChildViewListener);
        mBinding.rvChat.setAdapter(chatAdapter);
        initChatUi();
        initAudio();
    }

    private void initAudio() {
        // The recorder manager belongs to the record button; this screen reuses it for playback of
        // voice rows.
        mediaRecordManager = mBinding.btnAudio.getMediaRecordManager();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Group settings open for a result; onActivityResult closes this screen whenever that
        // result is RESULT_OK.
        mBinding.ivMore.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChatGroupSettingsActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupId);
            startActivityForResult(intent, REQUEST_CODE_GROUP_MANAGER);
        });
        mBinding.srlChat.setOnRefreshListener(refreshLayout -> {
            String seq = null, preSeq = null;
            // Pull-to-refresh asks for an older page. If the first stored row has a seq but no
            // preSeq, the last stored row's seq is the first argument; otherwise the first stored
            // row's seq is the fallback second argument.
            if (dbDataList.size() > 0) {
                if (!TextUtils.isEmpty(dbDataList.get(0).getSeq()) && TextUtils.isEmpty(dbDataList.get(0).getPreSeq())) {
                    preSeq = dbDataList.get(dbDataList.size() - 1).getSeq();
                    seq = null;
                } else {
                    seq = dbDataList.get(0).getSeq();
                    preSeq = null;
                }
            }
            // Once any page was fetched, the second argument is the seq of the oldest fetched row
            // instead. Example: stored seqs 11 to 20, first row with preSeq 10 and nothing fetched
            // yet gives getRemoteData(null, "11").
            getRemoteData(preSeq, (remoteDataList != null && remoteDataList.size() > 0) ? remoteDataList.get(0).getSeq() : seq);
        });
        chatAdapter.setOnItemClickListener((v, item, position) -> {
            hideKeyBoard();
            closeTooltipView();
        });
        mBinding.tvConsultDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo == null) {
                    Logger.eTag(TAG, "groupInfo == null");
                    return;
                }
                // Opens the consultation page for the group's biz id; does nothing until group
                // info has loaded.
                String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html#/consultation/detail?id=" + groupInfo.getBizId();
                DefaultWebActivity.open(ConsultationChatActivity.this, DefaultWebActivity.class, url);
            }
        });
        mBinding.tvMedicalRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consultDetailBean == null) {
                    Logger.eTag(TAG, "consultDetailBean == null");
                    return;
                }
                // An empty visit number shows an info toast instead of opening the history page
                // built from patient id, consultation number and visit number.
                if (TextUtils.isEmpty(consultDetailBean.visitNo)) {
                    ToastUtils.info("暂无医疗记录");
                } else {
                    String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html#/hisHistory/hisHistoryList?patientId=" + consultDetailBean.hisPatientId
                            + "&consNo=" + consultDetailBean.consNo + "&visitNo=" + consultDetailBean.visitNo;
                    DefaultWebActivity.open(ConsultationChatActivity.this, DefaultWebActivity.class, url);
                }
            }
        });
        mBinding.tvStartMeeting.setOnClickListener(v -> {
            if (consultDetailBean == null) {
                ToastUtils.error("缺失开启会议参数");
                Logger.eTag(TAG, "consultDetailBean == null");
                return;
            }
            // A non-null consultDetailBean means groupInfo was already stored, because
            // getConsultDetail runs only after getGroupInfo sets it, so groupInfo.id is set by the
            // time this runs.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ChatStartMeetingPopupView(this, consultDetailBean, groupInfo.id))
                    .show();
        });
        mBinding.rbSubmit.setOnClickListener(v -> {
            String msg = mBinding.etContent.getText().toString();
            // The send button sends the typed text; empty text only warns.
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.warning("请输入内容");
                return;
            }
            sendMsg(msg);
        });
        // Album results come back under PictureConfig.CHOOSE_REQUEST in onActivityResult; the
        // argument 1 is passed through to IMPictureFileUtil.openAlbum.
        mBinding.llAdd.findViewById(R.id.rl_photo).setOnClickListener(v -> IMPictureFileUtil.openAlbum(this, 1));
        mBinding.llAdd.findViewById(R.id.rl_capture).setOnClickListener(v -> {
            String[] certifyPerms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            // Capture needs storage, camera and microphone. Without them the rationale dialog
            // asks, and onPermissionsGranted starts the camera only if all three end up granted.
            if (EasyPermissions.hasPermissions(ConsultationChatActivity.this, certifyPerms)) {
                startActivityForResult(new Intent(
                        ConsultationChatActivity.this, CameraActivity.class), REQUEST_CODE_CAMERA);
            } else {
                EasyPermissions.requestPermissions(ConsultationChatActivity.this, "应用缺少必要权限，将导致拍摄功能无法使用，是否开启权限？", CAMERA_PERM, certifyPerms);
            }
        });
        mBinding.llAdd.findViewById(R.id.rl_file).setOnClickListener(v -> {
            String[] certifyPerms = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // File picking needs storage only; the granted callback for FILE_PERM calls
            // selectorFile.
            if (EasyPermissions.hasPermissions(ConsultationChatActivity.this, certifyPerms)) {
                selectorFile();
            } else {
                EasyPermissions.requestPermissions(ConsultationChatActivity.this, "应用缺少必要权限，将导致发送文件功能无法使用，是否开启权限？", FILE_PERM, certifyPerms);
            }
        });
        //滑动监听
        mBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visible rows are checked for stale sends only when scrolling comes to rest, not
                // on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateReadMessage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Six subscriptions delivered on the main thread; onDestroy unregisters the same keys and
        // consumers.
        RxBus.get().registerOnMainThread("KEY_NEW_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_SHARE_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_GROUP_INFO", groupNameUpdateConsumer);
        RxBus.get().registerOnMainThread("KEY_GROUP_MEMBER_KICKED", groupMemberKickedConsumer);
        RxBus.get().registerOnMainThread("KEY_GROUP_DISMISSED", groupDismissedConsumer);
    }

    /**
     * Handles own messages that were still flagged sending when loaded from the database. Visible
     * rows are walked from bottom to top. The first match in the activity's life is resent; each
     * later one is marked failed, saved and rebound. Example: rows 10 to 15 visible with stale
     * rows 14 and 11: row 14 is resent and row 11 marked failed.
     */
    private void updateReadMessage() {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        Logger.dTag("IM_LOG_TAG", "-------滑动监听--------> findFirstVisibleItemPosition = " + firstItem);
        Logger.dTag("IM_LOG_TAG", "-------滑动监听--------> findLastVisibleItemPosition = " + lastItem);
        // Either position is -1 when no row is laid out, and an empty adapter leaves nothing to
        // check.
        if (firstItem != -1 && lastItem != -1) {
            if (chatAdapter.getData().size() == 0) {
                return;
            }
            //可见范围内自己发送中的消息：首条重新发送，其余标记为发送失败
            for (int i = lastItem; i >= firstItem; i--) {
                SingleChatEntity item = chatAdapter.getData().get(i);
                // A row qualifies only if it is own, still flagged sending and its id is in
                // staleSendingMsgIds; remove both tests membership and drops the id, so each stale
                // id is handled at most once.
                if (item.getSendingFlagLocal() == 1 && TextUtils.equals(item.getSender(), userName) && staleSendingMsgIds.remove(item.getMsgId())) {
                    Logger.dTag("IM_LOG_TAG", "-------滑动监听--------> 发送中的消息位置 = " + i);
                    if (!isFindSendingMsg) {
                        isFindSendingMsg = true;
                        onClickItemChildViewListener.onClickReSendListener(i, item);
                    } else {
                        // Marking failed means sending 0 and success 0; the row is saved as it
                        // stands and rebound.
                        item.setSendingFlagLocal(0);
                        item.setSendSucceedFlagLocal(0);
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                .getSingleChatDao().insertOrUpdateSingleChatEntity(item), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------中断上传文件失败，更新写入数据库成功--------> singleChatEntity.getMsgId() = " + item.getMsgId());
                        });
                        chatAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Opens the system content picker for openable documents.
     */
    private void selectorFile() {
        String[] mineType = getSupportDocTypes();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (mineType.length == 1) {
            intent.setType(mineType[0]);
        } else if (mineType.length > 1) {
            intent.setType(mineType[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, getSupportDocTypes());
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private String[] getSupportDocTypes() {
        return new String[]{"*/*",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//	.docx文件
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",//	.pptx文件
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf",// .pdf文件
                "application/zip",
                "text/plain",
                "audio/mpeg", //.mp3
                "video/*"};
    }

    /**
     * Opens the local copy when a path is recorded and the file is still there; otherwise it
     * downloads first.
     */
    private void showFile(SingleChatEntity singleChatEntity) {
        if (TextUtils.isEmpty(singleChatEntity.getFile().getLocalFilePath())) {//文件在本地不存在，进行下载
            downloadFile(singleChatEntity);
        } else {
            File file = new File(singleChatEntity.getFile().getLocalFilePath());
            if (file.exists()) {//文件存在直接打开
                Logger.dTag("IM_LOG_TAG", "-------查看文件(文件存在)---------> singleChatEntity.getFile().getLocalFilePath() = " + singleChatEntity.getFile().getLocalFilePath());
                DownloadFileUtil.openFile(this, file);
            } else {//文件不存在，进行下载
                downloadFile(singleChatEntity);
            }
        }
    }

    /**
     * Downloads on an IO thread behind a loading dialog, then on the main thread records the local
     * path, saves the row, rebinds it and opens the file. A failure dismisses the dialog and shows
     * a toast.
     */
    private void downloadFile(SingleChatEntity singleChatEntity) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        Observable.<String>create(emitter -> {
                    String downloadFilePath = getDownloadFilePath();
                    Logger.dTag("IM_LOG_TAG", "-------查看文件(文件不存在)，开始下载---------> downloadFilePath = " + downloadFilePath);
                    try {
                        File downloadDir = new File(downloadFilePath);
                        File targetFile = new File(downloadDir, singleChatEntity.getFile().getFileName());
                        // The target must resolve inside the download folder. A name such as
                        // "../a.pdf" resolves to the folder's parent, fails this canonical-path
                        // test, and the IOException ends in the error toast.
                        if (!targetFile.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator)) {
                            throw new IOException("Invalid file name: " + singleChatEntity.getFile().getFileName());
                        }
                        FileDownloader.download(singleChatEntity.getFile().getRes(), downloadFilePath, singleChatEntity.getFile().getFileName(), (state, current, total) -> {
                            // Only the finished state, 1, from FileDownloader emits the local
                            // path; progress states are ignored.
                            if (state == 1) {//下载结束
                                emitter.onNext(downloadFilePath + File.separator + singleChatEntity.getFile().getFileName());
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(localPath -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The row is found by msgId searching from the bottom; if it is not in
                            // the list, position 0 is rebound with this entity.
                            int updatePosition = 0;
                            for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                if (singleChatEntity.getMsgId().equals(chatAdapter.getData().get(i).getMsgId())) {
                                    updatePosition = i;
                                    break;
                                }
                            }
                            Logger.dTag("IM_LOG_TAG", "-------文件下载成功更新列表地址---------> updatePosition = " + updatePosition);
                            Logger.dTag("IM_LOG_TAG", "-------文件下载成功本地路径---------> updatePosition = " + localPath);
                            singleChatEntity.getFile().setLocalFilePath(localPath);
                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                                    .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------文件下载成功，写入数据库成功--------> item.getMsgId() = " + singleChatEntity.getMsgId());
                            });
                            chatAdapter.refresh(updatePosition, singleChatEntity);
                            DownloadFileUtil.openFile(this, new File(singleChatEntity.getFile().getLocalFilePath()));
                        }
                        , e -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtils.error("下载文件失败");
                            Logger.dTag("IM_LOG_TAG", "-------文件下载失败---------> e.getCause() = " + e.getCause());
                        }
                );
    }

    private String getDownloadFilePath() {
        // Uses the external cache when external storage is mounted or built in, else the internal
        // cache, each with a download_file subfolder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            return String.format(Locale.getDefault(), "%s/download_file", getExternalCacheDir().getPath());
        } else {
            return String.format(Locale.getDefault(), "%s/download_file", getCacheDir().getPath());
        }
    }

    private void initData() {
        // Marks this group as the current session in ChatManager (cleared in onDestroy), then
        // starts the database load and the group-info request, which complete independently.
        ChatManager.getInstance().setCurrentSessionGroupId(groupId);
        getDBData();
        getGroupInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the meeting status on each return to the screen once the first remote response
        // has arrived; before that getGroupInfo covers it.
        if (!isFirstCome) {
            getVideoParams();
        }
    }

    /**
     * Fetches the meeting schedule for the consultation and sets the meeting button and status
     * label. Errors toast the description; a success with no data shows an error toast.
     */
    private void getVideoParams() {
        if (groupInfo == null) {
            Logger.eTag(TAG, "groupInfo == null 无法获取视频参数");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("consId", groupInfo.getBizId());
        imController.getVideoChatParams(params, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data == null) {
                    ToastUtils.error("获取视频参数失败");
                    Logger.eTag(TAG, "获取视频参数失败");
                } else {
                    long currentTime = System.currentTimeMillis();
                    // With T the start time and N now, the outer test holds only when T + 60 min
                    // <= N, which also satisfies T <= N + 30 min; the button is then disabled if
                    // strictly later. Otherwise the pending label shows. Example: T = N - 90 min
                    // disables, T = N + 2 h or N - 10 min shows pending, T exactly N - 60 min
                    // changes nothing. The int constants 1,800,000 and 3,600,000 ms are 30 and 60
                    // minutes.
                    if ((data.startTime <= currentTime + 1000 * 30 * 60) && (data.startTime + 1000 * 60 * 60 <= currentTime)) {
                        if (data.startTime + 1000 * 60 * 60 < currentTime) {
                            mBinding.tvStartMeeting.setEnabled(false);
                            mBinding.tvStartMeeting.setVisibility(View.VISIBLE);
                            mBinding.tvMeetingStatus.setVisibility(View.GONE);
                            mBinding.tvStartMeeting.setTextColor(getColor(R.color.rm_color_808080));
                            mBinding.tvStartMeeting.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rm_ic_start_meeting_disable, 0, 0, 0);
                        }
                    } else {
                        mBinding.tvStartMeeting.setEnabled(true);
                        mBinding.tvMeetingStatus.setVisibility(View.VISIBLE);
                        mBinding.tvMeetingStatus.setText("待开始");
                        mBinding.tvStartMeeting.setVisibility(View.VISIBLE);
                        mBinding.tvStartMeeting.setTextColor(getColor(R.color.rm_color_808080));
                        mBinding.tvStartMeeting.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rm_ic_start_meeting_enable, 0, 0, 0);
                    }
                    // A started status is checked after the time tests and overrides what they
                    // set: button enabled with the enabled icon and the in-progress label.
                    if (data.status == VideoMeetingConstant.STARTED) {//已开始
                        mBinding.tvStartMeeting.setEnabled(true);
                        mBinding.tvMeetingStatus.setVisibility(View.VISIBLE);
                        mBinding.tvMeetingStatus.setText("进行中");
                        mBinding.tvStartMeeting.setVisibility(View.VISIBLE);
                        mBinding.tvStartMeeting.setTextColor(getColor(R.color.rm_color_808080));
                        mBinding.tvStartMeeting.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rm_ic_start_meeting_enable, 0, 0, 0);
                    }
                }
            } else {
                ToastUtils.error("" + desc);
            }
        });
    }


    private void getGroupInfo() {
        // Loads group info. On success it stores it and chains the consultation detail and meeting
        // status.
        imController.getGroupInfo(groupId, null, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                groupInfo = data;
                getConsultDetail();
                getVideoParams();
                // The title takes the server name, but groupName keeps its old value, so session
                // entries still use the title extra or the last update event.
                mBinding.tvTitle.setText(groupInfo.getName());
                boolean active = false;
                //非群主时按群禁言状态处理
                if (!TextUtils.equals(groupInfo.getOwner(), userName)) {
                    // Mute applies only to non-owners whose group has mute flag 1.
                    if (data.getMuteFlag() == 1) {
                        active = true;
                    } else {
                        active = false;
                    }
                }
                updateMuteUI(active);
            } else if (TextUtils.equals("HCS-SYS-0030", code)) {//被踢出群聊
                removePopupView = new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                        .asCustom(new MemberMovePopupView(this, false, new MemberMovePopupView.OnClickCustomViewListener() {
                            @Override
                            public void onClickConfirmView() {
                                removePopupView.dismiss();
                                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                ChatDatabase.getInstance(getApplicationContext()).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                                finish();
                            }
                        }));
                removePopupView.show();
            } else if (TextUtils.equals("HCS-SYS-0031", code)) {//被解散群聊
                removePopupView = new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                        .asCustom(new MemberMovePopupView(this, true, new MemberMovePopupView.OnClickCustomViewListener() {
                            @Override
                            public void onClickConfirmView() {
                                removePopupView.dismiss();
                                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                ChatDatabase.getInstance(getApplicationContext()).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                                finish();
                            }
                        }));
                removePopupView.show();
            } else {
                ToastUtils.error(desc);
            }
        });
    }

    private void getConsultDetail() {
        if (groupInfo == null) {
            Logger.eTag(TAG, "groupInfo == null");
            return;
        }
        // Loads the consultation by the group's biz id. A success with no data shows an error
        // toast; a failure code toasts the description.
        imController.queryConsultDetailById(groupInfo.getBizId(), (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data == null) {
                    ToastUtils.error("获取会诊详情失败");
                    Logger.eTag(TAG, "获取会诊详情失败");
                } else {
                    consultDetailBean = data;
                    // Patient line is name, sex and age joined by dashes, e.g. a 56-year-old is
                    // shown as name-sex-56 from the three fields as they arrive.
                    mBinding.tvPatientInfo.setText(String.format("%s-%s-%s", data.patiName, data.patiSexName, data.age));
                    mBinding.tvDesc.setText("初步诊断:" + data.diagName);
                    // The meeting row is shown only when consWay is "1" and hidden for any other
                    // value.
                    if (TextUtils.equals(data.consWay, "1")) {
                        mBinding.rlStartMeeting.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlStartMeeting.setVisibility(View.GONE);
                    }
                }
            } else {
                ToastUtils.error("" + desc);
            }
        });
    }

    private void updateMuteUI(boolean mute) {
        // Muting clears and hides the input and send button, shows the mute label and leaves the
        // add button visible. Unmuting shows the input but leaves the send button to the text
        // watcher.
        if (mute) {
            mBinding.etContent.setText("");
            mBinding.tvMute.setVisibility(View.VISIBLE);
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.rbSubmit.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMute.setVisibility(View.GONE);
            mBinding.etContent.setVisibility(View.VISIBLE);
        }
        chatUiUtil.setMute(mute);
        // The state is written back to groupInfo, which the IME send handler reads, so groupInfo
        // must already be loaded when this runs.
        groupInfo.setMuteFlag(mute ? 1 : 0);
    }

    /**
     * Loads this session's stored rows off the main thread and shows them. A query error only
     * logs, so no server fetch follows it.
     */
    private void getDBData() {
        ChatDatabase.getInstance(this).getSingleChatDao()
                .getSingleChatEntitiesBySessionId(SessionUtil.getSessionId("", "", groupId, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SingleChatEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->onSubscribe ");
                    }

                    @Override
                    public void onSuccess(@NonNull List<SingleChatEntity> singleChatEntities) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->onSuccess = " + singleChatEntities.size());
                        dbDataList.clear();
                        if (singleChatEntities.size() > 0) {
                            for (SingleChatEntity item : singleChatEntities) {
                                // updateChatDataToChat is run on each loaded row before use; saves
                                // elsewhere call updateChatToChatData first.
                                item.updateChatDataToChat();
                                // Rows stored with the sending flag set are recorded so
                                // updateReadMessage can resend or fail them once they become
                                // visible.
                                if (item.getSendingFlagLocal() == 1) {
                                    staleSendingMsgIds.add(item.getMsgId());
                                }
                            }
                            dbDataList.addAll(singleChatEntities);
                            //先将本地数据展示出来
                            dataList.addAll(dbDataList);
                            chatAdapter.refresh(dataList);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                            // With stored rows the server is asked from the newest stored seq;
                            // with none, getRemoteData(null, null) asks for the latest page.
                            if (canRequestRemoteData) {
                                //同步远端数据
                                getRemoteData(getDBDataListMaxSeq(), null);
                            }
                        } else {
                            if (canRequestRemoteData) {
                                getRemoteData(null, null);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询失败-------->onError " + e.getCause());
                    }
                });
    }

    /**
     * Scans from the last row toward the first and returns the first non-empty seq, or null when
     * no row has one. Example: seqs 5, 6, 7 followed by an unsent row with no seq return "7".
     */
    private String getDBDataListMaxSeq() {
        String dbDataListMaxSeq = null;
        int size = dbDataList.size();
        for (int i = 0; i < size; i++) {
            dbDataListMaxSeq = dbDataList.get(size - 1 - i).getSeq();
            if (!TextUtils.isEmpty(dbDataListMaxSeq)) {
                Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->有效位置 = " + (size - 1 - i));
                break;
            }
        }
        // The list must not be empty: this log line reads the last row, and both callers reach
        // here only with stored rows.
        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->最大seq = " + dbDataList.get(size - 1).getSeq());
        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->列表发送消息成功最大seq = " + dbDataListMaxSeq);
        return dbDataListMaxSeq;
    }

    private void getRemoteData(String seq, String preSeq) {
        // Without network the refresh indicator is ended and a toast shown; no request is made.
        if (!NetworkUtils.isHaveInternet()) {
            mBinding.srlChat.finishRefresh();
            ToastUtils.info("连接失败，请检查你的网络后重试");
            return;
        }
        // The first argument is passed as seq and the second as preSeq to getGroupMsgList. Every
        // response ends the refresh indicator.
        imController.getGroupMsgList(groupId, seq, preSeq, (code, desc, data) -> {
            mBinding.srlChat.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                // A non-empty page clears dataList; the branches below refill it.
                if (data != null && data.size() > 0) {
                    dataList.clear();
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----列表数据重新组装---->dataList.clear()");
                    //倒序
                    Collections.reverse(data);
                    // The page is reversed before use, and later steps put its first row at the
                    // top of the list.
                    filterData.clear();
                    for (SingleChatEntity item : data) {
                        if (!TextUtils.equals(item.getType(), ChatMsgType.RECEIPT.value())) {
                            // Receipts are dropped; remaining server rows count as sent (success
                            // flag 1) and are prepared with updateChatToChatData before being
                            // saved.
                            item.setSendSucceedFlagLocal(1);
                            item.updateChatToChatData();
                            filterData.add(item);
                        }
                    }
                    //将SingleChat放进数据库中
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                            .getSingleChatDao().insertOrUpdateSingleChatEntities(filterData), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据写入成功-------->addDisposable");
                    });
                    // remoteDataList grows at its front, so a page fetched later sits before pages
                    // fetched earlier.
                    remoteDataList.addAll(0, filterData);
                    // A page made only of receipts adds no rows: the first response rebuilds from
                    // what exists, a later one turns refresh off. isFirstCome is cleared here
                    // because the method returns early.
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
                    //同步接口返回少于页面大小
                    if (data.size() < pageSize) {
                        // A short page: the first response rebuilds everything; later ones insert
                        // the page at the top.
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回小于页面大小----->data.size() = " + data.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回小于页面大小----->filterData.size() = " + filterData.size());
                        if (isFirstCome) {
                            assembleDataList();
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->数据完成同步 总消息数： " + chatAdapter.getData().size());
                            //发送未发送成功的文件
                            updateReadMessage();
                        } else {
                            dataList.addAll(remoteDataList);
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> remoteDataList.size() = " + remoteDataList.size());
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> dbDataList.size() = " + dbDataList.size());
                            // The adapter's list is changed directly, so
                            // notifyItemRangeInserted(0, n) is what tells the view about the n new
                            // top rows.
                            chatAdapter.getData().addAll(0, filterData);
                            chatAdapter.notifyItemRangeInserted(0, filterData.size());
                            // Inserting rows at the top moves existing rows down. Example: a
                            // playing row at 4 with 10 inserted rows becomes 14.
                            if (recordPlayPosition > -1) {
                                recordPlayPosition += filterData.size();
                            }
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> 当前消息数:" + chatAdapter.getData().size());
                            // A first inserted row with no preSeq marks the oldest history, so
                            // refresh is turned off.
                            if (filterData.isEmpty() || TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                mBinding.srlChat.setEnableRefresh(false);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步(本地补齐远端数据)----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                            }
                        }
                    } else {
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回等于页面大小----->data.size() = " + data.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回等于页面大小----->filterData.size() = " + filterData.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> filterData.get(0).getPreSeq() = " + filterData.get(0).getPreSeq());
                        // A full page with no stored rows keeps refresh on so older pages can be
                        // pulled, until a page whose first row has no preSeq.
                        if (dbDataList.size() == 0) {
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> dbDataList.size() = 0");
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---远端preSeq" + filterData.get(0).getPreSeq() + ",seq为空，preSeq与seq不相等----->打开刷新");
                            mBinding.srlChat.setEnableRefresh(true);
                            dataList.addAll(remoteDataList);
                            if (isFirstCome) {
                                chatAdapter.refresh(dataList);
                                mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                //发送未发送成功的文件
                                updateReadMessage();
                            } else {
                                chatAdapter.getData().addAll(0, filterData);
                                //如果等于页面大小，那么就把页面大小的数量更新上去
                                chatAdapter.notifyItemRangeInserted(0, filterData.size());
                                if (recordPlayPosition > -1) {
                                    recordPlayPosition += filterData.size();
                                }
                            }
                            if (TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                mBinding.srlChat.setEnableRefresh(false);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                            }
                        } else {
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> ");
                            // A full page whose first row has a preSeq that differs from the
                            // newest stored seq is treated as not joining the stored rows, so
                            // refresh stays on and the page goes on top. Example: newest stored
                            // seq 20 and a first preSeq of 30 take this branch; a preSeq of 20 or
                            // none takes the other.
                            if (!TextUtils.isEmpty(filterData.get(0).getPreSeq()) && !filterData.get(0).getPreSeq().equals(getDBDataListMaxSeq())) {
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---preSeq与seq不相等----->打开刷新");
                                mBinding.srlChat.setEnableRefresh(true);
                                dataList.addAll(remoteDataList);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐----->");
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> data.size() = " + data.size());
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> filterData.size() = " + filterData.size());
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> dbDataList.size() = " + dbDataList.size());
                                chatAdapter.getData().addAll(0, filterData);
                                //如果等于页面大小，那么就把页面大小的数量更新上去
                                chatAdapter.notifyItemRangeInserted(0, filterData.size());
                                if (recordPlayPosition > -1) {
                                    recordPlayPosition += filterData.size();
                                }
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> 当前消息数:" + chatAdapter.getData().size());
                            } else {
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回第一条数据-----> filterData.get(0).getPreSeq() = " + filterData.get(0).getPreSeq());
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---preSeq与seq相等----->");
                                // The page joins the stored rows: the first response rebuilds from
                                // stored plus fetched rows, a later one inserts the page at the
                                // top.
                                if (isFirstCome) {
                                    assembleDataList();
                                    //发送未发送成功的文件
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
                                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步(本地补齐远端数据)----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No rows at all: the first response rebuilds from stored rows alone, a later
                    // one turns refresh off.
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->接口返回无数据 isFirstCome = " + isFirstCome);
                    if (isFirstCome) {
                        assembleDataList();
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->数据完成同步 总消息数： " + chatAdapter.getData().size());
                        //发送未发送成功的文件
                        updateReadMessage();
                    } else {
                        mBinding.srlChat.setEnableRefresh(false);
                    }
                }
                // Cleared only on a success code; after a failed first request the next successful
                // response still rebuilds the list.
                isFirstCome = false;
            } else {
                ToastUtils.error(desc);
            }
        });
    }

    /**
     * Returns true when the list is null or empty, when no row has a seq, or when the first row
     * with a seq has no preSeq; otherwise false. Example: rows with seqs "" and "8", where row "8"
     * has preSeq "7", give false.
     */
    private boolean isSyncCompleted(List<SingleChatEntity> data) {
        boolean flag = true;
        if (data != null && data.size() > 0) {
            SingleChatEntity smallestDataItem = null;
            for (SingleChatEntity item : data) {
                if (!TextUtils.isEmpty(item.getSeq())) {
                    smallestDataItem = item;
                    break;
                }
            }
            if (smallestDataItem != null) {
                if (!TextUtils.isEmpty(smallestDataItem.getPreSeq())) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    private void assembleDataList() {
        // Rebuilds the adapter from stored rows followed by fetched rows and scrolls to the
        // bottom.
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
            SingleChatEntity smallestDataItem = null;
            for (int i = 0; i < dataList.size(); i++) {
                if (!TextUtils.isEmpty(dataList.get(i).getSeq())) {
                    smallestDataItem = dataList.get(i);
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->有效位置 = " + i);
                    break;
                }
            }
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->最小seq = " + dataList.get(0).getSeq());
            // Refresh is enabled only when the first row that has a seq also has a preSeq, so
            // older rows can still be requested; no such row or an empty list disables it.
            if (smallestDataItem != null && !TextUtils.isEmpty(smallestDataItem.getSeq()) && !TextUtils.isEmpty(smallestDataItem.getPreSeq())) {
                mBinding.srlChat.setEnableRefresh(true);
                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->列表发送消息成功最小seq = " + smallestDataItem.getSeq());
                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据未到头----->开启刷新 总消息数:" + chatAdapter.getData().size());
            } else {
                mBinding.srlChat.setEnableRefresh(false);
                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据已到头----->关闭刷新 总消息数:" + chatAdapter.getData().size());
            }
        } else {
            mBinding.srlChat.setEnableRefresh(false);
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步，列表无数据----->关闭刷新 总消息数:" + chatAdapter.getData().size());
        }
    }

    /**
     * Set on the first automatic resend in updateReadMessage and not reset anywhere in this class,
     * so at most one stale message is resent automatically per screen.
     */
    private boolean isFindSendingMsg = false;
    /**
     * msgIds of stored rows still flagged sending when loaded; filled by getDBData and drained by
     * updateReadMessage.
     */
    private ArrayList<String> staleSendingMsgIds = new ArrayList<>();


    private void initChatUi() {
        // Change animations are turned off so rebinding a row after refresh updates it in place
        // without the cross-fade; the cast assumes the list's animator is a DefaultItemAnimator.
        DefaultItemAnimator animator = (DefaultItemAnimator) mBinding.rvChat.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        //底部按钮初始化
        chatUiUtil = ChatUiUtil.with(this)
                .bindContentLayout(mBinding.llContent)
                .bindEditText(mBinding.etContent)
                .bindBottomLayout(mBinding.bottomLayout)
                .bindAddLayout(mBinding.llAdd)
                .bindToAddButton(mBinding.ivAdd)
                .bindAudioBtn(mBinding.btnAudio)
                .bindAudioIv(mBinding.ivAudio);

        //让RecyclerView滑动到底部
        mBinding.llChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the chat area shrinks while the input has focus or the bottom panel is
                // shown, the list scrolls to its last row after the current layout pass.
                if (bottom < oldBottom && (mBinding.etContent.isFocused() || mBinding.bottomLayout.getVisibility() == View.VISIBLE)) {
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
        });

        // Touching the list hides keyboard and tooltip; returning false lets the list still handle
        // the touch for scrolling.
        mBinding.rvChat.setOnTouchListener((v, event) -> {
            hideKeyBoard();
            closeTooltipView();
            return false;
        });

        mBinding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {

            @Override
            public void onVoicePlayComplete() {
                // Playback end resets the row at recordPlayPosition, which must hold a valid index
                // whenever a clip finishes.
                chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                chatAdapter.notifyItemChanged(recordPlayPosition);
            }

            @Override
            public void onFinishedRecord(String audioPath, int time) {
                Logger.dTag("IM_LOG_TAG", "------语音文件--------> audioPath = " + audioPath);
                File file = new File(audioPath);
                //判断文件是否存在
                if (file.exists()) {
                    // A recording is accepted only if its name is at most 100 characters and its
                    // size at most 10485760 bytes (10 x 1024 x 1024).
                    if (file.getName().length() > 100) {
                        ToastUtils.warning("文件名超过最大限制");
                        return;
                    }
                    if (file.length() > 10485760) {//不能超过10M
                        ToastUtils.warning("文件大小超过最大限制");
                        return;
                    }
                    SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.VOICE.value(),
                            SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(),
                            groupId, "", 1, 0
                    );
                    // Session id and biz fields are set as for every outgoing row here, so the row
                    // joins this group's session and carries the consultation link when group info
                    // is loaded.
                    singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                    if (groupInfo != null) {
                        singleChatEntity.setGroupBizType(groupInfo.getBizType());
                        singleChatEntity.setGroupBizId(groupInfo.getBizId());
                    }
                    ChatMsgVoiceBean chatMsgVoiceBean = new ChatMsgVoiceBean();
                    chatMsgVoiceBean.setVoiceLocalFilePath(audioPath);
                    chatMsgVoiceBean.setDuration(time);
                    chatMsgVoiceBean.setFileLength(file.length());
                    chatMsgVoiceBean.setFileName(file.getName());
                    singleChatEntity.setVoice(chatMsgVoiceBean);
                    singleChatEntity.updateChatToChatData();
                    // The row appears in the adapter only after the database write completes,
                    // while the upload below starts at once.
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                            .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------发送语音消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getVoice());
                        chatAdapter.add(singleChatEntity);
                        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                    });
                    uploadingMsgId = singleChatEntity.getMsgId();
                    uploadVoiceFile(singleChatEntity.getMsgId(), file);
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

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the send button instead of the add button while the input holds text.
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
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Only the owner, or anyone while the group is not muted, may send from the
                    // keyboard. While muted the action is consumed silently.
                    if (TextUtils.equals(groupInfo.getOwner(), userName) || groupInfo.getMuteFlag() != 1) {
                        String msg = mBinding.etContent.getText().toString();
                        // Empty text consumes the action with a toast; after sending it returns
                        // false so the default handling still runs.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.toast("请输入内容");
                            return true;
                        } else {
                            sendMsg(msg);
                            mBinding.etContent.setText("");
                        }
                        return false;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Uploads a recording as a chat-voice resource under a random name. Server error codes and
     * transport errors mark the row failed; a success code without data changes nothing.
     */
    private void uploadVoiceFile(String msgId, File credentialPhoto) {
        ResUploader.uploadRes(this, credentialPhoto, "chat-voice", SpecialStringUtil.getUUID(), null
                , "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(@NonNull CommonResponse<ResInfo> responseBodyCommonResponse) {
                        if (TextUtils.equals(responseBodyCommonResponse.code, "0")) {
                            if (responseBodyCommonResponse.data != null) {
                                // The row is found by msgId from the bottom, falling back to
                                // position 0; its voice bean gets the server address and resource
                                // id, and the row is saved and rebound before sending.
                                int updatePosition = 0;
                                for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                    if (msgId.equals(chatAdapter.getData().get(i).getMsgId())) {
                                        updatePosition = i;
                                        break;
                                    }
                                }
                                SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                                ChatMsgVoiceBean chatMsgVoiceBean = singleChatEntity.getVoice();
                                chatMsgVoiceBean.setVoice(responseBodyCommonResponse.data.url);
                                chatMsgVoiceBean.setVoiceResId(responseBodyCommonResponse.data.id);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                        .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                    Logger.dTag("IM_DB_LOG_TAG", "-------音频文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                                });
                                chatAdapter.refresh(updatePosition, singleChatEntity);
                                Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> updatePosition = " + updatePosition);
                                Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                                try {
                                    // The JSON is taken between coverResUrlToId and
                                    // coverResIdToUrl, so the sent payload carries the converted
                                    // form and the local entity is switched back right after.
                                    singleChatEntity.getVoice().coverResUrlToId();
                                    String json = JsonUtil.toJson(singleChatEntity);
                                    singleChatEntity.getVoice().coverResIdToUrl();
                                    Logger.dTag("IM_LOG_TAG", "-------sendC2CVoiceMessage------加密前--->json = " + json);
                                    String encryptEcb = Sm4Util.encryptEcb(json);
                                    updateLocalChatSession(singleChatEntity);
                                    sendMsgByIM(encryptEcb, singleChatEntity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ToastUtils.error(responseBodyCommonResponse.desc);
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

    private void hideKeyBoard() {
        // Closes the bottom panel and soft keyboard and drops input focus.
        chatUiUtil.hideBottomLayout(false);
        chatUiUtil.hideSoftInput();
        mBinding.etContent.clearFocus();
    }

    private void closeTooltipView() {
        // Closes the tooltip only when one exists and is showing; otherwise nothing happens.
        if (mTooltipView != null) {
            if (mTooltipView.isShown()) {
                mTooltipView.close();
            }
        }

    }

    private void sendMsg(String content) {
        // Clears the input, builds a text row, shows it at once and scrolls to it.
        mBinding.etContent.setText("");
        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.TXT.value(), SpecialStringUtil.getUUID(),
                userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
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
        chatMsgTxtBean.setTxt(content);
        singleChatEntity.setTxt(chatMsgTxtBean);
        chatAdapter.add(singleChatEntity);
        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
        singleChatEntity.updateChatToChatData();
        // Encryption and sending start only in the save callback, so the stored row exists before
        // any send result comes back.
        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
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

    private void updateLocalChatSession(SingleChatEntity singleChatEntity) {
        // Writes this group's session entry with the message as its last message, stored as JSON
        // of the entity. Entities without a session id are skipped.
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
            ChatDatabase.getInstance(this).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ChatSessionEntity>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull ChatSessionEntity chatSessionEntity) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntity.getSessionId());
                            ChatSessionEntity chatSessionEntityResult = new ChatSessionEntity(singleChatEntity.getSessionId(),
                                    "", groupName, "", singleChatEntity.getSender(), singleChatEntity.getReceiver(),
                                    1, groupId, chatSessionEntity.getTopFlag(), JsonUtil.toJson(singleChatEntity),
                                    singleChatEntity.getSendTime(), ChatManager.getInstance().getUserName());
                            // An existing entry keeps its top flag and modified time; sender,
                            // receiver, name and last message are replaced.
                            chatSessionEntityResult.setModifiedTime(chatSessionEntity.getModifiedTime());
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                    .getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntityResult), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + chatSessionEntityResult.getSessionId());
                            });
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // When the lookup fails, a new entry is written with top flag 0 and no
                            // modified time copied.
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
                            ChatSessionEntity chatSessionEntityResult = new ChatSessionEntity(singleChatEntity.getSessionId(), "",
                                    groupName, "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 1,
                                    groupId, 0, JsonUtil.toJson(singleChatEntity),
                                    singleChatEntity.getSendTime(), ChatManager.getInstance().getUserName());
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                    .getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntityResult), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + chatSessionEntityResult.getSessionId());
                            });
                        }
                    });
        }
    }

    private void sendMsgByIM(String customData, SingleChatEntity singleChatEntity) {
        // Sends the encrypted payload as UTF-8 bytes in a custom group message to this group.
        String msgID = V2TIMManager.getInstance().sendGroupCustomMessage(customData.getBytes(StandardCharsets.UTF_8), groupId,
                2, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>群消息发送成功");
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>start");
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------> message = " + JsonUtil.toJson(msg));
                        // Success only logs the decrypted echo; the row's sent state changes when
                        // the update event arrives through msgConsumer.
                        String s = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                        try {
                            String decryptEcb = Sm4Util.decryptEcb(s);
                            Logger.dTag("IM_LOG_TAG", "----sendGroupCustomMessage---onSuccess------>decryptEcb = " + decryptEcb);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>end");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------onError---> code = " + code + " desc = " + desc);
                        // A not-logged-in error starts a new login; the failed message itself is
                        // not retried here.
                        if (code == IMErrorCodeConstants.IM_NO_LOGIN) {
                            ChatManager.getInstance().login();
                        }
                        // Receipts have no row to update, so they stop here.
                        if (TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                            return;
                        }
                        //获取要更新的位置
                        int updatePosition = 0;
                        // The row is found by msgId from the bottom; position 0 is used when it is
                        // not in the list.
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(singleChatEntity.getMsgId(), chatAdapter.getData().get(i).getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------onError---> updatePosition = " + updatePosition);

                        SingleChatEntity singleChatEntityItem = chatAdapter.getData().get(updatePosition);
                        // The failed row is stamped with the current time, marked failed (sending
                        // 0, success 0), saved and rebound.
                        singleChatEntityItem.setSendTime(System.currentTimeMillis());
                        singleChatEntityItem.setSendingFlagLocal(0);
                        singleChatEntityItem.setSendSucceedFlagLocal(0);
                        singleChatEntityItem.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntityItem), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getGroupId() = " + singleChatEntityItem.getGroupId());
                            Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntityItem.getMsgId());
                            Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + singleChatEntityItem.getSendingFlagLocal());
                            Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + singleChatEntityItem.getSendSucceedFlagLocal());
                        });
                        chatAdapter.refresh(updatePosition, singleChatEntityItem);

                    }
                });
        Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---------> msgID = " + msgID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int resResultCode = -1;
        // -1 is Activity.RESULT_OK, so cancelled pickers and screens are ignored.
        if (resultCode == resResultCode) {
            switch (requestCode) {
                case REQUEST_CODE_GROUP_MANAGER:
                    // Returning from group settings with OK closes the chat.
                    finish();
                    break;
                case REQUEST_CODE_CAMERA://拍照
                    //获取图片路径
                    if (null != data && null != data.getData()) {
                        TUILogin.init(this);
                        String path = FileUtil.getPathFromUri(data.getData());
                        File file = new File(path);
                        if (file.exists()) {
                            // The MIME type comes from the file extension; an unknown type returns
                            // silently, and types that are neither image nor video are ignored.
                            String extension = FileUtil.getFileExtensionFromUrl(FileUtil.getName(path));
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            if (TextUtils.isEmpty(mimeType)) {
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> mimeType 为空");
                                return;
                            }
                            if (mimeType.contains("image")) {
                                // Camera image limits: name at most 100 characters and size at
                                // most 10485760 bytes.
                                if (file.getName().length() > 100) {
                                    ToastUtils.warning("文件名超过最大限制");
                                    return;
                                }
                                if (file.length() > 10485760) {//不能超过10M
                                    ToastUtils.warning("文件大小超过最大限制");
                                    return;
                                }
                                // The first decode reads only width and height; the thumbnail is
                                // then made from a full decode of the same file.
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;//只解析图片的宽高，不把图片加载到内存中
                                BitmapFactory.decodeFile(path, options);
                                options.inSampleSize = 1;
                                options.inJustDecodeBounds = false;

                                int imgWidth = options.outWidth;
                                int imgHeight = options.outHeight;
                                // Thumbnails go to the disk cache under a name built from the
                                // current time in milliseconds.
                                String thumbnailFilePath = FileUtils.getDiskCacheDir() + File.separator + "thumbnails_" + System.currentTimeMillis() + ".jpg";
                                IMThumbnailUtils.createThumbnail(BitmapFactory.decodeFile(path), thumbnailFilePath);
                                Logger.dTag("IM_LOG_TAG", "------缩略图(拍摄)--------> thumbnailFilePath = " + thumbnailFilePath);
                                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.IMG.value(),
                                        SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(),
                                        groupId, "", 1, 0);
                                singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                if (groupInfo != null) {
                                    singleChatEntity.setGroupBizType(groupInfo.getBizType());
                                    singleChatEntity.setGroupBizId(groupInfo.getBizId());
                                }
                                ChatMsgImgBean chatMsgImgBean = new ChatMsgImgBean();
                                chatMsgImgBean.setThumbnail(thumbnailFilePath);
                                chatMsgImgBean.setThumbnailLocalFilePath(thumbnailFilePath);
                                chatMsgImgBean.setImg(file.getAbsolutePath());
                                chatMsgImgBean.setImgLocalFilePath(file.getAbsolutePath());
                                chatMsgImgBean.setWidth(imgWidth);
                                chatMsgImgBean.setHeight(imgHeight);
                                chatMsgImgBean.setFileLength(file.length());
                                chatMsgImgBean.setFileName(file.getName());
                                singleChatEntity.setImg(chatMsgImgBean);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                                        .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                    Logger.dTag("IM_DB_LOG_TAG", "-------发送图片消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                                    chatAdapter.add(singleChatEntity);
                                    mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                });
                                uploadingMsgId = singleChatEntity.getMsgId();
                                uploadThumbnailPhoto(singleChatEntity.getMsgId(), new File(thumbnailFilePath), file);
                            } else if (mimeType.contains("video")) {
                                // Camera video limits: name at most 100 characters and size at
                                // most 52428800 bytes (50 x 1024 x 1024).
                                if (file.getName().length() > 100) {
                                    ToastUtils.warning("文件名超过最大限制");
                                    return;
                                }
                                if (file.length() > 50 * 1024 * 1024) {//不能超过50M
                                    ToastUtils.warning("文件大小超过最大限制");
                                    return;
                                }
                                // getVideoInfo returns null when the cover frame or metadata
                                // cannot be read, and the message is dropped with a warning.
                                VideoMessageBean videoInfo = getVideoInfo(path);
                                if (videoInfo == null) {
                                    ToastUtils.warning("获取视频信息失败");
                                    return;
                                }
                                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.VIDEO.value(),
                                        SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(),
                                        groupId, "", 1, 0
                                );
                                singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                                if (groupInfo != null) {
                                    singleChatEntity.setGroupBizType(groupInfo.getBizType());
                                    singleChatEntity.setGroupBizId(groupInfo.getBizId());
                                }
                                ChatMsgVideoBean chatMsgVideoBean = new ChatMsgVideoBean();
                                chatMsgVideoBean.setCover(videoInfo.getSnapshotPath());
                                chatMsgVideoBean.setCoverLocalFilePath(videoInfo.getSnapshotPath());
                                chatMsgVideoBean.setVideo(videoInfo.getVideoPath());
                                chatMsgVideoBean.setVideoLocalFilePath(videoInfo.getVideoPath());
                                chatMsgVideoBean.setWidth(videoInfo.getImgWidth());
                                chatMsgVideoBean.setHeight(videoInfo.getImgHeight());
                                //上限60秒
                                long during = videoInfo.getDuring();
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频原始时长：" + during);
                                long duration = 0;
                                // Duration is sent in whole seconds, capped at 60 and rounded up.
                                // Example: 12300 ms gives 12.3 and then 13; 60000 ms gives 60;
                                // 75000 ms is capped to 60.
                                if (during > 1000 * 60) {
                                    duration = 60;
                                } else {
                                    float floatDuration = during / 1000f;
                                    Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> (during / 1000) = " + floatDuration);
                                    duration = (long) Math.ceil(floatDuration);
                                }
                                chatMsgVideoBean.setDuration(duration);
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频上传时长：" + duration);
                                chatMsgVideoBean.setFileLength(file.length());
                                chatMsgVideoBean.setFileName(file.getName());
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频文件大小：" + IMFileUtil.formatAccurateUnitFileSize(file.length()));
                                singleChatEntity.setVideo(chatMsgVideoBean);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                                        .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                    Logger.dTag("IM_DB_LOG_TAG", "-------发送视频消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                                    chatAdapter.add(singleChatEntity);
                                    mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                });
                                uploadingMsgId = singleChatEntity.getMsgId();
                                uploadCoverImage(singleChatEntity.getMsgId(), new File(videoInfo.getSnapshotPath()), file);
                            }
                        } else {
                            ToastUtils.warning("文件不存在");
                        }
                    } else {
                        ToastUtils.warning("未获取到拍摄信息");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册选择
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    // One image message per selected item, handled in order. A too-long name or
                    // oversize original returns from the whole method, so later items of the same
                    // selection are not sent.
                    for (LocalMedia localMedia : list) {
                        Logger.dTag("IM_LOG_TAG", "------拍照--------> media.getRealPath() = " + localMedia.getRealPath());
                        Logger.dTag("IM_LOG_TAG", "------拍照--------> media.getOriginalPath() = " + localMedia.getOriginalPath());
                        Logger.dTag("IM_LOG_TAG", "------拍照--------> media.getCompressPath() = " + localMedia.getCompressPath());
                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getRealPath文件length大小 = " + new File(localMedia.getRealPath()).length());
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getRealPath文件getName = " + new File(localMedia.getRealPath()).getName());
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getRealPath文件formatAccurateUnitFileSize大小 = " + IMFileUtil.formatAccurateUnitFileSize(new File(localMedia.getRealPath()).length()));
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getRealPath文件getSize大小 = " + IMFileUtil.formatAccurateUnitFileSize(localMedia.getSize()));
                        }
                        if (!TextUtils.isEmpty(localMedia.getOriginalPath())) {
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getOriginalPath文件大小 = " + IMFileUtil.formatAccurateUnitFileSize(new File(localMedia.getOriginalPath()).length()));
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getOriginalPath-getName = " + new File(localMedia.getOriginalPath()).getName());
                        }
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getCompressPath文件大小 = " + IMFileUtil.formatAccurateUnitFileSize(new File(localMedia.getCompressPath()).length()));
                            Logger.dTag("IM_LOG_TAG", "------拍照--------> getCompressPath-getName = " + new File(localMedia.getCompressPath()).getName());
                        }
                        String thumbnailFilePath = FileUtils.getDiskCacheDir() + File.separator + "thumbnails_" + System.currentTimeMillis() + ".jpg";
                        Logger.dTag("IM_LOG_TAG", "------缩略图--------> thumbnailFilePath = " + thumbnailFilePath);
                        if (localMedia.isOriginal()) {
                            // Originals take their thumbnail from the real path, other picks from
                            // the compressed path.
                            IMThumbnailUtils.createThumbnail(BitmapFactory.decodeFile(localMedia.getRealPath()), thumbnailFilePath);
                        } else {
                            IMThumbnailUtils.createThumbnail(BitmapFactory.decodeFile(localMedia.getCompressPath()), thumbnailFilePath);
                        }
                        File thumbnailFile = new File(thumbnailFilePath);
                        File photoFile;
                        long fileLength;
                        File originalFile = new File(localMedia.getRealPath());
                        // Only originals are checked against the 100-character and 10485760-byte
                        // limits; a compressed file is uploaded without those checks.
                        if (localMedia.isOriginal()) {//原图
                            if (originalFile.getName().length() > 100) {
                                ToastUtils.warning("文件名超过最大限制");
                                return;
                            }
                            if (originalFile.length() > 10485760) {//不能超过10M
                                ToastUtils.warning("文件大小超过最大限制");
                                return;
                            }
                            photoFile = new File(localMedia.getRealPath());
                            fileLength = originalFile.length();
                        } else {//压缩图
                            File compressFile = new File(localMedia.getCompressPath());
                            photoFile = new File(localMedia.getCompressPath());
                            fileLength = compressFile.length();
                        }
                        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.IMG.value(), SpecialStringUtil.getUUID(),
                                userName, realName, userAvatar, System.currentTimeMillis(), groupId, "", 1, 0);
                        singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                        if (groupInfo != null) {
                            singleChatEntity.setGroupBizType(groupInfo.getBizType());
                            singleChatEntity.setGroupBizId(groupInfo.getBizId());
                        }
                        ChatMsgImgBean chatMsgImgBean = new ChatMsgImgBean();
                        chatMsgImgBean.setThumbnail(thumbnailFilePath);
                        chatMsgImgBean.setThumbnailLocalFilePath(thumbnailFilePath);
                        chatMsgImgBean.setImg(photoFile.getAbsolutePath());
                        chatMsgImgBean.setImgLocalFilePath(photoFile.getAbsolutePath());
                        chatMsgImgBean.setWidth(localMedia.getWidth());
                        chatMsgImgBean.setHeight(localMedia.getHeight());
                        chatMsgImgBean.setFileLength(fileLength);
                        // The recorded file name comes from the real path in both cases, even when
                        // the compressed file is the one uploaded.
                        chatMsgImgBean.setFileName(originalFile.getName());
                        singleChatEntity.setImg(chatMsgImgBean);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                                .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------发送图片消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                            chatAdapter.add(singleChatEntity);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        });
                        uploadingMsgId = singleChatEntity.getMsgId();
                        uploadThumbnailPhoto(singleChatEntity.getMsgId(), thumbnailFile, photoFile);
                    }
                    break;
                case REQUEST_CODE_FILE: {
                    if (null != data) {
                        String path = FileUtil.getPathFromUri(this, data.getData());
                        File credentialPhoto = new File(path);
                        Logger.dTag("IM_LOG_TAG", "------文件--------> filePath = " + credentialPhoto.getAbsolutePath());
                        // Picked files: name at most 100 characters and size at most 209715200
                        // bytes (200 x 1024 x 1024).
                        if (credentialPhoto.getName().length() > 100) {
                            ToastUtils.warning("文件名超过最大限制");
                            return;
                        }
                        if (credentialPhoto.length() > 200 * 1024 * 1024) {//不能超过200M
                            ToastUtils.warning("文件大小超过最大限制");
                            return;
                        }
                        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.FILE.value(),
                                SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis(),
                                groupId, "", 1, 0
                        );
                        singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                        if (groupInfo != null) {
                            singleChatEntity.setGroupBizType(groupInfo.getBizType());
                            singleChatEntity.setGroupBizId(groupInfo.getBizId());
                        }
                        ChatMsgFileBean chatMsgFileBean = new ChatMsgFileBean();
                        // The file bean holds only the local path, size and name until uploadFile
                        // adds the server resource fields.
                        chatMsgFileBean.setLocalFilePath(credentialPhoto.getAbsolutePath());
                        chatMsgFileBean.setFileLength(credentialPhoto.length());
                        chatMsgFileBean.setFileName(credentialPhoto.getName());
                        singleChatEntity.setFile(chatMsgFileBean);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this)
                                .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------发送文件消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getFile());
                            chatAdapter.add(singleChatEntity);
                            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        });
                        uploadingMsgId = singleChatEntity.getMsgId();
                        uploadFile(singleChatEntity, credentialPhoto);
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads the video's duration in milliseconds and its first key frame with
     * MediaMetadataRetriever, saves the frame as the cover image and reports the frame's width and
     * height.
     */
    private VideoMessageBean getVideoInfo(String path) {
        try {
            VideoMessageBean videoMessageBean;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                // A missing frame, a failed save or any exception, such as an unparsable duration,
                // returns null.
                if (bitmap == null) {
                    Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> buildVideoMessage() bitmap is null");
                    return null;
                }
                String uuid = FileUtil.generateImageFilePath();
                boolean ret = FileUtil.saveBitmap(uuid, bitmap);
                if (!ret) {
                    Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> build video message, save bitmap failed.");
                    return null;
                }

                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();
                long during = Long.parseLong(duration);
                videoMessageBean = new VideoMessageBean();
                videoMessageBean.setImgWidth(imageWidth);
                videoMessageBean.setImgHeight(imageHeight);
                videoMessageBean.setSnapshotPath(uuid);
                videoMessageBean.setVideoPath(path);
                videoMessageBean.setDuring(during);
            } catch (Exception e) {
                Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> MediaMetadataRetriever exception:" + e);
                return null;
            } finally {
                // The retriever is released in finally whether reading succeeded or not; anything
                // thrown past that is rethrown through sneakyThrow.
                retriever.release();
            }
            return videoMessageBean;
        } catch (Throwable throwable) {
            //release() 声明了受检异常，这里不做处理直接抛出
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Rethrows any Throwable without a throws clause at the call site: the cast to T is
        // unchecked under erasure, and T is inferred as an unchecked type where it is called. It
        // never returns; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }

    private void uploadThumbnailPhoto(String msgId, File thumbnailPhoto, File photo) {
        // First image step: uploads the thumbnail under a random name ending in _thumbnail, then
        // hands its address and id to uploadPhoto. Failures mark the row failed; a success code
        // without data stops the chain there.
        ResUploader.uploadRes(this, thumbnailPhoto, "chat-img", SpecialStringUtil.getUUID() + "_thumbnail", null
                , "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(@NonNull CommonResponse<ResInfo> responseBodyCommonResponse) {
                        if (TextUtils.equals(responseBodyCommonResponse.code, "0")) {
                            if (responseBodyCommonResponse.data != null) {
                                uploadPhoto(msgId, responseBodyCommonResponse.data.url, responseBodyCommonResponse.data.id, photo);
                            }
                        } else {
                            ToastUtils.error(responseBodyCommonResponse.desc);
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

    private void uploadPhoto(String msgId, String thumbnailUrl, String thumbnailResId, File photo) {
        // Second image step: uploads the full image and, on success, finds the row by msgId from
        // the bottom, falling back to position 0.
        ResUploader.uploadRes(this, photo, "chat-img", SpecialStringUtil.getUUID(), null
                , "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(@NonNull CommonResponse<ResInfo> responseBodyCommonResponse) {
                        if (TextUtils.equals(responseBodyCommonResponse.code, "0")) {
                            if (responseBodyCommonResponse.data != null) {
                                //获取要更新的位置
                                int updatePosition = 0;
                                for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                    if (msgId.equals(chatAdapter.getData().get(i).getMsgId())) {
                                        updatePosition = i;
                                        break;
                                    }
                                }
                                SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                                // Unlike the voice, file and video steps, this marks the row sent
                                // (sending 0, success 1) right away, then stores both addresses
                                // and ids, saves, rebinds and sends.
                                singleChatEntity.setSendingFlagLocal(0);
                                singleChatEntity.setSendSucceedFlagLocal(1);
                                ChatMsgImgBean chatMsgImgBean = singleChatEntity.getImg();
                                chatMsgImgBean.setThumbnail(thumbnailUrl);
                                chatMsgImgBean.setThumbnailResId(thumbnailResId);
                                chatMsgImgBean.setImg(responseBodyCommonResponse.data.url);
                                chatMsgImgBean.setImgResId(responseBodyCommonResponse.data.id);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                        .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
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
                            ToastUtils.error(responseBodyCommonResponse.desc);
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

    private void uploadFile(SingleChatEntity singleChatEntity, File credentialPhoto) {
        ChatMsgFileBean chatMsgFileBean = singleChatEntity.getFile();
        // A file with a resource id was uploaded before, so it is sent directly from the else
        // branch.
        if (TextUtils.isEmpty(chatMsgFileBean.getResId())) {
            String resName;
            if (TextUtils.isEmpty(chatMsgFileBean.getResName())) {
                // The resource name is made once and saved before uploading, so a retry after a
                // server error code reuses it.
                resName = SpecialStringUtil.getUUID();
                chatMsgFileBean.setResName(resName);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                        .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------文件上传,resName写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                });
            } else {
                resName = chatMsgFileBean.getResName();
            }
            ResUploader.uploadRes(this, credentialPhoto, "chat-file", resName, null
                    , "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                        @Override
                        public void onNext(@NonNull CommonResponse<ResInfo> responseBodyCommonResponse) {
                            if (TextUtils.equals(responseBodyCommonResponse.code, "0")) {
                                if (responseBodyCommonResponse.data != null) {
                                    // The row index is only used to rebind; the file bean updated
                                    // below is the same object the entity holds.
                                    int updatePosition = 0;
                                    for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                        if (singleChatEntity.getMsgId().equals(chatAdapter.getData().get(i).getMsgId())) {
                                            updatePosition = i;
                                            break;
                                        }
                                    }
                                    chatMsgFileBean.setRes(responseBodyCommonResponse.data.url);
                                    chatMsgFileBean.setResId(responseBodyCommonResponse.data.id);
                                    chatMsgFileBean.setMediaType(responseBodyCommonResponse.data.mediaType);
                                    chatMsgFileBean.setSubType(responseBodyCommonResponse.data.subType);
                                    singleChatEntity.updateChatToChatData();
                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                            .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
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
                                ToastUtils.error(responseBodyCommonResponse.desc);
                                uploadFileFailUpdateStatus(singleChatEntity.getMsgId());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A transport error clears the resource name and saves that, so the
                            // next retry generates a new one, then marks the row failed.
                            chatMsgFileBean.setResName("");
                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                    .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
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

    private void uploadFileFailUpdateStatus(String msgId) {
        Logger.dTag("IM_DB_LOG_TAG", "-------上传文件失败，执行更新操作--------> msgId = " + msgId);
        // An empty msgId only shows a toast.
        if (TextUtils.isEmpty(msgId)) {
            ToastUtils.error("未获取到消息数据");
            return;
        }
        // The stored row is marked failed (sending 0, success 0) asynchronously; a lookup error is
        // ignored.
        ChatDatabase.getInstance(this).getSingleChatDao().getSingleChatEntityByMsgId(msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SingleChatEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull SingleChatEntity singleChatEntity) {
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(0);
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------上传文件失败，更新写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
        // The adapter row is marked failed at once by searching from the top; a msgId not in the
        // list changes no row.
        for (int i = 0; i < chatAdapter.getData().size(); i++) {
            SingleChatEntity item = chatAdapter.getData().get(i);
            if (msgId.equals(item.getMsgId())) {
                item.setSendingFlagLocal(0);
                item.setSendSucceedFlagLocal(0);
                chatAdapter.refresh(i, item);
                break;
            }
        }
    }

    private void uploadCoverImage(String msgId, File coverImage, File videoFile) {
        // First video step: uploads the cover under a random name ending in _cover, then
        // uploadVideo. Failures mark the row failed; a success code without data stops the chain.
        ResUploader.uploadRes(this, coverImage, "chat-img", SpecialStringUtil.getUUID() + "_cover", null
                , "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(@NonNull CommonResponse<ResInfo> responseBodyCommonResponse) {
                        if (TextUtils.equals(responseBodyCommonResponse.code, "0")) {
                            if (responseBodyCommonResponse.data != null) {
                                uploadVideo(msgId, responseBodyCommonResponse.data.url, responseBodyCommonResponse.data.id, videoFile);
                            }
                        } else {
                            ToastUtils.error(responseBodyCommonResponse.desc);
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

    private void uploadVideo(String msgId, String coverImageUrl, String coverImageResId, File videoFile) {
        // Second video step: uploads the video and, on success, stores both addresses and ids on
        // the row found by msgId (position 0 if missing), saves, rebinds and sends.
        ResUploader.uploadRes(this, videoFile, "chat-video", SpecialStringUtil.getUUID(), null
                , "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(@NonNull CommonResponse<ResInfo> responseBodyCommonResponse) {
                        if (TextUtils.equals(responseBodyCommonResponse.code, "0")) {
                            if (responseBodyCommonResponse.data != null) {
                                //获取要更新的位置
                                int updatePosition = 0;
                                for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                    if (msgId.equals(chatAdapter.getData().get(i).getMsgId())) {
                                        updatePosition = i;
                                        break;
                                    }
                                }
                                // Unlike uploadPhoto, this leaves the sending flags for the update
                                // event to change.
                                SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                                ChatMsgVideoBean chatMsgVideoBean = singleChatEntity.getVideo();
                                chatMsgVideoBean.setCover(coverImageUrl);
                                chatMsgVideoBean.setCoverResId(coverImageResId);
                                chatMsgVideoBean.setVideo(responseBodyCommonResponse.data.url);
                                chatMsgVideoBean.setVideoResId(responseBodyCommonResponse.data.id);
                                singleChatEntity.updateChatToChatData();
                                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getApplicationContext())
                                        .getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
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
                            ToastUtils.error(responseBodyCommonResponse.desc);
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

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The camera flow rechecks all three permissions, since the granted list can be a subset
        // of those asked for; the file flow starts straight away.
        if (CAMERA_PERM == requestCode && EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            startActivityForResult(new Intent(
                    ConsultationChatActivity.this, CameraActivity.class), REQUEST_CODE_CAMERA);
        } else if (FILE_PERM == requestCode) {
            selectorFile();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial only shows a toast; no flow is resumed.
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestAudioPermissions(String[] perms, int requestCode) {
        // Asks for the given permissions with the voice rationale under the caller's request code;
        // a null or empty array does nothing.
        if (perms == null || perms.length == 0) {
            return;
        }
        EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP发送语音功能无法使用，是否开启权限？", requestCode, perms);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the current group in ChatManager so it no longer marks this group as open.
        ChatManager.getInstance().setCurrentSessionGroupId("");
        if (mediaRecordManager != null) {
            mediaRecordManager.close();
        }
        mBinding.btnAudio.destroy();
        // A download dialog still showing is dismissed so it does not outlive the window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Removes the six RxBus subscriptions made in addListener, key by key with the same
        // consumers.
        RxBus.get().unregister("KEY_NEW_MESSAGE", msgConsumer);
        RxBus.get().unregister("KEY_UPDATE_MESSAGE", msgConsumer);
        RxBus.get().unregister("KEY_SHARE_MESSAGE", msgConsumer);
        RxBus.get().unregister("KEY_UPDATE_GROUP_INFO", groupNameUpdateConsumer);
        RxBus.get().unregister("KEY_GROUP_MEMBER_KICKED", groupMemberKickedConsumer);
        RxBus.get().unregister("KEY_GROUP_DISMISSED", groupDismissedConsumer);
    }
}
