/*
 * Lets the web page control its own native window: opening other windows, sharing, updating the
 * title bar, driving the pull-to-refresh layout, stepping back through history and closing.
 * Opening requests pass through isOperationTooOften before windowController acts on them. That
 * check keeps a per-key timestamp in openWindowCache for 500 ms and rejects repeats inside that
 * window. Title bar and history changes are posted to the UI thread through
 * CommonUtils.runInUIThread. The non-JavaScript methods onRefresh, onLoadMore and onResume push
 * window events into the page.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.security.CipherUtils;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WindowBridge extends BaseBridge {

    private static final String TAG = "HLWYY-WINDOW";

    WindowController windowController = Controllers.get(WindowController.class);

    /**
     * When titleBar is null updateStatusBar returns -1, and when historyHandler is null go returns
     * immediately.
     */
    private final TitleBar titleBar;
    private final SmartRefreshLayout refreshLayout;
    private final BaseWebActivity.HistoryHandler historyHandler;

    public WindowBridge(AgentWeb agentWeb, TitleBar titleBar, SmartRefreshLayout refreshLayout, BaseWebActivity.HistoryHandler handler) {
        super(agentWeb);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.historyHandler = handler;
    }

    /**
     * 打开新窗口
     *
     * @param url          目标网页的地址
     * @param forward      是否需要原生层做转发
     * @param paramsStr    数据
     * @param windowSource 来源标识
     * @return 0 代表打开成功，-1 代表打开失败
     */
    @JavascriptInterface
    public int open(String url, boolean forward, String paramsStr, String windowSource) {
        if (TextUtils.isEmpty(url)) {
            Logger.eTag(TAG, "url不能为空");
            return -1;
        }
        //打开窗口进行频率限制，用于防止无意义的重复打开窗口
        String hash = CipherUtils.md5(url);
        // The throttle key is the MD5 of the URL, so only repeats of the same address are blocked;
        // a different URL opens at once.
        if (isOperationTooOften(hash)) {
            Logger.eTag(TAG, "打开窗口操作太频繁： " + url);
            return -1;
        }
        // The url entry is inserted first and the parsed params are merged over it, so a "url" key
        // in paramsStr replaces the argument.
        Map<String, Serializable> map = CommonUtils.generateMapQuickly("url", url);
        Map<String, Serializable> params = CommonUtils.parseDataJson(paramsStr);
        if (params != null) {
            map.putAll(params);
        }
        return doOpen("DEFAULT_ACTIVITY", forward, map, windowSource);
    }

    /**
     * 打开视频通信界面
     */
    @JavascriptInterface
    public int openVideoChat(String dataJson) {
        if (TextUtils.isEmpty(dataJson)) {
            Logger.eTag(TAG, "dataJson 不能为空");
            return -1;
        }
        String hash = CipherUtils.md5(dataJson);
        if (isOperationTooOften(hash)) {
            Logger.eTag(TAG, "打开窗口操作太频繁： " + dataJson);
            return -1;
        }
        // Returns 0 once the event is posted on the "VIDEO_CHAT" channel, without knowing whether
        // any subscriber handled it.
        RxBus.get().post("VIDEO_CHAT", dataJson);
        return 0;
    }

    @JavascriptInterface
    public int openByTag(String tag, boolean forward, String params, String windowSource) {
        if (TextUtils.isEmpty(tag)) {
            Logger.eTag(TAG, "tag 不能为空");
            return -1;
        }
        //打开窗口进行频率限制，用于防止无意义的重复打开窗口
        String hash = CipherUtils.md5(tag + windowSource);
        // Hashing tag together with windowSource lets the same tag be opened from two different
        // sources without throttling each other.
        if (isOperationTooOften(hash)) {
            Logger.eTag(TAG, "打开窗口操作太频繁： " + tag);
            return -1;
        }
        return doOpen(tag, forward, CommonUtils.parseDataJson(params), windowSource);
    }

    private int doOpen(String tag, boolean forward, Map<String, Serializable> params, String windowSource) {
        if (!TextUtils.isEmpty(windowSource)) {
            try {
                // Decoded as UTF-8 URL text, e.g. "home%2Flist" becomes "home/list"; if decoding
                // throws, the raw value is kept.
                windowSource = URLDecoder.decode(windowSource, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return windowController.open(tag, forward, params, windowSource);
    }

    /**
     * Synchronized because JavascriptInterface calls arrive on a WebView background thread while
     * the scheduled removals run on the UI thread.
     */
    private final Map<String, Long> openWindowCache = Collections.synchronizedMap(new HashMap<>());
    private final long openWindowInterval = 500;//毫秒

    /**
     * Worked case: a key stamped at t=1000 makes a repeat at t=1300 fail (300 <= 500) with a
     * warning toast, and a rejected call does not restamp the key. A passing call stores its time
     * and schedules removal after 500 ms, so the cache does not grow with each distinct key.
     */
    private boolean isOperationTooOften(String cacheKey) {
        long currentTime = System.currentTimeMillis();
        Long lastTime = openWindowCache.get(cacheKey);
        if (lastTime != null && currentTime - lastTime <= openWindowInterval) {
            //拦截太频繁的操作
            ToastUtils.warning("您操作太快了");
            return true;
        }
        openWindowCache.put(cacheKey, currentTime);
        CommonUtils.runInUIThreadDelayed(() -> openWindowCache.remove(cacheKey), openWindowInterval);
        return false;
    }

    /**
     * 打开小程序
     *
     * @param forward
     * @param params
     */
    @JavascriptInterface
    public void openMiniProgram(boolean forward, String params) {
        String hash = CipherUtils.md5(params);
        if (isOperationTooOften(hash)) {
            Logger.eTag(TAG, "打开窗口操作太频繁： ");
            return;
        }
        // Empty params are rejected with only a log entry; nothing is reported back to the page.
        if (TextUtils.isEmpty(params)) {
            Logger.eTag(TAG, "缺少跳转小程序的必传参数原始id");
            return;
        }
        Logger.dTag(TAG, "openMiniProgram接收到的参数为:closeCurrent=" + forward + ";params= \n" + params);
        windowController.openMiniProgram(forward, params);
    }

    /**
     * 应用内分享
     *
     * @param forward
     * @param params
     */
    @JavascriptInterface
    public void shareInApp(boolean forward, String params) {
        String hash = CipherUtils.md5(params);
        if (isOperationTooOften(hash)) {
            Logger.eTag(TAG, "操作太频繁");
            return;
        }
        if (TextUtils.isEmpty(params)) {
            Logger.eTag(TAG, "分享内容不能为空");
            return;
        }
        Logger.dTag(TAG, "shareInApp接收到的参数为:closeCurrent=" + forward + ";params= \n" + params);
        windowController.shareInApp(forward, params);
    }

    /**
     * 实时更新状态栏
     *
     * @param paramsStr
     * @return 0：success -1：failure
     */
    @JavascriptInterface
    public int updateStatusBar(String paramsStr) {
        Map<String, String> params = CommonUtils.parseDataJson(paramsStr);
        if (params == null) {
            return -1;
        }
        String title = params.get("title");
        String optMode = params.get("optMode");
        String secondaryTitle = params.get("secondaryTitle");
        String leftText = params.get("leftText");
        if (titleBar == null || TextUtils.isEmpty(paramsStr)) {
            return -1;
        }
        // Returns 0 once the update is queued, before the title bar actually changes.
        CommonUtils.runInUIThread(() -> {
            if ("GONE".equals(optMode)) {
                titleBar.setVisibility(View.GONE);
            } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && title != null && (title.contains("404") || title.contains("500") || title.contains("Error"))){
                agentWebWeakReference.get().getUrlLoader().loadUrl("about:blank");
                titleBar.setTitle("页面加载失败");
            } else {
                titleBar.setVisibility(View.VISIBLE);
                // A secondary title goes on a second line, e.g. "Orders" and "Today" give
                // "Orders\nToday"; the left text is visible only for optMode "BACK".
                String titleStr = TextUtils.isEmpty(secondaryTitle) ? title : title + "\n" + secondaryTitle;
                titleBar.getLeftText().setVisibility("BACK".equals(optMode) ? View.VISIBLE : View.GONE);
                titleBar.setLeftText(leftText);
                titleBar.setTitle(titleStr);
            }
        });
        return 0;
    }

    /**
     * 配置上拉刷新与下拉加载
     *
     * @param enableRefresh  下拉刷新
     * @param enableLoadMore 上拉加载
     */
    @JavascriptInterface
    public void configRefresh(boolean enableRefresh, boolean enableLoadMore) {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 结束刷新，该方法在下拉刷新成功后必须调用
     */
    @JavascriptInterface
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * 结束加载更多，该方法在上拉加载成功后必须调用
     */
    @JavascriptInterface
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * 关闭窗口
     */
    @JavascriptInterface
    public void close() {
        windowController.close();
    }

    @JavascriptInterface
    public void go(int step) {
        if (historyHandler == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            // Only negative steps move back: step -2 calls goBack up to twice, stopping early when
            // it returns false, and zero or positive steps do nothing.
            for(int i = 0; i > step; i--) {
                if (!historyHandler.goBack()) {
                    break;
                }
            }
        });
    }

    /**
     * 当前窗口下拉刷新
     */
    public void onRefresh() {
        // Not exposed to JavaScript; native code calls these to push window events to the page,
        // which must answer a refresh with finishRefresh.
        postEventToJS("SYS_WINDOW_REFRESH");
    }

    /**
     * 当前窗口上拉加载更多
     */
    public void onLoadMore() {
        postEventToJS("SYS_WINDOW_LOAD_MORE");
    }

    /**
     * 当前窗口重新回到用户视觉中
     */
    public void onResume() {
        postEventToJS("SYS_WINDOW_RESUME");
    }

    @Override
    @JavascriptInterface
    public int getNativeVersion() {
        return 0;
    }
}
