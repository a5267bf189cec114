/*
 * Provides one level of an organization-tree picker used to build a chat group or to add members
 * to an existing one. requestData loads the level given by orgCode, lists sub-organizations and
 * people, and marks the current user and existing group members as disabled. Selections live in
 * the IMController's selected-person list, so they carry across instances of this fragment as the
 * user drills down (jumpItemChild) or back up (jumpTopFragment). The bottom bar mirrors that list
 * and caps it at 999. Confirm either adds members, when the controller holds add-member info, or
 * creates a new group, and reports the result on RxBus.
 */
package com.th.supcom.hlwyy.im.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.im.chat.adapter.GroupOrganizationListAdapter;
import com.th.supcom.hlwyy.im.chat.adapter.PersonPortraitAdapter;
import com.th.supcom.hlwyy.im.chat.popup.SelectGroupPersonPopupView;
import com.th.supcom.hlwyy.im.contacts.adapter.OrganizationTopListAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.bean.OrganizationBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationOrgBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.databinding.FragmentGroupOrganizationBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GroupOrganizationFragment extends BaseFragment<FragmentGroupOrganizationBinding> {

    /**
     * Supplies getOrg, which returns the path, the child organizations and the users for one
     * organization code.
     */
    private ContactsController contactsController = Controllers.get(ContactsController.class);

    private OrganizationTopListAdapter topListAdapter;
    GroupOrganizationListAdapter organizationListAdapter;
    private PersonPortraitAdapter personPortraitAdapter;
    private String orgName, orgCode;
    private String userName;
    private String realName;

    private String userAvatar;

    /**
     * Breadcrumb entries from the response paths; the last one is scrolled into view after
     * loading.
     */
    private ArrayList<OrganizationPathInfoBean> topDataList = new ArrayList<>();
    /**
     * Rows for the content list: child organizations first, then users given type 1 so the click
     * handlers can cast them to OrganizationPersonBean.
     */
    private ArrayList<OrganizationBean> dataList = new ArrayList<>();

    /**
     * Mirrors whether every enabled person row on this level is selected; it drives the select-all
     * icon and is flipped by the select-all click.
     */
    boolean isAllSelected;

    /**
     * Scratch list reused by the select-all handler to collect the people to add or remove; it is
     * cleared before each use.
     */
    private ArrayList<OrganizationPersonBean> filterDataList = new ArrayList<>();

    /**
     * Packs the name and code into arguments; initData reads them back, and a missing code becomes
     * an empty string.
     */
    public static GroupOrganizationFragment newInstance(String orgName, String oCode) {
        GroupOrganizationFragment fragment = new GroupOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORG_NAME", orgName);
        bundle.putSerializable("ORG_CODE", oCode);
        bundle.putSerializable("ORG_CODE", oCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_group_organization;
    }

    IMController imController = Controllers.get(IMController.class);

    @Override
    protected void initView() {

        // top render
        topListAdapter = new OrganizationTopListAdapter();
        mBinding.rvTop.setAdapter(topListAdapter);

        organizationListAdapter = new GroupOrganizationListAdapter();
        mBinding.rvContent.setAdapter(organizationListAdapter);
        // Switching off item animations keeps the notifyItemChanged calls made on each tap from
        // animating the row.
        mBinding.rvContent.setItemAnimator(null);

        personPortraitAdapter = new PersonPortraitAdapter();
        mBinding.rvPerson.setAdapter(personPortraitAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            orgName = getArguments().getString("ORG_NAME");
            orgCode = getArguments().getString("ORG_CODE", "");
        }
        userName = ChatManager.getInstance().getUserName();
        // Read here because the confirm handler starts the generated group name with the current
        // user's real name.
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
    }

    @Override
    protected void addListener() {
        super.addListener();

        topListAdapter.setOnItemClickListener((view, item, position) -> {
            // Ignores a second tap on the same view within 1000 ms by comparing against the
            // timestamp stored in the view tag, so a double tap cannot pop the back stack twice.
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000)
                return;
            view.setTag(System.currentTimeMillis());

            jumpTopFragment(position);
        });
        organizationListAdapter.setOnItemClickListener((view, item, position) -> {
            int type;

            type = item.getType();

            // Type 0 rows are organizations and open a child level; type 1 rows are people that
            // toggle selection.
            if (type == 0) {
                // Uses the same 1000 ms tag debounce so that one double tap cannot push two child
                // fragments.
                if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000)
                    return;
                view.setTag(System.currentTimeMillis());
                OrganizationOrgBean orgBean = (OrganizationOrgBean) item;
                jumpItemChild(orgBean.getName(), orgBean.getCode());

            } else if (type == 1) {
                OrganizationPersonBean personBean = (OrganizationPersonBean) item;
                // Disabled rows are the current user or people already in the group, and tapping
                // them does nothing.
                if (personBean.isDisabled()) {
                    return;
                }
                if (personBean.isSelected()) {
                    personBean.setSelected(false);
                    removePerson(personBean);
                } else {
                    // Refuses to add once the shared list already holds 999 people, which is the
                    // limit shown in the confirm label.
                    if (imController.getSelectedPersonDataList().size() >= 999) {
                        ToastUtils.warning("超过群成员数最大限制");
                        return;
                    }
                    personBean.setSelected(true);
                    addPerson(personBean);
                }
                organizationListAdapter.notifyItemChanged(position);

                // Re-evaluates select-all after each toggle, so selecting the last enabled person
                // by hand also lights the select-all icon.
                isAllSelected = checkIsAllSelected(organizationListAdapter.getData());
                if (isAllSelected) {
                    mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_selected, 0, 0, 0);
                } else {
                    mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_unselected, 0, 0, 0);
                }
            }
        });

        mBinding.tvAllSelected.setOnClickListener(v -> {
            // With no rows there is nothing to toggle, and isAllSelected keeps its value.
            if (organizationListAdapter.getData().size() == 0) {
                return;
            }
            isAllSelected = !isAllSelected;
            if (isAllSelected) {
                mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_selected, 0, 0, 0);
                // Collects only enabled people who are not yet in the shared list, so select-all
                // never adds duplicates.
                filterDataList.clear();
                for (OrganizationBean organizationBean : organizationListAdapter.getData()) {
                    if (organizationBean.getType() == 1) {
                        OrganizationPersonBean personBean = (OrganizationPersonBean) organizationBean;
                        if (!personBean.isDisabled()) {
                            boolean isExist = checkDataIsExist(personBean);
                            if (!isExist) {
                                filterDataList.add(personBean);
                            }
                        }
                    }
                }
                imController.getSelectedPersonDataList().addAll(filterDataList);
                // Trims the overflow by keeping the first 999 entries. Earlier selections come
                // first because addAll appends, so it is this level's people at the tail that are
                // dropped. For example, 990 selected plus 20 new gives 1010, and 11 of the new
                // people are cut.
                if (imController.getSelectedPersonDataList().size() > 999) {
                    List<OrganizationPersonBean> newList = new ArrayList<>(imController.getSelectedPersonDataList().subList(0, 999));
                    imController.resetSelectedPersonDataList();
                    imController.getSelectedPersonDataList().addAll(newList);
                }
                personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
                mBinding.ivArrow.setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/999)");
                mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_3370ff_round_6);
            } else {
                mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_unselected, 0, 0, 0);
                // Deselecting gathers the enabled people on this level who are currently in the
                // shared list; people chosen on other levels stay selected.
                filterDataList.clear();
                for (OrganizationBean organizationBean : organizationListAdapter.getData()) {
                    if (organizationBean.getType() == 1) {
                        OrganizationPersonBean personBean = (OrganizationPersonBean) organizationBean;
                        if (!personBean.isDisabled()) {
                            boolean isExist = checkDataIsExist(personBean);
                            if (isExist) {
                                filterDataList.add(personBean);
                            }
                        }
                    }
                }
                for (OrganizationPersonBean organizationStructurePersonBean : filterDataList) {
                    // Removes only the first entry with a matching user name for each collected
                    // person.
                    for (Iterator<OrganizationPersonBean> iterator = imController.getSelectedPersonDataList().iterator(); iterator.hasNext(); ) {
                        OrganizationPersonBean memberBean = iterator.next();
                        if (memberBean.getUserName().equals(organizationStructurePersonBean.getUserName())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
                mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/999)");
                mBinding.ivArrow.setVisibility(View.INVISIBLE);
                mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_993370ff_round_6);
            }
            // When selecting, a row is marked only if it actually made it into the shared list, so
            // rows dropped by the 999 trim show as unselected.
            setAllSelected(organizationListAdapter.getData(), isAllSelected);
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            // Confirm does nothing until at least one person is selected.
            if (personPortraitAdapter.getData().size() == 0) {
                return;
            }
            HcsGroupInfoResponseBody hcsGroupInfoResponse = new HcsGroupInfoResponseBody();
            hcsGroupInfoResponse.setOwner(userName);
            hcsGroupInfoResponse.setType(0);

            // 获取群成员userName
            ArrayList<HcsGroupMemberInfo> hcsGroupMemberInfos = new ArrayList<>();
            // The group name starts with the current user's real name, adds the first two selected
            // names joined by 、, and appends 等 when there are three or more. For example, owner A
            // with B, C and D selected gives "A、B、C等"; with only B selected it gives "A、B".
            StringBuilder groupName = new StringBuilder(realName);
            for (int i = 0; i < personPortraitAdapter.getData().size(); i++) {
                HcsGroupMemberInfo hcsGroupMemberInfo = new HcsGroupMemberInfo();

                hcsGroupMemberInfo.setUserName(personPortraitAdapter.getData().get(i).getUserName());
                hcsGroupMemberInfos.add(hcsGroupMemberInfo);

                // 设置群名称
                if (i < 2) {
                    groupName.append("、")
                            .append(personPortraitAdapter.getData().get(i).getRealName());
                } else if (i == 2) {
                    groupName.append("等");
                }
            }

            hcsGroupInfoResponse.setMemberList(hcsGroupMemberInfos);
            hcsGroupInfoResponse.setName(groupName.toString());

            // Non-null add-member info means this picker was opened for an existing group, so only
            // the member list is sent with that group id.
            if (imController.getAddGroupMemberInfo() != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("groupId", imController.getAddGroupMemberInfo().groupId);
                params.put("memberList", hcsGroupMemberInfos);
                imController.addMember(params, new ICallback<Void>() {
                    @Override
                    public void callback(String code, String msg, Void data) {
                        if (TextUtils.equals(code, "0")) {
                            // Clears the add-member info after success so that a later picker run
                            // creates a group instead.
                            imController.setAddGroupMemberInfo(null);
                            RxBus.get().post("KEY_ADD_GROUP_MEMBER");
                        } else {
                            ToastUtils.error(msg);
                        }
                    }
                });
            } else {
                imController.createGroup(hcsGroupInfoResponse, (code, msg, data) -> {
                    if (TextUtils.equals(code, "0")) {
                        // The created group's data is posted for whichever subscriber listens on
                        // this key.
                        RxBus.get().post("KEY_CREATE_GROUP", data);
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }
        });

        mBinding.ivArrow.setOnClickListener(v -> {
            // The popup is only opened when there is at least one selection to show.
            if (imController.getSelectedPersonDataList().size() == 0) {
                return;
            }
            // The popup is anchored at the bottom bar and takes half the screen height; it shows
            // the shared selected list itself, so removals made there affect the same list.
            selectGroupPersonPopupView = new XPopup.Builder(getActivity()).atView(mBinding.llBottom)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Rotates the arrow back to its resting angle when the popup closes,
                            // undoing the 180° turn made on open.
                            mBinding.ivArrow.animate().rotation(0).setDuration(300).start();
                        }
                    }).dismissOnTouchOutside(true).popupHeight(ScreenUtils.getScreenHeight() / 2).asCustom(new SelectGroupPersonPopupView(getActivity(), imController.getSelectedPersonDataList(), new SelectGroupPersonPopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickCloseView() {
                            if (selectGroupPersonPopupView != null) {
                                selectGroupPersonPopupView.delayDismiss(300);
                            }
                        }

                        @Override
                        public void onClickRemoveView(OrganizationPersonBean item) {
                            // Removing anyone means not everyone on this level can still be
                            // selected, so select-all is cleared without rechecking.
                            isAllSelected = false;
                            mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_unselected, 0, 0, 0);
                            // Unmarks the matching enabled row on this level, if the person is
                            // listed here, before removing them from the shared list.
                            for (int i = 0; i < organizationListAdapter.getData().size(); i++) {
                                if (organizationListAdapter.getData().get(i).getType() == 1) {
                                    OrganizationPersonBean personBean = (OrganizationPersonBean) organizationListAdapter.getData().get(i);
                                    if (!personBean.isDisabled() && TextUtils.equals(personBean.getUserName(), item.getUserName())) {
                                        personBean.setSelected(false);
                                        organizationListAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                            removePerson(item);
                            if (imController.getSelectedPersonDataList().size() == 0) {
                                // Closes the popup once the list empties, because there is nothing
                                // left to show.
                                selectGroupPersonPopupView.dismiss();
                            }
                        }
                    }));
            mBinding.ivArrow.animate().rotation(180).setDuration(300).start();
            selectGroupPersonPopupView.show();
        });
    }

    /**
     * Held in a field so the popup's own callbacks can dismiss it after it is built.
     */
    BasePopupView selectGroupPersonPopupView;

    /**
     * Matches by user name and not by object identity, because the beans in the shared list may
     * come from an earlier load or another level.
     */
    private boolean checkDataIsExist(OrganizationPersonBean bean) {
        boolean isExist = false;
        for (OrganizationPersonBean item : imController.getSelectedPersonDataList()) {
            if (TextUtils.equals(bean.getUserName(), item.getUserName())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Appends without a duplicate check; callers only reach it for rows that are currently
     * unselected.
     */
    private void addPerson(OrganizationPersonBean bean) {
        imController.getSelectedPersonDataList().add(bean);
        personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
        mBinding.ivArrow.setVisibility(View.VISIBLE);
        mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/999)");
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_3370ff_round_6);
    }

    /**
     * Removes the first entry with the same user name, then refreshes the portraits and count. The
     * arrow and the inactive confirm style are only reset once the list is empty.
     */
    final void removePerson(OrganizationPersonBean bean) {
        for (Iterator<OrganizationPersonBean> iterator = imController.getSelectedPersonDataList().iterator(); iterator.hasNext(); ) {
            OrganizationPersonBean memberBean = iterator.next();
            if (memberBean.getUserName().equals(bean.getUserName())) {
                iterator.remove();
                break;
            }
        }
        personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
        mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/999)");
        if (imController.getSelectedPersonDataList().size() == 0) {
            mBinding.ivArrow.setVisibility(View.INVISIBLE);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_993370ff_round_6);
        }
    }

    /**
     * 判断是否全选了
     *
     * @return true 全选了
     * false 未全选
     */
    private boolean checkIsAllSelected(List<OrganizationBean> list) {
        // Starts true, so a list with no enabled people, including an empty one, counts as all
        // selected.
        boolean b = true;
        for (OrganizationBean organizationBean : list) {
            if (organizationBean.getType() == 1) {
                OrganizationPersonBean personInfoBean = (OrganizationPersonBean) organizationBean;
                if (!personInfoBean.isDisabled() && !personInfoBean.isSelected()) {
                    b = false;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * Sets each enabled person's flag from the shared list rather than from the requested state
     * alone, then redraws all rows.
     */
    private void setAllSelected(List<OrganizationBean> list, boolean isSelected) {
        for (OrganizationBean organizationBean : list) {
            if (organizationBean.getType() == 1) {
                OrganizationPersonBean personBean = (OrganizationPersonBean) organizationBean;
                if (!personBean.isDisabled()) {
                    personBean.setSelected(isSelected && checkDataIsExist(personBean));
                }
            }
        }
        organizationListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Clearing both lists first stops rows from being duplicated when this runs again on the
        // same instance.
        dataList.clear();
        topDataList.clear();
        // The two "1" arguments are passed through to the controller unchanged.
        contactsController.getOrg(orgCode, "1", "1", (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                // top render
                if (data.getPaths() != null && data.getPaths().size() > 0) {
                    topDataList.addAll(data.getPaths());
                }

                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    dataList.addAll(data.getChildren());
                    // Select-all is hidden on levels that have child organizations and shown only
                    // on levels that list people alone.
                    mBinding.tvAllSelected.setVisibility(View.GONE);
                    mBinding.viewAll.setVisibility(View.GONE);
                } else {
                    mBinding.tvAllSelected.setVisibility(View.VISIBLE);
                    mBinding.viewAll.setVisibility(View.VISIBLE);
                }
                List<String> groupMembers = null;
                if (imController.getAddGroupMemberInfo() != null) {
                    groupMembers = imController.getAddGroupMemberInfo().groupMembers;
                }
                if (data.getUsers() != null && data.getUsers().size() > 0) {
                    for (OrganizationPersonBean personBean : data.getUsers()) {
                        // 用户和群成员不可被点击
                        personBean.setType(1);
                        // Disables the current user and, when adding to an existing group, anyone
                        // already in its member list.
                        if (TextUtils.equals(userName, personBean.getUserName()) || (groupMembers != null && groupMembers.contains(personBean.getUserName()))) {
                            personBean.setDisabled(true);
                        }
                    }
                    // Restores the check marks for people selected earlier, either on this level
                    // or on another one, by matching user names against the shared list.
                    for (OrganizationPersonBean selectedPerson : imController.getSelectedPersonDataList()) {
                        for (OrganizationPersonBean user : data.getUsers()) {
                            if (!user.isDisabled() && TextUtils.equals(selectedPerson.getUserName(), user.getUserName())) {
                                // 选中上次已选择的人
                                user.setSelected(true);
                                break;
                            }
                        }
                    }
                    dataList.addAll(data.getUsers());
                }
                // bottom render
                personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
                mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/999)");
                if (personPortraitAdapter.getData().size() == 0) {
                    mBinding.ivArrow.setVisibility(View.INVISIBLE);
                    mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_993370ff_round_6);
                } else {
                    mBinding.ivArrow.setVisibility(View.VISIBLE);
                    mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_3370ff_round_6);
                }
                // The adapters are refreshed after all row flags are set, so the first draw
                // already shows the correct selection state.
                topListAdapter.refresh(topDataList);
                organizationListAdapter.refresh(dataList);

                isAllSelected = checkIsAllSelected(organizationListAdapter.getData());
                if (isAllSelected) {
                    mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_selected, 0, 0, 0);
                } else {
                    mBinding.tvAllSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chat_group_unselected, 0, 0, 0);
                }
                // Scrolls the breadcrumb to its last entry; a size of zero gives -1.
                mBinding.rvTop.scrollToPosition(topListAdapter.getData().size() - 1);
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    public void jumpItemChild(String itemName, String code) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Pushes a new instance for the child organization into fl_content; the back-stack entry
        // lets jumpTopFragment return here.
        ft.replace(R.id.fl_content, GroupOrganizationFragment.newInstance(itemName, code), itemName);
        ft.addToBackStack("ROOT");
        ft.commit();
    }

    public void jumpTopFragment(int position) {
        int n = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        // Pops enough entries to land on the chosen breadcrumb. For example, with 3 back-stack
        // entries, tapping position 1 pops 2 and tapping position 0 pops all 3.
        int m = n - position;
        for (int i = 0; i < m; i++) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
