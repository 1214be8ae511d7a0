/*
 * Implements a Map whose contents live in snapshot state records, each holding an immutable
 * persistent map and a modification count. Reads fetch the record readable in the current snapshot
 * and query its map. Writes build a new persistent map through a builder, then commit it to the
 * writable record with tryUpdate, but only if no other write has raised the count since the read;
 * they loop until a commit succeeds. After each commit attempt, and after clear, the snapshot
 * system is notified of the write. entrySet, keySet and values return three views created once in
 * the constructor and told apart by a kind byte.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements Map, SnapshotStateObject, MutableMapMarker {
   /**
    * Head of the record chain; the snapshot system may replace it through setFirstStateRecord.
    */
   public StateRecord firstRecord;
   public final SnapshotMapView entries;
   public final SnapshotMapView keys;
   public final SnapshotMapView valuesView;

   public SnapshotStateMap() {
      PersistentStateMap empty = PersistentStateMap.EMPTY;
      SnapshotHandle snapshot = SnapshotOps.currentSnapshot();
      StateRecord record = new StateRecord(snapshot.id(), empty);
      // Outside the global snapshot a second record with id 1 is chained behind the first one.
      if (!(snapshot instanceof GlobalSnapshotHandle)) {
         record.next = new StateRecord(1L, empty);
      }
      this.firstRecord = record;
      this.entries = new SnapshotMapView(this, (byte) 0);
      this.keys = new SnapshotMapView(this, (byte) 1);
      this.valuesView = new SnapshotMapView(this, (byte) 2);
   }

   /** Stores {@code map} in {@code record} only if its modification count still equals the expected one. */
   public static boolean tryUpdate(StateRecord record, int expectedModification, PersistentStateMap map) {
      boolean tryCommit;
      // Check and update run under one lock, so two writers that both read count 4 cannot both
      // commit: the first sets it to 5, and the second gets false and retries.
      synchronized (ActionInvoker.lock) {
         int modification = record.modification;
         if (modification == expectedModification) {
            record.map = map;
            tryCommit = true;
            record.modification = modification + 1;
         } else {
            tryCommit = false;
         }
      }
      return tryCommit;
   }

   @Override
   public final BaseStateRecord getFirstStateRecord() {
      return this.firstRecord;
   }

   @Override
   public final void clear() {
      PersistentStateMap current = ((StateRecord) SnapshotOps.readable(this.firstRecord)).map;
      PersistentStateMap empty = PersistentStateMap.EMPTY;
      // Identity check against the shared empty map: clearing an already empty map writes nothing
      // and sends no notification.
      if (empty != current) {
         StateRecord first = this.firstRecord;
         SnapshotHandle snapshot;
         // Locks nest as SnapshotOps.lock, then ActionInvoker.lock, the same order put reaches
         // through tryUpdate; unlike put, clear writes without comparing the count.
         synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            StateRecord writable = (StateRecord) SnapshotOps.writableRecord(first, this, snapshot);
            synchronized (ActionInvoker.lock) {
               writable.map = empty;
               writable.modification++;
            }
         }
         SnapshotOps.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.getCurrentRecord().map.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.getCurrentRecord().map.containsValue(value);
   }

   public final StateRecord getCurrentRecord() {
      return (StateRecord) SnapshotOps.readableRecord(this.firstRecord, this);
   }

   @Override
   public final void setFirstStateRecord(BaseStateRecord value) {
      this.firstRecord = (StateRecord) value;
   }

   @Override
   public final Set entrySet() {
      return this.entries;
   }

   @Override
   public final Object get(Object key) {
      return this.getCurrentRecord().map.get(key);
   }

   @Override
   public final boolean isEmpty() {
      return this.getCurrentRecord().map.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.keys;
   }

   @Override
   public final Object put(Object key, Object value) {
      Object previous;
      boolean tryCommit;
      do {
         PersistentStateMap current;
         int currentModCount;
         // Map and count are read together, so the later commit compares against the count of
         // exactly the map that was edited.
         synchronized (ActionInvoker.lock) {
            StateRecord record = (StateRecord) SnapshotOps.readable(this.firstRecord);
            current = record.map;
            currentModCount = record.modification;
         }
         PersistentStateMapBuilder builder = current.builder();
         previous = builder.put(key, value);
         PersistentStateMap node = builder.build();
         // An edit that changes nothing, such as putting a value equal to the current one, returns
         // at once with no write or notification.
         if (Equality.areEqual(node, current)) {
            return previous;
         }
         StateRecord first = this.firstRecord;
         SnapshotHandle snapshot;
         synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            // The writable record for the current snapshot is obtained inside SnapshotOps.lock and
            // checked against the count read earlier.
            tryCommit = tryUpdate((StateRecord) SnapshotOps.writableRecord(first, this, snapshot), currentModCount, node);
         }
         // The notification is sent even when the commit failed, before the loop rereads the
         // record and tries again.
         SnapshotOps.notifyWrite(snapshot, this);
      } while (!tryCommit);
      return previous;
   }

   @Override
   public final void putAll(Map from) {
      boolean tryCommit;
      do {
         PersistentStateMap current;
         int modification;
         synchronized (ActionInvoker.lock) {
            StateRecord record = (StateRecord) SnapshotOps.readable(this.firstRecord);
            current = record.map;
            modification = record.modification;
         }
         PersistentStateMapBuilder builder = current.builder();
         builder.putAll(from);
         PersistentStateMap node = builder.build();
         // Adding an empty map, or entries that are already present, ends here.
         if (Equality.areEqual(node, current)) {
            return;
         }
         StateRecord first = this.firstRecord;
         SnapshotHandle snapshot;
         synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            tryCommit = tryUpdate((StateRecord) SnapshotOps.writableRecord(first, this, snapshot), modification, node);
         }
         SnapshotOps.notifyWrite(snapshot, this);
      } while (!tryCommit);
   }

   @Override
   public final Object remove(Object key) {
      Object removed;
      boolean tryCommit;
      do {
         PersistentStateMap current;
         int modification;
         synchronized (ActionInvoker.lock) {
            StateRecord record = (StateRecord) SnapshotOps.readable(this.firstRecord);
            current = record.map;
            modification = record.modification;
         }
         PersistentStateMapBuilder builder = current.builder();
         removed = builder.remove(key);
         PersistentStateMap node = builder.build();
         // Removing an absent key leaves the map unchanged and returns here.
         if (Equality.areEqual(node, current)) {
            return removed;
         }
         StateRecord first = this.firstRecord;
         SnapshotHandle snapshot;
         synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            tryCommit = tryUpdate((StateRecord) SnapshotOps.writableRecord(first, this, snapshot), modification, node);
         }
         SnapshotOps.notifyWrite(snapshot, this);
      } while (!tryCommit);
      return removed;
   }

   @Override
   public final int size() {
      return this.getCurrentRecord().map.size();
   }

   @Override
   public final String toString() {
      PersistentStateMap current = ((StateRecord) SnapshotOps.readable(this.firstRecord)).map;
      // hashCode is not overridden here, so the suffix is the identity hash.
      int hashCode = this.hashCode();
      return "SnapshotStateMap(value=" + current + ")@" + hashCode;
   }

   @Override
   public final Collection values() {
      return this.valuesView;
   }
}
