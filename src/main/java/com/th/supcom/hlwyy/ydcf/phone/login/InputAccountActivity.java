/*
 * Takes an account from a single text field and asks AccountController's fuzzy lookup whether it
 * exists. When the lookup succeeds with a body, it opens CheckUserByMessageActivity, passing a
 * LoginResponseBody that carries only the typed name. A clear button beside the field is shown
 * only while the field holds text and has focus.
 */
package com.th.supcom.hlwyy.ydcf.phone.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityInputAccountBinding;

/**
 * 输入账号，校验后跳转短信验证
 *
 */
public class InputAccountActivity extends BaseActivity {

    private ActivityInputAccountBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInputAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
    }

    private void initViews() {
        mBinding.tvNext.setOnClickListener(v -> {
            String account = mBinding.etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.info("请输入手机号");
                return;
            }

            // The trimmed account goes to the fuzzy lookup, and a code of "0" counts as success.
            // The next screen receives a LoginResponseBody holding only the typed name, stored
            // under CheckUserByMessageActivity's simple name as the extra key, so that activity
            // must read the same key.
            Controllers.get(AccountController.class).getFuzzyAccountInfo(account, (code, msg, body) -> {
                if (TextUtils.equals(code, "0")) {
                    // A "0" result without a body does nothing: no toast is shown and no screen
                    // opens. Any other code shows the returned message as an error toast.
                    if (body != null) {
                        LoginResponseBody loginResult = new LoginResponseBody();
                        loginResult.setUserName(account);
                        Intent intent = new Intent(InputAccountActivity.this, CheckUserByMessageActivity.class);
                        intent.putExtra(CheckUserByMessageActivity.class.getSimpleName(), loginResult);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.error(msg);
                }
            });
        });


    }

    private void addListener() {
        // Clear button rules: the watcher shows it whenever the field has text and hides it when
        // the field is empty. Losing focus hides it even with text, and regaining focus shows it
        // again only if text remains. Clearing through setText("") fires the watcher with empty
        // text, which hides the button.
        mBinding.ivAccountClear.setOnClickListener(v -> mBinding.etAccount.setText(""));
        mBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mBinding.ivAccountClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivAccountClear.setVisibility(View.GONE);
                }
            }
        });

        mBinding.etAccount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                String accountNum = mBinding.etAccount.getText().toString();
                if (!TextUtils.isEmpty(accountNum)) {
                    mBinding.ivAccountClear.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivAccountClear.setVisibility(View.GONE);
            }
        });
    }
}
