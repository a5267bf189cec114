package com.th.supcom.hlwyy.lib.http;

import io.reactivex.rxjava3.core.Observer;

import retrofit2.Call;

/**
 * 网络请求任务：请求、结果观察者与加载提示
 */
public class HttpTask<T> {
    public final Call<T> call;
    public final Observer<T> observer;
    public final String loadingMessage;

    /**
     * The arguments are raw, as the helpers pass them: a task typed by the data may carry the call
     * and observer of its CommonResponse.
     */
    public HttpTask(Call call, Observer observer) {
        this(call, observer, null);
    }

    public HttpTask(Call call, Observer observer, String loadingMessage) {
        this.call = call;
        this.observer = observer;
        this.loadingMessage = loadingMessage;
    }
}
