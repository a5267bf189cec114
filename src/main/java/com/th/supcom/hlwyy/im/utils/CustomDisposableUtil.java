/*
 * Runs Completable jobs such as database writes on RxJava's io scheduler and reports completion on
 * the Android main thread. One static CompositeDisposable holds every running subscription. The
 * class has only static members and a private constructor, so it is never instantiated.
 */
package com.th.supcom.hlwyy.im.utils;

import com.th.supcom.hlwyy.im.data.constants.IMTAGConstants;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <pre>
 *      desc   : 数据库写入等Completable任务的订阅管理
 * </pre>
 */
public class CustomDisposableUtil {

    /**
     * 未结束的订阅；任务完成、出错或被取消后会自动移出
     */
    private static final CompositeDisposable COMPOSITE_DISPOSABLE = new CompositeDisposable();

    private CustomDisposableUtil() {
    }

    /**
     * 在io线程执行completable，完成后在主线程回调action；出错时只记录日志，不回调action
     *
     * @param completable 需要执行的任务（例如Dao的插入、更新方法）
     * @param action      任务完成后的回调
     */
    public static void addDisposable(Completable completable, Action action) {
        // This subscribe overload adds the observer to COMPOSITE_DISPOSABLE and removes it again
        // when the job completes, fails or is disposed. Failures are only logged under the IM
        // database tag and action is not called; the action runs on the main thread after
        // observeOn.
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action,
                        throwable -> Logger.eTag(IMTAGConstants.IM_DB_LOG_TAG, "-------CustomDisposableUtil------执行失败---> " + throwable),
                        COMPOSITE_DISPOSABLE);
    }
}
