package unnamed;

import com.torsavio.dreamcatcher.model.room.AppDatabase;

import androidx.room.InvalidationTracker;
import com.torsavio.dreamcatcher.model.room.CacheDao;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Builds flows that emit when any of the listed app tables change.
 */
public final class DatabaseTableFlows {

    public static final String[] tableNames = {"dreams", "tags", "dream_tag_cross_ref", "interpretations", "pending_deletes"};
    public final Flow flow;

    public final AppDatabase database;

    public final Flow tableFlow;

    public DatabaseTableFlows(AppDatabase database) {
        this.database = database;
        InvalidationTracker tracker = database.getInvalidationTracker();
        String[] names = tableNames;
        // Copied so the static array is never handed to the tracker.
        String[] requestedNames = Arrays.copyOf(names, names.length);
        // The tracker resolves view names to the tables they read, observes a table reached from
        // several names once, and fails on an unknown table name instead of silently producing a
        // flow that never emits. It emits once when collected, then after each change.
        this.flow = tracker.createFlow(requestedNames, true);
        // Every emission re-runs the dreams query and emits a fresh result.
        CacheDao dao = database.dreamDao();
        this.tableFlow = FlowKt.map(flow, (tables, continuation) -> dao.getAll((Continuation) continuation));
    }
}
