/*
 * Runs a one-to-one chat screen between the signed-in user and a peer passed in the launching
 * intent. History is read first from the local ChatDatabase, then paged from the server through
 * IMController, merged into the adapter list, and kept current by RxBus events for new, updated
 * and shared messages. Outgoing text goes straight to the IM SDK. Images, videos, voice and files
 * are first saved locally, uploaded through ResUploader, then serialised to JSON, encrypted with
 * Sm4Util.encryptEcb and sent as a custom C2C message. Send state lives in the sendingFlagLocal
 * and sendSucceedFlagLocal fields. Upload failures, send errors and scroll-time checks reset these
 * fields so that a message can be resent.
 */
package com.th.supcom.hlwyy.im.chat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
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
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.MediaRecordManager;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.th.supcom.hlwyy.im.chat.adapter.ChatAdapter;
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
import com.th.supcom.hlwyy.im.databinding.ActivitySingleChatBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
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
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the camera and file pickers can continue after the
 * user grants runtime permissions.
 */
public class SingleChatActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivitySingleChatBinding mBinding;
    /**
     * Peer user, read from the intent in initViews. Almost every method dereferences it, so the
     * activity finishes when it is absent.
     */
    private HcsUserInfoResponseBody leftUserInfo;
    private String userName;//我的账号
    /**
     * realName and userAvatar come from the default SharedPreferences with an empty-string
     * fallback. They are stamped onto every outgoing entity as the sender's details.
     */
    private String realName;//名称
    private String userAvatar;//头像

    private LinearLayoutManager linearLayoutManager;
    private ChatAdapter chatAdapter;
    private MediaRecordManager mediaRecordManager;
    private ChatUiUtil chatUiUtil;
    /**
     * Obtained once from the Controllers registry and used only by getRemoteData to page server
     * history.
     */
    private IMController imController = Controllers.get(IMController.class);
    /**
     * Messages loaded from the local database for this pair, in query order. The pull-to-refresh
     * handler and getDBDataListMaxSeq read it to pick paging bounds.
     */
    private List<SingleChatEntity> dbDataList = new ArrayList<>();
    /**
     * Server pages accumulated across fetches. Each new page is inserted at index 0, so its first
     * entry's seq bounds the next pull-to-refresh request.
     */
    private List<SingleChatEntity> remoteDataList = new ArrayList<>();
    /**
     * Working list handed to the adapter on full refreshes. It is rebuilt from dbDataList plus
     * remoteDataList by assembleDataList, or from remoteDataList alone after a server page.
     */
    private List<SingleChatEntity> dataList = new ArrayList<>();
    /**
     * Scratch list holding the latest server page with receipt entries dropped. It is cleared and
     * reused on every response.
     */
    private List<SingleChatEntity> filterData = new ArrayList<>();
    /**
     * True until the first successful server response is handled. It decides whether a response
     * rebuilds the whole list or is prepended as an older page.
     */
    private boolean isFirstCome = true;
    /**
     * Id of the message whose attachment upload started most recently. It is reset to empty when a
     * KEY_UPDATE_MESSAGE event for a matching adapter row arrives.
     */
    private String uploadingMsgId = "";
    /**
     * Ids of messages this activity instance has started to upload or send. updateReadMessage
     * skips them, so only rows left in the sending state by an earlier visit are retried or marked
     * failed.
     */
    private final Set<String> sendingMsgIds = new HashSet<>();
    /**
     * Request codes passed to EasyPermissions and echoed back in onPermissionsGranted.
     */
    private static final int CAMERA_PERM = 2000;
    private static final int FILE_PERM = 2001;
    /**
     * Public request codes for activity results. Album picks come back under
     * PictureConfig.CHOOSE_REQUEST, so onActivityResult matches only the camera and file codes
     * from this group.
     */
    public static final int REQUEST_CODE_IMAGE = 1000;
    public static final int REQUEST_CODE_FILE = 1001;
    public static final int REQUEST_CODE_CAMERA = 1002;
    /**
     * Reused on each photo tap to carry the full-size image list to PhotoBrowserActivity.
     */
    private ArrayList<String> photoDataList = new ArrayList<>();
    /**
     * Expected server page length. A response with fewer raw entries than this takes the
     * short-page branch in getRemoteData.
     */
    private int pageSize = 10;
    // 正在播放语音的消息
    private int recordPlayPosition = -1;
    /**
     * Withdraw tooltip from the last long press. Taps, list touches, keyboard-driven scrolls and
     * most item clicks close it.
     */
    private ViewTooltip.TooltipView mTooltipView;
    /**
     * Loading dialog shown while a file downloads. The download callbacks and onDestroy dismiss
     * it.
     */
    private MiniLoadingDialog dialog;
    /**
     * Set once the first stale sending message has been resent. Later stale rows in this activity
     * instance are marked failed instead of being resent.
     */
    private boolean isFindSendingMsg;
    /**
     * Buffer of message ids for the next READ receipt, cleared before each use.
     */
    private ArrayList<String> readMsgIds = new ArrayList<>();
    /**
     * Taken from the intent extra, default true. When false, loading local history starts no
     * server fetch, though pull-to-refresh still calls getRemoteData.
     */
    private boolean canRequestRemoteData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySingleChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        // initViews calls finish() when the peer is missing, but finish() does not end onCreate.
        // This return keeps addListener and initData from dereferencing a null peer.
        if (leftUserInfo == null) return;
        addListener();
        initData();
    }

    private void initViews() {
        // The peer arrives as a Serializable extra. The boolean extra defaults to true, so callers
        // that omit it still get server history.
        leftUserInfo = (HcsUserInfoResponseBody) getIntent().getSerializableExtra("SINGLE_CHAT_LIFT_USER_INFO");
        canRequestRemoteData = getIntent().getBooleanExtra("IM_CAN_REQUEST_MESSAGE_REMOTE_DATA",true);
        if (leftUserInfo == null) {
            ToastUtils.warning("未获取到对方用户信息");
            finish();
            return;
        }
        // The account name comes from ChatManager. Display name and avatar come from
        // SharedPreferences with an empty default.
        userName = ChatManager.getInstance().getUserName();
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        // The title starts as the peer's real name. updatePageTitle fills it later only if this
        // left it empty.
        mBinding.tvTitle.setText(leftUserInfo.getRealName());
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvChat.setLayoutManager(linearLayoutManager);
        // The adapter receives both parties' details so it can tell own messages from the peer's.
        // It also receives the shared child-click listener that drives resend, playback, file
        // opening and withdraw.
        chatAdapter = new ChatAdapter(leftUserInfo, userName, realName, userAvatar, onClickItemChildViewListener);
        mBinding.rvChat.setAdapter(chatAdapter);
        // initChatUi runs after the adapter is set because its listeners read chatAdapter.
        // initAudio then borrows the recorder owned by the record button.
        initChatUi();
        initAudio();
    }

    private void initAudio() {
        // The record button owns this MediaRecordManager. The activity uses it for playback and
        // closes it in onDestroy.
        mediaRecordManager = mBinding.btnAudio.getMediaRecordManager();
    }

    /**
     * Runs only after initViews found a peer. It wires every click and scroll handler and
     * registers the bus consumer that onDestroy unregisters.
     */
    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Pull-to-refresh asks the server for earlier history. If the first local entry has a seq
        // but no preSeq, the last local seq becomes begin; otherwise the first local seq becomes
        // the fallback end. Once any server page is held, its first entry's seq replaces that end.
        // Example: local seqs "40","50" with preSeq set on "40" and no server pages give begin
        // null, end "40".
        mBinding.srlChat.setOnRefreshListener(refreshLayout -> {
            String bTime = null;
            String eTime = null;
            int size = dbDataList.size();
            if (size > 0) {
                if (!TextUtils.isEmpty(dbDataList.get(0).getSeq()) && TextUtils.isEmpty(dbDataList.get(0).getPreSeq())) {
                    eTime = dbDataList.get(dbDataList.size() - 1).getSeq();
                } else {
                    bTime = dbDataList.get(0).getSeq();
                }
            }
            getRemoteData(eTime,remoteDataList!= null && remoteDataList.size() > 0 ? remoteDataList.get(0).getSeq() : bTime);
        });
        // Tapping an item body dismisses the keyboard, the bottom panel and any withdraw tooltip.
        chatAdapter.setOnItemClickListener((itemView, item, position) -> {
            hideKeyBoard();
            closeTooltipView();
        });

        // Send-button path. Empty text shows a warning and sends nothing; sendMsg clears the field
        // itself.
        mBinding.rbSubmit.setOnClickListener(v -> {
            String content = mBinding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.warning("请输入内容");
                return;
            }
            sendMsg(content);
        });
        // Opens the album picker; the result returns through onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        mBinding.llAdd.findViewById(R.id.rl_photo).setOnClickListener(v -> IMPictureFileUtil.openAlbum(this, 1));
        // Capture needs storage, camera and microphone access. With all three granted,
        // CameraActivity opens directly; otherwise the request goes through EasyPermissions, and
        // onPermissionsGranted repeats the check.
        mBinding.llAdd.findViewById(R.id.rl_capture).setOnClickListener(v -> {
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            if (EasyPermissions.hasPermissions(this, permissions)) {
                startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CODE_CAMERA);
            } else {
                EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致拍摄功能无法使用，是否开启权限？", CAMERA_PERM, permissions);
            }
        });

        // 文件功能
        mBinding.llAdd.findViewById(R.id.rl_file).setOnClickListener(v -> {
            // File sending needs only storage read access. A later grant reaches selectorFile
            // through onPermissionsGranted.
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, permissions)) {
                selectorFile();
            } else {
                EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致发送文件功能无法使用，是否开启权限？", FILE_PERM, permissions);
            }
        });

        // 视频通话
        mBinding.llAdd.findViewById(R.id.rl_video_call).setOnClickListener(v -> {
            // Starts a video call to the peer's account name through TUICallKit; no permission
            // check is made here.
            TUICallKit.createInstance(this).call(leftUserInfo.getUserName(), TUICallDefine.MediaType.Video);
        });

        mBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read receipts and stale-send checks run only when scrolling settles, so one
                // gesture produces a single pass rather than one per scroll callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    updateReadMessage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // One consumer handles three event keys and branches on EVENT_NAME. Each registration is
        // undone in onDestroy with the same key and consumer.
        RxBus.get().registerOnMainThread("KEY_NEW_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_MESSAGE", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_SHARE_MESSAGE", msgConsumer);
    }

    /**
     * Works on the visible adapter range in two passes. First it handles own messages stuck in the
     * sending state; then it collects unread, unwithdrawn peer messages and sends one READ receipt
     * listing their ids. It runs after each scroll stop and after the first server sync fills the
     * list.
     */
    private void updateReadMessage(){
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        Logger.dTag("IM_LOG_TAG","-------滑动监听--------> findFirstVisibleItemPosition = "+ firstVisibleItemPosition);
        Logger.dTag("IM_LOG_TAG","-------滑动监听--------> findLastVisibleItemPosition = "+lastVisibleItemPosition);
        // Both finders return NO_POSITION when nothing is laid out; nothing is then checked or
        // sent.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            SingleChatEntity singleChatEntity;
            int size = chatAdapter.getData().size();
            if (size == 0){
                return;
            }
            //找到待发送的数据再发送
            for (int i = lastVisibleItemPosition; i >= firstVisibleItemPosition; i--) {
                singleChatEntity = chatAdapter.getData().get(i);
                if (singleChatEntity.getSendingFlagLocal() == 1 && TextUtils.equals(singleChatEntity.getSender(),userName) && !sendingMsgIds.contains(singleChatEntity.getMsgId())){
                    Logger.dTag("IM_LOG_TAG","-------滑动监听--------> 发送中的消息位置 = "+ i);
                    if (!isFindSendingMsg){//每次重新进页面重新判断
                        isFindSendingMsg = true;
                        // Only the first stale row found per activity instance goes through the
                        // normal resend path, which moves it to the bottom of the list.
                        onClickItemChildViewListener.onClickReSendListener(i,singleChatEntity);
                    }else {
                        //中断上传
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(0);
                        // The loop variable is reassigned each pass, so the lambda captures this
                        // effectively final copy. Every further stale row is saved as not sending
                        // and not succeeded and then redrawn.
                        SingleChatEntity interruptedEntity = singleChatEntity;
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntity(interruptedEntity),
                                () -> Logger.dTag("IM_DB_LOG_TAG", "-------中断上传文件失败，更新写入数据库成功--------> singleChatEntity.getMsgId() = " + interruptedEntity.getMsgId()));
                        chatAdapter.notifyItemChanged(i);
                    }
                }
            }
            //发已读回执未读变已读
            readMsgIds.clear();
            // The second pass walks top-down over the same range. It keeps only peer-sent rows
            // whose readFlag is not 1 and whose cancelFlag is not 1.
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                singleChatEntity = chatAdapter.getData().get(i);
                if (TextUtils.equals(singleChatEntity.getSender(),leftUserInfo.getUserName()) && singleChatEntity.getReadFlag() != 1 && singleChatEntity.getCancelFlag() != 1){
                    readMsgIds.add(singleChatEntity.getMsgId());
                }
            }
            // With no qualifying row, no receipt is sent at all.
            if (readMsgIds.size() == 0){
                Logger.dTag("IM_LOG_TAG","-------已读回执消息-------->当前视区无需已读回执");
                return;
            }
            // A receipt is itself a SingleChatEntity of type RECEIPT, with a fresh UUID, the
            // current user as sender and a send time in whole seconds. It is never added to the
            // adapter or the database here.
            SingleChatEntity singleChatEntity1 = new SingleChatEntity(ChatMsgType.RECEIPT.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
            ChatMsgReceiptBean chatMsgReceiptBean = new ChatMsgReceiptBean();
            chatMsgReceiptBean.setReceiptType("READ");
            chatMsgReceiptBean.setMsgIds(readMsgIds);
            singleChatEntity1.setReceipt(chatMsgReceiptBean);
            Logger.dTag("IM_LOG_TAG", "---已读回执消息----sendC2CReceiptMessage---已读回执消息------>readMsgIds = " + readMsgIds);
            Logger.dTag("IM_LOG_TAG", "---已读回执消息----sendC2CReceiptMessage---执行已读回执消息------>singleChatEntity.getMsgId() = " + singleChatEntity1.getMsgId());
            // Any exception is only printed. readFlag is not changed locally here, so the same ids
            // are collected again on the next scroll stop.
            try {
                String json = JsonUtil.toJson(singleChatEntity1);
                Logger.dTag("IM_LOG_TAG", "---已读回执消息----sendC2CReceiptMessage------加密前--->json = " + json);
                json = Sm4Util.encryptEcb(json);
                sendMsgByIM(json, singleChatEntity1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Consumes bus events on the main thread. Every branch matches adapter rows by msgId with a
     * linear scan that stops at the first match, and updates them in place through
     * chatAdapter.refresh(position, entity).
     */
    private Consumer<RxEvent<SingleChatEntity>> msgConsumer = event -> {
        SingleChatEntity singleChatEntity = event.getData();
        Logger.dTag("IM_LOG_TAG", "-------全局接收到消息-------->msgConsumer = " + JsonUtil.toJson(singleChatEntity));
        switch (event.EVENT_NAME) {
            case "KEY_NEW_MESSAGE":
                // Because && binds tighter than ||, this reads as peer-to-me or me-to-peer. Events
                // from any other conversation are ignored.
                if (leftUserInfo.getUserName().equals(singleChatEntity.getSender()) && singleChatEntity.getReceiver().equals(userName) || userName.equals(singleChatEntity.getSender()) && singleChatEntity.getReceiver().equals(leftUserInfo.getUserName())) {
                    if (TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                        //<================回执消息================>
                        Logger.dTag("IM_LOG_TAG","-------(新消息)-------->msgConsumer = " + singleChatEntity.getReceipt().getReceiptType());
                        // READ receipts set readFlag on each listed message. Any other receipt
                        // type is treated as a withdrawal and sets cancelFlag. Ids not present in
                        // the adapter are skipped.
                        if (TextUtils.equals(singleChatEntity.getReceipt().getReceiptType(),"READ")){
                            for (String msgId : singleChatEntity.getReceipt().getMsgIds()) {
                                for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                    SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(i);
                                    if (singleChatEntity1.getMsgId().equals(msgId)){
                                        singleChatEntity1.setReadFlag(1);
                                        chatAdapter.refresh(i,singleChatEntity1);
                                        break;
                                    }
                                }
                            }
                        }else {
                            for (String msgId : singleChatEntity.getReceipt().getMsgIds()) {
                                for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                    SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(i);
                                    if (singleChatEntity1.getMsgId().equals(msgId)){
                                        singleChatEntity1.setCancelFlag(1);
                                        chatAdapter.refresh(i,singleChatEntity1);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {  //<================消息内容================>
                        // Ordinary messages are appended at the bottom and scrolled into view,
                        // then answered at once with a READ receipt naming only this message.
                        chatAdapter.add(singleChatEntity);
                        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        // 收到新消息后立即回复已读回执
                        SingleChatEntity singleChatEntity1 = new SingleChatEntity(ChatMsgType.RECEIPT.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                        ChatMsgReceiptBean chatMsgReceiptBean = new ChatMsgReceiptBean();
                        chatMsgReceiptBean.setReceiptType("READ");
                        // The shared buffer is cleared and reused, so this receipt carries exactly
                        // one id.
                        readMsgIds.clear();
                        readMsgIds.add(singleChatEntity.getMsgId());
                        chatMsgReceiptBean.setMsgIds(readMsgIds);
                        singleChatEntity1.setReceipt(chatMsgReceiptBean);
                        Logger.dTag("IM_LOG_TAG", "---新消息已读回执消息----sendC2CReceiptMessage---已读回执消息------>readMsgIds = " + readMsgIds);
                        Logger.dTag("IM_LOG_TAG", "---新消息已读回执消息----sendC2CReceiptMessage---执行已读回执消息------>singleChatEntity.getMsgId() = " + singleChatEntity1.getMsgId());
                        try {
                            String json = JsonUtil.toJson(singleChatEntity1);
                            Logger.dTag("IM_LOG_TAG", "---已读回执消息----sendC2CReceiptMessage------加密前--->readJson = " + json);
                            json = Sm4Util.encryptEcb(json);
                            sendMsgByIM(json, singleChatEntity1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case "KEY_UPDATE_MESSAGE":
                // A non-receipt update replaces the matching row with the incoming entity, marked
                // not sending and succeeded, and clears uploadingMsgId. Rows without a match are
                // left alone.
                if (!TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                    int updatePosition;
                    for (int i = 0; i < chatAdapter.getData().size(); i++) {
                        SingleChatEntity singleChatEntityLocal = chatAdapter.getData().get(i);
                        if (singleChatEntityLocal.getMsgId().equals(singleChatEntity.getMsgId())) {
                            updatePosition = i;
                            singleChatEntity.setSendingFlagLocal(0);
                            singleChatEntity.setSendSucceedFlagLocal(1);
                            chatAdapter.refresh(updatePosition, singleChatEntity);
                            uploadingMsgId = "";
                            break;
                        }
                    }
                } else {
                    //<================ 撤回消息消息 ================>
                    Logger.dTag("IM_LOG_TAG","-------(被修改)-------->msgConsumer = " + singleChatEntity.getReceipt().getReceiptType());
                    // The update branch mirrors the new-message branch with the test reversed:
                    // CANCEL sets cancelFlag, and anything else sets readFlag.
                    if (TextUtils.equals(singleChatEntity.getReceipt().getReceiptType(),"CANCEL")){
                        for (String msgId : singleChatEntity.getReceipt().getMsgIds()) {
                            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(i);
                                if (singleChatEntity1.getMsgId().equals(msgId)){
                                    singleChatEntity1.setCancelFlag(1);
                                    chatAdapter.refresh(i,singleChatEntity1);
                                    break;
                                }
                            }
                        }
                    }else {
                        //<================ 已读消息 ================>
                        for (String msgId : singleChatEntity.getReceipt().getMsgIds()) {
                            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                                SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(i);
                                if (singleChatEntity1.getMsgId().equals(msgId)){
                                    singleChatEntity1.setReadFlag(1);
                                    chatAdapter.refresh(i,singleChatEntity1);
                                    Logger.dTag("IM_LOG_TAG","-------(被修改)-------->msgConsumer = 对方消息已读回执位置"+ i);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case "KEY_SHARE_MESSAGE":
                // Both ids come from SessionUtil.getSessionId with the same trailing arguments. A
                // shared message is added only when its sender/receiver pair maps to this
                // conversation's session id.
                String realSessionId = SessionUtil.getSessionId(leftUserInfo.getUserName(), userName, "", true);
                String shareSessionId = SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true);
                Logger.dTag("IM_LOG_TAG","-------全局接收到消息-------->msgConsumer(分享消息)");
                Logger.dTag("IM_LOG_TAG","-------全局接收到消息-------->msgConsumer(分享消息) realSessionId = "+realSessionId);
                Logger.dTag("IM_LOG_TAG","-------全局接收到消息-------->msgConsumer(分享消息) shareSessionId = "+shareSessionId);
                if (TextUtils.equals(realSessionId,shareSessionId)){
                    // The shared message goes into dataList as well as the adapter, appended at
                    // the bottom without scrolling.
                    dataList.add(singleChatEntity);
                    chatAdapter.add(singleChatEntity);
                }
                break;
        }
    };

    /**
     * Callbacks from ChatAdapter item children; positions are adapter indexes at click time.
     */
    private ChatAdapter.OnClickItemChildViewListener onClickItemChildViewListener = new ChatAdapter.OnClickItemChildViewListener() {
        @Override
        public void onClickPortraitListener(int position, SingleChatEntity item) {
            // Opens the profile of whoever sent the tapped message, which may be the current user.
            Intent intent = new Intent(SingleChatActivity.this, PersonInfoActivity.class);
            intent.putExtra("USER_NAME", item.getSender());
            startActivity(intent);
        }

        // Resend flags the item as sending, removes it from its position, appends it at the bottom
        // and saves it. The type-specific send starts only after the database write completes, so
        // the stored row already shows the sending state. If the screen closes before the send
        // finishes, updateReadMessage treats that row as stale on a later visit.
        @Override
        public void onClickReSendListener(int position, SingleChatEntity item) {
            closeTooltipView();
            item.setSendingFlagLocal(1);
            chatAdapter.delete(position);
            // Removing the item shifts every later row up by one, so that range is redrawn before
            // the item is re-added at the end.
            chatAdapter.notifyItemRangeChanged(position, chatAdapter.getData().size());
            chatAdapter.add(item);
            mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(item), () -> {
                Logger.dTag("IM_DB_LOG_TAG", "-------待发送文本消息写入数据库成功-------->addDisposable");
                // Text and share messages are serialised, encrypted and sent directly. Each media
                // type re-enters its upload chain from the local file paths stored on its bean and
                // records its id in uploadingMsgId.
                if (item.getType().equals(ChatMsgType.TXT.value())) {
                    try {
                        String json = JsonUtil.toJson(item);
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage(再发送)------加密前--->json = " + json);
                        json = Sm4Util.encryptEcb(json);
                        updateLocalChatSession(item);
                        sendMsgByIM(json, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (item.getType().equals(ChatMsgType.IMG.value())){
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CImageMessage(再发送)------加密前--->item = " + item);
                    // Images upload the thumbnail first; uploadThumbnailPhoto then chains to the
                    // full image.
                    uploadThumbnailPhoto(item.getMsgId(), new File(item.getImg().getThumbnailLocalFilePath()), new File(item.getImg().getImgLocalFilePath()));
                }else if (item.getType().equals(ChatMsgType.FILE.value())){
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage(再发送)------加密前--->item = " + item);
                    // uploadFile skips the upload when the bean already has a resource id, so a
                    // retry after a failed IM send only resends the message.
                    uploadFile(item,new File(item.getFile().getLocalFilePath()));
                }else if (item.getType().equals(ChatMsgType.VIDEO.value())){
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CVideoMessage(再发送)------加密前--->item = " + item);
                    // Videos upload the cover image first, then the video file.
                    uploadCoverImage(item.getMsgId(), new File(item.getVideo().getCoverLocalFilePath()),new File(item.getVideo().getVideoLocalFilePath()));
                }else if (item.getType().equals(ChatMsgType.VOICE.value())){
                    uploadingMsgId = item.getMsgId();
                    Logger.dTag("IM_LOG_TAG", "-------sendC2CVoiceMessage(再发送)------加密前--->item = " + item);
                    uploadVoiceFile(item.getMsgId(), new File(item.getVoice().getVoiceLocalFilePath()));
                }else if (item.getType().equals(ChatMsgType.SHARE.value())){
                    try {
                        String json = JsonUtil.toJson(item);
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage(再发送)------加密前--->json = " + json);
                        json = Sm4Util.encryptEcb(json);
                        updateLocalChatSession(item);
                        sendMsgByIM(json, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other type is not resent. The item stays flagged as sending in both the
                    // list and the database.
                    ToastUtils.success("等我安排");
                }
            });
        }

        // Builds parallel lists of full-size and thumbnail values for every image message, in
        // adapter order, and opens the browser at the tapped image. indexOf returns the first
        // match, so if two messages share an img value the browser opens at the earlier one.
        @Override
        public void onClickPhotoListener(int position, SingleChatEntity item) {
            closeTooltipView();
            ArrayList<String> thumbnailList = new ArrayList<>();
            photoDataList.clear();
            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                if (ChatMsgType.IMG.value().equals(chatAdapter.getData().get(i).getType())) {
                    photoDataList.add(chatAdapter.getData().get(i).getImg().getImg());
                    thumbnailList.add(chatAdapter.getData().get(i).getImg().getThumbnail());
                }
            }
            Intent intent = new Intent(SingleChatActivity.this, PhotoBrowserActivity.class);
            intent.putExtra("CHAT_PHOTO_BROWSER_DATA", photoDataList);
            intent.putExtra("CHAT_PHOTO_THUMBNAIL_BROWSER_DATA", thumbnailList);
            intent.putExtra("CHAT_PHOTO_BROWSER_INDEX", photoDataList.indexOf(item.getImg().getImg()));
            startActivity(intent);
            // Fade transition resources replace the default activity animation.
            overridePendingTransition(R.anim.fade_ini, R.anim.fade_out);
        }

        // File taps open the local copy when it still exists; otherwise the file is downloaded
        // first.
        @Override
        public void onClickFileListener(int position, SingleChatEntity singleChatEntity) {
            closeTooltipView();
            showFile(singleChatEntity);
        }

        // Share messages are only logged on tap.
        @Override
        public void onClickShareListener(int position, SingleChatEntity singleChatEntity) {
            closeTooltipView();
            Logger.dTag("IM_LOG_TAG","-------点击分享消息--------->item.getShare() = "+ singleChatEntity.getShare().getDisplay());
        }

        @Override
        public void onClickVideoPlayListener(int position, SingleChatEntity singleChatEntity) {
            closeTooltipView();
            Intent intent = new Intent(SingleChatActivity.this, ImVideoPlayActivity.class);
            intent.putExtra("CHAT_VIDEO_INFO", singleChatEntity.getVideo());
            startActivity(intent);
        }

        // Toggles playback for a voice row whose voice value is not empty. Starting one row first
        // clears the playing flag on the previously playing row, so at most one row shows as
        // playing. A second tap on the playing row stops playback.
        @Override
        public void onClickVoicePlayListener(int position, SingleChatEntity item) {
            closeTooltipView();
            if (!TextUtils.isEmpty(item.getVoice().getVoice())) {
                SingleChatEntity singleChatEntity = chatAdapter.getData().get(position);
                singleChatEntity.setPlaying(!singleChatEntity.isPlaying());
                if (singleChatEntity.isPlaying()) {
                    if (position != recordPlayPosition) {
                        // 正在播放其他语音资源
                        if (recordPlayPosition > -1) {
                            chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                            chatAdapter.notifyItemChanged(recordPlayPosition);
                        }
                        // 将当前点击条目设置为正在播放的条目
                        recordPlayPosition = position;
                    }
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->voice = " + item.getVoice().getVoice());
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->getVoiceLocalFilePath = " + item.getVoice().getVoiceLocalFilePath());
                    // Succeeded messages play the uploaded URL; any other message plays the local
                    // recording path.
                    if (item.getSendSucceedFlagLocal() == 1) {
                        mediaRecordManager.playAudioUrl(item.getVoice().getVoice());
                    }else {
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

        // Offers withdraw only on own messages sent less than three minutes ago. getTimeSpan with
        // a 60000 ms unit yields whole minutes. A message sent 2 minutes 50 seconds ago gives 2
        // and can still be withdrawn; one sent 3 minutes ago gives 3 and cannot.
        @Override
        public void onLongClickContentListener(RecyclerViewHolder holder, int position, SingleChatEntity item) {
            closeTooltipView();
            if (!TextUtils.equals(userName,item.getSender())){
                return;
            }
            if (DateUtils.getTimeSpan(item.getSendTime() * 1000,System.currentTimeMillis(),60000) >= 3){
                return;
            }
            View inflate = getLayoutInflater().inflate(R.layout.layout_chat_withdraw, null);
            // The tooltip sits above the content view and neither auto-hides nor hides on touch.
            // closeTooltipView or the withdraw tap closes it.
            mTooltipView = ViewTooltip.on(holder.getView(R.id.view_content)).color(Color.parseColor("#333333")).padding(0, 0, 0, 0).position(ViewTooltip.Position.TOP).customView(inflate).clickToHide(false).autoHide(false, 0).show();
            inflate.findViewById(R.id.tvRedrawMsg).setOnClickListener(v -> {
                mTooltipView.close();
                // Withdraw sends a CANCEL receipt naming this message's id. The local row is not
                // changed here; cancelFlag is set when a CANCEL receipt for it arrives on the bus.
                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.RECEIPT.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                ChatMsgReceiptBean chatMsgReceiptBean = new ChatMsgReceiptBean();
                chatMsgReceiptBean.setReceiptType("CANCEL");
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getMsgId());
                chatMsgReceiptBean.setMsgIds(list);
                singleChatEntity.setReceipt(chatMsgReceiptBean);
                Logger.dTag("IM_LOG_TAG", "---撤回消息----sendC2CFileMessage---被执行撤回消息------>item.getMsgId() = " + item.getMsgId());
                Logger.dTag("IM_LOG_TAG", "---撤回消息----sendC2CFileMessage---执行撤回消息------>singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                try {
                    String json = JsonUtil.toJson(singleChatEntity);
                    Logger.dTag("IM_LOG_TAG", "---撤回消息----sendC2CFileMessage------加密前--->json = " + json);
                    json = Sm4Util.encryptEcb(json);
                    sendMsgByIM(json, singleChatEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };

    /**
     * MIME filter for the system file picker. The first entry becomes the intent type and the
     * whole array goes into EXTRA_MIME_TYPES.
     */
    private String[] getSupportDocTypes() {
        return new String[]{
                "*/*",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf",
                "application/zip",
                "text/plain",
                "audio/mpeg",
                "video/*"
        };
    }

    private void selectorFile() {
        String[] docs = getSupportDocTypes();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (docs.length == 1) {
            intent.setType(docs[0]);
        } else if (docs.length > 1) {
            intent.setType(docs[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, getSupportDocTypes());
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private void showFile(SingleChatEntity singleChatEntity) {
        // An empty stored path and a file deleted since it was saved both fall back to a fresh
        // download.
        if (TextUtils.isEmpty(singleChatEntity.getFile().getLocalFilePath())) {
            downloadFile(singleChatEntity);
        } else {
            File file = new File(singleChatEntity.getFile().getLocalFilePath());
            if (file.exists()) {
                Logger.dTag("IM_LOG_TAG", "-------查看文件(文件存在)---------> singleChatEntity.getFile().getLocalFilePath() = " + singleChatEntity.getFile().getLocalFilePath());
                DownloadFileUtil.openFile(this, file);
            } else {
                downloadFile(singleChatEntity);
            }
        }
    }

    /**
     * Downloads the file resource on an io thread. On the main thread it then records the local
     * path on the entity, saves it, refreshes its row and opens the file. The dialog is kept in a
     * field so onDestroy can dismiss it.
     */
    private void downloadFile(SingleChatEntity singleChatEntity) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String downloadPath = getDownloadFilePath();
            Logger.dTag("IM_LOG_TAG", "-------查看文件(文件不存在)，开始下载---------> downloadFilePath = " + downloadPath);
            try {
                // The stored name is reduced to a bare name inside the download directory before
                // use. An unusable name throws IOException and ends in the error toast.
                String downloadFileName = getDownloadFileName(downloadPath, singleChatEntity.getFile().getFileName());
                FileDownloader.download(singleChatEntity.getFile().getRes(), downloadPath, downloadFileName, (status, current, total) -> {
                    // 状态 1 表示下载完成
                    if (status == 1) {
                        // Only the completion status emits a value; callbacks with other statuses
                        // are ignored.
                        emitter.onNext(downloadPath + File.separator + downloadFileName);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // tryOnError delivers the error only if the emitter has not already terminated or
                // been disposed, instead of raising it as undeliverable.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            int updatePosition = 0;
            // Searches from the bottom for the entity's current index, because rows may have been
            // prepended since the tap.
            for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                SingleChatEntity singleChatEntityLocal = chatAdapter.getData().get(i);
                if (singleChatEntity.getMsgId().equals(singleChatEntityLocal.getMsgId())) {
                    updatePosition = i;
                    break;
                }
            }
            Logger.dTag("IM_LOG_TAG", "-------文件下载成功更新列表地址---------> updatePosition = " + updatePosition);
            Logger.dTag("IM_LOG_TAG", "-------文件下载成功本地路径---------> updatePosition = " + s);
            singleChatEntity.getFile().setLocalFilePath(s);
            // As after other bean changes in this file, updateChatToChatData runs before the
            // database write.
            singleChatEntity.updateChatToChatData();
            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                Logger.dTag("IM_DB_LOG_TAG", "-------文件下载成功，写入数据库成功--------> item.getMsgId() = " + singleChatEntity.getMsgId());
            });
            chatAdapter.refresh(updatePosition, singleChatEntity);
            DownloadFileUtil.openFile(this, new File(singleChatEntity.getFile().getLocalFilePath()));
        }, throwable -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtils.error("下载文件失败");
            Logger.dTag("IM_LOG_TAG", "-------文件下载失败---------> e.getCause() = " + throwable.getCause());
        });
    }

    /**
     * Rejects names that would leave the download directory. getName strips directory parts, both
     * paths are canonicalised, and the target's parent must equal the base directory. Example:
     * "docs/a.pdf" becomes "a.pdf". ".." stays "..", canonicalises to the base's parent and
     * throws. An empty name also throws.
     */
    private String getDownloadFileName(String downloadPath, String fileName) throws IOException {
        String name = new File(fileName).getName();
        File baseDir = new File(downloadPath).getCanonicalFile();
        File target = new File(baseDir, name).getCanonicalFile();
        if (TextUtils.isEmpty(name) || !baseDir.equals(target.getParentFile())) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return name;
    }

    /**
     * Uses the internal cache when external storage is unmounted and removable; otherwise it uses
     * the app's external cache. Either way, files go into a download_file subdirectory.
     */
    private String getDownloadFilePath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            return String.format(Locale.getDefault(), "%s/download_file", getCacheDir().getPath());
        }
        return String.format(Locale.getDefault(), "%s/download_file", getExternalCacheDir().getPath());
    }

    private void initData() {
        if (leftUserInfo == null) return;
        getDBData();
    }

    /**
     * 获取本地历史数据
     */
    private void getDBData() {
        // Loads the stored messages between peer and user off the main thread. On success the list
        // replaces dbDataList and is shown scrolled to the bottom. If remote requests are allowed,
        // the server is then asked for history with the highest local seq as begin; an empty
        // result asks with both bounds null. Query errors are only logged.
        ChatDatabase.getInstance(this).getSingleChatDao().getSingleChatEntitiesBySenderReceiver(leftUserInfo.getUserName(), userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<SingleChatEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->onSubscribe ");
            }

            @Override
            public void onSuccess(List<SingleChatEntity> list) {
                Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->onSuccess = " + list.size());
                dbDataList.clear();
                if (list.size() > 0) {
                    updatePageTitle(list.get(0));
                    for (SingleChatEntity entity : list) {
                        // Stored entities are converted with updateChatDataToChat before display.
                        // Sending paths call updateChatToChatData before writing.
                        entity.updateChatDataToChat();
                    }
                    dbDataList.addAll(list);
                    dataList.addAll(dbDataList);
                    chatAdapter.refresh(dataList);
                    mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                    if (canRequestRemoteData){
                        getRemoteData(getDBDataListMaxSeq(),null);
                    }
                } else {
                    if (canRequestRemoteData) getRemoteData(null, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询失败-------->onError " + e.getCause());
            }
        });
    }

    /**
     * Fills the title only if it is still empty. It uses the receiver's name for own messages and
     * the sender's name otherwise.
     */
    private void updatePageTitle(SingleChatEntity singleChatEntity) {
        if (TextUtils.isEmpty(mBinding.tvTitle.getText().toString())) {
            if (userName.equals(singleChatEntity.getSender())) {
                mBinding.tvTitle.setText(singleChatEntity.getReceiverName());
            } else {
                mBinding.tvTitle.setText(singleChatEntity.getSenderName());
            }
        }
    }

    /**
     * Walks dbDataList from the end and returns the first non-empty seq, or null when none has
     * one. Example: seqs "12","15","","" return "15".
     */
    private String getDBDataListMaxSeq() {
        String dbDataListMaxSeq = null;
        int size = dbDataList.size();
        for (int i = 0; i < size; i++) {
            dbDataListMaxSeq = dbDataList.get(dbDataList.size() - 1 - i).getSeq();
            if (!TextUtils.isEmpty(dbDataListMaxSeq)) {
                Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->有效位置 = " + (dbDataList.size() - 1 - i));
                break;
            }
        }
        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->最大seq = " + dbDataList.get(dbDataList.size() - 1).getSeq());
        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据查询成功-------->列表发送消息成功最大seq = " + dbDataListMaxSeq);
        return dbDataListMaxSeq;
    }

    /**
     * Fetches one page of C2C history between the begin and end seqs and merges it. With no
     * network it only ends the refresh spinner and shows a toast. On success the page is reversed,
     * receipts are dropped, and the rest are marked succeeded and saved. The branches below then
     * choose between a full rebuild and prepending an older page, and decide whether
     * pull-to-refresh stays enabled.
     */
    private void getRemoteData(String begin, String end) {
        if (!NetworkUtils.isHaveInternet()) {
            mBinding.srlChat.finishRefresh();
            ToastUtils.info("连接失败，请检查你的网络后重试");
            return;
        }
        imController.getC2CMsgList(userName, leftUserInfo.getUserName(), begin, end, (code, desc, data) -> {
            mBinding.srlChat.finishRefresh();
            // Any other code shows the server's description and leaves isFirstCome unchanged, so
            // the next response is still treated as the first.
            if (TextUtils.equals(code, "0")) {
                if (data != null && data.size() > 0) {
                    updatePageTitle(data.get(0));
                    // dataList is cleared here and later refilled from remoteDataList, except
                    // where assembleDataList rebuilds it from local plus server rows.
                    dataList.clear();
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG","-------聊天列表----列表数据重新组装---->dataList.clear()");
                    // Each page is reversed before use. Later pages are inserted at index 0 of
                    // remoteDataList and of the adapter list, above the rows already shown.
                    Collections.reverse(data);
                    filterData.clear();
                    for (SingleChatEntity entity : data) {
                        if (TextUtils.equals(entity.getType(), ChatMsgType.RECEIPT.value())) continue;
                        entity.setSendSucceedFlagLocal(1);
                        entity.updateChatToChatData();
                        filterData.add(entity);
                    }
                    // The filtered page is written to the database without waiting; the UI updates
                    // below do not depend on that write.
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntities(filterData), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------本地数据写入成功-------->addDisposable");
                    });
                    // A page made only of receipts adds nothing. On the first response the list is
                    // rebuilt from local and stored server rows; later responses just turn
                    // pull-to-refresh off.
                    if (filterData.isEmpty()) {
                        dataList.addAll(remoteDataList);
                        if (isFirstCome) {
                            assembleDataList();
                            updateReadMessage();
                        } else {
                            mBinding.srlChat.setEnableRefresh(false);
                        }
                        isFirstCome = false;
                        return;
                    }
                    // Each new page goes in front of earlier ones, so remoteDataList.get(0) is the
                    // first entry of the latest page and bounds the next refresh.
                    remoteDataList.addAll(0,filterData);
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----接口返回---->data.size() = " + data.size());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----接口返回---->filterData.size() = " + filterData.size());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表----本地---->remoteDataList.size() = " + remoteDataList.size());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->remoteDataList.get(0).getPreSeq() = " + remoteDataList.get(0).getPreSeq());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->remoteDataList.get(0).getSeq() = " + remoteDataList.get(0).getSeq());


                    // The length test uses the raw page, receipts included. A page of 10 with 3
                    // receipts still counts as full even though only 7 entries remain. A short
                    // page rebuilds the list on the first response; later it is prepended, and
                    // refresh is turned off when its first entry has no preSeq.
                    if (data.size() < pageSize) {
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回小于页面大小----->data.size() = " + data.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回小于页面大小----->filterData.size() = " + filterData.size());
                        if (isFirstCome) {
                            assembleDataList();
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->数据完成同步 总消息数： " + chatAdapter.getData().size());
                            updateReadMessage();
                        } else {
                            dataList.addAll(remoteDataList);
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> remoteDataList.size() = " + remoteDataList.size());
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> dbDataList.size() = " + dbDataList.size());
                            // Older entries are inserted straight into the adapter's backing list
                            // with notifyItemRangeInserted, so the visible rows keep their place
                            // instead of going through a full refresh.
                            chatAdapter.getData().addAll(0, filterData);
                            chatAdapter.notifyItemRangeInserted(0, filterData.size());
                            // Every prepend shifts the playing voice row's index by the page
                            // length. For example, playing at 4 with 7 new rows becomes 11.
                            if (recordPlayPosition > -1) {
                                recordPlayPosition += filterData.size();
                            }
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---dbDataList向上补齐-----> 当前消息数:" + chatAdapter.getData().size());
                            if (TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                mBinding.srlChat.setEnableRefresh(false);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步(本地补齐远端数据)----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                            }
                        }
                    } else {
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回等于页面大小----->data.size() = " + data.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---接口返回等于页面大小----->filterData.size() = " + filterData.size());
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较----->" + " filterData.get(0).getPreSeq() = " + filterData.get(0).getPreSeq());
                        // With local history, a full page compares its first preSeq with the
                        // highest local seq. A non-empty mismatch enables refresh and prepends the
                        // page. An empty preSeq or an equal one takes the contiguous branch below.
                        if (dbDataList.size() != 0) {
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> ");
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
                                // In the contiguous case, the first response rebuilds from local
                                // plus server rows and lets assembleDataList set refresh. Later
                                // responses prepend the page and stop refresh when its first
                                // preSeq is empty.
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
                                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步(本地补齐远端数据)----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                                    }
                                }
                            }
                        } else {
                            // Without local history, refresh stays enabled unless this page's
                            // first preSeq is empty. The first response shows the server rows as
                            // the whole list and sends receipts; later ones are prepended.
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---拿远端第一个数据的preSeq与当前本地最大的seq比较-----> dbDataList.size() = 0");
                            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---远端preSeq" + filterData.get(0).getPreSeq() + ",seq为空，preSeq与seq不相等----->打开刷新");
                            mBinding.srlChat.setEnableRefresh(true);
                            dataList.addAll(remoteDataList);
                            if (isFirstCome){
                                chatAdapter.refresh(dataList);
                                mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                                updateReadMessage();
                            }else {
                                chatAdapter.getData().addAll(0, filterData);
                                chatAdapter.notifyItemRangeInserted(0, filterData.size());
                                if (recordPlayPosition > -1) {
                                    recordPlayPosition += filterData.size();
                                }
                            }
                            if (TextUtils.isEmpty(filterData.get(0).getPreSeq())) {
                                mBinding.srlChat.setEnableRefresh(false);
                                Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                            }
                        }
                    }
                } else {
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->接口返回无数据 isFirstCome = " + isFirstCome);
                    // An empty successful response rebuilds the list on the first call and
                    // otherwise disables pull-to-refresh.
                    if (isFirstCome) {
                        assembleDataList();
                        Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表-------->数据完成同步 总消息数： " + chatAdapter.getData().size());
                        updateReadMessage();
                    } else {
                        mBinding.srlChat.setEnableRefresh(false);
                    }
                }
                // Any successful response, including an empty one, ends the first-response phase.
                isFirstCome = false;
            } else {
                ToastUtils.error(desc);
            }
        });
    }

    /**
     * Returns true for a null or empty list, when no entry has a seq, or when the first entry with
     * a seq has an empty preSeq. It returns false only when that entry still has a preSeq.
     */
    private boolean isSyncCompleted(List<SingleChatEntity> data) {
        boolean isCompleted = true;
        if (data != null && data.size() > 0) {
            SingleChatEntity singleChatEntity = null;
            for (SingleChatEntity chatEntity : data) {
                if (!TextUtils.isEmpty(chatEntity.getSeq())) {
                    singleChatEntity = chatEntity;
                    break;
                }
            }
            if (singleChatEntity != null && !TextUtils.isEmpty(singleChatEntity.getPreSeq())) {
                isCompleted = false;
            }
        }
        return isCompleted;
    }

    /**
     * 拼接本地历史数据与远程数据
     */
    private void assembleDataList() {
        // Rebuilds the shown list as local rows followed by accumulated server rows and scrolls to
        // the bottom. It then sets pull-to-refresh from the first entry that has a seq: enabled
        // when that entry has a preSeq, and disabled when it has none, when no entry has a seq, or
        // when the list is empty.
        dataList.clear();
        if (dbDataList.size() > 0) {
            dataList.addAll(dbDataList);
        }
        if (remoteDataList != null && remoteDataList.size() > 0) {
            dataList.addAll(remoteDataList);
        }
        chatAdapter.refresh(dataList);
        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
        //判断刷新条件
        if (dataList.size() > 0) {
            SingleChatEntity firstLocalData = null;
            for (int i = 0; i < dataList.size(); i++) {
                SingleChatEntity singleChatEntity = dataList.get(i);
                if (!TextUtils.isEmpty(singleChatEntity.getSeq())) {
                    firstLocalData = singleChatEntity;
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->有效位置 = " + i);
                    break;
                }
            }
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->最小seq = " + dataList.get(0).getSeq());
            if (firstLocalData != null && !TextUtils.isEmpty(firstLocalData.getSeq())) {
                if (!TextUtils.isEmpty(firstLocalData.getPreSeq())) {
                    mBinding.srlChat.setEnableRefresh(true);
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------列表数据-------->列表发送消息成功最小seq = " + firstLocalData.getSeq());
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据未到头----->开启刷新 总消息数:" + chatAdapter.getData().size());
                    return;
                } else {
                    mBinding.srlChat.setEnableRefresh(false);
                    Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据已到头----->关闭刷新 总消息数:" + chatAdapter.getData().size());
                    return;
                }
            }
            mBinding.srlChat.setEnableRefresh(false);
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---第一条数据已到头----->关闭刷新 总消息数:" + chatAdapter.getData().size());
        }else {
            mBinding.srlChat.setEnableRefresh(false);
            Logger.dTag("IM_CHAT_LIST_LOG_TAG", "-------聊天列表---数据完成同步，列表无数据----->关闭刷新 总消息数:" + chatAdapter.getData().size());
        }
    }

    /**
     * Binds the keyboard and panel helper and keeps the newest row visible when the chat area
     * shrinks. It also installs the recording and text input handlers.
     */
    private void initChatUi() {
        //去除闪烁
        ((DefaultItemAnimator) mBinding.rvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        chatUiUtil = ChatUiUtil.with(this)
                .bindContentLayout(mBinding.llContent)
                .bindEditText(mBinding.etContent)
                .bindBottomLayout(mBinding.bottomLayout)
                .bindAddLayout(mBinding.llAdd)
                .bindToAddButton(mBinding.ivAdd)
                .bindAudioBtn(mBinding.btnAudio)
                .bindAudioIv(mBinding.ivAudio);
        chatUiUtil.setMute(false);

        mBinding.llChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom edge means the chat area shrank, as when the keyboard or bottom
                // panel opens. If input is focused or the panel is visible, the scroll is posted
                // so it runs after the new layout is applied.
                if (bottom < oldBottom) {
                    if (mBinding.etContent.isFocused() || mBinding.bottomLayout.getVisibility() == View.VISIBLE)
                        //延迟以使得已有布局几何已经更新
                        mBinding.rvChat.post(new Runnable() {
                            @Override
                            public void run() {
                                int itemCount = chatAdapter.getItemCount();
                                if (itemCount > 0) {
                                    closeTooltipView();
                                    mBinding.rvChat.smoothScrollToPosition(itemCount - 1);
                                }
                            }
                        });
                }
            }
        });
        // Returns false so the list still receives the touch and can scroll.
        mBinding.rvChat.setOnTouchListener((v, event) -> {
            hideKeyBoard();
            closeTooltipView();
            return false;
        });
        mBinding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onVoicePlayComplete() {
                // Clears the playing flag on the row recorded by the last voice tap when playback
                // ends.
                chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                chatAdapter.notifyItemChanged(recordPlayPosition);
            }

            // A finished recording must exist, have a name of at most 100 characters and be at
            // most 10 MiB (10 × 1024 × 1024 = 10,485,760 bytes). It then becomes a VOICE message
            // and is uploaded.
            @Override
            public void onFinishedRecord(String audioPath, int second) {
                Logger.dTag("IM_LOG_TAG", "------语音文件--------> audioPath = " + audioPath);
                File audioFile = new File(audioPath);
                if (!audioFile.exists()) {
                    ToastUtils.warning("录音文件获取异常");
                    return;
                }
                if (audioFile.getName().length() > 100) {
                    ToastUtils.warning("文件名超过最大限制");
                    return;
                }
                if (audioFile.length() > 10 * 1024 * 1024){
                    ToastUtils.warning("文件大小超过最大限制");
                    return;
                }
                SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.VOICE.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                // The session id lets updateLocalChatSession find the conversation row once the
                // upload completes.
                singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true));
                ChatMsgVoiceBean chatMsgVoiceBean = new ChatMsgVoiceBean();
                chatMsgVoiceBean.setVoiceLocalFilePath(audioPath);
                chatMsgVoiceBean.setDuration(second);
                chatMsgVoiceBean.setFileLength(audioFile.length());
                chatMsgVoiceBean.setFileName(audioFile.getName());
                singleChatEntity.setVoice(chatMsgVoiceBean);
                singleChatEntity.updateChatToChatData();
                // The row is shown only after the database write completes, while the upload on
                // the next lines starts right away.
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------发送语音消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getVoice());
                    chatAdapter.add(singleChatEntity);
                    mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                });
                uploadingMsgId = singleChatEntity.getMsgId();
                uploadVoiceFile(singleChatEntity.getMsgId(), audioFile);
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
                // Non-empty text swaps the add button for the send button; clearing the field
                // swaps them back.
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
                // The keyboard send action mirrors the send button. Empty input returns true to
                // consume the action; after sending, false lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = mBinding.etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.toast("请输入内容");
                        return true;
                    }
                    sendMsg(content);
                    mBinding.etContent.setText("");
                }
                return false;
            }
        });
    }

    /**
     * Uploads a recorded voice file. On success it attaches the returned URL and resource id,
     * saves, redraws and sends the message. Failure codes and transport errors both mark the
     * message failed through uploadFileFailUpdateStatus. The resource name joins both account
     * names with a yyyyMMddHHmmss timestamp.
     */
    private void uploadVoiceFile(String msgId, File file) {
        // Registered before the upload starts, so updateReadMessage does not treat this
        // in-progress row as stale.
        sendingMsgIds.add(msgId);
        ResUploader.uploadRes(this, file, "chat-voice", ChatManager.getInstance().getUserName() + "_" + leftUserInfo.getUserName() + "_voice_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")), null, "文件上传中...", 1000 * 10, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> commonResponse) {
                if (TextUtils.equals(commonResponse.code, "0")) {
                    if (commonResponse.data != null) {
                        int updatePosition = 0;
                        // Searched from the bottom because the row may have moved since the upload
                        // began.
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            SingleChatEntity singleChatEntity = chatAdapter.getData().get(i);
                            if (msgId.equals(singleChatEntity.getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                        ChatMsgVoiceBean voice = singleChatEntity.getVoice();
                        voice.setVoice(commonResponse.data.url);
                        voice.setVoiceResId(commonResponse.data.id);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------音频文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                        chatAdapter.refresh(updatePosition, singleChatEntity);
                        Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> updatePosition = " + updatePosition);
                        Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                        try {
                            // coverResUrlToId is applied only around serialisation and reverted
                            // straight after. The sent JSON carries the converted form, while the
                            // in-memory entity keeps its own fields.
                            singleChatEntity.getVoice().coverResUrlToId();
                            String json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getVoice().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CVoiceMessage------加密前--->json = " + json);
                            json = Sm4Util.encryptEcb(json);
                            // The session row is updated before the IM send, so it reflects this
                            // message even if the send then fails.
                            updateLocalChatSession(singleChatEntity);
                            sendMsgByIM(json, singleChatEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.error(commonResponse.desc);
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
     * Collapses the bottom panel, hides the soft keyboard and clears input focus.
     */
    private void hideKeyBoard() {
        chatUiUtil.hideBottomLayout(false);
        chatUiUtil.hideSoftInput();
        mBinding.etContent.clearFocus();
    }

    /**
     * Does nothing when no tooltip was created or it is already hidden.
     */
    private void closeTooltipView() {
        if (mTooltipView != null && mTooltipView.isShown()) {
            mTooltipView.close();
        }
    }

    /**
     * Text is the one type shown immediately, before the database write; the send happens only
     * once the write completes. The session id lets updateLocalChatSession update the conversation
     * row.
     */
    private void sendMsg(String content) {
        mBinding.etContent.setText("");
        SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.TXT.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
        singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true));
        ChatMsgTxtBean txt = new ChatMsgTxtBean();
        txt.setTxt(content);
        singleChatEntity.setTxt(txt);
        chatAdapter.add(singleChatEntity);
        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
        singleChatEntity.updateChatToChatData();
        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
            Logger.dTag("IM_DB_LOG_TAG", "-------待发送文本消息写入数据库成功-------->addDisposable");
            try {
                String json = JsonUtil.toJson(singleChatEntity);
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage------加密前--->json = " + json);
                json = Sm4Util.encryptEcb(json);
                updateLocalChatSession(singleChatEntity);
                sendMsgByIM(json, singleChatEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Writes this message as the latest entry of its conversation row; entities with an empty
     * session id are skipped. An existing row keeps its top flag and modified time, while a lookup
     * error creates a new row with top flag 0. The send time is stored in milliseconds, for
     * example 1000 s becomes 1000000.
     */
    private void updateLocalChatSession(SingleChatEntity singleChatEntity) {
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
            ChatDatabase.getInstance(this).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ChatSessionEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(ChatSessionEntity chatSessionEntity) {
                    //这里以会话列表为准
                    singleChatEntity.setReceiverAvatar(leftUserInfo.getAvatar());
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntity.getSessionId());
                    // The peer's avatar is set on the entity just before it is serialised into the
                    // session row.
                    ChatSessionEntity chatSessionEntity1 = new ChatSessionEntity(singleChatEntity.getSessionId(), "", singleChatEntity.getReceiverName(), "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 0, "", chatSessionEntity.getTopFlag(), JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime() * 1000, ChatManager.getInstance().getUserName());
                    chatSessionEntity1.setModifiedTime(chatSessionEntity.getModifiedTime());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity1), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + chatSessionEntity1.getSessionId());
                    });
                }

                @Override
                public void onError(Throwable e) {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
                    ChatSessionEntity chatSessionEntity = new ChatSessionEntity(singleChatEntity.getSessionId(), "", singleChatEntity.getReceiverName(), "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 0, "", 0, JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime() * 1000, ChatManager.getInstance().getUserName());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + chatSessionEntity.getSessionId());
                    });
                }
            });
        }
    }

    /**
     * Debug logging of the picked media's paths and size only.
     */
    private void logMediaInfo(LocalMedia result) {
        StringBuilder sb = new StringBuilder();
        sb.append("RealPath = ").append(result.getRealPath()).append("\n");
        sb.append("OriginalPath = ").append(result.getOriginalPath()).append("\n");
        sb.append("CompressPath = ").append(result.getCompressPath()).append("\n");
        sb.append("Size = ").append(result.getSize()).append("\n");
        Logger.dTag("IM_LOG_TAG", "------------------------- 多媒体信息Start -------------------------\n" + sb + "------------------------- 多媒体信息End -------------------------");
    }

    /**
     * Sends the encrypted JSON as UTF-8 bytes in a custom C2C message to the peer. Success only
     * logs the decrypted echo; in this file rows are marked succeeded by the KEY_UPDATE_MESSAGE
     * handler, or by uploadPhoto for images. On error, a not-logged-in code triggers a login, and
     * non-receipt rows are marked failed, saved and redrawn.
     */
    private void sendMsgByIM(String json, SingleChatEntity singleChatEntity) {
        // Added before sending so scroll-time checks ignore this message.
        sendingMsgIds.add(singleChatEntity.getMsgId());
        String msgId = V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(StandardCharsets.UTF_8), leftUserInfo.getUserName(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage---onSuccess------>start");
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage---onSuccess------> message = " + JsonUtil.toJson(v2TIMMessage));
                String data = new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
                try {
                    data = Sm4Util.decryptEcb(data);
                    Logger.dTag("IM_LOG_TAG", "----sendC2CTextMessage---onSuccess------>decryptEcb = " + data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage---onSuccess------>end");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage------onError---> code = " + code + " desc = " + desc);
                if (code == IMErrorCodeConstants.IM_NO_LOGIN) {
                    ChatManager.getInstance().login();
                }
                ToastUtils.warning("发送消息失败");
                // Receipts have no row to update, so failure handling stops after the toast.
                if (TextUtils.equals(singleChatEntity.getType(),ChatMsgType.RECEIPT.value())) return;
                int updatePosition = 0;
                for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                    SingleChatEntity singleChatEntityLocal = chatAdapter.getData().get(i);
                    if (TextUtils.equals(singleChatEntity.getMsgId(), singleChatEntityLocal.getMsgId())) {
                        updatePosition = i;
                        break;
                    }
                }
                Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage------onError---> updatePosition = " + updatePosition);
                SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(updatePosition);
                // The failure time replaces the send time, which also restarts the three-minute
                // withdraw window checked on long press.
                singleChatEntity1.setSendTime(System.currentTimeMillis() / 1000);
                singleChatEntity1.setSendingFlagLocal(0);
                singleChatEntity1.setSendSucceedFlagLocal(0);
                singleChatEntity1.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity1), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity1.getMsgId());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + singleChatEntity1.getSendingFlagLocal());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + singleChatEntity1.getSendSucceedFlagLocal());

                });
                chatAdapter.refresh(updatePosition, singleChatEntity1);
            }
        });
        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage---------> msgID = " + msgId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // 相册选择结果
            case PictureConfig.CHOOSE_REQUEST:
                // Each picked item becomes its own IMG message. The upload source is the
                // compressed file when one exists, and the original path when none exists or the
                // user chose originals.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                for (LocalMedia media : selectList) {
                    logMediaInfo(media);
                    // Thumbnails go to the disk cache under a name stamped with the current
                    // millisecond.
                    String thumbnailFilePath = FileUtils.getDiskCacheDir() + File.separator + "thumbnails_" + System.currentTimeMillis() + ".jpg";
                    Logger.dTag("IM_LOG_TAG", "------缩略图--------> thumbnailFilePath = " + thumbnailFilePath);
                    String valuePath;
                    if (TextUtils.isEmpty(media.getCompressPath())) {
                        valuePath = media.getRealPath();
                    } else {
                        valuePath = media.getCompressPath();
                    }
                    if (media.isOriginal()) {
                        valuePath = media.getRealPath();
                    }
                    // The thumbnail is made from the chosen upload source, compressed or original.
                    IMThumbnailUtils.createThumbnail(BitmapFactory.decodeFile(valuePath), thumbnailFilePath);
                    File thumbnailFile = new File(thumbnailFilePath);
                    File realFile = new File(media.getRealPath());
                    // The 100-character and 10 MiB limits apply only to originals. Failing either
                    // returns from the whole method, so items after it in the selection are not
                    // sent.
                    if (media.isOriginal()){
                        if (realFile.getName().length() > 100) {
                            ToastUtils.warning("文件名超过最大限制");
                            return;
                        }
                        if (realFile.length() > 10 * 1024 * 1024){
                            ToastUtils.warning("文件大小超过最大限制");
                            return;
                        }
                    }
                    File valueFile = new File(valuePath);
                    long fileLength = realFile.length();

                    SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.IMG.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                    singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true));
                    ChatMsgImgBean chatMsgImgBean = new ChatMsgImgBean();
                    chatMsgImgBean.setThumbnail(thumbnailFilePath);
                    chatMsgImgBean.setThumbnailLocalFilePath(thumbnailFilePath);
                    chatMsgImgBean.setImg(valueFile.getAbsolutePath());
                    chatMsgImgBean.setImgLocalFilePath(valueFile.getAbsolutePath());
                    chatMsgImgBean.setWidth(media.getWidth());
                    chatMsgImgBean.setHeight(media.getHeight());
                    chatMsgImgBean.setFileLength(fileLength);
                    chatMsgImgBean.setFileName(realFile.getName());
                    singleChatEntity.setImg(chatMsgImgBean);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------发送图片消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                        chatAdapter.add(singleChatEntity);
                        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                    });
                    uploadingMsgId = singleChatEntity.getMsgId();
                    uploadThumbnailPhoto(singleChatEntity.getMsgId(), thumbnailFile, valueFile);
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    // The capture result is resolved to a file path and routed by the MIME type
                    // derived from its extension. An unknown type is ignored, and so is any type
                    // other than image or video.
                    String filePath = FileUtil.getPathFromUri(this, uri);
                    File cameraFile = new File(filePath);
                    if (cameraFile.exists()) {
                        String fileExtensionFromUrl = FileUtil.getFileExtensionFromUrl(FileUtil.getName(filePath));
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);

                        if (TextUtils.isEmpty(mimeType)) {
                            Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> mimeType 为空");
                            return;
                        }
                        if (mimeType.contains("image")) {
                            if (cameraFile.getName().length() > 100) {
                                ToastUtils.warning("文件名超过最大限制");
                                return;
                            }
                            if (cameraFile.length() > 10 * 1024 * 1024){
                                ToastUtils.warning("文件大小超过最大限制");
                                return;
                            }
                            // Decoding with inJustDecodeBounds reads only the image dimensions
                            // into outWidth and outHeight, without allocating pixels.
                            BitmapFactory.Options mBitOpt = new BitmapFactory.Options();
                            mBitOpt.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(filePath, mBitOpt);
                            mBitOpt.inSampleSize = 1;
                            mBitOpt.inJustDecodeBounds = false;
                            int imgWidth = mBitOpt.outWidth;
                            int imgHeight = mBitOpt.outHeight;
                            String thumbnailFilePath = FileUtils.getDiskCacheDir() + File.separator + "thumbnails_" + System.currentTimeMillis() + ".jpg";
                            IMThumbnailUtils.createThumbnail(BitmapFactory.decodeFile(filePath), thumbnailFilePath);
                            Logger.dTag("IM_LOG_TAG", "------缩略图(拍摄)--------> thumbnailFilePath = " + thumbnailFilePath);

                            SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.IMG.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                            singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true));
                            ChatMsgImgBean chatMsgImgBean = new ChatMsgImgBean();
                            chatMsgImgBean.setThumbnail(thumbnailFilePath);
                            chatMsgImgBean.setThumbnailLocalFilePath(thumbnailFilePath);
                            chatMsgImgBean.setImg(cameraFile.getAbsolutePath());
                            chatMsgImgBean.setImgLocalFilePath(cameraFile.getAbsolutePath());
                            chatMsgImgBean.setWidth(imgWidth);
                            chatMsgImgBean.setHeight(imgHeight);
                            chatMsgImgBean.setFileLength(cameraFile.length());
                            chatMsgImgBean.setFileName(cameraFile.getName());
                            singleChatEntity.setImg(chatMsgImgBean);
                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------发送图片消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                                chatAdapter.add(singleChatEntity);
                                mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                            });
                            uploadingMsgId = singleChatEntity.getMsgId();
                            uploadThumbnailPhoto(singleChatEntity.getMsgId(), new File(thumbnailFilePath), cameraFile);
                        } else if (mimeType.contains("video")){
                            if (cameraFile.getName().length() > 100) {
                                ToastUtils.warning("文件名超过最大限制");
                                return;
                            }
                            // Videos allow up to 50 MiB (52,428,800 bytes), whereas camera images
                            // allow 10 MiB.
                            if (cameraFile.length() > 50 * 1024 * 1024){
                                ToastUtils.warning("文件大小超过最大限制");
                                return;
                            }
                            VideoMessageBean videoInfo = getVideoInfo(filePath);
                            if (videoInfo == null){
                                ToastUtils.warning("获取视频信息失败");
                                return;
                            }
                            SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.VIDEO.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                            singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true));
                            ChatMsgVideoBean chatMsgVideoBean = new ChatMsgVideoBean();
                            chatMsgVideoBean.setCover(videoInfo.getSnapshotPath());
                            chatMsgVideoBean.setCoverLocalFilePath(videoInfo.getSnapshotPath());
                            chatMsgVideoBean.setVideo(videoInfo.getVideoPath());
                            chatMsgVideoBean.setVideoLocalFilePath(videoInfo.getVideoPath());
                            chatMsgVideoBean.setWidth(videoInfo.getImgWidth());
                            chatMsgVideoBean.setHeight(videoInfo.getImgHeight());
                            long during = videoInfo.getDuring();
                            Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频原始时长："+during);
                            long seconds;
                            // Duration is sent in whole seconds, rounded up and capped at 60.
                            // Example: 12345 ms gives 12.345 and then 13; 60000 ms gives exactly
                            // 60; 75000 ms is capped to 60.
                            if (during > 60 * 1000) {
                                seconds = 60;
                            } else {
                                float duringSeconds = during / 1000f;
                                Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> (during / 1000) = " + duringSeconds);
                                seconds = (long) Math.ceil(duringSeconds);
                            }
                            chatMsgVideoBean.setDuration(seconds);
                            Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频上传时长："+seconds);
                            long length = cameraFile.length();
                            chatMsgVideoBean.setFileLength(length);
                            chatMsgVideoBean.setFileName(cameraFile.getName());
                            Logger.dTag("IM_LOG_TAG", "-------onActivityResult--------> 视频文件大小："+ IMFileUtil.formatAccurateUnitFileSize(length));

                            singleChatEntity.setVideo(chatMsgVideoBean);
                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------发送视频消息写入数据库成功-------->singleChatEntity" + singleChatEntity);
                                chatAdapter.add(singleChatEntity);
                                mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                            });
                            uploadingMsgId = singleChatEntity.getMsgId();
                            uploadCoverImage(singleChatEntity.getMsgId(),new File(videoInfo.getSnapshotPath()),cameraFile);
                        }
                    } else {
                        ToastUtils.warning("文件不存在");
                    }
                } else {
                    ToastUtils.warning("未获取到拍摄信息");
                }
                break;
            case REQUEST_CODE_FILE: {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String filePath = FileUtil.getPathFromUri(this, selectedImage);
                    File file = new File(filePath);
                    Logger.dTag("IM_LOG_TAG", "------文件--------> filePath = " + file.getAbsolutePath());
                    Logger.dTag("IM_LOG_TAG", "------文件--------> filePath = " + IMFileUtil.formatAccurateUnitFileSize(file.length()));
                    // Files allow names of up to 100 characters and sizes up to 200 MiB
                    // (209,715,200 bytes). The bean records only local path, length and name
                    // before upload.
                    if (file.getName().length() > 100) {
                        ToastUtils.warning("文件名超过最大限制");
                        return;
                    }
                    if (file.length() > 200 * 1024 * 1024){
                        ToastUtils.warning("文件大小超过最大限制");
                        return;
                    }
                    SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.FILE.value(), SpecialStringUtil.getUUID(), userName, realName, userAvatar, System.currentTimeMillis() / 1000, leftUserInfo.getUserName(), leftUserInfo.getRealName(), 1, 0);
                    singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true));
                    ChatMsgFileBean chatMsgFileBean = new ChatMsgFileBean();
                    chatMsgFileBean.setLocalFilePath(file.getAbsolutePath());
                    chatMsgFileBean.setFileLength(file.length());
                    chatMsgFileBean.setFileName(file.getName());
                    singleChatEntity.setFile(chatMsgFileBean);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------发送文件消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getFile());
                        chatAdapter.add(singleChatEntity);
                        mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                    });
                    uploadingMsgId = singleChatEntity.getMsgId();
                    // uploadFile receives the entity itself so it can store the resource name and
                    // id on its bean.
                    uploadFile(singleChatEntity, file);
                }
            }
            break;
        }
    }

    /**
     * Reads the duration and first frame of a video and saves the frame as a snapshot image. It
     * returns the frame size, snapshot path and duration in milliseconds. It returns null when no
     * frame is extracted, the snapshot cannot be saved, or any step throws, such as parsing a
     * missing duration.
     */
    private VideoMessageBean getVideoInfo(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        String snapshotPath = null;
        int imgWidth = 0;
        int imgHeight = 0;
        long during = 0;
        try {
            media.setDataSource(videoPath);
            String duringStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Bitmap bitmap = media.getFrameAtTime(0, 1);
            if (bitmap == null) {
                Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> buildVideoMessage() bitmap is null");
                return null;
            }
            snapshotPath = FileUtil.generateImageFilePath();
            boolean ret = FileUtil.saveBitmap(snapshotPath, bitmap);
            if (!ret) {
                Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> build video message, save bitmap failed.");
                return null;
            }
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
            during = Long.parseLong(duringStr);
            VideoMessageBean videoMessageBean = new VideoMessageBean();
            videoMessageBean.setImgWidth(imgWidth);
            videoMessageBean.setImgHeight(imgHeight);
            videoMessageBean.setSnapshotPath(snapshotPath);
            videoMessageBean.setVideoPath(videoPath);
            videoMessageBean.setDuring(during);
            return videoMessageBean;
        } catch (Exception e) {
            Logger.dTag("IM_LOG_TAG", "-------getVideoInfo--------> MediaMetadataRetriever exception:" + e);
        } finally {
            // release always runs; its IOException is ignored.
            try { media.release(); } catch (java.io.IOException ignored) { }
        }
        return null;
    }

    /**
     * First step of the image upload: the thumbnail goes up with a _thumbnail suffix, and its URL
     * and id are handed to uploadPhoto for the full image. A success code with no data starts
     * nothing further.
     */
    private void uploadThumbnailPhoto(String msgId, File file, File photoFile) {
        sendingMsgIds.add(msgId);
        ResUploader.uploadRes(this, file, "chat-img", ChatManager.getInstance().getUserName() + "_" + leftUserInfo.getUserName() + "_img_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")) + "_thumbnail", null, "文件上传中...", 1000 * 10, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> response) {
                if (TextUtils.equals(response.code, "0")) {
                    if (response.data != null) {
                        uploadPhoto(msgId, response.data.url, response.data.id, photoFile);
                    }
                } else {
                    ToastUtils.error(response.desc);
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
     * Uploads the full image and records both URLs and resource ids on the bean. It marks the row
     * not sending and succeeded, then saves, redraws and sends the message. Images are the one
     * type flagged succeeded here, before the IM send.
     */
    private void uploadPhoto(String msgId, String thumbnailPhotoUrl, String thumbnailPhotoId, File file) {
        ResUploader.uploadRes(this, file, "chat-img", ChatManager.getInstance().getUserName() + "_" + leftUserInfo.getUserName() + "_img_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")), null, "文件上传中...", 1000 * 10, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> commonResponse) {
                if (TextUtils.equals(commonResponse.code, "0")) {
                    if (commonResponse.data != null) {
                        int updatePosition = 0;
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            SingleChatEntity singleChatEntity = chatAdapter.getData().get(i);
                            if (msgId.equals(singleChatEntity.getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(1);
                        ChatMsgImgBean img = singleChatEntity.getImg();
                        img.setThumbnail(thumbnailPhotoUrl);
                        img.setThumbnailResId(thumbnailPhotoId);
                        img.setImg(commonResponse.data.url);
                        img.setImgResId(commonResponse.data.id);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------图片上传成功,写入数据库成功-------->addDisposable"));
                        chatAdapter.refresh(updatePosition, singleChatEntity);
                        Logger.dTag("IM_LOG_TAG", "-------图片上传成功------更新数据位置---> updatePosition = " + updatePosition);
                        Logger.dTag("IM_LOG_TAG", "-------图片上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                        try {
                            singleChatEntity.getImg().coverResUrlToId();
                            String json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getImg().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CImageMessage------加密前--->json = " + json);
                            json = Sm4Util.encryptEcb(json);
                            updateLocalChatSession(singleChatEntity);
                            sendMsgByIM(json, singleChatEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.error(commonResponse.desc);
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
     * Uploads a file message unless its bean already has a resource id, in which case the message
     * is sent at once. The resource name is kept on the bean and saved before upload, so a retry
     * reuses it. A transport error clears the name, so the next attempt generates a new one.
     */
    private void uploadFile(SingleChatEntity singleChatEntity,File file) {
        ChatMsgFileBean chatMsgFileBean = singleChatEntity.getFile();
        sendingMsgIds.add(singleChatEntity.getMsgId());
        if (TextUtils.isEmpty(chatMsgFileBean.getResId())){
            String resName = chatMsgFileBean.getResName();
            if (TextUtils.isEmpty(resName)){
                // The generated name is persisted at once, so later resends of this entity find
                // and reuse it.
                resName = ChatManager.getInstance().getUserName() + "_" + leftUserInfo.getUserName() + "_file_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
                chatMsgFileBean.setResName(resName);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------文件上传,resName写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
            }
            ResUploader.uploadRes(this, file, "chat-file", resName, null, "文件上传中...", 1000 * 10, new HttpObserver<CommonResponse<ResInfo>>() {
                @Override
                public void onNext(CommonResponse<ResInfo> commonResponse) {
                    if (TextUtils.equals(commonResponse.code, "0")) {
                        if (commonResponse.data != null) {
                            int updatePosition = 0;
                            for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(i);
                                if (singleChatEntity.getMsgId().equals(singleChatEntity1.getMsgId())) {
                                    updatePosition = i;
                                    break;
                                }
                            }
                            // Besides URL and id, the file bean stores the media type and subtype
                            // returned by the upload.
                            chatMsgFileBean.setRes(commonResponse.data.url);
                            chatMsgFileBean.setResId(commonResponse.data.id);
                            chatMsgFileBean.setMediaType(commonResponse.data.mediaType);
                            chatMsgFileBean.setSubType(commonResponse.data.subType);
                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                            chatAdapter.refresh(updatePosition, singleChatEntity);
                            Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> updatePosition = " + updatePosition);
                            Logger.dTag("IM_LOG_TAG", "-------文件上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                            try {
                                singleChatEntity.getFile().coverResUrlToId();
                                String json = JsonUtil.toJson(singleChatEntity);
                                singleChatEntity.getFile().coverResIdToUrl();
                                Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + json);
                                json = Sm4Util.encryptEcb(json);
                                updateLocalChatSession(singleChatEntity);
                                sendMsgByIM(json, singleChatEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtils.error(commonResponse.desc);
                        uploadFileFailUpdateStatus(singleChatEntity.getMsgId());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    chatMsgFileBean.setResName("");//传输失败置空
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------文件上传,resName置空写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                    int updatePosition = 0;
                    for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                        SingleChatEntity singleChatEntity1 = chatAdapter.getData().get(i);
                        if (singleChatEntity.getMsgId().equals(singleChatEntity1.getMsgId())) {
                            updatePosition = i;
                            break;
                        }
                    }
                    chatAdapter.refresh(updatePosition, singleChatEntity);
                    uploadFileFailUpdateStatus(singleChatEntity.getMsgId());
                }
            });
        }else {
            try {
                singleChatEntity.getFile().coverResUrlToId();
                String json = JsonUtil.toJson(singleChatEntity);
                singleChatEntity.getFile().coverResIdToUrl();
                Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + json);
                json = Sm4Util.encryptEcb(json);
                updateLocalChatSession(singleChatEntity);
                sendMsgByIM(json, singleChatEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks a message as not sending and not succeeded in two places: the database row, re-read by
     * id, and the adapter row. The two updates are independent. A row missing from the database
     * leaves only the in-memory change, and one missing from the adapter leaves only the stored
     * change.
     */
    private void uploadFileFailUpdateStatus(String msgId) {
        Logger.dTag("IM_DB_LOG_TAG", "-------上传文件失败，执行更新操作--------> msgId = " + msgId);
        if (TextUtils.isEmpty(msgId)) {
            ToastUtils.error("未获取到消息数据");
            return;
        }
        ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().getSingleChatEntityByMsgId(msgId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SingleChatEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(SingleChatEntity singleChatEntity) {
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------上传文件失败，更新写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        for (int i = 0; i < chatAdapter.getData().size(); i++) {
            SingleChatEntity singleChatEntity = chatAdapter.getData().get(i);
            if (msgId.equals(singleChatEntity.getMsgId())) {
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                chatAdapter.refresh(i, singleChatEntity);
                break;
            }
        }
    }

    /**
     * First step of the video upload: the cover frame goes up with a _cover suffix, then
     * uploadVideo sends the file along with the cover URL and id.
     */
    private void uploadCoverImage(String msgId, File file,File videoFile) {
        sendingMsgIds.add(msgId);
        ResUploader.uploadRes(this, file, "chat-img", ChatManager.getInstance().getUserName() + "_" + leftUserInfo.getUserName() + "_img_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")) + "_cover", null, "文件上传中...", 1000 * 10, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> response) {
                if (TextUtils.equals(response.code, "0")) {
                    if (response.data != null) {
                        uploadVideo(msgId, response.data.url, response.data.id,videoFile);
                    }
                } else {
                    ToastUtils.error(response.desc);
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
     * Uploads the video, stores the cover and video URLs and ids on the bean, then saves, redraws
     * and sends the message. Its sent flags are not changed here.
     */
    private void uploadVideo(String msgId, String coverImageUrl, String coverImageResId,File file) {
        ResUploader.uploadRes(this, file, "chat-video", ChatManager.getInstance().getUserName() + "_" + leftUserInfo.getUserName() + "_video_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")), null, "文件上传中...", 1000 * 10, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> commonResponse) {
                if (TextUtils.equals(commonResponse.code, "0")) {
                    if (commonResponse.data != null) {
                        int updatePosition = 0;
                        for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                            SingleChatEntity singleChatEntity = chatAdapter.getData().get(i);
                            if (msgId.equals(singleChatEntity.getMsgId())) {
                                updatePosition = i;
                                break;
                            }
                        }
                        SingleChatEntity singleChatEntity = chatAdapter.getData().get(updatePosition);
                        ChatMsgVideoBean video = singleChatEntity.getVideo();
                        video.setCover(coverImageUrl);
                        video.setCoverResId(coverImageResId);
                        video.setVideo(commonResponse.data.url);
                        video.setVideoResId(commonResponse.data.id);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(SingleChatActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------视频上传成功,写入数据库成功-------->addDisposable"));
                        chatAdapter.refresh(updatePosition, singleChatEntity);
                        Logger.dTag("IM_LOG_TAG", "-------视频上传成功------更新数据位置---> updatePosition = " + updatePosition);
                        Logger.dTag("IM_LOG_TAG", "-------视频上传成功------更新数据位置---> singleChatEntity = " + singleChatEntity);
                        try {
                            singleChatEntity.getVideo().coverResUrlToId();
                            String json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getVideo().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CVideoMessage------加密前--->json = " + json);
                            json = Sm4Util.encryptEcb(json);
                            updateLocalChatSession(singleChatEntity);
                            sendMsgByIM(json, singleChatEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.error(commonResponse.desc);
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
     * EasyPermissions may report a partial grant here. The camera path therefore re-checks all
     * three permissions and opens the camera only when every one is held. The file path asked for
     * a single permission, so it proceeds directly.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case CAMERA_PERM:
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    break;
                }
                startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CODE_CAMERA);
                break;
            case FILE_PERM:
                selectorFile();
                break;
            default:
                break;
        }
    }

    /**
     * Any denial, for camera or file, shows the same toast.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.info("您拒绝了需要的权限");
    }

    /**
     * Forwards the system result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SingleChatActivity.this);
    }

    /**
     * Public entry point for requesting recording permissions with a caller-chosen code. A null or
     * empty array requests nothing.
     */
    public void requestAudioPermissions(String[] permissions, int requestCode) {
        if (permissions != null && permissions.length != 0) {
            EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致APP发送语音功能无法使用，是否开启权限？", requestCode, permissions);
        }
    }


    /**
     * Releases the recorder, the record button and any open dialog. It also unregisters the bus
     * consumer from each of the three keys it was registered under.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    }
}
