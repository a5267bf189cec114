/*
 * Uploads a file to a business-scoped resource store, sending it whole when it is under 5 MiB and
 * in chunks of a size the server chooses otherwise. uploadRes fills in the resource name and
 * hashes the business into a key, then picks one of two paths: doUploadRes, which goes through
 * HttpUtils.executeAsync, or startUploadChunk, which runs its own RxJava pipeline. The chunked
 * path first asks the server through syncChunk where to start, then posts chunks in order from
 * that offset and shows percentage progress in a loading dialog. The private dialog helpers behave
 * like their counterparts in HttpUtils.
 */
package com.th.supcom.hlwyy.lib.http;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ContentTypeUtils;
import com.th.supcom.hlwyy.lib.http.api.CommonResApi;
import com.th.supcom.hlwyy.lib.http.beans.ChunkResponse;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.callback.ResponseConvertObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.security.CipherUtils;
import com.xuexiang.xutil.security.EncodeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.exception.ExceptionUtils;

import retrofit2.Call;

/**
 * 文件上传工具类
 */
public class ResUploader {
    // 5M
    final static long MAX_LENGTH = 1024 * 1024 * 5;
    
    /**
     * 上传文件
     *
     * @param activity  activity
     * @param file      文件
     * @param biz       要上传到的业务
     * @param resName   文件名
     * @param category  文件分类
     * @param uuid      坐标id，可为空
     * @param timeout   超时时间
     * @param observer
     */
    public static <T extends CommonResponse<ResInfo>> void uploadRes(Activity activity, File file, String biz, String resName, String category, String uuid, int timeout, HttpObserver<CommonResponse<ResInfo>> observer) {
        // A null file or a directory is reported through the observer, which therefore must not be
        // null.
        if (file == null || file.isDirectory()) {
            observer.onError(new IllegalArgumentException("请上传有效文件"));
            return;
        }
        // The business name gets a "biz/" prefix unless it already starts with "biz", and is then
        // MD5-hashed; e.g. "order" is hashed as "biz/order". biz must not be null.
        String bizKey = CipherUtils.md5(!biz.startsWith("biz") ? "biz/" + biz : biz);
        // An empty resName falls back to the file's own name.
        if (TextUtils.isEmpty(resName)) {
            resName = file.getName();
        }
        // A name with no dot gets the extension from CommonUtils.getFileExtension appended.
        if (resName.indexOf(".") < 0) {
            resName = resName + CommonUtils.getFileExtension(file, true);
        }
        // Files strictly under 5,242,880 bytes go up in one request, and files of exactly 5 MiB or
        // more are chunked; the uuid is passed on only in the single-request path.
        if (file.length() < MAX_LENGTH) {
            doUploadRes(activity, file, bizKey, resName, category, uuid, timeout, observer);
        } else {
            startUploadChunk(activity, file, bizKey, resName, category, timeout, observer);
        }
    }
    
    /**
     * 上传整个文件
     *
     * @param activity activity
     * @param file     上传文件
     * @param bizKey
     * @param resName  文件名
     * @param category 文件分类
     * @param uuid     坐标id
     * @param timeout  超时时间
     * @param observer 返回
     */
    private static <T extends CommonResponse<ResInfo>> void doUploadRes(Activity activity, File file, String bizKey, String resName, String category, String uuid, int timeout, HttpObserver<CommonResponse<ResInfo>> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The content type comes from the file suffix; the part is named "file" and its filename
        // is URL-encoded.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse(ContentTypeUtils.getContentTypeBySuffix(FileUtils.getFileExtension(file))));
        builder.addFormDataPart("file", EncodeUtils.urlEncode(file.getName()), requestBody);
        // extra-payload carries the resource name and category as URL-encoded JSON under a "file"
        // key.
        builder.addFormDataPart("extra-payload", EncodeUtils.urlEncode(
                CommonUtils.toJson(
                        CommonUtils.generateMapQuickly("file", new ResInfo(resName, category)))));
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<CommonResponse<List<ResInfo>>> call = ApiUtils.create(CommonResApi.class)
                .uploadRes(parts, bizKey, timeout);
        // Same reduction as in HttpUtils.uploadFile: a failure or an empty list yields null data,
        // with FAILED in place of a success code; otherwise the first ResInfo is returned with
        // code "0".
        ResponseConvertObserver<CommonResponse<List<ResInfo>>, CommonResponse<ResInfo>> convertObserver = new ResponseConvertObserver<CommonResponse<List<ResInfo>>, CommonResponse<ResInfo>>(observer) {
            @Override
            protected CommonResponse<ResInfo> convert(CommonResponse<List<ResInfo>> response) throws Exception {
                if (!response.isSuccess() || CollectionUtils.isEmpty(response.data)) {
                    return new CommonResponse<>(response.isSuccess() ? CommonResponse.FAILED : response.code, response.desc, null);
                }
                return CommonResponse.of(response.data.get(0));
            }
        };
        // The uuid is handed to the HttpTask together with the call and the converting observer.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, convertObserver, uuid));
    }
    
