/*
 * Lets the user pick members for a new group chat from the peers of their recent one-to-one chat
 * sessions, then asks IMController to create the group. The selection is held in IMController's
 * selected-person list, not in this activity. Row taps, the popup's remove button and onResume all
 * read or change that list, then redraw the row checkmarks, the bottom portrait strip and the
 * confirm button from it. onCreate needs its order: the views and adapters first, then the
 * listeners that use them, then the reset of the selection and the asynchronous load of recent
 * sessions.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.adapter.GroupRecentChatAdapter;
import com.th.supcom.hlwyy.im.chat.adapter.PersonPortraitAdapter;
import com.th.supcom.hlwyy.im.chat.popup.SelectGroupPersonPopupView;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupSelectBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked,rawtypes")
public class GroupSelectActivity extends BaseActivity {

    /**
     * Taken from the Controllers registry when the activity is built. Its selected-person list is
     * the single store of what is chosen.
     */
    IMController imController = Controllers.get(IMController.class);
    ActivityGroupSelectBinding mBinding;

    GroupRecentChatAdapter recentChatAdapter;
    private PersonPortraitAdapter personPortraitAdapter;
    /**
     * Kept in a field because the popup's own close and remove callbacks must reach it to dismiss
     * it. A new popup is built on each arrow tap.
     */
    BasePopupView selectGroupPersonPopupView;

    private String userName;
    private String realName;
    private String userAvatar;

    /**
     * Rows built from single-chat sessions. It is filled only inside getRecentSession's onSuccess.
     */
    private List<OrganizationPersonBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGroupSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews must run before addListener, because addListener attaches a click listener to
        // recentChatAdapter, which initViews creates.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        userName = ChatManager.getInstance().getUserName();
        // realName is the first part of the generated group name. With the empty default, a name
        // built for selected users B and C becomes "、B、C".
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");

        recentChatAdapter = new GroupRecentChatAdapter();
        mBinding.rvContent.setAdapter(recentChatAdapter);
        // With no item animator, notifyItemChanged on a toggled row redraws it in place, without
        // the default change animation.
        mBinding.rvContent.setItemAnimator(null);

        personPortraitAdapter = new PersonPortraitAdapter();
        mBinding.rvPerson.setAdapter(personPortraitAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvSearch.setOnClickListener(v -> ToastUtils.success("搜索"));

        mBinding.tvOrganization.setOnClickListener(v -> startActivity(new Intent(this,GroupContactsActivity.class)));

        // Tapping a row flips its selection and adds it to or removes it from the shared list.
        // Disabled rows, which are the user's chat with themselves, are ignored.
        recentChatAdapter.setOnItemClickListener((view, bean, position) -> {
            if (bean.isDisabled()) {
                return;
            }
            if (bean.isSelected()) {
                bean.setSelected(false);
                removePerson(bean);
            } else {
                // The limit is checked only when adding. With 999 already chosen, tapping an
                // unselected row shows the warning and changes nothing.
                if (imController.getSelectedPersonDataList().size() >= 999) {
                    ToastUtils.warning("超过群成员数最大限制");
                    return;
                }
                bean.setSelected(true);
                addPerson(bean);
            }
            // This is reached only after a real toggle. The early returns leave the row untouched.
            recentChatAdapter.notifyItemChanged(position);
        });

        //确定
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Confirm does nothing while the portrait strip is empty. The button then carries the
            // faded background.
            if (personPortraitAdapter.getData().size() == 0) {
                return;
            }
            HcsGroupInfoResponseBody hcsGroupInfoResponseBody = new HcsGroupInfoResponseBody();
            hcsGroupInfoResponseBody.setOwner(userName);
            hcsGroupInfoResponseBody.setType(0);
            // Example: with realName "A" and selected B, C, D, E, step i=0 appends "、B", i=1
            // appends "、C" and i=2 appends "等", giving "A、B、C等". With only B selected the name is
            // "A、B".
            StringBuilder groupName = new StringBuilder(realName);
            List<HcsGroupMemberInfo> hcsGroupMemberInfos = new ArrayList<>();
            // Every selected person becomes a member entry. The current user appears only as
            // owner, set above, and is not added to this list.
            for (int i = 0; i < personPortraitAdapter.getData().size(); i++) {
                HcsGroupMemberInfo hcsGroupMemberInfo = new HcsGroupMemberInfo();
                hcsGroupMemberInfo.setUserName(personPortraitAdapter.getData().get(i).getUserName());
                hcsGroupMemberInfos.add(hcsGroupMemberInfo);
                if (i < 2) {
                    groupName.append("、").append(personPortraitAdapter.getData().get(i).getRealName());
                } else if (i == 2) {
                    groupName.append("等");
                }
            }
            hcsGroupInfoResponseBody.setMemberList(hcsGroupMemberInfos);
            hcsGroupInfoResponseBody.setName(groupName.toString());
            // Code "0" means success. The created group is then posted on RxBus under
            // "KEY_CREATE_GROUP" for subscribers. This screen does not close itself or clear the
            // selection here. On any other code the server's message is shown.
            imController.createGroup(hcsGroupInfoResponseBody, (code, errorMsg, result) -> {
                if (TextUtils.equals(code, "0")) {
                    RxBus.get().post("KEY_CREATE_GROUP", result);
                } else {
                    ToastUtils.error(errorMsg);
                }
            });
        });

        //查看已选人员
        mBinding.ivArrow.setOnClickListener(v -> {
            // The arrow does nothing when nothing is selected, so the popup never opens empty.
            if (imController.getSelectedPersonDataList().size() == 0) {
                return;
            }

            // The popup is anchored at the bottom bar and is half the screen tall. It is given the
            // list returned by getSelectedPersonDataList().
            selectGroupPersonPopupView = new XPopup.Builder(this)
                    .atView(mBinding.llBottom)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Turns the arrow back to 0 degrees however the popup was closed. This
                            // pairs with the turn to 180 degrees when it is shown.
                            mBinding.ivArrow.animate().rotation(0f).setDuration(300).start();
                        }
                    })
                    .dismissOnTouchOutside(true)
                    .popupHeight(ScreenUtils.getScreenHeight() / 2)
                    .asCustom(new SelectGroupPersonPopupView(this, imController.getSelectedPersonDataList(), new SelectGroupPersonPopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickCloseView() {
                            if (selectGroupPersonPopupView != null) {
                                selectGroupPersonPopupView.delayDismiss(300);
                            }
                        }

                        @Override
                        public void onClickRemoveView(OrganizationPersonBean bean) {
                            // Removing someone in the popup also unticks their row here. Only the
                            // first non-disabled row with the same userName is cleared.
                            for (int i = 0; i < recentChatAdapter.getData().size(); i++) {
                                if (!recentChatAdapter.getData().get(i).isDisabled() && TextUtils.equals(recentChatAdapter.getData().get(i).getUserName(), bean.getUserName())) {
                                    recentChatAdapter.getData().get(i).setSelected(false);
                                    recentChatAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            // The popup closes itself once the last person is removed.
                            removePerson(bean);
                            if (imController.getSelectedPersonDataList().size() == 0) {
                                selectGroupPersonPopupView.dismiss();
                            }
                        }
                    }));
            mBinding.ivArrow.animate().rotation(180f).setDuration(300).start();
            selectGroupPersonPopupView.show();
        });
    }

    /**
     * Appends without checking for an existing entry. The row handler calls it only for rows not
     * yet selected. The counter reads, for example, "确定(3/999)" with three chosen.
     */
    private void addPerson(OrganizationPersonBean bean) {
        imController.getSelectedPersonDataList().add(bean);
        personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
        mBinding.ivArrow.setVisibility(View.VISIBLE);
        mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/" + 999 + ")");
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_3370ff_round_6);
    }

    /**
     * Matches by userName rather than by object, so a bean from another source with the same
     * userName is removed too. Only the first match is removed.
     */
    final void removePerson(OrganizationPersonBean bean) {
        Iterator<OrganizationPersonBean> iterator = imController.getSelectedPersonDataList().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getUserName().equals(bean.getUserName())) {
                iterator.remove();
                break;
            }
        }
        personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
        mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/" + 999 + ")");
        // Once the list is empty, the arrow is hidden and confirm goes back to the faded
        // background. The portrait strip is refreshed even then.
        if (imController.getSelectedPersonDataList().size() == 0) {
            mBinding.ivArrow.setVisibility(View.INVISIBLE);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_993370ff_round_6);
        }
    }

    private void initData() {
        // The selection is reset before sessions load, so a new screen starts with nothing chosen.
        imController.resetSelectedPersonDataList();
        getRecentSession();
    }

    /**
     * The query runs on the io scheduler and its result is handled on the main thread, because the
     * adapters and views are changed there.
     */
    private void getRecentSession() {
        ChatDatabase.getInstance(this)
                .getChatSessionDao()
                .getAllChatSessionEntitiesByLoginAccount(ChatManager.getInstance().getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ChatSessionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ChatSessionEntity> chatSessionEntityList) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntityList.size());
                        // With no sessions at all, the list is hidden and the empty-state views
                        // are shown. If every session is a group session, the list shows with no
                        // rows.
                        if (chatSessionEntityList.size() > 0) {
                            for (ChatSessionEntity sessionEntity : chatSessionEntityList) {
                                sessionEntity.updateJsonToLastMessage();
                                SingleChatEntity lastMessage = sessionEntity.getLastMessage();
                                // 只取单聊会话
                                if (sessionEntity.getType() == 0) {
                                    OrganizationPersonBean bean = new OrganizationPersonBean();
                                    // The peer comes from the last message. If the current user
                                    // sent it, the peer is the receiver; otherwise it is the
                                    // sender. When sender and receiver are both the current user,
                                    // the row is disabled, so the user cannot add themselves.
                                    if (TextUtils.equals(userName, lastMessage.getSender())) {
                                        bean.setUserName(lastMessage.getReceiver());
                                        bean.setRealName(lastMessage.getReceiverName());
                                        bean.setAvatar(lastMessage.getReceiverAvatar());
                                        if (TextUtils.equals(userName, lastMessage.getReceiver())) {
                                            bean.setDisabled(true);
                                        }
                                    } else {
                                        bean.setUserName(lastMessage.getSender());
                                        bean.setRealName(lastMessage.getSenderName());
                                        bean.setAvatar(lastMessage.getSenderAvatar());
                                    }
                                    dataList.add(bean);
                                }
                            }
                            recentChatAdapter.refresh(dataList);
                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                        } else {
                            recentChatAdapter.clear();
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query is only logged. The list keeps whatever it showed before.
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every non-disabled row is re-marked by whether its userName is in the shared list. Just
        // after onCreate the adapter may still be empty, because the session query is
        // asynchronous.
        for (OrganizationPersonBean bean : recentChatAdapter.getData()) {
            if (!bean.isDisabled()) {
                if (checkDataIsExist(bean)) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
        }
        recentChatAdapter.notifyDataSetChanged();

        // The portrait strip, counter, arrow and confirm background are rebuilt from the shared
        // list, both for no selection and for some selection.
        personPortraitAdapter.refresh(imController.getSelectedPersonDataList());
        mBinding.tvConfirm.setText("确定(" + personPortraitAdapter.getData().size() + "/" + 999 + ")");
        if (personPortraitAdapter.getData().size() == 0) {
            mBinding.ivArrow.setVisibility(View.INVISIBLE);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_993370ff_round_6);
        } else {
            mBinding.ivArrow.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_3370ff_round_6);
        }
    }

    /**
     * A linear scan that compares userName, not object identity. It returns false for an empty
     * selection.
     */
    private boolean checkDataIsExist(OrganizationPersonBean bean) {
        boolean isHave = false;
        for (OrganizationPersonBean b : imController.getSelectedPersonDataList()) {
            if (TextUtils.equals(bean.getUserName(), b.getUserName())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }
}
