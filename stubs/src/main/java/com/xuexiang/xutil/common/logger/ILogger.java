/* Stand-in for XUtil's ILogger (com.github.xuexiangjys.XUtil:xutil-core, not served here): the log sink used by Logger. */
package com.xuexiang.xutil.common.logger;

public interface ILogger {

    void log(int priority, String tag, String msg, Throwable t);
}