    /**
     * 分片上传文件
     *
     * @param activity  activity
     * @param file      文件
     * @param biz       业务
     * @param resName   文件名
     * @param category  文件分类
     * @param timeout   超时时间
     * @param observer  回传
     */
    private static void startUploadChunk(Activity activity, File file, String biz, String resName, String category, int timeout, HttpObserver<CommonResponse<ResInfo>> observer) {
        // The dialog reference is shared by all callbacks of this upload's observer.
        AtomicReference<MiniLoadingDialog> dialogRef = new AtomicReference<>();
        Observable.<CommonResponse>create(emitter -> {
            // The lowercased MD5 is sent in the syncChunk request together with the business key,
            // names, size and category; the reply gives the offset to resume from and the chunk
            // length to use.
            String checksum = FileUtils.getFileMD5ToString(file).toLowerCase();
            ResInfo resInfo = new ResInfo(biz, resName, category, file.getName(), file.length(), checksum);
            // 获取传输进度
            CommonResponse<ChunkResponse> chunkResponse = HttpUtils.execute(ApiUtils.create(CommonResApi.class).syncChunk(resInfo));
            // A failure or an empty reply ends the stream with the server's desc, or with a
            // generic message when desc is empty.
            if (!chunkResponse.isSuccess() || chunkResponse.data == null) {
                emitter.onError(new Exception(TextUtils.isEmpty(chunkResponse.desc) ? "文件上传失败:服务器返回失败" : chunkResponse.desc));
                return;
            }
            // An offset at or past the file length means the server already holds the whole file:
            // the user gets a toast, and the stream completes without any onNext.
            if (chunkResponse.isSuccess() && chunkResponse.data.start >= file.length()) {
                if (chunkResponse != null) {
                    ToastUtils.success("文件已上传完成，请不要重复操作");
                    emitter.onComplete();
                }
                // 上传文件已完成，不再上传
                return;
            }
            // The payload is encoded once and reused for every chunk.
            String resInfoPayload = EncodeUtils.urlEncode(
                    CommonUtils.toJson(
                            CommonUtils.generateMapQuickly("file", resInfo)));
            CommonResponse<ResInfo> chunkUploadResponse = null;
            long start = chunkResponse.data.start;
            // The chunk length is fixed by the first reply; only the offset advances.
            long currentLen = chunkResponse.data.maxLength;
            MediaType mediaType = MediaType.parse(ContentTypeUtils.getContentTypeBySuffix(FileUtils.getFileExtension(file)));
            do {
                if (start >= file.length()) {
                    return;
                }
                // Reads currentLen bytes starting at start; a null result is treated as a local
                // read failure.
                byte[] chunkData = CommonUtils.readFileToByteArray(file, start, currentLen);
                if (chunkData == null) {
                    emitter.onError(new Exception("文件上传失败:本地文件读取失败"));
                    return;
                }
                RequestBody requestBody = RequestBody.create(chunkData, mediaType);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Each chunk's part name embeds its offset, e.g. "chunk-0" for the first chunk of
                // a fresh upload.
                builder.addFormDataPart("chunk-" + start, EncodeUtils.urlEncode(file.getName()), requestBody);
                builder.addFormDataPart("extra-payload", resInfoPayload);
                List<MultipartBody.Part> parts = builder.build().parts();
                // Sent synchronously on this io thread, so chunks go up one at a time and in
                // order.
                chunkUploadResponse = HttpUtils.execute(ApiUtils.create(CommonResApi.class)
                        .uploadChunk(parts, biz, start, timeout));
                if (!chunkUploadResponse.isSuccess() || chunkUploadResponse.data == null) {
                    emitter.onError(new Exception(TextUtils.isEmpty(chunkUploadResponse.desc) ? "文件上传失败:服务器返回失败" : chunkUploadResponse.desc));
                    return;
                }
                // The position reported by the server becomes the next offset, and the loop ends
                // once it equals the file length. For example, a 12 MiB file whose server advances
                // 5 MiB per chunk is posted at offsets 0, 5 MiB and 10 MiB.
                start = chunkUploadResponse.data.position;
                // Each chunk reply is emitted so the dialog can show progress.
                emitter.onNext(chunkUploadResponse);
            } while (start != file.length());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the dialog with the "uploading" text before the first chunk
                        // request is made.
                        showLoadingDialog(dialogRef, activity, "正在上传");
                        if (observer != null) {
                            observer.onSubscribe(d);
                        }
                    }
                    
                    @Override
                    public void onNext(CommonResponse response) {
                        // Progress is position over file length as a float percentage, truncated
                        // by intValue; e.g. 2,621,440 of 10,485,760 bytes shows 25%.
                        long currentSize = ((ResInfo) response.data).position;
                        BigDecimal percent = new BigDecimal((float) currentSize / file.length() * 100);
                        updateDialogMessage(dialogRef, "上传进度:" + percent.intValue() + "%");
                        // Only the final chunk's reply, whose position equals the file length, is
                        // forwarded to the caller's observer.
                        if (currentSize == file.length() && observer != null) {
                            observer.onNext(response);
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // The full stack trace is always logged; with no caller observer, the
                        // generic toast is the only feedback.
                        dismissLoadingDialog(dialogRef);
                        Logger.eTag("HLWYY-HTTP", ExceptionUtils.getStackTrace(e));
                        if (observer != null) {
                            observer.onError(e);
                        } else {
                            showNormalError();
                        }
                    }
                    
                    @Override
                    public void onComplete() {
                        dismissLoadingDialog(dialogRef);
                        if (observer != null) {
                            observer.onComplete();
                        }
                    }
                });
    }
    
