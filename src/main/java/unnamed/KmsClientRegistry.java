/*
 * Looks up a KMS client in a shared copy-on-write list, so iteration works on a snapshot of the
 * registered clients. Every path through getClient ends by throwing.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    public static void getClient(String str) {
        try {
            Iterator it = clients.iterator();
            // Only the first registered client is examined, and MessageFormatter.errorForNext
            // derives the exception to throw from it.
            if (it.hasNext()) {
                throw MessageFormatter.errorForNext(it);
            }
            throw new GeneralSecurityException(MessageFormatter.concat("No KMS client does support: ", str));
        } catch (Throwable thrown) {
            // Every caught throwable reaches the caller as is, including the checked
            // GeneralSecurityException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
