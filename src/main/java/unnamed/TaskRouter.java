/*
 * Routes a single Function1 call to one of many small actions, chosen by the type byte given to
 * the constructor. Depending on the code, an action drives the session lifecycle, invalidates a
 * layer, configures an OkHttp builder, does date arithmetic, builds a ClientConfig or a position
 * message, or reads and clears the pending_deletes table. Each case casts its argument to the type
 * it expects, so a mismatched argument fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class TaskRouter implements Function1 {
    
    /**
     * Fixed at construction; every invoke on this instance takes the same case.
     */
    public final byte type;

    public TaskRouter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object t) {


        switch (this.type){

            // Refreshes the task only when it reports itself valid; anything thrown by the check
            // or the refresh is first handed to the manager's handleError.
            case (byte) 0: {
                SessionTask task = (SessionTask) t;
                SessionManager manager = task.manager;
                try {
                    if (task.isValid()) {
                        task.refresh(true);
                    }
                } catch (Throwable e) {
                    manager.handleError(e);
                    throw null;
                }
                return Unit.INSTANCE;
            }

            // The layer is optional. When it is present, it is cast to RenderLayer and
            // invalidated.
            case 1: {
                SessionTask task = (SessionTask) t;
                LayerHost b = task.layer;
                if (b != null) {
                    ((RenderLayer)b).invalidateLayer();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Long it = (Long)t;
                it.longValue();
                return Unit.INSTANCE;
            }

            // Releases the resource only when the holder reports it is ready.
            case 3: {
                ResourceHolder holder = (ResourceHolder)t;
                if (holder.isReady()) {
                    holder.resource.release();
                }

                return Unit.INSTANCE;
            }

            // These codes never return; each throws the exception that ErrorFactory.unsupported
            // builds from the argument.
            case 4: case 19: case 20: case 21: case 22: {
                throw ErrorFactory.unsupported(t);
            }

            // Writes three builder fields directly and then returns Unit, so the caller keeps
            // using the same builder.
            case 5: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder)t;
                builder.h = false;
                builder.i = false;
                builder.f = true;
                return Unit.INSTANCE;
            }

            case 6: {
                OkHttpClient client = (OkHttpClient)t;
                client.getClass();
                return Unit.INSTANCE;
            }

            // Returns the same Integer it received.
            case 7: {
                Integer cat = (Integer)t;
                cat.intValue();
                return cat;
            }
            case 8: {
                OptionsBuilder c = (OptionsBuilder)t;
                return Unit.INSTANCE;
            }
            case 9: {
               OptionsBuilder c = (OptionsBuilder)t;
                return Unit.INSTANCE;
            }

            // Reads the context, density and DataPair locals from the holder. With no DataPair it
            // returns null, so a ClientConfig is only built once the app and device ids are
            // present.
            case 10: {
                ContextHolder c = (ContextHolder)t;
                int localsId = LocalDefaults.id;
                LocalKey contextKey = ContextKeys.key;
                Context context = (Context) LocalReader.read(c, contextKey);
                Vec2 densityValue = (Vec2) LocalReader.read(c, DensityKeys.key);
                DataPair data = (DataPair) LocalReader.read(c, DataKeys.key);
                return data != null ? new ClientConfig(context, densityValue, data.appId, data.deviceId) : null;
            }
            // Cases 11 through 17 act only while the session manager is attached. Otherwise they
            // do nothing and still return Unit.
            case 11: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    SessionManager.pause(c, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    SessionManager.resume(c, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    c.flush();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    c.markBackgrounded(false);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    c.markBackgrounded(false);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    c.markUnfocused(false);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SessionManager c = (SessionManager)t;
                if (c.isAttached()) {
                    c.markUnfocused(false);
                }
                return Unit.INSTANCE;
            }

            // Returns true while the check is not yet done.
            case 18: {
                TaskCheck check = (TaskCheck)t;
                return Boolean.valueOf(!check.isDone());
            }

            case 23: {
                NodeScope n = (NodeScope)t;
                return Unit.INSTANCE;
            }
            case 24: {

                PositionInfo p = (PositionInfo)t;
                // The text starts with "position <index>: '". For index 3 that is "position 3: '",
                // and appendQuoted then adds the label with the quote character.
                return StringHelpers.appendQuoted(new StringBuilder("position ").append(p.index).append(": '"), (String) p.label.invoke(), '\'');
            }
            case 25: {
                // Adds one calendar month to epoch millis. LocalDateTime.plusMonths clamps the
                // day, so a 31st becomes the last day of a shorter month.
                LocalDateTime date = DateUtils.fromMillis((Long) t).plusMonths(1L);
                return DateUtils.toMillis(date);
            }
            case 26: {
               LocalDate dt = (LocalDate)t;
               return dt.plusDays(1L);
            }
            // Collects the id of each pending_deletes row; an empty table gives an empty list.
            case 27: {
                StatementPreparer db = (StatementPreparer)t;
                ResultCursor cursor = db.prepare("SELECT id FROM pending_deletes");

                ArrayList ids;
                try {
                    ids = new ArrayList();

                    while(cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    cursor.close();
                }

                return ids;
            }

            case 28: {
                StatementPreparer db = (StatementPreparer)t;
                ResultCursor cursor = db.prepare("DELETE FROM pending_deletes");

                try {
                    // A single step is enough to run the DELETE statement, and the cursor is
                    // closed afterwards even if that step fails.
                    cursor.moveToNext();
                } finally {
                    cursor.close();
                }
                return Unit.INSTANCE;
            }
            // Every code not listed above, including values past 28, maps each pending_deletes row
            // to a PendingDelete.
            default: {
                StatementPreparer db = (StatementPreparer)t;
                ResultCursor cursor = db.prepare("SELECT * FROM pending_deletes");

                ArrayList deletes;
                try {
                    // Column indexes are looked up once, before the loop, rather than for every
                    // row.
                    int idIndex = BitUtils.getColumnIndex(cursor, "id");
                    int remoteIdIndex = BitUtils.getColumnIndex(cursor, "remoteObjectId");
                    int typeIndex = BitUtils.getColumnIndex(cursor, "objectType");
                    deletes = new ArrayList();

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        // The stored longs are narrowed to int, so values outside the int range
                        // would wrap.
                        int remoteObjectId = (int) cursor.getLong(remoteIdIndex);
                        int objectType = (int) cursor.getLong(typeIndex);
                        deletes.add(new PendingDelete(id, remoteObjectId, objectType));
                    }
                } finally {
                    cursor.close();
                }

                return deletes;
            }
        }
    }
}
