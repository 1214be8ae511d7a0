/*
 * Three fixed ErrorCode constants carrying ordinals 1, 2 and 3, each passed with its name to
 * NamedCode.
 */
package unnamed;

public final class ErrorCode extends NamedCode {
    public static final ErrorCode ERROR_NONE;
    public static final ErrorCode ERROR_WARNING;
    public static final ErrorCode ERROR_FATAL;
    static {
        ERROR_NONE = new ErrorCode("", 1);
        ERROR_WARNING = new ErrorCode("", 2);
        ERROR_FATAL = new ErrorCode("", 3);
    }

    public ErrorCode(String name, int ordinal) {
        super(name, ordinal);
    }
}
