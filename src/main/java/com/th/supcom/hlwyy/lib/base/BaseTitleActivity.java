/*
 * Wraps every screen in a shared title-bar layout. Both setContentView overloads first set that
 * frame and bind its title bar, back button and content container, then place the caller's layout
 * or view inside the container. The back button finishes the activity unless a subclass overrides
 * onLeftBtnClick. setTitle and showTitleBar need setContentView to have run first, because the
 * views are looked up there.
 */
package com.th.supcom.hlwyy.lib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.lib.R;

public class BaseTitleActivity extends BaseActivity implements View.OnClickListener {
    ImageButton btnBack;
    TextView tvtTitle;
    FrameLayout layoutContent;
    RelativeLayout layoutTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置Activity的布局
     */
    @Override
    public void setContentView(int layoutResID) {
        // The given layout id is not set as the content. It is inflated into layoutContent as its
        // parent, so its root keeps its own layout params inside the frame.
        super.setContentView(R.layout.activity_base_title);
        initView();
        View.inflate(this, layoutResID, layoutContent);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_base_title);
        initView();
        layoutContent.addView(view);
    }

    private void initView() {
        layoutTitle = findViewById(R.id.layout_title);
        btnBack = findViewById(R.id.btn_back);
        tvtTitle = findViewById(R.id.tv_title);
        layoutContent = findViewById(R.id.layout_content);
        // The bar is made visible on every setContentView call, so a bar hidden earlier reappears
        // if content is set again.
        showTitleBar(View.VISIBLE);
        btnBack.setOnClickListener(this);
    }

    /**
     * 设置标题栏的显示状态
     */
    public void showTitleBar(int visibility) {
        layoutTitle.setVisibility(visibility);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tvtTitle.setText(title);
    }

    /**
     * 点击左边按钮的处理
     */
    protected void onLeftBtnClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onLeftBtnClick();
        }
    }
}
