/* Stand-in for AgentWeb (com.just.agentweb, not served here): builds a real android.webkit.WebView with a thin
   progress bar inside the given parent, and gives access to its JS bridge, URL loading, back navigation and lifecycle. */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

public class AgentWeb {
    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        // Java objects without any @JavascriptInterface method are still added, with a warning.
        DEFAULT_CHECK,
        // Java objects without any @JavascriptInterface method are refused.
        STRICT_CHECK
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout webParent;
    private final WebView webView;
    private final IAgentWebSettings agentWebSettings;
    private final SecurityType securityType;

    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace;
    private final IUrlLoader urlLoader;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        if (builder.parent == null) {
            throw new NullPointerException("setAgentWebParent(ViewGroup, LayoutParams) is required");
        }
        webParent = new FrameLayout(builder.activity);
        webView = new WebView(builder.activity);
        webParent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressBar indicator = null;
        if (builder.useIndicator) {
            // The indicator here is a plain horizontal ProgressBar that the stub's WebChromeClient
            // shows and hides, whereas AgentWeb draws its own animated indicator view.
            indicator = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(View.GONE);
            if (builder.indicatorColor != -1) {
                indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            int heightDp = builder.indicatorHeightDp > 0 ? builder.indicatorHeightDp : 3;
            int height = (int) (heightDp * builder.activity.getResources().getDisplayMetrics().density + 0.5f);
            webParent.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }

        agentWebSettings = builder.settings != null ? builder.settings : AgentWebSettingsImpl.getInstance();
        agentWebSettings.toSetting(webView);
        securityType = builder.securityType;

        WebViewClient viewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        viewClient.openOtherPageWays = builder.openOtherPageWays;
        webView.setWebViewClient(viewClient);
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.indicator = indicator;
        webView.setWebChromeClient(chromeClient);

        if (builder.layoutParams != null) {
            builder.parent.addView(webParent, builder.layoutParams);
        } else {
            builder.parent.addView(webParent);
        }

        webCreator = () -> webView;
        jsInterfaceHolder = new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (!hasJavascriptInterface(object)) {
                    if (securityType == SecurityType.STRICT_CHECK) {
                        Log.e(TAG, name + " has no @JavascriptInterface method; not added");
                        return this;
                    }
                    Log.w(TAG, name + " has no @JavascriptInterface method");
                }
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
        jsAccessEntrace = (js, callback) -> runOnMain(() -> webView.evaluateJavascript(js, callback));
        urlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                if (!TextUtils.isEmpty(url)) {
                    runOnMain(() -> webView.loadUrl(url));
                }
            }

            @Override
            public void reload() {
                runOnMain(webView::reload);
            }
        };
        webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) webParent.getParent();
                if (parent != null) {
                    parent.removeView(webParent);
                }
                webParent.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    // Goes one page back in the WebView's history; false when there is none.
    public boolean back() {
        // Only the WebView history is checked here, whereas AgentWeb's back() first gives an open
        // full-screen video view the chance to close.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        webView.clearFormData();
        return this;
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = -1;
        private int indicatorHeightDp;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DERECT;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        // color -1 keeps the default tint; height is in dp.
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            useIndicator = true;
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This does nothing in the stub, because createAgentWeb has already built the WebView, set
         * it up and added it to the parent; in AgentWeb, ready() does that setup, and go() calls
         * it if it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        // Loads the url (nothing for an empty one) and hands out the AgentWeb.
        public AgentWeb go(String url) {
            agentWeb.getUrlLoader().loadUrl(url);
            return agentWeb;
        }
    }
}
