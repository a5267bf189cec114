/* Stand-in for XUtil's CloseUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): quiet close of streams. */
package com.xuexiang.xutil.file;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    private CloseUtils() {
    }

    // Closes each non-null closeable, ignoring IOExceptions.
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c == null) {
                continue;
            }
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
