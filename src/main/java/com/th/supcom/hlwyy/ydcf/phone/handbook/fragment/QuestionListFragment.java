/*
 * Shows the guides of one guide group in a pull-to-refresh list. The group is put in the argument
 * bundle by newInstance, read back in initData, and its id drives onRequestData. That method loads
 * guides through the account controller and switches between the list and an empty-state view.
 * Tapping a row opens the detail activity with a gateway URL built from the guide id. On resume, a
 * solve-state change stored under "UPDATE_GUIDE" in temporary data is copied onto the matching
 * loaded guide.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentQuestionListBinding;
import com.th.supcom.hlwyy.ydcf.phone.handbook.QuestionDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.handbook.adapter.QuestionListAdapter;

public class QuestionListFragment extends VP2LazyFragment<FragmentQuestionListBinding> {

    private QuestionListAdapter adapter;
    private AccountController accountController = Controllers.get(AccountController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);
    private GuideGroupBean guideGroup;

    /**
     * The "GUIDE_GROUP" key must match the one read back in initData.
     */
    public static QuestionListFragment newInstance(GuideGroupBean guideGroup) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GUIDE_GROUP", guideGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_question_list;
    }

    @Override
    protected void initView() {
        adapter = new QuestionListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // guideGroup is set only when arguments exist. onRequestData reads its id, so the
            // fragment should always be created through newInstance.
            guideGroup = (GuideGroupBean) bundle.getSerializable("GUIDE_GROUP");
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        // A pull gesture reruns the same group request, and its callback ends the refresh
        // animation.
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> onRequestData());
        adapter.setOnItemClickListener((view, bean, position) -> {
            // Keeps the time of the last tap as the view's tag and ignores taps within 1000 ms of
            // it. For example, after a tap at 4400 ms, a tap at 5000 ms is dropped because 600 <
            // 1000, while one at 5500 ms passes.
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) return;
            view.setTag(System.currentTimeMillis());
            Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
            // For a guide with id 42, this builds GATEWAY_URL +
            // "/rds/guide/redirectToDocHtml?guideId=42&machineType=phone".
            intent.putExtra("URL", HlwyyLib.getInstance().GATEWAY_URL + "/rds/guide/redirectToDocHtml?guideId="
                    + bean.getId() + "&machineType=phone");
            intent.putExtra("GUIDE_INFO", bean);
            startActivity(intent);
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        accountController.getGuideInfoList(guideGroup.getId(), (code, msg, data) -> {
            // The refresh animation is ended before the result code is checked, so it stops on
            // success and on error alike.
            mBinding.sfRefresh.finishRefresh();
            // Code "0" means success. Any other code only shows the message as a toast and leaves
            // the current list and views as they are.
            if (TextUtils.equals("0", code)) {
                if (data != null && data.size() > 0) {
                    adapter.refresh(data);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    // A null or empty result clears the old rows and shows the empty-state group
                    // instead of the list.
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a change saved by the detail screen is applied when the user
        // returns to this list.
        GuideInfoResponseBody updateGuide = tempDataController.getData("UPDATE_GUIDE", GuideInfoResponseBody.class);
        if (updateGuide != null && !TextUtils.isEmpty(updateGuide.getId())
                && adapter.getData() != null && adapter.getData().size() > 0) {
            for (GuideInfoResponseBody guide : adapter.getData()) {
                // Matches guides by id and updates only the first match. The stored data is
                // deleted only when a match is found; otherwise it stays for a later resume.
                if (TextUtils.equals(updateGuide.getId(), guide.getId())) {
                    //更新解决状态
                    guide.setSolveState(updateGuide.getSolveState());
                    //删除存储的临时数据
                    tempDataController.delete("UPDATE_GUIDE");
                    break;
                }
            }
        }
    }
}
