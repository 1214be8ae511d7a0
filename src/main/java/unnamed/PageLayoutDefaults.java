/*
 * Supplies a default page layout that is built once at class load. It also provides a helper that
 * remembers a page state inside a composer, keyed on the initial page and saved with u94.y.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class PageLayoutDefaults {
    public static final n94 defaultLayout;

    static {
        long b = e61.b(0, 0, 0, 0, 15);
        defaultLayout = new n94(null, 0, false, 0.0f, new p64((byte) 1), 0.0f, false, SafeCollections1.c(bf2.a), wl8.a(), b, 0, gf2.a, 0, 0, 0, nc5.Vertical, 0, 0);
    }

    public static final u94 rememberLayout(int initialPage, int defaultsMask, nz2 composer) {
        // Bit 1 of defaultsMask means the caller left initialPage out, so it falls back to 0.
        if ((defaultsMask & 1) != 0) {
            initialPage = 0;
        }
        Object[] inputs = new Object[0];
        bc5 saver = u94.y;
        // The single | makes both d() calls run every time, so the composer sees the same sequence
        // of checks on each pass.
        boolean changed = composer.d(initialPage) | composer.d(0);
        Object factory = composer.L();
        // Only rebuild the state factory when the initial page changed.
        if (changed || factory == z21.a) {
            factory = new o64(initialPage, (byte) 1);
            composer.i0(factory);
        }
        // The returned state is created by the cached o64 factory and saved through u94.y.
        return (u94) di.K(inputs, saver, (Function0) factory, composer, 0);
    }
}
