/*
 * Lists the groups the current user has joined but does not own, using the same group-list request
 * as MyCreateChatGroupFragment with the owner test reversed. Loading starts from initData, after
 * userName and the share arguments are read, and runs again on pull-to-refresh; BaseFragment's
 * requestData hook is not overridden and stays empty. Clicks open GroupChatActivity or, in share
 * mode, go to an OnClickGroupListener, and a KEY_EXIT_GROUP event removes the group with the given
 * id.
 */
package com.th.supcom.hlwyy.im.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.GroupChatActivity;
import com.th.supcom.hlwyy.im.chat.adapter.MyChatGroupAdapter;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.databinding.FragmentMyJoinedChatGroupBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.share.OnClickGroupListener;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.ClickUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyJoinedChatGroupFragment extends BaseFragment<FragmentMyJoinedChatGroupBinding> {

    private MyChatGroupAdapter myChatGroupAdapter;
    private IMController imController = Controllers.get(IMController.class);
    private List<HcsGroupInfoResponseBody> dataList = new ArrayList<>();
    private String bizType;
    private String externalShareFilePath;
    private OnClickGroupListener onClickGroupListener;
    private String userName;

    @Override
    protected int layoutID() {
        return R.layout.fragment_my_joined_chat_group;
    }

    public static MyJoinedChatGroupFragment newInstance(String shareBizType, String shareExternalFile) {
        MyJoinedChatGroupFragment fragment = new MyJoinedChatGroupFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("SHARE_BIZ_TYPE", shareBizType);
        arguments.putSerializable("SHARE_EXTERNAL_FILE", shareExternalFile);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initView() {
        myChatGroupAdapter = new MyChatGroupAdapter();
        mBinding.rvContent.setAdapter(myChatGroupAdapter);
    }


    @Override
    protected void initData() {
        super.initData();
        userName = ChatManager.getInstance().getUserName();
        // Arguments are absent when the fragment was created without newInstance, which leaves
        // both share values null and clicks in chat mode.
        if (getArguments() != null) {
            bizType = getArguments().getString("SHARE_BIZ_TYPE");
            externalShareFilePath = getArguments().getString("SHARE_EXTERNAL_FILE");
        }
        // This runs after userName is set, because the filter in getGroupData compares against it.
        getGroupData();
    }

    /**
     * Returns null until initView has created the adapter, so callers must handle that case.
     */
    public List<HcsGroupInfoResponseBody> getData() {
        if (myChatGroupAdapter == null) {
            return null;
        } else {
            return myChatGroupAdapter.getData();
        }
    }

    @Override
    protected void addListener() {
        myChatGroupAdapter.setOnItemClickListener((view, item, position) -> {
            if (ClickUtils.isFastDoubleClick(view)) {
                return;
            }
            // A click opens the chat only when both share values are empty; otherwise the listener
            // decides, and nothing happens if it is unset.
            if (TextUtils.isEmpty(bizType) && TextUtils.isEmpty(externalShareFilePath)) {
                Intent intent = new Intent(getActivity(), GroupChatActivity.class);
                intent.putExtra("IM_CHAT_GROUP_ID", item.id);
                intent.putExtra("IM_CHAT_GROUP_NAME", item.name);
                startActivity(intent);
            } else {
                if (onClickGroupListener != null) {
                    onClickGroupListener.onClickGroup(item);
                }
            }
        });

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            getGroupData();
        });

        // consumer is assigned at construction, before this runs, and onDestroy unregisters the
        // same instance under the same key.
        RxBus.get().registerOnMainThread("KEY_EXIT_GROUP", consumer);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getGroupData() {
        imController.getMyGroupList((code, msg, body) -> {
            // The pull-to-refresh animation ends whatever the result.
            mBinding.sfRefresh.finishRefresh();
            // Any code other than "0" shows msg as an error and keeps the current list.
            if (TextUtils.equals(code, "0")) {
                if (body != null && body.size() > 0) {
                    // dataList is refilled in place, so the adapter is refreshed with the same
                    // list object each time.
                    dataList.clear();
                    for (HcsGroupInfoResponseBody br : body) {
                        // Keeps groups whose owner differs from the user name; owned groups are
                        // shown by MyCreateChatGroupFragment.
                        if (!TextUtils.equals(br.owner, userName)) {
                            dataList.add(br);
                        }
                    }
                    myChatGroupAdapter.refresh(dataList);
                    mBinding.rvContent.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    myChatGroupAdapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    public void setOnClickGroupListener(OnClickGroupListener onClickGroupListener) {
        this.onClickGroupListener = onClickGroupListener;
    }

    @Override
    public void onDestroy() {
        //取消监听
        RxBus.get().unregister("KEY_EXIT_GROUP", consumer);
        super.onDestroy();
    }

    private Consumer<RxEvent<String>> consumer = (event) -> {
        String data = event.getData();
        if (!TextUtils.isEmpty(data)) {
            // The index advances once per skipped item, so a match on the first item notifies
            // position 0 and a match on the fourth notifies position 3; the loop stops after the
            // first match.
            int removePosition = 0;
            for (Iterator<HcsGroupInfoResponseBody> iteratorCopy = myChatGroupAdapter.getData().iterator(); iteratorCopy.hasNext(); removePosition++) {
                HcsGroupInfoResponseBody next = iteratorCopy.next();
                if (TextUtils.equals(next.id, data)) {
                    iteratorCopy.remove();
                    myChatGroupAdapter.notifyItemRemoved(removePosition);
                    break;
                }
            }
        }
    };
}
