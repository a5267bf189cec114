/*
 * Runs Retrofit calls off the main thread with RxJava and shows a MiniLoadingDialog tied to an
 * Activity while they run. executeAsync wraps one HttpTask. executeConcurrentTask runs several
 * tasks that share one dialog and a completion counter. executeSerially hands the emitter to
 * caller code, which pushes progress text into the dialog. Each request goes through execute,
 * which turns a non-2xx or empty-body reply into an exception so that it reaches the observer's
 * onError. Dialogs are created, shown and dismissed on the UI thread, and showing one also
 * schedules a forced dismissal ten seconds later.
 */
package com.th.supcom.hlwyy.lib.http;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.api.CommonFileUploadApi;
import com.th.supcom.hlwyy.lib.http.beans.SimpleFile;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.callback.ResponseConvertObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.exception.ExceptionUtils;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 网络请求工具类
 */
public class HttpUtils {
    /**
     * Time of the latest onSubscribe in executeAsync; it is one static value shared by all
     * executeAsync calls, and dismiss reads it to decide whether to delay closing the dialog.
     */
    private static long startTime;
    
    /**
     * 异步网络请求
     *
     * @param activity
     * @param httpTask 网络请求任务
     */
    public static <T> void executeAsync(Activity activity, HttpTask<T> httpTask) {
        // Same as the three-argument form, with results delivered on the Android main thread.
        executeAsync(activity, httpTask, true);
    }
    
    /**
     * 网络请求
     *
     * @param activity
     * @param httpTask       网络请求任务
     * @param mainThreadCall 是否将请求结果通过主线程调回
     * @param <T>            数据返回类型
     */
    public static <T> void executeAsync(Activity activity, HttpTask<T> httpTask, boolean mainThreadCall) {
        // Fails fast on the caller's thread before anything is scheduled, so a missing task or
        // call throws NullPointerException instead of reaching onError.
        Objects.requireNonNull(httpTask, "httpTask is null");
        Objects.requireNonNull(httpTask.call, "httpTask.call is null");
        
        // Holds the dialog that showLoadingDialog creates lazily on the UI thread, so the observer
        // callbacks, which run later, find and close the same instance.
        AtomicReference<MiniLoadingDialog> dialogAtomicReference = new AtomicReference<>();
        Observer<T> httpObserver = new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs before the request starts: it records the start time and shows the dialog
                // with the task's optional loading message, then forwards the Disposable to the
                // task's own observer.
                startTime = System.currentTimeMillis();
                showLoadingDialog(dialogAtomicReference, activity, httpTask.loadingMessage);
                if (httpTask.observer != null) {
                    httpTask.observer.onSubscribe(d);
                }
            }
            
            @Override
            public void onNext(T t) {
                if (httpTask.observer != null) {
                    httpTask.observer.onNext(t);
                }
            }
            
            @Override
            public void onError(Throwable e) {
                // The full stack trace is always logged; with no task observer, the generic toast
                // is the user's only feedback.
                dismiss(dialogAtomicReference);
                Logger.eTag("HLWYY-HTTP", ExceptionUtils.getStackTrace(e));
                if (httpTask.observer != null) {
                    httpTask.observer.onError(e);
                } else {
                    showNormalError();
                }
            }
            
