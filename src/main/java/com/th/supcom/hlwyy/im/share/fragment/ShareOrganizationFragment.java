/*
 * Lets the user browse an organization tree and pick a person to share content with. requestData
 * loads one level: a breadcrumb path, child organizations and users. Choosing a child organization
 * opens a new instance of this fragment, and tapping a breadcrumb pops back to that level.
 * Confirming a person builds a SingleChatEntity and stores it locally. Without an external file
 * path, a SHARE message is built from the fragment arguments and sent at once. With a path, the
 * file is checked, uploaded through uploadFile, and a FILE message is sent after the upload
 * succeeds.
 */
package com.th.supcom.hlwyy.im.share.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.im.contacts.adapter.OrganizationTopListAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgFileBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgShareBean;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationOrgBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.data.constants.IMErrorCodeConstants;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.FragmentShareOrganizationBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.share.adapter.ShareOrganizationListAdapter;
import com.th.supcom.hlwyy.im.share.popup.SelectConfirmPopupView;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One instance per organization level; each drill-down replaces it with a new instance that
 * receives the same share payload through its arguments.
 */
public class ShareOrganizationFragment extends BaseFragment<FragmentShareOrganizationBinding> {
    /**
     * Set from arguments in initData; orgCode selects the level that requestData loads.
     */
    private String orgName;
    private String orgCode;
    private ContactsController contactsController = Controllers.get(ContactsController.class);
    /**
     * Breadcrumb adapter backed by topDataList; its item positions are used as back-stack depths
     * in jumpTopFragment.
     */
    private OrganizationTopListAdapter topListAdapter;
    /**
     * Holds organizations and persons in one list; the view type of each item decides what a click
     * does.
     */
    private ShareOrganizationListAdapter organizationListAdapter;
    private ArrayList<OrganizationPathInfoBean> topDataList = new ArrayList<>();
    /**
     * Refilled on every requestData: child organizations first, then users.
     */
    private ArrayList<OrganizationBean> dataList = new ArrayList<>();

    @Override
    protected int layoutID() {
        return R.layout.fragment_share_organization;
    }

