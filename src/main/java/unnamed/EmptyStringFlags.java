/*
 * Holds a single flag from ServerTokenHolder.flags.b, created with default false.
 */
package unnamed;

public final class EmptyStringFlags {
    public static final vha emptyStringFlag = ServerTokenHolder.flags.b("", false);
}
