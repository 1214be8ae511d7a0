/*
 * A logger that reports every level as enabled and turns each log call into a LogEvent added to a
 * blocking queue. Each event keeps only a numeric level and the owner, and the message and
 * throwable are dropped. The events queue must be assigned before the first log call.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements PluginKey, Serializable {
    public LinkedBlockingQueue events;
    public LoggerOwner owner;

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void logError(String useless, Throwable useless2) {
        // Errors and severe messages share level 5. Warn is 4, info 3 and debug 2.
        enqueue(5);
    }

    @Override
    public final void logWarn(String str, Throwable th) {
        enqueue(4);
    }

    @Override
    public final void logInfo(String str) {
        enqueue(3);
    }

    @Override
    public final void logDebug(String str) {
        enqueue(2);
    }

    @Override
    public final void logSevere(String str) {
        enqueue(5);
    }

    /**
     * The owner is copied into each event when it is logged, so changing owner later does not
     * affect events already queued.
     */
    public final void enqueue(int i) {
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.level = i;
        logEvent.owner = this.owner;
        Thread.currentThread().getName();
        this.events.add(logEvent);
    }
}
