/*
 * Builds and caches one Retrofit per API interface, configured from that interface's HttpApiConfig
 * annotation. get() is the entry point: on a cache miss createRetrofitByApi reads the annotation's
 * timeouts, interceptor list and base URL and builds an OkHttp client and a Jackson-converting
 * Retrofit. Interceptor instances are cached per interceptor class, so every API that lists the
 * same class shares one object. The sign interceptor also collects, across APIs, the full URLs of
 * methods marked IgnoreSign. reset() empties both caches, so later get() calls rebuild everything.
 */
package com.th.supcom.hlwyy.lib.http;

import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.annotation.IgnoreSign;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class RetrofitFactory {
    private static final String TAG = "RetrofitFactory";
    private static final RetrofitFactory instance = new RetrofitFactory();
    /**
     * Keyed by API interface; a ConcurrentHashMap, so it is read and written without the TAG lock.
     */
    private final Map<Class, Retrofit> retrofitCache = new ConcurrentHashMap<>();
    /**
     * A plain HashMap, so every read and write goes through synchronized (TAG).
     */
    private final Map<Class, Interceptor> interceptorCache = new HashMap<>();

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return instance;
    }

    /**
     * If creation throws, for example when cls lacks HttpApiConfig and the first read of the
     * annotation fails, the error is logged, nothing is cached, and the lookup returns null.
     */
    public Retrofit get(Class cls) {
        Objects.requireNonNull(cls);
        if (!retrofitCache.containsKey(cls)) {
            try {
                Retrofit retrofit = createRetrofitByApi(cls);
                retrofitCache.put(cls, retrofit);
            } catch (Exception e) {
                Log.e(TAG, "创建Retrofit实体出错：" + e.getMessage());
            }
        }
        return retrofitCache.get(cls);
    }

    @SuppressWarnings("unchecked")
    private Retrofit createRetrofitByApi(Class cls) throws Exception {
        JacksonConverterFactory jacksonConverterFactory = JacksonConverterFactory.create();
        // Null when cls has no HttpApiConfig; the next dereference then throws into get()'s catch.
        HttpApiConfig httpApiConfig = (HttpApiConfig) cls.getAnnotation(HttpApiConfig.class);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /**
         * 配置SSL工厂与证书验证方式
         */
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), new SSLSocketClient.MyTrustManager());

        builder.readTimeout(httpApiConfig.readTimeoutSeconds(), TimeUnit.SECONDS);
        builder.connectTimeout(httpApiConfig.connectTimeoutSeconds(), TimeUnit.SECONDS);
        // Interceptors are added in the order the annotation lists them, which is the order OkHttp
        // runs them.
        for (Class clazz : httpApiConfig.interceptors()) {
            Interceptor interceptor = null;
            if (clazz == RequestSignInterceptor.class) {
                interceptor = getRequestSignInterceptor(cls, httpApiConfig);
            } else if (clazz == LoggingInterceptor.class) {
                interceptor = getLoggingInterceptor();
            } else {
                // Any other interceptor class is built once through its no-arg constructor and
                // shared; if that fails, the error is logged and the class is skipped for this
                // client.
                synchronized (TAG) {
                    if (interceptorCache.containsKey(clazz)) {
                        interceptor = interceptorCache.get(clazz);
                    } else {
                        try {
                            interceptor = (Interceptor) clazz.newInstance();
                            interceptorCache.put(clazz, interceptor);
                        } catch (Exception e) {
                            Log.e(TAG, "创建Interceptor【" + clazz.getName() + "】 出错：" + e.getMessage());
                        }
                    }
                }
            }
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
        }
        return (new Retrofit.Builder())
                .baseUrl(getBaseUrl(httpApiConfig.baseUrl()))
                .addConverterFactory(jacksonConverterFactory)
                .client(builder.build())
                .build();
    }

    /**
     * Returns null for APIs marked isThirdApi, so they get no sign interceptor at all. Otherwise
     * the one shared RequestSignInterceptor is reused, and this API's IgnoreSign URLs are appended
     * to its list, so the list grows with each API built.
     */
    private Interceptor getRequestSignInterceptor(Class cls, HttpApiConfig httpApiConfig) {
        if (httpApiConfig.isThirdApi() == true) {
            return null;
        }
        synchronized (TAG) {
            RequestSignInterceptor requestSignInterceptor;
            if (!interceptorCache.containsKey(RequestSignInterceptor.class)) {
                requestSignInterceptor = new RequestSignInterceptor(HlwyyLib.getInstance().APP_ID,
                        HlwyyLib.getInstance().TERMINAL_TYPE, HlwyyLib.getInstance().TERMINAL_ID);
                interceptorCache.put(RequestSignInterceptor.class, requestSignInterceptor);
            } else {
                requestSignInterceptor = (RequestSignInterceptor) interceptorCache.get(RequestSignInterceptor.class);
            }
            requestSignInterceptor.appendIgnoreUrlList(getIgnoreSignUrlsFromApi(cls));
            return requestSignInterceptor;
        }
    }

    private Interceptor getLoggingInterceptor() {
        synchronized (TAG) {
            if (interceptorCache.containsKey(LoggingInterceptor.class)) { // LoggingInterceptor 网络请求的信息和服务器返回的数据
                return interceptorCache.get(LoggingInterceptor.class);
            } else {
                final LoggingInterceptor interceptor = LoggingInterceptor.get();
                interceptor.setLevel(LoggingInterceptor.Level.BODY);
                interceptorCache.put(LoggingInterceptor.class, interceptor);
                return interceptor;
            }
        }
    }

    /**
     * Only methods carrying IgnoreSign and a non-empty GET or POST path count. Each becomes the
     * normalized base URL plus that path, so base "api" with path "x" yields "api/x".
     */
    private List<String> getIgnoreSignUrlsFromApi(Class cls) {
        List<String> ignoreUrls = new ArrayList<>();
        HttpApiConfig httpApiConfig = (HttpApiConfig) cls.getAnnotation(HttpApiConfig.class);
        Method[] methodList = cls.getDeclaredMethods();
        for (int i = 0; i < methodList.length; i++) {
            if (methodList[i].getAnnotation(IgnoreSign.class) != null) {
                GET get = methodList[i].getAnnotation(GET.class);
                if (get != null && !TextUtils.isEmpty(get.value())) {
                    ignoreUrls.add(getBaseUrl(httpApiConfig.baseUrl()) + get.value());
                }
                POST post = methodList[i].getAnnotation(POST.class);
                if (post != null && !TextUtils.isEmpty(post.value())) {
                    ignoreUrls.add(getBaseUrl(httpApiConfig.baseUrl()) + post.value());
                }
            }
        }
        return ignoreUrls;
    }

    /**
     * 返回配置的url地址
     */
    private String getBaseUrl(String baseUrl) {
        // The literal "GATEWAY" is replaced by the library's configured gateway URL. A trailing
        // slash is then ensured, so "api" becomes "api/" and "api/" stays as it is.
        if ("GATEWAY".equals(baseUrl))
            baseUrl = HlwyyLib.getInstance().GATEWAY_URL;
        if (!baseUrl.endsWith("/"))
            baseUrl = baseUrl + "/";
        return baseUrl;
    }

    /**
     * After this a new sign interceptor starts with an empty ignore list. Retrofit objects already
     * handed out keep their old clients and interceptors.
     */
    public void reset() {
        retrofitCache.clear();
        synchronized (TAG) {
            interceptorCache.clear();
        }
    }
}
