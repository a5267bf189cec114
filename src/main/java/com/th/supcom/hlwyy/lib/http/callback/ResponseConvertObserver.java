/*
 * Adapts an observer of R so it can subscribe to a stream of T: each event is forwarded to the
 * wrapped observer, and each item first goes through the subclass's convert. A null wrapped
 * observer makes every callback a no-op.
 */
package com.th.supcom.hlwyy.lib.http.callback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 响应转换.
 */
public abstract class ResponseConvertObserver<T, R> implements Observer<T> {

    private final Observer<R> customerObserver;

    public ResponseConvertObserver(Observer<R> customerObserver) {
        this.customerObserver = customerObserver;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (customerObserver != null) {
            customerObserver.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        try {
            if (customerObserver != null) {
                customerObserver.onNext(convert(t));
            }
        } catch (Exception e) {
            // A convert failure is passed downstream through onError, but nothing is disposed
            // here, so later items can still arrive.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (customerObserver != null) {
            customerObserver.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (customerObserver != null) {
            customerObserver.onComplete();
        }
    }

    protected abstract R convert(T response) throws Exception;
}
