/*
 * Int type spec, exposed as one shared INT instance built from the name and TypeConverters.INT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntTypeSpec extends TypeSpec {
    public static final IntTypeSpec INT = new IntTypeSpec("Int", TypeConverters.INT);

    public IntTypeSpec(String str, Function1 function1) {
        super(str, function1);
    }
}
