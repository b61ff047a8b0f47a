/*
 * Single logger instance that writes each entry to Logcat and then, if a consumer is set, also
 * passes the entry to that consumer as a LogEntity.
 */
package com.th.supcom.hlwyy.lib.log;

import androidx.core.util.Consumer;

import com.xuexiang.xutil.common.logger.ILogger;
import com.xuexiang.xutil.common.logger.LogcatLogger;

public class DelegateLogger implements ILogger {

    private static DelegateLogger instance = new DelegateLogger();

    public static DelegateLogger getInstance() {
        return instance;
    }

    private ILogger realLogger = new LogcatLogger();
    private Consumer<LogEntity> consumer;

    private DelegateLogger() {

    }

    /**
     * A null argument is ignored; removeConsumer is the way to clear the consumer.
     */
    public void setConsumer(Consumer<LogEntity> consumer) {
        if (consumer != null) {
            this.consumer = consumer;
        }
    }

    public void removeConsumer() {
        this.consumer = null;
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        realLogger.log(priority, tag, msg, tr);
        // Copying the field to a local means a consumer removed mid-call cannot cause a null
        // dereference.
        Consumer<LogEntity> consumer = this.consumer;
        if (consumer != null) {
            consumer.accept(new LogEntity(priority, tag, msg, tr));
        }
    }

}
