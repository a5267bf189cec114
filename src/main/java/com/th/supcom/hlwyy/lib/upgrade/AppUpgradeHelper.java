/*
 * Checks a remote upgrade service for a newer build of the app and, if one exists, takes the user
 * through downloading and installing it. start builds a one-off HTTP client, asks the service at
 * appKey about appType, and compares the returned version index with the installed version code. A
 * newer version is stored in TempDataController under APP_UPDATE_INFO and shown in a
 * non-cancelable dialog driven by UpgradeDialogHandler. Confirming calls downloadUpdateApk, which
 * installs a matching APK already on disk or queues a download. That download reports progress to
 * a notification and, for required upgrades, to the dialog, then launches installation.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;

import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.lib.upgrade.download.DownloadCallback;
import com.th.supcom.hlwyy.lib.upgrade.download.DownloadDispatcher;
import com.th.supcom.hlwyy.lib.upgrade.download.UniUpgradeDownloader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.security.CipherUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class AppUpgradeHelper {

    private static final String TAG = "AppUpgrade";
    /**
     * Subfolder under the download directory that holds the APK, giving for example
     * <downloadDir>/supcom/apk.
     */
    private static final String APK_DIR = "supcom" + File.separator + "apk";
    /**
     * Key under which the newest version info is kept in TempDataController, so other code can
     * read it after the check.
     */
    public static final String APP_UPDATE_INFO = "APP_UPDATE_INFO";

    /**
     * 开始检查升级
     */
    public static void start(Activity activity, String appKey, String appType) {
        // 构建okhttpclient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Short three-second timeouts keep the check quick; a slow or unreachable service ends in
        // onError, which only logs.
        builder.readTimeout(3, TimeUnit.SECONDS);
        builder.connectTimeout(3, TimeUnit.SECONDS);
        // Interceptors run in the order added, so the logging interceptor sees the request as the
        // signing interceptor passes it on.
        builder.addInterceptor(RequestSignInterceptor.get());
        builder.addInterceptor(LoggingInterceptor.get());
        OkHttpClient httpClient = builder.build();

        // retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(appKey+"/")
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build();

        Map<String,Object> params = new HashMap<>();
        params.put("appId" , appType);

        UpgradeStub upgradeStub = retrofit.create(UpgradeStub.class);
        // appKey is passed as the @Url, so the request goes to appKey itself with appId as the
        // query; the base URL above only meets Retrofit's rule that a base ends in "/".
        Call<CommonResponse<AppVersionInfo>> call = upgradeStub.checkVersion(appKey,params);

        HttpUtils.executeAsync(null, new HttpTask<>(call, new HttpObserver<CommonResponse<AppVersionInfo>>() {
            @Override
            public void onNext(CommonResponse<AppVersionInfo> versionInfo) {
                // Responses that are unsuccessful or carry no data are dropped here without
                // logging and without calling onError.
                if (versionInfo.isSuccess()
                        && versionInfo.data != null) {
                    try {
                        Logger.dTag(TAG,"当前版本序号为："+ AppUtils.getAppVersionCode()
                                +", 最新版本序号为："+versionInfo.data.getVersionIndex());

                        // Example: installed code 12 and server index 12 means no upgrade; a
                        // server index of 13 continues to the dialog.
                        if (versionInfo.data.getVersionIndex() <= AppUtils.getAppVersionCode()) {
                            Logger.dTag(TAG,"无需升级");
                            return;
                        }
                        // The info is stored only when a newer version was found, so the stored
                        // value always describes an upgrade target.
                        Controllers.get(TempDataController.class).saveData(APP_UPDATE_INFO, versionInfo.data);

                        showDialog(activity, versionInfo.data);
                    } catch (Exception e) {
                        Logger.eTag(TAG,"升级信息处理失败");
                        // This routes the exception to this observer's own onError, which logs the
                        // generic check-failed message.
                        onError(e);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.eTag(TAG,"检查更新失败，请检查统一升级服务");
            }
        }));
    }

    /**
     * pbProgress and tvProgress are taken from the inflated view so the download callbacks can
     * update the same dialog while a required upgrade keeps it open.
     */
    public static void showDialog(Activity activity,AppVersionInfo appVersionInfo) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_upgrade, null);
        ProgressBar pbProgress = dialogView.findViewById(R.id.pb_progress);
        TextView tvProgress = dialogView.findViewById(R.id.tv_progress);

        // With cancelable(false), back or outside taps cannot close the dialog; it closes only
        // through the callback below.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .cancelable(false)
                .customView(dialogView, false)
                .build();
        Window window = dialog.getWindow();
        // The dialog is sized relative to the screen; for example a 1080x2340 screen gives an
        // 864x1404 window.
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.8f), (int) (ScreenUtils.getScreenHeight() * 0.6f));
        // 赋予dialog事件
        UpgradeDialogHandler dialogHandler = new UpgradeDialogHandler(dialogView, appVersionInfo.getRequired() == 1,
                new ICallback<Void>() {
                    @Override
                    public void callback(String code, String message, Void data) {
                        // Code "1" comes from the cancel button in UpgradeDialogHandler, and "0"
                        // from confirm.
                        if ("1".equals(code)) {
                            // 点击取消
                            dialog.dismiss();
                            return;
                        }
                        // 点击确认
                        if (appVersionInfo.getRequired() == 0) {// 非强制升级，dismiss dialog
                            dialog.dismiss();
                            ToastUtils.toast("后台升级中");
                        }

                        // For a required upgrade the dialog stays open, and the handler has
                        // already swapped its buttons for the progress area.
                        try {
                            downloadUpdateApk(appVersionInfo, activity, pbProgress, tvProgress);
                        } catch (Exception e) {
                            Logger.eTag(TAG,"升级信息处理失败");
                            // Errors here go to RxJava's global error handler rather than to the
                            // HTTP observer, which is no longer involved.
                            RxJavaPlugins.onError(e);
                        }
                    }
                });
        // 版本升级信息渲染
        dialogHandler.update(appVersionInfo);
        dialog.show();
    }

    public static void downloadUpdateApk(AppVersionInfo appVersionInfo, Activity activity, ProgressBar pbProgress,
                                         TextView tvProgress) throws Exception {
        String downLoadDir = getDownLoadDir(XUtil.getContext());
        // 检测路径下是否有文件，且判断是否是文件夹
        String absPath = downLoadDir + File.separator + APK_DIR;
        // The name is the MD5 of the version string, so each version maps to one stable file name
        // and a repeated check finds the same file.
        String fileName = CipherUtils.md5(appVersionInfo.getVersion()) + ".apk";
        FileUtils.createOrExistsDir(absPath);
        File appFile = new File(absPath + File.separator + fileName);
        String pathApk = absPath + File.separator + fileName;
        // 若文件存在，且大小与版本信息中的长度一致，那么直接执行安装。
        if (appFile.exists() && appFile.isFile() && appFile.length() == appVersionInfo.getLength()) {
            Logger.dTag(TAG,"升级文件已经存在，无需重新下载");
            // A file whose byte length differs from getLength, such as an interrupted download,
            // fails the check above and is downloaded again after the folder is cleared.
            AppInstaller.installApp(pathApk, AppUtils.getPackageName() + ".fileprovider");
            // No progress callbacks run on this path, so a required-upgrade dialog is filled to
            // 100% directly.
            if (appVersionInfo.getRequired() == 1){
                pbProgress.setProgress(100);
                tvProgress.setText("下载中(100%)");
            }
            return;
        }
        // 若文件夹下有其它文件，则需要清空文件夹
        FileUtils.deleteAllInDir(absPath);
        // 显示下载进度通知
        NotificationManager notificationManager = ((NotificationManager) XUtil.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        Notification.Builder notificationBuilder = NotificationUtils.getNotificationBuilder(activity, notificationManager, appVersionInfo.getVersion());
        // Id 3 is used by every notify and cancel call in this method, so they all act on this one
        // notification.
        notificationManager.notify(3, notificationBuilder.build());

        // 增加用户下载任务
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void inProgress(int taskId, String url, int progress, long total) {
                super.inProgress(taskId, url, progress, total);
                // Views and the notification are updated through runInUIThread, since the dialog
                // views may only be touched on the main thread.
                CommonUtils.runInUIThread(() -> {
                    // 修改通知信息
                    notificationBuilder.setContentText(progress + "%");
                    // The maximum is 100, so progress is treated as a percentage from 0 to 100.
                    notificationBuilder.setProgress(100, progress, false);
                    notificationManager.notify(3, notificationBuilder.build());

                    // Only required upgrades touch the dialog, because an optional upgrade
                    // dismissed it on confirm.
                    if (appVersionInfo.getRequired() == 1) {
                        pbProgress.setProgress(progress);
                        tvProgress.setText("下载中(" + progress + "%)");
                    }
                });
            }

            @Override
            public void onFinished(int taskId, String url, File file) {
                CommonUtils.runInUIThread(() -> {
                    notificationManager.cancel(3);
                    // 自动安装apk
                    if (appVersionInfo.getRequired() == 1){
                        pbProgress.setProgress(100);
                        tvProgress.setText("下载中(100%)");
                    }
                    // Installation uses pathApk built above rather than the callback's file; they
                    // agree because the downloader was given the same absPath and fileName.
                    AppInstaller.installApp(pathApk, AppUtils.getPackageName() + ".fileprovider");
                });
            }

            @Override
            public void onError(int taskId, String url, String message) {
                super.onError(taskId, url, message);
                // Only the notification is removed here; the dialog's progress views are left as
                // they are.
                notificationManager.cancel(3);
            }
        };
        // The task is queued on DownloadDispatcher, which owns running it and calling back into
        // the callback above.
        DownloadDispatcher.addDownloadTask(new UniUpgradeDownloader(appVersionInfo, absPath, fileName, callback));
    }

    /**
     * 获取APP的下载目录
     */
    public static String getDownLoadDir(Context context) {
        File file;
        // On Android Q and newer the app-specific external directory is used; older versions use
        // the external storage root, and unmounted storage falls back to internal files.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                file = context.getExternalFilesDir(null);
            else
                file = Environment.getExternalStorageDirectory();
        } else {
            file = context.getFilesDir();
        }
        // A null directory yields an empty string instead of throwing.
        return file != null ? file.getAbsolutePath() : "";
    }

}
