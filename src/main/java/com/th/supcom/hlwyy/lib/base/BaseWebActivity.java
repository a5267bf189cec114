/*
 * Hosts a web page in an AgentWeb view with a title bar and a pull-to-refresh layout, and exposes
 * Java objects to the page's JavaScript. The URL comes from the "url" extra set by the static open
 * methods, which can also store key/value data in TempDataController for the page to read.
 * onCreate looks up the views, builds the web view, registers the core bridges and finally calls
 * the subclass's setupAppBridge. A file input on the page opens a bottom sheet for the album or
 * camera; the picked image returns through onActivityResult and goes to whichever file callback
 * the web view supplied. Resume, refresh and load-more events are forwarded to the window bridge.
 */
package com.th.supcom.hlwyy.lib.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.hybrid.bridge.AndroidBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.HttpBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WidgetBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.log.DelegateLogger;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PictureFileUtil;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.ReflectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseWebActivity extends BaseActivity {

    public static final String EXTRA_KEY_URL = "url";
    /**
     * Set in initWebView during onCreate; onBackPressed, the history handler and onDestroy all use
     * it.
     */
    protected AgentWeb agentWeb;

    protected TitleBar titleBar;
    protected RelativeLayout webRootView;
    SmartRefreshLayout refreshLayout;
    ViewGroup webContainer;
    /**
     * URL read from the intent; it is also the page name reported to analytics in onResume and
     * onPause.
     */
    private String oriUrl;
    private String currentUrl;
    /**
     * Created in setupCoreBridge. Refresh, load-more and resume events are forwarded to it.
     */
    private WindowBridge windowBridge;
    /**
     * Pending file-chooser callbacks. uploadMessage is set by the single-Uri openFileChooser
     * variants and uploadMessageAboveL by onShowFileChooser. Each is nulled once answered, so the
     * page can ask again.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private final static int FILE_CROP_RESULT_CODE = 10001;
    private Uri imageUri;

    /**
     * False until the first onResume, so the page is told about resume only when the user returns
     * to this screen, not when it is first shown.
     */
    private boolean hasResumedBefore = false;

    /**
     * @param oriurl   要加载的 URL
     * @param targsMap 存放的是要临时存储的信息，是一个 key/value 形式的存储
     */
    public static void open(Activity activity, Class<? extends Activity> clazz,
                            final String oriurl, Map<String, Object> targsMap) {
        // 添加需要临时存在 TempDataController，webView 转跳后可以获取的信息
        if (targsMap != null) {
            // Every entry is saved in TempDataController before the activity starts, so the page
            // can read the values once loaded. A null map skips this step.
            Iterator<String> keyIterator = targsMap.keySet().iterator();
            TempDataController tempController = Controllers.get(TempDataController.class);
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                tempController.saveData(key, targsMap.get(key));
            }
        }

        open(activity, clazz, oriurl);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);

        oriUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
        if (TextUtils.isEmpty(oriUrl)) {
            ToastUtils.error("请指定URL");
            finish();
        }

        webRootView = findViewById(R.id.rl_root);
        webContainer = findViewById(R.id.web_container);
        titleBar = findViewById(R.id.titleBar);
        refreshLayout = findViewById(R.id.refreshLayout);

        // Order matters: initWebView and the bridges it sets up use webContainer, titleBar and
        // refreshLayout, which are looked up just above.
        initStatusBar();
        initRefreshLayout();
        initWebView();
    }

    private void initStatusBar() {
        titleBar.setLeftClickListener(view -> onBackPressed());
    }

    private void initRefreshLayout() {
        // Both gestures start disabled. The layout is handed to WindowBridge in setupCoreBridge,
        // and the listener below forwards gestures to it.
        refreshLayout.setEnableFooterTranslationContent(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                windowBridge.onLoadMore();
                // Schedules the spinner to close after 10000 ms, so it does not stay open if the
                // page never ends the load itself.
                refreshLayout.finishLoadMore(10000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                windowBridge.onRefresh();
                refreshLayout.finishRefresh(10000);
            }
        });
    }

    /**
     * Empty subclass, so page loading keeps AgentWeb's default client behaviour.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

    };

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            //android 6.0以下通过title获取
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // This is a substring match, so a normal title such as "Error codes" also replaces
                // the page with about:blank.
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    view.loadUrl("about:blank");//避免出现默认的错误界面
                }
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // The older single-Uri variants each store the callback and show the same picture
            // bottom sheet.
            uploadMessage = valueCallback;
            openImageChooserActivityByNative();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivityByNative();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivityByNative();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true means the callback is now owned here and must be answered.
            // setSelectData answers it, even on cancel.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivityByNative();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Page console output reaches logcat only in debug builds: ERROR as error, WARNING as
            // warn, and DEBUG, LOG and TIP as debug. Returning true in every case marks the
            // message as handled.
            if (HlwyyLib.getInstance().IS_DEBUG) {
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        Log.e("HLWYY-HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;

                    case WARNING:
                        Log.w("HLWYY-HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;

                    case DEBUG:
                    case LOG:
                    case TIP:
                        Log.d("HLWYY-HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;

                    default:
                        break;
                }
            }
            return true;
        }
    };

    /**
     * For level ERROR and message "x", this yields 【ERROR】--- : x.
     */
    private static final String CONSOLE_LOG_TEMPLATE = "【%s】--- : %s";

    private void initWebView() {
        IAgentWebSettings settings = AgentWebSettingsImpl.getInstance();
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(settings)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .createAgentWeb()
                .ready();

        // Appends "; HLWYY-Android-App" to the stock user agent, so the server and page can tell
        // requests come from this app.
        String originUA = settings.getWebSettings().getUserAgentString();
        // Pages loaded from file URLs may not read content from other origins.
        settings.getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        settings.getWebSettings().setUserAgentString(originUA + "; HLWYY-Android-App");

        settings.getWebSettings().setSupportZoom(true);    //支持缩放
        settings.getWebSettings().setBuiltInZoomControls(true); //启用内置缩放装置
        settings.getWebSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.getWebSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // go() starts loading oriUrl. The bridges are registered right after, once agentWeb
        // exists.
        agentWeb = preAgentWeb.go(oriUrl);

        setupCoreBridge();
        setupAppBridge();
    }

    private void setupCoreBridge() {
        // 注册供 JS 调用的 Java 对象
        agentWeb.getJsInterfaceHolder().addJavaObject("androidBridge",
                new AndroidBridge(agentWeb));

        agentWeb.getJsInterfaceHolder().addJavaObject("widgetBridge",
                new WidgetBridge(agentWeb));

        agentWeb.getJsInterfaceHolder().addJavaObject("httpBridge",
                new HttpBridge(agentWeb));

        agentWeb.getJsInterfaceHolder().addJavaObject("dataBridge",
                new TempDataBridge(agentWeb));

        // goBack steps back through web history when it can. Otherwise it runs the activity's
        // default back handling and returns false. It calls super.onBackPressed directly, which
        // skips this class's override and so does not try agentWeb.back() a second time.
        HistoryHandler historyHandler = new HistoryHandler() {
            @Override
            public boolean goBack() {
                if (agentWeb.back()) {
                    return true;
                }
                BaseWebActivity.super.onBackPressed();
                return false;
            }
        };
        windowBridge = new WindowBridge(agentWeb, titleBar, refreshLayout, historyHandler);
        agentWeb.getJsInterfaceHolder().addJavaObject("windowBridge", windowBridge);

    }

    /**
     * Called at the end of initWebView, after agentWeb and the core bridges exist; subclasses
     * register their own JavaScript objects here.
     */
    protected abstract void setupAppBridge();

    private void openImageChooserActivityByNative() {
        showBottomSheet();
    }

    private void showBottomSheet() {
        // The sheet cannot be closed by touch or the back key, so the user must pick an item and
        // the pending callback is always answered. Cancel answers with no file.
        BottomSheet thBottomSheet = new BottomSheet.BottomListSheetBuilder(this)
                .setTitle("选择图片")
                .addItem("从相册选择")
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    if (position == 0) {
                        PictureFileUtil.openAlbum(this);
                    } else if (position == 1) {
                        PictureFileUtil.openCamera(this, 0);
                    } else {
                        setSelectData(null);
                    }

                }).build();
        thBottomSheet.show();
        thBottomSheet.setCanceledOnTouchOutside(false);
        thBottomSheet.setCancelable(false);
    }

    /**
     * Answers the pending callback once; the array callback wins if both are set. A null Uri
     * becomes an empty array for the array callback, while the older callback receives null as it
     * is. Both callbacks are nulled after use.
     */
    private void setSelectData(Uri data) {
        if (uploadMessageAboveL != null) {
            if (data == null) {
                //解决取消按钮不能重新触发选择文件
                uploadMessageAboveL.onReceiveValue(new Uri[]{});
            } else {
                uploadMessageAboveL.onReceiveValue(new Uri[]{data});
            }
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(data);
            uploadMessage = null;
        }
    }

    /**
     * 检查android应用权限是否已授权
     */
    private boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_CHOOSER);
        if ("mounted".equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(this)) {
            File externalDataDir = Environment.getExternalStorageDirectory();
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator
                    + "syth_chat");
            if (!cameraDataDir.exists()) {
                cameraDataDir.mkdir();
            }
            File cameraFile = new File(cameraDataDir, "chat_temp.jpg");
            try {
                if (cameraFile.exists()) {
                    cameraFile.delete();
                }
                cameraFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            Intent captureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
        }
        Intent i2 = new Intent(Intent.ACTION_GET_CONTENT);

        i2.addCategory(Intent.CATEGORY_OPENABLE);
        i2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        i.putExtra(Intent.EXTRA_INTENT, i2);
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选择与拍照返回的请求码
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            Uri result = null;
            File fileResult = null;
            // Only the first selected item's compressed path is used. A null or empty list leaves
            // result null, which setSelectData treats as a cancel.
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                String path = localMedia.getCompressPath();
                fileResult = new File(path);
            }
            if (fileResult != null) {
                // The file is turned into a content Uri through the "<package>.fileprovider"
                // authority before it is passed to the web view.
                result = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileResult);
            }
            setSelectData(result);
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                data.getData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            if (results == null) {
                if (imageUri != null) {
                    results = new Uri[]{imageUri};
                }
            }
        }

        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    public static void open(Activity activity, Class<? extends Activity> clazz, final String oriurl) {
        // The URL is stored under EXTRA_KEY_URL, where onCreate reads it.
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(EXTRA_KEY_URL, oriurl);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Web history is used up first; the screen closes only when the page cannot go back any
        // further.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped, so the page hears only about returns to the screen.
        if (hasResumedBefore) {
            windowBridge.onResume();
        }
        hasResumedBefore = true;

        try {
            // Reports the page by its URL instead of by class name. BaseActivity skips its own
            // report only for a subclass named DefaultWebActivity.
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPageStart", oriUrl);
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onResume", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPageEnd", oriUrl);
            ReflectionUtils.invokeStaticMethod("com.umeng.analytics.MobclickAgent", "onPause", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is released after super.onDestroy, and the delegate logger's consumer is
        // removed along with it.
        agentWeb.getWebLifeCycle().onDestroy();
        DelegateLogger.getInstance().removeConsumer();
    }

    /**
     * Handed to WindowBridge. goBack returns true when web history moved back, and false when the
     * activity's default back handling ran instead.
     */
    public interface HistoryHandler {
        boolean goBack();
    }
}
