/*
 * Shows the signed-in user's notice messages in a paged list with pull-to-refresh, and lets the
 * user open, mark read or delete each one. onCreate builds the list, fetches the unread count and
 * the first page, then wires the listeners. Every fetch goes through onRequestData, whose single
 * callback reads the page, refresh and loadMore fields to decide whether to replace the list,
 * append to it or roll back. processData and hashMap share state across pages to decide which rows
 * carry a date label. Reads and deletes call the account controller, patch the adapter in place
 * and then request the unread count again.
 */
package com.th.supcom.hlwyy.ydcf.phone.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoticeMsgResponse;
import com.th.supcom.hlwyy.ydcf.lib_base.message.MessageBizType;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.FeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySystemMessageBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MessageListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererDetailActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SystemMessageActivity extends BaseActivity {

    private ActivitySystemMessageBinding mBinding;
    private MessageListAdapter messageListAdapter;
    private PatientController patientController = Controllers.get(PatientController.class);
    private AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Field initializers run in declaration order, so this lookup relies on accountController
     * being assigned on the line above. The account is captured once, when the activity is
     * constructed, and its uniUserId is sent as targetValue by every request here.
     */
    LocalAccountInfo currentAccount = accountController.getCurrentAccount();
    /**
     * Page number sent with each list request. It starts at 1, pull-down resets it to 1, and
     * pull-up adds 1 before requesting.
     */
    private int page = 1;
    /**
     * Starts true so that the very first request from initData is handled as a refresh that
     * replaces the adapter contents. It is cleared when that response arrives.
     */
    private boolean refresh = true;
    private boolean loadMore;
    /**
     * Formats a time to its two-digit hour of day only, which gives the keys of hashMap.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
    /**
     * Hours of today that already have a row showing its date label. The map is kept across
     * load-more pages and emptied only on pull-down refresh.
     */
    private HashMap<String, Boolean> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySystemMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews creates the adapter before addListener registers item listeners on it; calling
        // addListener first would dereference a null adapter.
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_10));
        mBinding.rvMsg.addItemDecoration(dividerItemDecoration);
        mBinding.rvMsg.setItemAnimator(null);
        messageListAdapter = new MessageListAdapter();
        mBinding.rvMsg.setAdapter(messageListAdapter);

    }

    private void initData() {
        getUnreadMsgCount();
        onRequestData();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        //下拉刷新
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refresh = true;
            // Clearing the hour map lets the fresh first page choose its own date labels;
            // otherwise today's hours already seen would stay hidden.
            hashMap.clear();
            onRequestData();
            getUnreadMsgCount();
        });

        //上拉加载
        mBinding.sfRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; onRequestData steps it back if the request
            // fails with a code other than AMP-1003.
            page = page + 1;
            loadMore = true;
            onRequestData();

        });

        messageListAdapter.setOnItemClickListener((view, item, position) -> {
            // Rapid repeat taps on the same row view are dropped, because the tag holds the last
            // tap time. A tap at 5000 ms followed by one at 5600 ms is ignored, since 600 is under
            // 1000.
            if (view.getTag() != null && System.currentTimeMillis() - ((long) view.getTag()) < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());

            //未读改为阅读
            if (item.readFlag == 0) {
                // Only an unread message gets a read-status request, sent as a one-element list.
                // The navigation below runs whatever the read state.
                ArrayList<NoticeMsgResponse.NoticeMsg> noticeMsgs = new ArrayList<>();
                noticeMsgs.add(item);
                setMsgReadStatus(noticeMsgs);
            }
            jump2PageByBizType(item);
        });

        // A long press asks for confirmation. Only on the positive action is this single message
        // deleted on the server for the current user.
        messageListAdapter.setOnItemLongClickListener((view, msg, position) -> WidgetUtils.showConfirmDialog(SystemMessageActivity.this,
                -1, R.string.tag_tips, R.string.tip_delete_msg, R.string.tag_confirm, R.string.tag_cancel, (dialog, action) -> {
                    dialog.dismiss();
                    if (action == DialogAction.POSITIVE) {
                        HashMap<String, Object> map = new HashMap<>();
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(msg.id);
                        map.put("ids", strings);
                        map.put("targetName", "uniUserId");
                        map.put("targetValue", currentAccount.uniUserId);
                        accountController.deleteMsg(map, (code, desc, data) -> {
                            if (TextUtils.equals(code, "0")) {
                                // After the row is removed, the rows from this position onward are
                                // rebound so that the positions their listeners capture match the
                                // shortened list.
                                messageListAdapter.delete(position);
                                messageListAdapter.notifyItemRangeChanged(position, messageListAdapter.getData().size());
                                if (messageListAdapter.getData().size() == 0) {
                                    mBinding.rvMsg.setVisibility(View.GONE);
                                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                }
                                // The unread count is requested again only when the deleted
                                // message was still unread.
                                if (msg.readFlag == 0) {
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
     * 获取当前系统未读消息的数量
     */
    private void getUnreadMsgCount() {
        // Counts messages with readFlag 0 addressed to the current user for this app. A successful
        // response is only checked for empty data, which is logged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("readFlag", 0);
        map.put("targetName", "uniUserId");
        map.put("targetValue", currentAccount.uniUserId);
        map.put("appId", "BASE_IN-DOCTOR_APP");
        accountController.getUnReadMessageCount(map, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (TextUtils.isEmpty(data)) {
                    Logger.e("TextUtils.isEmpty(data)");
                }
            }
        });
    }

    /**
     * Requests one page of messages for the current user and applies it according to the pending
     * mode. Refresh replaces the list and toggles the empty view, load-more appends and ends the
     * footer, and otherwise the page replaces the list without touching the header.
     */
    public void onRequestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetName", "uniUserId");
        map.put("targetValue", currentAccount.uniUserId);
        map.put("readFlag", "-1");
        map.put("page", page);
        // The page size of 15 is also the short-page threshold used below to detect the last page.
        map.put("pageSize", "15");

        accountController.getAppMsg(map, (code, desc, response) -> {
            if (TextUtils.equals("0", code)) {
                // An empty or missing first page clears the adapter and shows the empty group
                // instead of the list.
                if (refresh) {
                    if (response.data != null && response.data.size() > 0) {
                        processData(response.data);
                        messageListAdapter.refresh(response.data);
                        mBinding.rvMsg.setVisibility(View.VISIBLE);
                        mBinding.groupEmpty.setVisibility(View.GONE);
                    } else {
                        messageListAdapter.clear();
                        mBinding.rvMsg.setVisibility(View.GONE);
                        mBinding.groupEmpty.setVisibility(View.VISIBLE);
                    }
                    mBinding.sfRefresh.finishRefresh();
                    // Resetting the flag keeps a later response from being handled as a refresh.
                    refresh = false;
                } else if (loadMore) {
                    if (response.data != null) {
                        processData(response.data);
                        messageListAdapter.loadMore(response.data);
                    }
                    // Load-more stops once the adapter holds totalCount items or a page comes back
                    // short. For example, 15 + 15 + 5 with totalCount 35 calls
                    // finishLoadMoreWithNoMoreData.
                    if (response.data == null || messageListAdapter.getData().size() >= response.totalCount || response.data.size() < 15) {
                        mBinding.sfRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.sfRefresh.finishLoadMore();
                    }
                    loadMore = false;
                } else {
                    processData(response.data);
                    messageListAdapter.refresh(response.data);
                }
            } else {
                // The code AMP-1003 is treated as the end of the list, so the footer stops
                // offering more data.
                if (TextUtils.equals("AMP-1003", code)) {
                    mBinding.sfRefresh.finishLoadMoreWithNoMoreData();
                    loadMore = false;
                } else if (loadMore) {
                    // Any other error during load-more rolls the page back. After a failed request
                    // for page 3, the next pull-up asks for page 3 again rather than page 4.
                    page = page - 1;
                    mBinding.sfRefresh.finishLoadMore();
                    loadMore = false;
                }
                if (refresh) {
                    mBinding.sfRefresh.finishRefresh();
                    refresh = false;
                }
            }
        });
    }

    /**
     * 处理数据
     *
     * @param data
     */
    private void processData(List<NoticeMsgResponse.NoticeMsg> data) {
        // Expects a non-null list. For messages from today, only the first one seen in each hour
        // keeps its date label; messages from other days always show it. With today's 09:10 and
        // 09:40 in that order, both map to key "09", so 09:10 shows the label and 09:40 hides it.
        for (NoticeMsgResponse.NoticeMsg noticeMsg : data) {
            if (DateUtils.isToday(noticeMsg.submitTime)) {
                String roundHour = DateUtils.date2String(noticeMsg.submitTime, dateFormat);
                if (Boolean.TRUE.equals(hashMap.get(roundHour))) {
                    noticeMsg.dateShow = false;
                } else {
                    hashMap.put(roundHour,true);
                    noticeMsg.dateShow = true;
                }
            }else{
                noticeMsg.dateShow= true;
            }
        }

    }

    /**
     * 设置消息已读状态
     *
     * @param noticeMsgList 需要已读的消息列表
     */
    private void setMsgReadStatus(List<NoticeMsgResponse.NoticeMsg> noticeMsgList) {
        // The ids of all given messages go in one request with readFlag "1". Local items change
        // only after the server answers code "0"; failures are only logged.
        HashMap<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (NoticeMsgResponse.NoticeMsg item : noticeMsgList) {
            ids.add(item.id);
        }
        map.put("ids", ids);
        map.put("readFlag", "1");
        accountController.updateMsgReadStatus(map, (code, desc, bindPatientListResponse) -> {
            if (TextUtils.equals(code, "0")) {
                setAllMsgUI(noticeMsgList);
                Logger.e("消息更新为已读成功");
            } else {
                Logger.e("desc=" + desc);
            }
        });
    }

    //消息列表显示已读状态
    private void setAllMsgUI(List<NoticeMsgResponse.NoticeMsg> noticeMsgList) {
        // The item passed in from the click listener is the adapter's own object. Setting readFlag
        // here and rebinding every row therefore hides its unread dot without reloading the list.
        for (NoticeMsgResponse.NoticeMsg item : noticeMsgList) {
            item.readFlag = 1;
        }
        messageListAdapter.notifyDataSetChanged();
        getUnreadMsgCount();//更新未读消息数量
    }

    /**
     * 根据消息biz_type,进行页面的跳转
     *
     * @param item
     */
    private void jump2PageByBizType(NoticeMsgResponse.NoticeMsg item) {
        // bizType is matched as a string against enum constant names. Both suggestion types open
        // the feedback screen, patient in-hospital messages open patient details, and any other
        // type opens nothing.
        if (TextUtils.equals(item.bizType, MessageBizType.SUGGESTION_PROCESSING.name()) ||
                TextUtils.equals(item.bizType, MessageBizType.SUGGESTION_PROCESSED.name())) {
            startActivity(new Intent(SystemMessageActivity.this, FeedbackActivity.class));
        } else if (TextUtils.equals(item.bizType, MessageBizType.PATIENT_IN_HOS_MSG.name())) {
            //查看患者详情
            toPatientDetail(item);
        }
    }

    private void toPatientDetail(NoticeMsgResponse.NoticeMsg item) {
        // Patient details need clickAction.android.data; if any link in that chain is null, the
        // tap only logs and nothing opens.
        if (item.clickAction == null || item.clickAction.android == null || item.clickAction.android.data == null) {
            Logger.e("消息平台缺少必填属性");
            return;
        }
        NoticeMsgResponse.DataBean data = item.clickAction.android.data;
        String patientId = data.patientId;
        String visitId = data.patientVisitId;
        String areaCode = data.areaCode;
        // On success, the visit info and the full detail are stored in patientController before
        // the detail activity starts. A response without visit info shows a warning, and a code
        // other than "0" gives no feedback.
        patientController.getPatientDetail(visitId, patientId, areaCode, (code, desc, patientDetailResponseBody) -> {
            if (TextUtils.equals(code, "0")) {
                if (patientDetailResponseBody != null && patientDetailResponseBody.patientVisitInfo != null) {
                    patientController.setCurrentSelectedPatient(patientDetailResponseBody.patientVisitInfo);
                    patientController.setCurrentPatientDetail(patientDetailResponseBody);
                    startActivity(new Intent(SystemMessageActivity.this, SuffererDetailActivity.class));
                } else {
                    ToastUtils.warning("未获取到患者信息");
                }
            }
        });
    }
}
