/*
 * Gathers facts about the running app into an AppDetails: the package name, version name and
 * version code from PackageManager, device details and a list from DeviceDetailsReader, and the
 * applicationId from the handle's options. The static serializer is a ClipboardPipeline that pairs
 * six record classes with their encoders and has allowUnknownStates set; it is wrapped in a
 * ClipboardState once, when the class is initialized. buildAppInfo calls checkActive on the handle
 * before each group of reads from it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class AppInfoProvider {

    public final static AppInfoProvider INSTANCE = new AppInfoProvider();

    public static final ClipboardState serializer;

    static {
        // All six register calls and the flag are applied to the pipeline before it is handed to
        // ClipboardState, so the wrapped pipeline already holds every pairing.
        ClipboardPipeline serializerBuilder = new ClipboardPipeline();
        serializerBuilder.register(EventRecord.class, EventRecordEncoder.INSTANCE);
        serializerBuilder.register(EventPayload.class, EventPayloadEncoder.INSTANCE);
        serializerBuilder.register(EventEntry.class, EventEntryEncoder.INSTANCE);
        serializerBuilder.register(AppDetails.class, AppDetailsEncoder.INSTANCE);
        serializerBuilder.register(PackageDetails.class, PackageDetailsEncoder.INSTANCE);
        serializerBuilder.register(DeviceDetails.class, DeviceDetailsEncoder.INSTANCE);
        serializerBuilder.allowUnknownStates = true;
        serializer = new ClipboardState(serializerBuilder, (byte) 26);
    }

    public static AppDetails buildAppInfo(AppHandle context) {
        try {
            context.checkActive();
            Context appContext = context.applicationContext;
            String packageName = appContext.getPackageName();
            PackageInfo pinfo = appContext.getPackageManager().getPackageInfo(packageName, 0);

            String versionCodeString;
            // getLongVersionCode exists only from API 28, so older releases read the int
            // versionCode field; either way the code is kept as decimal text, for example 42
            // becomes "42".
            if (Build.VERSION.SDK_INT >= 28) {
                long versionCode = pinfo.getLongVersionCode();
                versionCodeString = String.valueOf(versionCode);
            } else {
                int versionCode = pinfo.versionCode;
                versionCodeString = String.valueOf(versionCode);
            }

            context.checkActive();
            String clipboardAuthority = context.options.applicationId;

            // Each getClass() call throws NullPointerException if its value is null, so a null
            // Build.MODEL or Build.VERSION.RELEASE stops the method before any details object is
            // built.
            Build.MODEL.getClass();
            Build.VERSION.RELEASE.getClass();

            packageName.getClass();
            String versionName = pinfo.versionName;
            // With no versionName in the package info, the version code text is used instead, so a
            // build with code 42 reports "42" as its version name.
            if (versionName == null) {
                versionName = versionCodeString;
            }

            Build.MANUFACTURER.getClass();

            context.checkActive();
            DeviceDetails deviceInfo = DeviceDetailsReader.readDetails(appContext);
            context.checkActive();
            ArrayList appLanguages = DeviceDetailsReader.readDetailsList(appContext);
            PackageDetails buildInfo = new PackageDetails(packageName, versionName, versionCodeString, deviceInfo, appLanguages);

            return new AppDetails(clipboardAuthority, buildInfo);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler treat
            // this branch as ending. A checked exception from getPackageInfo therefore reaches
            // callers unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
