/*
 * Shows the current account's notice messages in a paged list with pull-to-refresh and load-more,
 * and lets the user open, mark read or delete them. onCreate builds the list, requests the first
 * page and the unread count, then attaches listeners. Every request goes through AccountController
 * with a target value built from the studio's sysCode and the user name. The page, refresh and
 * loadMore fields are shared between the listeners and the onRequestData callback, which uses the
 * flags to decide whether a response replaces the list or is appended. processData marks which
 * rows show a time header, and tapping a row marks it read and navigates by its bizType.
 */
package com.th.supcom.hlwyy.ydcf.phone.main;

import android.annotation.SuppressLint;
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

/**
 * 系统消息界面
 */
public class RMSystemMessageActivity extends BaseActivity {

    private ActivitySystemMessageBinding mBinding;

    private MessageListAdapter messageListAdapter;
    /**
     * Controllers are fetched once at construction. accountController must stay declared before
     * currentAccount, because field initializers run in textual order and currentAccount's
     * initializer reads it.
     */
    private PatientController patientController = Controllers.get(PatientController.class);
    private AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Captured once when the activity is built, so every request in this screen uses the account
     * that was current at that time. getCurrentStudio() is later called on it with no null check,
     * so a studio must already be set when this screen opens.
     */
    LocalAccountInfo currentAccount = accountController.getCurrentAccount();
    /**
     * 1-based page number sent to the server. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int page = 1;
    private boolean loadMore;
    /**
     * Starts true so the first response, requested from initData, takes the refresh branch and
     * replaces the list. It is cleared after each refresh response.
     */
    private boolean refresh = true;

