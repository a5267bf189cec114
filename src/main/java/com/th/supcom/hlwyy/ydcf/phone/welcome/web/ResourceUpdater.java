/*
 * Keeps a local copy of web resources current. start runs on an RxJava io thread: if the resource
 * directory has no manifest.json it is seeded from an asset archive, then the latest version for
 * webAppId is fetched, its versionCode compared with the local manifest, and a newer archive is
 * downloaded into the temp directory, unzipped over a cleared resource directory and recorded in a
 * new manifest. The outcome reaches the callback on the main thread as "0", "ok" and the version,
 * or "-1", the error message and null. Every getInstance call builds a new instance and creates
 * both directories.
 */
package com.th.supcom.hlwyy.ydcf.phone.welcome.web;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.api.UpgradeApi;
import com.th.supcom.hlwyy.ydcf.lib_base.web.WebResourceManifest;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.file.FileIOUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.file.ZipUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * Web资源文件更新工具类。
 * 用于检查和更新本地Web资源文件。
 * <p>
 * 应用启动Splash页面，需要调用此更新类。
 */
public final class ResourceUpdater {
    /**
     * 资源所在目录
     */
    public static final String RESOURCE_RM_DIR_NAME = "www_rm";
    /**
     * Default directory name under the data directory, used by the no-argument getInstance.
     */
    public static final String RESOURCE_DIR_NAME = "www";

    /**
     * 资源所在的压缩包名称-APP安装包
     */
    public static final String ASSET_RM_RESOURCE_NAME = "www_rm.zip";
    private static final String ASSET_RESOURCE_NAME = "www.zip";

    /**
     * 临时目录名
     */
    private static final String TEMP_DIR_NAME = "temp";

    /**
     * 清单文件
     */
    private static final String MANIFEST_FILE_NAME = "manifest.json";

    /**
     * Web资源的应用ID
     */
    private String webAppId = "BASE_IN-DOCTOR_WEB";

    /**
     * 应用的资源存储目录
     */
    private String resourceDirName = RESOURCE_DIR_NAME;

    /**
     * Asset中的资源压缩包
     */
    private String assetResourceName = ASSET_RESOURCE_NAME;

    /**
     * 资源文件夹，这里指datacenter中的目录
     */
    private File resourceDir;

    /**
     * 临时目录
     */
    private File tempDir;

    /**
     * 应用私有目录
     */
    private File dataDir = MyApplication.getInstance().getCacheDir().getParentFile();


    /**
     * Both constructors resolve resourceDir and tempDir under the parent of the cache directory
     * and create them if absent; the temp directory name is fixed, the resource directory name may
     * be chosen.
     */
    private ResourceUpdater() {
        resourceDir = new File(dataDir.getAbsolutePath() + File.separator + resourceDirName);
        FileUtils.createOrExistsDir(resourceDir);

        tempDir = new File(dataDir.getAbsolutePath() + File.separator + TEMP_DIR_NAME);
        FileUtils.createOrExistsDir(tempDir);
    }

    /**
     * Lets callers pick another resource directory, asset archive and web application id; tempDir
     * stays the same, so instances with different resource directories still share one temp
     * directory.
     */
    private ResourceUpdater(String resourceDirName, String assetResourceName, String webAppId) {
        this.resourceDirName = resourceDirName;
        this.assetResourceName = assetResourceName;
        this.webAppId = webAppId;
        resourceDir = new File(dataDir.getAbsolutePath() + File.separator + resourceDirName);
        FileUtils.createOrExistsDir(resourceDir);

        tempDir = new File(dataDir.getAbsolutePath() + File.separator + TEMP_DIR_NAME);
        FileUtils.createOrExistsDir(tempDir);
    }

    /**
     * Returns a fresh instance each time, not a shared one.
     */
    public static ResourceUpdater getInstance() {
        return new ResourceUpdater();
    }

    public static ResourceUpdater getInstance(String resourceDirName, String assetResourceName, String webAppId) {
        return new ResourceUpdater(resourceDirName, assetResourceName, webAppId);
    }

