/*
 * Holds one notification action: a title trimmed by NotificationBuilder.limitLength, a pending
 * intent, an empty extras bundle and a fixed icon. Generated replies are allowed and the action is
 * marked as showing user interface.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public final CharSequence title;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public boolean showsUserInterface;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.a(2131230813);
        Bundle bundle = new Bundle();
        this.showsUserInterface = true;
        this.icon = iconCompat;
        // When mType is -1, the type is read from the wrapped object mObj1: directly on API 28 and
        // later, and by reflection on getType before that. If the reflective call fails, the type
        // stays -1.
        int i = iconCompat.mType;
        if (i == -1) {
            Object obj = iconCompat.mObj1;
            if (Build.VERSION.SDK_INT >= 28) {
                i = IconApi28.getType(obj);
            } else {
                try {
                    i = ((Integer) obj.getClass().getMethod("getType", null).invoke(obj, null)).intValue();
                } catch (IllegalAccessException e) {
                    Log.e("IconCompat", "Unable to get icon type " + obj, e);
                    i = -1;
                } catch (InvocationTargetException e2) {
                    Log.e("IconCompat", "Unable to get icon type " + obj, e2);
                    i = -1;
                } catch (NoSuchMethodException e3) {
                    Log.e("IconCompat", "Unable to get icon type " + obj, e3);
                    i = -1;
                }
            }
        }
        // Only type 2 fills iconResId; for any other type it keeps its default of 0.
        if (i == 2) {
            this.iconResId = iconCompat.getResId();
        }
        this.title = NotificationBuilder.limitLength(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
