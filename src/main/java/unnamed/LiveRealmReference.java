/*
 * Reference to a live native realm that pairs an owner with its database pointer and with a schema
 * cache built at construction from the owner's object-store classes. freeze obtains a frozen
 * native copy and wraps the new pointer with the same SchemaCache instance, so live and frozen
 * references share it. Equality and hashing use only owner and pointer.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class LiveRealmReference implements RealmObjectRef2 {
    public final RealmOwner owner;
    public final NativePointer dbPointer;
    public final ValueBox lazyValues;

    @Override
    public final SchemaCache getSchema() {
        return (SchemaCache) lazyValues.value;
    }

    public LiveRealmReference(RealmOwner owner, NativePointer dbPointer) {
        dbPointer.getClass();
        this.owner = owner;
        this.dbPointer = dbPointer;
        // The casts require the owner's objectStore to be an ObjectStore whose classes is a
        // LinkedHashMap; its values view iterates in insertion order.
        Collection values = ((LinkedHashMap) ((ObjectStore) owner.objectStore).classes).values();
        this.lazyValues = SerializerRegistry.wrap(new SchemaCache(dbPointer, values));
    }

    @Override
    public final RealmOwner getOwner() {
        return this.owner;
    }

    @Override
    public final NativePointer getPointer() {
        return this.dbPointer;
    }

    public final FrozenRealmReference freeze(RealmOwner owner) {
        owner.getClass();
        NativePointer dbPointer = this.dbPointer;
        dbPointer.getClass();
        // Cast fails with ClassCastException if dbPointer is not a LongPointerWrapper.
        long realmPtr = ((LongPointerWrapper) dbPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeId = RealmConstants.NATIVE_ID;
        // The native call returns a new handle; dbPointer itself is left untouched and still
        // refers to the live realm.
        long newDbPointer = realmcJNI.realm_freeze(realmPtr);
        LongPointerWrapper longPointerWrapper = new LongPointerWrapper<>(newDbPointer, false, 2, null);
        SchemaCache schema = this.getSchema();
        return new FrozenRealmReference(owner, longPointerWrapper, schema);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveRealmReference)) {
            return false;
        } else {
            LiveRealmReference liveRealmReference = (LiveRealmReference) other;
            if (!this.owner.equals(liveRealmReference.owner)) {
                return false;
            } else {
                return ContinuationUtils.areEqual(this.dbPointer, liveRealmReference.dbPointer);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode();
        // Standard 31-based combination of the same two fields compared in equals, keeping
        // hashCode consistent with it.
        result = result * 31 + this.dbPointer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LiveRealmReference(owner=" + this.owner + ", dbPointer=" + this.dbPointer + ")";
    }


}
