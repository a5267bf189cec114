/* Stand-in for XUtil's ReflectionUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): calls a static method by name. */
package com.xuexiang.xutil.common;

import com.xuexiang.xutil.common.logger.Logger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    // Calls the public static method whose parameters accept the arguments; null if the class or
    // method is missing or the call fails.
    public static Object invokeStaticMethod(String className, String methodName, Object... args) {
        Object[] params = args == null ? new Object[0] : args;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        for (Method method : clazz.getMethods()) {
            if (!method.getName().equals(methodName) || !Modifier.isStatic(method.getModifiers())
                    || !accepts(method.getParameterTypes(), params)) {
                continue;
            }
            try {
                return method.invoke(null, params);
            } catch (Exception e) {
                Logger.eTag("ReflectionUtils", "invoke " + className + "." + methodName + " failed: " + e);
                return null;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] params) {
        if (types.length != params.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object p = params[i];
            Class<?> t = wrap(types[i]);
            if (p == null ? types[i].isPrimitive() : !t.isInstance(p)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }
}