            @Override
            public void onComplete() {
                dismiss(dialogAtomicReference);
                if (httpTask.observer != null) {
                    httpTask.observer.onComplete();
                }
            }
        };
        // execute throws on a failed or empty reply, and RxJava's create routes that exception to
        // onError; a returned value is emitted and followed by onComplete.
        Observable.<T>create(emitter -> {
            T data = execute(httpTask.call);
            if (data != null) {
                emitter.onNext(data);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(mainThreadCall ? AndroidSchedulers.mainThread() : Schedulers.io())
                .subscribe(httpObserver);
    }
    
    /**
     * Keeps the dialog up for roughly half a second so it does not flash. A reply 200 ms after
     * onSubscribe schedules dismissal 500 ms later, at about 700 ms, while a reply at 800 ms
     * closes the dialog at once.
     */
    private static void dismiss(AtomicReference<MiniLoadingDialog> dialogAtomicReference) {
        if (System.currentTimeMillis() - startTime < 500) {
            CommonUtils.runInUIThreadDelayed(() -> dismissLoadingDialog(dialogAtomicReference), 500L);
        } else {
            dismissLoadingDialog(dialogAtomicReference);
        }
    }
    
    /**
     * 自定义处理网络请求，完成后更新dialog提示信息，处理完成后关闭dialog
     *
     * @param activity
     * @param consumer
     */
    public static void executeSerially(Activity activity, Consumer<ObservableEmitter<String>> consumer) {
        // Unlike executeAsync, the dialog is shown without a message and every observer callback
        // runs on an io thread; the helpers move dialog changes onto the UI thread.
        AtomicReference<MiniLoadingDialog> dialogAtomicReference = new AtomicReference<>();
        Observer<String> httpObserver = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog(dialogAtomicReference, activity, null);
            }
            
            @Override
            public void onNext(String s) {
                // Each string the consumer emits replaces the dialog text, which lets the consumer
                // report progress step by step.
                updateDialogMessage(dialogAtomicReference, s);
            }
            
            @Override
            public void onError(Throwable e) {
                Logger.eTag("HLWYY-HTTP", "网络请求失败:" + e.getMessage());
                showNormalError();
                dismissLoadingDialog(dialogAtomicReference);
            }
            
            @Override
            public void onComplete() {
                // The consumer must call onComplete, or fail, itself; otherwise the dialog stays
                // until the ten-second timeout set in showLoadingDialog.
                dismissLoadingDialog(dialogAtomicReference);
            }
        };
        Observable.<String>create(emitter -> {
            try {
                // Exceptions thrown by the consumer are caught and passed to onError, which logs
                // the message, shows a toast and closes the dialog.
                consumer.accept(emitter);
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(httpObserver);
    }
    
    /**
     * 上传文件
     *
     * @param activity
     * @param file      要上传的文件
     * @param bizType   文件要存储的业务
     * @param key       请求时在表单中使用的文件key
     * @param observer
     */
    @Deprecated
    public static <T extends CommonResponse<List<SimpleFile>>> void uploadFile(Activity activity, File file, String bizType, String key,
                                                                                HttpObserver<CommonResponse<SimpleFile>> observer) {
        // Uses a default timeout of 30000, which is passed on to the upload API.
        uploadFile(activity, file, bizType, key, 30000, observer);
    }
    
    /**
     * 上传文件
     *
     * @param activity
     * @param file      要上传的文件
     * @param bizType   文件要存储的业务
     * @param key       请求时在表单中使用的文件key
     * @param observer
     */
    @Deprecated
    public static <T extends CommonResponse<SimpleFile>> void uploadFile(Activity activity, File file, String bizType, String key, int timeout, HttpObserver<CommonResponse<SimpleFile>> observer) {
        // A null file or a directory is reported through the observer before any request is built,
        // so observer must not be null.
        if (file == null || file.isDirectory()) {
            observer.onError(new IllegalArgumentException("请上传有效文件"));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Builds a one-entry JSON object that maps the form key to the file name, e.g. key "img"
        // and file a.png give {"img":"a.png"}, then URL-encodes it as UTF-8 for the keyNamePairs
        // field.
        String nameValuePair = String.format("{\"%s\":\"%s\"}", key, file.getName());
        String encodeNamaPair;
        try {
            encodeNamaPair = URLEncoder.encode(nameValuePair, "UTF-8");
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        builder.addFormDataPart("keyNamePairs", encodeNamaPair);
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        // The file content goes in a form part named by key, with the file name as its filename.
        builder.addFormDataPart(key, file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, String> map = new HashMap<>();
        map.put("bizType", bizType);
        map.put("key", key);
        Call<CommonResponse<List<SimpleFile>>> call = ApiUtils.create(CommonFileUploadApi.class)
                .uploadFile(parts, map, timeout);
        // Adapts the server's list reply into a single-file response for the caller's observer.
        ResponseConvertObserver<CommonResponse<List<SimpleFile>>, CommonResponse<SimpleFile>> convertObserver = new ResponseConvertObserver<CommonResponse<List<SimpleFile>>, CommonResponse<SimpleFile>>(observer) {
            @Override
            protected CommonResponse<SimpleFile> convert(CommonResponse<List<SimpleFile>> response) throws Exception {
                // Returns null data when the server failed or returned no files. A success code
                // with an empty list is rewritten to FAILED ("-1") so that isSuccess is false,
                // while a failure code is passed through unchanged.
                if (!response.isSuccess() || CollectionUtils.isEmpty(response.data)) {
                    return new CommonResponse<>(response.isSuccess() ? CommonResponse.FAILED : response.code, response.desc, null);
                }
                // Only the first file in the list is reported, wrapped by of with code "0" and
                // desc "success".
                return CommonResponse.of(response.data.get(0));
            }
        };
        // Runs through executeAsync, so the converted result reaches the observer on the main
        // thread.
        executeAsync(activity, new HttpTask<>(call, convertObserver));
    }
    
    /**
     * 同步请求网络
     *
     * @param call 请求接口
     * @param <T>  返回数据类型
     * @return T 数据返回类型
     * @throws IOException
     */
    public static <T> T execute(Call<T> call) throws IOException {
        // Blocks the calling thread, so callers run it on an io scheduler.
        Response<T> jsonResponse = call.execute();
        // Only a 2xx status with a non-null parsed body counts as a result. Anything else is
        // logged and thrown as Retrofit's HttpException carrying the response, so callers receive
        // either a body or an exception.
        if (jsonResponse.isSuccessful() && jsonResponse.body() != null) {
            return jsonResponse.body();
        } else if (jsonResponse != null) {
            Logger.eTag("HLWYY-HTTP", jsonResponse.toString());
            throw new HttpException(jsonResponse);
        } else {
            throw new IOException("网络请求失败, Response为 Null");
        }
    }
    
    /**
     * 提交多个网络请求，待其执行完毕关闭dialog
     *
     * @param activity
     * @param task1
     * @param task2
     * @param <T1>
     * @param <T2>
     */
    public static <T1, T2> void executeConcurrently(Activity activity, HttpTask<? extends T1> task1, HttpTask<? extends T2> task2) {
        // Both overloads only null-check the tasks and delegate; the separate type parameters let
        // callers mix result types.
        Objects.requireNonNull(task1, "task1 is null");
        Objects.requireNonNull(task2, "task2 is null");
        
        executeConcurrentTask(activity, task1, task2);
    }
    
    /**
     * 提交多个网络请求，待其执行完毕关闭dialog
     *
     * @param activity
     * @param task1
     * @param task2
     * @param task3
     * @param <T1>
     * @param <T2>
     * @param <T3>
     */
    public static <T1, T2, T3> void executeConcurrently(Activity activity, HttpTask<? extends T1> task1, HttpTask<? extends T2> task2, HttpTask<? extends T3> task3) {
        Objects.requireNonNull(task1, "task1 is null");
        Objects.requireNonNull(task2, "task2 is null");
        Objects.requireNonNull(task3, "task3 is null");
        
        executeConcurrentTask(activity, task1, task2, task3);
    }
    
    /**
     * 一次提交多个异步请求，共用一个加载dialog
     *
     * @param activity  当前页面
     * @param httpTasks 请求
     * @param <T>       返回数据类型
     */
    public static <T> void executeConcurrentTask(Activity activity, HttpTask<? extends T>... httpTasks) {
        // The dialog and the completion counter are shared by every task in this batch.
        AtomicReference<MiniLoadingDialog> dialogAtomicReference = new AtomicReference<>();
        AtomicInteger integer = new AtomicInteger();
        // 提交请求
        showLoadingDialog(dialogAtomicReference, activity, null);
        // Each task gets its own observer and subscription, so the requests run in parallel on io
        // threads and report back on the main thread.
        for (HttpTask httpTask : httpTasks) {
            Observer<Object> observer = new Observer<Object>() {
                
                // In this path the task's own observer never receives onSubscribe.
                @Override
                public void onSubscribe(Disposable d) {
                    
                }
                
                @Override
                public void onNext(Object data) {
                    if (httpTask.observer != null) {
                        httpTask.observer.onNext(data);
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                    // Each failing task shows a toast and closes the shared dialog at once, even
                    // if other tasks are still running; a failed task does not add to the
                    // completion counter.
                    showNormalError();
                    dismissLoadingDialog(dialogAtomicReference);
                    if (httpTask.observer != null) {
                        httpTask.observer.onError(e);
                    }
                }
                
                @Override
                public void onComplete() {
                    // The dialog closes when the counter reaches the number of tasks; with three
                    // tasks, the third onComplete dismisses it, whichever task it comes from.
                    if (integer.incrementAndGet() >= httpTasks.length) {
                        dismissLoadingDialog(dialogAtomicReference);
                    }
                    if (httpTask.observer != null) {
                        httpTask.observer.onComplete();
                    }
                }
            };
            // Unlike executeAsync, onComplete is emitted even when no data came back; an exception
            // from execute goes to onError instead.
            Observable.create(emitter -> {
                Object data = execute(httpTask.call);
                if (data != null) {
                    emitter.onNext(data);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
    
    /**
     * Can be called from any thread because the check and the dismissal run on the UI thread; a
     * dialog that is not showing, or whose owner Activity is missing or destroyed, is left alone.
     */
    private static void dismissLoadingDialog(AtomicReference<MiniLoadingDialog> atomicReference) {
        // A null reference means no dialog was ever created, e.g. because the Activity was null.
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
     * A null Activity skips the dialog entirely and leaves the reference null, so later dismiss
     * and update calls do nothing.
     */
    private static void showLoadingDialog(AtomicReference<MiniLoadingDialog> atomicReference, Activity activity, String loadingMessage) {
        if (activity == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            // The dialog is created once per reference and reused if it is shown again; setting
            // the owner Activity lets dismissLoadingDialog check whether that Activity is
            // destroyed.
            if (atomicReference.get() == null) {
                atomicReference.set(WidgetUtils.getMiniLoadingDialog(activity));
                atomicReference.get().setOwnerActivity(activity);
            }
            // An empty message keeps the dialog's current text.
            if (!TextUtils.isEmpty(loadingMessage)) {
                atomicReference.get().updateMessage(loadingMessage);
            }
            atomicReference.get().show();
        });
        // Caps the dialog at ten seconds whether or not the request has finished; the request
        // itself keeps running.
        CommonUtils.runInUIThreadDelayed(() -> dismissLoadingDialog(atomicReference), 10, TimeUnit.SECONDS);
    }
    
    private static void updateDialogMessage(AtomicReference<MiniLoadingDialog> reference, String message) {
        if (reference != null && !TextUtils.isEmpty(message) && reference.get() != null && reference.get().isShowing()) {
            // MiniLoadingDialog is updated on the main thread: in place when already there,
            // otherwise through an empty Observable observed on the main thread.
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
        // Shared generic "server busy" toast, used when no more specific handling applies.
        ToastUtils.error("服务器忙，请稍后再试");
    }
}
