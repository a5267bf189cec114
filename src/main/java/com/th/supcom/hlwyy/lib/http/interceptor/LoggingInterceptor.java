/*
 * Logs each request before it is sent and each response after it arrives, under one tag, with
 * detail set by a Level that is read once per call. Headers are added from HEADERS upward and
 * textual bodies only at BODY. A network failure is logged as an error and rethrown.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import androidx.annotation.NonNull;

import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 网络请求日志：按级别记录请求与响应
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "HLWYY-HTTP";
    /**
     * Cap on the bytes peeked from a response body: 64 KiB.
     */
    private static final long MAX_BODY_LOG = 64 * 1024;

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    /**
     * Volatile so that setLevel from another thread is seen by later calls. BASIC logs only the
     * method, URL, code and time lines.
     */
    private volatile Level level = Level.BASIC;

    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static LoggingInterceptor get() {
        return new LoggingInterceptor();
    }

    public LoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Copied to a local so one call logs consistently even if setLevel runs meanwhile.
        Level level = this.level;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        // The enum order NONE < BASIC < HEADERS < BODY makes this true for HEADERS and BODY.
        if (level.compareTo(Level.HEADERS) >= 0) {
            out.append('\n').append(request.headers());
        }
        RequestBody requestBody = request.body();
        if (level == Level.BODY && requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            // The whole request body is copied into memory and read as UTF-8 for the log; unlike
            // the response, it is not size-limited.
            requestBody.writeTo(buffer);
            out.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
        }
        Logger.dTag(TAG, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.eTag(TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        // Elapsed time in milliseconds, e.g. 250,000,000 ns gives 250 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append(tookMs).append("ms)");
        if (level.compareTo(Level.HEADERS) >= 0) {
            in.append('\n').append(response.headers());
        }
        ResponseBody responseBody = response.body();
        if (level == Level.BODY && responseBody != null && isText(responseBody.contentType())) {
            // peekBody copies up to 64 KiB without consuming the body, so the caller still reads
            // the full response.
            in.append('\n').append(response.peekBody(MAX_BODY_LOG).string());
        }
        Logger.dTag(TAG, in.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("xml") || type.subtype().contains("form-urlencoded"));
    }
}
