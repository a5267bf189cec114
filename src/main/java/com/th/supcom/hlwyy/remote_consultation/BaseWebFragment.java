/*
 * Hosts a hybrid web page in a fragment. initView reads the URL argument, sets up pull-to-refresh,
 * then builds an AgentWeb view, loads the page and registers JavaScript bridges: the core ones
 * first, then the subclass's through setupAppBridge. Refresh and load-more gestures are passed to
 * the page through windowBridge, and so is every resume after the first. File inputs on the page
 * open a chooser that combines camera and gallery. The pending WebView callback is kept in a field
 * until onActivityResult answers it. Lifecycle hooks report page start and end to an analytics
 * class reached by reflection and tear down the web view on destroy.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.th.supcom.hlwyy.im.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.bridge.AndroidBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.HttpBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WidgetBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.log.DelegateLogger;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.remote_consultation.databinding.FragmentBaseWebBinding;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.ReflectionUtils;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseWebFragment extends BaseFragment<FragmentBaseWebBinding> {

    /**
     * Called from initWebView after the core bridges are registered and agentWeb is assigned, so
     * subclasses can add their own JavaScript objects here.
     */
    protected abstract void setupAppBridge();

    /**
     * The first %s is the console level and the second is the message, e.g. "【LOG】--- : hello".
     */
    private static final String CONSOLE_LOG_TEMPLATE = "【%s】--- : %s";

    // 当前url信息
    public static final String EXTRA_KEY_URL = "url";

    /**
     * URL read from the fragment arguments; it is the page loaded and also the page name reported
     * to analytics.
     */
    private String oriUrl;
    private String currentUrl;
    protected AgentWeb agentWeb;

    // 自定义桥接
    private WindowBridge windowBridge;

    /**
     * The only request code onActivityResult acts on.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int FILE_CROP_RESULT_CODE = 10001;
    /**
     * Content URI of the camera output file; set only when the camera option is offered, and read
     * back when a chooser result carries no data.
     */
    private Uri imageUri;

    /**
     * Pending callback from the older openFileChooser overloads, expecting a single Uri; cleared
     * after it is answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, expecting an array of Uris; cleared after it is
     * answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected int layoutID() {
        return R.layout.fragment_base_web;
    }

    @Override
    protected void initView() {
        // Requires arguments to be set. An empty URL shows a toast and returns before anything is
        // built, leaving agentWeb and windowBridge null.
        oriUrl = getArguments().getString(EXTRA_KEY_URL);
        if (TextUtils.isEmpty(oriUrl)) {
            ToastUtils.error("请传入要加载的页面地址");
            return;
        }
        // The refresh layout reads enableRefresh and enableLoadMore here, so a subclass must call
        // the setters before initView for them to take effect.
        initRefreshLayout();
        initWebView();
    }

    /**
     * Each entry of params is stored in TempDataController under its own key before the activity
     * starts; a null map stores nothing.
     */
    public static void open(Activity activity, Class<? extends Activity> clazz, String url, Map<String, Object> params) {
        if (params != null) {
            Iterator<String> keys = params.keySet().iterator();
            TempDataController controller = Controllers.get(TempDataController.class);
            while (keys.hasNext()) {
                String key = keys.next();
                controller.saveData(key, params.get(key));
            }
        }
        open(activity, clazz, url);
    }

    // web页面历史记录控制
    public interface HistoryHandler {
        /**
         * 是否拦截“返回键”
         *
         * @return true 拦截“返回键”，自行处理页面历史记录<br>
         * false，不拦截“返回键”，系统处理
         */
        boolean goBack();
    }

    /**
     * Marks the first onResume, which is the initial display and is not forwarded to the page.
     */
    private boolean hasResumedBefore = false;
    private boolean enableRefresh = false;
    private boolean enableLoadMore = false;

    /**
     * Besides initRefreshLayout, the scroll listener rereads this flag on every scroll, so a later
     * change still affects pull-to-refresh.
     */
    protected void setRefreshEnable(boolean enable) {
        enableRefresh = enable;
    }

    protected void setLoadMoreEnable(boolean enable) {
        enableLoadMore = enable;
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore);
        mBinding.materialHeader.setColorSchemeColors(getContext().getColor(R.color.rm_color_3470ff));
        mBinding.refreshLayout.setEnableRefresh(enableRefresh);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                windowBridge.onLoadMore();
                // Ends the load-more indicator after at most 10000 ms, so it stops even if the
                // page never responds.
                refreshLayout.finishLoadMore(10000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                windowBridge.onRefresh();
                // Same 10000 ms limit for the refresh indicator.
                refreshLayout.finishRefresh(10000);
            }
        });
    }

    private void initWebView() {
        IAgentWebSettings agentWebSettings = AgentWebSettingsImpl.getInstance();
        // ready() only prepares the view; the page is not loaded until go() below, so the settings
        // changed in between apply to the first load.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(agentWebSettings)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .createAgentWeb()
                .ready();
        String userAgent = agentWebSettings.getWebSettings().getUserAgentString();
        // Pages loaded from file URLs may not read other file URLs or content from other origins.
        agentWebSettings.getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        agentWebSettings.getWebSettings().setAllowFileAccessFromFileURLs(false);
        // Keeps the existing agent string and appends "; HLWYY-Android-App", so the page can
        // detect that it runs inside this app.
        agentWebSettings.getWebSettings().setUserAgentString(userAgent + "; HLWYY-Android-App");
        agentWebSettings.getWebSettings().setSupportZoom(true);           //支持屏幕缩放
        agentWebSettings.getWebSettings().setBuiltInZoomControls(true);   //内置缩放工具
        agentWebSettings.getWebSettings().setDisplayZoomControls(false);  //不显示缩放按钮
        agentWebSettings.getWebSettings().setUseWideViewPort(true);       //超出屏幕大小的图片自适应屏幕大小,否则只显示图片的左上角
        agentWebSettings.getWebSettings().setLoadWithOverviewMode(true);  //超出屏幕大小的图片自适应屏幕大小,否则只显示图片的左上角
        agentWeb = preAgentWeb.go(oriUrl);
        // setupCoreBridge needs agentWeb assigned, and the core bridges go in before the
        // subclass's.
        setupCoreBridge();
        setupAppBridge();

        WebView webView = agentWeb.getWebCreator().getWebView();
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is allowed only at the top of the page and only if enabled; at
                // scrollY 250 it is off, so a downward swipe scrolls the page instead.
                mBinding.refreshLayout.setEnableRefresh(scrollY <= 0 && enableRefresh);
            }
        });
    }

    protected void reload() {
        // agentWeb is null when initView stopped on an empty URL, making this a no-op.
        if (agentWeb != null) {
            agentWeb.getUrlLoader().reload();
        }
    }

    private void setupCoreBridge() {
        // Each object becomes reachable from page JavaScript under the given name, e.g.
        // window.androidBridge.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidBridge", new AndroidBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("widgetBridge", new WidgetBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("httpBridge", new HttpBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("dataBridge", new TempDataBridge(agentWeb));
        // Kept in a field because the refresh, load-more and resume handlers forward to it.
        windowBridge = new WindowBridge(agentWeb, null, mBinding.refreshLayout, null);
        agentWeb.getJsInterfaceHolder().addJavaObject("windowBridge", windowBridge);
    }

    private boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gallery picking is always offered. The camera is added only when external storage is mounted
     * and write permission is held. The photo file has a fixed path and is deleted and recreated
     * first, so each capture replaces the last.
     */
    private void openImageChooserActivity() {
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

        // Set camera intent to file chooser
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(getActivity())) {
            File appDir = new File(Environment.getExternalStorageDirectory(), "syth_chat");
            if (!appDir.exists()) {
                appDir.mkdir();
            }

            File mediaFile = new File(appDir, "chat_temp.jpg");
            try {
                if (mediaFile.exists()) {
                    mediaFile.delete();
                }
                mediaFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // declared in the manifest.
            imageUri = FileProvider.getUriForFile(getActivity(), AppUtils.getPackageName() + ".fileprovider", mediaFile);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Lets the camera app read and write the content URI it is given.
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With neither callback pending there is nothing to answer.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null on cancel or a missing Intent; the single-Uri path reads only the Intent's data
            // and never falls back to imageUri.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // When the array callback is pending it takes priority and handles the whole result
            // itself.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * The callback is always answered once and then cleared; WebView will not open another chooser
     * until it is. Cancel sends null. A single data string wins over clip data. An OK result with
     * no Intent, or one carrying no data, means a camera capture, which is read from imageUri.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                data.getData();

                if (clipData != null) {
                    // One slot per selected item, e.g. three picked images give three Uris.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            if (results == null) {
                // A camera asked to write to EXTRA_OUTPUT may return no Intent or an empty one, so
                // the photo is taken from imageUri.
                if (imageUri != null) {
                    results = new Uri[]{imageUri};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (agentWeb != null) {
            }
        }
    };

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            //隐藏系统定义的404页面信息
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
                view.loadUrl("about:blank");
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // All three legacy overloads store the single-Uri callback and open the same image
            // chooser, whatever accept type or capture hint is passed.
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            // Returning true tells WebView this client will call filePathCallback, which
            // onActivityResultAboveL does.
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Console output reaches Logcat only in debug builds, with WARNING and ERROR mapped to
            // their own log levels.
            if (HlwyyLib.getInstance().IS_DEBUG) {
                switch (consoleMessage.messageLevel()) {
                    case DEBUG:
                    case TIP:
                    case LOG:
                        Log.d("HLWYY-HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    case WARNING:
                        Log.w("HLWYY-HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    case ERROR:
                        Log.e("HLWYY-HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    default:
                        break;
                }
            }

            // Returns true whether or not anything was logged, marking every message as handled.
            return true;
        }
    };

    public static void open(Activity activity, Class<? extends Activity> clazz, String url) {
        Intent intent = new Intent(activity, clazz);
        // The URL travels as an extra under EXTRA_KEY_URL, the same key initView reads from the
        // arguments.
        intent.putExtra(EXTRA_KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes after the first are forwarded, e.g. when returning from another screen, so
        // the page can refresh its data.
        if (hasResumedBefore) {
            if (windowBridge != null) {
                windowBridge.onResume();
            }
        }
        hasResumedBefore = true;

        try {
            // Called by reflection; if the analytics class is absent the exception is printed and
            // the resume continues.
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPageStart", oriUrl);
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onResume", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPageEnd", oriUrl);
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPause", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the web view was never built because the URL was empty.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        DelegateLogger.getInstance().removeConsumer();
    }
}