    /**
     * Formats only the hour of day, so processData groups today's messages by hour.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH");

    /**
     * Hour keys that already have a header among today's messages. It is cleared on a successful
     * non-empty refresh and kept across load-more pages, so grouping continues from earlier pages.
     */
    private HashMap<String, Boolean> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySystemMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initViews must run before addListener, which attaches listeners to the adapter that
        // initViews creates.
        initViews();
        initData();
        addListener();
    }

    @SuppressLint("NotifyDataSetChanged")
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
        // Pull-to-refresh restarts from page 1 and sets refresh so the response replaces the list.
        // The unread count is fetched again too.
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refresh = true;
            onRequestData();
            getUnreadMsgCount();
        });

        mBinding.sfRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. The failure path in onRequestData rolls it
            // back.
            page++;
            loadMore = true;
            onRequestData();
        });

        messageListAdapter.setOnItemClickListener((view, item, position) -> {
            // Ignores a second tap on the same row view within 1000 ms, using the view's tag to
            // hold the time of the last tap.
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());

            // Only unread rows (readFlag 0) send a read-status update. Navigation happens either
            // way and does not wait for that update.
            if (item.readFlag == 0) {
                ArrayList<NoticeMsgResponse.NoticeMsg> items = new ArrayList<>();
                items.add(item);
                setMsgReadStatus(items);
            }

            jump2PageByBizType(item);
        });

        messageListAdapter.setOnItemLongClickListener((view1, item, position) -> {
            WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips,
                    R.string.tip_delete_msg, R.string.tag_confirm, R.string.tag_cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogAction.POSITIVE) {
                            // The delete request names the message by a one-element id list and
                            // the user by the same sysCode_userName target used by the other
                            // requests.
                            HashMap<String, Object> hashMap = new HashMap<>();

                            ArrayList<Object> idList = new ArrayList<>();
                            idList.add(item.id);
                            hashMap.put("ids", idList);
                            hashMap.put("targetName", "userName");
                            hashMap.put("targetValue", currentAccount.getCurrentStudio().getSysCode() + "_" + currentAccount.userName);
                            accountController.deleteMsg(hashMap, (code, desc, data) -> {
                                if (TextUtils.equals(code, "0")) {
                                    // Runs only after the server confirms the delete. Rows from
                                    // the removed index on are rebound.
                                    messageListAdapter.delete(position);
                                    messageListAdapter.notifyItemRangeChanged(position, messageListAdapter.getData().size());
                                    // When the last row is removed, the list is swapped for the
                                    // empty view.
                                    if (messageListAdapter.getData().size() == 0) {
                                        mBinding.rvMsg.setVisibility(View.GONE);
                                        mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                    }
                                    // The unread count changes only if the deleted message was
                                    // unread, so only then is it fetched again.
                                    if (item.readFlag == 0) {
                                        getUnreadMsgCount();
                                    }
                                } else {
                                    ToastUtils.error(desc);
                                }
                            });
                        }
                    });
        });
    }

    /*获取未读消息数*/
    private void getUnreadMsgCount() {

        // Requests the number of unread messages (readFlag 0) for the current user in this app. On
        // success, an empty result is logged, and this method does nothing else with the data.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("readFlag", 0);
        hashMap.put("targetName", "userName");
        hashMap.put("targetValue", currentAccount.getCurrentStudio().getSysCode() + "_" + currentAccount.userName);
        hashMap.put("appId", "BASE_IN-DOCTOR_APP");
        accountController.getUnReadMessageCount(hashMap, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (TextUtils.isEmpty(data)) {
                    Logger.e("TextUtils.isEmpty(data)");
                }
            }
        });
    }

    /*获取通知消息*/
    @SuppressLint("NotifyDataSetChanged")
    public void onRequestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetName", "userName");
        params.put("targetValue", currentAccount.getCurrentStudio().getSysCode() + "_" + currentAccount.userName);
        params.put("readFlag", "-1");
        // pageSize 15 must match the short-page check in the load-more branch.
        params.put("page", page);
        params.put("pageSize", "15");

        accountController.getAppMsg(params, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                // A refresh replaces the list and resets hour grouping. An empty or null page
                // switches to the empty view instead.
                if (refresh) {
                    if (data.data != null && data.data.size() > 0) {
                        hashMap.clear();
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
                    refresh = false;
                } else {
                    // Load-more appends the page after grouping it against the hour headers
                    // already given out.
                    if (loadMore) {
                        if (data.data != null) {
                            processData(data.data);
                            messageListAdapter.loadMore(data.data);
                        }
                        // Paging ends when the loaded count reaches totalCount or a page comes back
                        // short. For example, with
                        // totalCount 32 and 15 per page, pages 1 to 3 leave 15, 30 and 32 items,
                        // and only the third page stops loading.
                        if (data.data == null || messageListAdapter.getData().size() >= data.totalCount || data.data.size() < 15) {
                            mBinding.sfRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.sfRefresh.finishLoadMore();
                        }
                        loadMore = false;
                    } else {
                        // A response with neither flag set replaces the list without clearing the
                        // hour map.
                        processData(data.data);
                        messageListAdapter.refresh(data.data);
                    }
                }
            } else {
                // For this error code, the list is marked as having no more data and loadMore is
                // cleared first. The rollback below is then skipped, and page keeps its advanced
                // value.
                if (TextUtils.equals("AMP-1003", code)) {
                    mBinding.sfRefresh.finishLoadMoreWithNoMoreData();
                    loadMore = false;
                }

                // Any other failed load-more rolls page back, so the next pull asks for the same
                // page again.
                if (loadMore) {
                    mBinding.sfRefresh.finishLoadMore();
                    page--;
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
     * Sets dateShow for each message. A message not from today always shows its time, while among
     * today's messages only the first one seen in each hour does. For example, today's messages at
     * 09:50, 09:10 and 08:30, in that order, give keys 09, 09 and 08, so the first and third show
     * and the second does not.
     */
    private void processData(List<NoticeMsgResponse.NoticeMsg> data) {
        for (NoticeMsgResponse.NoticeMsg noticeMsg : data) {
            if (DateUtils.isToday(noticeMsg.submitTime)) {
                String dateStr = DateUtils.date2String(noticeMsg.submitTime, dateFormat);
                Boolean contains = hashMap.get(dateStr);
                if (Boolean.TRUE.equals(contains)) {
                    noticeMsg.dateShow = false;
                } else {
                    hashMap.put(dateStr, true);
                    noticeMsg.dateShow = true;
                }
            } else {
                noticeMsg.dateShow = true;
            }
        }
    }

    /*标记消息已读*/
    private void setMsgReadStatus(List<NoticeMsgResponse.NoticeMsg> list) {
        // Sends all the given ids in one request with readFlag 1. The local rows are updated only
        // after the server reports success.
        HashMap<String, Object> params = new HashMap<>();

        List<Object> ids = new ArrayList<>();
        for (NoticeMsgResponse.NoticeMsg noticeMsg : list) {
            ids.add(noticeMsg.id);
        }
        params.put("ids", ids);
        params.put("readFlag", "1");
        accountController.updateMsgReadStatus(params, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                setAllMsgUI(list);
                Logger.e("消息更新为已读成功");
            } else {
                Logger.e("desc=" + desc);
            }
        });
    }

    /**
     * Marks the given message objects as read in memory, redraws the whole list and fetches the
     * unread count again.
     */
    private void setAllMsgUI(List<NoticeMsgResponse.NoticeMsg> list) {
        for (NoticeMsgResponse.NoticeMsg noticeMsg : list) {
            noticeMsg.readFlag = 1;
        }
        messageListAdapter.notifyDataSetChanged();
        getUnreadMsgCount();
    }

    private void jump2PageByBizType(NoticeMsgResponse.NoticeMsg msgBean) {
        // Suggestion messages in either state open FeedbackActivity, and in-hospital patient
        // messages open the patient detail. Any other bizType does nothing.
        if (TextUtils.equals(msgBean.bizType, MessageBizType.SUGGESTION_PROCESSING.name()) || TextUtils.equals(msgBean.bizType, MessageBizType.SUGGESTION_PROCESSED.name())) {
            startActivity(new Intent(RMSystemMessageActivity.this, FeedbackActivity.class));
        } else if (TextUtils.equals(msgBean.bizType, MessageBizType.PATIENT_IN_HOS_MSG.name())) {
            toPatientDetail(msgBean);
        }
    }

    private void toPatientDetail(NoticeMsgResponse.NoticeMsg msgBean) {
        // The patient ids come from clickAction.android.data. If any link in that chain is null,
        // only an error is logged and nothing opens.
        if (msgBean.clickAction == null || msgBean.clickAction.android == null || msgBean.clickAction.android.data == null) {
            Logger.e("消息平台缺少必填属性");
            return;
        }

        NoticeMsgResponse.DataBean dataBean = msgBean.clickAction.android.data;
        // On success, the visit info and the full detail are stored in PatientController before
        // SuffererDetailActivity starts. A non-zero code shows nothing to the user.
        patientController.getPatientDetail(dataBean.patientVisitId, dataBean.patientId, dataBean.areaCode, (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data == null || data.patientVisitInfo == null) {
                    ToastUtils.warning("未获取到患者信息");
                } else {
                    patientController.setCurrentSelectedPatient(data.patientVisitInfo);
                    patientController.setCurrentPatientDetail(data);
                    startActivity(new Intent(RMSystemMessageActivity.this, SuffererDetailActivity.class));
                }
            }
        });
    }
}
