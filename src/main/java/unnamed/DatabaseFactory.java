/*
 * Creates framework database open helpers for a stored context. Type 2 keeps the application
 * context and rejects null, and the service constructor keeps the service's application context.
 * Any other type stores the context as given. open requires a non-empty database name and builds
 * the helper with the no-backup flag set.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

public final class DatabaseFactory implements OpenHelperFactory {
    public final Context context;

    public DatabaseFactory(Context context, byte b) {
        switch (b) {
            case 2:
                // This variant keeps only the application context.
                boolean z = context != null;
                Object[] objArr = new Object[0];
                if (z) {
                    this.context = context.getApplicationContext();
                    return;
                } else {
                    // The format string has no placeholders, so the message is the text as
                    // written.
                    throw new IllegalArgumentException(String.format("Context cannot be null", objArr));
                }
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final OpenHelper open(ObservableHolder observableHolder) {
        String str = (String) observableHolder.name;
        OpenCallback callback = (OpenCallback) observableHolder.callback;
        // A null callback throws NullPointerException here.
        callback.getClass();
        if (str != null && str.length() != 0) {
            ObservableHolder observableHolder2 = new ObservableHolder(this.context, str, callback, true);
            return new FrameworkOpenHelper((Context) observableHolder2.context, (String) observableHolder2.name, (OpenCallback) observableHolder2.callback, observableHolder2.useNoBackupDirectory);
        }
        // A null or empty name is reported as an illegal argument; the null return is reached only
        // if the reporter returns.
        ErrorReporter.reportIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    public DatabaseFactory(Service service) {
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
