/* Stand-in for XUtil's CollectionUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): collection helpers. */
package com.xuexiang.xutil.common;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // Index of the item in the list, or -1 if absent or the list is null.
    public static <T> int indexOf(List<T> list, T item) {
        return list == null ? -1 : list.indexOf(item);
    }
}
