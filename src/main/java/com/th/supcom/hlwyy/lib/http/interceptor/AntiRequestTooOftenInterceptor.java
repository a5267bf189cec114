/*
 * OkHttp interceptor that cancels a GET or POST repeated within a short window. A POST repeats
 * when the same method and URL are still cached with an identical body. A GET repeats when its
 * URL, minus ignored query parameters such as get_timestamp, is still cached. Entries are dropped
 * through CommonUtils.runInUIThreadDelayed after duplicateInterval milliseconds (default 100), so
 * only back-to-back requests count, and other methods never do.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * 防频繁请求
 */

public class AntiRequestTooOftenInterceptor implements Interceptor {
    /**
     * Query parameter names left out when GET URLs are compared, so a changing timestamp does not
     * make identical requests look different.
     */
    private final Set<String> ignoreGetParams = new HashSet<>();
    private final Map<String, Buffer> postCache = new ConcurrentHashMap<>();
    private final Set<String> getCache = new ConcurrentSkipListSet<>();
    private long duplicateInterval = 100;

    public AntiRequestTooOftenInterceptor() {
        ignoreGetParams.add("get_timestamp");
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (checkDuplicate(request)) {
            // On a duplicate the call is cancelled, yet the request is still passed down the
            // chain; no response of its own is built here.
            chain.call().cancel();
        }
        return chain.proceed(request);
    }

    private boolean checkDuplicate(Request request) throws IOException {
        String key = request.method() + "#" + request.url();
        if ("POST".equals(request.method())) {
            Buffer cached = postCache.get(key);
            Buffer cachedNew = new Buffer();
            // The body is copied into a fresh buffer so it can be compared by content; two POSTs
            // to one URL with different bodies are not duplicates.
            request.body().writeTo(cachedNew);
            if (cached != null && cached.equals(cachedNew)) {
                Logger.wTag("HLWYY-HTTP", "请求太频繁，请尽快优化：" + key);
                return true;
            } else {
                postCache.put(key, cachedNew);
                CommonUtils.runInUIThreadDelayed(() -> postCache.remove(key), duplicateInterval);
                return false;
            }
        } else if ("GET".equals(request.method())) {
            String fullGetUrl = getFullGetUrl(request);
            if (getCache.contains(fullGetUrl)) {
                Logger.wTag("HLWYY-HTTP", "请求太频繁，请尽快优化：" + key);
                return true;
            } else {
                CommonUtils.runInUIThreadDelayed(() -> getCache.remove(fullGetUrl), duplicateInterval);
                getCache.add(fullGetUrl);
                return false;
            }
        }
        return false;
    }

    /**
     * 清除请求参数里的某些动态参数算出完整的get地址
     */
    private String getFullGetUrl(Request request) {
        String baseUrl = "";
        String getParams = "";
        String fullUrl = request.url().toString();
        int index = fullUrl.indexOf("?");
        if (index >= 0) {
            if (fullUrl.length() > index) {
                baseUrl = fullUrl.substring(0, index + 1);
                getParams = fullUrl.substring(index + 1);
            }
        } else {
            return fullUrl;
        }
        String[] splitParams = getParams.split("&");
        if ((splitParams != null) && !(splitParams.length == 0)) {
            boolean shouldAppend = true;
            StringBuilder sb = new StringBuilder(baseUrl);
            for (String s : splitParams) {
                String[] param = s.split("=");
                if ((param != null) || param.length < 2) {
                    if (!ignoreGetParams.contains(param[0])) {
                        // shouldAppend stays true until the first kept parameter, so '&' goes only
                        // between kept parameters.
                        if (!shouldAppend) {
                            sb.append("&");
                        }
                        sb.append(s);
                        shouldAppend = false;
                    }
                }
            }
            fullUrl = sb.toString();
        }
        return fullUrl;
    }

    public void appendIgnoreParam(String param) {
        if (!TextUtils.isEmpty(param)) {
            ignoreGetParams.add(param);
        }
    }

    public void setDuplicateInterval(long interval) {
        // Values outside 100 to 1000 are ignored and the current interval is kept.
        if (interval >= 100 && interval <= 1000) {
            this.duplicateInterval = interval;
        }
    }
}