    /**
     * Packs the level and the share payload into the arguments bundle; initData reads the same
     * keys back, so a key renamed here must be renamed there as well.
     */
    public static ShareOrganizationFragment newInstance(String orgName, String orgCode, DisplayBean displayBean,
                                                        String customData, String bizType,
                                                        String externalShareFilePath) {
        ShareOrganizationFragment fragment = new ShareOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORG_NAME", orgName);
        bundle.putSerializable("ORG_CODE", orgCode);
        bundle.putSerializable("ORG_CODE", orgCode);
        bundle.putSerializable("SHARE_DISPLAY", displayBean);
        bundle.putSerializable("SHARE_CUSTOM_DATA", customData);
        bundle.putSerializable("SHARE_BIZ_TYPE", bizType);
        bundle.putSerializable("SHARE_EXTERNAL_FILE", externalShareFilePath);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both adapters must exist before addListener runs, because it registers click listeners on
     * them.
     */
    @Override
    protected void initView() {
        topListAdapter = new OrganizationTopListAdapter();
        mBinding.rvTop.setAdapter(topListAdapter);
        organizationListAdapter = new ShareOrganizationListAdapter();
        mBinding.rvContent.setAdapter(organizationListAdapter);
    }

    /**
     * Share payload copied from the arguments; these values are passed unchanged to every deeper
     * level by jumpItemChild.
     */
    DisplayBean displayBean;
    String customData;
    String bizType;
    String externalShareFilePath;
    /**
     * Sender identity used for every outgoing message; realName and userAvatar fall back to ""
     * when the preferences have no value.
     */
    String userName;
    String realName;
    String userAvatar;

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            orgName = getArguments().getString("ORG_NAME");
            // orgCode defaults to "" when the key is absent, while orgName may stay null.
            orgCode = getArguments().getString("ORG_CODE", "");
            displayBean = (DisplayBean) getArguments().getSerializable("SHARE_DISPLAY");
            customData = getArguments().getString("SHARE_CUSTOM_DATA");
            bizType = getArguments().getString("SHARE_BIZ_TYPE");
            externalShareFilePath = getArguments().getString("SHARE_EXTERNAL_FILE");
        }
        userName = ChatManager.getInstance().getUserName();
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
    }

    @Override
    protected void addListener() {
        super.addListener();
        // The view tag stores the time of the last accepted click, so a second tap 400 ms after
        // the first is dropped, but one at 1200 ms goes through.
        topListAdapter.setOnItemClickListener((v, item, position) -> {
            // ignore repeated clicks within one second
            if (v.getTag() != null) {
                long lastClickTime = (long) v.getTag();
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
            }
            v.setTag(System.currentTimeMillis());
            jumpTopFragment(position);
        });
        organizationListAdapter.setOnItemClickListener((v, item, position) -> {
            // ignore repeated clicks within one second
            if (v.getTag() != null) {
                long lastClickTime = (long) v.getTag();
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
            }
            v.setTag(System.currentTimeMillis());
            // requestData marks users with type 1, so 1 means a person and 0 means a child
            // organization to drill into.
            int typeResult = organizationListAdapter.getItemViewType(position);
            if (typeResult == 0) {
                OrganizationOrgBean bean = (OrganizationOrgBean) item;
                jumpItemChild(bean.getName(), bean.getCode());
            } else if (typeResult == 1) {
                OrganizationPersonBean bean = (OrganizationPersonBean) item;
                // Kept in a field so the listener callbacks below can dismiss it; on a 1080 px
                // wide screen the popup is 1080 * 4 / 5 = 864 px.
                selectConfirmPopupView = new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                        .asCustom(new SelectConfirmPopupView(getActivity(), bean.getRealName(), new SelectConfirmPopupView.OnClickCustomViewListener() {
                            @Override
                            public void onClickCancelView() {
                                selectConfirmPopupView.dismiss();
                            }

                            @Override
                            public void onClickConfirmView() {
                                selectConfirmPopupView.dismiss();
                                // An empty or null externalShareFilePath means the share payload
                                // from the arguments is sent; otherwise the file at that path is
                                // sent instead.
                                if (TextUtils.isEmpty(externalShareFilePath)) {
                                    // The send time is in seconds, so 12,345,678 ms becomes
                                    // 12,345; updateLocalChatSession multiplies it back by 1000.
                                    SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.SHARE.value(), SpecialStringUtil.getUUID()
                                            , userName, realName, userAvatar,
                                            System.currentTimeMillis() / 1000,
                                            bean.getUserName(), bean.getRealName(), 1, 0);
                                    // The session id is derived from sender and receiver, so
                                    // repeated shares to the same person land in the same session.
                                    String sessionId = SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true);
                                    singleChatEntity.setSessionId(sessionId);
                                    singleChatEntity.setReceiverAvatar(bean.getAvatar());
                                    ChatMsgShareBean chatMsgShareBean = new ChatMsgShareBean();
                                    chatMsgShareBean.setSysId("RDS");
                                    chatMsgShareBean.setOwner(singleChatEntity.getSender());
                                    chatMsgShareBean.setAppId("BASE_IN-DOCTOR_ANDROID01");
                                    chatMsgShareBean.setBizType(bizType);
                                    // displayBean must be non-null here, since its document name
                                    // becomes the note and the whole bean is stored as display
                                    // JSON.
                                    chatMsgShareBean.setNote(displayBean.getDocName());
                                    chatMsgShareBean.setData(customData);
                                    chatMsgShareBean.setDisplay(JsonUtil.toJson(displayBean));
                                    // Access to the shared item is granted to the receiving user
                                    // by user name.
                                    chatMsgShareBean.setAuthorityEntity(singleChatEntity.getReceiver());
                                    chatMsgShareBean.setAuthorityType("USER");
                                    singleChatEntity.setShare(chatMsgShareBean);
                                    // Called after every field change and before the entity is
                                    // stored or serialized, here and in the other send paths.
                                    singleChatEntity.updateChatToChatData();
                                    // The insert runs asynchronously; the callback only logs, and
                                    // the steps below do not wait for it.
                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () ->
                                            Logger.dTag("IM_DB_LOG_TAG", "-------分享消息写入数据库成功-------->"));
                                    Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---分享消息------>singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                                    try {
                                        String json = JsonUtil.toJson(singleChatEntity);
                                        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage------加密前--->json = " + json);
                                        // If serialization or encryption throws, the exception is
                                        // printed and neither the session update nor the send
                                        // happens, leaving only the stored entity.
                                        final String encryptStr = Sm4Util.encryptEcb(json);
                                        updateLocalChatSession(singleChatEntity);
                                        sendMsgByIM(encryptStr, singleChatEntity);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(externalShareFilePath)) {
                                        ToastUtils.warning("外部文件上传失败");
                                        return;
                                    }
                                    File file = new File(externalShareFilePath);
                                    // File names longer than 100 characters are refused before
                                    // anything is stored.
                                    if (file.getName().length() > 100) {
                                        ToastUtils.warning("文件名超过最大限制");
                                        return;
                                    }
                                    // 200 * 1024 * 1024 = 209,715,200 bytes, which still fits in
                                    // an int; a file of 210,000,000 bytes is refused.
                                    if (file.length() > 200 * 1024 * 1024) {
                                        ToastUtils.warning("文件大小超过最大限制");
                                        return;
                                    }
                                    SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.FILE.value(), SpecialStringUtil.getUUID()
                                            , userName, realName, userAvatar,
                                            System.currentTimeMillis() / 1000,
                                            bean.getUserName(), bean.getRealName(), 1, 0);
                                    String sessionId = SessionUtil.getSessionId(singleChatEntity.getSender(), singleChatEntity.getReceiver(), "", true);
                                    singleChatEntity.setSessionId(sessionId);
                                    singleChatEntity.setReceiverAvatar(bean.getAvatar());
                                    // At this point the file bean holds only local details; the
                                    // remote URL and id are added by uploadFile.
                                    ChatMsgFileBean fileBean = new ChatMsgFileBean();
                                    fileBean.setLocalFilePath(file.getAbsolutePath());
                                    fileBean.setFileLength(file.length());
                                    fileBean.setFileName(file.getName());
                                    singleChatEntity.setFile(fileBean);
                                    singleChatEntity.updateChatToChatData();
                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () ->
                                            Logger.dTag("IM_DB_LOG_TAG", "-------外部分享文件,发送文件消息写入数据库成功-------->singleChatEntity" + singleChatEntity.getFile()));
                                    // The session is updated before the upload starts, so the
                                    // session list shows the pending file message right away.
                                    updateLocalChatSession(singleChatEntity);
                                    uploadFile(file, singleChatEntity);
                                }
                            }
                        }))
                        .show();
            }
        });
    }

    BasePopupView selectConfirmPopupView;

    /**
     * Uploads the file under a fresh UUID business key, then sends the FILE message. On code "0"
     * with data, it rebuilds the file bean with the remote fields, stores it, encrypts the entity
     * and sends it. On any other code or an error, it clears both local send flags and stores the
     * entity. On code "0" with null data, nothing further happens.
     */
    final void uploadFile(File file, SingleChatEntity singleChatEntity) {
        String businessKey = SpecialStringUtil.getUUID();
        ResUploader.uploadRes(getActivity(), file, "chat-file", businessKey, null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> response) {
                if (TextUtils.equals(response.code, "0")) {
                    if (response.data != null) {
                        // A new bean replaces the one set before the upload, so the local path,
                        // length and name are copied again alongside the remote URL, id and media
                        // types.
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
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () ->
                                Logger.dTag("IM_DB_LOG_TAG", "-------文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId())
                        );
                        try {
                            // The conversion applies only while serializing: the JSON that is sent
                            // carries the converted form, and the in-memory entity is converted
                            // back right after.
                            singleChatEntity.getFile().coverResUrlToId();
                            String json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getFile().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + json);
                            final String encryptStr = Sm4Util.encryptEcb(json);
                            // This is the second session update in the file path; the first
                            // happened before the upload, and this one records the entity with its
                            // remote fields.
                            updateLocalChatSession(singleChatEntity);
                            sendMsgByIM(encryptStr, singleChatEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Shows the server description and marks the message as neither sending nor
                    // sent, so the stored record reflects the failure.
                    ToastUtils.error(response.desc);
                    singleChatEntity.setSendingFlagLocal(0);
                    singleChatEntity.setSendSucceedFlagLocal(0);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () ->
                            Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () ->
                        Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
            }
        });
    }

    /**
     * Looks up the existing session on the IO thread and handles the result on the main thread.
     * Either way it writes a session whose last message is the entity's JSON and whose time is
     * sendTime * 1000 ms, for example 12,345 s becomes 12,345,000. An empty session id skips the
     * whole update.
     */
    final void updateLocalChatSession(SingleChatEntity singleChatEntity) {
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
            ChatDatabase.getInstance(getActivity()).getChatSessionDao().getChatSessionEntityBySessionId(singleChatEntity.getSessionId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ChatSessionEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(ChatSessionEntity entity) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + entity.getSessionId());
                            ChatSessionEntity chatSessionEntity = new ChatSessionEntity(singleChatEntity.getSessionId(), "", singleChatEntity.getReceiverName(), "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 0, "", entity.getTopFlag(), JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime() * 1000, ChatManager.getInstance().getUserName());
                            // Keeps the stored top flag and modified time so pinning and ordering
                            // of an existing session survive the rewrite.
                            chatSessionEntity.setModifiedTime(entity.getModifiedTime());
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity), () ->
                                    Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + chatSessionEntity.getSessionId()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
                            ChatSessionEntity chatSessionEntity = new ChatSessionEntity(singleChatEntity.getSessionId(), "", singleChatEntity.getReceiverName(), "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 0, "", 0, JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime() * 1000, ChatManager.getInstance().getUserName());
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity), () ->
                                    Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功-------->chatSessionEntity.getSessionId() = " + chatSessionEntity.getSessionId()));
                        }
                    });
        }
    }

    /**
     * Sends the encrypted string as UTF-8 bytes in a custom one-to-one message to the receiver's
     * user name. The success callback only decrypts the echoed payload for logging. The error
     * callback marks the message as failed with a fresh send time and stores it. The success toast
     * and bus event run right after the call returns, before either callback.
     */
    final void sendMsgByIM(String sendMsgData, SingleChatEntity singleChatEntity) {
        String msgID = V2TIMManager.getInstance().sendC2CCustomMessage(sendMsgData.getBytes(StandardCharsets.UTF_8), singleChatEntity.getReceiver(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---onSuccess------>start");
                Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---onSuccess------> message = " + JsonUtil.toJson(v2TIMMessage));
                String messageData = new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
                try {
                    String str = Sm4Util.decryptEcb(messageData);
                    Logger.dTag("IM_LOG_TAG", "----sendC2CShareMessage---onSuccess------>decryptEcb = " + str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---onSuccess------>end");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage------onError---> code = " + errorCode + " desc = " + errorMsg);
                // When the SDK reports not logged in, a login is started; this message is not
                // resent and stays marked as failed.
                if (errorCode == IMErrorCodeConstants.IM_NO_LOGIN) {
                    ChatManager.getInstance().login();
                }
                // The send time is reset to the failure time in seconds, so the stored record
                // shows when the failure happened.
                singleChatEntity.setSendTime(System.currentTimeMillis() / 1000);
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + singleChatEntity.getSendingFlagLocal());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + singleChatEntity.getSendSucceedFlagLocal());
                });
            }
        });
        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---------> msgID = " + msgID);
        // The toast and the bus event fire on every call, whatever the later result of the send.
        ToastUtils.success("已分享");
        // Subscribers to "KEY_SHARE_MESSAGE" receive the entity in its current state, which the
        // error callback may change afterwards.
        RxBus.get().post("KEY_SHARE_MESSAGE", singleChatEntity);
    }

    @Override
    protected void requestData() {
        super.requestData();
        dataList.clear();
        topDataList.clear();
        contactsController.getOrg(orgCode, "1", "1", (code, desc, body) -> {
            if (TextUtils.equals(code, "0")) {
                if (body.getPaths() != null && body.getPaths().size() > 0) {
                    topDataList.addAll(body.getPaths());
                }
                if (body.getChildren() != null && body.getChildren().size() > 0) {
                    dataList.addAll(body.getChildren());
                }
                if (body.getUsers() != null && body.getUsers().size() > 0) {
                    // Users are tagged with type 1 so the list adapter shows them as persons, and
                    // the click listener opens the confirm popup for them.
                    for (OrganizationPersonBean bean : body.getUsers()) {
                        bean.setType(1);
                    }
                    // Users are appended after the child organizations, so organizations come
                    // first in the list.
                    dataList.addAll(body.getUsers());
                }
                topListAdapter.refresh(topDataList);
                organizationListAdapter.refresh(dataList);
                // Scrolls the breadcrumb to its last entry, the current level, which is usually
                // the rightmost item in a long path.
                mBinding.rvTop.scrollToPosition(topListAdapter.getData().size() - 1);
            } else {
                ToastUtils.error(desc);
            }
        });
    }

    /**
     * Replaces the content container with a new level tagged by the organization name, and passes
     * the share payload so the deeper level can still send.
     */
    public void jumpItemChild(String name, String orgCode) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, newInstance(name, orgCode, displayBean, customData, bizType, externalShareFilePath), name);
        // Every level is added under the same back-stack name, so the back button returns one
        // level at a time.
        transaction.addToBackStack("ROOT");
        transaction.commit();
    }

    // pops the back stack until the selected path level is on top
    public void jumpTopFragment(int position) {
        // Pops count - position entries; with 3 entries and position 1 it pops 2, and with
        // position 0 it pops all 3.
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count - position; i++) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
