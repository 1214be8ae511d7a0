/*
 * Delivers one console entry from an isolate. The level must be a single bit within the low five
 * bits. When it is, tag, message, line number and flags are packed into a ConsoleMessage and
 * handed to the bridge's handler and scope through ads_mobile_sdk.sy3.a. Otherwise the level is
 * reported through ErrorReporter.invalidArgument and nothing is dispatched.
 */
package unnamed;

import java.util.Objects;

public final class ConsoleLogTask implements Runnable {
    public final Isolate isolate;
    public final int level;
    public final String tag;
    public final String message;
    public final int lineNumber;
    public final int flags;

    public ConsoleLogTask(Isolate isolate, int level, String tag, String message, int lineNumber, int flags, String origin) {
        this.isolate = isolate;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.lineNumber = lineNumber;
        this.flags = flags;
    }

    @Override
    public final void run() {
        // Level 4 passes (4 & 31 is 4 and 3 & 4 is 0). Level 6 fails because 5 & 6 is 4, and
        // levels 0 and 32 fail the low-bits test.
        int level = this.level;
        // A valid level is a single bit within the low five bits.
        if ((level & 0x1f) != 0 && (level - 1 & level) == 0) {
            String tag = this.tag;
            // A null tag or message throws NullPointerException here, before any message is built
            // or posted.
            Objects.requireNonNull(tag);
            String message = this.message;
            Objects.requireNonNull(message);
            Bridge bridge = isolate.bridge;
            ConsoleMessage consoleMessage = new ConsoleMessage(level, lineNumber, flags, tag, message);
            // The bridge's handler and scope are cast to fixed types, and the work is posted as a
            // d3 of kind 23 built from them and the message.
            ads_mobile_sdk.ff3 handler = (ads_mobile_sdk.ff3) bridge.handler;
            ConsoleScope scope = (ConsoleScope) bridge.scope;
            ads_mobile_sdk.sy3.a(handler.h, null, new ads_mobile_sdk.d3(handler, consoleMessage, scope, null, (byte) 23), 3);
            return;
        }
        ErrorReporter.invalidArgument(MessageFormatter.join("invalid console level ", level, " provided by isolate"));
    }
}