    /**
     * Creates the dialog once per reference on the UI thread and schedules a forced dismissal
     * after ten seconds, which also applies to long chunked uploads.
     */
    private static void showLoadingDialog(AtomicReference<MiniLoadingDialog> atomicReference, Activity activity, String loadingMessage) {
        if (activity == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            if (atomicReference.get() == null) {
                atomicReference.set(WidgetUtils.getMiniLoadingDialog(activity));
                atomicReference.get().setOwnerActivity(activity);
            }
            if (!TextUtils.isEmpty(loadingMessage)) {
                atomicReference.get().updateMessage(loadingMessage);
            }
            atomicReference.get().show();
        });
        CommonUtils.runInUIThreadDelayed(() -> dismissLoadingDialog(atomicReference), 10, TimeUnit.SECONDS);
    }
    
    /**
     * Dismisses on the UI thread only when the dialog is showing and its owner Activity exists and
     * is not destroyed.
     */
    private static void dismissLoadingDialog(AtomicReference<MiniLoadingDialog> atomicReference) {
        if (atomicReference.get() == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            if (atomicReference.get() != null && atomicReference.get().isShowing() && atomicReference.get().getOwnerActivity() != null && !atomicReference.get().getOwnerActivity().isDestroyed()) {
                atomicReference.get().dismiss();
            }
        });
    }
    
    /**
     * Skipped when the dialog is missing or hidden; the text is updated directly on the main
     * thread and posted there from any other thread.
     */
    private static void updateDialogMessage(AtomicReference<MiniLoadingDialog> reference, String message) {
        if (reference != null && !TextUtils.isEmpty(message) && reference.get() != null && reference.get().isShowing()) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                reference.get().updateMessage(message);
            } else {
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> reference.get().updateMessage(message))
                        .subscribe();
            }
        }
    }
    
    private static final void showNormalError() {
        ToastUtils.error("服务器忙，请稍后再试");
    }
}
