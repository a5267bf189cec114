/*
 * Shows the orders of one visit in an embedded web page. The visit summary is stored in the
 * fragment arguments and read back in initData. On the first resume, onRequestData builds an
 * AgentWeb view inside the layout's container and loads the history-order route with patientId,
 * visitId and patientType. It also adds an app marker to the user agent and registers the
 * JavaScript bridge objects. Resume, pause and destroy are forwarded to the web lifecycle, and a
 * back press first tries the web history.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.fragment;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.bridge.AndroidBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.HttpBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WidgetBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.web.bridge.AccountBridge;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsAdviceBinding;

public class AdviceListFragment extends BackHandledFragment<FragmentVisitsAdviceBinding> {

    private static final String CONSOLE_LOG_TEMPLATE = "【%s】--- : %s";
    /**
     * Null until onRequestData runs, which is why the lifecycle and back methods check it before
     * use.
     */
    private AgentWeb agentWeb;
    /**
     * onRequestData dereferences this without a null check, so the fragment needs the
     * VISIT_SUMMARY argument that newInstance puts in.
     */
    private VisitSummaryResponseBody visitSummary;
    protected PatientController patientController = Controllers.get(PatientController.class);

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes any certificate error stop the load instead of proceeding to the
            // page.
            handler.cancel();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only below API level M is the page title inspected; a title containing 404, 500 or
            // Error swaps the page for about:blank.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    view.loadUrl("about:blank");
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so WebView does not pass them to
            // its default logging.
            return true;
        }
    };


    public static AdviceListFragment newInstance(VisitSummaryResponseBody visitSummary) {
        AdviceListFragment fragment = new AdviceListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads; a mismatch leaves visitSummary null.
        bundle.putSerializable("VISIT_SUMMARY", visitSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_visits_advice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            visitSummary = (VisitSummaryResponseBody) arguments.getSerializable("VISIT_SUMMARY");
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
    }

    @Override
    public void onRequestData() {
        super.onRequestData();

        // The same settings object is handed to AgentWeb and read back after creation to adjust
        // its WebSettings.
        IAgentWebSettings iAgentWebSettings = AgentWebSettingsImpl.getInstance();
        // Width and height of -1 are MATCH_PARENT, so the web view fills webContainer; links that
        // would open other pages are disallowed.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(iAgentWebSettings)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(HlwyyLib.getInstance().PAGE_URL
                        + "/index.html#/history-order"
                        + "?patientId=" + visitSummary.getPatientId() + "&visitId=" + visitSummary.getVisitId()
                        + "&patientType=" + visitSummary.getInOrOut());

        // Reading the current agent string first keeps the default value and appends a marker that
        // page scripts can detect.
        String ua = iAgentWebSettings.getWebSettings().getUserAgentString();
        iAgentWebSettings.getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        iAgentWebSettings.getWebSettings().setUserAgentString(ua + "; " + "HLWYY-Android-App");


        // The core bridges are registered before the app bridge; each name passed to addJavaObject
        // becomes the global object the page script calls.
        setupCoreBridge();
        setupAppBridge();
    }

    /**
     * AgentWeb内核相关的桥接Bridge方法
     */
    private void setupCoreBridge() {
        // Each bridge receives the same agentWeb instance, which lets it act on this web view.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidBridge", new AndroidBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("widgetBridge", new WidgetBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("httpBridge", new HttpBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("dataBridge", new TempDataBridge(agentWeb));

        BaseWebActivity.HistoryHandler historyHandler = new BaseWebActivity.HistoryHandler() {
            @Override
            public boolean goBack() {
                if (agentWeb.back()) { // 如果前端还有可返回的页面，则直接返回前端页面
                    return true;
                }
                getActivity().onBackPressed();
                return false;
            }
        };

        WindowBridge windowBridge = new WindowBridge(agentWeb, null, null, null);
        agentWeb.getJsInterfaceHolder().addJavaObject("windowBridge", windowBridge);
    }

    /**
     * 将AppBridge引入，但是AppBridge与具体下面的WebView渲染引擎无关
     */
    protected void setupAppBridge() {
        agentWeb.getJsInterfaceHolder().addJavaObject("androidAccountBridge", new AccountBridge(agentWeb));
    }

    @Override
    public void onResume() {
        // On the first resume agentWeb is still null, so forwarding is skipped and super.onResume
        // then builds it through onRequestData.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view's lifecycle is destroyed before the fragment's own teardown in super.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // back() already navigates one page back when it returns true
        if (agentWeb != null && agentWeb.back()) {
            return true;
        }
        // False means there is no web history or the view was never built, leaving the back press
        // to the caller.
        return false;
    }
}
