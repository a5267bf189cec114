/*
 * Observer wrapper. Subscription, error and completion events go straight to the caller's
 * observer, while onNext is left to subclasses, which decide what to pass on through
 * onCustomerNext. A null caller observer is allowed, and every forward is then skipped.
 */
package com.th.supcom.hlwyy.lib.http.callback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 框架层观察者：包装调用方的观察者，onNext 由子类实现，经 onCustomerNext 交给调用方
 */
public abstract class HttpFrameworkObserver<T> implements Observer<T> {

    private final Observer<T> customerObserver;

    public HttpFrameworkObserver(Observer<T> customerObserver) {
        this.customerObserver = customerObserver;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (customerObserver != null) {
            customerObserver.onSubscribe(d);
        }
    }

    /**
     * Subclasses call this from onNext after their own handling; it is the only path by which
     * items reach the caller.
     */
    protected void onCustomerNext(T t) {
        if (customerObserver != null) {
            customerObserver.onNext(t);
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
}
