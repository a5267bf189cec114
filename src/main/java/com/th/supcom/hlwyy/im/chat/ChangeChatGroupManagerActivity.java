/*
 * Shows a group's administrators in a list, lets the user remove one after a confirmation popup,
 * and opens a separate screen to add more. The list is fetched once for the group id from the
 * intent, filtered down to "Admin" members, and given an empty entry at the end that acts as the
 * add button. New admins arrive as events on the "KEY_ADD_GROUP_MANAGER" bus key and are inserted
 * just before that trailing entry. Removal sends a role change to "Member" through the controller
 * and deletes the row only on success.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.th.supcom.hlwyy.im.audio.popup.ConfirmPopupView;
import com.th.supcom.hlwyy.im.chat.adapter.GroupManagerAdapter;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.databinding.ActivityChangeChatGroupManagerBinding;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ChangeChatGroupManagerActivity extends BaseActivity {
    private ActivityChangeChatGroupManagerBinding mBinding;
    /**
     * The controller is taken from the shared registry when the activity object is constructed,
     * before onCreate runs.
     */
    private IMController imController = Controllers.get(IMController.class);
    private String groupId;
    private GroupManagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChangeChatGroupManagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        initData();
        addListener();
        // The same consumer instance must be passed to unregister in onDestroy, which is why it is
        // kept in a field.
        RxBus.get().registerOnMainThread("KEY_ADD_GROUP_MANAGER", consumer);
    }

    private void initViews() {
        groupId = getIntent().getStringExtra("IM_CHAT_GROUP_ID");
        adapter = new GroupManagerAdapter();
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Without a group id no request is made, so the list stays empty and has no trailing add
        // entry either.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.error("缺少参数groupId");
            return;
        }
        imController.getMemberList(groupId, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                // With no members, the list is left as it was and no trailing add entry is
                // appended.
                if (data == null || data.size() == 0) return;
                Iterator<HcsGroupMemberInfo> iterator = data.iterator();
                HcsGroupMemberInfo current;
                while (iterator.hasNext()) {
                    current = iterator.next();
                    // Removes, in place, every member whose role is not exactly "Admin", so owners
                    // and ordinary members are dropped.
                    if (!TextUtils.equals("Admin", current.getRole())) iterator.remove();
                }
                // Appends an empty member as the last row; the item click handler treats the last
                // position as the add entry. For example, 3 admins give 4 rows, and tapping
                // position 3 opens the add screen.
                data.add(new HcsGroupMemberInfo());
                adapter.refresh(data);
            } else {
                ToastUtils.error(message);
            }
        });
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(it -> finish());
        mBinding.tvEdit.setOnClickListener(view -> {
            // Each tap flips the adapter's edit mode and switches the label between the edit and
            // exit-edit texts.
            if (adapter.getEditable()) {
                adapter.setEditable(false);
                mBinding.tvEdit.setText("编辑");
            } else {
                adapter.setEditable(true);
                mBinding.tvEdit.setText("退出编辑");
            }
        });
        adapter.setOnItemClickListener((view, __, position) -> {
            int size = adapter.getData().size();
            // Only the trailing placeholder row reacts to clicks; taps on real admin rows do
            // nothing here.
            if ((size - 1) == position) {
                if (TextUtils.isEmpty(groupId)) return;
                Intent intent = new Intent(ChangeChatGroupManagerActivity.this, AddGroupMemberORManagerActivity.class);
                // This extra puts the add screen into manager-editing mode; its value is the same
                // string as its key.
                intent.putExtra("EDIT_GROUP_MANAGER", "EDIT_GROUP_MANAGER");
                intent.putExtra("IM_CHAT_GROUP_ID", groupId);
                startActivity(intent);
            }
        });
        adapter.setOnDeleteClickListener((__, position) -> {
            // The member is read at tap time, so the popup text and the later request both use
            // this object, not the position.
            HcsGroupMemberInfo info = adapter.getData().get(position);
            new XPopup.Builder(ChangeChatGroupManagerActivity.this)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.75))
                    .asCustom(new ConfirmPopupView(this, new ConfirmPopupView.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            updateGroupManager(info, position);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, String.format("要移除群管理员%s?", info.getAlias()))).show();
        });
    }

    /**
     * Inserts the added admin just before the trailing placeholder so the add entry stays last.
     * With two admins plus the placeholder (size 3), the new admin goes to index 2.
     */
    private Consumer<RxEvent<HcsGroupMemberInfo>> consumer = it -> {
        HcsGroupMemberInfo hcsGroupMemberInfo = it.getData();
        if (hcsGroupMemberInfo != null) {
            int size = adapter.getData().size();
            // Only the placeholder is present, so the new admin becomes the first row.
            if (size == 1) {
                adapter.add(0, hcsGroupMemberInfo);
            } else {
                adapter.add(size - 1, hcsGroupMemberInfo);
            }
        }
    };

    /**
     * Demotes the member by setting their role to "Member". The member's row, looked up at its
     * current position, is removed only after the server returns code "0".
     */
    final void updateGroupManager(HcsGroupMemberInfo item, int position) {
        if (item == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("userName", item.getUserName());
        params.put("role", "Member");
        imController.updateMember(params, (code, message, __) -> {
            if (TextUtils.equals(code, "0")) {
                // The row is looked up again rather than trusting the tap position. If the item is
                // no longer in the list, nothing is deleted, but the list is still refreshed.
                int index = adapter.getData().indexOf(item);
                if (index >= 0) adapter.delete(index);
                adapter.notifyDataSetChanged();
            } else {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to the toast.
                ToastUtils.error("" + message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister("KEY_ADD_GROUP_MANAGER", consumer);
        super.onDestroy();
    }
}
