/*
 * Lets a user pick group members in one of three modes chosen by intent extras: promoting a member
 * to administrator, removing members, or choosing a new owner. onCreate reads the mode flags
 * first, then initViews sets the title, submit button and adapter for that mode, addListener wires
 * back, submit and search, and initData loads the member list through IMController. The loaded
 * list fills members and indexSet, which the section decoration, adapter and right index bar all
 * display. Typing a search key swaps them to searchMembers and searchIndexSet, and clearing the
 * key swaps back. Confirmed actions call the controller, post an RxBus event and close the screen.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.th.supcom.hlwyy.im.audio.popup.ConfirmPopupView;
import com.th.supcom.hlwyy.im.chat.adapter.MemberListAdapter;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.databinding.ActivityAddGroupMemberOrManagerBinding;
import com.th.supcom.hlwyy.im.http.request.AddOrDeleteMemberRequestBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.widget.DividerItemDecoration;
import com.th.supcom.hlwyy.im.widget.RightIndexBar;
import com.th.supcom.hlwyy.im.widget.SectionItemDecoration;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class AddGroupMemberORManagerActivity extends BaseActivity implements RightIndexBar.OnIndexTouchedChangedListener {
    private ActivityAddGroupMemberOrManagerBinding mBinding;
    private IMController imController = Controllers.get(IMController.class);
    //群成员数据
    private ArrayList<HcsGroupMemberInfo> members = new ArrayList<>();
    /**
     * Distinct upper-cased first letters of each member's pyCode, kept in first-seen order, so the
     * index bar lists letters in the order the members arrived.
     */
    private LinkedHashSet<String> indexSet = new LinkedHashSet<>();
    //搜索结果成员数据
    private ArrayList<HcsGroupMemberInfo> searchMembers = new ArrayList<>();
    private LinkedHashSet<String> searchIndexSet = new LinkedHashSet<>();
    private SectionItemDecoration sectionItemDecoration;
    private MemberListAdapter mAdapter;
    private String groupId;
    /**
     * Mode flags are set only by whether an extra is present. If more than one extra is present,
     * the if/else chains below give editGroupManager precedence, then removeGroupMember, then
     * selectGroupOwner.
     */
    private boolean editGroupManager;
    boolean removeGroupMember;
    boolean selectGroupOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddGroupMemberOrManagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        // hasExtra checks presence only, so any value, even false, turns the mode on.
        editGroupManager = intent.hasExtra("EDIT_GROUP_MANAGER");
        removeGroupMember = intent.hasExtra("REMOVE_GROUP_MEMBER");
        selectGroupOwner = intent.hasExtra("SELECT_GROUP_OWNER");
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        groupId = getIntent().getStringExtra("IM_CHAT_GROUP_ID");
        // Without a group id the toast is shown and setup returns before the list, adapter and
        // index bar are configured.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.error("缺少参数groupId");
            return;
        }
        if (editGroupManager) {
            mBinding.tvTitle.setText("添加群管理员");
            // In this mode promotion happens per tap through the item click handler below, so the
            // batch submit button is hidden.
            mBinding.rbSubmit.setVisibility(View.GONE);
        } else if (removeGroupMember) {
            mBinding.tvTitle.setText("移除群成员");
            mBinding.rbSubmit.setVisibility(View.VISIBLE);
        } else if (selectGroupOwner) {
            mBinding.tvTitle.setText("选择新群主");
            mBinding.rbSubmit.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.recyclerview.setLayoutManager(mLayoutManager);
        mBinding.recyclerview.setHasFixedSize(true);

        // The decoration gets the same members list the adapter is built with, and setData is
        // called again whenever the shown list changes, so headers and items stay in step.
        sectionItemDecoration = new SectionItemDecoration(AddGroupMemberORManagerActivity.this, members);
        mBinding.recyclerview.addItemDecoration(sectionItemDecoration, 0); //设置head，悬浮的头部
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(AddGroupMemberORManagerActivity.this), 1);
        // The mode string passed here is the same key as the intent extra that chose the mode.
        // mAdapter is assigned only when one of the three flags is set.
        if (editGroupManager) {
            mAdapter = new MemberListAdapter(AddGroupMemberORManagerActivity.this, members, "EDIT_GROUP_MANAGER");
        } else if (removeGroupMember) {
            mAdapter = new MemberListAdapter(AddGroupMemberORManagerActivity.this, members, "REMOVE_GROUP_MEMBER");
        } else if (selectGroupOwner) {
            mAdapter = new MemberListAdapter(AddGroupMemberORManagerActivity.this, members, "SELECT_GROUP_OWNER");
        }
        // Taps act only in manager mode. The entry is read from the adapter's current data, which
        // is the search result while a key is typed, and a confirm popup runs addGroupManager only
        // on confirm.
        mAdapter.setOnItemClickListener((view, position) -> {
            HcsGroupMemberInfo bean = mAdapter.getData().get(position);
            if (editGroupManager) {
                new XPopup.Builder(AddGroupMemberORManagerActivity.this)
                        .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认 true
                        .autoOpenSoftInput(false)   //true表示显示弹窗的时候也填充了EditText，那么会默认打开输入法
                        .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.75))
                        .asCustom(new ConfirmPopupView(AddGroupMemberORManagerActivity.this, new ConfirmPopupView.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                addGroupManager(bean);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, String.format("确定要将%s更新为管理员?", bean.getAlias()))).show();
            }
        });
        mAdapter.setLayoutManager(mLayoutManager);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        //设置右侧索引栏
        mBinding.rightIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(AddGroupMemberORManagerActivity.this));
        // This activity is registered as the index listener, so onIndexChanged receives each
        // letter the user touches.
        mBinding.rightIndexBar.setOverlayTextView(mBinding.tvOverlay).setOnIndexChangedListener(this);
    }

    private void initData() {
        // Success is signalled by an err string of "0". Any other value shows msg and leaves the
        // list as it was.
        imController.getMemberList(groupId, (err, msg, rsp) -> {
            if (TextUtils.equals(err, "0")) {
                members.clear();
                // A null or empty response leaves members cleared but does not refresh the
                // decoration, adapter or index bar.
                if (rsp != null && rsp.size() > 0) {
                    // In remove and owner modes the first entry of the response is dropped
                    // regardless of role. In manager mode filtering is by role instead.
                    if (editGroupManager) {
                        //移除群主和管理员
                        for (Iterator<HcsGroupMemberInfo> it = rsp.iterator(); it.hasNext(); ) {
                            HcsGroupMemberInfo m = it.next();
                            if (TextUtils.equals("Admin", m.getRole()) || TextUtils.equals("Owner", m.getRole())) {
                                it.remove();
                            }
                        }
                    } else if (selectGroupOwner || removeGroupMember) {
                        //移除列表中的第一个成员
                        rsp.remove(0);
                    }
                    for (HcsGroupMemberInfo m : rsp) {
                        // For example, a pyCode of "zhangsan" adds "Z". A second member starting
                        // with z adds nothing, because the set keeps one copy.
                        indexSet.add(String.valueOf(m.getPyCode().charAt(0)).toUpperCase(Locale.ROOT));
                    }
                    members.addAll(rsp);
                    // members is the same object the decoration and adapter were given. These
                    // calls hand it over again after its content was replaced.
                    sectionItemDecoration.setData(members);
                    mAdapter.updateData(members);
                    mBinding.rightIndexBar.setData(new ArrayList<>(indexSet));
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }


    protected void addListener() {
        mBinding.ivBack.setOnClickListener((v) -> {
            finish();
        });
        // Submit collects the items whose isSelected flag is true from the adapter's current data.
        // With nothing selected it stops with a toast before any popup.
        mBinding.rbSubmit.setOnClickListener(v -> {
            List<HcsGroupMemberInfo> selectedItems = getSelectedItems();
            if (selectedItems.size() == 0) {
                ToastUtils.info("请选择要删除的成员");
                return;
            }
            String prompt = "";
            if (removeGroupMember) {
                prompt = "确定删除选中的群成员?";
            } else if (selectGroupOwner) {
                // Owner mode uses only the first selected item, in list order. The same item is
                // used again in onConfirm.
                prompt = String.format("确定将%s更新为群主?", selectedItems.get(0).getAlias());
            }
            String finalPrompt = prompt;
            new XPopup.Builder(AddGroupMemberORManagerActivity.this)
                    .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认 true
                    .autoOpenSoftInput(false)   //true表示显示弹窗的时候也填充了EditText，那么会默认打开输入法
                    .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.75))
                    .asCustom(new ConfirmPopupView(AddGroupMemberORManagerActivity.this, new ConfirmPopupView.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            if (removeGroupMember) {
                                removeGroupMember(selectedItems);
                            } else if (selectGroupOwner) {
                                updateGroupOwner(selectedItems.get(0));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, finalPrompt)).show();
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // An empty or all-space key restores the full list and its letters, not the last
                // search result.
                if (TextUtils.isEmpty(key)) {
                    sectionItemDecoration.setData(members);
                    mAdapter.updateData(members);
                    mBinding.rightIndexBar.setData(new ArrayList<>(indexSet));
                } else {
                    // Results are rebuilt from scratch on each text change and always filtered
                    // from the full members list, never from the previous result.
                    searchMembers.clear();
                    searchIndexSet.clear();
                    for (HcsGroupMemberInfo m : members) {
                        // Matching is a case-insensitive substring test on alias or pyCode. For
                        // key "li", both alias "Li Na" and pyCode "lisi" match, and their first
                        // pyCode letter joins searchIndexSet.
                        if (m.getAlias().toLowerCase().contains(key.toLowerCase()) || m.getPyCode().toLowerCase().contains(key.toLowerCase())) {
                            searchMembers.add(m);
                            searchIndexSet.add(String.valueOf(m.getPyCode().charAt(0)).toUpperCase(Locale.ROOT));
                        }
                    }
                    sectionItemDecoration.setData(searchMembers);
                    mAdapter.updateData(searchMembers);
                    mBinding.rightIndexBar.setData(new ArrayList<>(searchIndexSet));
                }
            }
        });

    }

    //移除群成员
    final void removeGroupMember(List<HcsGroupMemberInfo> members) {
        // The parameter shadows the members field. Only the selected list is sent, together with
        // groupId, in the request body.
        if (members == null || members.size() == 0) {
            ToastUtils.info("请选择要删除的群成员");
            return;
        }
        AddOrDeleteMemberRequestBody body = new AddOrDeleteMemberRequestBody(groupId, members);
        imController.deleteMember(body, (err, msg, rsp) -> {
            if (TextUtils.equals(err, "0")) {
                // On success the KEY_GROUP_UPDATE_MEMBER event is posted and the screen closes. On
                // failure the screen stays open and msg is shown.
                RxBus.get().post("KEY_GROUP_UPDATE_MEMBER");
                finish();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //移交群主
    final void updateGroupOwner(HcsGroupMemberInfo member) {
        if (member == null) {
            return;
        }
        // The raw HashMap carries groupId, the chosen member's userName and role "Member", and is
        // passed to updateGroupOwner.
        HashMap body = new HashMap<>();
        body.put("groupId", groupId);
        body.put("userName", member.getUserName());
        body.put("role", "Member");
        imController.updateGroupOwner(body, (err, msg, rsp) -> {
            if (TextUtils.equals(err, "0")) {
                RxBus.get().post("KEY_GROUP_UPDATE_MEMBER");
                finish();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    //将成员更新为管理员
    final void addGroupManager(HcsGroupMemberInfo bean) {
        if (bean == null) {
            return;
        }
        HashMap body = new HashMap<>();
        body.put("groupId", groupId);
        body.put("userName", bean.getUserName());
        body.put("role", "Admin");
        imController.updateMember(body, (err, msg, rsp) -> {
            if (TextUtils.equals(err, "0")) {
                // The promoted member itself is posted with KEY_ADD_GROUP_MANAGER, and finish is
                // run on the UI thread through runOnUiThread.
                RxBus.get().post("KEY_ADD_GROUP_MANAGER", bean);
                runOnUiThread(() -> finish());
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * Returns a new list, empty when the adapter has no data. Its order follows the adapter's
     * data, which is the search result while a key is typed.
     */
    private List<HcsGroupMemberInfo> getSelectedItems() {
        List<HcsGroupMemberInfo> selectedItems = new ArrayList<>();
        List<HcsGroupMemberInfo> items = mAdapter.getData();
        if (items != null && items.size() > 0) {
            for (HcsGroupMemberInfo m : items) {
                if (m.isSelected()) {
                    selectedItems.add(m);
                }
            }
        }
        return selectedItems;
    }

    @Override
    public void onIndexChanged(String index, int position) {
        mAdapter.scrollToSection(index);
    }
}
