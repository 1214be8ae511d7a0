/*
 * Five log severities, declared in order from Verbose to Error, so ordinals rise with severity.
 */
package unnamed;

public enum LogLevel2 {
    Verbose,
    Debug,
    Info,
    Warn,
    Error;

    LogLevel2() {
    }
}
