/*
 * Lets the user pick a recent chat session to share into. The shared item is either in-app content
 * passed as intent extras or an external file received through the intent's clip data. onCreate
 * builds the list and wires the listeners, then initData checks the incoming share, restores login
 * from stored account data or through auto-login, starts the IM SDK if needed, and loads recent
 * sessions from the local database. Confirming a session either hands in-app content to
 * ShareContentManager, or builds a file message, stores it and its session locally, uploads the
 * file, then encrypts it and sends it over C2C or group IM.
 */
package com.th.supcom.hlwyy.im.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.MyChatGroupsActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgFileBean;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.data.constants.IMErrorCodeConstants;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityShareSelectBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.share.adapter.RecentChatAdapter;
import com.th.supcom.hlwyy.im.share.popup.SelectConfirmPopupView;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.MediaFile;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Holds the share payload in fields so the click handlers and forwarding buttons can read it
 * later. In-app mode fills displayBean, customData and bizType; external mode fills
 * externalShareFilePath.
 */
public class ShareSelectActivity extends BaseActivity {
    private ActivityShareSelectBinding mBinding;
    /**
     * Both controllers are looked up once, when the activity is constructed. imController fetches
     * IM account info, and accountController supplies the logged-in account and auto-login.
     */
    private IMController imController = Controllers.get(IMController.class);
    AccountController accountController = Controllers.get(AccountController.class);
    DisplayBean displayBean;
    String customData;
    String bizType;
    String externalShareFilePath;
    /**
     * userName, realName and userAvatar are read in initViews and become the sender fields of
     * every outgoing file message built here.
     */
    String userName;
    String realName;
    String userAvatar;
    /**
     * Set from getIntent() in initData. The confirm handler checks it again to choose between
     * in-app and external sharing, so it must be assigned before any item is confirmed.
     */
    Intent intent;
    /**
     * Holds the latest confirmation popup so that its own cancel and confirm callbacks can dismiss
     * it.
     */
    BasePopupView selectConfirmPopupView;
    private RecentChatAdapter recentChatAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShareSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews must run before addListener, because addListener attaches the item listener to
        // the adapter created there. initData runs last and may finish the activity or redirect to
        // login.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        userName = ChatManager.getInstance().getUserName();
        // realName and the avatar fall back to empty strings when nothing is stored under their
        // preference keys.
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        recentChatAdapter = new RecentChatAdapter(userName);
        mBinding.rvContent.setAdapter(recentChatAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvSearch.setOnClickListener(view -> ToastUtils.success("搜索"));
        // The organization and group buttons forward the same four fields unchanged. In external
        // mode displayBean, customData and bizType are passed as null, and only the file path
        // carries data.
        mBinding.tvOrganization.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectContactsActivity.class);
            intent.putExtra("IM_SHARE_DISPLAY", displayBean);
            intent.putExtra("IM_SHARE_CUSTOM_DATA", customData);
            intent.putExtra("IM_SHARE_BIZ_TYPE", bizType);
            intent.putExtra("IM_SHARE_EXTERNAL_FILE", externalShareFilePath);
            startActivity(intent);
        });
        mBinding.tvGroup.setOnClickListener(view -> {
            Intent intent = new Intent(this, MyChatGroupsActivity.class);
            intent.putExtra("IM_SHARE_DISPLAY", displayBean);
            intent.putExtra("IM_SHARE_CUSTOM_DATA", customData);
            intent.putExtra("IM_SHARE_BIZ_TYPE", bizType);
            intent.putExtra("IM_SHARE_EXTERNAL_FILE", externalShareFilePath);
            startActivity(intent);
        });
        recentChatAdapter.setOnItemClickListener((view, entity, position) -> {
            // Ignores a second tap on the same row within 1000 ms, using the row view's tag as the
            // time of the last accepted tap. Example: a tap accepted at 5000 ms means a tap at
            // 5600 ms gives 600 < 1000 and returns. An ignored tap does not refresh the tag, so a
            // tap at 6100 ms is accepted.
            if (view.getTag() != null && (System.currentTimeMillis() - (long) view.getTag()) < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());
            AppCompatTextView tvName = view.findViewById(R.id.tv_name);
            // The popup is four fifths of the screen width, e.g. 1080 px gives 864 px. It cannot
            // be dismissed by touching outside, and it shows the tapped row's name text.
            selectConfirmPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).popupWidth(ScreenUtils.getScreenWidth() * 4 / 5).asCustom(new SelectConfirmPopupView(this, tvName.getText().toString(), new SelectConfirmPopupView.OnClickCustomViewListener() {
                @Override
                public void onClickCancelView() {
                    selectConfirmPopupView.dismiss();
                }

                @Override
                public void onClickConfirmView() {
                    selectConfirmPopupView.dismiss();
                    // The display extra marks in-app sharing, which is handed entirely to
                    // ShareContentManager. Otherwise the external file path read in initData is
                    // sent from here.
                    if(intent.hasExtra("IM_SHARE_DISPLAY"))
                    {
                        ShareContentManager.getInstance().share2Chat(entity, bizType, displayBean, customData);
                    }
                    else
                    {
                        if (TextUtils.isEmpty(externalShareFilePath))
                        {
                            ToastUtils.warning("外部文件上传失败");
                        }
                        else
                        {
                            File file = new File(externalShareFilePath);
                            // Both checks run before anything is stored, so a rejected file is
                            // never written or uploaded. Names longer than 100 characters are
                            // refused.
                            if (file.getName().length() > 100)
                            {
                                ToastUtils.warning("文件名超过最大限制");
                                return;
                            }
                            // 209715200 is 200 × 1024 × 1024 bytes, so a file of exactly that size
                            // still passes.
                            if (file.length() > 209715200L)
                            {
                                ToastUtils.warning("文件大小超过最大限制");
                                return;
                            }
                            MediaFile.MediaFileType fileType = MediaFile.getFileType(externalShareFilePath);
                            if (fileType != null)
                            {
                                MediaFile.isImageFileType(fileType.fileType);
                            }

                            // Group sessions get a send time in milliseconds, and the group
                            // business type and id are copied from the session's last message.
                            // One-to-one sessions below get a send time in seconds.
                            SingleChatEntity singleChatEntity;
                            // 类型1为群聊会话
                            if (entity.getType() == 1)
                            {
                                singleChatEntity =
                                    new SingleChatEntity(ChatMsgType.FILE.value(),
                                                            SpecialStringUtil.getUUID(),
                                                            userName,
                                                            realName,
                                                            userAvatar,
                                                            System.currentTimeMillis(),
                                                            entity.getGroupId(),
                                                            entity.getTalkName(),
                                                            1,
                                                            0);
                                // A group session id comes from the group id alone, with false as
                                // the last argument. The one-to-one branch passes sender and
                                // receiver with true instead.
                                singleChatEntity.setSessionId(SessionUtil.getSessionId("",
                                    "",
                                    entity.getGroupId(),
                                    false));
                                singleChatEntity.setGroupBizType(entity.getLastMessage().getGroupBizType());
                                singleChatEntity.setGroupBizId(entity.getLastMessage().getGroupBizId());
                            }
                            else
                            {
                                LocalAccountInfo currentAccount = accountController.getCurrentAccount();
                                // Finds the peer from the session's last message. If that message
                                // was sent by this account, whose IM id is sysCode + "_" +
                                // userName, the peer is its receiver; otherwise the peer is its
                                // sender. Example: sysCode A and user u1 give A_u1, so a last
                                // message from A_u1 to B_u2 makes B_u2 the receiver.
                                if (TextUtils.equals(currentAccount.getCurrentStudio().getSysCode() + "_" + currentAccount.userName, entity.getLastMessage().getSender()))
                                {
                                    singleChatEntity =
                                        new SingleChatEntity(ChatMsgType.FILE.value(),
                                                                SpecialStringUtil.getUUID(),
                                                                userName,
                                                                realName,
                                                                userAvatar,
                                                                System.currentTimeMillis() / 1000,
                                                                entity.getLastMessage().getReceiver(),
                                                                entity.getLastMessage().getReceiverName(),
                                                                1,
                                                                0);
                                    singleChatEntity.setReceiverAvatar(entity.getLastMessage().getReceiverAvatar());
                                }
                                else
                                {
                                    singleChatEntity =
                                        new SingleChatEntity(ChatMsgType.FILE.value(),
                                                                SpecialStringUtil.getUUID(),
                                                                userName,
                                                                realName,
                                                                userAvatar,
                                                                System.currentTimeMillis() / 1000,
                                                                entity.getLastMessage().getSender(),
                                                                entity.getLastMessage().getSenderName(),
                                                                1,
                                                                0);
                                    // In both cases the receiver avatar comes from the same side
                                    // of the last message as the receiver id and name.
                                    singleChatEntity.setReceiverAvatar(entity.getLastMessage().getSenderAvatar());
                                }
                                singleChatEntity.setSessionId(SessionUtil.getSessionId(singleChatEntity.getSender(),
                                                                                                                singleChatEntity.getReceiver(),
                                                                                                                "",
                                    true));
                            }

                            // This first file bean holds only local data: path, length and name.
                            // The remote fields are filled in from the upload response later.
                            ChatMsgFileBean chatMsgFileBean = new ChatMsgFileBean();
                            chatMsgFileBean.setLocalFilePath(file.getAbsolutePath());
                            chatMsgFileBean.setFileLength(file.length());
                            chatMsgFileBean.setFileName(file.getName());
                            singleChatEntity.setFile(chatMsgFileBean);
                            // In this file, updateChatToChatData is called after every change to
                            // an entity and before each database write.
                            singleChatEntity.updateChatToChatData();
                            // The message is stored before the upload, so it exists locally even
                            // if the upload fails. The upload callbacks later write the same
                            // entity object again, with either remote data or failure flags.
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(ShareSelectActivity.this)
                                    .getSingleChatDao()
                                    .insertOrUpdateSingleChatEntity(singleChatEntity),
                                () -> Logger.dTag("IM_DB_LOG_TAG", "-------外部分享文件,发送文件消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getFile()));
                            // The session row is written now with the local-only message, and
                            // written again after a successful upload.
                            if (entity.getType() == 1)
                            {
                                updateLocalChatSession(singleChatEntity,
                                    entity.getTalkName(),
                                    entity.getGroupId());
                            }
                            else
                            {
                                updateLocalChatSession(singleChatEntity);
                            }
                            // uploadFile chooses between C2C and group sending by whether this
                            // group id is empty, so one-to-one sessions must return an empty or
                            // null group id here.
                            uploadFile(file, singleChatEntity, entity.getGroupId());
                        }
                    }
                }
            })).show();
        });
        // sendMsgByIM posts under this key, and onDestroy unregisters this same consumer instance.
        RxBus.get().registerOnMainThread("KEY_SHARE_MESSAGE", fileShareConsumer);
    }

    /**
     * Starts this activity again whenever a share is posted. If that launch reaches this instance
     * through onNewIntent, the instance finishes. A fresh instance started this way has neither
     * share extras nor clip data, so its initData finishes it as well.
     */
    private Consumer<RxEvent<SingleChatEntity>> fileShareConsumer = event -> startActivity(new Intent(ShareSelectActivity.this, ShareSelectActivity.class));

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent ends this screen; it does not reload the screen with the new extras.
        finish();
    }

    /**
     * Uploads the file. When the response code is "0" and data is present, it rebuilds the
     * entity's file bean from the returned url, id and media types plus the local fields, stores
     * the entity, refreshes the session and sends the encrypted message. A non-zero code or a
     * transport error marks the message as neither sending nor succeeded and stores that state. A
     * code of "0" with null data changes nothing.
     */
    final void uploadFile(File file, SingleChatEntity singleChatEntity, String groupId)
    {
        ResUploader.uploadRes(this,
            file,
            "chat-file",
            SpecialStringUtil.getUUID(),
            null,
            "文件上传中...",
            10000,
            new HttpObserver<CommonResponse<ResInfo>>() {

                @Override
                public void onNext(CommonResponse<ResInfo> response)
                {
                    if (TextUtils.equals(response.code, "0"))
                    {
                        if (response.data != null)
                        {
                            // A new bean replaces the local-only one instead of editing it, so
                            // every file field is set again, including the local path, length and
                            // name.
                            ChatMsgFileBean fileBean = new ChatMsgFileBean();
                            fileBean.setRes(response.data.url);
                            fileBean.setResId(response.data.id);
                            fileBean.setMediaType(response.data.mediaType);
                            fileBean.setSubType(response.data.subType);
                            fileBean.setLocalFilePath(file.getAbsolutePath());
                            fileBean.setFileLength(file.length());
                            fileBean.setFileName(file.getName());
                            singleChatEntity.setFile(fileBean);
                            singleChatEntity.updateChatToChatData();
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(ShareSelectActivity.this)
                                    .getSingleChatDao()
                                    .insertOrUpdateSingleChatEntity(singleChatEntity),
                                () -> Logger.dTag("IM_DB_LOG_TAG", "-------文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                            try
                            {
                                // The file bean is switched by coverResUrlToId only while the
                                // entity is serialized, then switched back right away by
                                // coverResIdToUrl. The JSON payload therefore carries the first
                                // form, while the entity passed on to the session update and send
                                // is back in the second.
                                singleChatEntity.getFile().coverResUrlToId();
                                String tsTimChatMsg = JsonUtil.toJson(singleChatEntity);
                                singleChatEntity.getFile().coverResIdToUrl();
                                Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + tsTimChatMsg);
                                // The JSON is encrypted with Sm4Util.encryptEcb, and that string
                                // is sent as the custom message body.
                                String encryptEcb = Sm4Util.encryptEcb(tsTimChatMsg);
                                // An empty group id selects the one-to-one session update and the
                                // C2C send. Otherwise the group variants are used, with the
                                // receiver name as the talk name.
                                if (TextUtils.isEmpty(groupId))
                                {
                                    updateLocalChatSession(singleChatEntity);
                                    sendMsgByIM(encryptEcb, singleChatEntity);
                                }
                                else
                                {
                                    updateLocalChatSession(singleChatEntity,
                                        singleChatEntity.getReceiverName(),
                                        groupId);
                                    sendMsgByIM(encryptEcb, singleChatEntity, groupId);
                                }
                            }
                            catch (Exception e)
                            {
                                // Any exception while serializing, encrypting or sending is only
                                // printed. The entity keeps the state already stored above.
                                e.printStackTrace();
                            }
                        }
                    }
                    else
                    {
                        // A non-zero response code shows the server's description and stores the
                        // message with both local flags set to 0.
                        ToastUtils.error(response.desc);
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(0);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(ShareSelectActivity.this)
                                .getSingleChatDao()
                                .insertOrUpdateSingleChatEntity(singleChatEntity),
                            () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    // A transport failure takes the same path as a non-zero code, but shows a
                    // fixed toast text.
                    super.onError(e);
                    ToastUtils.error("文件上传失败");
                    singleChatEntity.setSendingFlagLocal(0);
                    singleChatEntity.setSendSucceedFlagLocal(0);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(ShareSelectActivity.this)
                            .getSingleChatDao()
                            .insertOrUpdateSingleChatEntity(singleChatEntity),
                        () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                }
            });
    }

    private void initData() {
        // The intent is kept in a field because the confirm handler reads it again.
        intent = getIntent();
        if (intent.hasExtra("IM_SHARE_DISPLAY")) {
            displayBean = (DisplayBean) intent.getSerializableExtra("IM_SHARE_DISPLAY");
            customData = intent.getStringExtra("IM_SHARE_CUSTOM_DATA");
            bizType = intent.getStringExtra("IM_SHARE_BIZ_TYPE");
            // In-app sharing needs all three extras. A missing display bean, or an empty custom
            // data or biz type, finishes the screen with a warning.
            if(displayBean == null || TextUtils.isEmpty(customData) || TextUtils.isEmpty(bizType)){
                ToastUtils.warning("未获取到分享信息");
                finish();
                return;
            }
        }else{
            // External sharing reads only the first clip item's URI and turns it into a file path.
            // If there is no clip data, or the URI yields no path, the screen finishes.
            final ClipData clipData = intent.getClipData();
            if (clipData != null)
            {
                externalShareFilePath = FileUtil.getPathFromUri(this, clipData.getItemAt(0).getUri());
            }
            if (TextUtils.isEmpty(externalShareFilePath))
            {
                ToastUtils.warning("未获取到外部分享文件地址");
                finish();
                return;
            }
        }

        //获取登录账号信息
        LocalAccountInfo accountInfo = DataManager.getInstance().get("KEY_CURRENT_ACCOUNT",
                LocalAccountInfo.class);
        Logger.e("accountInfo======" + accountInfo);
        // No stored account means going straight to login. Otherwise the controller's user name
        // decides between auto-login and going directly to IM setup.
        if ( accountInfo == null ) {
            //账号数据不存在，跳转登录界面
            toLogin();
            return;
        }

        // When the controller's user name is empty, auto-login runs with the stored user name and
        // token. Only code "0" continues to getIMConfig; any other code goes to login.
        if ( TextUtils.isEmpty(accountController.getCurrentAccount().userName) ) {
            Logger.e( "开始自动登录====");
            //内存里没数据，去自动登录
            accountController.autoLogin(accountInfo.userName, accountInfo.token, true, new ICallback<LoginResponseBody>() {
                @Override
                public void callback ( String code, String desc, LoginResponseBody data ) {
                    if ( TextUtils.equals(code, "0") ) {
                        Logger.e("开始自动登录成功，初始化IM====");
                        //自动登录成功，初始化IM
                        getIMConfig();
                    }
                    else {
                        Logger.e("开始自动登录失败，跳转登录界面====");
                        //自动登录失败，跳转登录界面
                        toLogin();
                    }
                }
            });
        }
        else {
            Logger.e( "APP在后台，直接初始化IM====");
            //内存里有用户名，直接初始化IM
            getIMConfig();
        }
    }

    /**
     * 跳转到登录界面
     */
    private void toLogin () {
        // Login is opened through an implicit action rather than a class name, and this screen
        // finishes so the share does not go on.
        startActivity(new Intent("com.th.supcom.hlwyy.ydcf.phone.ACTION_LOGIN"));
        finish();
    }

    /**
     * 获取IM配置信息
     */
    private void getIMConfig() {
        // The studio comes from the controller's account first, then from the stored account. If
        // neither has one, the user is sent to login.
        LocalAccountInfo accountInfo = accountController.getCurrentAccount();
        StudioBean studioBean = accountInfo.getCurrentStudio();
        if (studioBean == null) {
            studioBean = DataManager.getInstance().get("KEY_CURRENT_ACCOUNT", LocalAccountInfo.class).getCurrentStudio();
        }
        if (studioBean == null) {
            Logger.e("数据currentStudio == null跳转登录");
            toLogin();
            return;
        }
        // Before IM setup, the account object returned above is updated with the studio, the
        // studio's user name and its department list.
        accountInfo.setCurrentStudio(studioBean);
        accountInfo.userName = studioBean.getUserName();
        accountInfo.deptList = studioBean.getDeptList();

        // Studio code, user name and system code are also saved to TempDataController under fixed
        // keys.
        Controllers.get(TempDataController.class).saveData("studioCode", studioBean.getCode());
        Controllers.get(TempDataController.class).saveData("userName", studioBean.getUserName());
        Controllers.get(TempDataController.class).saveData("systemCode", studioBean.getSysCode());

        // The IM account id is sysCode + "_" + userName, the same format the confirm handler
        // compares with a last message's sender. A non-zero code only shows desc, and a "0" code
        // with null data does nothing.
        imController.getIMAccountInfo(studioBean.getSysCode() + "_" + studioBean.getUserName(), (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data != null) {
                    //初始化IM
                    int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                    // An SDK that is already logged in loads sessions at once. A logged-out SDK is
                    // initialized first and loads them in onSuccess. Any other status, such as a
                    // login still in progress, loads nothing here.
                    if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        getRecentSession();
                    } else if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                        ChatManager.getInstance().initConfig(this, data.getImSdkAppId(), data.getUserName(), data.getUserSig(), data.getBizTypes(), new ChatManager.IMInitializeListener() {
                            @Override
                            public void onSuccess() {
                                getRecentSession();
                            }
                        });
                    }
                }
            } else {
                ToastUtils.error(desc);
            }
        });
    }

    final void getRecentSession(){
        // Loads every stored session for the current IM user on the io scheduler and handles the
        // result on the main thread.
        ChatDatabase.getInstance(this).getChatSessionDao().getAllChatSessionEntitiesByLoginAccount(ChatManager.getInstance().getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ChatSessionEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d)
            {

            }

            @Override
            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<ChatSessionEntity> chatSessionEntities)
            {
                Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntities.size());
                if(chatSessionEntities.size()>0){
                    for (ChatSessionEntity chatSessionEntity : chatSessionEntities)
                    {
                        // Each session's last message is rebuilt from its stored JSON, because the
                        // confirm handler reads getLastMessage() on these entities.
                        chatSessionEntity.updateJsonToLastMessage();
                    }
                    recentChatAdapter.refresh(chatSessionEntities);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                }else{
                    // An empty result clears the adapter and shows the empty-state group in place
                    // of the list.
                    recentChatAdapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e)
            {
                // Query errors are only logged, and the list stays as it was.
                Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
            }
        });
    }

    /**
     * Writes the one-to-one session row for a message, using whichever activity AppManager reports
     * as current for the database. Nothing happens when the session id is empty. The row passes 0
     * where the group variant passes 1, and an empty string in place of a conversation id. Its
     * time is the send time × 1000, because one-to-one send times here are in seconds, e.g. 12
     * becomes 12000.
     */
    public static void updateLocalChatSession(SingleChatEntity singleChatEntity){
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId()))
        {
            Activity currentActivity = AppManager.getInstance().currentActivity();
            ChatDatabase.getInstance(currentActivity).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ChatSessionEntity>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d)
                {

                }

                @Override
                public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ChatSessionEntity chatSessionEntity)
                {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntity.getSessionId());
                    ChatSessionEntity sessionEntity =
                        new ChatSessionEntity(singleChatEntity.getSessionId(),
                                                "",
                                                singleChatEntity.getReceiverName(),
                                                "",
                                                singleChatEntity.getSender(),
                                                singleChatEntity.getReceiver(),
                                                0,
                                                "",
                                                chatSessionEntity.getTopFlag(),
                                                JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime() * 1000,
                                                ChatManager.getInstance().getUserName());
                    // An existing session keeps its top flag and modified time, so sharing does
                    // not change how it is pinned.
                    sessionEntity.setModifiedTime(chatSessionEntity.getModifiedTime());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(currentActivity)
                            .getChatSessionDao()
                            .insertOrUpdateChatSessionEntity(sessionEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + sessionEntity.getSessionId()));
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e)
                {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());

                    // On a lookup error the row is still written, with top flag 0 and no modified
                    // time carried over.
                    ChatSessionEntity sessionEntity =
                        new ChatSessionEntity(singleChatEntity.getSessionId(),
                                                "",
                                                singleChatEntity.getReceiverName(),
                                                "",
                                                singleChatEntity.getSender(),
                                                singleChatEntity.getReceiver(),
                                                0,
                                                "",
                                                0,
                                                JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime() * 1000,
                                                ChatManager.getInstance().getUserName());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(currentActivity).getChatSessionDao().insertOrUpdateChatSessionEntity(
                        sessionEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + sessionEntity.getSessionId()));
                }
            });
        }
    }

    /**
     * Group variant of the session write. It follows the same lookup and top-flag rules, but uses
     * the given talk name and conversation id and stores the send time unscaled, since group send
     * times built in this file are in milliseconds.
     */
    public static void updateLocalChatSession(SingleChatEntity singleChatEntity, String talkName, String conversationID){
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId()))
        {
            Activity currentActivity = AppManager.getInstance().currentActivity();
            ChatDatabase.getInstance(currentActivity).getChatSessionDao()
                    .getChatSessionEntityBySessionId(singleChatEntity.getSessionId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ChatSessionEntity>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d)
                {

                }

                @Override
                public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ChatSessionEntity chatSessionEntity)
                {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntity.getSessionId());
                    ChatSessionEntity sessionEntity =
                        new ChatSessionEntity(singleChatEntity.getSessionId(),
                                                "",
                                                talkName,
                                                "",
                                                singleChatEntity.getSender(),
                                                singleChatEntity.getReceiver(),
                                                1,
                                                conversationID,
                                                chatSessionEntity.getTopFlag(),
                                                JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime(),
                                                ChatManager.getInstance().getUserName());
                    sessionEntity.setModifiedTime(chatSessionEntity.getModifiedTime());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(currentActivity)
                            .getChatSessionDao()
                            .insertOrUpdateChatSessionEntity(sessionEntity), () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + sessionEntity.getSessionId()));
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e)
                {
                    Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());

                    // On a lookup error the group row is still written, with top flag 0 and no
                    // modified time carried over.
                    ChatSessionEntity sessionEntity = new ChatSessionEntity(singleChatEntity.getSessionId(),
                            "",
                            talkName,
                            "",
                            singleChatEntity.getSender(),
                            singleChatEntity.getReceiver(),
                            1,
                            conversationID,
                            0,
                            JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime(),
                            ChatManager.getInstance().getUserName());
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(currentActivity).getChatSessionDao()
                                    .insertOrUpdateChatSessionEntity(sessionEntity),
                                    () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + sessionEntity.getSessionId()));
                }
            });
        }
    }

    /**
     * Sends the encrypted string as UTF-8 bytes in a C2C custom message to the entity's receiver,
     * and logs the returned message id. The success callback only decrypts the echoed payload for
     * logging.
     */
    public static void sendMsgByIM(String timChatStr, SingleChatEntity singleChatEntity){
        Activity currentActivity = AppManager.getInstance().currentActivity();
        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---------> msgID = "+V2TIMManager.getInstance().sendC2CCustomMessage(
                timChatStr.getBytes(StandardCharsets.UTF_8),
                singleChatEntity.getReceiver(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---onSuccess------>start");
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---onSuccess------> message = "+ JsonUtil.toJson(v2TIMMessage));
                        // The payload is read from the custom element because it was sent as a
                        // custom message. A decrypt failure is only printed and leaves the stored
                        // message untouched.
                        byte[] data = v2TIMMessage.getCustomElem().getData();
                        String str = new String(data, StandardCharsets.UTF_8);
                        try {
                            Logger.dTag("IM_LOG_TAG", "----sendC2CShareMessage---onSuccess------>decryptEcb = " + Sm4Util.decryptEcb(str));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---onSuccess------>end");
                    }
                    @Override
                    public void onError(int code, String desc) {
                        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage------onError---> code = "+code+ " desc = "+desc);
                        // A not-logged-in error triggers a fresh login. Either way the message is
                        // then marked failed and stored.
                        if (code == IMErrorCodeConstants.IM_NO_LOGIN)
                        {
                            ChatManager.getInstance().login();
                        }
                        // The send time is reset in seconds, matching the one-to-one entities
                        // built in the confirm handler.
                        singleChatEntity.setSendTime(System.currentTimeMillis() / 1000);
                        singleChatEntity.setSendingFlagLocal(0);
                        singleChatEntity.setSendSucceedFlagLocal(0);
                        singleChatEntity.updateChatToChatData();
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(currentActivity).getSingleChatDao()
                                        .insertOrUpdateSingleChatEntity(singleChatEntity),
                                () -> {
                                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + singleChatEntity.getSendingFlagLocal());
                                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + singleChatEntity.getSendSucceedFlagLocal());
                                });
                    }
                }));
        // The toast and the share event run as soon as the send call returns, before either
        // callback, so they happen whatever the outcome. The event reaches any registered
        // fileShareConsumer.
        ToastUtils.success("已分享");
        RxBus.get().post("KEY_SHARE_MESSAGE", singleChatEntity);
    }

    /**
     * Group counterpart of the C2C send. It sends to groupID with 2 as the priority argument, and
     * its error path resets the send time in milliseconds rather than seconds.
     */
    public static void sendMsgByIM(String timChatStr, SingleChatEntity singleChatEntity, String groupID){
        Activity currentActivity = AppManager.getInstance().currentActivity();
        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---------> msgID = "+V2TIMManager.getInstance().sendGroupCustomMessage(
            timChatStr.getBytes(StandardCharsets.UTF_8),
            groupID,
            2,
            new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>start");
                    Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------> message = "+ JsonUtil.toJson(v2TIMMessage));
                    byte[] data = v2TIMMessage.getCustomElem().getData();
                    String str = new String(data, StandardCharsets.UTF_8);
                    try {
                        Logger.dTag("IM_LOG_TAG", "----sendGroupCustomMessage---onSuccess------>decryptEcb = " + Sm4Util.decryptEcb(str));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>end");
                }
                @Override
                public void onError(int code, String desc) {
                    Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------onError---> code = "+code+ " desc = "+desc);
                    if (code == IMErrorCodeConstants.IM_NO_LOGIN)
                    {
                        ChatManager.getInstance().login();
                    }
                    singleChatEntity.setSendTime(System.currentTimeMillis());
                    singleChatEntity.setSendingFlagLocal(0);
                    singleChatEntity.setSendSucceedFlagLocal(0);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(currentActivity).getSingleChatDao()
                                    .insertOrUpdateSingleChatEntity(singleChatEntity),
                                    () -> {
                                        Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                                        Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + singleChatEntity.getSendingFlagLocal());
                                        Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + singleChatEntity.getSendSucceedFlagLocal());
                                    });
                }
            }));
        // Here the event is posted before the toast. The toast text depends on whether the current
        // activity is this screen, so sends started from other screens show a different message.
        RxBus.get().post("KEY_SHARE_MESSAGE", singleChatEntity);
        if (currentActivity instanceof ShareSelectActivity)
        {
            ToastUtils.success("已分享");
        }
        else
        {
            ToastUtils.success("发送成功");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the consumer added in addListener so that destroyed instances stop reacting
        // to share events.
        RxBus.get().unregister("KEY_SHARE_MESSAGE", fileShareConsumer);
    }

}
