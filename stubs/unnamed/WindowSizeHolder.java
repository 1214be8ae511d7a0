// Stand-in for Compose adaptive's current window info (headless; see README, "Stand-ins in
// stubs/"): the window's size (a) and size class (b), from the context's configuration.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class WindowSizeHolder {
    public final WindowSize a;
    public final WindowSizeClass b;

    public WindowSizeHolder(WindowSize size, WindowSizeClass sizeClass) {
        this.a = size;
        this.b = sizeClass;
    }

    public static WindowSizeHolder current(int flags, Composer composer) {
        Configuration configuration = ((Context) composer.consume(AndroidLocals.localContext)).getResources().getConfiguration();
        return new WindowSizeHolder(new WindowSize(configuration.screenWidthDp, configuration.screenHeightDp),
                new WindowSizeClass(configuration.screenWidthDp < 600));
    }
}
