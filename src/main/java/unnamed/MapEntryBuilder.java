/*
 * Collects map entries from emitted values that alternate between key and value. valueRequired is
 * true while a key is awaited: the first emit stores the key's string form, and the next pairs it
 * with the value as a TypeEntry. Example: emitting "a" then x adds TypeEntry("a", x) and waits for
 * a key again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MapEntryBuilder extends ValueEncoder {
    public String key;
    public final List values;
    public boolean valueRequired;

    public MapEntryBuilder(Function0 function) {
        super(function);
        values = new ArrayList();
        valueRequired = true;
    }

    @Override // unnamed.ValueEncoder
    public final SchemaType takeEvent() {
        return new MapEntrySequence(CollectionsUtil.toList((Iterable) this.values));
    }

    @Override // unnamed.ValueEncoder
    public final boolean isNested() {
        return !this.valueRequired;
    }

    @Override // unnamed.ValueEncoder
    public final void emit(SchemaType schemaType) {
        schemaType.getClass();
        if (this.valueRequired) {
            this.key = schemaType.getValue().toString();
            this.valueRequired = false;
            return;
        }
        Collection list = (Collection) this.values;
        String str = this.key;
        if (str != null) {
            list.add(new TypeEntry(str, schemaType));
            this.key = null;
            this.valueRequired = true;
            return;
        }
        ContextProvider.fail("Map value without key");
        throw null;
    }

    /**
     * Fails if called while a key is awaited. Otherwise it drops the pending key, so the next emit
     * is read as a key again.
     */
    @Override // unnamed.ValueEncoder
    public final void resetKey() {
        if (this.valueRequired) {
            ContextProvider.fail("Map key cannot be null");
            throw null;
        }
        this.key = null;
        this.valueRequired = !this.valueRequired;
    }
}
