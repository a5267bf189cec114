package com.th.supcom.hlwyy.lib.functions;

/**
 * Represents a function that converts one object to another
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface Function<T, R> {
    /**
     * 将一个对象转换为另外一个对象
     *
     * @param t 原始转换对象
     * @return 转换后的对象
     * @throws Throwable 异常
     */
    R apply(T t) throws Throwable;
}
