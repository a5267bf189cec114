package com.th.supcom.hlwyy.lib.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 注册控制器
 */
public class Controllers {
    /**
     * Single shared instance; get() reads it without any check, so init() has to run before the
     * first get().
     */
    private static Controllers me;
    /**
     * The Cache.
     */
    private final Map<Class, Object> cache;

    /**
     * Instantiates a new Controllers.
     */
    private Controllers() {
        cache = new ConcurrentHashMap<>();
    }

    /**
     * 初始化
     */
    public static void init() {
        // Repeated init() calls keep the existing instance and its cache.
        if (me == null) {
            me = new Controllers();
        }
    }

    /**
     * 获取controller实例
     *
     * @param <T>            the type parameter
     * @param controllerType the controller type
     * @return the by controller type
     */
    public static <T> T get(Class<T> controllerType) {
        // Each @Controller type is built once through its no-arg constructor and then reused. get
        // returns null for unannotated types or when construction throws.
        if (me.cache.containsKey(controllerType)) {
            return (T) me.cache.get(controllerType);
        }
        Controller controller = controllerType.getAnnotation(Controller.class);
        if (controller == null)
            return null;
        try {
            T instance = controllerType.newInstance();
            me.cache.put(controllerType, instance);
            return instance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
