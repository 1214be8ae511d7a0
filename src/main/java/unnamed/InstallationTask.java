/*
 * Runs one of three installation jobs on an InstallationsClient, chosen by the byte given at
 * construction. Bytes 0 and 1 both call runRefresh. Any other byte reads the stored installation
 * entry and decides, from its status and the refresh policy, whether to recreate it or register
 * it. It then writes the result back, updates the cached id and reports the outcome. Store reads
 * and writes happen under both the shared LOCK monitor and a file lock from acquireFidLock, while
 * the recreate or register call runs with neither held.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask implements Runnable {
    public final byte kind;
    public final InstallationsClient installations;

    public InstallationTask(InstallationsClient installations, byte kind) {
        this.kind = kind;
        this.installations = installations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        InstallationsClient installations = this.installations;
        switch(kind) {
            case 0: {
                installations.runRefresh();
                return;
            }
            case 1: {
                installations.runRefresh();
                return;
            }
            default: {
                InstallationEntry installation;
                // The file lock is freed in finally, so it is released even when read throws; a
                // null from acquireFidLock leaves only the monitor held.
                synchronized(InstallationsClient.LOCK) {
                    AppHandle app = installations.app;
                    app.ensureValid();
                    RealmFileSet fileSet = RealmFileSet.acquireFidLock(app.context);
                    try {
                        installation = installations.store.read();
                    }
                    finally {
                        if(fileSet != null) {
                            fileSet.releaseLock();
                        }
                    }
                }
                InstallationEntry installation2;
                try {
                    // Status 5 or 3 forces recreate; otherwise register runs only when the refresh
                    // policy asks for it, and when it does not, the task ends without writing or
                    // notifying.
                    if(installation.status == 5 || installation.status == 3) {
                        installation2 = installations.recreate(installation);
                    }
                    else if(installations.refreshPolicy.shouldRefresh(installation)) {
                        installation2 = installations.register(installation);
                    }
                    else {
                        return;
                    }
                }
                catch(FirebaseInstallationsException ex) {
                    installations.notifyFailure(ex);
                    return;
                }
                synchronized(InstallationsClient.LOCK) {
                    AppHandle app = installations.app;
                    app.ensureValid();
                    RealmFileSet fileSet = RealmFileSet.acquireFidLock(app.context);
                    try {
                        installations.store.write(installation2);
                    }
                    finally {
                        if(fileSet != null) {
                            fileSet.releaseLock();
                        }
                    }
                }
                synchronized(installations) {
                    boolean registered = installation2.status == 4;
                    String str = installation2.id;
                    // changed becomes true only for a new entry with status 4 and a non-empty id,
                    // and then only when that id differs from the old one or the old status was
                    // not 4. Example: old id a with status 4 and new id a with status 4 give
                    // false.
                    boolean changed = false;
                    if(registered && !TextUtils.isEmpty(str)) {
                        if(!TextUtils.equals(installation.id, str)) {
                            changed = true;
                        }
                        else {
                            changed = installation.status != 4;
                        }
                    }
                    if(changed) {
                        Iterator iterator = installations.listeners.iterator();
                        if(iterator.hasNext()) {
                            if(iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // The cached id is updated only for status 4, under the client's own monitor.
                if(installation2.status == 4) {
                    String id = installation2.id;
                    synchronized(installations) {
                        installations.cachedId = id;
                    }
                }
                // Status 5 becomes a FirebaseInstallationsException, statuses 1 and 2 an
                // IOException, and every other status goes to notifyState.
                int status = installation2.status;
                if(status == 5) {
                    installations.notifyFailure(new FirebaseInstallationsException());
                }
                else if(status != 2 && status != 1) {
                    installations.notifyState(installation2);
                }
                else {
                    installations.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
