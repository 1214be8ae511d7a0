/*
 * Builds flag objects for package manager queries. Application info queries ask for meta-data, and
 * package info queries use no flags.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class PackageFlagsUtil {
    public static android.content.pm.PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static android.content.pm.PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
