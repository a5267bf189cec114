/*
 * Lists the accounts saved on this device and sends the user back to the login page, either with
 * the chosen account or with a flag asking for another one. initViews reads the saved list once
 * and hands it to AccountAdapter. A tap on a row goes through onSelectAccount, and the bottom link
 * builds a flag bundle. Both paths end in toLogin, which opens LoginActivity with the bundle and
 * finishes this page.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySwitchAccountBinding;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ItemSwitchAccountBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换账号：列出本机登录过的账户，选中后回到登录页用该账户快捷登录，或选择登录其他账号
 */
public class SwitchAccountActivity extends BaseActivity {

    private ActivitySwitchAccountBinding mBinding;

    private final AccountController accountController = Controllers.get(AccountController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySwitchAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        mBinding.tvTitle.setText("切换账号");
        List<LocalAccountInfo> accounts = accountController.getLocalAccountList();
        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        // A null list from the controller becomes an empty one, so the adapter's size and get
        // calls never see null and the page simply shows no rows.
        mBinding.rvAccount.setAdapter(new AccountAdapter(accounts == null ? new ArrayList<>() : accounts));
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        //登录其他账号
        mBinding.tvLoginOther.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bundle carries only this boolean and no account, so the login page gets the flag
            // under this key rather than an account entry.
            bundle.putBoolean("LOGIN_NEW_ACCOUNT", true);
            toLogin(bundle);
        });
    }

    /**
     * 选中账户，回到登录页快捷登录
     */
    private void onSelectAccount(LocalAccountInfo account) {
        Bundle bundle = new Bundle();
        // The key is the simple class name, "LocalAccountInfo"; the receiving page has to read the
        // account under that same key.
        bundle.putSerializable(LocalAccountInfo.class.getSimpleName(), account);
        toLogin(bundle);
    }

    /**
     * 登录页以新任务重新打开，原登录页随之关闭
     */
    private void toLogin(Bundle bundle) {
        LoginActivity.open(this, true, bundle);
        finish();
    }

    /**
     * 账户列表，第一个为最近登录
     */
    private class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

        /**
         * The list is held as passed, not copied; its order decides the rows, and index 0 is the
         * row labelled as the most recent login.
         */
        private final List<LocalAccountInfo> accounts;

        AccountAdapter(List<LocalAccountInfo> accounts) {
            this.accounts = accounts;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSwitchAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LocalAccountInfo account = accounts.get(position);
            // A row reads "realName（userName）": a real name A with user name a01 gives "A（a01）",
            // and with an empty or null real name only the user name shows.
            holder.binding.tvAccount.setText(TextUtils.isEmpty(account.realName)
                    ? account.userName : String.format("%s（%s）", account.realName, account.userName));
            holder.binding.tvRecentLogin.setText("最近登录");
            // Visibility is set on every bind, not only for row 0, because holders are reused and
            // a row recycled from position 0 would otherwise keep the label.
            holder.binding.tvRecentLogin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The default portrait is both placeholder and error image for the remote load, and
            // the else branch sets it directly so a recycled row never keeps another account's
            // picture.
            if (!TextUtils.isEmpty(account.userAvatar)) {
                GlideUtils.loadImage(account.userAvatar, holder.binding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);
            } else {
                holder.binding.ivPortrait.setImageResource(R.drawable.ic_center_portrait);
            }
            holder.itemView.setOnClickListener(v -> onSelectAccount(account));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemSwitchAccountBinding binding;

            Holder(ItemSwitchAccountBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
