/*
 * Defines NONE as 0, assigned once during class initialization.
 */
package unnamed;

public abstract class Sentinels extends RememberSentinel {

    public final static int NONE;

    static {
        NONE = 0;
        new SentinelValue(0);
    }
}
