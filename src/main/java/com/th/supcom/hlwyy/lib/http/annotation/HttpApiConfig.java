/*
 * Runtime annotation on a Retrofit interface type. It carries the base URL, the connect and read
 * timeouts, the OkHttp interceptor classes and whether requests skip signing.
 */
package com.th.supcom.hlwyy.lib.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retrofit 接口配置，RetrofitFactory 据此创建 Retrofit
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpApiConfig {
    /**
     * 接口根地址，"GATEWAY" 表示使用网关地址
     */
    String baseUrl() default "GATEWAY";

    /**
     * Both timeouts are in seconds.
     */
    int connectTimeoutSeconds() default 10;

    int readTimeoutSeconds() default 10;

    /**
     * 依次加入 OkHttp 的拦截器
     */
    Class[] interceptors() default {};

    /**
     * 第三方接口不签名
     */
    boolean isThirdApi() default false;
}
