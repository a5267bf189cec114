/*
 * Lists the chat groups the current user owns, taken from the full group list that IMController
 * returns, and keeps that full list in allList for getAllList callers. Clicking a group either
 * opens GroupChatActivity or, when share arguments were given, hands the group to an
 * OnClickGroupListener. The list reloads on pull-to-refresh and drops a group when a
 * KEY_DELETE_GROUP event carries its id. initData must run before requestData so that userName is
 * set for the owner filter, and BaseFragment's hook order ensures this.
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
import com.th.supcom.hlwyy.im.databinding.FragmentMyCreateChatGroupBinding;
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

public class MyCreateChatGroupFragment extends BaseFragment<FragmentMyCreateChatGroupBinding> {

    private MyChatGroupAdapter myChatGroupAdapter;
    private IMController imController = Controllers.get(IMController.class);
    private List<HcsGroupInfoResponseBody> dataList = new ArrayList<>();
    private List<HcsGroupInfoResponseBody> allList = new ArrayList<>();
    private String userName;

    private String bizType;
    private String externalShareFilePath;
    private OnClickGroupListener onClickGroupListener;

    @Override
    protected int layoutID() {
        return R.layout.fragment_my_create_chat_group;
    }

    /**
     * Both values are stored under the keys that initData reads back with getString, and either
     * may be null.
     */
    public static MyCreateChatGroupFragment newInstance(String shareBizType, String shareExternalFile) {
        MyCreateChatGroupFragment fragment = new MyCreateChatGroupFragment();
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
        if (getArguments() != null) {
            bizType = getArguments().getString("SHARE_BIZ_TYPE");
            externalShareFilePath = getArguments().getString("SHARE_EXTERNAL_FILE");
        }
    }

    @Override
    protected void addListener() {
        myChatGroupAdapter.setOnItemClickListener((view, item, position) -> {
            if (ClickUtils.isFastDoubleClick(view)) {
                return;
            }
            // With neither share value set, the click just opens the group chat; otherwise the
            // screen is in share mode and the host decides through the listener, with nothing
            // happening if no listener is set.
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

        mBinding.sfRefresh.setOnRefreshListener(v -> {
            requestData();
        });

        // The consumer field is assigned at construction, so it is already non-null here;
        // onDestroy removes it using the same key.
        RxBus.get().registerOnMainThread("KEY_DELETE_GROUP", consumer);
    }

    public List<HcsGroupInfoResponseBody> getAllList() {
        return allList;
    }

    @Override
    public void requestData() {
        imController.getMyGroupList((code, msg, body) -> {
            // The refresh indicator is stopped on every outcome, errors included.
            mBinding.sfRefresh.finishRefresh();
            // Code "0" is treated as success; any other code only shows msg, leaving the list as
            // it was.
            if (TextUtils.equals(code, "0")) {
                if (body != null && body.size() > 0) {
                    // allList holds every returned group, owned or not, and is left unchanged when
                    // the response is empty or fails.
                    allList = body;
                    dataList.clear();
                    for (HcsGroupInfoResponseBody responseBody : body) {
                        // Only groups whose owner equals the logged-in user name are shown.
                        if (TextUtils.equals(responseBody.owner, userName)) {
                            dataList.add(responseBody);
                        }
                    }
                    myChatGroupAdapter.refresh(dataList);
                    // Exactly one of the list and the empty-state view is visible.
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
        RxBus.get().unregister("KEY_DELETE_GROUP", consumer);
        super.onDestroy();
    }


    private Consumer<RxEvent<String>> consumer = (event) -> {
        String data = event.getData();
        // An empty id is ignored.
        if (!TextUtils.isEmpty(data)) {
            // removePosition is increased after each non-matching item, so it equals the matched
            // item's index: a match on the third item notifies position 2.
            int removePosition = 0;
            for (Iterator<HcsGroupInfoResponseBody> iteratorCopy = myChatGroupAdapter.getData().iterator(); iteratorCopy.hasNext(); removePosition++) {
                HcsGroupInfoResponseBody next = iteratorCopy.next();
                if (TextUtils.equals(next.id, data)) {
                    iteratorCopy.remove();
                    myChatGroupAdapter.notifyItemRemoved(removePosition);
                    // The loop stops after the first match, so at most one group is removed per
                    // event.
                    break;
                }
            }
        }
    };
}
