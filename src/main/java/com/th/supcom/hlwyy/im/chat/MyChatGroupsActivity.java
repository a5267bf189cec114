/*
 * Shows the user's chat groups in two tabs, one per fragment, with a search box that pops up
 * matching groups and opens a group chat. When started with share extras (a biz type or an
 * external file path), picking a group asks for confirmation and then sends into that group either
 * a share card built from the passed display bean and custom data, or an external file that is
 * uploaded first. Each send follows the same path: build a SingleChatEntity, store it, upsert the
 * session row, serialize and encrypt the entity, then post it as a group custom message through
 * the IM SDK. Bus events about created, edited or membership-changed groups reload the fragment
 * lists, and the consumers registered in addListener are unregistered in onDestroy.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.base.fragment.MyCreateChatGroupFragment;
import com.th.supcom.hlwyy.im.base.fragment.MyJoinedChatGroupFragment;
import com.th.supcom.hlwyy.im.chat.adapter.MyChatGroupAdapter;
import com.th.supcom.hlwyy.im.chat.adapter.ViewPagerAdapter;
import com.th.supcom.hlwyy.im.chat.popup.GroupSearchPopupView;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgFileBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgShareBean;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.data.constants.IMErrorCodeConstants;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityMyChatGroupsBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.share.OnClickGroupListener;
import com.th.supcom.hlwyy.im.share.popup.SelectConfirmPopupView;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.im.utils.Sm4Util;
import com.th.supcom.hlwyy.im.utils.SpecialStringUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.MediaFile;
import com.xuexiang.xutil.common.ClickUtils;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Both fragments get this activity as their OnClickGroupListener, so a group picked on either tab
 * arrives at onClickGroup.
 */
public class MyChatGroupsActivity extends BaseActivity implements OnClickGroupListener {
    private ActivityMyChatGroupsBinding mBinding;
    private MyCreateChatGroupFragment myCreateChatGroupFragment;
    private MyJoinedChatGroupFragment myJoinedChatGroupFragment;
    /**
     * Share card read from the launching intent; null when no such extra was passed. Its doc name
     * becomes the share note, and the whole bean is serialized as the share's display JSON.
     */
    private DisplayBean displayBean;
    /**
     * Custom string copied unchanged into the share bean's data field.
     */
    private String customData;
    /**
     * Share business type; together with externalShareFilePath it decides whether the start-chat
     * button shows, and it is handed to both fragments.
     */
    private String bizType;
    /**
     * Path of a file shared in from outside; when non-empty, confirming a group sends this file
     * instead of a share card.
     */
    private String externalShareFilePath;

    /**
     * Kept in a field so the dialog's own buttons can dismiss it; each group pick replaces it with
     * a new dialog.
     */
    private BasePopupView selectConfirmPopupView;
    private String userAvatar;    // 用户头像
    private String userName;    // 用户名称
    /**
     * Real name from default shared preferences, empty string if unset; stored with userName on
     * every outgoing entity.
     */
    private String realName;

    /**
     * Search popup, built on the first search that has hits and shown again on later ones, so it
     * keeps the same adapter instance.
     */
    private BasePopupView popupView;
    /**
     * Search pool, refilled from the created-groups fragment on each keystroke; searchGroups holds
     * the hits. Both lists are created on first use.
     */
    private ArrayList<HcsGroupInfoResponseBody> allGroups;
    private ArrayList<HcsGroupInfoResponseBody> searchGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyChatGroupsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initViews must run before addListener, because the listeners and bus consumers use the
        // two fragment fields it assigns.
        initViews();

        initData();

