// Stand-in for the Kotlin compiler's outlined string concatenation (headless build; see README,
// "Stand-ins in stubs/"): withInt joins prefix, the number, middle and suffix; concat and concat5 join strings.
package unnamed;

public final class StringConcat {
    public static String withInt(int number, String prefix, String middle, String suffix) {
        return prefix + number + middle + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
