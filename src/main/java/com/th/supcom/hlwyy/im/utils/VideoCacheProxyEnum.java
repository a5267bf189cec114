/*
 * Holds one shared video-caching HTTP proxy, using the enum's single constant as the singleton.
 * The proxy is created on first use from the application context and keeps at most 20 cached
 * files.
 */
package com.th.supcom.hlwyy.im.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * <pre>
 *      desc   : 视频缓存代理单例
 * </pre>
 */
public enum VideoCacheProxyEnum {

    INSTANCE;

    private HttpProxyCacheServer instance = null;

    public HttpProxyCacheServer getProxy(Context context) {
        // The application context is used, so the long-lived proxy does not keep a reference to
        // the caller's activity.
        Context ctx = context.getApplicationContext();
        HttpProxyCacheServer proxy = instance;
        // Only the first call builds the server; later calls return the stored one and ignore
        // their context argument.
        if (proxy == null) {
            proxy = instance;
            if (proxy == null) {
                proxy = newProxy(ctx);
                instance = proxy;
            }
        }
        return proxy;
    }

    private HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheFilesCount(20)
                .build();
    }
}
