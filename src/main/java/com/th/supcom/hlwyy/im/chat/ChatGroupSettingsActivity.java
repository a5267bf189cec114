/*
 * Shows and edits the settings of one group chat whose id comes from the launching intent.
 * initData fetches the group asynchronously and fills the header, the member grid, the mute switch
 * and the role-based rows; groupInfo and memberList stay unset until that first successful reply.
 * Most click handlers read that shared state, and several dereference groupInfo without a check,
 * so they depend on the load having finished. Delete and exit go through IMController, then post
 * an RxBus event, remove the local session row and finish with RESULT_OK. Member-change events on
 * RxBus rerun initData to rebuild the grid.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.lxj.xpopup.XPopup;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.adapter.GroupMemberAdapter;
import com.th.supcom.hlwyy.im.chat.popup.MyBottomPopupView;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityChatGroupSettingsBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.utils.SessionUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.common.ClickUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatGroupSettingsActivity extends BaseActivity {

    /**
     * Request code for the rename screen; onActivityResult only acts on results that carry it.
     */
    public static final int REQUEST_NAME_CODE = 100;

    private ActivityChatGroupSettingsBinding mBinding;
    private GroupMemberAdapter adapter;
    private String groupId;
    private String userName;
    private HcsGroupInfoResponseBody groupInfo;
    private IMController imController = Controllers.get(IMController.class);
    /**
     * members is the list the grid shows: a capped copy of memberList, plus two placeholder tiles
     * for owners and admins, while memberList keeps the full server list used for role checks.
     */
    private ArrayList<HcsGroupMemberInfo> members = new ArrayList<>();
    private List<HcsGroupMemberInfo> memberList = new ArrayList<>();
    /**
     * True while the mute switch is being set back after a failed update.
     */
    private boolean muteRollback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChatGroupSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        // adapter stays null only when initViews finished early because groupId was missing, so
        // listeners and bus registration are skipped; onDestroy checks the same condition before
        // unregistering.
        if (adapter == null) {
            return;
        }
        addListener();
        initData();
        // Both events share one consumer, which reloads the group from the server.
        RxBus.get().registerOnMainThread("KEY_GROUP_UPDATE_MEMBER", consumer);
        RxBus.get().registerOnMainThread("KEY_ADD_GROUP_MEMBER", consumer);
    }

    private void initViews() {
        groupId = getIntent().getStringExtra("IM_CHAT_GROUP_ID");
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.error("缺少参数groupId");
            finish();
            return;
        }

        adapter = new GroupMemberAdapter();
        mBinding.recyclerView.setAdapter(adapter);
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            // Clears the pending add-member info so that a later screen does not pick up data left
            // from this group.
            imController.setAddGroupMemberInfo(null);
            finish();
        });

        adapter.setOnItemClickListener((itemView, item, position) -> {
            // This local list is the adapter's current data and hides the field with the same
            // name.
            List<HcsGroupMemberInfo> members = adapter.getData();
            if (members == null) {
                return;
            }
            int size = members.size();
            // For owners and admins the last two grid items are the placeholders added by
            // initData; with 20 members the grid holds 13 real tiles plus 2, so position 14 opens
            // removal, 13 opens adding and 0 to 12 open a profile.
            if (isOwnerOrManager()) {
                if (position == size - 1) {
                    Intent intent = new Intent(ChatGroupSettingsActivity.this,
                            AddGroupMemberORManagerActivity.class);
                    intent.putExtra("REMOVE_GROUP_MEMBER", "REMOVE_GROUP_MEMBER");
                    intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
                    startActivity(intent);
                } else if (position == size - 2) {
                    // Gathers the user names of the tiles now shown, skipping entries with no user
                    // name, and hands them with groupId to the controller before the contacts
                    // picker opens.
                    ArrayList<String> userNames = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        HcsGroupMemberInfo info = members.get(i);
                        String userName = info.getUserName();
                        if (!TextUtils.isEmpty(userName)) {
                            userNames.add(userName);
                        }
                    }
                    imController.setAddGroupMemberInfo(new IMController.AddGroupMemberInfo(groupId, userNames));
                    imController.resetSelectedPersonDataList();
                    startActivity(new Intent(ChatGroupSettingsActivity.this, GroupContactsActivity.class));
                } else {
                    Intent intent = new Intent(ChatGroupSettingsActivity.this, PersonInfoActivity.class);
                    intent.putExtra("USER_NAME", item.getUserName());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(ChatGroupSettingsActivity.this, PersonInfoActivity.class);
                intent.putExtra("USER_NAME", item.getUserName());
                startActivity(intent);

            }
        });

        mBinding.stvForBiden.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick(SuperTextView superTextView) {
                // Ignores rapid repeat taps; a tap on the row flips the switch, which fires the
                // change listener below.
                if (ClickUtils.isFastDoubleClick(superTextView)) {
                    return;
                }
                superTextView.setSwitchIsChecked(!superTextView.getSwitchIsChecked());
            }
        });

        mBinding.stvForBiden.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Setting the switch back in code fires this listener again; the flag stops that
                // second call from sending another update.
                if (muteRollback) {
                    return;
                }
                // The flag is changed locally before the request; on a non-"0" reply both the flag
                // and the switch are restored and the server message is shown.
                groupInfo.setMuteFlag(isChecked ? 1 : 0);
                imController.updateGroup(groupInfo, (code, msg, res) -> {
                    if (!TextUtils.equals(code, "0")) {
                        groupInfo.setMuteFlag(isChecked ? 0 : 1);
                        muteRollback = true;
                        mBinding.stvForBiden.setSwitchIsChecked(!isChecked);
                        muteRollback = false;
                        ToastUtils.error(msg);
                    }
                });
            }
        });

        mBinding.llAllMember.setOnClickListener(v -> {
            // groupInfo is null until initData has had a successful reply.
            if (groupInfo == null) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            Intent intent = new Intent(ChatGroupSettingsActivity.this, ChatGroupMemberActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
            // The member list screen gets the add-member extra only when the current user is an
            // owner or admin.
            if (isOwnerOrManager()) {
                intent.putExtra("IM_CAN_ADD_GROUP_MEMBER", "IM_CAN_ADD_GROUP_MEMBER");
            }
            startActivity(intent);
        });

        mBinding.stvGroupName.setOnClickListener(v -> {
            if (groupInfo == null) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            Intent intent = new Intent(ChatGroupSettingsActivity.this, ChangeChatGroupNameActivity.class);
            intent.putExtra("IM_CHAT_GROUP_INFO", groupInfo);
            // The rename screen sends back the new name in the "name" extra, read in
            // onActivityResult.
            startActivityForResult(intent, REQUEST_NAME_CODE);
        });

        mBinding.stvManager.setOnClickListener(v -> {
            Intent intent = new Intent(ChatGroupSettingsActivity.this, ChangeChatGroupManagerActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
            startActivity(intent);
        });

        mBinding.stvTransferOwner.setOnClickListener(v -> {
            Intent intent = new Intent(ChatGroupSettingsActivity.this, AddGroupMemberORManagerActivity.class);
            intent.putExtra("SELECT_GROUP_OWNER", "SELECT_GROUP_OWNER");
            intent.putExtra("IM_CHAT_GROUP_ID", groupInfo.getId());
            startActivity(intent);
        });

        mBinding.stvClose.setOnClickListener(v -> {
            // Both the close and exit rows open a bottom confirmation popup, and only its confirm
            // button starts the request.
            MyBottomPopupView myBottomPopupView = new MyBottomPopupView(this, ResUtils.getString(R.string.txt_close_tips), ResUtils.getString(R.string.txt_close_group));
            myBottomPopupView.setOnPopupViewListener(new MyBottomPopupView.OnPopupViewListener() {
                @Override
                public void onConfirm() {
                    deleteGroup();
                }

                @Override
                public void onCancel() {
                }
            });
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .asCustom(myBottomPopupView)
                    .show();
        });

        mBinding.stvExit.setOnClickListener(v -> {
            MyBottomPopupView myBottomPopupView = new MyBottomPopupView(this, ResUtils.getString(R.string.txt_exit_tips), ResUtils.getString(R.string.txt_exit_group));
            myBottomPopupView.setOnPopupViewListener(new MyBottomPopupView.OnPopupViewListener() {
                @Override
                public void onConfirm() {
                    exitGroup();
                }

                @Override
                public void onCancel() {
                }
            });
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .asCustom(myBottomPopupView)
                    .show();
        });
    }

    /**
     * Uses the cached user name as operator, loading it from ChatManager on first use.
     */
    final void deleteGroup() {
        if (TextUtils.isEmpty(userName)) {
            userName = ChatManager.getInstance().getUserName();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("reason", "用户主动解散");
        params.put("operator", userName);
        imController.deleteGroup(params, (code, msg, res) -> {
            // On success the event lets other screens drop the group, and the local session row is
            // removed before the activity closes with RESULT_OK.
            if (TextUtils.equals(code, "0")) {
                ToastUtils.success("解散群成功");
                RxBus.get().post("KEY_DELETE_GROUP", groupId);
                // A new entity holding only the group's session id is handed to the DAO to
                // identify the row to delete.
                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                ChatDatabase.getInstance(this).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.error("" + msg);
            }
        });
    }

    final void exitGroup() {
        // Follows the same success path as deleteGroup, but posts KEY_EXIT_GROUP instead.
        imController.exitGroup(groupId, (code, msg, res) -> {
            if (TextUtils.equals(code, "0")) {
                ToastUtils.success("退出群成功");
                RxBus.get().post("KEY_EXIT_GROUP", groupId);
                ChatSessionEntity chatSessionEntity = new ChatSessionEntity();
                chatSessionEntity.setSessionId(SessionUtil.getSessionId("", "", groupId, false));
                ChatDatabase.getInstance(this).getChatSessionDao().deleteChatSessionEntities(chatSessionEntity);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.error("" + msg);
            }
        });
    }

    private void initData() {
        // A reply code of "0" means success; on any other code only the server message is shown
        // and nothing is redrawn.
        imController.getGroupInfo(groupId, "1", (code, msg, res) -> {
            if (TextUtils.equals(code, "0")) {
                groupInfo = res;

                // Groups with an empty bizType get the plain group icon, and all others get the
                // consultation icon.
                if (TextUtils.isEmpty(res.getBizType())) {
                    mBinding.iv.setImageResource(R.drawable.ic_contacts_group);
                } else {
                    mBinding.iv.setImageResource(R.drawable.ic_group_chat_consultation);
                }

                // 群名称
                mBinding.tvName.setText(res.name);
                mBinding.stvGroupName.setRightString(res.name);

                // Types 0, 1 and 2 get fixed labels, and any other number is shown as is, so type
                // 5 is shown as "5".
                if (res.getType() == 0) {
                    mBinding.tvLabelAll.setText("普通");
                } else if (res.getType() == 1) {
                    mBinding.tvLabelAll.setText("机构");
                } else if (res.getType() == 2) {
                    mBinding.tvLabelAll.setText("业务");
                } else {
                    mBinding.tvLabelAll.setText("" + res.getType());
                }

                memberList = res.getMemberList();
                // A null member list counts as zero members, so the count label still reads 0 and
                // no role rows are updated.
                int size = memberList != null ? memberList.size() : 0;
                if (size > 0) {
                    // Only the first entry is compared with the current user; when they match, the
                    // rename, mute, manager, transfer and close rows are shown and exit is hidden.
                    updateUI(memberList.get(0));
                }
                mBinding.tvMemberNum.setText(String.format("查看全部成员(%s)", size));

                // initData runs again on each bus event, and without the clear the grid would show
                // members twice.
                members.clear(); // 先清除所有数据
                if (isOwnerOrManager()) {
                    // Owners and admins see at most 13 members plus the add and remove tiles, and
                    // others see at most 15; for example 8 members give 10 tiles for an owner and
                    // 8 for a member.
                    if (size <= 13) {
                        members.addAll(memberList);
                    } else {
                        members.addAll(memberList.subList(0, 13));
                    }
                    members.add(new HcsGroupMemberInfo());
                    members.add(new HcsGroupMemberInfo());
                } else {
                    if (size <= 15) {
                        members.addAll(memberList);
                    } else {
                        members.addAll(memberList.subList(0, 15));
                    }
                }
                adapter.refresh(members);
                // The change listener is already set, so if this call changes the switch state it
                // also sends an update with the loaded value.
                mBinding.stvForBiden.setSwitchIsChecked(groupInfo.getMuteFlag() == 1);

            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * Returns true when any entry in the full memberList has the current user's name and the role
     * "Owner" or "Admin"; before the first load the list is empty, so the answer is false.
     */
    private boolean isOwnerOrManager() {
        if (memberList == null || memberList.size() == 0) {
            return false;
        }

        if (TextUtils.isEmpty(userName)) {
            userName = ChatManager.getInstance().getUserName();
        }
        for (HcsGroupMemberInfo info : memberList) {
            if (TextUtils.equals(userName, info.getUserName())
                    && (TextUtils.equals("Owner", info.getRole()) || TextUtils.equals("Admin", info.getRole()))) {
                return true;
            }
        }
        return false;
    }

    private void updateUI(HcsGroupMemberInfo info) {
        if (TextUtils.isEmpty(userName)) {
            userName = ChatManager.getInstance().getUserName();
        }
        // Makes the group name row clickable and shows the arrow only for the matching user; other
        // users get the name row with no icon and only the exit row.
        if (TextUtils.equals(userName, info.getUserName())) {
            // 群主
            mBinding.stvGroupName.setClickable(true);
            mBinding.stvGroupName.setRightIcon(R.drawable.ic_contacts_arrow);

            mBinding.stvForBiden.setVisibility(View.VISIBLE);
            mBinding.stvManager.setVisibility(View.VISIBLE);
            mBinding.stvTransferOwner.setVisibility(View.VISIBLE);
            mBinding.stvClose.setVisibility(View.VISIBLE);

            mBinding.stvExit.setVisibility(View.GONE);
        } else {
            // 成员
            mBinding.stvGroupName.setClickable(false);
            mBinding.stvGroupName.setRightIcon(0);

            mBinding.stvForBiden.setVisibility(View.GONE);
            mBinding.stvManager.setVisibility(View.GONE);
            mBinding.stvTransferOwner.setVisibility(View.GONE);
            mBinding.stvClose.setVisibility(View.GONE);

            mBinding.stvExit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_NAME_CODE:
                if (data != null) {
                    String name = data.getStringExtra("name");
                    // An empty or missing name leaves both name views unchanged.
                    if (!TextUtils.isEmpty(name)) {
                        mBinding.tvName.setText(name);
                        mBinding.stvGroupName.setRightString(name);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when onCreate got far enough to register, using the same adapter check.
        if (adapter != null) {
            RxBus.get().unregister("KEY_GROUP_UPDATE_MEMBER", consumer);
            RxBus.get().unregister("KEY_ADD_GROUP_MEMBER", consumer);
        }
        // Clears the pending add-member info whatever the path out of this screen.
        imController.setAddGroupMemberInfo(null);
        super.onDestroy();
    }

    /**
     * Handles both member events the same way: reload the group from the server, then clear the
     * pending add-member info.
     */
    private Consumer<RxEvent<Void>> consumer = event -> {
        //成员变化了，或者添加了新人，需要刷新群成员列表
        initData();
        imController.setAddGroupMemberInfo(null);
    };
}
