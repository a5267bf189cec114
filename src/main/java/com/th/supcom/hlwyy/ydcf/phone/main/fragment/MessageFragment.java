/*
 * Shows the signed-in user's notification messages in a paged, pull-to-refresh list and keeps the
 * main screen's unread badge in step with the server. Refresh and load-more gestures set the page
 * number and the refresh or loadMore flag, then onRequestData fetches 15 messages per page and
 * uses those flags to decide whether to replace the list, append to it or end it. processData
 * decides which of today's messages show a time header, using an hour map that each refresh
 * clears. Tapping an unread item marks it read on the server and opens a screen chosen by its
 * bizType. Long-pressing asks to delete the item, and the badge is re-queried whenever an unread
 * message is read or deleted.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.im.contacts.ContactsActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoticeMsgResponse;
import com.th.supcom.hlwyy.ydcf.lib_base.message.MessageBizType;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.FeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentMessageBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MessageListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererDetailActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息fragment
 */
public class MessageFragment extends VP2LazyFragment<FragmentMessageBinding> {
    /**
     * Controllers.get supplies the PatientController, which is used only when opening a patient's
     * detail screen.
     */
    private PatientController patientController = Controllers.get(PatientController.class);
    /**
     * The account controller carries every message request and supplies the current userName sent
     * as targetValue.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private MessageListAdapter messageListAdapter;
    /**
     * Page number, starting at 1, sent with each list request; load-more advances it before
     * requesting and steps it back if that request fails.
     */
    private int page = 1;
    /**
     * loadMore and refresh tell the response callback in onRequestData which gesture started the
     * request, and each is cleared once its response is handled; refresh starts true, so the first
     * request replaces the list.
     */
    private boolean loadMore;
    private boolean refresh = true;
    /**
     * Only the hour of day is formatted, so all of today's messages within one hour share a single
     * key in hashMap, e.g. 09:05 and 09:50 both map to "09".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
    //存放消息发送时间的Map
    private HashMap<String, Boolean> hashMap = new HashMap<>();

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        //设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_height_10));
        mBinding.rvMsg.addItemDecoration(dividerItemDecoration);
        //设置动画为null，避免默认的UI的变换
        mBinding.rvMsg.setItemAnimator(null);
        //初始化适配器并设置
        messageListAdapter = new MessageListAdapter();
        // The click listeners in addListener are registered on this adapter instance, so it has to
        // exist before they are set.
        mBinding.rvMsg.setAdapter(messageListAdapter);
    }

    @Override
    protected void initData() {
        getUnreadMsgCount();
    }

    @Override
    protected void addListener() {
        super.addListener();
        //联系人按钮监听
        mBinding.ivContacts.setOnClickListener(v -> startActivity(new Intent(getActivity(), ContactsActivity.class)));
        //下拉刷新监听
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 and clears the hour map, so time headers are worked out
            // afresh for the new first page; the unread badge is re-queried as well.
            page = 1;
            hashMap.clear();
            refresh = true;
            onRequestData();
            getUnreadMsgCount();
        });
        //上拉加载更多监听
        mBinding.sfRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request is sent; onRequestData steps it back if the
            // request fails with any error other than AMP-1003.
            page++;
            loadMore = true;
            onRequestData();
        });
        //单击监听
        messageListAdapter.setOnItemClickListener((view, item, position) -> {
            //屏蔽快速点击
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) {
                return;
            }
            // The row view's tag holds the time of the last accepted click, so a second click
            // within 1000 ms returns early; clicks at t and t+400 ms open only one screen.
            view.setTag(System.currentTimeMillis());
            //未读->已读
            if (item.readFlag == 0) {
                // Only unread items (readFlag 0) are sent, wrapped in a one-element list because
                // setMsgReadStatus takes a batch of ids.
                ArrayList<NoticeMsgResponse.NoticeMsg> msgList = new ArrayList<>();
                msgList.add(item);
                setMsgReadStatus(msgList);
            }
            //条目跳转页面
            jump2PageByBizType(item);
        });
        //长按监听
        messageListAdapter.setOnItemLongClickListener((itemView, item, position) -> WidgetUtils.showConfirmDialog(getActivity(),
                -1, R.string.tag_tips, R.string.tip_delete_msg,
                R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    // Only the positive button deletes; the request names the current user by
                    // userName and carries the single message id.
                    if (which == DialogAction.POSITIVE) {
                        HashMap<String, Object> params = new HashMap<>();
                        ArrayList<String> ids = new ArrayList<>();
                        ids.add(item.id);
                        params.put("ids", ids);
                        params.put("targetName", "userName");
                        params.put("targetValue", accountController.getCurrentAccount().userName);
                        accountController.deleteMsg(params, (errorCode, desc, data) -> {
                            if (TextUtils.equals(errorCode, "0")) {
                                // After the row is removed, rebinding from that position to the
                                // end refreshes the rows that moved up.
                                messageListAdapter.delete(position);
                                messageListAdapter.notifyItemRangeChanged(position, messageListAdapter.getData().size());
                                // An empty list swaps the RecyclerView for the empty-state group.
                                if (messageListAdapter.getData().size() == 0) {
                                    mBinding.rvMsg.setVisibility(View.GONE);
                                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                }
                                // The badge changes only if the deleted message was still unread.
                                if (item.readFlag == 0) {
                                    getUnreadMsgCount();
                                }
                            } else {
                                ToastUtils.error(desc);
                            }
                        });
                    }
                }));
    }

    /**
     * 请求消息数据
     */
    @Override
    public void onRequestData() {
        super.onRequestData();
        // The pageSize of 15 sent here must match the 15 used in the short-page check below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetName", "userName");
        params.put("targetValue", accountController.getCurrentAccount().userName);
        params.put("readFlag", "-1");
        params.put("page", page);
        params.put("pageSize", "15");
        accountController.getAppMsg(params, (errorCode, desc, data) -> {
            if (TextUtils.equals(errorCode, "0")) {
                // The flags set by the gesture choose the branch: refresh replaces the list or
                // shows the empty state, loadMore appends, and with neither set the list is
                // replaced without touching the refresh layout.
                if (refresh) {
                    if (data.data != null && data.data.size() > 0) {
                        processData(data.data);
                        messageListAdapter.refresh(data.data);
                        mBinding.rvMsg.setVisibility(View.VISIBLE);
                        mBinding.groupEmpty.setVisibility(View.GONE);
                    } else {
                        messageListAdapter.clear();
                        mBinding.rvMsg.setVisibility(View.GONE);
                        mBinding.groupEmpty.setVisibility(View.VISIBLE);
                    }
                    mBinding.sfRefresh.finishRefresh();
                    // Clearing refresh here lets a later load-more response take the append
                    // branch.
                    refresh = false;
                } else if (loadMore) {
                    if (data.data != null) {
                        processData(data.data);
                        messageListAdapter.loadMore(data.data);
                    }
                    // The end of the list is reached once the adapter holds the server's
                    // totalCount or a page comes back short or missing. With pageSize 15 and a
                    // total of 40, that happens after page 3 (15 + 15 + 10).
                    if (data.data == null || messageListAdapter.getData().size() >= data.totalCount || data.data.size() < 15) {
                        mBinding.sfRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.sfRefresh.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    processData(data.data);
                    messageListAdapter.refresh(data.data);
                }
            } else {
                //错误码AMP-1003，代表全部加载
                if (TextUtils.equals("AMP-1003", errorCode)) {
                    mBinding.sfRefresh.finishLoadMoreWithNoMoreData();
                    loadMore = false;
                } else if (loadMore) {
                    mBinding.sfRefresh.finishLoadMore();
                    page--;
                    loadMore = false;
                }
                // A failed refresh still stops its animation and leaves the current list as it is.
                if (refresh) {
                    mBinding.sfRefresh.finishRefresh();
                    refresh = false;
                }
            }
        });
    }

    /**
     * 处理数据
     */
    private void processData(List<NoticeMsgResponse.NoticeMsg> list) {
        // Messages are walked in list order. One submitted today shows its time only if it is the
        // first seen for its hour since the last refresh, and older messages always show it. If
        // today's 10:40 comes before 10:15, the first gets dateShow true and the second false.
        for (NoticeMsgResponse.NoticeMsg msg : list) {
            if (DateUtils.isToday(msg.submitTime)) {
                String key = DateUtils.date2String(msg.submitTime, dateFormat);
                if (Boolean.TRUE.equals(hashMap.get(key))) {
                    msg.dateShow = false;
                } else {
                    //存入hashmap
                    hashMap.put(key, true);
                    //设置显示时间
                    msg.dateShow = true;
                }
            } else {
                msg.dateShow = true;
            }
        }
    }

    /**
     * 更新消息读取状态
     *
     * @param list 要设置为已读的消息列表
     */
    private void setMsgReadStatus(List<NoticeMsgResponse.NoticeMsg> list) {
        HashMap<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (NoticeMsgResponse.NoticeMsg msg : list) {
            ids.add(msg.id);
        }
        params.put("ids", ids);
        params.put("readFlag", "1");
        // On success, the message objects passed in, which the adapter also holds, get readFlag 1
        // locally and the badge is re-queried; on failure only a log entry is written.
        accountController.updateMsgReadStatus(params, (errorCode, desc, data) -> {
            if (TextUtils.equals(errorCode, "0")) {
                setAllMsgUI(list);
                Logger.e("消息更新为已读成功");
            } else {
                Logger.e("desc=" + desc);
            }
        });
    }

    /**
     * 设置所有信息UI为已读
     */
    private void setAllMsgUI(List<NoticeMsgResponse.NoticeMsg> list) {
        // The objects are updated in place and the whole list is redrawn, since read items may sit
        // anywhere in it.
        for (NoticeMsgResponse.NoticeMsg msg : list) {
            msg.readFlag = 1;
        }
        messageListAdapter.notifyDataSetChanged();
        getUnreadMsgCount();
    }

    /**
     * 根据消息的bizType跳转到不同的页面
     *
     * @param msg 指定消息
     */
    private void jump2PageByBizType(NoticeMsgResponse.NoticeMsg msg) {
        // Suggestion-processing and suggestion-processed messages open the feedback screen, and
        // in-hospital patient messages open the patient detail. Any other bizType opens nothing
        // beyond the read marking already done.
        if (TextUtils.equals(msg.bizType, MessageBizType.SUGGESTION_PROCESSING.name()) || TextUtils.equals(msg.bizType, MessageBizType.SUGGESTION_PROCESSED.name())) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else if (TextUtils.equals(msg.bizType, MessageBizType.PATIENT_IN_HOS_MSG.name())) {
            toPatientDetail(msg);
        }
    }

    /**
     * 点击消息跳转到患者详情页面
     *
     * @param msg 指定消息
     */
    private void toPatientDetail(NoticeMsgResponse.NoticeMsg msg) {
        // The patient keys come from clickAction.android.data; if any link in that chain is null,
        // only an error is logged and no screen opens.
        if (msg.clickAction != null && msg.clickAction.android != null && msg.clickAction.android.data != null) {
            //消息中对应的病人信息
            NoticeMsgResponse.DataBean item = msg.clickAction.android.data;
            //调用接口获取指定病人的详情
            patientController.getPatientDetail(item.patientVisitId, item.patientId, item.areaCode, (errorCode, description, data) -> {
                // SuffererDetailActivity starts only after both the selected patient and its
                // detail are stored on the controller; a non-"0" error code is ignored with no
                // message.
                if (TextUtils.equals(errorCode, "0")) {
                    //请求病人详情数据成功，并且patientVisitInfo不为空
                    if (data != null && data.patientVisitInfo != null) {
                        patientController.setCurrentSelectedPatient(data.patientVisitInfo);
                        patientController.setCurrentPatientDetail(data);
                        startActivity(new Intent(getActivity(), SuffererDetailActivity.class));
                    } else {
                        ToastUtils.warning("未获取到患者信息");
                    }
                }
            });
        } else {
            //级联属性缺少
            Logger.e("消息平台缺少必填属性");
        }
    }

    /**
     * 根据当前用户userName获取未读的消息总数量
     */
    private void getUnreadMsgCount() {
        HashMap<String, Object> params = new HashMap<>();
        // readFlag 0 limits the count to unread messages for this user under the given app id.
        params.put("readFlag", 0);
        params.put("targetName", "userName");
        params.put("targetValue", accountController.getCurrentAccount().userName);
        params.put("appId", "BASE_IN-DOCTOR_APP");
        accountController.getUnReadMessageCount(params, (errorCode, desc, data) -> {
            if (TextUtils.equals(errorCode, "0")) {
                if (TextUtils.isEmpty(data)) {
                    Logger.e("TextUtils.isEmpty(data)");
                    return;
                }
                // The badge lives on MainActivity, so the count is dropped when the fragment is
                // detached (getActivity returns null) or hosted elsewhere.
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    int unReadMsgCount = Integer.parseInt(data);
                    // Zero or less removes the badge, and anything above 99 is capped: 150 shows
                    // "99+" while 7 shows "7".
                    if (unReadMsgCount <= 0) {
                        ((MainActivity) activity).removeUnreadMsgCount();
                    } else {
                        ((MainActivity) activity).setUnreadMsgCount(
                                unReadMsgCount > 99 ? "99+" : String.valueOf(unReadMsgCount));
                    }
                }
            }
        });
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_message;
    }

}
