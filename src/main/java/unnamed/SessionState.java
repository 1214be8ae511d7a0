/*
 * Mutable record of session data, an enabled flag and a timestamp, with no behavior.
 */
package unnamed;

public final class SessionState extends BaseRecord {
    public SessionData session;
    public boolean enabled;
    public long timestamp;
}
