/*
 * Interceptor that lets other code see the raw JSON of chosen endpoints: each 200 response body is
 * read as UTF-8 and handed to the consumer registered for the request URL without its query
 * string. Rules live in a static map shared by every instance. Each consumer is held by a
 * SoftReference, so once the garbage collector clears it, it stops being called. The response is
 * returned unchanged.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 通用接口响应处理
 */
public class CommonResponseInterceptor implements Interceptor {
    // 前端HTTP请求处理器
    private static final Map<String, SoftReference<Consumer<String>>> consumers = new ConcurrentHashMap<>();

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 200) { //正常
            try {
                ResponseBody responseBody = response.body();
                String rawJson;
                BufferedSource source = responseBody.source();
                // Reading from a clone of the fully buffered source leaves the body unread for the
                // caller; read failures are swallowed and the response still goes on.
                source.request(Long.MAX_VALUE); //Buffer the entire body
                Buffer buffer = source.getBuffer();
                rawJson = buffer.clone().readString(StandardCharsets.UTF_8);
                handleResponse(chain.request(), rawJson);

            } catch (Exception ignore) {
            }
        }

        return response;
    }


    private void handleResponse(Request request, String rawJson) {
        Consumer<String> consumer = findConsumer(request);
        if (consumer != null) {
            try {
                // The consumer runs synchronously on the thread executing the call, and its
                // exceptions are only logged.
                consumer.accept(rawJson);

            } catch (Exception e) {
                e.printStackTrace();
                Logger.eTag("HLWYY-HTTP", "通用拦截请求处理出错，请检查业务代码");
            }
        }
    }

    /**
     * 寻找接口对应的前端处理器
     *
     * @param request HTTP请求
     * @return 处理器
     */
    @Nullable
    private Consumer<String> findConsumer(Request request) {
        String url = request.url().toString();
        String pureUrl = separatePathFromUrl(url);
        SoftReference<Consumer<String>> ref = consumers.get(pureUrl);
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    /**
     * 去掉URL中的GET参数
     *
     * @param url 原始URL
     * @return 干净URL
     */
    private String separatePathFromUrl(String url) {
        int paramIndex = url.indexOf("?");
        return paramIndex < 0 ? url : url.substring(0, paramIndex);
    }

    /**
     * 添加HTTP请求与拦截器的绑定规则
     *
     * @param url      请求接口地址
     * @param consumer 处理器
     */
    public static void addUrlInterceptRule(String url, Consumer<String> consumer) {
        // The key must equal the request URL up to the '?', scheme and host included; registering
        // the same URL again replaces the earlier consumer.
        consumers.put(url, new SoftReference<>(consumer));
    }
}
