package unnamed;

import com.torsavio.dreamcatcher.model.room.AppDatabase;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Builds a shared flow that emits when any of the listed app tables change.
 */
public final class DatabaseTableFlows {

    public static final String[] tableNames = {"dreams", "tags", "dream_tag_cross_ref", "interpretations", "pending_deletes"};
    public final ObservedFlow flow;

    public final AppDatabase database;

    public final ChangeFlow tableFlow;

    public DatabaseTableFlows(AppDatabase database) {
        this.database = database;
        TableInvalidationTracker tracker = database.getInvalidationTracker();
        String[] names = tableNames;
        // Copied so the static array is never handed to the tracker.
        String[] requestedNames = Arrays.copyOf(names, names.length);
        FlowUtils.validate(tracker.database);
        TableRegistry registry = tracker.registry;
        registry.getClass();
        SetBuilder resolvedSet = new SetBuilder();
        for (String str : requestedNames) {
            Map map = registry.viewTables;
            String lowerCase = str.toLowerCase(Locale.ROOT);
            // View names expand to the tables they read; other names are kept as given.
            Set set = (Set) map.get(lowerCase);
            if (set != null) {
                resolvedSet.addAll(set);
            } else {
                resolvedSet.add(str);
            }
        }
        // Names pass through a set, so a table reached from several names is observed once.
        String[] resolvedNames = (String[]) ContinuationUtils.build(resolvedSet).toArray(new String[0]);
        int length = resolvedNames.length;
        int[] tableIds = new int[length];
        for (int i = 0; i < length; i++) {
            String name = resolvedNames[i];
            LinkedHashMap linkedHashMap = registry.tableIds;
            String lowerCase2 = name.toLowerCase(Locale.ROOT);
            Integer tableId = (Integer) linkedHashMap.get(lowerCase2);
            if (tableId == null) {
                // An unknown table name fails construction instead of silently producing a flow
                // that never emits.
                ErrorReporter.fail("There is no table with name ".concat(name));
                throw null;
            }
            tableIds[i] = tableId.intValue();
        }
        ObserverCallback observerCallback = new ObserverCallback(registry, tableIds, resolvedNames, null, (byte) 11);
        FlowTransform flowTransform = new FlowTransform(observerCallback, (byte) 3);
        // The sync task runs before observation starts, and the cleanup task runs when collection
        // ends.
        TrackerSyncTask syncTask = new TrackerSyncTask(tracker, null, (byte) 4);
        CombinedFlow combinedFlow = new CombinedFlow(syncTask, flowTransform);
        TrackerCleanupTask cleanupTask = new TrackerCleanupTask(tracker, null, (byte) 2);
        ObservedFlow observedFlow = new ObservedFlow(combinedFlow, cleanupTask, (byte) 0);
        this.flow = observedFlow;
        // Shared so that several collectors reuse one tracker observer.
        this.tableFlow = DelayHelper.share(new TableChangeMapper(observedFlow, this, (byte) 0));
    }
}
