/*
 * Base RxJava observer for HTTP calls that leaves onNext to subclasses and turns failures into
 * toasts: non-HTTP errors are logged with their stack trace and shown as a generic busy message,
 * while a retrofit HttpException picks a toast by status code. Subscription and completion are
 * ignored.
 */
package com.th.supcom.hlwyy.lib.http.callback;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.lang3.exception.ExceptionUtils;

import retrofit2.HttpException;

/**
 * 描述：封装通用的网络请求结果
 */

public abstract class HttpObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        // Any throwable that is not a retrofit HttpException, such as an IOException, is logged in
        // full, but the user only sees the generic message.
        if (!(e instanceof HttpException)) { //非HTTP错误
            Logger.eTag("HLWYY-HTTP", "未知异常:" + ExceptionUtils.getStackTrace(e));
            ToastUtils.error("服务器忙，请稍后再试。");
            return;
        }
        HttpException exception = (HttpException) e;
        switch (exception.code()) {
            // Code -1 goes to onCustomerError so subclasses can change how it is shown; codes
            // without their own case, such as 500, show exception.message().
            case -1: //自定义异常
                onCustomerError(exception.message());
                break;
            case 404: //Not found
                ToastUtils.error("404：请检查接口路径是否正确");
                break;
            case 405: //Method Not Allowed
                ToastUtils.error("请检查Http方法（Post，Get）是否正确");
                break;
            default:
                ToastUtils.error(exception.message());
        }
    }

    /**
     * 自定义异常显示.
     * @param message 异常消息.
     */
    public void onCustomerError(String message) {
        ToastUtils.error(message);
    }

    @Override
    public void onComplete() {

    }
}
