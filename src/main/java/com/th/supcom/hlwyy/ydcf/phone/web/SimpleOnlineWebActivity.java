/*
 * Shows an online page from the "URL" extra in a WebView, with the "TITLE" extra as the header
 * text and a back button that closes the screen. onCreate builds the view binding, configures the
 * WebView, wires the back button and then loads the page.
 */
package com.th.supcom.hlwyy.ydcf.phone.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySimpleOnlineWebBinding;

public class SimpleOnlineWebActivity extends BaseActivity {

    private ActivitySimpleOnlineWebBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySimpleOnlineWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    if (title.contains("404"))
                        mBinding.tvTitle.setText("");
                    else
                        mBinding.tvTitle.setText(title);
                }
            }
        });
        WebSettings webSettings = mBinding.wvContent.getSettings();
        // JavaScript is on and the cache is skipped, so each load fetches the page from the
        // network.
        webSettings.setJavaScriptEnabled(true);  // 允许使用JavaScript
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wvContent.setWebChromeClient(new WebChromeClient());
        mBinding.wvContent.setWebViewClient(new WebViewClient());
        // Each link the page follows opens inside this same WebView; returning true tells WebView
        // the navigation was handled here.
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                webView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        String url = intent.getStringExtra("URL");

        // Both extras are read as given; no default is applied when either is absent.
        mBinding.tvTitle.setText(title);
        mBinding.wvContent.loadUrl(url);
    }

}
