/*
 * Applies a per-call timeout carried in the X-TIMEOUT header, so a Retrofit method can set it as
 * an argument. The changed timeouts hold for this request's chain only.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态超时：请求头 X-TIMEOUT（毫秒）大于 0 时替换该请求的连接、读、写超时，并移除该请求头
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    public static final String HEADER_TIMEOUT = "X-TIMEOUT";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String value = request.header(HEADER_TIMEOUT);
        // With an absent or empty header, the request goes on unchanged with the client's own
        // timeouts.
        if (TextUtils.isEmpty(value)) {
            return chain.proceed(request);
        }
        // The header is stripped before parsing, so even an unparsable value is not sent to the
        // server.
        request = request.newBuilder().removeHeader(HEADER_TIMEOUT).build();
        long timeout;
        try {
            timeout = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return chain.proceed(request);
        }
        // Zero, negative or above Integer.MAX_VALUE falls back to the defaults; the upper bound
        // keeps the int cast below lossless.
        if (timeout <= 0 || timeout > Integer.MAX_VALUE) {
            return chain.proceed(request);
        }
        // One value sets all three limits, e.g. "15000" gives 15 s to connect, read and write.
        return chain.withConnectTimeout((int) timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout((int) timeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout((int) timeout, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
