/*
 * Snapshot-aware holder for one long, storing its history as a chain of LongRecord objects headed
 * by state. Reads resolve the record through SnapshotManager. Writes take a writable record under
 * SnapshotManager.lock and then send a write notification. Parceling stores only the current long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongStateHolder extends StateObjectBase implements Parcelable, ObservedState, PolicyState, WritableState
{
	public static final Parcelable.Creator<MutableLongStateHolder> CREATOR;
	public LongRecord state;

	static {
		CREATOR = new ParcelCreator((byte)5);
	}

	public MutableLongStateHolder(final long longValue) {
		final SnapshotHandle snapshot = SnapshotManager.currentSnapshot();
		final LongRecord state = new LongRecord(snapshot.snapshotId(), longValue);
		// Outside a RootSnapshot, the head record is followed by a second record with id 1 that
		// holds the same value.
		if (snapshot instanceof RootSnapshot) {
			this.state = state;
		}
		else {
			state.next = new LongRecord(1L, longValue);
			this.state = state;
		}
	}

	@Override
	public final StateRecordBase firstRecord() {
		return this.state;
	}

	@Override
	public final StateRecordBase mergeRecords(final StateRecordBase previous, final StateRecordBase current, final StateRecordBase applied) {
		// Records merge only when current and applied hold the same long, returning current; any
		// difference yields null.
		if (((LongRecord)current).value == ((LongRecord)applied).value) {
			return current;
		}
		return null;
	}

	@Override
	public final MutationPolicy policy() {
		return RealmValueHelper.defaultPolicy;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void prependRecord(final StateRecordBase state) {
		this.state = (LongRecord)state;
	}

	public final long getCurrentValue() {
		// Unlike toString and setLongValue, this read passes the holder itself to
		// SnapshotManager.readable along with the head record.
		return ((LongRecord)SnapshotManager.readable(this.state, this)).value;
	}

	@Override
	public final Object getValue() {
		return this.getCurrentValue();
	}

	public final void setLongValue(final long n) {
		final LongRecord current = (LongRecord)SnapshotManager.current(this.state);
		// An equal value skips both the locked write and notifyWrite; for example, setting 5 over
		// 5 does nothing.
		if (current.value != n) {
			final LongRecord state = this.state;
			final SnapshotHandle snapshot;
			synchronized (SnapshotManager.lock) {
				snapshot = SnapshotManager.currentSnapshot();
				((LongRecord)SnapshotManager.writableRecord((StateRecordBase)state, (ObservedState)this, snapshot, (StateRecordBase)current)).value = n;
			}
			// The notification runs after the lock is released, using the snapshot captured inside
			// it.
			SnapshotManager.notifyWrite(snapshot, (ObservedState)this);
		}
	}

	@Override
	public final void setValue(final Object o) {
		this.setLongValue(((Number)o).longValue());
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("MutableLongState(value=");
		sb.append(((LongRecord)SnapshotManager.current(this.state)).value);
		sb.append(")@");
		sb.append(this.hashCode());
		return sb.toString();
	}

	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeLong(this.getCurrentValue());
	}
}
