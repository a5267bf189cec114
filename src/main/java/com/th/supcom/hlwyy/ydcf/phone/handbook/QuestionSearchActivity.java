/*
 * Searches help guides by keyword and lists the matches. A search can start from pull-to-refresh,
 * the keyboard's search action or the search button; each one trims the keyword and rejects an
 * empty value before calling onRequestData. Tapping a result opens the detail screen with a
 * gateway URL for that guide and the guide object itself. When this screen resumes, it reads a
 * guide saved under "UPDATE_GUIDE" by the detail screen and copies its solve state onto the
 * matching list item.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityQuestionSearchBinding;
import com.th.supcom.hlwyy.ydcf.phone.handbook.adapter.QuestionSearchListAdapter;

/**
 * 描述：帮助文档查询页面
 */

public class QuestionSearchActivity extends BaseActivity {
    private ActivityQuestionSearchBinding mBinding;

    private QuestionSearchListAdapter adapter;

    private AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Shared store through which the guide changed on the detail screen comes back to this screen.
     */
    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定布局
        mBinding = ActivityQuestionSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }


    private void initViews() {
        adapter = new QuestionSearchListAdapter();
        mBinding.rvContent.setAdapter(adapter);
        // Opens the keyboard on the search field right away, so typing can start without tapping
        // it.
        KeyboardUtils.showSoftInput(mBinding.etSearch);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            String keyword = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.warning("搜索关键字不能为空");
                // The refresh indicator must be stopped here, because no request will run to stop
                // it.
                mBinding.sfRefresh.finishRefresh();
            } else {
                onRequestData(keyword);
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mBinding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.warning("搜索关键字不能为空");
                    } else {
                        onRequestData(keyword);
                    }
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return true;
                }
                return false;
            }
        });

        mBinding.tvSearch.setOnClickListener(v -> {
            String keyword = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.warning("搜索关键字不能为空");
            } else {
                onRequestData(keyword);
            }
        });

        adapter.setOnItemClickListener((v, data, position) -> {
            // The tag holds the time of the last accepted click on this item view, and a click
            // less than 1000 ms later is dropped. For example, after a click accepted at 5000 ms,
            // a tap at 5600 ms is ignored and a tap at 6200 ms opens the page, because ignored
            // taps do not update the tag.
            if (v.getTag() != null) {
                if (System.currentTimeMillis() - (long) v.getTag() < 1000) {
                    return;
                }
            }
            v.setTag(System.currentTimeMillis());
            Intent intent = new Intent(this, QuestionDetailActivity.class);
            // The detail screen loads this URL; the guide id and the machine type go in as query
            // parameters.
            intent.putExtra("URL", HlwyyLib.getInstance().GATEWAY_URL + "/rds/guide/redirectToDocHtml?guideId=" + data.getId() + "&machineType=phone");
            intent.putExtra("GUIDE_INFO", data);
            startActivity(intent);
        });
    }

    private void onRequestData(String keyword) {
        accountController.searchGuideInfo(keyword, (type, msg, body) -> {
            // Stopped first, so the refresh indicator ends on success and failure alike.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(type, "0")) {
                // A null or empty result clears the list and shows the empty-state group instead
                // of leaving old matches on screen.
                if (body != null && body.size() > 0) {
                    adapter.refresh(body);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // On failure the previous results stay as they were.
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        GuideInfoResponseBody guideInfo = tempDataController.getData("UPDATE_GUIDE", GuideInfoResponseBody.class);
        // Nothing to apply when no guide was stored or the stored guide has no id.
        if (guideInfo == null || TextUtils.isEmpty(guideInfo.getId())) {
            return;
        }
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (GuideInfoResponseBody body : adapter.getData()) {
                if (TextUtils.equals(guideInfo.getId(), body.getId())) {
                    body.setSolveState(guideInfo.getSolveState());
                    // The stored entry is deleted only once a matching item is found, so an update
                    // for a guide not in this list stays stored.
                    tempDataController.delete("UPDATE_GUIDE");
                    break;
                }
            }
        }
    }
}
