/*
 * Shows the settings screen for a chat group. The group id comes from the launching intent, and
 * the group info is fetched through IMController; the reply fills the header, the member grid, the
 * member count and the mute switch. The userName field is filled lazily from ChatManager and
 * matched against the member list. That match decides whether the current user is an Owner or
 * Admin, which controls the add-member cell and the member-list flag, and a match against the
 * first member decides which management rows stay visible. Member-update and add-member bus events
 * rerun the fetch. Dissolving or leaving the group posts a bus event, deletes the local session
 * row and finishes with RESULT_OK.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.lxj.xpopup.XPopup;
import com.th.supcom.hlwyy.im.chat.AddGroupMemberORManagerActivity;
import com.th.supcom.hlwyy.im.chat.ChangeChatGroupManagerActivity;
import com.th.supcom.hlwyy.im.chat.ChatGroupMemberActivity;
import com.th.supcom.hlwyy.im.chat.GroupContactsActivity;
import com.th.supcom.hlwyy.im.chat.popup.MyBottomPopupView;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityConsultationChatSettingsBinding;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会诊讨论组信息页面
 */
public class ChatGroupSettingsActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult; a RESULT_OK reply with a non-empty "name" extra
     * replaces the displayed group name.
     */
    public static final int REQUEST_NAME_CODE = 100;
    private ActivityConsultationChatSettingsBinding mBinding;
    private IMController imController = Controllers.get(IMController.class);
    /**
     * Grid data. Owners and admins get at most 14 members plus one blank add cell; other users get
     * at most 15 members.
     */
    private ArrayList<HcsGroupMemberInfo> members = new ArrayList<>();
    private RMGroupMemberAdapter adapter;
    private String groupId;
    private String userName;
    private HcsGroupInfoResponseBody groupInfo;
    /**
     * True only while a failed mute update puts the switch back in code, so the change listener
     * does not send a second update.
     */
    private boolean isSettingSwitch;
    /**
     * Full member list from the last successful fetch. isOwnerOrManager reads it, so it answers
     * false until the first reply arrives.
     */
    private List<HcsGroupMemberInfo> memberList = new ArrayList<>();
    /**
     * Shared by both bus keys. It refetches the group and clears the pending add-member info held
     * in IMController.
     */
    private Consumer<RxEvent<Void>> consumer = o -> {

        initData();

        imController.setAddGroupMemberInfo(null);
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityConsultationChatSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();

        // Both registrations use the same consumer instance, because onDestroy unregisters that
        // exact object.
        RxBus.get().registerOnMainThread("KEY_GROUP_UPDATE_MEMBER", consumer);
        RxBus.get().registerOnMainThread("KEY_ADD_GROUP_MEMBER", consumer);
    }

    private void initViews() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("IM_CHAT_GROUP_ID");
        adapter = new RMGroupMemberAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter is set before this check so addListener can still attach its item listener.
        // A missing id only shows a toast, and initData still runs.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.error("缺少参数groupId");
            return;
        }

    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            imController.setAddGroupMemberInfo(null);
            finish();
        });
        //群成员
        adapter.setOnItemClickListener((itemView, item, position) -> {
            List<HcsGroupMemberInfo> listBean = adapter.getData();
            if (listBean == null) {
                return;
            }
            int listSize = listBean.size();
            // For owners and admins the last cell is the add-member entry. The blank entry has no user name,
            // so empty names are skipped when collecting names below.
            if (position == listSize - 1 && isOwnerOrManager()) {//添加群成员
                ArrayList<String> userNames = new ArrayList<>();
                for (int i = 0; i < listSize; i++) {
                    String userName = listBean.get(i).getUserName();
                    if (!TextUtils.isEmpty(userName)) {
                        userNames.add(userName);
                    }
                }
                // The group id and current member names are stored in IMController before the
                // picker opens. The consumer, the back button and onDestroy clear this again.
                imController.setAddGroupMemberInfo(new IMController.AddGroupMemberInfo(groupId, userNames));
                imController.resetSelectedPersonDataList();
                startActivity(new Intent(this, GroupContactsActivity.class));
            } else {
                // Any other cell, including every cell for ordinary members, opens that member's
                // profile by user name.
                Intent intent = new Intent(this, PersonInfoActivity.class);
                intent.putExtra("USER_NAME", item.getUserName());
                startActivity(intent);
            }
        });


        //全员禁言开关
        mBinding.stvForBiden.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick(SuperTextView superTextView) {
                if (ClickUtils.isFastDoubleClick(superTextView)) {
                    return;
                }
                // A tap on the row only flips the switch, and ClickUtils drops fast repeat taps.
                // The server update happens in the change listener below.
                superTextView.setSwitchIsChecked(!superTextView.getSwitchIsChecked());
            }
        });

        mBinding.stvForBiden.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isSettingSwitch) {
                    return;
                }
                // The flag is changed locally before the request. For example, checking the switch
                // sends muteFlag 1; a non-"0" code restores 0 and unchecks the switch, with
                // isSettingSwitch set so this listener returns early.
                groupInfo.setMuteFlag(isChecked ? 1 : 0);
                imController.updateGroup(groupInfo, (code, message, data) -> {
                    if (!TextUtils.equals(code, "0")) {
                        groupInfo.setMuteFlag(!isChecked ? 1 : 0);
                        isSettingSwitch = true;
                        mBinding.stvForBiden.setSwitchIsChecked(!isChecked);
                        isSettingSwitch = false;
                        ToastUtils.error(message);
                    }
                });
            }
        });

        mBinding.llAllMember.setOnClickListener(v -> {
            if (groupInfo == null) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            Intent intent = new Intent(this, ChatGroupMemberActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
            // Only owners and admins get this extra on the full member list screen.
            if (isOwnerOrManager()) {
                intent.putExtra("IM_CAN_ADD_GROUP_MEMBER", "IM_CAN_ADD_GROUP_MEMBER");
            }
            startActivity(intent);
        });

        mBinding.stvManager.setOnClickListener(v -> {//管理员
            if (groupInfo == null) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            Intent intent = new Intent(this, ChangeChatGroupManagerActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
            startActivity(intent);
        });

        mBinding.stvTransferOwner.setOnClickListener(v -> {//群转让
            if (groupInfo == null) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            Intent intent = new Intent(this, AddGroupMemberORManagerActivity.class);
            intent.putExtra("SELECT_GROUP_OWNER", "SELECT_GROUP_OWNER");
            intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
            startActivity(intent);

        });
        mBinding.stvClose.setOnClickListener(v -> {//解散群
            // Bottom confirmation sheet; only onConfirm calls deleteGroup, and cancel does
            // nothing.
            MyBottomPopupView bottomPopupView = new MyBottomPopupView(this, ResUtils.getString(com.th.supcom.hlwyy.im.R.string.txt_close_tips), ResUtils.getString(com.th.supcom.hlwyy.im.R.string.txt_close_group));
            bottomPopupView.setOnPopupViewListener(new MyBottomPopupView.OnPopupViewListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    deleteGroup();
                }
            });
            new XPopup.Builder(ChatGroupSettingsActivity.this)
                    .moveUpToKeyboard(false)   //弹窗不随软键盘上移
                    .enableDrag(false)
                    .asCustom(bottomPopupView)
                    .show();
        });
        mBinding.stvExit.setOnClickListener(v -> {//退出群
            List<HcsGroupMemberInfo> data = adapter.getData();
            if (data == null || data.isEmpty()) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            // The first grid entry supplies the alias shown in the dialog text, so an empty grid
            // stops here with a warning.
            HcsGroupMemberInfo info = data.get(0);

            // The dialog is 75% of the screen width, for example 810 px on a 1080 px screen, and
            // touching outside does not close it.
            XPopup.Builder popUpBuilder = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupWidth((int) (0.75 * ScreenUtils.getScreenWidth()));

            CommonConfirmPopupView popupView = new CommonConfirmPopupView(this, new CommonConfirmPopupView.OnClickCustomViewListener() {
                @Override
                public void onClickCancelView() {

                }

                @Override
                public void onClickConfirmView() {
                    exitGroup();
                }
            }, "提醒", String.format("确定退出%s的病例讨论？", info.getAlias()),
                    "退出");
            popUpBuilder.asCustom(popupView).show();

        });
    }

    /**
     * 解散群
     */
    final void deleteGroup() {
        // The operator sent to the server is the lazily filled current user name.
        if (TextUtils.isEmpty(userName)) {
            userName = ChatManager.getInstance().getUserName();
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("reason", "用户主动解散");
        param.put("operator", userName);

        // On code "0" the sequence is: toast, post KEY_DELETE_GROUP with the group id, delete the
        // local session, return RESULT_OK and finish. Any other code only shows the message.
        imController.deleteGroup(param, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {

                ToastUtils.success("解散群成功");
                RxBus.get().post("KEY_DELETE_GROUP", groupId);

                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                // Only the session id is set on the entity handed to the DAO. It is built from the
                // group id with empty first two arguments and false as the last.
                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                ChatDatabase.getInstance(getApplicationContext())
                        .getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.error("" + message);
            }
        });
    }

    /**
     * 退出群聊
     */
    final void exitGroup() {
        // Same cleanup path as deleteGroup, but it posts KEY_EXIT_GROUP and needs no operator
        // name.
        imController.exitGroup(groupId, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {

                ToastUtils.success("退出群成功");
                RxBus.get().post("KEY_EXIT_GROUP", groupId);

                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                ChatDatabase.getInstance(getApplicationContext())
                        .getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.error("" + message);
            }
        });
    }

    private void initData() {
        // Each successful reply overwrites groupInfo and memberList and rebuilds the grid, so the
        // same method serves both the first load and the bus-triggered reloads.
        imController.getGroupInfo(groupId, "1", (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                groupInfo = data;
                // An empty bizType gets the plain group icon; any other value gets the
                // consultation-discussion icon.
                if (TextUtils.isEmpty(data.getBizType())) {//群聊
                    mBinding.iv.setImageResource(com.th.supcom.hlwyy.im.R.drawable.ic_contacts_group);
                } else {//病例讨论
                    mBinding.iv.setImageResource(com.th.supcom.hlwyy.im.R.drawable.ic_group_chat_consultation);
                }
                mBinding.tvName.setText(data.name);
                mBinding.stvGroupName.setRightString(data.name);
                // Types 0, 1 and 2 map to fixed labels; any other value is shown as its number,
                // for example 5 shows "5".
                if (data.getType() == 0) {
                    mBinding.tvLabelAll.setText("普通");
                } else if (data.getType() == 1) {
                    mBinding.tvLabelAll.setText("机构");
                } else if (data.getType() == 2) {
                    mBinding.tvLabelAll.setText("业务");
                } else {
                    mBinding.tvLabelAll.setText(data.getType() + "");
                }
                memberList = data.getMemberList();

                int listSize = 0;
                // memberList may be null, in which case listSize stays 0, updateUI is skipped and
                // the count reads 0.
                if (memberList != null) {
                    listSize = memberList.size();
                }
                if (listSize > 0) {
                    // Only the first member is passed to updateUI to decide which management rows
                    // remain.
                    updateUI(memberList.get(0));
                }
                mBinding.tvMemberNum.setText(String.format("查看全部成员(%s)", listSize));

                members.clear();
                // Example: an owner in a 20-member group sees 14 members plus the add cell, 15
                // cells in all, while a plain member sees the first 15. With 3 members an owner
                // sees 4 cells, the last being the add cell.
                if (isOwnerOrManager()) {
                    if (listSize <= 14) {
                        members.addAll(memberList);
                    } else {
                        List<HcsGroupMemberInfo> subList = memberList.subList(0, 14);
                        members.addAll(subList);
                    }
                    members.add(new HcsGroupMemberInfo());
                } else {
                    if (listSize <= 15) {
                        members.addAll(memberList);
                    } else {
                        List<HcsGroupMemberInfo> subList = memberList.subList(0, 15);
                        members.addAll(subList);
                    }
                }
                adapter.refresh(members);

                mBinding.stvForBiden.setSwitchIsChecked(groupInfo.getMuteFlag() == 1);
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * Returns true when an entry carries the current user's name with role "Owner" or "Admin". A
     * null or empty list returns false without looking up the name.
     */
    private boolean isOwnerOrManager() {

        if (this.memberList == null || this.memberList.size() == 0) {
            return false;
        }

        if (TextUtils.isEmpty(userName)) {
            userName = ChatManager.getInstance().getUserName();
        }
        for (HcsGroupMemberInfo memberInfo : this.memberList) {
            //自己是群主或管理员
            if (TextUtils.equals(this.userName, memberInfo.getUserName())
                    && (TextUtils.equals("Owner", memberInfo.getRole()) || TextUtils.equals("Admin", memberInfo.getRole()))) {
                return true;
            }
        }
        return false;
    }


    /**
     * If the given member is not the current user, the mute, transfer, dissolve and manager rows
     * are hidden. In both cases the group-name row ends with its right icon set to 0.
     */
    private void updateUI(HcsGroupMemberInfo info) {
        if (TextUtils.isEmpty(userName)) {
            userName = ChatManager.getInstance().getUserName();
        }
        if (TextUtils.equals(userName, info.getUserName())) {//自己是群主
            mBinding.stvGroupName.setRightIcon(com.th.supcom.hlwyy.im.R.drawable.ic_contacts_arrow);
        } else {
            mBinding.stvForBiden.setVisibility(View.GONE);
            mBinding.stvTransferOwner.setVisibility(View.GONE);
            mBinding.stvClose.setVisibility(View.GONE);
            mBinding.stvManager.setVisibility(View.GONE);
        }
        mBinding.stvGroupName.setRightIcon(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST_NAME_CODE is handled. A null intent or an empty name
        // returns without changing the views.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_NAME_CODE:
                        if (data == null) return;
                        String groupName = data.getStringExtra("name");
                        if (TextUtils.isEmpty(groupName)) return;
                        mBinding.tvName.setText(groupName);
                        mBinding.stvGroupName.setRightString(groupName);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters both keys with the same consumer and clears the pending add-member info
        // before the base class tears down.
        RxBus.get().unregister("KEY_GROUP_UPDATE_MEMBER", consumer);
        RxBus.get().unregister("KEY_ADD_GROUP_MEMBER", consumer);
        imController.setAddGroupMemberInfo(null);
        super.onDestroy();
    }
}
