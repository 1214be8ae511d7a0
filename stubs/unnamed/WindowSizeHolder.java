// Stand-in for Compose adaptive's current window info (headless; see README, "Stand-ins in
// stubs/"): the window's size (size) and size class (sizeClass), from the context's configuration.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class WindowSizeHolder {
    public final WindowSize size;
    public final WindowSizeClass sizeClass;

    public WindowSizeHolder(WindowSize size, WindowSizeClass sizeClass) {
        this.size = size;
        this.sizeClass = sizeClass;
    }

    public static WindowSizeHolder current(int flags, Composer composer) {
        Configuration configuration = ((Context) composer.consume(AndroidLocals.localContext)).getResources().getConfiguration();
        return new WindowSizeHolder(new WindowSize(configuration.screenWidthDp, configuration.screenHeightDp),
                new WindowSizeClass(configuration.screenWidthDp < 600));
    }
}