        addListener();
    }

    private void initViews() {
        // An absent extra gives null here, which TextUtils.isEmpty treats as empty.
        Intent intent = getIntent();
        displayBean = (DisplayBean) intent.getSerializableExtra("IM_SHARE_DISPLAY");
        customData = intent.getStringExtra("IM_SHARE_CUSTOM_DATA");
        bizType = intent.getStringExtra("IM_SHARE_BIZ_TYPE");
        externalShareFilePath = intent.getStringExtra("IM_SHARE_EXTERNAL_FILE");
        // The start-chat button shows only when neither a biz type nor an external file was
        // passed; INVISIBLE keeps its layout space.
        if (TextUtils.isEmpty(bizType) && TextUtils.isEmpty(externalShareFilePath)) {
            mBinding.tvStartChat.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStartChat.setVisibility(View.INVISIBLE);
        }

        // List order is the page index: 0 is the created-groups tab and 1 the joined-groups tab,
        // matching the radio buttons and onPageSelected.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        myCreateChatGroupFragment = MyCreateChatGroupFragment.newInstance(bizType, externalShareFilePath);
        myCreateChatGroupFragment.setOnClickGroupListener(this);
        myJoinedChatGroupFragment = MyJoinedChatGroupFragment.newInstance(bizType, externalShareFilePath);
        myJoinedChatGroupFragment.setOnClickGroupListener(this);
        fragmentList.add(myCreateChatGroupFragment);
        fragmentList.add(myJoinedChatGroupFragment);

        // Swiping is off, so pages change through the radio group. An offscreen limit equal to the
        // page count (2) keeps both fragments alive, so the created list can be read for search
        // and both tabs can reload on bus events.
        mBinding.vp2Main.setUserInputEnabled(false);
        mBinding.vp2Main.setOffscreenPageLimit(fragmentList.size());
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentList, getSupportFragmentManager(), getLifecycle());
        mBinding.vp2Main.setAdapter(adapter);
    }

    private void initData() {
        // Sender identity read once; every entity built in onClickGroup uses these three values.
        userName = ChatManager.getInstance().getUserName();
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        mBinding.tvStartChat.setOnClickListener(view -> {
            startActivity(new Intent(this, GroupSelectActivity.class));
        });

        // One adapter serves the search popup for every search; refresh swaps its data each time.
        MyChatGroupAdapter chatGroupAdapter = new MyChatGroupAdapter();
        chatGroupAdapter.setOnItemClickListener((view, item, position) -> {
            // A quick second tap on the same row returns here, so the chat screen opens once.
            if (ClickUtils.isFastDoubleClick(view)) {
                return;
            }
            Intent intent = new Intent(this, GroupChatActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", item.id);
            intent.putExtra("IM_CHAT_GROUP_NAME", item.name);
            startActivity(intent);
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed query; an empty query returns without touching the popup or the earlier
                // results.
                String s = editable.toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                if (searchGroups == null) {
                    searchGroups = new ArrayList<>();
                }
                searchGroups.clear();

                if (allGroups == null) {
                    allGroups = new ArrayList<>();
                }
                // Taken anew on each search, so groups created or renamed since are found.
                allGroups.clear();
                List<HcsGroupInfoResponseBody> createGroups = myCreateChatGroupFragment.getAllList();
                if (createGroups != null) {
                    allGroups.addAll(createGroups);
                }

                // Case-insensitive substring match on getName or getPyCode; e.g. query "Ab"
                // becomes "ab" and matches a group named "Lab Team". Both getters must return
                // non-null.
                for (HcsGroupInfoResponseBody item : allGroups) {
                    if (item.getName().toLowerCase().contains(s.toLowerCase()) || item.getPyCode().toLowerCase().contains(s.toLowerCase())) {
                        searchGroups.add(item);
                    }
                }

                // With no hits this returns before the popup code, so a popup already open keeps
                // its previous rows.
                if (searchGroups.size() == 0) {
                    return;
                }

                // The first search with hits builds the popup anchored under the search box around
                // the shared adapter; later searches only call show() again. Its show and dismiss
                // callbacks do nothing.
                if (popupView == null) {
                    popupView = new XPopup.Builder(MyChatGroupsActivity.this)
                            .atView(mBinding.etSearch)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                }
                            })
                            .asCustom(new GroupSearchPopupView(MyChatGroupsActivity.this, chatGroupAdapter))
                            .show();
                } else {
                    popupView.show();
                }
                // Data is set after show, on the adapter instance the popup already holds.
                chatGroupAdapter.refresh(searchGroups);
            }
        });

        // The checked tab gets the theme text colour and the 3370ff bottom drawable, the other
        // gets grey text and a white one; then the pager moves to the page of the same index.
        mBinding.rgTitle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbMyCreate) {
                mBinding.rbMyCreate.setTextColor(getResources().getColor(R.color.color_theme));
                mBinding.rbMyCreate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_3370ff_round_2);
                mBinding.rbMyJoined.setTextColor(getResources().getColor(R.color.color_8C8C8C));
                mBinding.rbMyJoined.setCompoundDrawablesRelativeWithIntrinsicBounds(0,  R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_ffffff_round_2);
                mBinding.vp2Main.setCurrentItem(0);
            } else if (checkedId == R.id.rbMyJoined) {
                mBinding.rbMyCreate.setTextColor(getResources().getColor(R.color.color_8C8C8C));
                mBinding.rbMyCreate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_ffffff_round_2);
                mBinding.rbMyJoined.setTextColor(getResources().getColor(R.color.color_theme));
                mBinding.rbMyJoined.setCompoundDrawablesRelativeWithIntrinsicBounds(0,  R.drawable.shape_block_ffffff_round_2, 0, R.drawable.shape_block_3370ff_round_2);
                mBinding.vp2Main.setCurrentItem(1);
            }
        });
        // Checking here fires the listener above, so the first tab is styled and shown at start;
        // this must stay after the listener is set.
        mBinding.rbMyCreate.setChecked(true);

        // Keeps the radio buttons in step when the page changes by any other means than the tabs.
        mBinding.vp2Main.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    mBinding.rbMyCreate.setChecked(true);
                } else {
                    mBinding.rbMyJoined.setChecked(true);
                }
            }
        });

        // Delivered on the main thread, since the consumers call fragments and start activities.
        // The same field instances are passed to unregister in onDestroy, so these fields must not
        // be reassigned.
        RxBus.get().registerOnMainThread("KEY_CREATE_GROUP", groupConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_GROUP_INFO", groupConsumer);
        RxBus.get().registerOnMainThread("KEY_GROUP_UPDATE_MEMBER", consumer);
    }

    /**
     * One consumer serves two keys; the switch on EVENT_NAME picks the action, and any other name
     * does nothing.
     */
    private Consumer<RxEvent<HcsGroupInfoResponseBody>> groupConsumer = rxEvent -> {
        HcsGroupInfoResponseBody data = rxEvent.getData();
        switch (rxEvent.EVENT_NAME) {
            case "KEY_CREATE_GROUP":
                // For a new group: starts another instance of this screen, reloads the created
                // list, then starts the new group's chat with its id and name, started last of the
                // two.
                startActivity(new Intent(MyChatGroupsActivity.this, MyChatGroupsActivity.class));
                if (myCreateChatGroupFragment != null) {
                    myCreateChatGroupFragment.requestData();
                }
                Intent intent = new Intent(this, GroupChatActivity.class);
                intent.putExtra("IM_CHAT_GROUP_ID", data.id);
                intent.putExtra("IM_CHAT_GROUP_NAME", data.name);
                startActivity(intent);
                break;
            case "KEY_UPDATE_GROUP_INFO":
                // A group info change reloads the created-groups tab only.
                if (myCreateChatGroupFragment != null) {
                    myCreateChatGroupFragment.requestData();
                }
                break;
        }
    };

    /**
     * 新增成员或成员移除后，刷新列表
     */
    private Consumer<RxEvent<Void>> consumer = event -> {
        // Membership changes reload both tabs, each through its own fragment method.
        if (myCreateChatGroupFragment != null) {
            myCreateChatGroupFragment.requestData();
        }

        if (myJoinedChatGroupFragment != null) {
            myJoinedChatGroupFragment.getGroupData();
        }
    };

    /**
     * Opens a confirm dialog that ignores outside taps and is four fifths of the screen wide, e.g.
     * 1080 * 4 / 5 = 864 px in integer math; only its confirm button sends anything.
     */
    @Override
    public void onClickGroup(HcsGroupInfoResponseBody groupInfo) {
        // 点击发送消息
        selectConfirmPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                .asCustom(new SelectConfirmPopupView(this, groupInfo.getName(), new SelectConfirmPopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCancelView() {
                        selectConfirmPopupView.dismiss();
                    }

                    @Override
                    public void onClickConfirmView() {
                        selectConfirmPopupView.dismiss();
                        // An empty external path selects share-card mode; a set path selects the
                        // file branch.
                        if (TextUtils.isEmpty(externalShareFilePath)) {
                            // 创建一条SingleChatEntity
                            SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.SHARE.value(),
                                    SpecialStringUtil.getUUID(), userName, realName, userAvatar,
                                    System.currentTimeMillis(), groupInfo.getId(),
                                    groupInfo.getName(), 1, 0);
                            // Session id comes from the group id with empty first arguments and
                            // false; the session row updated later is looked up by this same id.
                            singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupInfo.getId(), false));
                            ChatMsgShareBean share = new ChatMsgShareBean();
                            // Owner is the sender and authority entity is the receiver (the group
                            // id) with authority type GROUP; the note reads displayBean, so this
                            // branch needs it non-null.
                            share.setSysId("RDS");
                            share.setOwner(singleChatEntity.getSender());
                            share.setAppId("BASE_IN-DOCTOR_ANDROID01");
                            share.setBizType(bizType);
                            share.setNote(displayBean.getDocName());
                            share.setData(customData);
                            share.setDisplay(JsonUtil.toJson(displayBean));
                            share.setAuthorityEntity(singleChatEntity.getReceiver());
                            share.setAuthorityType("GROUP");
                            singleChatEntity.setShare(share);
                            singleChatEntity.setGroupBizType(groupInfo.getBizType());
                            singleChatEntity.setGroupBizId(groupInfo.getBizId());

                            // 转换为聊天内容
                            singleChatEntity.updateChatToChatData();
                            // 写入数据库
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity),
                                    () -> Logger.dTag("IM_DB_LOG_TAG", "-------分享消息写入数据库成功-------->"));

                            Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---分享消息------>singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                            String json = null;
                            try {
                                json = JsonUtil.toJson(singleChatEntity);
                                Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage------加密前--->json = " + json);
                                // The entity is serialized to JSON and passed through
                                // Sm4Util.encryptEcb. If either throws, the trace is printed and
                                // neither the session update nor the IM send happens, though the
                                // insert above was already issued.
                                String encyptContent = Sm4Util.encryptEcb(json);

                                // 更新本地msg-session
                                updateLocalChatSession(singleChatEntity, groupInfo.getName(), groupInfo.getId());
                                // 发送消息到IM
                                sendMsgByIM(encyptContent, singleChatEntity, groupInfo.getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (TextUtils.isEmpty(externalShareFilePath)) {
                                ToastUtils.warning("外部文件上传失败");
                                return;
                            }
                            File file = new File(externalShareFilePath);
                            String fileName = file.getName();
                            // Name over 100 characters, or size over 200 * 1024 * 1024 =
                            // 209,715,200 bytes, stops with a warning before any entity is made or
                            // stored.
                            if (fileName.length() > 100) {
                                ToastUtils.warning("文件名超过最大限制");
                                return;
                            }
                            long fileLength = file.length();
                            if (fileLength > 200 * 1024 * 1024) {
                                ToastUtils.warning("文件大小超过最大限制");
                                return;
                            }
                            MediaFile.MediaFileType mediaFileType = MediaFile.getFileType(externalShareFilePath);
                            if (mediaFileType != null) {
                                MediaFile.isImageFileType(mediaFileType.fileType);
                            }

                            // 创建一条SingleChatEntity
                            SingleChatEntity singleChatEntity = new SingleChatEntity(ChatMsgType.FILE.value(),
                                    SpecialStringUtil.getUUID(), userName, realName, userAvatar,
                                    System.currentTimeMillis(), groupInfo.getId(),
                                    groupInfo.getName(), 1, 0);
                            singleChatEntity.setSessionId(SessionUtil.getSessionId("", "", groupInfo.getId(), false));
                            singleChatEntity.setGroupBizType(groupInfo.getBizType());
                            singleChatEntity.setGroupBizId(groupInfo.getBizId());

                            ChatMsgFileBean fileBean = new ChatMsgFileBean();
                            fileBean.setLocalFilePath(file.getAbsolutePath());
                            fileBean.setFileLength(file.length());
                            fileBean.setFileName(file.getName());
                            singleChatEntity.setFile(fileBean);

                            // 转换为聊天内容
                            singleChatEntity.updateChatToChatData();
                            // 写入数据库
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity),
                                    () -> Logger.dTag("IM_DB_LOG_TAG", "-------外部分享文件,发送文件消息写入数据库成功-------->" + "singleChatEntity" + singleChatEntity.getFile()));

                            // 更新本地msg-session
                            updateLocalChatSession(singleChatEntity, groupInfo.getName(), groupInfo.getId());

                            // 先上传文件，然后发送消息
                            uploadFile(file, singleChatEntity, groupInfo.getId());
                        }
                    }
                })).show();
    }

    /**
     * Uploads through ResUploader with the "chat-file" category, a fresh UUID and a progress text;
     * the observer then either sends the message or stores a failed state.
     */
    private void uploadFile(File file, SingleChatEntity singleChatEntity, String groupId) {
        ResUploader.uploadRes(this, file, "chat-file", SpecialStringUtil.getUUID(), null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> result) {
                // Success needs code "0" as a string and non-null data; with code "0" but null
                // data neither branch runs and the stored entity keeps its earlier state.
                if (TextUtils.equals(result.code, "0")) {
                    if (result.data != null) {
                        // A new file bean merges the returned url, id, media type and subtype with
                        // the local path, length and name, replacing the pre-upload bean.
                        ChatMsgFileBean fileBean = new ChatMsgFileBean();
                        fileBean.setRes(result.data.url);
                        fileBean.setResId(result.data.id);
                        fileBean.setMediaType(result.data.mediaType);
                        fileBean.setSubType(result.data.subType);
                        fileBean.setLocalFilePath(file.getAbsolutePath());
                        fileBean.setFileLength(file.length());
                        fileBean.setFileName(file.getName());
                        singleChatEntity.setFile(fileBean);

                        // 转换为聊天内容
                        singleChatEntity.updateChatToChatData();
                        // 更新数据库
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity),
                                () -> Logger.dTag("IM_DB_LOG_TAG", "-------文件上传成功,写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));

                        String json = null;
                        try {
                            // JSON is taken between coverResUrlToId and coverResIdToUrl, so the
                            // sent content carries the converted res field while the entity is
                            // turned back afterwards for local use.
                            singleChatEntity.getFile().coverResUrlToId();
                            json = JsonUtil.toJson(singleChatEntity);
                            singleChatEntity.getFile().coverResIdToUrl();
                            Logger.dTag("IM_LOG_TAG", "-------sendC2CFileMessage------加密前--->json = " + json);
                            String encyptContent = Sm4Util.encryptEcb(json);

                            // 更新本地msg-session
                            updateLocalChatSession(singleChatEntity, singleChatEntity.getReceiverName(), groupId);

                            // 发送消息到IM
                            sendMsgByIM(encyptContent, singleChatEntity, groupId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Server rejection shows its desc, clears both local flags and stores the
                    // entity, the same failed state onError writes.
                    ToastUtils.error(result.desc);
                    singleChatEntity.setSendingFlagLocal(0);
                    singleChatEntity.setSendSucceedFlagLocal(0);
                    singleChatEntity.updateChatToChatData();
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity),
                            () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.error("外部文件上传失败");
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity),
                        () -> Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId()));
            }
        });
    }

    /**
     * Upserts the session row for the entity's session id, skipping an empty id. The lookup runs
     * on the io scheduler and the result on the main thread. Both outcomes write the entity's JSON
     * as the row's message content, its send time and the current IM user name.
     */
    private void updateLocalChatSession(SingleChatEntity singleChatEntity, String name, String groupId) {
        if (!TextUtils.isEmpty(singleChatEntity.getSessionId())) {
            ChatDatabase.getInstance(this)
                    .getChatSessionDao()
                    .getChatSessionEntityBySessionId(singleChatEntity.getSessionId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ChatSessionEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(ChatSessionEntity chatSessionEntity) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->" + "onSuccess = " + chatSessionEntity.getSessionId());

                            // An existing row keeps its stored top flag; the rest of the row is
                            // rebuilt from the entity, name and group id.
                            ChatSessionEntity chatSessionEntity1 = new ChatSessionEntity(singleChatEntity.getSessionId(), "", name,
                                    "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 1,
                                    groupId, chatSessionEntity.getTopFlag(), JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime(),
                                    ChatManager.getInstance().getUserName());
                            // Modified time is copied from the old row, not set to the current
                            // time.
                            chatSessionEntity1.setModifiedTime(chatSessionEntity.getModifiedTime());
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity1), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功--------> chatSessionEntity.getSessionId() = " + chatSessionEntity1.getSessionId());
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->" + "onError = " + e.getCause());
                            // When the lookup fails, a fresh row is written with top flag 0 and no
                            // copied modified time.
                            ChatSessionEntity chatSessionEntity1 = new ChatSessionEntity(singleChatEntity.getSessionId(), "", name,
                                    "", singleChatEntity.getSender(), singleChatEntity.getReceiver(), 1,
                                    groupId, 0, JsonUtil.toJson(singleChatEntity), singleChatEntity.getSendTime(),
                                    ChatManager.getInstance().getUserName());
                            CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getChatSessionDao().insertOrUpdateChatSessionEntity(chatSessionEntity1), () -> {
                                Logger.dTag("IM_DB_LOG_TAG", "-------消息写入数据库会话列表成功--------> chatSessionEntity.getSessionId() = " + chatSessionEntity1.getSessionId());
                            });
                        }
                    });
        }
    }

    /**
     * Sends the encrypted text as UTF-8 bytes in a group custom message. The call returns a
     * message id at once; the callbacks run later.
     */
    private void sendMsgByIM(String subText, SingleChatEntity singleChatEntity, String groupId) {
        // 发送消息到IM
        byte[] contentBytes = subText.getBytes(StandardCharsets.UTF_8);
        String msgID = V2TIMManager.getInstance().sendGroupCustomMessage(contentBytes, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>" + "start");
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------> message = " + JsonUtil.toJson(v2TIMMessage));
                // On success the echoed custom data is decoded and its decrypted form only logged;
                // a decryption error is only printed.
                String message = new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
                try {
                    Logger.dTag("IM_LOG_TAG", "----sendGroupCustomMessage---onSuccess------>" + "decryptEcb = " + Sm4Util.decryptEcb(message));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage---onSuccess------>" + "end");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.dTag("IM_LOG_TAG", "-------sendGroupCustomMessage------onError---> code = " + code + " desc = " + desc);

                // A not-logged-in error starts a login, but this message is not resent; it is
                // stored as failed like any other error.
                if (code == IMErrorCodeConstants.IM_NO_LOGIN) {
                    ChatManager.getInstance().login();
                }

                // Failure stamps the current time as send time and clears the sending and success
                // flags before storing.
                singleChatEntity.setSendTime(System.currentTimeMillis());
                singleChatEntity.setSendingFlagLocal(0);
                singleChatEntity.setSendSucceedFlagLocal(0);
                singleChatEntity.updateChatToChatData();
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(MyChatGroupsActivity.this).getSingleChatDao().insertOrUpdateSingleChatEntity(singleChatEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getMsgId() = " + singleChatEntity.getMsgId());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendingFlagLocal() = " + singleChatEntity.getSendingFlagLocal());
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息发送失败状态写入数据库成功--------> singleChatEntity.getSendSucceedFlagLocal() = " + singleChatEntity.getSendSucceedFlagLocal());
                });
            }
        });
        Logger.dTag("IM_LOG_TAG", "-------sendC2CShareMessage---------> msgID = " + msgID);

        // The toast and the KEY_SHARE_MESSAGE post run as soon as the send call returns, before
        // either callback, and carry the same entity object the callbacks may change later.
        ToastUtils.success("已分享");
        RxBus.get().post("KEY_SHARE_MESSAGE", singleChatEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same consumer instances that addListener registered in onCreate, one
        // call per key.
        RxBus.get().unregister("KEY_CREATE_GROUP", groupConsumer);
        RxBus.get().unregister("KEY_UPDATE_GROUP_INFO", groupConsumer);
        RxBus.get().unregister("KEY_GROUP_UPDATE_MEMBER", consumer);
    }
}
