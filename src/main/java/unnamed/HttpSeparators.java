package unnamed;

public abstract class HttpSeparators {
    /**
     * HTTP separator characters, which may not appear unquoted in tokens.
     */
    public static final CharSet SEPARATORS = DelayHelper.charSetOf("()<>@,;:\\\"/[]?={} \t\n\r");
}
