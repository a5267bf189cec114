/*
 * Lists the current account's studios and switches to the one tapped. onCreate passes view setup
 * to restartIfKilled as a callback. initViews builds the adapter, whose click handler calls
 * AccountController.switchStudio, and initData fills it from the current account. A successful
 * switch passes the returned data to onLoginResult, clears a stored chat session version, opens
 * MainActivity and closes this screen, while a failure shows the server's message.
 */
package com.th.supcom.hlwyy.ydcf.phone.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySelectStudioBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.StudioItemAdapter;
import com.xuexiang.xutil.data.SPUtils;

public class SelectStudioActivity extends BaseActivity {

    private StudioItemAdapter adapter;
    private ActivitySelectStudioBinding mBinding;
    private AccountController accountController = Controllers.get(AccountController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivitySelectStudioBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());

            initViews();
            initData();
        });
    }

    private void initViews() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_16));
        mBinding.rvItems.addItemDecoration(dividerItemDecoration);

        // Each tap sends the tapped item's code to switchStudio. The handler reacts only once the
        // callback arrives.
        adapter = new StudioItemAdapter((position, item) -> accountController.switchStudio(item.getCode(), (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                accountController.onLoginResult(data);
                // After every successful switch, the chat session version kept in default shared
                // preferences is overwritten with an empty string.
                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", "");
                startActivity(new Intent(SelectStudioActivity.this, MainActivity.class));
                // finish() removes this screen, so going back from MainActivity does not return
                // here.
                finish();
            } else {
                ToastUtils.error(desc);
            }
        }));


        mBinding.rvItems.setAdapter(adapter);
    }

    private void initData() {
        // When the account has no studio list, the adapter is never refreshed.
        if (accountController.getCurrentAccount().getStudios() != null) {
            adapter.refresh(accountController.getCurrentAccount().getStudios());
        }
    }
}