    public void start(Activity activity, ICallback<String> callback, FileDownloader.DownloadListener downloadListener) {

        // Runs on the io scheduler; any exception from the steps below, such as a failed version
        // request, an invalid file name or a failed unzip, goes to the error handler in subscribe.
        ObservableOnSubscribe<String> onSubscribe = emitter -> {
            // 1. 读取本地Web资源清单信息，若没有清单文件，则从Asset解压安装包内资源
            if (readManifest() == null) {
                releaseResourceFromAsset();
            }
            // 2. 获取最新的Web资源信息
            AppVersionInfo latestResourceInfo = getLatestResource();
            // The server version info is copied into a manifest so it can be compared with the
            // local one and later written to disk as the new manifest.
            WebResourceManifest latestResourceManifest = new WebResourceManifest();
            latestResourceManifest.versionCode = latestResourceInfo.getVersionIndex();
            latestResourceManifest.versionName = latestResourceInfo.getVersion();
            latestResourceManifest.releaseNote = latestResourceInfo.getNote();
            latestResourceManifest.buildTime = "" + latestResourceInfo.getCreateTime();
            // 3. 获取升级策略
            boolean upgradeRequired = getUpdateStrategy(readManifest(), latestResourceManifest);
            Log.d("HLWYY-DOCTOR", "升级策略: " + (upgradeRequired ? "升级" : "不升级"));
            // When no upgrade is needed the server version is still reported as success.
            if (!upgradeRequired) {
                // 不需要升级
                emitter.onNext(latestResourceInfo.getVersion() + "");
                emitter.onComplete();
                return;
            }
            // 4. 下载最新资源压缩包
            String zipFile = downloadWebResource(latestResourceInfo, (status, total, current) -> {
                // A negative total means the downloader has no size; the length from the version
                // info is then passed on, so SplashActivity can still compute a percentage.
                if (total < 0) {
                    downloadListener.onProgress(status, latestResourceInfo.getLength().intValue(), current);
                } else {
                    downloadListener.onProgress(status, total, current);
                }
            });
            // 5. 解压缩下载的资源包，并写入清单文件 dataCenter/xx/manifest.json
            unzipResource(zipFile);
            // The unzip already emptied the resource directory, but the archive may bring its own
            // manifest.json; deleting it makes the written file reflect the server version info.
            FileUtils.delete(resourceDir + File.separator + MANIFEST_FILE_NAME);
            FileIOUtils.writeFileFromString(resourceDir + File.separator + MANIFEST_FILE_NAME, CommonUtils.toJson(latestResourceManifest));

            // 6. 删除下载的资源包
            FileUtils.deleteAllInDir(tempDir);
            // This version string becomes the data that SplashActivity stores as web_version.
            emitter.onNext(latestResourceInfo.getVersion() + "");
        };

        // Results are delivered on the main thread, so the callback may update views.
        Observable.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> callback.callback("0", "ok", s), throwable -> {
            Log.e("HLWYY-DOCTOR", "资源文件升级失败");
            callback.callback("-1", throwable.getMessage(), null);
        });
    }


    /**
     * 读取搭载资源文件的清单文件信息
     *
     * @return 清单文件不存在时返回 null
     */
    private WebResourceManifest readManifest() {
        if (resourceDir == null) {
            return null;
        }
        // Only a file named exactly manifest.json directly inside the resource directory counts;
        // none returns null, which makes start seed from assets and getUpdateStrategy require an
        // upgrade.
        File[] manifestFiles = resourceDir.listFiles((dir, name) -> MANIFEST_FILE_NAME.equals(name));
        if (manifestFiles.length == 0) {
            Log.w("HLWYY-DOCTOR", "清单文件不存在，准备释放安装包内的Web资源...");
            return null;
        }
        WebResourceManifest manifest = CommonUtils.fromJson(FileIOUtils.readFile2String(manifestFiles[0]), WebResourceManifest.class);
        Log.d("HLWYY-DOCTOR", "清单文件读取成功:" + manifest);
        return manifest;
    }

    /**
     * Copies the asset archive into the temp directory and unzips it into the resource directory;
     * if the copy fails it returns and the resource directory stays as it was, so readManifest
     * still finds no manifest afterwards.
     */
    private void releaseResourceFromAsset() {
        InputStream is = null;
        try {
            is = MyApplication.getInstance().getAssets().open(assetResourceName);
        } catch (Exception e) {
            Log.e("HLWYY-DOCTOR", "安装包内资源文件读取失败");
            e.printStackTrace();
        }
        String zipFile = tempDir.getAbsolutePath() + File.separator + assetResourceName;
        // 从Asset中读取资源压缩包，保存到 file: dataCenter/temp/...
        boolean result = FileIOUtils.writeFileFromIS(zipFile, is);
        Log.d("HLWYY-DOCTOR", "将安装包内的资源文件复制到数据中心：" + result);
        if (!result) {
            return;
        }
        try {
            unzipResource(zipFile);
        } catch (Exception e) {

        }
    }

    /**
     * 获取最新的Web资源文件信息
     */
    private AppVersionInfo getLatestResource() throws Exception {
        // Runs synchronously, which start does on the io thread; a failed response or missing data
        // throws, ending the update with code "-1".
        Call<CommonResponse<AppVersionInfo>> call = ApiUtils.create(UpgradeApi.class).latestTopic(webAppId);
        CommonResponse<AppVersionInfo> response = HttpUtils.execute(call);
        if (response.isSuccess() && response.data != null) {
            return response.data;
        } else {
            throw new Exception("版本信息获取失败");
        }
    }

    /**
     * 判断升级策略
     */
    private boolean getUpdateStrategy(WebResourceManifest localResourceInfo, WebResourceManifest latestResourceInfo) {
        // Decides by versionCode alone, e.g. local 3 and latest 5 means upgrade, while an equal or
        // higher local code does not; a missing local manifest always means upgrade.
        if (latestResourceInfo == null) {
            return false;
        }
        if (localResourceInfo == null) {
            Log.d("HLWYY-DOCTOR", "本地资源清单为空，必须进行升级");
            return true;
        }
        Log.d("HLWYY-DOCTOR", "本地资源版本为: " + localResourceInfo);
        Log.d("HLWYY-DOCTOR", "最新资源版本为: " + latestResourceInfo);
        return localResourceInfo.versionCode < latestResourceInfo.versionCode;
    }

    /**
     * Web资源文件下载，返回文件路径
     */
    private String downloadWebResource(AppVersionInfo appResourceInfo, FileDownloader.DownloadListener downloadListener) throws IOException {
        // 清空之前的临时文件
        FileUtils.deleteAllInDir(tempDir);
        String fileName;
        // Without a resource id from the server the name takes the form www-<yyyyMMddHHmmss>.zip
        // from the current time.
        if (TextUtils.isEmpty(appResourceInfo.getResId())) {
            fileName = "www-" + DateUtils.date2String(new Date(), DateUtils.yyyyMMddHHmmss.get()) + ".zip";
        } else {
            fileName = appResourceInfo.getResId();
        }
        String tempDirPath = tempDir.getCanonicalPath() + File.separator;
        // The name is rejected when its canonical path lies outside the temp directory, e.g. a
        // resource id such as ../x.zip resolves into the data directory and raises IOException
        // before any download.
        if (!new File(tempDir, fileName).getCanonicalPath().startsWith(tempDirPath)) {
            throw new IOException("资源文件名无效:" + fileName);
        }
        Log.d("HLWYY-DOCTOR", "开始下载资源文件:" + appResourceInfo.getUrl());

        // The returned path is the one handed to the downloader, and start unzips it next.
        FileDownloader.download(appResourceInfo.getUrl(), tempDir.getAbsolutePath(), fileName, downloadListener);
        Log.d("HLWYY-DOCTOR", "资源文件下载完成:" + tempDir.getAbsolutePath() + File.separator + fileName);
        return tempDir.getAbsolutePath() + File.separator + fileName;
    }

    /**
     * 清除本地资源内容
     */
    private void clearLocalResource() {
        FileUtils.deleteAllInDir(resourceDir);
    }

    /**
     * 资源文件解压缩
     */
    private void unzipResource(String zipFile) throws Exception {
        // The resource directory is emptied before extracting, so files missing from the new
        // archive do not remain; an unzip IOException is rethrown as a plain Exception.
        clearLocalResource();
        try {
            ZipUtils.unzipFile(zipFile, resourceDir.getAbsolutePath());
            Log.d("HLWYY-DOCTOR", "解压资源文件成功");
        } catch (IOException e) {
            Log.e("HLWYY-DOCTOR", "解压资源文件失败");
            e.printStackTrace();
            throw new Exception("解压资源文件失败");
        }
    }

    /**
     * 删除更新用的压缩包
     */
    private void deleteUpdateFile(String zipFile) {
        FileUtils.deleteFile(zipFile);
    }

    private void restart() {
    }
}
