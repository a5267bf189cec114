/*
 * Shows the logged-in user's chat sessions. Sessions are fetched from the server through
 * IMController, written to the local chat database, then read back for the current account,
 * ordered pinned-first and filtered by the selected label. onRequestData always fetches using the
 * stored sync version, while onResume fetches only when no version is stored and otherwise just
 * reloads the local rows. dataList is the ordered full list that updateRecentSession fills and
 * filterData reads. RxBus carries reload events in and the total unread count out to the tab bar,
 * with listeners registered in addListener and unregistered in onDestroyView.
 */
package com.th.supcom.hlwyy.im.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.contacts.ContactsActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.bean.ChatGroupBizTypeBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.FragmentSessionBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.im.main.fragment.adapter.SessionLabelSingleChoiceAdapter;
import com.th.supcom.hlwyy.im.main.fragment.adapter.SessionListAdapter;
import com.th.supcom.hlwyy.im.main.fragment.popup.SessionManagePopupView;
import com.th.supcom.hlwyy.im.utils.CustomDisposableUtil;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionFragment extends VP2LazyFragment<FragmentSessionBinding> {
    /**
     * Shared controller used for the server calls getMyTalkList and setTopFlag.
     */
    IMController imController = Controllers.get(IMController.class);
    SessionListAdapter sessionListAdapter;
    private SessionLabelSingleChoiceAdapter labelAdapter;
    /**
     * Rebuilt by updateTopLabelUI: the first three entries are fixed (all, single, group) and
     * server biz types follow, so any label position of 3 or more means a biz type.
     */
    private ArrayList<ChatGroupBizTypeBean> labels = new ArrayList<>();
    /**
     * All sessions for the account, pinned ones first; filterData builds every visible list from
     * it, so it must be filled before filtering.
     */
    private List<ChatSessionEntity> dataList = new ArrayList<>();
    /**
     * Scratch lists cleared and refilled on each local query; pinned and unpinned sessions are
     * split here and then concatenated into dataList.
     */
    private List<ChatSessionEntity> topDataList = new ArrayList<>();
    private List<ChatSessionEntity> normalDataList = new ArrayList<>();
    /**
     * Reused for every filter pass and handed to the adapter's refresh.
     */
    private List<ChatSessionEntity> filterDataList = new ArrayList<>();
    BasePopupView sessionManagePopupView;
    /**
     * Holds each local-query subscription so onDestroyView can dispose pending queries before the
     * binding goes away.
     */
    private final CompositeDisposable sessionQueryDisposables = new CompositeDisposable();
    /**
     * One consumer serves both bus keys: only KEY_UPDATE_LOCAL_SESSION reloads the list, while
     * KEY_UPDATE_MESSAGE is only logged.
     */
    private Consumer<RxEvent<SingleChatEntity>> msgConsumer = event -> {
        Logger.dTag("IM_LOG_TAG", "-------SessionFragment-------->msgConsumer = " + JsonUtil.toJson(event.getData()));
        switch (event.EVENT_NAME) {
            case "KEY_UPDATE_MESSAGE":
                Logger.dTag("IM_LOG_TAG", "-------SessionFragment-------->msgConsumer(修改的消息)");
                break;
            case "KEY_UPDATE_LOCAL_SESSION":
                Logger.dTag("IM_LOG_TAG", "-------SessionFragment-------->msgConsumer(新消息)");
                //收到最新的消息，更新会话列表
                updateRecentSession();
                break;
        }
    };

    @Override
    protected int layoutID() {
        return R.layout.fragment_session;
    }

    @Override
    protected void initView() {
        // With no item animator, single-row refreshes such as the unread reset swap in place
        // without a change animation.
        mBinding.rvContent.setItemAnimator(null);
        //会话列表
        sessionListAdapter = new SessionListAdapter();
        mBinding.rvContent.setAdapter(sessionListAdapter);
        //标签列表
        labelAdapter = new SessionLabelSingleChoiceAdapter();
        mBinding.rvLabel.setAdapter(labelAdapter);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {
        super.addListener();
        //打开通讯录
        mBinding.ivContacts.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ContactsActivity.class));
        });
        //搜索
        mBinding.tvSearch.setOnClickListener(v -> ToastUtils.success("搜索"));
        //标签点击监听
        labelAdapter.setOnItemClickListener((itemView, item, position) -> {
            // Tapping the label that is already selected does nothing, so the list is not filtered
            // again for no change.
            if (position == labelAdapter.getSelectedPosition()) {
                return;
            }
            labelAdapter.setSelectedPosition(position);
            // The position is read back from the adapter, so filtering uses the same selection
            // that updateRecentSession later reapplies.
            filterData(labelAdapter.getSelectedPosition(), item);
        });
        //会话列表点击监听
        sessionListAdapter.setOnItemClickListener((view, sessionEntity, position) -> {
            // Double-tap guard: the view's tag stores the time of the last accepted click. For
            // example, clicks at 10000 ms and 10600 ms differ by 600 < 1000, so the second is
            // ignored; the tag only moves on accepted clicks.
            if (view.getTag() != null) {
                long time = System.currentTimeMillis() - ((long) view.getTag());
                if (time < 1000) {
                    return;
                }
            }
            view.setTag(System.currentTimeMillis());
            // Type 1 is a group session; every other type takes the single-chat branch.
            if (sessionEntity.getType() == 1) {
                // The unread count is zeroed before the database write. The adapter row and the
                // tab bar total are updated only in the write's completion callback.
                sessionEntity.setUnReadCount(0);
                //插入数据库
                CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getChatSessionDao().insertOrUpdateChatSessionEntity(sessionEntity), () -> {
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功-------->群消息未读数置零");
                    Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功-------->sessionEntity.getSessionId() = " + sessionEntity.getSessionId());
                    sessionListAdapter.refresh(position, sessionEntity);
                    //更新TabBar消息未读数
                    updateUnReadMsgCount();
                });
                //直接进入群聊
                if (TextUtils.equals(sessionEntity.getLastMessage().getGroupBizType(), "RM_HZ")) {
                    //智能睿脉会诊群聊
                    RxBus.get().post("KEY_OPEN_RM_CONSULTATION_GROUP_CHAT", sessionEntity);
                } else {
                    Intent intent = new Intent(getActivity(), GroupChatActivity.class);
                    intent.putExtra("IM_CHAT_GROUP_ID", sessionEntity.getGroupId());
                    intent.putExtra("IM_CHAT_GROUP_NAME", sessionEntity.getTalkName());
                    startActivity(intent);
                }
            } else {
                HcsUserInfoResponseBody userInfo = new HcsUserInfoResponseBody();
                SingleChatEntity lastMessage = sessionEntity.getLastMessage();
                // Picks the other party from the last message. If the current user sent it, the
                // peer is the receiver; otherwise it is the sender. For example, user "a" with
                // last message a→b opens a chat with b.
                if (TextUtils.equals(ChatManager.getInstance().getUserName(), lastMessage.getSender())) {
                    //我自己发送的，sender在上一条消息的sender和receiver的中对方ID
                    userInfo.setUserName(lastMessage.getReceiver());
                    userInfo.setRealName(lastMessage.getReceiverName());
                    userInfo.setAvatar(lastMessage.getReceiverAvatar());
                } else {
                    userInfo.setUserName(lastMessage.getSender());
                    userInfo.setRealName(lastMessage.getSenderName());
                    userInfo.setAvatar(lastMessage.getSenderAvatar());
                }
                Intent intent = new Intent(getActivity(), SingleChatActivity.class);
                intent.putExtra("SINGLE_CHAT_LIFT_USER_INFO", userInfo);
                startActivity(intent);
            }
        });
        //会话列表长按监听
        sessionListAdapter.setOnItemLongClickListener((view, sessionEntity, position) -> {
            // The popup is sized to four fifths of the screen width, for example 1080 px becomes
            // 864 px.
            sessionManagePopupView = new XPopup.Builder(getActivity()).dismissOnTouchOutside(true)
                    .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                    .asCustom(new SessionManagePopupView(getActivity(), sessionEntity.getTalkName(), sessionEntity.getTopFlag() == 1, new SessionManagePopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickSetTopView() {
                            //取消或者设置会话置顶
                            sessionManagePopupView.dismiss();
                            // Sends the negated flag, so topFlag 0 requests pinning (true). The
                            // local flag is toggled only after the server returns code "0".
                            imController.setTopFlag(sessionEntity.getSessionId(), sessionEntity.getTopFlag() == 0, (code, message, result) -> {
                                if (TextUtils.equals(code, "0")) {
                                    sessionEntity.setTopFlag(sessionEntity.getTopFlag() == 0 ? 1 : 0);
                                    if (sessionEntity.getTopFlag() == 1) {
                                        ToastUtils.success("置顶成功");
                                    } else {
                                        ToastUtils.success("取消置顶成功");
                                    }
                                    //会话置顶成功之后将会话修改时间设置成当前时间
                                    sessionEntity.setModifiedTime(System.currentTimeMillis());
                                    //插入数据库
                                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getChatSessionDao().insertOrUpdateChatSessionEntity(sessionEntity), () -> {
                                        Logger.dTag("IM_DB_LOG_TAG", "-------消息更新数据库会话列表成功(当前会话置顶)-------->sessionEntity.getSessionId() = " + sessionEntity.getSessionId());
                                        //更新会话列表
                                        updateRecentSession();
                                    });
                                } else {
                                    ToastUtils.error(message);
                                }
                            });
                        }

                        @Override
                        public void onClickRemoveView() {
                            //删除会话
                            sessionManagePopupView.dismiss();
                            // Only the local database row is deleted; no server call is made here.
                            // The adapter row is then removed by position.
                            ChatDatabase.getInstance(getActivity()).getChatSessionDao().deleteChatSessionEntities(sessionEntity);
                            Logger.dTag("IM_DB_LOG_TAG", "-------数据库会话列表(删除成功)-------->sessionEntity.getSessionId() = " + sessionEntity.getSessionId());
                            sessionListAdapter.delete(position);
                            // Rebinds the rows from the removed position to the end, so rows that
                            // shifted up show their new positions.
                            sessionListAdapter.notifyItemRangeChanged(position, sessionListAdapter.getData().size());
                            //更新TabBar消息未读数
                            updateUnReadMsgCount();
                        }
                    }));
            //显示会话管理弹窗
            sessionManagePopupView.show();
        });
        //更新会话本地数据
        RxBus.get().registerOnMainThread("KEY_UPDATE_LOCAL_SESSION", msgConsumer);
        RxBus.get().registerOnMainThread("KEY_UPDATE_MESSAGE", msgConsumer);
    }


    /**
     * 更新TabBar消息未读数
     */
    void updateUnReadMsgCount() {
        // Sums the unread counts of the rows the adapter currently holds. After filterData these
        // are the filtered sessions, and after a delete they are the remaining rows.
        int count = 0;
        for (ChatSessionEntity entity : sessionListAdapter.getData()) {
            count += entity.getUnReadCount();
        }
        RxBus.get().post("KEY_UPDATE_CHAT_UNREAD_COUNT", count);
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        // The stored version, or an empty string if none, is passed to getMyTalkList and replaced
        // by the version in a successful response.
        String localSessionVersion = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", "");
        //更新顶部标签View
        updateTopLabelUI();
        //获取会话消息
        imController.getMyTalkList(localSessionVersion, (code, message, result) -> {
            if (TextUtils.equals(code, "0")) {
                //存储会话消息版本号
                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", result.getVersion());
                // When the returned list is null or empty, no local reload is triggered from this
                // path.
                if (result.getTalkList() != null && result.getTalkList().size() > 0) {
                    //将会话消息存储到本地
                    for (ChatSessionEntity sessionEntity : result.getTalkList()) {
                        if (sessionEntity.getType() == 0) {
                            //单聊
                            sessionEntity.setMsgSendTimeLocal(sessionEntity.getLastMessage().getSendTime() * 1000);
                        } else {
                            sessionEntity.setMsgSendTimeLocal(sessionEntity.getLastMessage().getSendTime());
                        }
                        // Serializes the last message onto the entity before storing;
                        // updateRecentSession calls updateJsonToLastMessage after reading rows
                        // back.
                        sessionEntity.updateLastMessageToJson();
                        // Stamps each row with the current user name, the same value passed to the
                        // local query in updateRecentSession.
                        sessionEntity.setLoginAccountLocal(ChatManager.getInstance().getUserName());
                    }
                    //插入数据库
                    CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getChatSessionDao().insertOrUpdateChatSessionEntities(result.getTalkList()), () -> {
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话消息写入数据库成功-------->addDisposable");
                        updateRecentSession();
                    });
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        String localSessionVersion = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", "");
        // With no stored version, the label selection is reset to position 0 and a full fetch
        // runs; otherwise only the local rows are reloaded.
        if (TextUtils.isEmpty(localSessionVersion)) {
            labelAdapter.setSelectedPosition(0);
            //更新顶部标签View
            updateTopLabelUI();
            //获取会话消息
            imController.getMyTalkList(localSessionVersion, (code, message, result) -> {
                if (TextUtils.equals(code, "0")) {
                    //存储会话消息版本号
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", result.getVersion());
                    if (result.getTalkList() != null && result.getTalkList().size() > 0) {
                        //将会话消息存储到本地
                        for (ChatSessionEntity sessionEntity : result.getTalkList()) {
                            if (sessionEntity.getType() == 0) {
                                //单聊
                                sessionEntity.setMsgSendTimeLocal(sessionEntity.getLastMessage().getSendTime() * 1000);
                            } else {
                                sessionEntity.setMsgSendTimeLocal(sessionEntity.getLastMessage().getSendTime());
                            }
                            sessionEntity.updateLastMessageToJson();
                            sessionEntity.setLoginAccountLocal(ChatManager.getInstance().getUserName());
                        }
                        //插入数据库
                        CustomDisposableUtil.addDisposable(ChatDatabase.getInstance(getActivity()).getChatSessionDao().insertOrUpdateChatSessionEntities(result.getTalkList()), () -> {
                            Logger.dTag("IM_DB_LOG_TAG", "-------会话消息写入数据库成功-------->addDisposable");
                            updateRecentSession();
                        });
                    } else {
                        // Reloads even when the server list is empty, so the local rows or the
                        // empty state are shown.
                        updateRecentSession();
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        } else {
            //更新会话列表
            updateRecentSession();
        }
    }

    private void updateTopLabelUI() {
        labels.clear();
        // The order of these three entries is fixed because filterData treats positions 0, 1 and 2
        // as all, single and group.
        labels.add(new ChatGroupBizTypeBean("全部", ""));
        labels.add(new ChatGroupBizTypeBean("单聊", ""));
        labels.add(new ChatGroupBizTypeBean("群聊", ""));
        //筛选bizType
        if (ChatManager.getInstance().getBizTypes() != null && ChatManager.getInstance().getBizTypes().size() > 0) {
            // filterData matches each appended biz type's code against the last message's group
            // biz type.
            labels.addAll(ChatManager.getInstance().getBizTypes());
        }
        labelAdapter.refresh(labels);
    }

    /**
     * 更新会话列表
     */
    void updateRecentSession() {
        // The query runs on the IO scheduler and results are handled on the main thread; the
        // subscription is kept and cancelled when the view goes away.
        ChatDatabase.getInstance(getActivity()).getChatSessionDao().getAllChatSessionEntitiesByLoginAccount(ChatManager.getInstance().getUserName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ChatSessionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        sessionQueryDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<ChatSessionEntity> sessionEntities) {
                        // Runs on the main thread because of observeOn, so the lists and views can
                        // be changed here.
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + sessionEntities.size());
                        // All three lists are cleared on each result, so repeated reloads replace
                        // rather than accumulate.
                        dataList.clear();
                        topDataList.clear();
                        normalDataList.clear();
                        if (sessionEntities.size() > 0) {
                            for (ChatSessionEntity entity : sessionEntities) {
                                entity.updateJsonToLastMessage();
                                if (entity.getTopFlag() == 1) {
                                    //1说明是置顶消息
                                    topDataList.add(entity);
                                    // Sorting after every add leaves the pinned list ordered by
                                    // modified time descending, for example times 100, 300, 200
                                    // become 300, 200, 100. Unpinned sessions keep the query's
                                    // order.
                                    Collections.sort(topDataList, (o1, o2) -> Long.compare(o2.getModifiedTime(), o1.getModifiedTime()));
                                } else {
                                    normalDataList.add(entity);
                                }
                            }
                            if (topDataList.size() > 0) {
                                dataList.addAll(topDataList);
                            }
                            if (normalDataList.size() > 0) {
                                dataList.addAll(normalDataList);
                            }
                            // Reapplies the currently selected label, so a reload keeps the user's
                            // filter.
                            filterData(labelAdapter.getSelectedPosition(), labelAdapter.getItem(labelAdapter.getSelectedPosition()));
                        } else {
                            // An empty result is handled here because filterData returns early
                            // when dataList is empty.
                            sessionListAdapter.clear();
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        }
                        //更新标签
                        if (dataList.size() == 0) {
                            // Label 0 shows the total count, for example seven sessions give "全部
                            // 7", and shows plain "全部" when there are none.
                            labelAdapter.refresh(0, new ChatGroupBizTypeBean("全部", ""));
                        } else {
                            labelAdapter.refresh(0, new ChatGroupBizTypeBean("全部 " + dataList.size(), ""));
                        }
                        //更新TabBar消息未读数
                        updateUnReadMsgCount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the lists and the adapter keep their previous
                        // contents.
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());
                    }
                });

    }

    private void filterData(int position, ChatGroupBizTypeBean item) {
        // With no data, the adapter and views are left unchanged; callers show the empty state
        // themselves.
        if (dataList.size() == 0) {
            return;
        }
        filterDataList.clear();
        // Position 0 shows every session, position 1 only type 0, position 2 only groups without a
        // biz type, and any other position matches the label's code.
        if (position == 0) {
            //全部
            filterDataList.addAll(dataList);
        } else if (position == 1) {
            //单聊
            for (ChatSessionEntity entity : dataList) {
                if (entity.getType() == 0) {
                    filterDataList.add(entity);
                }
            }
        } else if (position == 2) {
            //群聊
            for (ChatSessionEntity entity : dataList) {
                // Groups whose last message carries a biz type are excluded here and appear only
                // under "all" or their own biz-type label.
                if (entity.getType() == 1 && TextUtils.isEmpty(entity.getLastMessage().getGroupBizType())) {
                    filterDataList.add(entity);
                }
            }
        } else {
            for (ChatSessionEntity entity : dataList) {
                // item is the label at the selected position, so its code is the biz type to
                // match.
                if (TextUtils.equals(entity.getLastMessage().getGroupBizType(), item.getCode())) {
                    filterDataList.add(entity);
                }
            }
        }
        // The list and the empty-state group are toggled together, so exactly one of them is
        // visible after filtering.
        if (filterDataList.size() > 0) {
            sessionListAdapter.refresh(filterDataList);
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.groupEmpty.setVisibility(View.GONE);
        } else {
            sessionListAdapter.clear();
            mBinding.rvContent.setVisibility(View.GONE);
            mBinding.groupEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        // Disposes pending local queries before the view is torn down, so onSuccess cannot touch a
        // released binding. The bus consumers are removed afterwards.
        sessionQueryDisposables.clear();
        super.onDestroyView();
        RxBus.get().unregister("KEY_UPDATE_LOCAL_SESSION", msgConsumer);
        RxBus.get().unregister("KEY_UPDATE_MESSAGE", msgConsumer);
    }

}
