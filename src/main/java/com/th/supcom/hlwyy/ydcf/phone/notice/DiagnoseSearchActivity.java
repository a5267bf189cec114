/*
 * Searches Western-medicine diagnoses through ParamsController with server-side paging, keeps a
 * local keyword history, and returns the tapped diagnosis to the caller. The keyboard search
 * action and the search button set keywords, reset page to 1, record the keyword in history, and
 * call search(); a history tag searches with the tag's text. The load-more gesture calls search()
 * again with the same keywords and the advanced page, setting loadMore so the callback appends
 * rather than replaces. page and loadMore are the state shared between a request and its callback.
 * History tags are filled from storage once, in initViews, and the history block is hidden as soon
 * as any search runs.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiagnoseResponse;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDiagnoseSearchBinding;
import com.th.supcom.hlwyy.ydcf.phone.notice.adapter.DiagnoseSearchResultAdapter;
import com.th.supcom.hlwyy.ydcf.phone.notice.adapter.FlowTagAdapter;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 西医诊断搜索界面
 */
public class DiagnoseSearchActivity extends BaseActivity {
    private ActivityDiagnoseSearchBinding mBinding;
    private String keywords; //搜索关键字
    private DiagnoseSearchResultAdapter adapter;
    private ParamsController paramsController = Controllers.get(ParamsController.class);
    /**
     * Next page to request. It starts at 1, is set back to 1 by the keyboard action and the search
     * button, and grows only after a successful non-empty response.
     */
    private int page = 1;
    /**
     * True only between a load-more gesture and its callback; it tells the callback to append
     * rather than replace and to close the load-more spinner.
     */
    private boolean loadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDiagnoseSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        // Pull-down refresh is switched off, so the layout is used only for loading more at the
        // bottom.
        mBinding.smartRefreshLayout.setEnableRefresh(false);

        FlowTagAdapter flowTagAdapter = new FlowTagAdapter(this);
        mBinding.ftl.setAdapter(flowTagAdapter);
        // 点击历史记录标签直接搜索
        mBinding.ftl.setOnTagClickListener((parent, view, position) -> {
            keywords = flowTagAdapter.getItem(position);
            mBinding.etSearch.setText(keywords);
            // Puts the caret after the filled-in text.
            mBinding.etSearch.setSelection(keywords.length());
            add2History(keywords);
            search();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DiagnoseSearchResultAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // The tapped diagnosis goes back under IN_HOSPITAL_DIAGNOSE with RESULT_OK, and the screen
        // closes.
        adapter.setOnItemClickListener((v, data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("IN_HOSPITAL_DIAGNOSE", data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        ArrayList<String> searchHistory = getSearchHistory();
        // No stored history, whether null or an empty list, hides the history block entirely.
        if (null == searchHistory || searchHistory.size() == 0) {
            mBinding.llHistory.setVisibility(View.GONE);
        } else {
            mBinding.llHistory.setVisibility(View.VISIBLE);
            flowTagAdapter.addTags(searchHistory);
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                search();
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions or for
                // empty text leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Editable text = mBinding.etSearch.getText();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.info("请输入搜索内容");
                    } else {
                        //隐藏键盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                                0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        keywords = text.toString().trim();
                        // 重置页码
                        page = 1;
                        // Re-enables load-more in case an earlier search had reached its last
                        // page.
                        mBinding.smartRefreshLayout.resetNoMoreData();
                        add2History(keywords);
                        search();
                        return true;
                    }
                }
                return false;
            }
        });


        mBinding.tvSearch.setOnClickListener(v -> {
            String trim = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                com.xuexiang.xutil.tip.ToastUtils.toast("请输入搜索内容");
                return;
            }
            keywords = trim;
            // 重置页码
            mBinding.smartRefreshLayout.resetNoMoreData();
            add2History(keywords);
            page = 1;
            search();
            closeKeyBoard();
        });
    }

    private void search() {
        mBinding.llHistory.setVisibility(View.GONE);
        mBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyWord", keywords);
        // Page and size are sent as strings; each page holds at most 15 results.
        params.put("page", String.valueOf(page));
        params.put("pageSize", "15");
        paramsController.getWesternDiagnoses(params, new ICallback<DiagnoseResponse>() {
            @Override
            public void callback(String code, String desc, DiagnoseResponse data) {
                // "0" is the success code; any other code is logged and ends a pending load-more.
                if (TextUtils.equals(code, "0")) {
                    // Success with no rows: during load-more the spinner just stops, while a fresh
                    // search clears the list.
                    if (null == data || data.dataList.size() == 0) {
                        Logger.e("data == null || data.dataList.size()==0");
                        if (loadMore) {
                            mBinding.smartRefreshLayout.finishLoadMore();
                            loadMore = false;
                        } else {
                            adapter.refresh(new ArrayList<>());
                        }
                        return;
                    }
                    // Advanced only after rows arrive, so a failed or empty page is requested
                    // again on the next load-more.
                    page++;
                    if (loadMore) {
                        adapter.loadMore(data.dataList);
                        mBinding.smartRefreshLayout.finishLoadMore();
                        loadMore = false;
                    } else {
                        adapter.refresh(data.dataList);
                    }

                    //加载完所有数据后，不再加载更多
                    if (adapter.getData().size() == data.total) {
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    Logger.e("code==" + code + " ,desc==" + desc);
                    // A failed fresh search leaves the previous results on screen; only a pending
                    // load-more spinner is closed.
                    if (loadMore) {
                        mBinding.smartRefreshLayout.finishLoadMore();
                        loadMore = false;
                    }
                }
            }
        });
    }

    private void initData() {
    }

    private ArrayList<String> getSearchHistory() {
        // Stored under KEY_DIAGNOSE_SEARCH_HISTORY as a raw ArrayList; null when nothing has been
        // saved yet.
        ArrayList<String> history = DataManager.getInstance().get("KEY_DIAGNOSE_SEARCH_HISTORY", ArrayList.class);
        if (null != history) {
            Logger.e(Arrays.toString(history.toArray()));
        }
        return history;
    }

    /**
     * 将用户搜索内容添加到历史记录中，并保存到本地
     */
    private void add2History(String keywords) {
        ArrayList<String> history = getSearchHistory();
        if (null == history) {
            history = new ArrayList<>();
        }
        // A repeated keyword moves to the front and a new one is appended at the end: with [a, b,
        // c], searching b gives [b, a, c], and then searching d gives [b, a, c, d].
        if (history.contains(keywords)) {
            Iterator<String> iterator = history.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(keywords, iterator.next())) {
                    iterator.remove();
                    break;
                }
            }
            history.add(0, keywords);
        } else {
            history.add(keywords);
        }
        //保存至本地
        DataManager.getInstance().put("KEY_DIAGNOSE_SEARCH_HISTORY", history);
    }

    /**
     * 点击其它区域时，隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first touch-down is acted on, and the event still goes to the default handling
        // afterwards.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                closeKeyBoard();
                break;
        }
        return super.onTouchEvent(event);
    }

    private void closeKeyBoard() {
        View focusView = getCurrentFocus();
        // Acts only when some view holds focus and is attached to a window; otherwise there is no
        // keyboard to hide.
        if (focusView != null && focusView.getWindowToken() != null) {
            //让edittext失去焦点
            mBinding.etSearch.clearFocus();
            //隐藏键盘
            KeyboardUtils.hideSoftInput(mBinding.etSearch);
        }
    }
}
