/*
 * An ILogger singleton that always writes each record to Logcat and also passes it, wrapped as a
 * LogEntity, to at most one optional consumer. setConsumer sets that consumer and removeConsumer
 * clears it.
 */
package com.th.supcom.hlwyy.lib.log;

import androidx.core.util.Consumer;

import com.xuexiang.xutil.common.logger.ILogger;
import com.xuexiang.xutil.common.logger.LogcatLogger;

public class DelegateLogger implements ILogger {
    private static final DelegateLogger me = new DelegateLogger();
    private final ILogger realLogger = new LogcatLogger();
    private Consumer<LogEntity> consumer;

    public static DelegateLogger getInstance() {
        return me;
    }

    private DelegateLogger() {
    }

    public void setConsumer(Consumer<LogEntity> consumer) {
        // A null argument is ignored and the current consumer is kept; use removeConsumer to clear
        // it.
        if (consumer != null) {
            this.consumer = consumer;
        }
    }

    public void removeConsumer() {
        this.consumer = null;
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        //向Logcat总是有效
        realLogger.log(priority, tag, msg, tr);
        //如果设置函数，则进一步委托
        Consumer<LogEntity> consumer = this.consumer;
        if( consumer != null){
            consumer.accept(new LogEntity(priority, tag, msg, tr));
        }
    }

}
