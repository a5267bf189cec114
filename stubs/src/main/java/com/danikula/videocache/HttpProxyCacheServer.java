/* Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served here). The project
   only builds one; no local caching proxy is run here, the server just keeps its settings. */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final Context context;
    private final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        this.context = builder.context;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public static final class Builder {
        private final Context context;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder maxCacheFilesCount(int count) {
            if (count <= 0) {
                throw new IllegalArgumentException("Max count must be positive number!");
            }
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
