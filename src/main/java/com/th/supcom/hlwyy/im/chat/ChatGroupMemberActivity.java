/*
 * Lists every member of a group with section headers and a right-side letter index, supports live
 * search, and opens a person's profile on tap. Members come from the controller's getMemberList
 * and are stored in members, while indexSet collects each member's index letter: "#" for owners
 * and admins, otherwise the uppercased first letter of their pinyin code. The search box rebuilds
 * searchMembers and searchIndexSet from members and swaps them into the adapter, section
 * decoration and index bar; an empty query restores the full set. Adding members stores the
 * current usernames on the controller before opening the contacts picker, and an event on
 * "KEY_ADD_GROUP_MEMBER" clears that info and reloads the list.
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

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.th.supcom.hlwyy.im.chat.adapter.MemberListAdapter;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.databinding.ActivityChatGroupMemberBinding;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.widget.DividerItemDecoration;
import com.th.supcom.hlwyy.im.widget.RightIndexBar;
import com.th.supcom.hlwyy.im.widget.SectionItemDecoration;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class ChatGroupMemberActivity extends BaseActivity implements RightIndexBar.OnIndexTouchedChangedListener{
    private ActivityChatGroupMemberBinding mBinding;
    private MemberListAdapter mAdapter;
    private IMController imController = Controllers.get(IMController.class);
    private String groupId;
    private SectionItemDecoration sectionItemDecoration;
    /**
     * Full member list from the last successful load; the adapter and the section decoration are
     * both handed this same list.
     */
    private ArrayList<HcsGroupMemberInfo> members = new ArrayList<>();
    /**
     * Members matching the current search, rebuilt from members on every non-empty text change.
     */
    private ArrayList<HcsGroupMemberInfo> searchMembers = new ArrayList<>();
    /**
     * Index letters in first-seen order; the set drops repeats, so 20 members starting with "Z"
     * add a single "Z".
     */
    private LinkedHashSet<String> indexSet = new LinkedHashSet<>();
    private LinkedHashSet<String> searchIndexSet = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChatGroupMemberBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();//初始化
        addListener();//事件处理
        // initData runs after initViews because the response callback uses mAdapter,
        // sectionItemDecoration and the index bar that initViews creates.
        initData();
        RxBus.get().registerOnMainThread("KEY_ADD_GROUP_MEMBER",consumer);
    }

    private void initViews() {
        groupId = getIntent().getStringExtra("IM_CHAT_GROUP_ID");
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.error("缺少参数groupId");
            return;
        }
        // Only the presence of the extra matters, not its value, in deciding whether the
        // add-member button is shown.
        if (getIntent().hasExtra("IM_CAN_ADD_GROUP_MEMBER")) {
            mBinding.tvAddMember.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAddMember.setVisibility(View.GONE);
        }
        LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        mBinding.recyclerview.setLayoutManager(mManager);
        mBinding.recyclerview.setHasFixedSize(true);
        // The section decoration is created here but only attached to the RecyclerView once data
        // has loaded.
        sectionItemDecoration = new SectionItemDecoration(this, members);
        // The divider is inserted at decoration index 0 so that the section decoration can later
        // sit at index 1.
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(this), 0);

        mAdapter = new MemberListAdapter(this, members);
        // The position indexes the adapter's current data, which is the filtered search list while
        // a query is active.
        mAdapter.setOnItemClickListener((view, position) -> {
            List<HcsGroupMemberInfo> list = mAdapter.getData();
            if (list == null || list.size() == 0) return;
            Intent intent = new Intent(ChatGroupMemberActivity.this, PersonInfoActivity.class);
            //用户编号
            HcsGroupMemberInfo memberInfo = list.get(position);
            intent.putExtra("USER_NAME", memberInfo.getUserName());
            startActivity(intent);
        });
        mAdapter.setLayoutManager(mManager);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        mBinding.rightIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
        mBinding.rightIndexBar.setOverlayTextView(mBinding.tvOverlay)
                .setOnIndexChangedListener(this);
    }

    private void initData() {
        imController.getMemberList(groupId, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                // Both collections are cleared first, so a reload triggered by the add-member
                // event replaces the list instead of appending duplicates.
                members.clear();
                indexSet.clear();
                if (data != null && data.size() > 0) {
                    for (HcsGroupMemberInfo item : data) {
                        if (TextUtils.equals("Owner", item.getRole()) || TextUtils.equals("Admin", item.getRole())) {
                            indexSet.add("#");
                        } else {
                            // Takes the first character of the pinyin code and uppercases it with
                            // Locale.ROOT; for example, "zhangsan" gives "Z".
                            indexSet.add(String.valueOf(item.getPyCode().charAt(0)).toUpperCase(Locale.ROOT));
                        }
                    }
                    members.addAll(data);
                }
                // The number of owners and admins is passed to the decoration together with the
                // list.
                int ownerOrManagerCount = getOwnerOrManagerCount(members);
                // reloads happen after members are added, so keep a single section decoration
                mBinding.recyclerview.removeItemDecoration(sectionItemDecoration);
                mBinding.recyclerview.addItemDecoration(sectionItemDecoration, 1);
                sectionItemDecoration.setData(members, ownerOrManagerCount);

                mAdapter.updateData(members);
                //右侧字母索引
                mBinding.rightIndexBar.setData(new ArrayList<>(indexSet));
            } else {
                ToastUtils.error(message);
            }
        });

    }
    /**
     * Counts members whose role is exactly "Owner" or "Admin"; a null or empty list gives 0. For
     * example, one owner, two admins and five members give 3.
     */
    private int getOwnerOrManagerCount(List<HcsGroupMemberInfo> list) {
        int i = 0;
        if(null==list||list.size()==0) return i;
        for (HcsGroupMemberInfo item:list) {
            if(TextUtils.equals("Owner",item.getRole())||TextUtils.equals("Admin",item.getRole())){
                i++;
            }
        }
        return i;
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            // The add-member info stored on the controller is cleared before leaving so it does
            // not outlive this screen.
            imController.setAddGroupMemberInfo(null);
            finish();
        });

        mBinding.tvAddMember.setOnClickListener(v -> {

            // Collects usernames from the full list, not the search results, skipping empty ones.
            ArrayList<String> list = new ArrayList<>();
            int size = members.size();
            String userName;
            for (int i = 0; i < size; i++) {
                userName = members.get(i).getUserName();
                if (!TextUtils.isEmpty(userName)) list.add(userName);
            }
            imController.setAddGroupMemberInfo(new IMController.AddGroupMemberInfo(groupId, list));
            // The controller's selected-person list is reset before the contacts picker opens.
            imController.resetSelectedPersonDataList();
            Intent intent = new Intent(ChatGroupMemberActivity.this, GroupContactsActivity.class);
            startActivity(intent);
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
                String str = s.toString().trim();
                // An empty or whitespace-only query restores the full list, the owner and admin
                // count, and the full index.
                if (TextUtils.isEmpty(str)) {
                    int ownerOrManagerCount = getOwnerOrManagerCount(members);
                    sectionItemDecoration.setData(members, ownerOrManagerCount);
                    mAdapter.updateData(members);
                    //右侧字母索引
                    mBinding.rightIndexBar.setData(new ArrayList<>(indexSet));
                } else {
                    searchMembers.clear();
                    searchIndexSet.clear();
                    for (HcsGroupMemberInfo item : members) {
                        // Case-insensitive substring match on either the alias or the pinyin code;
                        // for example, the query "San" matches the pinyin code "zhangsan".
                        if (item.getAlias().toLowerCase().contains(str.toLowerCase()) || item.getPyCode().toLowerCase().contains(str.toLowerCase())) {
                            searchMembers.add(item);

                            if (TextUtils.equals("Owner", item.getRole()) || TextUtils.equals("Admin", item.getRole())) {
                                searchIndexSet.add("#");
                            } else {
                                searchIndexSet.add(String.valueOf(item.getPyCode().charAt(0)).toUpperCase(Locale.ROOT));
                            }
                        }
                    }
                    // The count is recomputed for the filtered list so the decoration matches what
                    // is actually shown.
                    int ownerOrManagerCount = getOwnerOrManagerCount(searchMembers);
                    sectionItemDecoration.setData(searchMembers, ownerOrManagerCount);
                    mAdapter.updateData(searchMembers);
                    //右侧字母索引
                    mBinding.rightIndexBar.setData(new ArrayList<>(searchIndexSet));
                }
            }
        });
    }

    /**
     * The reload shows the full list even if text is still in the search box, because initData
     * does not reapply the query.
     */
    private Consumer<RxEvent<Void>> consumer = it -> {
        imController.setAddGroupMemberInfo(null);
        initData();
    };

    @Override
    public void onIndexChanged(String index, int position) {
        // Only the index letter is used; the adapter finds the section to scroll to, and the
        // position argument is ignored.
        mAdapter.scrollToSection(index);
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister("KEY_ADD_GROUP_MEMBER", consumer);
        // Clears the controller's add-member info again so nothing stale is left if the screen
        // closes without using the back button.
        imController.setAddGroupMemberInfo(null);
        super.onDestroy();
    }
}
