// Stand-in for the Kotlin compiler's outlined string concatenation (headless build; see README,
// "Stand-ins in stubs/"): withInt joins prefix, the number, middle and suffix.
package unnamed;

public final class StringConcat {
    public static String withInt(int number, String prefix, String middle, String suffix) {
        return prefix + number + middle + suffix;
    }
}
