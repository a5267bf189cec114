/*
 * Shows the guides the server makes visible before login and opens one in a web page when tapped.
 * onCreate sets up the adapter before addListener attaches the click handler to it, then
 * requestData fills the list. Each tap builds the guide URL from the gateway address and the guide
 * id.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityHelpBinding;
import com.th.supcom.hlwyy.ydcf.phone.handbook.adapter.QuestionListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleOnlineWebActivity;

/**
 * 登录帮助：未登录时可查看的操作指南列表，点击查看指南详情
 */
public class HelpActivity extends BaseActivity {

    private ActivityHelpBinding mBinding;

    private final AccountController accountController = Controllers.get(AccountController.class);

    private QuestionListAdapter adapter;

    /**
     * Time of the last accepted item tap in milliseconds; starting at 0 lets the first tap
     * through.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        requestData();
    }

    private void initViews() {
        mBinding.tvTitle.setText("帮助");
        mBinding.tvEmpty.setText("暂无帮助内容");
        mBinding.tvEmpty.setVisibility(View.GONE);
        adapter = new QuestionListAdapter();
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        // Taps less than 1000 ms after the last accepted one are ignored: with one accepted at
        // 5000, a tap at 5600 is dropped, and one at 6100 opens the page and becomes the new
        // reference.
        adapter.setOnItemClickListener((view, bean, position) -> {
            // 1秒内重复点击只打开一次
            if (System.currentTimeMillis() - lastClickTime < 1000) return;
            lastClickTime = System.currentTimeMillis();
            // 未登录，不能标记解决状态或反馈，只展示指南页面
            Intent intent = new Intent(this, SimpleOnlineWebActivity.class);
            intent.putExtra("TITLE", bean.getGuideName());
            // For guide id 42 the URL is the gateway address followed by
            // /rds/guide/redirectToDocHtml?guideId=42&machineType=phone.
            intent.putExtra("URL", HlwyyLib.getInstance().GATEWAY_URL + "/rds/guide/redirectToDocHtml?guideId="
                    + bean.getId() + "&machineType=phone");
            startActivity(intent);
        });
    }

    private void requestData() {
        // 不指定分组，取服务端登录前可见的全部指南
        accountController.getGuideInfoListBeforeLogin(null, (code, msg, data) -> {
            // Only code "0" changes the list: an empty or null list clears the adapter and shows
            // the empty text, and any other code just shows msg and keeps whatever is on screen.
            if (TextUtils.equals("0", code)) {
                if (data != null && data.size() > 0) {
                    adapter.refresh(data);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty.setVisibility(View.GONE);
                } else {
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }
}
